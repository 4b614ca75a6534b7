/*
 * Holds one response about questions as plain getters and setters. At the top level it carries a
 * text message and a status code, plus a data wrapper. The wrapper's records list has one entry
 * per question: its id, title, poster name and avatar, a recommend value, and read and answer
 * counts. No method checks or converts any value.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 用户发布的问题。
 */
public class UserQuestionBean {

    private String msg;
    /**
     * Boxed, so it stays null when it is never set, unlike the int counts below.
     */
    private Integer state;
    /**
     * Null until setData is called. Reaching the records means going through
     * getData().getRecords(), and either link in that chain can be null.
     */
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
         * setRecords stores the given list object itself, so later changes to the caller's list
         * show up here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String questionId;
            private String questionName;
            private String humanName;
            private String humanAvatar;
            /**
             * Kept as text, unlike the two int counts that follow.
             */
            private String recommendNumber;
            /**
             * Primitive, so it reads 0 until a value is set and can never be null.
             */
            private int readCount;
            private int answerCount;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public String getQuestionName() {
                return questionName;
            }

            public void setQuestionName(String questionName) {
                this.questionName = questionName;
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

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public void setRecommendNumber(String recommendNumber) {
                this.recommendNumber = recommendNumber;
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
        }
    }
}
