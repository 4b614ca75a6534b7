/*
 * Holds the list of uploaded résumés. The outer object carries status text and code, DataBean
 * wraps the records list, and each RecordsBean is one résumé with its ids, personal details,
 * position names, telephone and two int flags. Only RecordsBean implements Serializable, so a
 * single record can be written out on its own while the outer reply and DataBean cannot. Every
 * field has both a getter and a setter.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 上传的简历列表。
 */
public class ResumeListRes {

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
         * Null when absent. setRecords stores the given list reference, so later edits to that
         * list are visible here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape. Adding,
         * removing or retyping a field changes it, and previously serialized records then fail to
         * read back. All fields are String or int, so a record serializes with no further types.
         */
        public static class RecordsBean implements Serializable {

            /**
             * id is a String while findId is an int; they are separate fields and nothing here
             * relates them.
             */
            private String id;
            private int findId;
            private String humanId;
            private String name;
            private String avatar;
            /**
             * age and worklife are ints that read 0 when unset, unlike the String versions in the
             * Resume bean.
             */
            private int age;
            private String eduName;
            private int worklife;
            /**
             * titleName, positionTwoName and positionThreeName are held as separate fields rather
             * than a list, and any of them may be null.
             */
            private String titleName;
            private String positionTwoName;
            private String positionThreeName;
            private String telephone;
            /**
             * type and recommend are int flags whose setters check no range, so any int is stored
             * as given.
             */
            private int type;
            private int recommend;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getFindId() {
                return findId;
            }

            public void setFindId(int findId) {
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

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }
        }
    }
}
