/*
 * Wraps a String code and a single DataBean holding one user-profile record, rather than a list as
 * in the neighbouring list beans. Data enters through the setters and leaves through the getters
 * with no conversion, checks or masking in between; each getter returns the field as last set. The
 * class overrides none of equals, hashCode or toString, so two instances with identical field
 * values are unequal under equals and print as identity strings. Fields left unset keep Java
 * defaults: 0 for ints and null for Strings and Object-typed fields.
 */
package com.tellerel.core.http.bean;

public class SignedBean {


    /**
     * A String here, unlike the int code of the other response beans in this package, so it must
     * be compared with equals rather than ==, and a missing value reads as null instead of 0.
     */
    private String code;

    /**
     * A single object, not a list; it is null until setData is called, so getData().getUser_id()
     * throws NullPointerException on an instance whose data was never set.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One profile record. Its fields are ints, Strings and Object-typed values with no cross-field
     * rules: nothing here ties one field to another or checks that related fields agree.
     */
    public static class DataBean {

        /**
         * An int, so a value that never arrived reads as 0, which this class does not distinguish
         * from a real 0.
         */
        private int user_id;
        private String name;
        private String pet_name;
        /**
         * Like the other int flag-style fields here, it accepts any int; no range of allowed
         * values is enforced.
         */
        private int real_certify;
        /**
         * Stored and returned as plain text; the getter hands back the full String without masking
         * or trimming.
         */
        private String idcard;
        private String idcard_verify;
        /**
         * Typed Object, so it may hold a value of any runtime type; code reading it must check the
         * type before casting.
         */
        private Object gender;
        private String qq;
        private String figureurl;
        private String face;
        private String face_tmp;
        private int marital;
        private String website;
        private int email_verify;
        private int mobile_verify;
        private String reg_app;
        private Object reg_channer2;
        private String reg_ip;
        /**
         * Stored as an int, so any value outside the int range cannot be held by this field at
         * all.
         */
        private int reg_time;
        private int reg_port;
        private String reg_type;
        private int reg_canal;
        private String reg_channer;
        private String reg_gname;
        /**
         * points_new is an int while points and charge_points are Strings, so arithmetic across
         * them needs an explicit parse of the String values first.
         */
        private int points_new;
        /**
         * Numeric-looking text stays text here; parsing it with Integer.parseInt would throw
         * NumberFormatException on null, an empty string or non-digit input.
         */
        private String points;
        private String charge_points;
        /**
         * Object-typed like gender, so its contents are passed through untouched and may be null.
         */
        private Object user_by_id;
        private int invite_id;
        /**
         * invite_id is an int and invite_code a String; this class keeps them independently and
         * does not check that they match.
         */
        private String invite_code;
        private int last_login;
        private String last_ip;
        private int last_port;
        private String androidid;
        private String timezone;
        private int friend_id;
        private String address;
        private String safe_aq;
        /**
         * An int, unlike the String-typed points fields, so it can be used in arithmetic directly,
         * within int range.
         */
        private int balance;
        /**
         * Object-typed and returned exactly as stored; no structure is imposed on its contents
         * here.
         */
        private Object verify_info;
        private int safe_verify;
        /**
         * safe_verify and safe_verify_time are both ints that default to 0 when unset.
         */
        private int safe_verify_time;
        /**
         * height and weight are Strings, so they carry no unit and need parsing before any numeric
         * comparison.
         */
        private String height;
        private String weight;
        private String signature;
        private String birthday;
        private String province;
        private String city;
        private String area;
        private String country;
        /**
         * Object-typed, and like every field in this class, returned by its getter exactly as
         * stored.
         */
        private Object super_passwd;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPet_name() {
            return pet_name;
        }

        public int getReal_certify() {
            return real_certify;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcard_verify() {
            return idcard_verify;
        }

        public Object getGender() {
            return gender;
        }

        public String getQq() {
            return qq;
        }

        public String getFigureurl() {
            return figureurl;
        }

        public String getFace() {
            return face;
        }

        public String getFace_tmp() {
            return face_tmp;
        }

        public int getMarital() {
            return marital;
        }

        public String getWebsite() {
            return website;
        }

        public int getEmail_verify() {
            return email_verify;
        }

        public int getMobile_verify() {
            return mobile_verify;
        }

        public String getReg_app() {
            return reg_app;
        }

        public Object getReg_channer2() {
            return reg_channer2;
        }

        public String getReg_ip() {
            return reg_ip;
        }

        public int getReg_time() {
            return reg_time;
        }

        public int getReg_port() {
            return reg_port;
        }

        public String getReg_type() {
            return reg_type;
        }

        public int getReg_canal() {
            return reg_canal;
        }

        public String getReg_channer() {
            return reg_channer;
        }

        public String getReg_gname() {
            return reg_gname;
        }

        public int getPoints_new() {
            return points_new;
        }

        public String getPoints() {
            return points;
        }

        public String getCharge_points() {
            return charge_points;
        }

        public Object getUser_by_id() {
            return user_by_id;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getLast_login() {
            return last_login;
        }

        public String getLast_ip() {
            return last_ip;
        }

        public int getLast_port() {
            return last_port;
        }

        public String getAndroidid() {
            return androidid;
        }

        public String getTimezone() {
            return timezone;
        }

        public int getFriend_id() {
            return friend_id;
        }

        public String getAddress() {
            return address;
        }

        public String getSafe_aq() {
            return safe_aq;
        }

        public int getBalance() {
            return balance;
        }

        public Object getVerify_info() {
            return verify_info;
        }

        public int getSafe_verify() {
            return safe_verify;
        }

        public int getSafe_verify_time() {
            return safe_verify_time;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getSignature() {
            return signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getCountry() {
            return country;
        }

        /**
         * Returns the stored value directly; no masking or conversion is applied.
         */
        public Object getSuper_passwd() {
            return super_passwd;
        }

        /**
         * The setters begin here, each storing its argument with no null, range or format check.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPet_name(String pet_name) {
            this.pet_name = pet_name;
        }

        public void setReal_certify(int real_certify) {
            this.real_certify = real_certify;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcard_verify(String idcard_verify) {
            this.idcard_verify = idcard_verify;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setFigureurl(String figureurl) {
            this.figureurl = figureurl;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setFace_tmp(String face_tmp) {
            this.face_tmp = face_tmp;
        }

        public void setMarital(int marital) {
            this.marital = marital;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setEmail_verify(int email_verify) {
            this.email_verify = email_verify;
        }

        public void setMobile_verify(int mobile_verify) {
            this.mobile_verify = mobile_verify;
        }

        public void setReg_app(String reg_app) {
            this.reg_app = reg_app;
        }

        public void setReg_channer2(Object reg_channer2) {
            this.reg_channer2 = reg_channer2;
        }

        public void setReg_ip(String reg_ip) {
            this.reg_ip = reg_ip;
        }

        public void setReg_time(int reg_time) {
            this.reg_time = reg_time;
        }

        public void setReg_port(int reg_port) {
            this.reg_port = reg_port;
        }

        public void setReg_type(String reg_type) {
            this.reg_type = reg_type;
        }

        public void setReg_canal(int reg_canal) {
            this.reg_canal = reg_canal;
        }

        public void setReg_channer(String reg_channer) {
            this.reg_channer = reg_channer;
        }

        public void setReg_gname(String reg_gname) {
            this.reg_gname = reg_gname;
        }

        public void setPoints_new(int points_new) {
            this.points_new = points_new;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setCharge_points(String charge_points) {
            this.charge_points = charge_points;
        }

        public void setUser_by_id(Object user_by_id) {
            this.user_by_id = user_by_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setLast_login(int last_login) {
            this.last_login = last_login;
        }

        public void setLast_ip(String last_ip) {
            this.last_ip = last_ip;
        }

        public void setLast_port(int last_port) {
            this.last_port = last_port;
        }

        public void setAndroidid(String androidid) {
            this.androidid = androidid;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setFriend_id(int friend_id) {
            this.friend_id = friend_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSafe_aq(String safe_aq) {
            this.safe_aq = safe_aq;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setVerify_info(Object verify_info) {
            this.verify_info = verify_info;
        }

        public void setSafe_verify(int safe_verify) {
            this.safe_verify = safe_verify;
        }

        public void setSafe_verify_time(int safe_verify_time) {
            this.safe_verify_time = safe_verify_time;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setSuper_passwd(Object super_passwd) {
            // The last setter; like the others it overwrites the field with the argument, so a
            // later call replaces an earlier value.
            this.super_passwd = super_passwd;
        }
    }
}
