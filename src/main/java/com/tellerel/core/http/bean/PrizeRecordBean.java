/*
 * Holds a prize record response as code, message and a list of DataBean records, each with a name
 * and a time string.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * The user's prize records.
 */
public class PrizeRecordBean {

    private int code;
    private String message;
    /**
     * Null until setData runs; the getter returns the stored list itself.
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

    public static class DataBean {

        private String name;
        /**
         * Kept as text, so this class applies no date parsing or time zone; a reader shows or
         * parses it as given.
         */
        private String time;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
