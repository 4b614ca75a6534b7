/*
 * Carries one response made of the common status fields and a DataBean payload of ten String
 * fields. Nothing is computed: each setter overwrites a field and each getter returns it, so a
 * consumer sees exactly what was stored, with null for anything never set. The outer object and
 * its payload are separate instances, so a DataBean can be built first and then attached with
 * setData.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 我的面试
 */
public class InterviewRes {
    private String msg;
    /**
     * Primitive int, so it reads 0 when never set, the same as an explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called; calling a DataBean getter on a null result throws a
     * NullPointerException, so check it first.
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
     * Static nested payload whose fields are all Strings. No parsing, formatting or range checking
     * happens here, so any conversion of these values is left to the caller.
     */
    public static class DataBean {
        private String auAddress;
        /**
         * auAddressX and auAddressY have separate setters, so setting one leaves the other
         * unchanged and a half-filled pair is possible.
         */
        private String auAddressX;
        private String auAddressY;
        private String auDescribe;
        private String auPeople;
        private String auPhone;
        private String auTime;
        private String inviteType;
        private String newsId;
        private String workArdessDe;

        /**
         * The accessors are not in field declaration order; that order has no effect on plain get
         * and set calls.
         */
        public String getInviteType() {
            return inviteType;
        }

        public void setInviteType(String inviteType) {
            this.inviteType = inviteType;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getAuTime() {
            return auTime;
        }

        public void setAuTime(String auTime) {
            this.auTime = auTime;
        }

        public String getAuAddress() {
            return auAddress;
        }

        public void setAuAddress(String auAddress) {
            this.auAddress = auAddress;
        }

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }

        public String getAuAddressX() {
            return auAddressX;
        }

        public void setAuAddressX(String auAddressX) {
            this.auAddressX = auAddressX;
        }

        public String getAuAddressY() {
            return auAddressY;
        }

        public void setAuAddressY(String auAddressY) {
            this.auAddressY = auAddressY;
        }

        public String getAuPeople() {
            return auPeople;
        }

        public void setAuPeople(String auPeople) {
            this.auPeople = auPeople;
        }

        public String getAuPhone() {
            return auPhone;
        }

        public void setAuPhone(String auPhone) {
            this.auPhone = auPhone;
        }

        public String getAuDescribe() {
            return auDescribe;
        }

        public void setAuDescribe(String auDescribe) {
            this.auDescribe = auDescribe;
        }
    }
}
