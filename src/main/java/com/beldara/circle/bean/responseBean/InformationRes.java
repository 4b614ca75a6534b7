/*
 * Holds one response made of the same status fields as the other response classes in this package,
 * plus a nested DataBean payload. Values enter only through setters and leave through getters,
 * with no validation, copying or derived state. A field that is never set stays null, or 0 for the
 * primitive ints. A caller reaches the payload through getData() and must handle a null result
 * before calling any DataBean getter.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 个人资料
 */
public class InformationRes {
    private String msg;
    /**
     * A primitive int, so an unset state reads as 0 and cannot be told apart from an explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed as Object, so the stored value can be of any class; use an instanceof check before
     * casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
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
     * Static nested payload type, so it can be created and filled without an enclosing
     * InformationRes and then attached with setData. It carries three int and String pairs for the
     * position fields, plus further counters and the rate field.
     */
    public static class DataBean {
        private String boleId;
        private String humanId;
        /**
         * Each numeric position field has a matching name field, but the two are set separately,
         * so nothing here keeps an id and its name in agreement.
         */
        private int positionOne;
        private String positionOneName;
        private int positionTwo;
        private String positionTwoName;
        private int positionThree;
        private String positionThreeName;
        /**
         * Stored as a String here, whereas JifenRes.DataBean keeps a field of the same name as an
         * int, so code that moves the value between them must convert it.
         */
        private String recommendNumber;
        private String raning;
        /**
         * 简历成功率
         */
        private Float successRate;

        /**
         * The field is a boxed Float, so this may return null; assigning the result to a primitive
         * float then throws a NullPointerException on unboxing.
         */
        public Float getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(Float successRate) {
            this.successRate = successRate;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getPositionOne() {
            return positionOne;
        }

        public void setPositionOne(int positionOne) {
            this.positionOne = positionOne;
        }

        public String getPositionOneName() {
            return positionOneName;
        }

        public void setPositionOneName(String positionOneName) {
            this.positionOneName = positionOneName;
        }

        public int getPositionTwo() {
            return positionTwo;
        }

        public void setPositionTwo(int positionTwo) {
            this.positionTwo = positionTwo;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public void setPositionTwoName(String positionTwoName) {
            this.positionTwoName = positionTwoName;
        }

        public int getPositionThree() {
            return positionThree;
        }

        public void setPositionThree(int positionThree) {
            this.positionThree = positionThree;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public void setPositionThreeName(String positionThreeName) {
            this.positionThreeName = positionThreeName;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public String getRaning() {
            return raning;
        }

        public void setRaning(String raning) {
            this.raning = raning;
        }
    }
}
