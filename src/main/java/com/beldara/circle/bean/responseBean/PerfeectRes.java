/*
 * Wraps a message, an int state, account fields and a DataBean whose only content is the string
 * perfect. Every accessor stores or returns its field unchanged.
 */
package com.beldara.circle.bean.responseBean;

public class PerfeectRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so any value fits; callers need a cast or instanceof check before using it as
     * a specific type.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Stays null until setData is called; reading perfect safely means checking both getData() and
     * getPerfect() for null.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is created without an outer PerfeectRes instance.
     */
    public static class DataBean {

        /**
         * A String, not a boolean, so its meaning depends on how callers compare the text, and it
         * reads as null until it is set.
         */
        private String perfect;

        public String getPerfect() {
            return perfect;
        }

        public void setPerfect(String perfect) {
            this.perfect = perfect;
        }
    }
}
