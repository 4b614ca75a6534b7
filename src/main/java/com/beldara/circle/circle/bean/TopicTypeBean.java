/*
 * Mirrors TopicBean field for field at the top level and is parsed by Gson from the same key
 * names. Its nested DataBean differs in two ways: topicImg is typed Object rather than String, and
 * each entry also carries readCount. A reply parsed into this class keeps topicImg in whatever
 * shape the JSON had, so callers must check its runtime type before using it as text. Getters and
 * setters only pass values through, so nothing here enforces ranges or defaults.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicTypeBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Integer, not int, so a missing key leaves null, which throws if unboxed.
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
     * Object fields take any JSON value in Gson's untyped form. JSON null or an absent key leaves
     * the field null.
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
     * Each element of the data array maps to a DataBean. The list is null when the key is absent
     * and empty for [].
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
     * Static nested so Gson can create it directly for each element of the data array.
     */
    public static class DataBean {

        @SerializedName("topicId")
        private String topicId;
        @SerializedName("topicName")
        private String topicName;
        @SerializedName("followNumber")
        private Integer followNumber;
        @SerializedName("contentNumber")
        private Integer contentNumber;
        /**
         * Typed Object, unlike the String field in TopicBean. A JSON string arrives as a String,
         * but a number or object arrives as Gson's Double or map form, and casting either of those
         * to String fails.
         */
        @SerializedName("topicImg")
        private Object topicImg;
        @SerializedName("follow")
        private Integer follow;
        /**
         * Present only in this variant. It is boxed, so it is null when a topic entry lacks the
         * key.
         */
        @SerializedName("readCount")
        private Integer readCount;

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

        public Object getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(Object topicImg) {
            this.topicImg = topicImg;
        }

        public Integer getFollow() {
            return follow;
        }

        public void setFollow(Integer follow) {
            this.follow = follow;
        }

        /**
         * Returns null rather than 0 for entries without readCount.
         */
        public Integer getReadCount() {
            return readCount;
        }

        public void setReadCount(Integer readCount) {
            this.readCount = readCount;
        }
    }
}
