/*
 * Holds a response's code, message and list of T. The unpaid-order screen passes this list
 * straight to its adapter as the rows.
 */
package com.tellerel.core.http.bean;

import java.util.ArrayList;

/**
 * Response wrapper whose data is a list.
 */
public class Code6<T> {

    private int code;
    private String message;
    private ArrayList<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changing the returned list changes this
     * response's data.
     */
    public ArrayList<T> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
