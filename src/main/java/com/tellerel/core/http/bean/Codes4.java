package com.tellerel.core.http.bean;

/**
 * Response with a String code ("1" = success), compared with ==/equals, and the server message.
 */
public class Codes4 {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
