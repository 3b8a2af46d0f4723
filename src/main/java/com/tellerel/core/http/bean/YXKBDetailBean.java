/*
 * Holds one answer of code, message and a list of DataBean games, each with name, type, rand_imgs,
 * imgs and the is_shoucang and shoucang_id pair. Every member is a plain field with a getter and
 * setter; nothing here checks or derives values.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * Games of one quick-burst category.
 */
public class YXKBDetailBean {

    private int code;
    private String message;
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

    /**
     * A type of its own, apart from the other DataBean classes of this package even where fields
     * match, so rows cannot be swapped between them without copying.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String type;
        /**
         * A single String, while imgs is a list; the two are stored apart and neither is filled
         * from the other.
         */
        private String rand_imgs;
        private List<String> imgs;
        /**
         * The same pair of ints as in TopHomeGameDetailBean.DataBean; both read 0 when never set.
         */
        private int is_shoucang;
        private int shoucang_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getRand_imgs() {
            return rand_imgs;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getIs_shoucang() {
            return is_shoucang;
        }

        public int getShoucang_id() {
            return shoucang_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRand_imgs(String rand_imgs) {
            this.rand_imgs = rand_imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setIs_shoucang(int is_shoucang) {
            this.is_shoucang = is_shoucang;
        }

        public void setShoucang_id(int shoucang_id) {
            this.shoucang_id = shoucang_id;
        }
    }
}
