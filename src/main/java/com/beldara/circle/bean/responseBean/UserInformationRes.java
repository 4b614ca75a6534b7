/*
 * Holds the eight status fields shared across this package plus a nested DataBean of one person's
 * profile, contact and exchange fields. All access is plain get/set with no validation, so unset
 * strings read as null and unset ints as 0. Neither this class nor its DataBean implements
 * Serializable.
 */
package com.beldara.circle.bean.responseBean;

public class UserInformationRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called, so getData().getHumanName() needs a null check.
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
     * Static nested class whose simple name DataBean is also used by other classes in this
     * package. They are distinct types, so two of them imported by simple name clash; refer to
     * this one as UserInformationRes.DataBean.
     */
    public static class DataBean {

        private String enterId;
        /**
         * Independent of the outer humanId; the two are stored and set separately.
         */
        private String humanId;
        private String humanName;
        private String humanAvatar;
        /**
         * type is a primitive int defaulting to 0, so an unset value is indistinguishable from 0,
         * and no range is enforced on what a setter stores.
         */
        private int type;
        /**
         * The accessors follow this spelling (getPostionName, setPostionName), so renaming the
         * field alone does not rename them.
         */
        private String postionName;
        private String bolePosition;
        /**
         * Held as a String, so a caller needing a number must parse it, and non-numeric text is
         * stored unchecked.
         */
        private String recommendNumber;
        /**
         * The three exchange flags are independent ints defaulting to 0. Nothing here ties them to
         * whether wechat or telephone actually holds a value.
         */
        private int exchangeWechat;
        private int exchangePhone;
        private int exchangeFind;
        private String wechat;
        private String telephone;
        private String boleId;
        /**
         * resumeId is a String and is stored independently of the other id fields.
         */
        private String resumeId;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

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

        public String getHumanAvatar() {
            return humanAvatar;
        }

        public void setHumanAvatar(String humanAvatar) {
            this.humanAvatar = humanAvatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPostionName() {
            return postionName;
        }

        public void setPostionName(String postionName) {
            this.postionName = postionName;
        }

        public String getBolePosition() {
            return bolePosition;
        }

        public void setBolePosition(String bolePosition) {
            this.bolePosition = bolePosition;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public int getExchangeWechat() {
            return exchangeWechat;
        }

        public void setExchangeWechat(int exchangeWechat) {
            this.exchangeWechat = exchangeWechat;
        }

        public int getExchangePhone() {
            return exchangePhone;
        }

        public void setExchangePhone(int exchangePhone) {
            this.exchangePhone = exchangePhone;
        }

        public int getExchangeFind() {
            return exchangeFind;
        }

        public void setExchangeFind(int exchangeFind) {
            this.exchangeFind = exchangeFind;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }
    }
}
