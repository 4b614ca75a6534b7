/*
 * Carries a hot-question reply in which data is itself the list of questions, with no records
 * block between data and the items as the other list replies have. Each item holds an id, a title
 * and two counts.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 热门问题。
 */
public class HotQuestionBean {

    private String msg;
    /**
     * Boxed, so it is null when absent.
     */
    private Integer state;
    /**
     * Null when the reply carries no data.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String questionId;
        private String questionName;
        /**
         * Missing counts read as 0, since these are primitive ints.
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
