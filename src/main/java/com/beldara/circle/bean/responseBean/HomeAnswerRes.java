/*
 * Models a response listing answers, where each record holds the answer id and text, the author's
 * id, name and avatar, praise and comment counts, a follow flag and two time strings. The counts
 * here are ints, so they default to 0 and can be used in arithmetic directly. The structure goes
 * envelope, then list wrapper, then record, and each accessor only stores or returns its field.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 问题下的回答列表。
 */
public class HomeAnswerRes {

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
         * Returned as the stored reference, not a copy, and null if it was never set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String answerId;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            private String answerContent;
            /**
             * Setting praise does not touch praiseCount, so after setPraise(1) on a record with
             * praiseCount 4, praiseCount still reads 4 until it is set separately.
             */
            private int praise;
            private int praiseCount;
            private int commentCount;
            private int follow;
            /**
             * createTime and timeFormatText are both stored strings and neither is derived from
             * the other here, so changing one leaves the other as it was.
             */
            private String createTime;
            private String timeFormatText;

            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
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

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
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

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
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
