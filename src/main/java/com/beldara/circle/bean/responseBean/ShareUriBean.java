/*
 * Carries the same status and identity fields as the other classes in this package, plus one Data
 * object that holds a single link string. Fields are set and read through plain accessors with no
 * validation. The link is reached as getData().getUrlLink(), which throws NullPointerException if
 * setData was never called.
 */
package com.beldara.circle.bean.responseBean;

public class ShareUriBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    private String username;
    /**
     * A single object, unlike the List of entries in ShareHeadImgBean, so one response carries at
     * most one link.
     */
    private Data data;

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

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is an inner (non-static) class, so creating one needs an enclosing instance, written as
     * bean.new Data(), and each Data keeps a reference to that outer ShareUriBean.
     */
    public class Data {

        private String urlLink;

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }

        public String getUrlLink() {
            return urlLink;
        }
    }
}
