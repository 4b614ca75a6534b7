/*
 * Carries a question-and-answer list reply as a message, a state code and a data block of records.
 * Each record joins a question with its two category names, one answer body, the answerer's name
 * and avatar, and read and answer counts. The accessors only store and return values.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 问答列表。
 */
public class HotQaBean {

    private String msg;
    /**
     * Boxed, so it is null when the reply has no state.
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
         * Null rather than empty when no records were set.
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
             * The question id is stored as a string.
             */
            private String questionId;
            private String questionName;
            /**
             * The two category levels are held by name only, first level here and second level
             * next.
             */
            private String questionFirstTypeName;
            private String questionSecondTypeName;
            /**
             * Each record carries a single answer body, not a list of answers.
             */
            private String answerContent;
            private String humanName;
            private String humanAvatar;
            /**
             * The counts are primitive ints, so a missing value reads as 0 and looks the same as a
             * real zero.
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

            public String getQuestionFirstTypeName() {
                return questionFirstTypeName;
            }

            public void setQuestionFirstTypeName(String questionFirstTypeName) {
                this.questionFirstTypeName = questionFirstTypeName;
            }

            public String getQuestionSecondTypeName() {
                return questionSecondTypeName;
            }

            public void setQuestionSecondTypeName(String questionSecondTypeName) {
                this.questionSecondTypeName = questionSecondTypeName;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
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
