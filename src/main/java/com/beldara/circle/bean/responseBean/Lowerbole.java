/*
 * Represents a response whose data wraps a rows list, and each row carries eleven string fields
 * about one person. These include the name, image, phone and contact handle, role, creation time,
 * and several count-like and monthly figures. Every field is a String, including those whose names
 * suggest numbers, so no arithmetic or formatting happens in the bean. Callers that sum or compare
 * these values must parse them first.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 下级伯乐列表。
 */
public class Lowerbole {

    private String msg;
    private int state;
    /**
     * Null until setData runs, and rows inside it is null until setRows runs as well.
     */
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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String boleName;
            private String boleImage;
            /**
             * The phone and contact strings are stored exactly as given, with no masking and no
             * format check.
             */
            private String humanPhone;
            private String humanWechat;
            /**
             * userRole is a String rather than an enum, so any value is kept and has to be matched
             * by exact text.
             */
            private String userRole;
            private String createTime;
            /**
             * orderBole and allChildBole are Strings, so a caller needing a number must parse them
             * and handle a value that does not parse.
             */
            private String orderBole;
            private String allChildBole;
            /**
             * The three figures from here down are Strings, so their digits arrive exactly as
             * sent. Reading them into a double instead would round a value such as 0.1, since 0.1
             * has no exact binary form.
             */
            private String thisMonthPredict;
            private String lastMonthSettlemet;
            private String allSettlemet;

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

            public String getOrderBole() {
                return orderBole;
            }

            public void setOrderBole(String orderBole) {
                this.orderBole = orderBole;
            }

            public String getAllChildBole() {
                return allChildBole;
            }

            public void setAllChildBole(String allChildBole) {
                this.allChildBole = allChildBole;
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
        }
    }
}
