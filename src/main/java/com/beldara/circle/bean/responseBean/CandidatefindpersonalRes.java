/*
 * Models a reply whose DataBean holds a list of records, each joining a findId to the
 * bole-prefixed person fields, an identity String, three levels of position name, the findAccept
 * int and update times. It follows the same layout as CandidatefindboleRes but with a different
 * set of person fields. Like that class it stores and returns values unchanged, with no checks.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 求职者的帮找列表（伯乐一方的信息）。
 */
public class CandidatefindpersonalRes {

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
         * Null until set; the list passed to setRecords is stored by reference.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Both id fields are plain Strings with no format check.
             */
            private String findId;
            private String boleHumanId;
            private String boleName;
            private String boleImage;
            /**
             * boleRecomNum is a String, like recommendNumber in other replies, so count arithmetic
             * needs parsing first.
             */
            private String boleRecomNum;
            /**
             * humanIdentity is a String here, not an int code, so comparisons on it are text
             * comparisons.
             */
            private String humanIdentity;
            /**
             * Three position name levels are held side by side, one more than CandidatefindboleRes
             * carries; any of them may be null on its own.
             */
            private String positionOneName;
            private String positionTwoName;
            private String positionThreeName;
            /**
             * findAccept is a bare int with no range check; 0 when unset.
             */
            private int findAccept;
            /**
             * updateTime and timeFormatText are kept separately; neither is computed from the
             * other here.
             */
            private String updateTime;
            private String timeFormatText;

            public String getFindId() {
                return findId;
            }

            public void setFindId(String findId) {
                this.findId = findId;
            }

            public String getBoleHumanId() {
                return boleHumanId;
            }

            public void setBoleHumanId(String boleHumanId) {
                this.boleHumanId = boleHumanId;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleRecomNum() {
                return boleRecomNum;
            }

            public void setBoleRecomNum(String boleRecomNum) {
                this.boleRecomNum = boleRecomNum;
            }

            public String getHumanIdentity() {
                return humanIdentity;
            }

            public void setHumanIdentity(String humanIdentity) {
                this.humanIdentity = humanIdentity;
            }

            public String getPositionOneName() {
                return positionOneName;
            }

            public void setPositionOneName(String positionOneName) {
                this.positionOneName = positionOneName;
            }

            public String getPositionTwoName() {
                return positionTwoName;
            }

            public void setPositionTwoName(String positionTwoName) {
                this.positionTwoName = positionTwoName;
            }

            public String getPositionThreeName() {
                return positionThreeName;
            }

            public void setPositionThreeName(String positionThreeName) {
                this.positionThreeName = positionThreeName;
            }

            public int getFindAccept() {
                return findAccept;
            }

            public void setFindAccept(int findAccept) {
                this.findAccept = findAccept;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getTimeFormatText() {
                return timeFormatText;
            }

            public void setTimeFormatText(String timeFormatText) {
                this.timeFormatText = timeFormatText;
            }
        }
    }
}
