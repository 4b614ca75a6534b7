/*
 * Holds one question with its author, counters, image list and category list under msg, state and
 * data. Scalar fields are set one by one through setters. images and questionsTypes are lists of
 * small wrapper beans, each holding a single String, so a caller reading image paths or category
 * names must step into each element. Int counters read as 0 when absent, while String fields read
 * as null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 问题详情。
 */
public class QuestionAnswerRes {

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

        private String questionId;
        private String questionName;
        private String questionDesc;
        /**
         * humanId, humanName and humanAvatar are set separately, and nothing here ties the three
         * together.
         */
        private String humanId;
        private String humanName;
        private String humanAvatar;
        /**
         * recommendNumber is a String while readCount and answerCount are ints, so only the latter
         * two can be used in arithmetic without parsing.
         */
        private String recommendNumber;
        private String createTime;
        /**
         * viewType and follow are int codes with no constants defined here; each reads as 0 when
         * absent.
         */
        private int viewType;
        private int readCount;
        private int answerCount;
        private int follow;
        /**
         * perfect is a String rather than a boolean or int, so any check on it is a string
         * comparison.
         */
        private String perfect;
        /**
         * The two list fields store whatever list is set, without copying; an absent list is null,
         * not empty.
         */
        private List<ImagesBean> images;
        private List<QuestionsTypesBean> questionsTypes;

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

        public String getQuestionDesc() {
            return questionDesc;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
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

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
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

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getPerfect() {
            return perfect;
        }

        public void setPerfect(String perfect) {
            this.perfect = perfect;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public List<QuestionsTypesBean> getQuestionsTypes() {
            return questionsTypes;
        }

        public void setQuestionsTypes(List<QuestionsTypesBean> questionsTypes) {
            this.questionsTypes = questionsTypes;
        }

        /**
         * Wraps one image path, so a question with three images has three ImagesBean entries, each
         * holding one imgPath.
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

        /**
         * Wraps one category name in qtName.
         */
        public static class QuestionsTypesBean {

            private String qtName;

            public String getQtName() {
                return qtName;
            }

            public void setQtName(String qtName) {
                this.qtName = qtName;
            }
        }
    }
}
