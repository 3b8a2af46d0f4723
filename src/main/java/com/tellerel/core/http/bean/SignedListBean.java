/*
 * Holds a String code and a list of DataBean entries, each with three String fields and one int
 * field. All of them are exposed through plain getters and setters that store and return values
 * unchanged.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class SignedListBean {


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

        private String sign;
        private String t;
        private String time;
        /**
         * The only int in DataBean; it defaults to 0 when unset, while the three String fields
         * default to null.
         */
        private int time2;

        public String getSign() {
            return sign;
        }

        public String getT() {
            return t;
        }

        public String getTime() {
            return time;
        }

        public int getTime2() {
            return time2;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime2(int time2) {
            this.time2 = time2;
        }
    }
}
