/*
 * Holds the detail reply for a single content item. It carries a status message and code, a
 * top-level humanId, and a DataBean with the item's author, text, counters and its nested images,
 * topics and position. Unlike the feed beans, every field here has both a getter and a setter, so
 * a caller can build or patch an instance field by field. Its TopicsBean is also the type of
 * RecommendListRes records' topics, so that one nested class is shared by both replies.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 内容详情（帖子、回答或职位）。
 */
public class RecommendRes {

    private String msg;
    private int state;
    /**
     * A separate field from data.humanId. Nothing here checks that the two match or says which one
     * to prefer.
     */
    private String humanId;
    /**
     * Null until it is set or filled, so callers must check it before reading the item.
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

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Covers one content item but lacks several fields that RecommendListRes records carry, such
     * as type, topicId, the video fields, comments and resume. A list record therefore cannot be
     * copied into it wholesale.
     */
    public static class DataBean {

        private String contentId;
        private String humanId;
        private String humanName;
        private String humanAvatar;
        private String content;
        private String questionName;
        private String answerId;
        private String answerContent;
        /**
         * recommendNumber and createTime are kept as text; nothing here parses or formats them.
         */
        private String recommendNumber;
        private String createTime;
        private int viewType;
        /**
         * praise and praiseCount are independent setters; a caller that updates one has to update
         * the other itself.
         */
        private int praise;
        private int praiseCount;
        private int commentCount;
        private int readCount;
        /**
         * Every int counter and flag reads 0 when unset, so an absent value and a real zero look
         * the same.
         */
        private int follow;
        /**
         * Both lists stay null when absent. setImages and setTopics store the caller's list
         * reference itself, so later changes to that list show through this object.
         */
        private List<ImagesBean> images;
        private List<TopicsBean> topics;
        private PositionBean position;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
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

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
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

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public PositionBean getPosition() {
            return position;
        }

        public void setPosition(PositionBean position) {
            this.position = position;
        }

        /**
         * One object per image, holding only its path.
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
         * An id and name pair for a topic. Because RecommendListRes records reference this class
         * directly, renaming or removing a field here changes both replies.
         */
        public static class TopicsBean {

            private String topicId;
            private String topicName;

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
        }

        /**
         * Holds only the id, name and salary bounds, fewer fields than the feed's position card.
         * The salaries are Strings, so compare them only after parsing.
         */
        public static class PositionBean {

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
