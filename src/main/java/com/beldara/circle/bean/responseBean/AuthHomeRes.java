/*
 * Mutable response holder with the shared status fields seen in the other response classes:
 * isPrimaryAccount as a String, isRelated and enterCondition as Object, and a single nested
 * DataBean carrying the payload. Every member is a plain getter and setter pair with no checks, so
 * any field can be null (or 0 for ints) until it is set.
 */
package com.beldara.circle.bean.responseBean;

public class AuthHomeRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * A single nested object rather than a list; it is null until setData is called, so readers
     * should check it before calling its getters.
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
     * Static nested payload with name, enterName, three int fields and a code string; the ints
     * read 0 when never set, so an explicit 0 cannot be told apart from a missing value.
     */
    public static class DataBean {

        private String name;
        private String enterName;
        private int inviteCount;
        private int personalAuth;
        private int enterAuth;

        /**
         * Unlike the three int fields above it, code is a String and so may be null.
         */
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public int getPersonalAuth() {
            return personalAuth;
        }

        public void setPersonalAuth(int personalAuth) {
            this.personalAuth = personalAuth;
        }

        public int getEnterAuth() {
            return enterAuth;
        }

        public void setEnterAuth(int enterAuth) {
            this.enterAuth = enterAuth;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
