/*
 * Holds a response with an int code, a message string and a list of DataBean records. Each record
 * mixes ints, Strings and Object-typed fields, all passed through getters and setters with no
 * conversion. An instance is filled through the setters and read through the getters; each getter
 * returns the field as last set. Unset ints read as 0 and unset Strings, Objects and the list read
 * as null.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class WenDaPayListBean {


    /**
     * An int, as in QuanZiListBean and TopKYDGameBean, unlike the String code in the two signed
     * beans.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs; getData returns this same list reference, not a copy.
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

    /**
     * One record of the data list. Most of its fields are typed Object, so values of any runtime
     * type are stored, and readers must check that type before casting.
     */
    public static class DataBean {

        private int abgame;
        private String big_type;
        private Object bofang;
        private int class_id;
        private String content;
        private Object description;
        private Object end_time;
        private Object hdurl;
        private String home;
        private String hot;
        private int id;
        /**
         * image is a String, while image2, image3 and image_small are typed Object, so the four
         * cannot be handled through one common typed path.
         */
        private String image;
        private Object image2;
        private Object image3;
        private Object image_small;
        /**
         * Object-typed, unlike the int is_image, is_jinghua, is_retie and is_slide beside it, so
         * it cannot be read as a number without a cast.
         */
        private Object is_best;
        /**
         * An int rather than a boolean; any int is stored, and nothing here limits it to 0 or 1.
         */
        private int is_image;
        private int is_jinghua;
        private int is_retie;
        private int is_slide;
        private Object keywords;
        /**
         * Typed Object and passed through unchanged, so a numeric value, if present, still needs
         * casting or parsing by the caller.
         */
        private Object pingfen;
        private String small_type;
        private int sort;
        /**
         * An int here, whereas QuanZiListBean.DataBean.time is a String, so values from the two
         * beans need conversion before comparison.
         */
        private int time;
        private String title;
        private int type;
        private Object video;
        private Object videourl;
        /**
         * An int that reads 0 when never set, which this class does not distinguish from a real 0.
         */
        private int zan;

        public int getAbgame() {
            return abgame;
        }

        public String getBig_type() {
            return big_type;
        }

        public Object getBofang() {
            return bofang;
        }

        public int getClass_id() {
            return class_id;
        }

        public String getContent() {
            return content;
        }

        public Object getDescription() {
            return description;
        }

        public Object getEnd_time() {
            return end_time;
        }

        public Object getHdurl() {
            return hdurl;
        }

        public String getHome() {
            return home;
        }

        public String getHot() {
            return hot;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public Object getImage2() {
            return image2;
        }

        public Object getImage3() {
            return image3;
        }

        public Object getImage_small() {
            return image_small;
        }

        public Object getIs_best() {
            return is_best;
        }

        public int getIs_image() {
            return is_image;
        }

        public int getIs_jinghua() {
            return is_jinghua;
        }

        public int getIs_retie() {
            return is_retie;
        }

        public int getIs_slide() {
            return is_slide;
        }

        public Object getKeywords() {
            return keywords;
        }

        public Object getPingfen() {
            return pingfen;
        }

        public String getSmall_type() {
            return small_type;
        }

        public int getSort() {
            return sort;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public Object getVideo() {
            return video;
        }

        public Object getVideourl() {
            return videourl;
        }

        public int getZan() {
            return zan;
        }

        /**
         * The setters start here; each overwrites its field with the argument and performs no null
         * or range check.
         */
        public void setAbgame(int abgame) {
            this.abgame = abgame;
        }

        public void setBig_type(String big_type) {
            this.big_type = big_type;
        }

        public void setBofang(Object bofang) {
            this.bofang = bofang;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setEnd_time(Object end_time) {
            this.end_time = end_time;
        }

        public void setHdurl(Object hdurl) {
            this.hdurl = hdurl;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImage2(Object image2) {
            this.image2 = image2;
        }

        public void setImage3(Object image3) {
            this.image3 = image3;
        }

        public void setImage_small(Object image_small) {
            this.image_small = image_small;
        }

        public void setIs_best(Object is_best) {
            this.is_best = is_best;
        }

        public void setIs_image(int is_image) {
            this.is_image = is_image;
        }

        public void setIs_jinghua(int is_jinghua) {
            this.is_jinghua = is_jinghua;
        }

        public void setIs_retie(int is_retie) {
            this.is_retie = is_retie;
        }

        public void setIs_slide(int is_slide) {
            this.is_slide = is_slide;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public void setPingfen(Object pingfen) {
            this.pingfen = pingfen;
        }

        public void setSmall_type(String small_type) {
            this.small_type = small_type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public void setVideourl(Object videourl) {
            this.videourl = videourl;
        }

        public void setZan(int zan) {
            // The last assignment in the file; like every setter here, it stores the value so the
            // next getZan call returns it unchanged.
            this.zan = zan;
        }
    }
}
