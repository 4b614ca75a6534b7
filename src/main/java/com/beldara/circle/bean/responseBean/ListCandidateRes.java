/*
 * Models a response whose data wraps a records list, each record describing one person with flat
 * profile strings plus two nested objects for the latest work entry and the highest education
 * entry. Data goes in only through setters and comes out only through getters, and no method
 * derives or checks a value. The nested beans start null, so a chain such as
 * record.getLastEnter().getName() throws NullPointerException for a record that was never given a
 * work entry.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 推荐求职者列表：最近一段工作(lastEnter)与最高学历(lastEdu)。
 */
public class ListCandidateRes {

    private String msg;
    /**
     * A primitive int, so an absent state reads as 0 and cannot be told apart from one that was
     * set to 0.
     */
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

        /**
         * Null until setRecords runs, so a missing list and an empty list are different cases for
         * code that iterates it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Two separate identifiers are kept on each record, and nothing here ties them
             * together or checks that either one is present.
             */
            private String humanId;
            private String resumeId;
            private String userName;
            private String userAvatar;
            /**
             * age is a String here, while LsResumeBean stores age as an int, so logic shared
             * across both beans must convert it; a non-numeric value passes through untouched.
             */
            private String age;
            /**
             * This eduName is stored independently of the eduName inside LastEduBean, and the two
             * may hold different values.
             */
            private String eduName;
            /**
             * worklife, updateTime and the start and end times in LastEnterBean are plain strings,
             * so their format is whatever was set, and nothing here parses them.
             */
            private String worklife;
            private String positionName;
            private String updateTime;
            /**
             * A primitive int, so a record without find reads as 0.
             */
            private int find;
            /**
             * Either nested bean may be null, and its getters cannot be reached until the matching
             * setter has run.
             */
            private LastEnterBean lastEnter;
            private LastEduBean lastEdu;

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getResumeId() {
                return resumeId;
            }

            public void setResumeId(String resumeId) {
                this.resumeId = resumeId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public String getWorklife() {
                return worklife;
            }

            public void setWorklife(String worklife) {
                this.worklife = worklife;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getFind() {
                return find;
            }

            public void setFind(int find) {
                this.find = find;
            }

            public LastEnterBean getLastEnter() {
                return lastEnter;
            }

            public void setLastEnter(LastEnterBean lastEnter) {
                this.lastEnter = lastEnter;
            }

            public LastEduBean getLastEdu() {
                return lastEdu;
            }

            public void setLastEdu(LastEduBean lastEdu) {
                this.lastEdu = lastEdu;
            }

            /**
             * One work entry: a name, a position, and start and end strings, with no check that
             * the start comes before the end.
             */
            public static class LastEnterBean {

                private String name;
                private String position;
                private String startTime;
                private String endTime;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }

            /**
             * One education entry made of name, major and eduName, all strings and none of them
             * validated.
             */
            public static class LastEduBean {

                private String name;
                private String major;
                private String eduName;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMajor() {
                    return major;
                }

                public void setMajor(String major) {
                    this.major = major;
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
