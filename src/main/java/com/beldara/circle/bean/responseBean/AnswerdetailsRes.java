/*
 * Carries the reply for one answer's detail view: msg and state plus a DataBean with the author,
 * the question text, the answer body, counters and an image list. The class only stores and
 * returns values; there is no parsing, derivation or checking. Counters are primitive ints that
 * read 0 when unset, while recommendNumber and both time fields are Strings kept in whatever
 * format they arrive.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 回答详情。
 */
public class AnswerdetailsRes {

    private String msg;
    private int state;
    /**
     * Null until setData runs; check it before reading any field of the answer.
     */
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

    /**
     * Flat record for one answer; author, question and answer fields sit side by side, and images
     * is the only nested part.
     */
    public static class DataBean {

        private String answerId;
        private String humanId;
        private String humanName;
        private String humanAvatar;
        private String questionName;
        private String answerContent;
        /**
         * A String, unlike the int counters below, so any numeric use needs parsing first.
         */
        private String recommendNumber;
        /**
         * createTime and timeFormatText are two separate Strings; nothing here derives one from
         * the other, so whoever builds this object must fill both.
         */
        private String createTime;
        private String timeFormatText;
        /**
         * praise is a plain int kept apart from praiseCount; no code here links them, so changing
         * one locally does not update the other.
         */
        private int praise;
        private int praiseCount;
        private int commentCount;
        private int readCount;
        /**
         * answerCount, readCount and answerReadCount are three independent counters; no relation
         * between them is enforced.
         */
        private int answerCount;
        private int answerReadCount;
        private int follow;
        /**
         * Null when no images were given, and possibly empty; setImages keeps the passed list
         * itself, not a copy.
         */
        private List<ImagesBean> images;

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

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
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

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getAnswerReadCount() {
            return answerReadCount;
        }

        public void setAnswerReadCount(int answerReadCount) {
            this.answerReadCount = answerReadCount;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Wraps a single image path String so that each image is one object in the list; the path
         * is stored unchecked.
         */
        public static class ImagesBean {

            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }
    }
}
