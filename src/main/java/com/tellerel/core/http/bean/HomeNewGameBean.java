/*
 * Carries five fields of a new game through plain accessors and through a Parcel. writeToParcel
 * writes them, and CREATOR rebuilds an object from the same stream with the protected constructor.
 */
package com.tellerel.core.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One new game, passed between screens in an Intent, so it is Parcelable.
 */
public class HomeNewGameBean implements Parcelable {

    private int id;
    private String icon;
    private String name;
    private String typeName;
    private String pictureDetail;

    /**
     * Leaves every field at its default, 0 or null, for the setters to fill.
     */
    public HomeNewGameBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * one place but not the other misreads every field after it.
     */
    protected HomeNewGameBean(Parcel in) {
        id = in.readInt();
        icon = in.readString();
        name = in.readString();
        typeName = in.readString();
        pictureDetail = in.readString();
    }

    public static final Creator<HomeNewGameBean> CREATOR = new Creator<HomeNewGameBean>() {
        @Override
        public HomeNewGameBean createFromParcel(Parcel in) {
            return new HomeNewGameBean(in);
        }

        @Override
        public HomeNewGameBean[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new HomeNewGameBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(typeName);
        dest.writeString(pictureDetail);
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPictureDetail() {
        return pictureDetail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setPictureDetail(String pictureDetail) {
        this.pictureDetail = pictureDetail;
    }
}
