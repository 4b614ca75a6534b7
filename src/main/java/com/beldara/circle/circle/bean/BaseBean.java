/*
 * Models the nine top-level keys of a JSON response with no data payload, each bound by
 * @SerializedName so Gson can fill or write it by reflection. AttentionBoleBean, AttentionQiuBean,
 * BoleQHotBean and DimensionMessageBean declare the same keys again instead of extending this
 * class.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean {

    /**
     * Plain String; null when the response has no "msg" key.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer: a key absent from the JSON means null, so compare with equals or check for
     * null before unboxing.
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
     * enterCondition, isRelated and username are typed Object, so Gson yields a String, Double,
     * map, list or null according to the JSON value received.
     */
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;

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
}
