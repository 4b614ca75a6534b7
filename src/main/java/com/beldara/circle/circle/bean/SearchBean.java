/*
 * Outer filter fields and the msg/state/data trio sit side by side in one class, and each matching
 * person in the data is one RecordsBean. Accessors store and return fields unchanged with no
 * validation.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 推荐-高级搜索：本类同时作为条件（外层字段）与回复（state/msg/data）。
 */
public class SearchBean {

    private String msg;
    /**
     * Boxed, so null until set; unboxing it then throws NullPointerException.
     */
    private Integer state;
    /**
     * addressCode, graduatedSchool and workLife are Strings and so are null when not given, while
     * the numeric filters below can never be null.
     */
    private String addressCode;
    /**
     * industryId is a long, unlike the int function ids, so copying it into one of those needs an
     * explicit narrowing cast that silently drops bits above Integer.MAX_VALUE.
     */
    private long industryId;
    /**
     * The three function ids are separate fields, each a primitive int, so an unselected level
     * reads 0.
     */
    private int functionOneId;
    private int functionTwoId;
    private int functionThreeId;
    private String graduatedSchool;
    /**
     * workLife here is a String, separate from the int workExp below; neither is converted into
     * the other.
     */
    private String workLife;
    /**
     * workExp, age and sex are ints defaulting to 0, so an unset filter and an explicit 0 look the
     * same to any reader; a sex of 0 is indistinguishable from no sex chosen.
     */
    private int workExp;
    private int age;
    private int sex;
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

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public int getFunctionOneId() {
        return functionOneId;
    }

    public void setFunctionOneId(int functionOneId) {
        this.functionOneId = functionOneId;
    }

    public int getFunctionTwoId() {
        return functionTwoId;
    }

    public void setFunctionTwoId(int functionTwoId) {
        this.functionTwoId = functionTwoId;
    }

    public int getFunctionThreeId() {
        return functionThreeId;
    }

    public void setFunctionThreeId(int functionThreeId) {
        this.functionThreeId = functionThreeId;
    }

    public String getGraduatedSchool() {
        return graduatedSchool;
    }

    public void setGraduatedSchool(String graduatedSchool) {
        this.graduatedSchool = graduatedSchool;
    }

    public String getWorkLife() {
        return workLife;
    }

    public void setWorkLife(String workLife) {
        this.workLife = workLife;
    }

    public int getWorkExp() {
        return workExp;
    }

    public void setWorkExp(int workExp) {
        this.workExp = workExp;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setRecords is called.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String humanId;
            private String humanName;
            private String humanAvatar;
            /**
             * currRole and isFollow are ints defaulting to 0; everything else in a record is a
             * String, including age, fans and workExp.
             */
            private int currRole;
            private String recommend;
            private String age;
            private String fans;
            private String education;
            /**
             * The record's workExp is a String while the outer filter workExp is an int, so
             * matching a result against the filter needs parsing, e.g. "3" to 3.
             */
            private String workExp;
            /**
             * Three fixed preferred-position slots, each a String that may be null.
             */
            private String positionOne;
            private String positionTwo;
            private String positionThree;
            private int isFollow;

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

            public int getCurrRole() {
                return currRole;
            }

            public void setCurrRole(int currRole) {
                this.currRole = currRole;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getWorkExp() {
                return workExp;
            }

            public void setWorkExp(String workExp) {
                this.workExp = workExp;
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

            public int getIsFollow() {
                return isFollow;
            }

            /**
             * Stores the follow marker as given with no range check.
             */
            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
