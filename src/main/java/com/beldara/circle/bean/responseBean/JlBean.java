/*
 * Holds one response with the shared status fields and a ResumeBaen payload of four Strings.
 * Unlike the other response classes in this package, enterCondition and isRelated are declared as
 * String, so code that handles several of these types cannot read those two fields through a
 * common type. The get/set pairs store and return values unchanged.
 */
package com.beldara.circle.bean.responseBean;

public class JlBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * Null until setData is called, so guard getData() before reading payload fields.
     */
    private ResumeBaen data;

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    /**
     * Backed by a primitive int, so this returns 0 when state was never set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ResumeBaen getData() {
        return data;
    }

    public void setData(ResumeBaen data) {
        this.data = data;
    }

    /**
     * Static nested payload with four String fields. cvSize is a String, so no numeric check
     * happens here.
     */
    public static class ResumeBaen {

        private String cv;
        private String cvSize;
        private String name;
        /**
         * Kept as text and never parsed into a date type, so it holds whatever format the setter
         * received.
         */
        private String updateTime;

        public String getCv() {
            return cv;
        }

        public void setCv(String cv) {
            this.cv = cv;
        }

        public String getCvSize() {
            return cvSize;
        }

        public void setCvSize(String cvSize) {
            this.cvSize = cvSize;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
