/*
 * Models a JSON response with the nine top-level keys also declared in BaseBean and a "data" array
 * that Gson maps to a list of DataBean entries. Unlike AttentionBoleBean's entries, which are
 * typed as String and Integer, several fields here are typed Object, so their runtime type depends
 * on what JSON value arrives. Gson fills every field by reflection, and the accessors do nothing
 * beyond storing and returning them.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttentionQiuBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Boxed, so a missing "state" key yields null rather than 0.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("isNot")
    private String isNot;
    @SerializedName("humanId")
    private String humanId;
    @SerializedName("nameAuthent")
    private String nameAuthent;
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;
    /**
     * Null when "data" is absent and empty when it is []; otherwise it holds one DataBean per
     * array element in JSON order.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Per-person entry. showAge is a String, while age, worklife and showWorklife are Object, so
     * callers cannot assume a numeric type for any of them.
     */
    public static class DataBean {
        @SerializedName("humanId")
        private String humanId;
        @SerializedName("userName")
        private String userName;
        /**
         * An Object rather than a String, so a caller reading it as text must check instanceof
         * String; a JSON null or missing key leaves it null.
         */
        @SerializedName("userAvatar")
        private Object userAvatar;
        /**
         * Typed Object, so Gson's default mapping decides the runtime type: "age": 30 arrives as
         * the Double 30.0, whose toString is "30.0", while "age": "30" arrives as the String "30".
         */
        @SerializedName("age")
        private Object age;
        @SerializedName("showAge")
        private String showAge;
        /**
         * showWorklife and worklife are separate keys, and both are typed Object; nothing here
         * relates one to the other.
         */
        @SerializedName("showWorklife")
        private Object showWorklife;
        @SerializedName("worklife")
        private Object worklife;
        /**
         * Same Object typing as age: a JSON string arrives as String, a number as Double and a
         * nested object as a map.
         */
        @SerializedName("eduName")
        private Object eduName;
        @SerializedName("positionName")
        private String positionName;
        /**
         * follow and fans are boxed Integers and are null when their keys are missing.
         */
        @SerializedName("follow")
        private Integer follow;
        @SerializedName("fans")
        private Integer fans;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(Object userAvatar) {
            this.userAvatar = userAvatar;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public String getShowAge() {
            return showAge;
        }

        public void setShowAge(String showAge) {
            this.showAge = showAge;
        }

        public Object getShowWorklife() {
            return showWorklife;
        }

        public void setShowWorklife(Object showWorklife) {
            this.showWorklife = showWorklife;
        }

        public Object getWorklife() {
            return worklife;
        }

        public void setWorklife(Object worklife) {
            this.worklife = worklife;
        }

        public Object getEduName() {
            return eduName;
        }

        public void setEduName(Object eduName) {
            this.eduName = eduName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public Integer getFollow() {
            return follow;
        }

        public void setFollow(Integer follow) {
            this.follow = follow;
        }

        public Integer getFans() {
            return fans;
        }

        public void setFans(Integer fans) {
            this.fans = fans;
        }
    }
}
