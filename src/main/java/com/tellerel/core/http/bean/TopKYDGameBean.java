/*
 * Holds a response with an int code, a msg string, a list of DataBean groups and a separate
 * top-level list of SlideBean entries. Each DataBean carries an id and two item lists, list1 and
 * list2. Their element types share the same fields, except that List2Bean adds biaoqian. Values
 * move only through setters and getters that store and return them unchanged. The nesting
 * therefore runs from top-level lists to per-group lists to item fields, and any level reads as
 * null if its setter was never called.
 */
package com.tellerel.core.http.bean;

import java.util.List;

public class TopKYDGameBean {

    /**
     * An int that defaults to 0 when unset; the message field here is named msg, not message as in
     * the other int-coded beans.
     */
    private int code;
    private String msg;
    private List<DataBean> data;
    /**
     * slide sits beside data at the top level rather than inside each group, so a response carries
     * one slide list regardless of how many groups it has.
     */
    private List<SlideBean> slide;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSlide(List<SlideBean> slide) {
        this.slide = slide;
    }

    /**
     * Groups two item lists under one id. The two lists are independent, and either may be null or
     * empty without affecting the other.
     */
    public static class DataBean {

        private int id;
        /**
         * Its element type differs from list1's, so an item cannot be moved from one list to the
         * other without copying its fields into an instance of the other class.
         */
        private List<List2Bean> list2;
        private List<List1Bean> list1;

        public int getId() {
            return id;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        /**
         * Has the same fields as List1Bean plus biaoqian. Because there is no shared superclass,
         * code that handles items from both lists must be written once per class.
         */
        public static class List2Bean {

            /**
             * A String here, while QuanZiListBean.DataBean declares a field of the same name as
             * Object.
             */
            private String biaoqian;

            private int id;
            private String name;
            private String icon;
            private String image;
            private int sort;
            /**
             * A double, so fractional values are kept, but equality checks with == are subject to
             * floating-point rounding.
             */
            private double point;
            private String time;
            /**
             * A String here while SlideBean.type is an int, so it must be compared with equals,
             * and an unset value reads as null rather than 0.
             */
            private String type;
            private String introduce;
            /**
             * An int distinct from the String type field; the two are stored independently with no
             * relation enforced.
             */
            private int type1;
            private String tj_icon;

            public String getBiaoqian() {
                return biaoqian;
            }

            /**
             * Its getter and setter sit before the id accessors, but accessor order has no effect
             * on behaviour.
             */
            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getImage() {
                return image;
            }

            public int getSort() {
                return sort;
            }

            public double getPoint() {
                return point;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getType1() {
                return type1;
            }

            public String getTj_icon() {
                return tj_icon;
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

            public void setImage(String image) {
                this.image = image;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setPoint(double point) {
                this.point = point;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setType1(int type1) {
                this.type1 = type1;
            }

            public void setTj_icon(String tj_icon) {
                this.tj_icon = tj_icon;
            }
        }

        /**
         * Mirrors List2Bean's fields except biaoqian. A field added to one of the two item classes
         * does not appear in the other automatically.
         */
        public static class List1Bean {

            private int id;
            private String name;
            private String icon;
            private String image;
            private int sort;
            /**
             * Same double type as List2Bean.point; 0.0 when unset.
             */
            private double point;
            private String time;
            private String type;
            private String introduce;
            private int type1;
            private String tj_icon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getImage() {
                return image;
            }

            public int getSort() {
                return sort;
            }

            public double getPoint() {
                return point;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getType1() {
                return type1;
            }

            public String getTj_icon() {
                return tj_icon;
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

            public void setImage(String image) {
                this.image = image;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setPoint(double point) {
                this.point = point;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setType1(int type1) {
                this.type1 = type1;
            }

            public void setTj_icon(String tj_icon) {
                this.tj_icon = tj_icon;
            }
        }
    }

    /**
     * One entry of the top-level slide list. video is typed Object and may hold a value of any
     * runtime type, while the remaining fields are ints and Strings.
     */
    public static class SlideBean {

        private int id;
        private String name;
        private String image;
        private int type;
        private Object video;
        private int sort;
        private String link;
        /**
         * A plain int; this class does not check that it matches any DataBean or item id.
         */
        private int gid;
        /**
         * Defaults to 0 when unset, and any int is accepted.
         */
        private int system;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public Object getVideo() {
            return video;
        }

        public int getSort() {
            return sort;
        }

        public String getLink() {
            return link;
        }

        public int getGid() {
            return gid;
        }

        public int getSystem() {
            return system;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setSystem(int system) {
            // The last setter; like every accessor here, it stores the value with no check.
            this.system = system;
        }
    }
}
