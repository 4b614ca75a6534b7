/*
 * Wraps one response in the common status fields used across this package and a DataBean payload
 * made only of int fields. Setters overwrite and getters return stored values, with no totals,
 * arithmetic or checks between fields. Every payload field is a primitive, so a field that is
 * never set reads as 0 rather than null.
 */
package com.beldara.circle.bean.responseBean;

public class JifenRes {
    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed as Object, so any class may be stored; check the runtime type before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs, so guard getData() before reading the payload.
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
     * Static nested payload with eleven int fields. Using primitives means no null checks and no
     * unboxing failures, but 0 is ambiguous between "unset" and a real zero. Nothing limits the
     * values to be non-negative.
     */
    public static class DataBean {
        private int integral;
        /**
         * An int here, while InformationRes.DataBean keeps recommendNumber as a String.
         */
        private int recommendNumber;
        private int register;
        private int registerDays;
        private int taskDay;
        /**
         * Each task counter is an independent field, so supporting another counter means adding a
         * new field with its own get/set pair, as taskEleven has.
         */
        private int taskFive;
        private int taskFour;
        private int taskOne;
        private int taskThree;
        private int taskTwo;
        private int taskEleven;


        public int getTaskEleven() {
            return taskEleven;
        }

        public void setTaskEleven(int taskEleven) {
            this.taskEleven = taskEleven;
        }
        public int getTaskDay() {
            return taskDay;
        }

        public void setTaskDay(int taskDay) {
            this.taskDay = taskDay;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Plain assignment: a negative value is stored as given, because nothing clamps or
         * validates it.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(int recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public int getRegister() {
            return register;
        }

        public void setRegister(int register) {
            this.register = register;
        }

        public int getRegisterDays() {
            return registerDays;
        }

        public void setRegisterDays(int registerDays) {
            this.registerDays = registerDays;
        }

        public int getTaskFive() {
            return taskFive;
        }

        public void setTaskFive(int taskFive) {
            this.taskFive = taskFive;
        }

        public int getTaskFour() {
            return taskFour;
        }

        public void setTaskFour(int taskFour) {
            this.taskFour = taskFour;
        }

        public int getTaskOne() {
            return taskOne;
        }

        public void setTaskOne(int taskOne) {
            this.taskOne = taskOne;
        }

        public int getTaskThree() {
            return taskThree;
        }

        public void setTaskThree(int taskThree) {
            this.taskThree = taskThree;
        }

        public int getTaskTwo() {
            return taskTwo;
        }

        public void setTaskTwo(int taskTwo) {
            this.taskTwo = taskTwo;
        }
    }
}
