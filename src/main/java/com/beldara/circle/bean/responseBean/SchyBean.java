/*
 * Holds one response envelope in which every field except state is a String, including data, so
 * any payload arrives here already as text and is not parsed by this class.
 */
package com.beldara.circle.bean.responseBean;

public class SchyBean {

    private String msg;
    /**
     * The only non-String field; a primitive int that reads 0 when never set.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * A plain String, unlike the Object or bean payloads of the other envelope classes, so
     * structured content has to be decoded elsewhere before use.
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

    /**
     * Stores the text as given, with no trimming and no null check.
     */
    public void setData(String data) {
        this.data = data;
    }
}
