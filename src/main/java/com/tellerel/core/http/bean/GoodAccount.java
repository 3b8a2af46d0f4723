/*
 * Holds one account listing: a numeric id, a title, a cover image, a price and five separate image
 * strings, all behind plain accessors.
 */
package com.tellerel.core.http.bean;

/**
 * One account listing; img1 to img5 are optional pictures.
 */
public class GoodAccount {

    /**
     * An int, unlike UnPayBean's id, which is parsed with toInt, so it needs no parsing to be
     * passed on.
     */
    private int id;
    private String list_Title;
    private String list_Img;
    /**
     * Kept as text, so code that computes with it must parse it first and handle text that is not
     * a number.
     */
    private String list_Price;
    /**
     * Each picture is its own field rather than a list entry, so a reader checks each one for null
     * to count the pictures.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;

    public int getId() {
        return id;
    }

    public String getList_Title() {
        return list_Title;
    }

    public String getList_Img() {
        return list_Img;
    }

    public String getList_Price() {
        return list_Price;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList_Title(String list_Title) {
        this.list_Title = list_Title;
    }

    public void setList_Img(String list_Img) {
        this.list_Img = list_Img;
    }

    public void setList_Price(String list_Price) {
        this.list_Price = list_Price;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public void setImg5(String img5) {
        this.img5 = img5;
    }
}
