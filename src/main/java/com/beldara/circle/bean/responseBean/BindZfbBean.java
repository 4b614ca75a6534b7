/*
 * Mutable response holder with the common status fields and a data field that, unlike the payload
 * in the other response classes with one, is a plain String rather than a nested object or list.
 */
package com.beldara.circle.bean.responseBean;

public class BindZfbBean {

    private String msg;
    /**
     * An int field, so it reads 0 until setState is called.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are Strings here, as in BaseBean, not Object as in AuthHomeRes
     * or Banner.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * Holds a single String payload; it is null until setData is called, and this class does no
     * parsing of it.
     */
    private String data;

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

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
