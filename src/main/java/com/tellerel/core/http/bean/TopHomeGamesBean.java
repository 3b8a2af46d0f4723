/*
 * Holds one answer with two lists beside code and message: data, the game rows as DataBean, and
 * slide, the banners as SlideBean. The lists are filled and read apart; a slide names its game
 * only by gid, not by its place in data. Every member is a plain field with a getter and setter,
 * so nothing is validated or sorted here.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * Game list with the banner slides shown above it.
 */
public class TopHomeGamesBean {

    private int code;
    private String message;
    /**
     * Null when never set; an empty list and a missing one are different states, and a reader must
     * handle both.
     */
    private List<DataBean> data;
    private List<SlideBean> slide;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<SlideBean> getSlide() {
        return slide;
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

    public void setSlide(List<SlideBean> slide) {
        this.slide = slide;
    }

    /**
     * A type of its own, apart from TopHomeGameDetailBean.DataBean even where the field names
     * match, so a row cannot be passed where a detail is expected.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String icon;
        /**
         * Recommended icon URL; an empty one shows the placeholder.
         */
        private String tj_icon;
        private String type;
        private String introduce;
        /**
         * Stored as a double, so a value such as 8.5 keeps its fraction; when unset it reads 0.0.
         */
        private double point;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns icon only; nothing here falls back to tj_icon or the other way round.
         */
        public String getIcon() {
            return icon;
        }

        public String getTj_icon() {
            return tj_icon;
        }

        public String getType() {
            return type;
        }

        public String getIntroduce() {
            return introduce;
        }

        public double getPoint() {
            return point;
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

        public void setTj_icon(String tj_icon) {
            this.tj_icon = tj_icon;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPoint(double point) {
            this.point = point;
        }
    }

    /**
     * One banner slide: gid is the game it opens.
     */
    public static class SlideBean {

        /**
         * Reads 0 when never set, as an int field starts at 0.
         */
        private int gid;
        private String image;

        public int getGid() {
            return gid;
        }

        public String getImage() {
            return image;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
