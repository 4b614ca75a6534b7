/*
 * Carries the message-list reply as a message, a state code and a data block whose records feed
 * the message list. Each record names the person who acted, what they wrote and when, plus two
 * reply ids and a type code. The accessors are plain.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 圈子-消息：type 0 关注，1-4 点赞，其余为评论；记录带发消息的人与内容。
 */
public class CircleMsgBean {

    private String msg;
    /**
     * Boxed, so null when the reply has no state.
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
         * Null when the reply has no records, not an empty list.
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
             * A primitive int, so a record with no type reads as 0.
             */
            private int type;
            private String replyFirstId;
            private String replySecondId;
            /**
             * CircleMsgAdapter passes this id to the profile page when the avatar is tapped.
             */
            private String humanId;
            /**
             * Fills the name field of the row in CircleMsgAdapter.
             */
            private String humanName;
            /**
             * Loaded by Glide into the row's avatar, with a default image shown while it loads.
             */
            private String humanAvatar;
            /**
             * Shown only on rows that are neither follow nor like rows, since those rows use fixed
             * text.
             */
            private String content;
            /**
             * Turned into display text by TimeUtils in CircleMsgAdapter.
             */
            private String createTime;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getReplyFirstId() {
                return replyFirstId;
            }

            public void setReplyFirstId(String replyFirstId) {
                this.replyFirstId = replyFirstId;
            }

            public String getReplySecondId() {
                return replySecondId;
            }

            public void setReplySecondId(String replySecondId) {
                this.replySecondId = replySecondId;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanAvatar() {
                return humanAvatar;
            }

            public void setHumanAvatar(String humanAvatar) {
                this.humanAvatar = humanAvatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
