/*
 * Holds one answer with code, message and two lists, data and data2, whose rows, DataBean and
 * Data2Bean, both carry just id and name. The two row classes have the same fields but are
 * distinct types, so a list of one cannot be assigned to the field of the other without building
 * new objects.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * Quick-burst categories in two groups.
 */
public class YouXiKuaiBaoBean {

    private int code;
    private String message;
    /**
     * The hot categories.
     */
    private List<DataBean> data;
    /**
     * The recommended categories.
     */
    private List<Data2Bean> data2;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<Data2Bean> getData2() {
        return data2;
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

    public void setData2(List<Data2Bean> data2) {
        this.data2 = data2;
    }

    public static class DataBean {

        /**
         * id and name are the only members; an unset id reads 0 and an unset name reads null.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Data2Bean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
