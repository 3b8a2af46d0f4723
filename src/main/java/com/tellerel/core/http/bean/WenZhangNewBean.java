/*
 * Holds one answer of code, message and a list of DataBean articles, each with id, title, image
 * and content; every member is a plain field with a getter and setter.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * One article; the list holds a single entry.
 */
public class WenZhangNewBean {

    private int code;
    private String message;
    /**
     * Reaching the single entry takes get(0) on this list, which throws IndexOutOfBoundsException
     * when the list is empty; the field itself is null until set.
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
        private String title;
        private String image;
        /**
         * HTML text.
         */
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the markup unchanged; nothing here strips or escapes tags.
         */
        public String getContent() {
            return content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
