/*
 * Holds a response whose data wraps a records list, where each record carries id and name strings,
 * three position strings, three number-like strings and two int fields. Values pass through
 * setters and getters unchanged. Nothing here enforces that the counts are numeric or that the int
 * fields fall in any particular set of values.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 更多伯乐列表。
 */
public class MoreBoleRes {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * boleId and humanId are two separate keys on each record, and nothing here links
             * them.
             */
            private String boleId;
            private String humanId;
            private String boleName;
            private String boleAvatar;
            /**
             * positionOne, positionTwo and positionThree are independent strings, and the bean
             * does not require any of them to be set together.
             */
            private String positionOne;
            private String positionTwo;
            private String positionThree;
            /**
             * recommendNumber, successNumber and followNumber are Strings, so a numeric sort must
             * parse them first: compared as text, "9" sorts after "10".
             */
            private String recommendNumber;
            private String successNumber;
            private String followNumber;
            /**
             * follow and find are ints that read 0 when absent. Changing follow through setFollow
             * leaves followNumber untouched, so a screen showing both values has to update each
             * one.
             */
            private int follow;
            private int find;

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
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

            public String getPositionOne() {
                return positionOne;
            }

            public void setPositionOne(String positionOne) {
                this.positionOne = positionOne;
            }

            public String getPositionTwo() {
                return positionTwo;
            }

            public void setPositionTwo(String positionTwo) {
                this.positionTwo = positionTwo;
            }

            public String getPositionThree() {
                return positionThree;
            }

            public void setPositionThree(String positionThree) {
                this.positionThree = positionThree;
            }

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public void setRecommendNumber(String recommendNumber) {
                this.recommendNumber = recommendNumber;
            }

            public String getSuccessNumber() {
                return successNumber;
            }

            public void setSuccessNumber(String successNumber) {
                this.successNumber = successNumber;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public int getFind() {
                return find;
            }

            public void setFind(int find) {
                this.find = find;
            }
        }
    }
}
