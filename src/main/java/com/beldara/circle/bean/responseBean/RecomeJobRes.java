/*
 * Holds a feed of recommendation entries under data.records inside the msg, state and data
 * envelope. Each record carries a person, content, counts and times, and nests one PositionBean
 * with job details. Reading those details takes getPosition() and a null check before any field.
 * All accessors are plain getters and setters with no checks or conversion.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 推荐职位动态列表。
 */
public class RecomeJobRes {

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

            /**
             * topicId, humanId and boleId are three separate String ids stored side by side;
             * nothing here links them.
             */
            private String topicId;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            private String boleId;
            private String content;
            /**
             * recommendNumber is a String, as in QuestionAnswerRes, so arithmetic on it needs
             * parsing.
             */
            private String recommendNumber;
            /**
             * createTime and timeFormatText are both kept as given; nothing here derives one from
             * the other, so they can disagree if set separately.
             */
            private String createTime;
            private String timeFormatText;
            /**
             * viewType and ifNotFind are int codes with no constants defined here; each reads as 0
             * when absent, the same as an explicit 0.
             */
            private int viewType;
            private int ifNotFind;
            /**
             * position holds one nested PositionBean rather than a list, and is null when the
             * record has none.
             */
            private PositionBean position;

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

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public int getIfNotFind() {
                return ifNotFind;
            }

            public void setIfNotFind(int ifNotFind) {
                this.ifNotFind = ifNotFind;
            }

            public PositionBean getPosition() {
                return position;
            }

            public void setPosition(PositionBean position) {
                this.position = position;
            }

            /**
             * Every field is a String, including salaryStart, salaryEnd and worklife. A range such
             * as "8" to "12" stays text, so comparing bounds or filtering by salary needs parsing
             * by the caller.
             */
            public static class PositionBean {

                private String positionId;
                private String positionName;
                /**
                 * enterName and regionName are kept as text only, with no matching id fields here.
                 */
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
        }
    }
}
