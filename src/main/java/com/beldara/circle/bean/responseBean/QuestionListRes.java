/*
 * Lists question summaries under data.records in the msg, state and data envelope. Each record
 * keeps only an id, a name and two counters, and these four fields share names and types with
 * those in QuestionAnswerRes.DataBean.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 问题列表。
 */
public class QuestionListRes {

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
            /**
             * readCount and answerCount are ints that read as 0 when a record omits them, so 0
             * cannot tell an absent count from a real zero.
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
}
