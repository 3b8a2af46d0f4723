/*
 * Holds a String code and a list of DataBean order records, with no message field, unlike the
 * other beans in this package. Each record carries ids, a money String, a pay status and two int
 * time fields, all set and read through plain accessors.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class JinBiOrderListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int gid;
        private int id;
        /**
         * Kept as a String, so any arithmetic needs parsing; new BigDecimal("12.50") keeps the
         * scale of 2, while Double.parseDouble("12.50") gives 12.5.
         */
        private String money;
        private String oid;
        /**
         * An int with no range check; any value is stored as given.
         */
        private int pay_status;
        /**
         * pay_time and time are ints, so they can only hold values up to 2147483647, and nothing
         * checks what is stored.
         */
        private int pay_time;
        private int time;
        private int uid;

        public int getGid() {
            return gid;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOid() {
            return oid;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getPay_time() {
            return pay_time;
        }

        public int getTime() {
            return time;
        }

        public int getUid() {
            return uid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
