/*
 * Holds one reply with the common status envelope and a paged DataBean whose rows list carries one
 * RowsBean per entry. All members are plain getters and setters with no checks, so values come
 * back exactly as they were set. Reaching a row takes getData().getRows().get(i), and each of
 * these steps can be null or out of range if the reply was never filled in.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * The envelope fields match BoleresumeinformationRes field for field; only the type of data
 * differs.
 */
public class Childbole {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null on a new instance, and getData has to be null-checked before the rows are read.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds a page number next to the rows; the class neither checks nor uses the page against the
     * list size.
     */
    public static class DataBean {

        /**
         * An int that defaults to 0 when never set.
         */
        private int page;
        /**
         * Stays null until setRows is called, so an absent list is null rather than empty, and
         * callers iterating it need a null check.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        /**
         * One entry per row: identifiers and names, int counts and double values, all kept with no
         * validation.
         */
        public static class RowsBean {

            private String boleId;
            private String boleName;
            private String boleImage;
            private String userRole;
            private String createTime;
            /**
             * Counts are ints, so they default to 0, and any value beyond 2147483647 cannot be
             * held.
             */
            private int allChildBole;
            private int orderBole;
            /**
             * The three values are doubles, so sums of them follow binary floating point, for
             * example 0.1 + 0.2 gives 0.30000000000000004, and exact decimal display needs
             * rounding or BigDecimal by the caller.
             */
            private double thisMonthPredict;
            private double lastMonthSettlemet;
            private double allSettlemet;
            private String humanPhone;
            private String humanWechat;
            /**
             * An int here, while the envelope's isNot is a String, so the two flags cannot be
             * compared directly without converting one of them.
             */
            private int isNotBole;
            /**
             * userId, humanName and humanImage sit beside boleId, boleName and boleImage, and
             * nothing here ties one group to the other.
             */
            private String userId;
            private String humanName;
            private String humanImage;

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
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

            public int getAllChildBole() {
                return allChildBole;
            }

            public void setAllChildBole(int allChildBole) {
                this.allChildBole = allChildBole;
            }

            public int getOrderBole() {
                return orderBole;
            }

            public void setOrderBole(int orderBole) {
                this.orderBole = orderBole;
            }

            public double getThisMonthPredict() {
                return thisMonthPredict;
            }

            public void setThisMonthPredict(double thisMonthPredict) {
                this.thisMonthPredict = thisMonthPredict;
            }

            public double getLastMonthSettlemet() {
                return lastMonthSettlemet;
            }

            public void setLastMonthSettlemet(double lastMonthSettlemet) {
                this.lastMonthSettlemet = lastMonthSettlemet;
            }

            public double getAllSettlemet() {
                return allSettlemet;
            }

            public void setAllSettlemet(double allSettlemet) {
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

            public int getIsNotBole() {
                return isNotBole;
            }

            public void setIsNotBole(int isNotBole) {
                this.isNotBole = isNotBole;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanImage() {
                return humanImage;
            }

            public void setHumanImage(String humanImage) {
                this.humanImage = humanImage;
            }
        }

    }
}
