/*
 * Holds the package's eight status fields, an extra username, and a list of Data entries that each
 * carry a single commission string. Access is plain get/set with no checks; each setter is written
 * before its getter, which has no effect on behaviour.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class YongJinBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are String here, whereas the other classes in this package
     * declare them as Object. Copying between those classes therefore needs a conversion.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    private String username;
    /**
     * Defaults to null. The list is stored and returned by reference, so changes through getData()
     * alter this object.
     */
    private List<Data> data;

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

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested class holding one commission value per list entry.
     */
    public static class Data {
        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        /**
         * The field is declared after its accessors, which Java allows because member order within
         * a class does not matter. The value stays a String and is never parsed.
         */
        private String commission;


    }
}
