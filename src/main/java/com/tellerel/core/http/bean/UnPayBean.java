/*
 * Holds one order row as four text fields with getters and setters; even id is kept as text, so an
 * id such as "007" keeps its leading zeros.
 */
package com.tellerel.core.http.bean;

/**
 * One unpaid order.
 */
public class UnPayBean {

    private String id;
    private String list_Title;
    private String list_Img;
    /**
     * Price as text, e.g. "12.5".
     */
    private String old_Price;

    public String getId() {
        return id;
    }

    public String getList_Title() {
        return list_Title;
    }

    public String getList_Img() {
        return list_Img;
    }

    /**
     * Returns the text as given; "12.5" stays "12.5", with no padding to two decimal places.
     */
    public String getOld_Price() {
        return old_Price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList_Title(String list_Title) {
        this.list_Title = list_Title;
    }

    public void setList_Img(String list_Img) {
        this.list_Img = list_Img;
    }

    public void setOld_Price(String old_Price) {
        this.old_Price = old_Price;
    }
}
