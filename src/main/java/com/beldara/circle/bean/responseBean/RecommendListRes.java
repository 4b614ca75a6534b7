package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 首页推荐/动态列表。viewType 1 为匿名；type 区分问答、帖子、职位、简历。
 */
public class RecommendListRes {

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

            private int type;
            private int viewType;
            private int topicType;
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
            private String timeFormatText;
            private int praise;
            private int praiseCount;
            private int commentCount;
            private int readCount;
            private String answerCount;
            private int follow;
            private boolean more;
            private String videoUrl;
            private String videoThumbnailUrl;
            private List<ImagesBean> images;
            private List<RecommendRes.DataBean.TopicsBean> topics;
            private List<CommentsBean> comments;
            private PositionBean position;
            private ResumeBean resume;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public int getTopicType() {
                return topicType;
            }

            public void setTopicType(int topicType) {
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

            public String getTimeFormatText() {
                return timeFormatText;
            }

            public void setTimeFormatText(String timeFormatText) {
                this.timeFormatText = timeFormatText;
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

            public String getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(String answerCount) {
                this.answerCount = answerCount;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public boolean isMore() {
                return more;
            }

            public void setMore(boolean more) {
                this.more = more;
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

            public List<RecommendRes.DataBean.TopicsBean> getTopics() {
                return topics;
            }

            public void setTopics(List<RecommendRes.DataBean.TopicsBean> topics) {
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

            public static class CommentsBean {

                private String human_name;
                private String comment_content;

                public String getHuman_name() {
                    return human_name;
                }

                public void setHuman_name(String human_name) {
                    this.human_name = human_name;
                }

                public String getComment_content() {
                    return comment_content;
                }

                public void setComment_content(String comment_content) {
                    this.comment_content = comment_content;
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

                private String name;
                private int showAge;
                private int showWorklife;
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

                public int getShowAge() {
                    return showAge;
                }

                public void setShowAge(int showAge) {
                    this.showAge = showAge;
                }

                public int getShowWorklife() {
                    return showWorklife;
                }

                public void setShowWorklife(int showWorklife) {
                    this.showWorklife = showWorklife;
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
            }
        }
    }
}
