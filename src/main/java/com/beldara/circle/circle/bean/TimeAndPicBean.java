/*
 * Holds one Gson-decoded response with the shared status and account keys and a single topic
 * object under data. That object carries the topic's name, images, counts and timing fields.
 * Unlike the other response beans here, the outer class implements Serializable along with its
 * DataBean, so the whole decoded response can go through Java serialization. Gson fills fields
 * from the keys in @SerializedName, and the classes hold no logic.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeAndPicBean implements Serializable {

    @SerializedName("msg")
    private String msg;
    /**
     * state stays null when the key is absent, so check it before unboxing or comparing with ==.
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
     * These fields are Object, so their runtime values must also be serializable for the whole
     * response to serialize. Gson gives String, Double, list or map values here. Any value that is
     * not Serializable makes writeObject throw NotSerializableException.
     */
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;
    @SerializedName("data")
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable along with the outer class. No serialVersionUID is declared, so the JVM derives
     * one from the class shape. Adding or removing a field then breaks reading of data serialized
     * before that change.
     */
    public static class DataBean implements Serializable {

        @SerializedName("topicId")
        private String topicId;
        @SerializedName("topicName")
        private String topicName;
        @SerializedName("topicImg")
        private String topicImg;
        @SerializedName("readNumber")
        private Integer readNumber;
        @SerializedName("contentNumber")
        private Integer contentNumber;
        /**
         * endTime is kept as the raw string and timeRemaining as a separate number. Nothing here
         * derives one from the other or keeps them consistent, and no unit or date format is fixed
         * by this code.
         */
        @SerializedName("endTime")
        private String endTime;
        /**
         * A Long holds values past Integer.MAX_VALUE, such as 3000000000, without a parse error. A
         * missing key leaves null, so unboxing to long needs a null check.
         */
        @SerializedName("timeRemaining")
        private Long timeRemaining;
        /**
         * Gson builds this list from a JSON array of strings. A missing key gives null and an
         * empty array gives an empty list, so check both before reading the first image.
         */
        @SerializedName("otherTopicImg")
        private List<String> otherTopicImg;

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

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public Integer getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(Integer readNumber) {
            this.readNumber = readNumber;
        }

        public Integer getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(Integer contentNumber) {
            this.contentNumber = contentNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Long getTimeRemaining() {
            return timeRemaining;
        }

        public void setTimeRemaining(Long timeRemaining) {
            this.timeRemaining = timeRemaining;
        }

        public List<String> getOtherTopicImg() {
            return otherTopicImg;
        }

        public void setOtherTopicImg(List<String> otherTopicImg) {
            this.otherTopicImg = otherTopicImg;
        }
    }
}
