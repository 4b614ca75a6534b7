/*
 * Models a nearby-people reply: an outer msg/state/data envelope wrapping a DataBean whose single
 * list holds one RecordsBean per person. Accessors store and return fields unchanged, with no
 * checks.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 附近的人。distance 单位为千米。
 */
public class NearByBean {

    private String msg;
    /**
     * Boxed Integer, so it is null until set and unboxing it then throws NullPointerException.
     */
    private Integer state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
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
         * Null until setRecords runs; a missing list and an empty list are different states here.
         */
        private List<RecordsBean> records;

        /**
         * Returns the stored list reference itself, not a copy.
         */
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
            /**
             * recommendNumber and fans are Strings, so comparing them as text orders "10" before
             * "9"; parse before sorting.
             */
            private String recommendNumber;
            private String fans;
            /**
             * Boxed Double, so a missing distance stays null rather than 0.0, and unboxing it into
             * a double throws NullPointerException.
             */
            private Double distance;
            /**
             * type and followType are primitive ints: an unset value reads 0, the same as an
             * explicit 0.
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

            public String getRecommendNumber() {
                return recommendNumber;
            }

            public void setRecommendNumber(String recommendNumber) {
                this.recommendNumber = recommendNumber;
            }

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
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
