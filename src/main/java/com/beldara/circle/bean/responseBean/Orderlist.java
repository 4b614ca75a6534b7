/*
 * Carries a list of order rows inside the common msg, state and data envelope, with a setter
 * beside each getter so objects can be built or changed in code as well as filled in. The list
 * sits under data.rows, so a caller walks getData().getRows() and must check both steps for null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 团队订单列表。
 */
public class Orderlist {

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
         * rows keeps whatever list is set; the setter stores the reference without copying.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Every row field, including totalPay and the two times, is a String, so summing pay or
         * sorting rows by time needs the caller to parse them first.
         */
        public static class RowsBean {

            private String boleName;
            private String boleImage;
            private String userRole;
            private String entryTime;
            private String createTime;
            private String totalPay;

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

            public String getUserRole() {
                return userRole;
            }

            public void setUserRole(String userRole) {
                this.userRole = userRole;
            }

            public String getEntryTime() {
                return entryTime;
            }

            public void setEntryTime(String entryTime) {
                this.entryTime = entryTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTotalPay() {
                return totalPay;
            }

            public void setTotalPay(String totalPay) {
                this.totalPay = totalPay;
            }
        }
    }
}
