/*
 * Models a JSON response made of the same nine top-level keys that BaseBean declares plus a "data"
 * array, which Gson turns into a list of DataBean entries. The class does not extend BaseBean, so
 * each key and accessor is repeated here, and a change to the shared keys has to be made in every
 * class that declares them. Gson fills fields by reflection; the getters and setters only store
 * and return them.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttentionBoleBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer, so a response without a "state" key leaves it null, and a caller that unboxes
     * it must check for that first.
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
     * Fields typed Object receive whatever Gson's default object mapping yields for the JSON
     * value: a string becomes String, a number becomes Double, an object becomes a map, an array
     * becomes a list, and null or an absent key stays null.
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
     * Null when the key is absent or JSON null, and an empty list when the response sends [];
     * callers iterating it need to tell these apart.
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
     * One entry of the data array; its count fields are boxed, so an entry without, for example,
     * "fans" reports null instead of 0.
     */
    public static class DataBean {
        @SerializedName("humanId")
        private String humanId;
        @SerializedName("boleName")
        private String boleName;
        @SerializedName("boleAvatar")
        private String boleAvatar;
        @SerializedName("recommendNumber")
        private Integer recommendNumber;
        @SerializedName("followNumber")
        private Integer followNumber;
        /**
         * Integer for the key "follow", kept separate from followNumber; each is set only from its
         * own JSON key.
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

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleAvatar() {
            return boleAvatar;
        }

        public void setBoleAvatar(String boleAvatar) {
            this.boleAvatar = boleAvatar;
        }

        public Integer getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(Integer recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public Integer getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(Integer followNumber) {
            this.followNumber = followNumber;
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
