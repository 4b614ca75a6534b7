/*
 * Models a JSON response with the nine top-level keys also declared in BaseBean and a "data"
 * object holding three counts. Gson fills both levels by reflection. The accessors only store and
 * return fields, so nothing here computes or checks the counts.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

public class DimensionMessageBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Boxed, so null when "state" is missing. Compare with equals, since == on Integer objects
     * compares identity outside the small cached range of -128 to 127.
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
     * Null when "data" is absent, so getData().getCommentCount() needs a null check on getData()
     * first.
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
     * Read from a JSON object under "data"; an array there makes Gson throw a parse error.
     */
    public static class DataBean {
        /**
         * Each count is a boxed Integer: a missing key gives null, not 0, and a value too large
         * for int makes Gson throw when parsing.
         */
        @SerializedName("commentCount")
        private Integer commentCount;
        @SerializedName("praiseCount")
        private Integer praiseCount;
        /**
         * Read from its own key and not derived from the other two counts; nothing adds them up or
         * clamps them to non-negative values.
         */
        @SerializedName("focusCount")
        private Integer focusCount;

        public Integer getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public Integer getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(Integer praiseCount) {
            this.praiseCount = praiseCount;
        }

        public Integer getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(Integer focusCount) {
            this.focusCount = focusCount;
        }
    }
}
