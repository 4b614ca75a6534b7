/*
 * Models a reply whose DataBean holds a list of reply records, each with its author, the name of
 * the person replied to, a replyType int, the text, praise data and times. Values are stored and
 * returned as given; nothing here builds display text or checks fields.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 评论的回复列表。
 */
public class CommenDetailscommentsRes {

    private String msg;
    private int state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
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
         * Null until set; the list reference passed in is kept, not copied.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Unlike DetailscommentsRes.RecordsBean, this record has no replyCount or nested reply,
         * and it does not implement Serializable.
         */
        public static class RecordsBean {

            private String commentId;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            /**
             * replyHumanName is a flat String rather than a nested object, so only the replied-to
             * person's name is carried, not their id.
             */
            private String replyHumanName;
            /**
             * replyType is a bare int with no mapping here; a view that picks a layout from it
             * must know the values itself.
             */
            private int replyType;
            private String content;
            /**
             * praise and praiseCount are independent ints; changing one locally does not update
             * the other, so both must be set together.
             */
            private int praise;
            private int praiseCount;
            /**
             * createTime and timeFormatText are separate Strings; this class derives neither from
             * the other.
             */
            private String createTime;
            private String timeFormatText;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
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

            public String getReplyHumanName() {
                return replyHumanName;
            }

            public void setReplyHumanName(String replyHumanName) {
                this.replyHumanName = replyHumanName;
            }

            public int getReplyType() {
                return replyType;
            }

            public void setReplyType(int replyType) {
                this.replyType = replyType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getPraise() {
                return praise;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTimeFormatText() {
                return timeFormatText;
            }

            public void setTimeFormatText(String timeFormatText) {
                this.timeFormatText = timeFormatText;
            }
        }
    }
}
