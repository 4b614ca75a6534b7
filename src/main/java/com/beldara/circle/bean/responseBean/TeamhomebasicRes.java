/*
 * Holds a status message, an int state, identity flags and one DataBean that summarises a bole:
 * its id, name, image, grade, invitation code, user role and three totals. The outer class and
 * DataBean are plain getter and setter pairs with no logic. Callers read results by first calling
 * getData(), which is null until setData runs, and then the DataBean getters.
 */
package com.beldara.circle.bean.responseBean;

public class TeamhomebasicRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are typed Object here, while ShareHeadImgBean types them as
     * String, so code that handles both must cast or call toString instead of assuming a String.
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

    public static class DataBean {

        private String boleId;
        private String boleName;
        private String boleImage;
        /**
         * boleGrade is an int that reads 0 when unset, so a grade of 0 and a missing grade look
         * the same.
         */
        private int boleGrade;
        /**
         * Kept as a String exactly as set; nothing here generates it or checks its format.
         */
        private String invitationCode;
        /**
         * These three totals are Strings, not numbers, so arithmetic on them needs an explicit
         * parse such as Integer.parseInt or new BigDecimal, and both of those throw on empty or
         * non-numeric text.
         */
        private String allSubBole;
        private String allOderNumber;
        private String clinchAmount;
        private String userRole;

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

        public int getBoleGrade() {
            return boleGrade;
        }

        public void setBoleGrade(int boleGrade) {
            this.boleGrade = boleGrade;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getAllSubBole() {
            return allSubBole;
        }

        public void setAllSubBole(String allSubBole) {
            this.allSubBole = allSubBole;
        }

        public String getAllOderNumber() {
            return allOderNumber;
        }

        public void setAllOderNumber(String allOderNumber) {
            this.allOderNumber = allOderNumber;
        }

        public String getClinchAmount() {
            return clinchAmount;
        }

        public void setClinchAmount(String clinchAmount) {
            this.clinchAmount = clinchAmount;
        }
    }
}
