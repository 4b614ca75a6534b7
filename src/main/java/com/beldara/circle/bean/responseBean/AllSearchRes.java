/*
 * Holds one combined search reply as plain fields: a msg text, an int state and a DataBean that
 * carries five separate result lists. Nothing in the class fills, filters or validates values.
 * Each setter stores exactly what it is given, and each getter hands back that same reference. Two
 * of the five lists reuse record types from RecommendListRes and JobRes, so any field change in
 * those classes also changes what this reply can carry.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 综合搜索：用户、话题、问答、动态与职位。
 */
public class AllSearchRes {

    /**
     * Message text returned beside the state code; kept as given and null when never set.
     */
    private String msg;
    /**
     * Status code of the reply; as a primitive int it reads 0 when never set, so a real 0 cannot
     * be told apart from a missing value here.
     */
    private int state;
    /**
     * Payload holder, null until setData is called, so a chain such as getData().getUserList()
     * needs a null check on data first.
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
     * Groups the five result lists; each list field is independent and may be null or empty on its
     * own, so a caller showing one section should not assume the others are filled.
     */
    public static class DataBean {

        private List<UserListBean> userList;
        private List<TopicListBean> topicList;
        private List<QuestionListBean> questionList;
        /**
         * Content results reuse the recommend-list record type, so code written for that record
         * type also works on these entries.
         */
        private List<RecommendListRes.DataBean.RecordsBean> contentList;
        /**
         * Position results reuse the job record type from JobRes, which ties this list's shape to
         * that class.
         */
        private List<JobRes.DataBean.RecordsBean> positionList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        /**
         * Stores the caller's list reference directly, without a copy; later changes to that list
         * show through getUserList, and the same holds for the other four setters.
         */
        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public List<RecommendListRes.DataBean.RecordsBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<RecommendListRes.DataBean.RecordsBean> contentList) {
            this.contentList = contentList;
        }

        public List<JobRes.DataBean.RecordsBean> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<JobRes.DataBean.RecordsBean> positionList) {
            this.positionList = positionList;
        }

        /**
         * One matched user row; it has the same fields as ConnectionsRes.RecordsBean except for
         * distance.
         */
        public static class UserListBean {

            private String humanId;
            private String humanName;
            private String humanAvatar;
            private String positionName;
            /**
             * Held as a String, not a number, so sorting or summing needs parsing first, and a
             * non-numeric value would make that parse throw.
             */
            private String recommendNumber;
            /**
             * type and followType are plain ints with no range check; whatever value arrives is
             * kept, and 0 when unset.
             */
            private int type;
            private int followType;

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

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public void setRecommendNumber(String recommendNumber) {
                this.recommendNumber = recommendNumber;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFollowType() {
                return followType;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
            }
        }

        /**
         * One matched topic row with its two counters and an int follow value.
         */
        public static class TopicListBean {

            private String topicId;
            private String topicName;
            private String topicLogo;
            /**
             * followNumber and contentNumber are Strings while the QuestionListBean counters are
             * ints, so the two kinds of counter need different handling when compared or summed.
             */
            private String followNumber;
            private String contentNumber;
            /**
             * Plain int with no range check; reads 0 when unset.
             */
            private int follow;

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getTopicLogo() {
                return topicLogo;
            }

            public void setTopicLogo(String topicLogo) {
                this.topicLogo = topicLogo;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public String getContentNumber() {
                return contentNumber;
            }

            public void setContentNumber(String contentNumber) {
                this.contentNumber = contentNumber;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }
        }

        /**
         * One matched question row; both counters are primitive ints and read 0 when absent rather
         * than null.
         */
        public static class QuestionListBean {

            private String questionId;
            private String questionName;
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
