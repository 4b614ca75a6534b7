/*
 * Holds one Gson-decoded response with the same status and account keys as the other response
 * beans here. Its data object splits topic entries into three lists under the keys data1, data2
 * and data3. Each list has its own entry class, and all three read the same seven keys. Data1Bean
 * types topicImg as Object, while Data2Bean and Data3Bean type it as String. No type here holds
 * logic or shared state, so callers read a list through getData and must expect null at each step
 * when a key is absent.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Neither this class nor any nested class implements Serializable, so the response and its topic
 * entries cannot go through Java serialization.
 */
public class RecommendGroupBean {

    @SerializedName("msg")
    private String msg;
    /**
     * state decodes to null when the key is missing. Compare it with equals, or unbox it only
     * after a null check.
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
     * The Object-typed fields take whatever JSON value arrives: a String, a Double for a number, a
     * map for an object or a list for an array. Check the runtime type before casting.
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
     * A missing or null data key leaves this field null, so getData().getData1() needs a null
     * check on getData() first.
     */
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
     * Gson fills each list from the JSON array under the same key. An absent or null key leaves
     * that list null, and an empty array gives an empty list. The three lists can therefore differ
     * in presence and length.
     */
    public static class DataBean {
        @SerializedName("data1")
        private List<Data1Bean> data1;
        @SerializedName("data2")
        private List<Data2Bean> data2;
        @SerializedName("data3")
        private List<Data3Bean> data3;

        public List<Data3Bean> getData3() {
            return data3;
        }

        public void setData3(List<Data3Bean> data3) {
            this.data3 = data3;
        }

        public List<Data2Bean> getData2() {
            return data2;
        }

        public void setData2(List<Data2Bean> data2) {
            this.data2 = data2;
        }

        public List<Data1Bean> getData1() {
            return data1;
        }

        public void setData1(List<Data1Bean> data1) {
            this.data1 = data1;
        }

        /**
         * Entry type of data1. topicImg is Object here, so Gson accepts any JSON shape for it: a
         * string arrives as String and an object as a map. Readers must check its type before
         * treating it as an image string.
         */
        public static class Data1Bean {

            @SerializedName("followNumber")
            private Integer followNumber;
            @SerializedName("contentNumber")
            private Integer contentNumber;
            @SerializedName("topicImg")
            private Object topicImg;
            /**
             * follow is an Integer stored as sent. No allowed values are enforced, and a missing
             * key leaves null.
             */
            @SerializedName("follow")
            private Integer follow;
            /**
             * readCount is Object while followNumber and contentNumber are Integer. A numeric
             * readCount therefore arrives as Double, so 12 in the JSON becomes 12.0 and must be
             * converted before it is shown as a whole number.
             */
            @SerializedName("readCount")
            private Object readCount;
            @SerializedName("topicId")
            private String topicId;
            @SerializedName("topicName")
            private String topicName;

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

            public Object getReadCount() {
                return readCount;
            }

            public void setReadCount(Object readCount) {
                this.readCount = readCount;
            }
        }

        /**
         * Entry type of data2, with the same keys as Data1Bean but with topicImg typed as String.
         * A JSON number there is turned into its text. An object or array there makes Gson fail
         * the whole response with a JsonSyntaxException instead of skipping the entry.
         */
        public static class Data2Bean {

            @SerializedName("followNumber")
            private Integer followNumber;
            @SerializedName("contentNumber")
            private Integer contentNumber;
            @SerializedName("topicImg")
            private String topicImg;
            @SerializedName("follow")
            private Integer follow;
            @SerializedName("readCount")
            private Object readCount;
            @SerializedName("topicId")
            private String topicId;
            @SerializedName("topicName")
            private String topicName;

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

            public Object getReadCount() {
                return readCount;
            }

            public void setReadCount(Object readCount) {
                this.readCount = readCount;
            }
        }

        /**
         * Entry type of data3, field for field the same as Data2Bean. The classes are distinct
         * types, so an entry cannot move between lists without copying its fields into the other
         * class.
         */
        public static class Data3Bean {

            @SerializedName("followNumber")
            private Integer followNumber;
            @SerializedName("contentNumber")
            private Integer contentNumber;
            @SerializedName("topicImg")
            private String topicImg;
            @SerializedName("follow")
            private Integer follow;
            @SerializedName("readCount")
            private Object readCount;
            @SerializedName("topicId")
            private String topicId;
            @SerializedName("topicName")
            private String topicName;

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

            public Object getReadCount() {
                return readCount;
            }

            public void setReadCount(Object readCount) {
                this.readCount = readCount;
            }
        }
    }
}
