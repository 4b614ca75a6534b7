/*
 * Mutable holder for the common response status fields, all Strings except the int state, with
 * plain getter and setter pairs that list each setter first.
 */
package com.beldara.circle.bean.responseBean;

public class BaseBean {
    private String msg;
    private int state;
    private String isNot;
    private String humanId;//用户id
    private String nameAuthent;//昵称
    /**
     * Typed String here, while AllNewMoudel, AuthHomeRes, Banner and BasicViewRes declare
     * enterCondition as Object, so code moving values between these classes must allow for the
     * different type.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    /**
     * A String here, whereas AuthHomeRes, Banner and BasicViewRes hold isRelated as Object.
     */
    private String isRelated;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getEnterCondition() {
        return enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }
}
