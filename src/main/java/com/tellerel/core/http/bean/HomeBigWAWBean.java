/*
 * Holds a three-level tree of plain mutable values. The outer object carries an int code, a String
 * message and a list of DataBean entries, and each DataBean carries an int id plus one list of
 * List1Bean records and one list of List2Bean records. Every class works only through paired
 * accessors that read or overwrite a single field, so values go in through setters and come out of
 * getters unchanged, with no computation in between. No call order is enforced, and an object that
 * no setter has touched keeps the Java defaults: 0 for int, 0.0 for double, and null for String,
 * Object and List fields.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one is the only way to create an
 * instance, and all state is then filled in through the setters. No equals, hashCode or toString
 * is declared either, so two instances holding identical values still compare unequal under
 * equals, which falls back to identity.
 */
public class HomeBigWAWBean {

    /**
     * Stays 0 until setCode runs, so a 0 read from getCode cannot tell an object that was never
     * set from one that was set to 0.
     */
    private int code;
    /**
     * Null until set; HomeGameWAWBean keeps a comparable text under a field named msg, so code
     * handling both types has to call the right getter for each.
     */
    private String message;
    /**
     * Null until setData runs, so callers that iterate it need a null check as well as handling
     * for an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what every later getData call returns.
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

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here; passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built on its own as new HomeBigWAWBean.DataBean() without an
     * outer instance. Each entry pairs an id with two independent lists of different shapes, and
     * nothing links list1 elements to list2 elements by position or id, so the two lengths may
     * differ.
     */
    public static class DataBean {
        /**
         * Plain int with no range check; the List1Bean and List2Bean records carry id fields of
         * their own, and nothing here keeps them consistent with this one.
         */
        private int id;
        private List<List1Bean> list1;
        private List<List2Bean> list2;

        public int getId() {
            return id;
        }

        /**
         * Follows the same sharing rule as getData: the stored list is returned directly, or null
         * until setList1 runs.
         */
        public List<List1Bean> getList1() {
            return list1;
        }

        /**
         * Returns the stored list directly; elements changed through it change this DataBean as
         * well.
         */
        public List<List2Bean> getList2() {
            return list2;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the reference without copying and accepts null, which makes getList1 return null
         * again.
         */
        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        /**
         * Stores the reference without copying; list2 is independent of list1, so setting one
         * never touches the other.
         */
        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        /**
         * Record whose fields are of three kinds: int for counters and flags, String for a few
         * text and image fields, and Object for twelve fields whose runtime type depends only on
         * the value passed to their setter. It is static and public like DataBean, so tests can
         * create it directly.
         */
        public static class List1Bean {

            /**
             * An int here, while List2Bean declares time as a String, so moving a value between
             * the two record types needs an explicit conversion; for example,
             * Integer.parseInt("120") gives 120, and a non-numeric String throws
             * NumberFormatException.
             */
            private int time;
            /**
             * An int here, but a String in List2Bean and in HomeGameWAWBean.DataBean, so a
             * comparison across those types needs a conversion first.
             */
            private int type;
            /**
             * Declared int rather than boolean, so any int is stored as given and the class never
             * limits it to 0 or 1; a test such as getIs_image() == 1 treats a stored 2 the same as
             * a stored 0.
             */
            private int is_image;
            private int is_slide;
            private int id;
            private String content;
            private int sort;
            private int zan;
            /**
             * Unlike the int flags around it, this one is an Object, so it can hold null, a
             * Number, a String or anything else, and it needs an instanceof check before any cast.
             */
            private Object is_best;
            private int class_id;
            /**
             * image2, image3 and image_small are Object, while image further down is a String, so
             * only image can be used as text without a cast.
             */
            private Object image2;
            private Object image3;
            private Object image_small;
            private String image;
            private int is_jinghua;
            /**
             * video, hdurl and videourl are all Object; String.valueOf on one that is null gives
             * the text "null" instead of failing, which matters if they are concatenated into
             * text.
             */
            private Object video;
            private Object hdurl;
            private Object videourl;
            private int abgame;
            private String small_type;
            private String big_type;
            private Object bofang;
            /**
             * Another int flag with no range check, set and read like is_image.
             */
            private int is_retie;
            private String title;
            private String home;
            private String hot;
            private Object description;
            /**
             * An Object here but a String in List2Bean, so the shared name does not mean a shared
             * type across the two records.
             */
            private Object end_time;
            private Object pingfen;
            /**
             * keywords is an Object here and a String in List2Bean; code copying it across has to
             * convert or cast.
             */
            private Object keywords;

            /**
             * Returns the stored int, which is 0 both for a record never set and for one
             * explicitly given 0.
             */
            public int getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public int getIs_image() {
                return is_image;
            }

            public int getIs_slide() {
                return is_slide;
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getSort() {
                return sort;
            }

            public int getZan() {
                return zan;
            }

            /**
             * Returns the stored Object unchanged; casting it straight to a specific type throws
             * ClassCastException when the value set was of another type.
             */
            public Object getIs_best() {
                return is_best;
            }

            public int getClass_id() {
                return class_id;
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

            /**
             * The only image field of this record typed as String; it is null until setImage runs.
             */
            public String getImage() {
                return image;
            }

            public int getIs_jinghua() {
                return is_jinghua;
            }

            /**
             * Returns whatever Object was stored, possibly null, with no conversion.
             */
            public Object getVideo() {
                return video;
            }

            public Object getHdurl() {
                return hdurl;
            }

            public Object getVideourl() {
                return videourl;
            }

            public int getAbgame() {
                return abgame;
            }

            public String getSmall_type() {
                return small_type;
            }

            public String getBig_type() {
                return big_type;
            }

            public Object getBofang() {
                return bofang;
            }

            public int getIs_retie() {
                return is_retie;
            }

            public String getTitle() {
                return title;
            }

            public String getHome() {
                return home;
            }

            public String getHot() {
                return hot;
            }

            public Object getDescription() {
                return description;
            }

            public Object getEnd_time() {
                return end_time;
            }

            public Object getPingfen() {
                return pingfen;
            }

            public Object getKeywords() {
                return keywords;
            }

            /**
             * Like every setter below, it stores its argument with no validation or conversion, so
             * negative ints and null references are kept as given.
             */
            public void setTime(int time) {
                this.time = time;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setIs_image(int is_image) {
                this.is_image = is_image;
            }

            public void setIs_slide(int is_slide) {
                this.is_slide = is_slide;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }

            /**
             * Accepts any Object, including null, and simply replaces the previous value.
             */
            public void setIs_best(Object is_best) {
                this.is_best = is_best;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            /**
             * Takes an Object, so a String passed here is kept, but it comes back from getImage2
             * with the static type Object and needs a cast.
             */
            public void setImage2(Object image2) {
                this.image2 = image2;
            }

            public void setImage3(Object image3) {
                this.image3 = image3;
            }

            public void setImage_small(Object image_small) {
                this.image_small = image_small;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_jinghua(int is_jinghua) {
                this.is_jinghua = is_jinghua;
            }

            public void setVideo(Object video) {
                this.video = video;
            }

            public void setHdurl(Object hdurl) {
                this.hdurl = hdurl;
            }

            public void setVideourl(Object videourl) {
                this.videourl = videourl;
            }

            public void setAbgame(int abgame) {
                this.abgame = abgame;
            }

            public void setSmall_type(String small_type) {
                this.small_type = small_type;
            }

            public void setBig_type(String big_type) {
                this.big_type = big_type;
            }

            public void setBofang(Object bofang) {
                this.bofang = bofang;
            }

            public void setIs_retie(int is_retie) {
                this.is_retie = is_retie;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setEnd_time(Object end_time) {
                this.end_time = end_time;
            }

            public void setPingfen(Object pingfen) {
                this.pingfen = pingfen;
            }

            /**
             * Last setter of the record; like the others, it replaces the field and returns
             * nothing, so calls cannot be chained.
             */
            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }
        }

        /**
         * Record in which every field is an int, double or String, so unlike List1Bean nothing
         * needs a cast. Several field names match List1Bean (time, type, content, hot, home,
         * image, image2, video, end_time, keywords, description), but for most of them the type
         * here is String where List1Bean uses int or Object.
         */
        public static class List2Bean {

            private int system_type;
            private String system;
            private int id;
            private int sort;
            /**
             * A String here but an int in List1Bean; this class never parses it.
             */
            private String time;
            /**
             * A String here, while List1Bean and JinBiOrderListBean use int for similarly named
             * fields, so equality checks across them need a conversion.
             */
            private String type;
            private String name;
            private String icon;
            private String bgimg;
            /**
             * A double with default 0.0, so it keeps fractions that the int fields cannot; for
             * example, 12.5 stays 12.5 here, while the int cast (int) 12.5 would give 12.
             */
            private double size;
            private String version;
            private String zhekou;
            /**
             * An int here, while HomeGameWAWBean.DataBean declares type1 as a String.
             */
            private int type1;
            private int jx;
            private String content;
            private String appid;
            private String aurl;
            private String ios;
            private String pinyin;
            private String fanli;
            private String keywords;
            private int number;
            private String beizhu;
            private String description;
            private int bw;
            /**
             * The name mixes an upper-case S into snake_case, and the accessors match it exactly
             * as getIos_Schemes and setIos_Schemes, so any code that builds accessor names from
             * field names has to keep this spelling.
             */
            private String ios_Schemes;
            private int open_status;
            private String tj_icon;
            private String biaoqian;
            private String fanli_info;
            private String fuli_info;
            /**
             * A String named data inside a record that is itself an element of a list stored in
             * the outer field named data; the two are unrelated and of different types.
             */
            private String data;
            /**
             * api_key, login_key and pay_key are ordinary String fields, stored and returned by
             * plain accessors just like the other text fields.
             */
            private String api_key;
            private String login_key;
            private String login_bg;
            private int down_status;
            private int is_coupon;
            private String factory;
            private String shangjia;
            private String qdfc;
            /**
             * A double like size, defaulting to 0.0; the setter accepts negatives, NaN and
             * infinities unchanged.
             */
            private double point;
            /**
             * A single String here, while HomeGameWAWBean.DataBean declares imgs as List<String>,
             * so this one cannot be iterated as a list.
             */
            private String imgs;
            private String home;
            private String summary;
            private int dengji;
            private String fcbl;
            private int fuchi;
            private String channel;
            private String channel_g_id;
            private int status;
            private int fword;
            private int fid;
            private int juhe;
            /**
             * Spelled pay_callbak, and its accessors use that spelling as getPay_callbak and
             * setPay_callbak; it is a separate field from callback_pay and callback_url below.
             */
            private String pay_callbak;
            private int pattern;
            private int open_id;
            private String video;
            private int is_video;
            private String h5share_con;
            private String h5share_img;
            private String h5share_color;
            private String h5share_bgimg;
            private int is_bt;
            private String hot;
            /**
             * The digits after is_ carry into the accessor names getIs_94hwan and setIs_94hwan.
             */
            private int is_94hwan;
            private String app_name;
            /**
             * A String here but an Object in List1Bean.
             */
            private String end_time;
            private int fenbao;
            private String image;
            private String image1;
            private String image2;
            private String image_sl_pc;
            private String filing;
            private String changer;
            private String ios_name;
            private String ios_plist;
            private String pay_key;
            private String callback_url_ios;
            private String callback_url;
            private String callback_pay;
            private int gtype;
            private String guanwang;
            private int index_sort;
            private String introduce;
            private int is_pledge;
            private int zid;

            public int getSystem_type() {
                return system_type;
            }

            public String getSystem() {
                return system;
            }

            public int getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getBgimg() {
                return bgimg;
            }

            /**
             * Returns 0.0 until setSize runs, which matches an explicitly stored 0.0.
             */
            public double getSize() {
                return size;
            }

            public String getVersion() {
                return version;
            }

            public String getZhekou() {
                return zhekou;
            }

            public int getType1() {
                return type1;
            }

            public int getJx() {
                return jx;
            }

            public String getContent() {
                return content;
            }

            public String getAppid() {
                return appid;
            }

            public String getAurl() {
                return aurl;
            }

            public String getIos() {
                return ios;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getFanli() {
                return fanli;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getNumber() {
                return number;
            }

            public String getBeizhu() {
                return beizhu;
            }

            public String getDescription() {
                return description;
            }

            public int getBw() {
                return bw;
            }

            /**
             * Accessor spelling follows the mixed-case field name exactly.
             */
            public String getIos_Schemes() {
                return ios_Schemes;
            }

            public int getOpen_status() {
                return open_status;
            }

            public String getTj_icon() {
                return tj_icon;
            }

            public String getBiaoqian() {
                return biaoqian;
            }

            public String getFanli_info() {
                return fanli_info;
            }

            public String getFuli_info() {
                return fuli_info;
            }

            /**
             * Returns the record's own String field, unrelated to the outer getData, which returns
             * a list.
             */
            public String getData() {
                return data;
            }

            public String getApi_key() {
                return api_key;
            }

            public String getLogin_key() {
                return login_key;
            }

            public String getLogin_bg() {
                return login_bg;
            }

            public int getDown_status() {
                return down_status;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public String getFactory() {
                return factory;
            }

            public String getShangjia() {
                return shangjia;
            }

            public String getQdfc() {
                return qdfc;
            }

            /**
             * Returns the stored double unchanged, including NaN if NaN was set.
             */
            public double getPoint() {
                return point;
            }

            public String getImgs() {
                return imgs;
            }

            public String getHome() {
                return home;
            }

            public String getSummary() {
                return summary;
            }

            public int getDengji() {
                return dengji;
            }

            public String getFcbl() {
                return fcbl;
            }

            public int getFuchi() {
                return fuchi;
            }

            public String getChannel() {
                return channel;
            }

            public String getChannel_g_id() {
                return channel_g_id;
            }

            public int getStatus() {
                return status;
            }

            public int getFword() {
                return fword;
            }

            public int getFid() {
                return fid;
            }

            public int getJuhe() {
                return juhe;
            }

            public String getPay_callbak() {
                return pay_callbak;
            }

            public int getPattern() {
                return pattern;
            }

            public int getOpen_id() {
                return open_id;
            }

            public String getVideo() {
                return video;
            }

            public int getIs_video() {
                return is_video;
            }

            public String getH5share_con() {
                return h5share_con;
            }

            public String getH5share_img() {
                return h5share_img;
            }

            public String getH5share_color() {
                return h5share_color;
            }

            public String getH5share_bgimg() {
                return h5share_bgimg;
            }

            public int getIs_bt() {
                return is_bt;
            }

            public String getHot() {
                return hot;
            }

            public int getIs_94hwan() {
                return is_94hwan;
            }

            public String getApp_name() {
                return app_name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getFenbao() {
                return fenbao;
            }

            public String getImage() {
                return image;
            }

            public String getImage1() {
                return image1;
            }

            public String getImage2() {
                return image2;
            }

            public String getImage_sl_pc() {
                return image_sl_pc;
            }

            public String getFiling() {
                return filing;
            }

            public String getChanger() {
                return changer;
            }

            public String getIos_name() {
                return ios_name;
            }

            public String getIos_plist() {
                return ios_plist;
            }

            public String getPay_key() {
                return pay_key;
            }

            public String getCallback_url_ios() {
                return callback_url_ios;
            }

            public String getCallback_url() {
                return callback_url;
            }

            public String getCallback_pay() {
                return callback_pay;
            }

            public int getGtype() {
                return gtype;
            }

            public String getGuanwang() {
                return guanwang;
            }

            public int getIndex_sort() {
                return index_sort;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getIs_pledge() {
                return is_pledge;
            }

            public int getZid() {
                return zid;
            }

            /**
             * No setter in this record checks its argument; each overwrites one field and leaves
             * all the others untouched.
             */
            public void setSystem_type(int system_type) {
                this.system_type = system_type;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            /**
             * Any double is accepted, including negative values, NaN and infinities.
             */
            public void setSize(double size) {
                this.size = size;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setZhekou(String zhekou) {
                this.zhekou = zhekou;
            }

            public void setType1(int type1) {
                this.type1 = type1;
            }

            public void setJx(int jx) {
                this.jx = jx;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setAurl(String aurl) {
                this.aurl = aurl;
            }

            public void setIos(String ios) {
                this.ios = ios;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setFanli(String fanli) {
                this.fanli = fanli;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setBeizhu(String beizhu) {
                this.beizhu = beizhu;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setBw(int bw) {
                this.bw = bw;
            }

            public void setIos_Schemes(String ios_Schemes) {
                this.ios_Schemes = ios_Schemes;
            }

            public void setOpen_status(int open_status) {
                this.open_status = open_status;
            }

            public void setTj_icon(String tj_icon) {
                this.tj_icon = tj_icon;
            }

            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            public void setFanli_info(String fanli_info) {
                this.fanli_info = fanli_info;
            }

            public void setFuli_info(String fuli_info) {
                this.fuli_info = fuli_info;
            }

            /**
             * Replaces only this record's String; it has no effect on the list held by the outer
             * bean.
             */
            public void setData(String data) {
                this.data = data;
            }

            public void setApi_key(String api_key) {
                this.api_key = api_key;
            }

            public void setLogin_key(String login_key) {
                this.login_key = login_key;
            }

            public void setLogin_bg(String login_bg) {
                this.login_bg = login_bg;
            }

            public void setDown_status(int down_status) {
                this.down_status = down_status;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public void setShangjia(String shangjia) {
                this.shangjia = shangjia;
            }

            public void setQdfc(String qdfc) {
                this.qdfc = qdfc;
            }

            public void setPoint(double point) {
                this.point = point;
            }

            /**
             * Takes one String; HomeGameWAWBean.DataBean.setImgs takes a List<String> instead.
             */
            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setDengji(int dengji) {
                this.dengji = dengji;
            }

            public void setFcbl(String fcbl) {
                this.fcbl = fcbl;
            }

            public void setFuchi(int fuchi) {
                this.fuchi = fuchi;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setChannel_g_id(String channel_g_id) {
                this.channel_g_id = channel_g_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setFword(int fword) {
                this.fword = fword;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setJuhe(int juhe) {
                this.juhe = juhe;
            }

            public void setPay_callbak(String pay_callbak) {
                this.pay_callbak = pay_callbak;
            }

            public void setPattern(int pattern) {
                this.pattern = pattern;
            }

            public void setOpen_id(int open_id) {
                this.open_id = open_id;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setIs_video(int is_video) {
                this.is_video = is_video;
            }

            public void setH5share_con(String h5share_con) {
                this.h5share_con = h5share_con;
            }

            public void setH5share_img(String h5share_img) {
                this.h5share_img = h5share_img;
            }

            public void setH5share_color(String h5share_color) {
                this.h5share_color = h5share_color;
            }

            public void setH5share_bgimg(String h5share_bgimg) {
                this.h5share_bgimg = h5share_bgimg;
            }

            public void setIs_bt(int is_bt) {
                this.is_bt = is_bt;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public void setIs_94hwan(int is_94hwan) {
                this.is_94hwan = is_94hwan;
            }

            public void setApp_name(String app_name) {
                this.app_name = app_name;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setFenbao(int fenbao) {
                this.fenbao = fenbao;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public void setImage_sl_pc(String image_sl_pc) {
                this.image_sl_pc = image_sl_pc;
            }

            public void setFiling(String filing) {
                this.filing = filing;
            }

            public void setChanger(String changer) {
                this.changer = changer;
            }

            public void setIos_name(String ios_name) {
                this.ios_name = ios_name;
            }

            public void setIos_plist(String ios_plist) {
                this.ios_plist = ios_plist;
            }

            public void setPay_key(String pay_key) {
                this.pay_key = pay_key;
            }

            public void setCallback_url_ios(String callback_url_ios) {
                this.callback_url_ios = callback_url_ios;
            }

            public void setCallback_url(String callback_url) {
                this.callback_url = callback_url;
            }

            public void setCallback_pay(String callback_pay) {
                this.callback_pay = callback_pay;
            }

            public void setGtype(int gtype) {
                this.gtype = gtype;
            }

            public void setGuanwang(String guanwang) {
                this.guanwang = guanwang;
            }

            public void setIndex_sort(int index_sort) {
                this.index_sort = index_sort;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setIs_pledge(int is_pledge) {
                this.is_pledge = is_pledge;
            }

            /**
             * Last accessor of the record; as with the rest, a value set here is returned
             * unchanged by getZid.
             */
            public void setZid(int zid) {
                this.zid = zid;
            }
        }
    }
}
