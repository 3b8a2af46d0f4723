/*
 * Holds a game detail response on three levels: the outer code and message, a list of DataBean
 * game records, and inside each record a list of PinglunBean comments. Every class is a mutable
 * holder whose accessors store and return fields with no checks or copies, so the lists the
 * getters return are the stored objects.
 */
package com.tellerel.core.http.bean;

import java.util.List;

/**
 * A game's description with its comments.
 */
public class GameDetailBean {

    private int code;
    private String message;
    /**
     * This is a list rather than a single record, so a reader that wants one game takes an element
     * and must handle an empty or null list.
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
     * Static, so it can be built without an enclosing GameDetailBean instance.
     */
    public static class DataBean {

        private int id;
        private String introduce;
        /**
         * Stays null until setPinglun runs; nothing here replaces it with an empty list.
         */
        private List<PinglunBean> pinglun;

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<PinglunBean> getPinglun() {
            return pinglun;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPinglun(List<PinglunBean> pinglun) {
            this.pinglun = pinglun;
        }
    

        /**
         * One comment: face is the commenter's avatar URL, zan the like count.
         */
        public static class PinglunBean {

            /**
             * This is the comment's own id, separate from the DataBean id of the game.
             */
            private int id;
            private String name;
            private String face;
            private String content;
            private int zan;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getFace() {
                return face;
            }

            public String getContent() {
                return content;
            }

            public int getZan() {
                return zan;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }
        }
    }
}
