/*
 * Holds one answer as a wrapper of code, message and a single DataBean, where the game's own
 * fields live. Every member is a plain field with a getter and setter, so nothing is checked or
 * derived here. A reader takes getData() and reads the game from it; when data was never set,
 * getData() returns null and the nested getters cannot be reached.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * One game's detail record.
 */
public class TopHomeGameDetailBean {

    /**
     * Status number of the answer; an int field starts at 0 when never set, so a 0 here cannot be
     * told apart from a missing value.
     */
    private int code;
    private String message;
    /**
     * The single game record; null until setData is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String type;
        private String introduce;
        private String image;
        /**
         * Extra pictures besides image; the list is stored and returned as given, not copied, so
         * changes made through getImgs() show in this object.
         */
        private List<String> imgs;
        /**
         * Price as text, e.g. "30.00".
         */
        private String price;
        private String game_Msg;
        /**
         * 1 when the user has collected this game.
         */
        private int is_shoucang;
        /**
         * Id of the user's collect record, used to delete it; 0 when none.
         */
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

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImgs() {
            return imgs;
        }

        /**
         * Returns the text unchanged, so "30.00" keeps its two decimals; any arithmetic needs the
         * caller to parse it first.
         */
        public String getPrice() {
            return price;
        }

        public String getGame_Msg() {
            return game_Msg;
        }

        /**
         * An unset field reads 0, which is not the collected value 1.
         */
        public int getIs_shoucang() {
            return is_shoucang;
        }

        /**
         * An unset field also reads 0 here, the same as the no-record case.
         */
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

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setGame_Msg(String game_Msg) {
            this.game_Msg = game_Msg;
        }

        public void setIs_shoucang(int is_shoucang) {
            this.is_shoucang = is_shoucang;
        }

        public void setShoucang_id(int shoucang_id) {
            this.shoucang_id = shoucang_id;
        }
    }
}
