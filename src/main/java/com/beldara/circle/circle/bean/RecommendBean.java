/*
 * Models a mixed feed reply: an envelope whose data holds records, each of which may carry text,
 * images, topics, comments, a nested position or a nested resume. Most fields have only getters;
 * the only setters are for praise, praiseCount and follow, so every other field can change only
 * through writes to the private fields themselves.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 圈子推荐/关注/求职攻略列表。type 0 问答类(topicType 2 提问、3 回答)，1 帖子；另有职位与简历两种内容。
 */
public class RecommendBean {

    /**
     * msg, state and data have no setters here, so they keep Java's null default unless the
     * private fields are written directly.
     */
    private String msg;
    private Integer state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public Integer getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless populated from outside this class; getRecords hands back the stored list
         * itself.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * type and topicType are boxed, so a switch on them or == against an int unboxes and
             * throws NullPointerException when null, whereas Objects.equals(type, 0) just returns
             * false.
             */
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
            /**
             * recommendNumber is a String, not a number, so numeric ordering needs parsing first.
             */
            private String recommendNumber;
            private String createTime;
            /**
             * praise is a separate field from praiseCount; both are boxed Integers and, with
             * follow, the only fields here that have setters.
             */
            private Integer praise;
            /**
             * Boxed: setPraiseCount(getPraiseCount() + 1) throws NullPointerException when the
             * count was never set, since getPraiseCount() then returns null.
             */
            private Integer praiseCount;
            private Integer commentCount;
            private Integer readCount;
            private Integer answerCount;
            private Integer follow;
            private String videoUrl;
            private String videoThumbnailUrl;
            /**
             * images, topics and comments are each null when absent; a record can carry any mix of
             * them alongside a position or resume, since no field here excludes another.
             */
            private List<ImagesBean> images;
            private List<TopicsBean> topics;
            private List<CommentsBean> comments;
            /**
             * position and resume are nested objects that stay null for records that don't include
             * them.
             */
            private PositionBean position;
            private ResumeBean resume;

            public Integer getType() {
                return type;
            }

            public Integer getTopicType() {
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

            public String getQuestionId() {
                return questionId;
            }

            public String getQuestionName() {
                return questionName;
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

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getPraise() {
                return praise;
            }

            /**
             * Replaces the like marker with no check of its value; nothing else in the record
             * changes with it, so praiseCount has to be updated separately to stay consistent.
             */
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

            public Integer getReadCount() {
                return readCount;
            }

            public Integer getAnswerCount() {
                return answerCount;
            }

            public Integer getFollow() {
                return follow;
            }

            /**
             * Overwrites the follow marker only; no other field depends on it in this class.
             */
            public void setFollow(Integer follow) {
                this.follow = follow;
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

            public List<TopicsBean> getTopics() {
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
             * Each image entry holds one path string and nothing else.
             */
            public static class ImagesBean {

                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }
            }

            public static class TopicsBean {

                private String topicId;
                private String topicName;

                public String getTopicId() {
                    return topicId;
                }

                public String getTopicName() {
                    return topicName;
                }
            }

            /**
             * A comment entry pairs an author name with its text; there is no id, so two identical
             * comments can't be told apart.
             */
            public static class CommentsBean {

                private String humanName;
                private String commentContent;

                public String getHumanName() {
                    return humanName;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }

            public static class PositionBean {

                private String positionId;
                private String positionName;
                private String enterName;
                /**
                 * Salary bounds and work life are Strings, so a range check such as salaryStart <=
                 * salaryEnd needs both parsed first; "8" sorts after "10" as text.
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

            public static class ResumeBean {

                /**
                 * showWorklife is the only primitive in ResumeBean, so it reads 0 when absent,
                 * while the String fields read null.
                 */
                private int showWorklife;
                private String name;
                private String showAge;
                private String eduName;
                /**
                 * positionOne to positionThree are three fixed slots rather than a list, so a
                 * fourth preferred position has nowhere to go.
                 */
                private String positionOne;
                private String positionTwo;
                private String positionThree;

                public String getName() {
                    return name;
                }

                public String getShowAge() {
                    return showAge;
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

                public int getShowWorklife() {
                    return showWorklife;
                }
            }
        }
    }
}
