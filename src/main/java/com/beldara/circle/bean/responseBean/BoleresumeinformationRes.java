/*
 * Holds one reply made of a status envelope (message, numeric state, several account flags) and a
 * nested DataBean with one profile's details. There is no logic: each field is read and written
 * only through its plain getter and setter, and nothing checks or converts values. A fresh
 * instance has null for every reference field and 0 for the ints until the setters run, and the
 * setters can be called in any order.
 */
package com.beldara.circle.bean.responseBean;

/**
 * The same nine envelope fields recur in Childbole, CompanyRes, EntryrollRes and FunctionRes, but
 * nothing is shared by inheritance, so each class has to be changed on its own.
 */
public class BoleresumeinformationRes {

    private String msg;
    /**
     * An int rather than a String, so a state that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed as Object, so it accepts any value at all, and callers must check and cast whatever
     * comes back from getEnterCondition.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called, so code that goes straight to getData().getBoleId() throws
     * NullPointerException on an empty reply.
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

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * this instance as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing BoleresumeinformationRes
     * and can be filled in separately before being passed to setData.
     */
    public static class DataBean {

        private String boleId;
        private String boleImage;
        private String boleName;
        /**
         * An int with no range check, so any value is accepted, and an unset field reads as 0.
         */
        private int humanSex;
        private String humanBirthday;
        /**
         * Held as an int next to the String humanResidenceName, and nothing here keeps the two
         * consistent, so a caller that changes one must update the other itself.
         */
        private int humanResidence;
        private String humanResidenceName;
        private String humanPhone;
        private String humanEmail;
        private String humanWechat;
        private String worklife;
        private String humanIdentity;
        /**
         * The three position slots each pair an id String with a name String, and as with
         * residence, no code links an id to its name.
         */
        private String positionOne;
        private String positionOneName;
        private String positionTwo;
        private String positionTwoName;
        private String positionThree;
        private String positionThreeName;

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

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

        public int getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(int humanSex) {
            this.humanSex = humanSex;
        }

        public String getHumanBirthday() {
            return humanBirthday;
        }

        public void setHumanBirthday(String humanBirthday) {
            this.humanBirthday = humanBirthday;
        }

        public int getHumanResidence() {
            return humanResidence;
        }

        public void setHumanResidence(int humanResidence) {
            this.humanResidence = humanResidence;
        }

        public String getHumanResidenceName() {
            return humanResidenceName;
        }

        public void setHumanResidenceName(String humanResidenceName) {
            this.humanResidenceName = humanResidenceName;
        }

        public String getHumanPhone() {
            return humanPhone;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public String getHumanEmail() {
            return humanEmail;
        }

        public void setHumanEmail(String humanEmail) {
            this.humanEmail = humanEmail;
        }

        public String getHumanWechat() {
            return humanWechat;
        }

        public void setHumanWechat(String humanWechat) {
            this.humanWechat = humanWechat;
        }

        public String getWorklife() {
            return worklife;
        }

        public void setWorklife(String worklife) {
            this.worklife = worklife;
        }

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public String getPositionOne() {
            return positionOne;
        }

        public void setPositionOne(String positionOne) {
            this.positionOne = positionOne;
        }

        public String getPositionOneName() {
            return positionOneName;
        }

        public void setPositionOneName(String positionOneName) {
            this.positionOneName = positionOneName;
        }

        public String getPositionTwo() {
            return positionTwo;
        }

        public void setPositionTwo(String positionTwo) {
            this.positionTwo = positionTwo;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public void setPositionTwoName(String positionTwoName) {
            this.positionTwoName = positionTwoName;
        }

        public String getPositionThree() {
            return positionThree;
        }

        public void setPositionThree(String positionThree) {
            this.positionThree = positionThree;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public void setPositionThreeName(String positionThreeName) {
            this.positionThreeName = positionThreeName;
        }
    }
}
