/*
 * Models a reply whose DataBean holds a list of records, each joining a findId to one person's
 * profile data, two position names, a findAccept value and update times. All fields are stored and
 * returned as given, with no derivation or validation. Numeric fields such as gender, age,
 * worklife and findAccept are primitive ints that read 0 when unset, so a 0 cannot show that a
 * value was missing.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 伯乐收到/发出的帮找列表（求职者一方的信息）。
 */
public class CandidatefindboleRes {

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

        /**
         * Null until set; setRecords keeps the caller's list reference rather than copying it.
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
             * findId and humanId are separate Strings; nothing here enforces uniqueness, so the
             * same humanId may appear under several findId values.
             */
            private String findId;
            private String humanId;
            private String name;
            private String avatar;
            /**
             * gender is an int code with no mapping in this class; the meaning of each value lives
             * with whatever code reads it.
             */
            private int gender;
            private int age;
            private String eduName;
            /**
             * worklife is a whole int, so fractional values cannot be held.
             */
            private int worklife;
            private String titleName;
            /**
             * Only the second and third position names are held here, while
             * CandidatefindpersonalRes also has positionOneName; code shared between the two must
             * not expect a first level here.
             */
            private String positionTwoName;
            private String positionThreeName;
            /**
             * findAccept is a bare int with no range check.
             */
            private int findAccept;
            /**
             * updateTime and timeFormatText are independent Strings; nothing here derives the
             * display text from the time.
             */
            private String updateTime;
            private String timeFormatText;

            public String getFindId() {
                return findId;
            }

            public void setFindId(String findId) {
                this.findId = findId;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public int getWorklife() {
                return worklife;
            }

            public void setWorklife(int worklife) {
                this.worklife = worklife;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getPositionTwoName() {
                return positionTwoName;
            }

            public void setPositionTwoName(String positionTwoName) {
                this.positionTwoName = positionTwoName;
            }

            public String getPositionThreeName() {
                return positionThreeName;
            }

            public void setPositionThreeName(String positionThreeName) {
                this.positionThreeName = positionThreeName;
            }

            public int getFindAccept() {
                return findAccept;
            }

            public void setFindAccept(int findAccept) {
                this.findAccept = findAccept;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getTimeFormatText() {
                return timeFormatText;
            }

            public void setTimeFormatText(String timeFormatText) {
                this.timeFormatText = timeFormatText;
            }
        }
    }
}
