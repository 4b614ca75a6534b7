/*
 * Holds a Gson-parsed reply that carries a list of topic entries together with status and account
 * fields. Gson fills each field from the JSON key named in its @SerializedName, so renaming a Java
 * field keeps the mapping but changing an annotation string breaks it. The outer object carries
 * msg, state and account flags, and the data array becomes a List of the nested DataBean, each one
 * describing a topic with its counts and image. Every method only gets or sets one field, so the
 * class enforces no rules of its own.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer, so it stays null when the reply omits the key instead of defaulting to 0.
     * Comparing it with == 0 unboxes it and throws on null.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("isNot")
    private String isNot;
    @SerializedName("humanId")
    private String humanId;
    @SerializedName("nameAuthent")
    private String nameAuthent;
    /**
     * Declared as Object so Gson accepts any JSON value here. A string, number, boolean, object or
     * array is kept in Gson's untyped form, and a JSON null leaves the field null. The same
     * applies to isRelated and username below.
     */
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;
    /**
     * Null when the key is missing, and an empty list for an empty JSON array.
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
     * One topic entry from the data array. It is static so Gson can build it without an outer
     * TopicBean instance.
     */
    public static class DataBean {

        @SerializedName("topicId")
        private String topicId;
        @SerializedName("topicName")
        private String topicName;
        /**
         * The counts are boxed for the same reason as state: an absent key reads as null, not 0.
         */
        @SerializedName("followNumber")
        private Integer followNumber;
        @SerializedName("contentNumber")
        private Integer contentNumber;
        @SerializedName("topicImg")
        private String topicImg;
        @SerializedName("follow")
        private Integer follow;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public Integer getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(Integer followNumber) {
            this.followNumber = followNumber;
        }

        public Integer getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(Integer contentNumber) {
            this.contentNumber = contentNumber;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public Integer getFollow() {
            return follow;
        }

        public void setFollow(Integer follow) {
            this.follow = follow;
        }
    }
}
