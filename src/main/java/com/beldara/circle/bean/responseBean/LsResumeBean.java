/*
 * Holds a response whose data wraps a records list, where each record summarises one person with
 * string ids and name fields plus four int fields. Storage only: each setter overwrites one field,
 * each getter returns it, and no rule links one field to another. Unlike ListCandidateRes, age
 * here is an int, so a missing age reads as 0 rather than null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 猎手简历/人才列表。
 */
public class LsResumeBean {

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
             * id and humanId are separate keys held side by side, and nothing here relates them.
             */
            private String id;
            private String humanId;
            private String name;
            private String avatar;
            /**
             * A primitive int, so 0 is returned when age is absent, and a display cannot tell that
             * apart from a real zero.
             */
            private int age;
            private String eduName;
            private String worklife;
            /**
             * titleName, positionTwoName and positionThreeName are independent strings, and none
             * of them is required before another is set.
             */
            private String titleName;
            private String positionTwoName;
            private String positionThreeName;
            /**
             * type, find and ifNot are plain ints. No constants or checks here restrict their
             * values, and each defaults to 0.
             */
            private int type;
            private int find;
            private int ifNot;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getWorklife() {
                return worklife;
            }

            public void setWorklife(String worklife) {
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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFind() {
                return find;
            }

            public void setFind(int find) {
                this.find = find;
            }

            public int getIfNot() {
                return ifNot;
            }

            public void setIfNot(int ifNot) {
                this.ifNot = ifNot;
            }
        }
    }
}
