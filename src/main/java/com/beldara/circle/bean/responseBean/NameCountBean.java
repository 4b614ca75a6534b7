/*
 * Holds a message, an int state, account fields and one int result in data. Plain getters and
 * setters pass each value through unchanged.
 */
package com.beldara.circle.bean.responseBean;

public class NameCountBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so any value fits; callers must check with instanceof or cast, and a wrong
     * cast such as (String) on an Integer throws ClassCastException.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private Object username;
    /**
     * A primitive int rather than a nested object, so an unset result reads as 0 and there is no
     * null case to handle.
     */
    private int data;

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

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
