/*
 * Carries one reply that pairs a status envelope with a single record holding a bole id and three
 * int recommend counters. The envelope holds a message, an int state, several flags kept as
 * strings, and three fields typed as Object that can hold values of any type. Callers reach the
 * nested DataBean through getData, which is null until setData runs, and every accessor just
 * stores or returns its field without checks.
 */
package com.beldara.circle.bean.responseBean;

public class GetBoleInfo {

    private String msg;
    private int state;
    /**
     * Kept as a String rather than a boolean, so callers compare text; it is null when unset.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed as Object, so readers must check the runtime type before casting; isRelated and
     * username follow the same rule.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private Object username;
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

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counters are plain ints that read 0 when never set, so a zero here can't be told apart
     * from a missing value; the bole id stays a String.
     */
    public static class DataBean {

        private String boleId;
        private int recommendNum;
        private int recommendSucceedNum;
        private int weekRecommendNum;

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public int getRecommendSucceedNum() {
            return recommendSucceedNum;
        }

        public void setRecommendSucceedNum(int recommendSucceedNum) {
            this.recommendSucceedNum = recommendSucceedNum;
        }

        public int getWeekRecommendNum() {
            return weekRecommendNum;
        }

        public void setWeekRecommendNum(int weekRecommendNum) {
            this.weekRecommendNum = weekRecommendNum;
        }
    }
}
