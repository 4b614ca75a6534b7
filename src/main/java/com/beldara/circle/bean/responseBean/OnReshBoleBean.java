/*
 * Holds a message, an int state, seven more string fields and one nested Data with fourteen fields
 * of counts, names and text markers. Every accessor stores or returns its field unchanged, and
 * nothing is computed or checked. Data is an inner class, so a Data instance exists only through
 * an enclosing OnReshBoleBean.
 */
package com.beldara.circle.bean.responseBean;

public class OnReshBoleBean {

    private String msg;
    private int state;
    /**
     * Kept as Strings with no parsing, so a caller testing one of these must compare the text and
     * handle null.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    private String username;
    /**
     * Stays null until setData is called, so reading a nested field on a fresh object throws
     * NullPointerException.
     */
    private Data data;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Not static, so it is created as bean.new Data(), and each instance holds a hidden reference
     * to its outer bean.
     */
    public class Data {

        /**
         * The grade and the three counts are ints that default to 0, so "never set" and "zero"
         * look the same to callers.
         */
        private int boleGrade;
        private int recommendNumber;
        private int followNumber;
        private int fansNumber;
        /**
         * This is a separate field from the outer humanId, and setting one does not change the
         * other, so the two can hold different values.
         */
        private String humanId;
        private String boleId;
        private String boleName;
        private String boleAvatar;
        /**
         * Held as a String rather than a boolean, so its state has to be decided by comparing text
         * and checking for null.
         */
        private String follow;
        private String positionOne;
        private String positionTwo;
        private String positionThree;
        /**
         * Stored as raw text with no date parsing, so any ordering or comparison by time is left
         * to the caller.
         */
        private String updateTime;
        /**
         * A free-form String with no validation; null until setFind is called.
         */
        private String find;

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleAvatar(String boleAvatar) {
            this.boleAvatar = boleAvatar;
        }

        public String getBoleAvatar() {
            return boleAvatar;
        }

        public void setRecommendNumber(int recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public int getRecommendNumber() {
            return recommendNumber;
        }

        public void setFollowNumber(int followNumber) {
            this.followNumber = followNumber;
        }

        public int getFollowNumber() {
            return followNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getFollow() {
            return follow;
        }

        public void setPositionOne(String positionOne) {
            this.positionOne = positionOne;
        }

        public String getPositionOne() {
            return positionOne;
        }

        public void setPositionTwo(String positionTwo) {
            this.positionTwo = positionTwo;
        }

        public String getPositionTwo() {
            return positionTwo;
        }

        public void setPositionThree(String positionThree) {
            this.positionThree = positionThree;
        }

        public String getPositionThree() {
            return positionThree;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setFind(String find) {
            this.find = find;
        }

        public String getFind() {
            return find;
        }

        /**
         * The accessor pair for boleGrade sits after the others, but order has no effect, since
         * each pair touches only its own field.
         */
        public void setBoleGrade(int boleGrade) {
            this.boleGrade = boleGrade;
        }

        public int getBoleGrade() {
            return boleGrade;
        }
    }
}
