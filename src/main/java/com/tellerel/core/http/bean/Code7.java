package com.tellerel.core.http.bean;

/**
 * Response with only a numeric code (1 = success) and the server message.
 */
public class Code7 {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
