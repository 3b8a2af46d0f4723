/*
 * Holds a String code, a String msg and a list of DataBean records, each a flat set of String,
 * int, Object and List<String> fields reached through accessors that only read or overwrite one
 * field. Because code is a String here, unlike the int code in HomeBigWAWBean, comparisons must
 * use equals rather than ==.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class HomeGameWAWBean {

    /**
     * == on two separately built Strings with equal text can be false, so checks against this
     * value need equals.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list rather than a copy, or null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String aurl;
        private String beizhu;
        private String content;
        private String icon;
        private int id;
        /**
         * image, image1 and image2 are Object, while icon above is a String, so only icon reads as
         * text without a cast.
         */
        private Object image;
        private Object image1;
        private Object image2;
        private String name;
        /**
         * A single String, while imgs below is a List<String>; neither is derived from the other
         * here.
         */
        private String rand_imgs;
        private int sort;
        private String type;
        /**
         * A String here but an int in HomeBigWAWBean's List2Bean.
         */
        private String type1;
        /**
         * Null until set; setImgs stores the caller's list and getImgs returns that same list.
         */
        private List<String> imgs;

        public String getAurl() {
            return aurl;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public Object getImage1() {
            return image1;
        }

        public Object getImage2() {
            return image2;
        }

        public String getName() {
            return name;
        }

        public String getRand_imgs() {
            return rand_imgs;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public String getType1() {
            return type1;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setAurl(String aurl) {
            this.aurl = aurl;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setImage1(Object image1) {
            this.image1 = image1;
        }

        public void setImage2(Object image2) {
            this.image2 = image2;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRand_imgs(String rand_imgs) {
            this.rand_imgs = rand_imgs;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
