/*
 * Carries a server reply made of a message, a state code and a data block whose records list holds
 * the items. Each record is a flat set of strings for id, title, cover, author name, author image,
 * counts and time. The getters and setters are plain and do no checks.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 综合热点（视频/文章）分页列表。
 */
public class AlsoLiskBean {

    private String msg;
    /**
     * Boxed, so it stays null when the reply has no state.
     */
    private Integer state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when no records were set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * The id is kept as a string, and nothing here requires it to be numeric.
             */
            private String id;
            private String contentTitle;
            private String cover;
            private String humanName;
            private String humanImage;
            /**
             * The play, like and comment counts are strings, so they display as sent and must be
             * parsed before any arithmetic.
             */
            private String playCount;
            private String likeCount;
            private String commentCount;
            /**
             * Kept as the raw string; no date format is imposed here.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanImage() {
                return humanImage;
            }

            public void setHumanImage(String humanImage) {
                this.humanImage = humanImage;
            }

            public String getPlayCount() {
                return playCount;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
