package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 圈子推荐/关注/求职攻略列表。type 0 问答类(topicType 2 提问、3 回答)，1 帖子；另有职位与简历两种内容。
 */
public class RecommendBean {

    private String msg;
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

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private Integer type;
            private Integer topicType;
            private String contentId;
            private String topicId;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            private String boleId;
            private String content;
            private String questionId;
            private String questionName;
            private String questionTypeName;
            private String answerId;
            private String answerContent;
            private String recommendNumber;
            private String createTime;
            private Integer praise;
            private Integer praiseCount;
            private Integer commentCount;
            private Integer readCount;
            private Integer answerCount;
            private Integer follow;
            private String videoUrl;
            private String videoThumbnailUrl;
            private List<ImagesBean> images;
            private List<TopicsBean> topics;
            private List<CommentsBean> comments;
            private PositionBean position;
            private ResumeBean resume;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getTopicType() {
                return topicType;
            }

            public void setTopicType(Integer topicType) {
                this.topicType = topicType;
            }

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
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

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getQuestionTypeName() {
                return questionTypeName;
            }

            public void setQuestionTypeName(String questionTypeName) {
                this.questionTypeName = questionTypeName;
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

            public Integer getPraise() {
                return praise;
            }

            public void setPraise(Integer praise) {
                this.praise = praise;
            }

            public Integer getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(Integer praiseCount) {
                this.praiseCount = praiseCount;
            }

            public Integer getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Integer commentCount) {
                this.commentCount = commentCount;
            }

            public Integer getReadCount() {
                return readCount;
            }

            public void setReadCount(Integer readCount) {
                this.readCount = readCount;
            }

            public Integer getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(Integer answerCount) {
                this.answerCount = answerCount;
            }

            public Integer getFollow() {
                return follow;
            }

            public void setFollow(Integer follow) {
                this.follow = follow;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoThumbnailUrl() {
                return videoThumbnailUrl;
            }

            public void setVideoThumbnailUrl(String videoThumbnailUrl) {
                this.videoThumbnailUrl = videoThumbnailUrl;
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

            public List<CommentsBean> getComments() {
                return comments;
            }

            public void setComments(List<CommentsBean> comments) {
                this.comments = comments;
            }

            public PositionBean getPosition() {
                return position;
            }

            public void setPosition(PositionBean position) {
                this.position = position;
            }

            public ResumeBean getResume() {
                return resume;
            }

            public void setResume(ResumeBean resume) {
                this.resume = resume;
            }

            public static class ImagesBean {

                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }
            }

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

            public static class CommentsBean {

                private String humanName;
                private String commentContent;

                public String getHumanName() {
                    return humanName;
                }

                public void setHumanName(String humanName) {
                    this.humanName = humanName;
                }

                public String getCommentContent() {
                    return commentContent;
                }

                public void setCommentContent(String commentContent) {
                    this.commentContent = commentContent;
                }
            }

            public static class PositionBean {

                private String positionId;
                private String positionName;
                private String enterName;
                private String salaryStart;
                private String salaryEnd;
                private String regionName;
                private String worklife;
                private String eduName;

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

                public String getEnterName() {
                    return enterName;
                }

                public void setEnterName(String enterName) {
                    this.enterName = enterName;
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

                public String getRegionName() {
                    return regionName;
                }

                public void setRegionName(String regionName) {
                    this.regionName = regionName;
                }

                public String getWorklife() {
                    return worklife;
                }

                public void setWorklife(String worklife) {
                    this.worklife = worklife;
                }

                public String getEduName() {
                    return eduName;
                }

                public void setEduName(String eduName) {
                    this.eduName = eduName;
                }
            }

            public static class ResumeBean {

                private int showWorklife;
                private String name;
                private String showAge;
                private String eduName;
                private String positionOne;
                private String positionTwo;
                private String positionThree;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getShowAge() {
                    return showAge;
                }

                public void setShowAge(String showAge) {
                    this.showAge = showAge;
                }

                public String getEduName() {
                    return eduName;
                }

                public void setEduName(String eduName) {
                    this.eduName = eduName;
                }

                public String getPositionOne() {
                    return positionOne;
                }

                public void setPositionOne(String positionOne) {
                    this.positionOne = positionOne;
                }

                public String getPositionTwo() {
                    return positionTwo;
                }

                public void setPositionTwo(String positionTwo) {
                    this.positionTwo = positionTwo;
                }

                public String getPositionThree() {
                    return positionThree;
                }

                public void setPositionThree(String positionThree) {
                    this.positionThree = positionThree;
                }

                public int getShowWorklife() {
                    return showWorklife;
                }

                public void setShowWorklife(int showWorklife) {
                    this.showWorklife = showWorklife;
                }
            }
        }
    }
}
