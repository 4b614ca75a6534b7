/*
 * Returns categories as a list placed straight in data, with no wrapping records object, so
 * getData() yields the entries directly.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 问答分类。
 */
public class QuestionTypeRes {

    private String msg;
    private int state;
    private List<DataBean> data;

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
         * An explicit no-argument constructor is kept because declaring the two-argument one
         * removes Java's implicit default. Without it, code that creates an empty instance and
         * then sets its fields would no longer compile.
         */
        public DataBean() {
        }

        /**
         * Lets code build an entry in one step; new DataBean("1", "All") sets questionId to "1"
         * and questionName to "All".
         */
        public DataBean(String questionId, String questionName) {
            this.questionId = questionId;
            this.questionName = questionName;
        }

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
    }
}
