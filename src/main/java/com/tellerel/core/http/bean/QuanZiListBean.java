/*
 * Holds a response envelope made of an int code, a message string and a list of DataBean records.
 * There is one getter and one setter per field, with no validation or other logic between them.
 * Callers fill an instance through the setters and read it back through the getters. Each getter
 * returns exactly the value or reference last stored, so a list passed to setData is the same
 * object later returned by getData, and changes made to it through either side are seen by both.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class QuanZiListBean {

    /**
     * Starts at 0 until setCode is called, so an unset code cannot be told apart from a stored 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData runs; getData does not substitute an empty list, so callers must
     * check for null before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements on the
     * result changes what this bean holds.
     */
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
     * One element of the data list. Its fields fall into three kinds: ints that default to 0,
     * Strings that default to null, and fields typed Object that accept a value of any runtime
     * type. Code reading an Object field must check that type before casting.
     */
    public static class DataBean {

        private String aurl;
        private String beizhu;
        /**
         * Typed Object, so whatever value is set, including null, is kept as given and returned
         * unconverted by the getter.
         */
        private Object biaoqian;
        private String big_type;
        private String big_type_nqme;
        private String content;
        private Object description;
        private Object end_time;
        private int fid;
        private Object gtype;
        private String hot;
        private String icon;
        /**
         * id, fid and zid are three separate ints; this class enforces no relation between them
         * and accepts any value, including negatives.
         */
        private int id;
        private Object image;
        private Object image_sl_pc;
        private String imgs;
        private int index_sort;
        /**
         * An int rather than a boolean, so any int is accepted and stored; nothing here limits it
         * to 0 or 1.
         */
        private int is_video;
        private String name;
        private String small_type;
        private String small_type_name;
        private int sort;
        private int status;
        /**
         * Kept as a String with no parsing or format check, so any text, including an empty
         * string, is stored unchanged.
         */
        private String time;
        private Object tj_icon;
        private int type;
        private Object type1;
        private Object video;
        private int zid;

        public String getAurl() {
            return aurl;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public Object getBiaoqian() {
            return biaoqian;
        }

        public String getBig_type() {
            return big_type;
        }

        public String getBig_type_nqme() {
            return big_type_nqme;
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

        public int getFid() {
            return fid;
        }

        public Object getGtype() {
            return gtype;
        }

        public String getHot() {
            return hot;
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

        public Object getImage_sl_pc() {
            return image_sl_pc;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIndex_sort() {
            return index_sort;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getName() {
            return name;
        }

        public String getSmall_type() {
            return small_type;
        }

        public String getSmall_type_name() {
            return small_type_name;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public Object getTj_icon() {
            return tj_icon;
        }

        public int getType() {
            return type;
        }

        public Object getType1() {
            return type1;
        }

        /**
         * Returns the Object exactly as stored; a caller expecting a particular type must cast it
         * and handle null.
         */
        public Object getVideo() {
            return video;
        }

        public int getZid() {
            return zid;
        }

        public void setAurl(String aurl) {
            this.aurl = aurl;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public void setBiaoqian(Object biaoqian) {
            this.biaoqian = biaoqian;
        }

        public void setBig_type(String big_type) {
            this.big_type = big_type;
        }

        public void setBig_type_nqme(String big_type_nqme) {
            this.big_type_nqme = big_type_nqme;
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

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setGtype(Object gtype) {
            this.gtype = gtype;
        }

        public void setHot(String hot) {
            this.hot = hot;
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

        public void setImage_sl_pc(Object image_sl_pc) {
            this.image_sl_pc = image_sl_pc;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setIndex_sort(int index_sort) {
            this.index_sort = index_sort;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSmall_type(String small_type) {
            this.small_type = small_type;
        }

        public void setSmall_type_name(String small_type_name) {
            this.small_type_name = small_type_name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTj_icon(Object tj_icon) {
            this.tj_icon = tj_icon;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType1(Object type1) {
            this.type1 = type1;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        /**
         * Like every setter in this class, stores the argument with no range or null check, so the
         * next getter call returns exactly this value.
         */
        public void setZid(int zid) {
            this.zid = zid;
        }
    }
}
