/*
 * Holds one reply that has only message, state and a DataBean with a single detail record, and
 * without the account flags that the sibling replies carry. There is no logic, only getters and
 * setters. Every field is a String, including the state and the values that Childbole keeps as int
 * or double.
 */
package com.beldara.circle.bean.responseBean;

public class Childboledetails {

    private String msg;
    /**
     * A String here, not an int as in the sibling classes, so comparisons must use equals, and an
     * unset state is null rather than 0.
     */
    private String state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses the same field names as Childbole.DataBean.RowsBean, but every field is a String, so
     * copying values between the two needs explicit conversion.
     */
    public static class DataBean {

        private String boleId;
        private String userRole;
        private String createTime;
        /**
         * Counts and amounts arrive as text, so arithmetic needs parsing first, for example
         * Integer.parseInt("12") gives 12 and Double.parseDouble("12.50") gives 12.5, and either
         * one throws NumberFormatException on null or non-numeric text.
         */
        private String allChildBole;
        private String orderBole;
        private String thisMonthPredict;
        private String lastMonthSettlemet;
        private String allSettlemet;
        private String humanPhone;
        private String humanWechat;
        private String boleName;
        private String boleImage;

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAllChildBole() {
            return allChildBole;
        }

        public void setAllChildBole(String allChildBole) {
            this.allChildBole = allChildBole;
        }

        public String getOrderBole() {
            return orderBole;
        }

        public void setOrderBole(String orderBole) {
            this.orderBole = orderBole;
        }

        public String getThisMonthPredict() {
            return thisMonthPredict;
        }

        public void setThisMonthPredict(String thisMonthPredict) {
            this.thisMonthPredict = thisMonthPredict;
        }

        public String getLastMonthSettlemet() {
            return lastMonthSettlemet;
        }

        public void setLastMonthSettlemet(String lastMonthSettlemet) {
            this.lastMonthSettlemet = lastMonthSettlemet;
        }

        public String getAllSettlemet() {
            return allSettlemet;
        }

        public void setAllSettlemet(String allSettlemet) {
            this.allSettlemet = allSettlemet;
        }

        public String getHumanPhone() {
            return humanPhone;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public String getHumanWechat() {
            return humanWechat;
        }

        public void setHumanWechat(String humanWechat) {
            this.humanWechat = humanWechat;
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
    }
}
