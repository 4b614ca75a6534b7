/*
 * Carries one reply whose data is a list of topic entries, each with a topic id, name and image
 * string, an int follow value, and follower and content counts. The outer fields repeat the
 * message, state and flag layout of the other replies in this package. Each accessor stores or
 * returns its field directly, with no conversion or checks.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class GetRecommendRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs; the list is stored by reference, so edits the caller makes
     * afterwards are visible here.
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

    public static class DataBean {

        private int follow;
        private String topicImg;
        /**
         * topicId is a String, so two ids match only by equals and not by number: "07" and "7"
         * differ.
         */
        private String topicId;
        private String topicName;
        /**
         * followNumber and contentNumber are Strings, unlike the int counts in GetBoleRes, so
         * sorting or adding them needs parsing first. For example, "12" and "9" compare as text
         * with "9" after "12".
         */
        private String followNumber;
        private String contentNumber;

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(String followNumber) {
            this.followNumber = followNumber;
        }

        public String getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(String contentNumber) {
            this.contentNumber = contentNumber;
        }
    }
}
