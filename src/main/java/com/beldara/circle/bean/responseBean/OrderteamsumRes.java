/*
 * Carries a message, an int state, account fields and a nested DataBean of nine mixed-type values.
 * Some amounts are Strings and others are doubles, so callers that combine them must convert
 * first. Every accessor passes its value through unchanged, with no validation or arithmetic.
 */
package com.beldara.circle.bean.responseBean;

public class OrderteamsumRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so any value is accepted; a caller must cast or use instanceof, and a wrong
     * cast throws ClassCastException.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called, so getData() must be checked before any nested field is read.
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
     * Static nested, so it can be built as new OrderteamsumRes.DataBean() without an outer
     * instance.
     */
    public static class DataBean {

        /**
         * Stored as Strings, so summing them with the double amounts needs parsing; for example,
         * Double.parseDouble("1500.5") + 200.0 gives 1700.5, while null or non-numeric text throws
         * an exception.
         */
        private String inductionNum;
        private String clinchAmount;
        private String boleImage;
        private String boleName;
        private String entryTime;
        private String createTime;
        /**
         * Binary doubles, so sums can show rounding noise, such as 0.1 + 0.2 giving
         * 0.30000000000000004; format values before display, and note that an unset value reads as
         * 0.0.
         */
        private double forecastAmount;
        private double totalPay;
        /**
         * A free-form String, not an enum, so any text is accepted and callers must match values
         * themselves.
         */
        private String userRole;

        public String getBoleImage() {
            return boleImage;
        }

        public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getClinchAmount() {
            return clinchAmount;
        }

        public void setClinchAmount(String clinchAmount) {
            this.clinchAmount = clinchAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public double getForecastAmount() {
            return forecastAmount;
        }

        public void setForecastAmount(double forecastAmount) {
            this.forecastAmount = forecastAmount;
        }

        public String getInductionNum() {
            return inductionNum;
        }

        public void setInductionNum(String inductionNum) {
            this.inductionNum = inductionNum;
        }

        public double getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(double totalPay) {
            this.totalPay = totalPay;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }
    }
}
