/*
 * Holds four text fields, user_name, user_admin, phone and idcard, each with a getter and setter
 * and each null until set; nothing here masks or checks the phone or idcard text.
 */
package com.tellerel.core.http.bean;

/**
 * The user shown in the profile header.
 */
public class User {

    private String user_name;
    private String user_admin;
    private String phone;
    private String idcard;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_admin() {
        return user_admin;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_admin(String user_admin) {
        this.user_admin = user_admin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
