/*
 * Carries one reply with the same message, state and flag fields as the other replies here, and a
 * single DataBean holding one profile summary. That summary combines human and bole names, ids and
 * images with a grade, a balance, follow, fan and integral counts, an invitation code and a double
 * perfect value. Getters and setters pass values straight through, so nothing here computes,
 * rounds or checks them.
 */
package com.beldara.circle.bean.responseBean;

public class HomepageviewcoreRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs, so getData().getBoleId() throws NullPointerException on a reply
     * whose data was never set.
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

    public static class DataBean {

        /**
         * perfect is a double that reads 0.0 when unset. As a binary floating value, a number such
         * as 0.1 is stored only approximately, so compare it with a tolerance rather than with ==.
         */
        private double perfect;
        private String humanName;
        private String boleName;
        private String boleId;
        private String boleImage;
        /**
         * boleGrade, followNumber, integral and fansNumber are ints that read 0 when unset, so
         * zero and a missing value look the same; no bounds or overflow checks are made.
         */
        private int boleGrade;
        /**
         * balance is a String, not a number, so its text is kept exactly as given, and any sum or
         * comparison needs parsing first.
         */
        private String balance;
        private int followNumber;
        private int integral;
        private int fansNumber;
        private String humanImage;
        /**
         * invitationCode is stored as given with no format check and is null when unset.
         */
        private String invitationCode;
        /**
         * This humanId is a separate field from the outer humanId; the two are never synced, so
         * they can differ within one reply.
         */
        private String humanId;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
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

        public double getPerfect() {
            return perfect;
        }

        public void setPerfect(double perfect) {
            this.perfect = perfect;
        }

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

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(int followNumber) {
            this.followNumber = followNumber;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }
    }
}
