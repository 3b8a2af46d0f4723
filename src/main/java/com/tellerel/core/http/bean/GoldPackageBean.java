/*
 * Holds a recharge package response: code, message and a list of DataBean packages, each with an
 * id, a name and a price. The accessors only store and return fields.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * Gold packages offered for recharge.
 */
public class GoldPackageBean {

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

        private int id;
        private String name;
        /**
         * An int, so a price holds whole units only: 6 fits, but 6.5 does not.
         */
        private int price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
