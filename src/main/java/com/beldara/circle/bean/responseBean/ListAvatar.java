/*
 * Holds a status response whose payload is a flat list of strings, next to the same status and
 * account fields the other response holders carry, with plain getters and setters and no logic.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class ListAvatar {

    /**
     * state : 100
     * msg : 访问成功
     * data : ["","",""]
     */

    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are Object-typed here, unlike the String fields of the same
     * names in LsBean, so their runtime type must be checked before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private String msg;
    /**
     * data is null until set; setData keeps the caller's list and getData returns that same list,
     * so changes on either side are shared.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
