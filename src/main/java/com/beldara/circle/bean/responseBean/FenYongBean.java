/*
 * Holds one reply with a status envelope, an extra username, and a small Data object with two
 * String values. It has only accessors, with each setter written just before its getter. Here
 * enterCondition and isRelated are Strings, where other envelope classes use Object.
 */
package com.beldara.circle.bean.responseBean;

public class FenYongBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * A String here, while the same name is an Object in the other envelope classes, so values
     * cannot be moved across without a cast or conversion.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * A field only this envelope has; it is null until setUsername is called.
     */
    private String username;
    private Data data;

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    public void setState(int state) {
        this.state = state;
    }
    public int getState() {
        return state;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }
    public String getIsNot() {
        return isNot;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }
    public String getHumanId() {
        return humanId;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }
    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }
    public String getEnterCondition() {
        return enterCondition;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }
    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }
    public String getIsRelated() {
        return isRelated;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }


    /**
     * An inner class that is not static, so under Java rules every Data needs an enclosing
     * FenYongBean, created as outer.new Data(). The nested DataBean classes in the sibling files
     * are static and need no enclosing instance.
     */
    public class Data{
        /**
         * Both values are Strings, so numeric use needs parsing, for example
         * Double.parseDouble("0.15") gives 0.15, and null or non-numeric text throws
         * NumberFormatException.
         */
        private String percentageOne;
        private String percentageTwo;

        public String getPercentageOne() {
            return percentageOne;
        }

        public void setPercentageOne(String percentageOne) {
            this.percentageOne = percentageOne;
        }

        public String getPercentageTwo() {
            return percentageTwo;
        }

        public void setPercentageTwo(String percentageTwo) {
            this.percentageTwo = percentageTwo;
        }
    }

}
