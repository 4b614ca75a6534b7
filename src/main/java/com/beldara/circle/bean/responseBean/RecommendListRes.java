/*
 * Holds one page of the recommendation feed as the server returns it. The outer object carries a
 * status message and code, DataBean wraps the list of records, and each RecordsBean is one feed
 * item. A record's nested beans hold its images, comments and topics, plus a job-position card or
 * a résumé card. The outer object and DataBean have no setters, so their private fields can only
 * be filled by code that writes fields directly, such as reflection-based parsing. Inside
 * RecordsBean a few setters let a screen patch an item in place after it has loaded.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 首页推荐/动态列表。viewType 1 为匿名；type 区分问答、帖子、职位、简历。
 */
public class RecommendListRes {

    private String msg;
    /**
     * A plain int, so a reply that lacks this field reads as 0 rather than failing; callers decide
     * which codes count as success.
     */
    private int state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * There is no initializer, so this is null, not an empty list, when the reply carries no
         * records; check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * Each record carries fields for every kind of item at once, and nothing in this class
             * ties them to this value. Callers should null-check position and resume rather than
             * rely on type alone.
             */
            private int type;
            /**
             * This is a separate field from type, so an item of any kind can carry this marking
             * independently of its kind.
             */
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
            /**
             * recommendNumber, and answerCount further down, are Strings while the other counters
             * are ints. A caller that needs arithmetic on them must parse them and handle null.
             */
            private String recommendNumber;
            private String createTime;
            /**
             * Stored alongside createTime, and nothing here derives one from the other, so
             * changing or reading one says nothing about the other.
             */
            private String timeFormatText;
            /**
             * praise and praiseCount are independent fields, each with its own setter. Nothing
             * here keeps them in step, so a caller that changes one must set the other itself.
             */
            private int praise;
            private int praiseCount;
            private int commentCount;
            private int readCount;
            private String answerCount;
            private int follow;
            /**
             * Defaults to false when unset; the setter lets a screen flip it in place, and the
             * getter is named isMore because the field is boolean.
             */
            private boolean more;
            private String videoUrl;
            private String videoThumbnailUrl;
            /**
             * The images, topics and comments lists all stay null when absent, and no getter swaps
             * in an empty list.
             */
            private List<ImagesBean> images;
            /**
             * Reuses the topic type nested in RecommendRes, so any change to that class's
             * TopicsBean also changes the shape of the topics here.
             */
            private List<RecommendRes.DataBean.TopicsBean> topics;
            private List<CommentsBean> comments;
            /**
             * position and resume are single objects, not lists, and read null whenever the reply
             * omits them.
             */
            private PositionBean position;
            private ResumeBean resume;

            public int getType() {
                return type;
            }

            public int getViewType() {
                return viewType;
            }

            public int getTopicType() {
                return topicType;
            }

            public String getContentId() {
                return contentId;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getHumanId() {
                return humanId;
            }

            public String getHumanName() {
                return humanName;
            }

            public String getHumanAvatar() {
                return humanAvatar;
            }

            public String getBoleId() {
                return boleId;
            }

            public String getContent() {
                return content;
            }

            /**
             * content, questionName and answerContent are the only text fields with setters, so a
             * caller can replace them after load. Each setter stores the given reference as is,
             * with no check.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public String getQuestionId() {
                return questionId;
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

            public String getAnswerId() {
                return answerId;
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

            public String getCreateTime() {
                return createTime;
            }

            public String getTimeFormatText() {
                return timeFormatText;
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

            public int getReadCount() {
                return readCount;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            public int getFollow() {
                return follow;
            }

            /**
             * Like praise, an int with a setter and no validation; whatever int is passed is
             * stored.
             */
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

            public String getVideoThumbnailUrl() {
                return videoThumbnailUrl;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<RecommendRes.DataBean.TopicsBean> getTopics() {
                return topics;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public PositionBean getPosition() {
                return position;
            }

            public ResumeBean getResume() {
                return resume;
            }

            /**
             * One object per image, holding only its path string.
             */
            public static class ImagesBean {

                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }
            }

            /**
             * Unlike every other bean here, these two fields are snake_case, and the getters
             * mirror that, so callers use getHuman_name and getComment_content.
             */
            public static class CommentsBean {

                private String human_name;
                private String comment_content;

                public String getHuman_name() {
                    return human_name;
                }

                public String getComment_content() {
                    return comment_content;
                }
            }

            /**
             * A separate type from RecommendRes's PositionBean, which holds only four of these
             * eight fields, so the two cannot be assigned to each other.
             */
            public static class PositionBean {

                private String positionId;
                private String positionName;
                private String enterName;
                /**
                 * The salary bounds, worklife and eduName are all kept as text. Comparing or
                 * sorting them numerically needs parsing first.
                 */
                private String salaryStart;
                private String salaryEnd;
                private String regionName;
                private String worklife;
                private String eduName;

                public String getPositionId() {
                    return positionId;
                }

                public String getPositionName() {
                    return positionName;
                }

                public String getEnterName() {
                    return enterName;
                }

                public String getSalaryStart() {
                    return salaryStart;
                }

                public String getSalaryEnd() {
                    return salaryEnd;
                }

                public String getRegionName() {
                    return regionName;
                }

                public String getWorklife() {
                    return worklife;
                }

                public String getEduName() {
                    return eduName;
                }
            }

            /**
             * Résumé card for a feed item. Unlike the standalone Resume bean, age and work life
             * here are ints.
             */
            public static class ResumeBean {

                private String name;
                /**
                 * An int, so a missing value reads as 0 and callers cannot tell an absent value
                 * from a real zero.
                 */
                private int showAge;
                private int showWorklife;
                private String eduName;
                /**
                 * Up to three position names held as separate fields rather than a list; any of
                 * them may be null.
                 */
                private String positionOne;
                private String positionTwo;
                private String positionThree;

                public String getName() {
                    return name;
                }

                public int getShowAge() {
                    return showAge;
                }

                public int getShowWorklife() {
                    return showWorklife;
                }

                public String getEduName() {
                    return eduName;
                }

                public String getPositionOne() {
                    return positionOne;
                }

                public String getPositionTwo() {
                    return positionTwo;
                }

                public String getPositionThree() {
                    return positionThree;
                }
            }
        }
    }
}
