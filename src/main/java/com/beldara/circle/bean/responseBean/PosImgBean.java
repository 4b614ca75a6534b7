/*
 * Holds a message, an int state, seven more string fields and an inner Data with a url and three
 * int counts. Each accessor stores or returns its field as given, with no checks or computed
 * values. Data is not static, so it can only be created from an existing PosImgBean.
 */
package com.beldara.circle.bean.responseBean;

public class PosImgBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    /**
     * Kept as text with no parsing; a caller testing it must compare strings and handle null.
     */
    private String isRelated;
    private String username;
    /**
     * Null until setData is called, so getData().getUrl() throws NullPointerException on a bean
     * without data.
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
     * An inner class, so it is created as bean.new Data(), and each instance keeps a reference to
     * its outer bean.
     */
    public class Data {

        /**
         * Stored as a plain String with no format check, so an empty or malformed value is kept as
         * given.
         */
        private String url;
        /**
         * The three counts are independent ints defaulting to 0, and no relation between them is
         * enforced; for example, curSize 10 with total 3 is accepted.
         */
        private int reCount;
        private int curSize;
        private int total;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setReCount(int reCount) {
            this.reCount = reCount;
        }

        public int getReCount() {
            return reCount;
        }

        public void setCurSize(int curSize) {
            this.curSize = curSize;
        }

        public int getCurSize() {
            return curSize;
        }

        /**
         * Accepts any int, including negative values, so a caller relying on total as a bound must
         * check it first.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }
    }
}
