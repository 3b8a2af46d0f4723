/*
 * Holds a ranking response as code, message and a list of DataBean games. Each game has an id, a
 * name, an icon string, an introduction text and a list of image strings; the accessors store and
 * return fields without copies.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * Ranked games.
 */
public class LKKBRankBean {

    private int code;
    private String message;
    /**
     * The elements keep the order they were set in; this class neither sorts nor ranks them.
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
        private String icon;
        private String introduce;
        /**
         * A list, so an entry can carry any number of pictures, zero included. The list is null
         * until setImgs runs.
         */
        private List<String> imgs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
