/*
 * Models a reply listing one user's answers: an envelope of msg, state and data, where each record
 * carries answer and question text, author details, like and comment counts, and an optional
 * nested position. Accessors store and return fields unchanged, and nothing in the class enforces
 * which of these are filled for a given record.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 用户的回答列表（回答或职位）。
 */
public class UserAnswerBean {

    private String msg;
    /**
     * Boxed, so null until set; int s = getState() then throws NullPointerException.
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

        private List<RecordsBean> records;

        /**
         * Returns the stored list, not a copy, so edits through it change this DataBean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * contentId, answerId and questionId are independent Strings; nothing here checks that
             * they refer to each other.
             */
            private String contentId;
            private String answerId;
            private String questionId;
            private String questionName;
            /**
             * answerContent and content are separate fields, so the text shown depends on which
             * one the caller reads; either may be null.
             */
            private String answerContent;
            private String content;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            /**
             * praise, praiseCount and commentCount are boxed Integers: each is null when absent,
             * and arithmetic such as getCommentCount() + 1 throws NullPointerException in that
             * case.
             */
            private Integer praise;
            private Integer praiseCount;
            private Integer commentCount;
            /**
             * Null for records without a position; read it only after a null check.
             */
            private PositionBean position;

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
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

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public Integer getPraise() {
                return praise;
            }

            /**
             * Changes only the like marker; praiseCount is a separate field and keeps its old
             * value unless setPraiseCount is also called.
             */
            public void setPraise(Integer praise) {
                this.praise = praise;
            }

            public Integer getPraiseCount() {
                return praiseCount;
            }

            /**
             * Accepts any value, including null or a negative number; no lower bound is enforced.
             */
            public void setPraiseCount(Integer praiseCount) {
                this.praiseCount = praiseCount;
            }

            public Integer getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Integer commentCount) {
                this.commentCount = commentCount;
            }

            public PositionBean getPosition() {
                return position;
            }

            public void setPosition(PositionBean position) {
                this.position = position;
            }

            /**
             * Unlike RecommendBean's PositionBean, this one holds only id, name and the two salary
             * bounds, and it has setters.
             */
            public static class PositionBean {

                /**
                 * Salary bounds are Strings, so "5" to "12" compares wrongly as text ("5" > "12");
                 * parse both before checking a range.
                 */
                private String salaryEnd;
                private String positionId;
                private String positionName;
                private String salaryStart;

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPositionName() {
                    return positionName;
                }

                public void setPositionName(String positionName) {
                    this.positionName = positionName;
                }

                public String getSalaryStart() {
                    return salaryStart;
                }

                /**
                 * Stores the lower bound without comparing it to salaryEnd, so a start above the
                 * end is accepted.
                 */
                public void setSalaryStart(String salaryStart) {
                    this.salaryStart = salaryStart;
                }

                public String getSalaryEnd() {
                    return salaryEnd;
                }

                public void setSalaryEnd(String salaryEnd) {
                    this.salaryEnd = salaryEnd;
                }
            }
        }
    }
}
