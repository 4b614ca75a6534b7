/*
 * Carries one topic's details as a single data object under msg and state: id, name, logo, three
 * counters and a follow flag held as an int.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 话题详情。
 */
public class TopicdetailsRes {

    private String msg;
    private int state;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The identifier is kept as a String, so compare it with equals, not ==.
         */
        private String topicId;
        private String topicName;
        /**
         * The logo is kept as a string with no format check.
         */
        private String topicLogo;
        /**
         * The three counters are Strings, not numbers, so changing one means parsing it first and
         * handling null or non-numeric text; nothing here converts them.
         */
        private String readNumber;
        private String followNumber;
        private String contentNumber;
        /**
         * An int rather than a boolean, with no values defined here; it reads 0 until set, the
         * same as a sent 0.
         */
        private int follow;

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

        public String getTopicLogo() {
            return topicLogo;
        }

        public void setTopicLogo(String topicLogo) {
            this.topicLogo = topicLogo;
        }

        public String getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(String readNumber) {
            this.readNumber = readNumber;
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

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }
}
