/*
 * Models a reply whose DataBean holds a list of person records with name, avatar, position,
 * recommend count, distance and two int codes. Values are stored as given, with no checks. Apart
 * from distance, the record matches the user row in AllSearchRes.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 人脉推荐列表。
 */
public class ConnectionsRes {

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
         * Null until set; the list passed in is stored by reference.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String humanId;
            private String humanName;
            private String humanAvatar;
            private String positionName;
            /**
             * A String, so any numeric use needs parsing first.
             */
            private String recommendNumber;
            /**
             * distance is a boxed Double, so it can be null; unboxing a null into a primitive
             * double, as in arithmetic, throws NullPointerException.
             */
            private Double distance;
            /**
             * type and followType are plain ints with no range check; 0 when unset.
             */
            private int type;
            private int followType;

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanAvatar() {
                return humanAvatar;
            }

            public void setHumanAvatar(String humanAvatar) {
                this.humanAvatar = humanAvatar;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public void setRecommendNumber(String recommendNumber) {
                this.recommendNumber = recommendNumber;
            }

            public Double getDistance() {
                return distance;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFollowType() {
                return followType;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
            }
        }
    }
}
