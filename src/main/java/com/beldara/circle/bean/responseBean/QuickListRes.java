/*
 * Holds a list of resume summaries under data.records in the msg, state and data envelope. Each
 * record mixes String and int fields, and every field has a setter, so records can be built in
 * code as well as read. A caller walks getData().getRecords() and must check each step for null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 按职位匹配的帮找与简历库简历列表。
 */
public class QuickListRes {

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
             * id and humanId are separate Strings; the record keeps both and nothing here relates
             * one to the other.
             */
            private String id;
            private String humanId;
            private String name;
            private String image;
            /**
             * age is a String, so comparing or filtering by age needs parsing.
             */
            private String age;
            private String eduName;
            /**
             * worklife is an int here, unlike the String worklife in MyResumeRes and
             * PersonalresumeinformationRes, so values copied between these types need conversion.
             */
            private int worklife;
            /**
             * The three position names are independent Strings; any one may be null while the
             * others are set.
             */
            private String positionOneName;
            private String positionTwoName;
            private String positionThreeName;
            /**
             * ifNot and resumeType are int codes with no constants defined here; each reads as 0
             * when absent.
             */
            private int ifNot;
            private int resumeType;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public int getWorklife() {
                return worklife;
            }

            public void setWorklife(int worklife) {
                this.worklife = worklife;
            }

            public String getPositionOneName() {
                return positionOneName;
            }

            public void setPositionOneName(String positionOneName) {
                this.positionOneName = positionOneName;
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

            public int getIfNot() {
                return ifNot;
            }

            public void setIfNot(int ifNot) {
                this.ifNot = ifNot;
            }

            public int getResumeType() {
                return resumeType;
            }

            public void setResumeType(int resumeType) {
                this.resumeType = resumeType;
            }
        }
    }
}
