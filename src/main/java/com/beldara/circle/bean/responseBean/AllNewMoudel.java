/*
 * Mutable response holder with the common status fields (message, integer state, user id and
 * others) plus enterCondition and data typed as Object, so those two accept a value of any type.
 */
package com.beldara.circle.bean.responseBean;

public class AllNewMoudel {

    private String msg;
    /**
     * An int field, so it reads 0 when setState is never called.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    /**
     * Typed as Object, so callers must check or cast the stored value before using it; the field
     * is null until set.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
