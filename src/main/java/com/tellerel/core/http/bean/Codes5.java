/*
 * Holds a response's code, message and a single record of type T. Its accessors store and return
 * fields without checks.
 */
package com.tellerel.core.http.bean;

/**
 * Response wrapper: code, message and one data record.
 */
public class Codes5<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null until setData has run.
     */
    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
