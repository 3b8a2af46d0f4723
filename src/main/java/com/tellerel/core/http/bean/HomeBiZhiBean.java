/*
 * Holds a wallpaper response as code, message and a list of DataBean entries, each carrying only
 * an image string.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * A page of wallpapers.
 */
public class HomeBiZhiBean {

    private int code;
    private String message;
    /**
     * Returned as stored, with no copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has a single field; an entry whose image was never set returns null from getImage.
     */
    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
