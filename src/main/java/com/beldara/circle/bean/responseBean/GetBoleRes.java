/*
 * Carries one reply whose data is a list of bole entries, each with a human id, name, avatar, an
 * int follow value and two int counts. The top-level fields repeat the message, state and flag
 * layout used by the other replies in this package, with no shared parent type. The list given to
 * setData is stored as is, so later changes to it show through getData, and getData returns null
 * until it is set.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class GetBoleRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs; an empty list and a null list are distinct states that readers must
     * both handle before iterating.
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
     * Each entry's humanId is a separate field from the outer humanId, and setting one never
     * changes the other.
     */
    public static class DataBean {

        private String humanId;
        private int follow;
        private String boleName;
        private String boleAvatar;
        /**
         * recommendNumber and followNumber are ints here, unlike the String counts in
         * GetRecommendRes, so they can be compared or summed directly.
         */
        private int recommendNumber;
        private int followNumber;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleAvatar() {
            return boleAvatar;
        }

        public void setBoleAvatar(String boleAvatar) {
            this.boleAvatar = boleAvatar;
        }

        public int getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(int recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public int getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(int followNumber) {
            this.followNumber = followNumber;
        }
    }
}
