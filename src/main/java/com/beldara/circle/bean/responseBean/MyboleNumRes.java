/*
 * Carries a message, an int state and a nested DataBean holding seven counters stored as strings.
 * Each accessor reads or writes one field unchanged, with no computation.
 */
package com.beldara.circle.bean.responseBean;

public class MyboleNumRes {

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

    /**
     * Static nested, so new MyboleNumRes.DataBean() works without an outer instance, unlike the
     * inner Data classes in the other beans here.
     */
    public static class DataBean {

        /**
         * The counts are Strings, so arithmetic needs parsing; for example, Integer.parseInt("3")
         * + Integer.parseInt("4") gives 7, and a null or non-numeric value throws
         * NumberFormatException at that point.
         */
        private String afterTwoChildBole;
        private String todayChildBole;
        private String yesterDayChildBole;
        private String allChildBole;
        private String twoChildBole;
        /**
         * The accessors below do not follow the field order; the order does not matter, since each
         * pair touches only its own field.
         */
        private String allSubBole;
        private String allPartnerBole;

        public String getAllPartnerBole() {
            return allPartnerBole;
        }

        public void setAllPartnerBole(String allPartnerBole) {
            this.allPartnerBole = allPartnerBole;
        }

        public String getAfterTwoChildBole() {
            return afterTwoChildBole;
        }

        public void setAfterTwoChildBole(String afterTwoChildBole) {
            this.afterTwoChildBole = afterTwoChildBole;
        }

        public String getAllChildBole() {
            return allChildBole;
        }

        public void setAllChildBole(String allChildBole) {
            this.allChildBole = allChildBole;
        }

        public String getAllSubBole() {
            return allSubBole;
        }

        public void setAllSubBole(String allSubBole) {
            this.allSubBole = allSubBole;
        }

        public String getTodayChildBole() {
            return todayChildBole;
        }

        public void setTodayChildBole(String todayChildBole) {
            this.todayChildBole = todayChildBole;
        }

        public String getTwoChildBole() {
            return twoChildBole;
        }

        public void setTwoChildBole(String twoChildBole) {
            this.twoChildBole = twoChildBole;
        }

        public String getYesterDayChildBole() {
            return yesterDayChildBole;
        }

        public void setYesterDayChildBole(String yesterDayChildBole) {
            this.yesterDayChildBole = yesterDayChildBole;
        }
    }
}
