/*
 * Mutable response holder that shares the common status fields and carries a list of DataBean
 * entries, each holding an id, a name, a path and two URL strings. Getters and setters store and
 * return values unchanged, so the list and its entries may be null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class Banner {

    private String msg;
    /**
     * An int field, so it reads 0 until setState is called.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Unlike the single DataBean in AuthHomeRes, data here is a List, which may be null or empty;
     * setData keeps the caller's list rather than copying it.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry in which every field is a String with a plain accessor pair; the field names
     * keep the baner spelling, while bannerAliUrl uses banner.
     */
    public static class DataBean {

        private String banerId;
        private String banerName;
        private String banerUrl;
        private String bannerAliUrl;
        private String banerPath;

        /**
         * bannerAliUrl and banerUrl are independent fields, and setting one does not fill the
         * other.
         */
        public String getBannerAliUrl() {
            return bannerAliUrl;
        }

        public void setBannerAliUrl(String bannerAliUrl) {
            this.bannerAliUrl = bannerAliUrl;
        }

        public String getBanerId() {
            return banerId;
        }

        public void setBanerId(String banerId) {
            this.banerId = banerId;
        }

        public String getBanerName() {
            return banerName;
        }

        public void setBanerName(String banerName) {
            this.banerName = banerName;
        }

        public String getBanerPath() {
            return banerPath;
        }

        public void setBanerPath(String banerPath) {
            this.banerPath = banerPath;
        }

        public String getBanerUrl() {
            return banerUrl;
        }

        public void setBanerUrl(String banerUrl) {
            this.banerUrl = banerUrl;
        }
    }
}
