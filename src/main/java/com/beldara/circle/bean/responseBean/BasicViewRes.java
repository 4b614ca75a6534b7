/*
 * Mutable response holder that pairs the common status fields with one nested DataBean describing
 * a person's profile. The outer part repeats the layout of AuthHomeRes field for field, with
 * enterCondition and isRelated as Object; only the DataBean contents differ. All members are plain
 * accessors, so nothing is validated or defaulted beyond Java's null and 0.
 */
package com.beldara.circle.bean.responseBean;

public class BasicViewRes {
    private String msg;
    private int state;
    private String isNot;
    /**
     * The outer humanId is separate from DataBean.humanId; setting one does not change the other,
     * so the two can differ.
     */
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs; readers reach profile values through getData(), so a missing
     * payload shows up as null here.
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
     * Static nested profile payload in which every field is a String except humanSex, an int that
     * reads 0 when never set.
     */
    public static class DataBean {

        private String humanId;
        private String humanName;
        /**
         * Because the type is int, there is no way to mark the value as absent: an unset value and
         * an explicit 0 look the same.
         */
        private int humanSex;
        /**
         * humanResidence and humanResidenceName are separate Strings, and neither is derived from
         * the other.
         */
        private String humanResidence;
        private String humanResidenceName;
        private String humanDescription;
        private String humanIdentity;
        private String humanImage;
        /**
         * A String here, unlike the int type codes in FeedbackReq and ReportReq.
         */
        private String type;
        private String workExperience;
        /**
         * The field and its accessors use the spelling eduExperence, so callers must use that
         * exact name.
         */
        private String eduExperence;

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

        public int getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(int humanSex) {
            this.humanSex = humanSex;
        }

        public String getHumanResidence() {
            return humanResidence;
        }

        public void setHumanResidence(String humanResidence) {
            this.humanResidence = humanResidence;
        }

        public String getHumanResidenceName() {
            return humanResidenceName;
        }

        public void setHumanResidenceName(String humanResidenceName) {
            this.humanResidenceName = humanResidenceName;
        }

        public String getHumanDescription() {
            return humanDescription;
        }

        public void setHumanDescription(String humanDescription) {
            this.humanDescription = humanDescription;
        }

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getEduExperence() {
            return eduExperence;
        }

        public void setEduExperence(String eduExperence) {
            this.eduExperence = eduExperence;
        }
    }
}
