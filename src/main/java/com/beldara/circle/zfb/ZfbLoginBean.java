/*
 * Holds an Alipay login reply. It has a status and message, a humanId at the top level and a
 * nested DataBean. The DataBean mixes account fields (token, userName, humanName, humanImage) with
 * Alipay profile fields (userCode, userAvatar, nickName, gender, province, city). Both classes
 * implement Serializable, so the whole reply can be put into an Intent or Bundle as one object.
 */
package com.beldara.circle.zfb;

import java.io.Serializable;

/**
 * 支付宝登录回复：已注册时带 token，未注册时带支付宝用户信息。
 */
public class ZfbLoginBean implements Serializable {

    private String msg;
    private int state;
    /**
     * humanId sits next to state and msg rather than inside data, so code reading it must use this
     * getter and not the DataBean.
     */
    private String humanId;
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

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable; without this, serialising the outer bean would fail whenever data is set.
     */
    public static class DataBean implements Serializable {

        /**
         * token, userName, humanName and humanImage describe the app account.
         */
        private String token;
        private String userName;
        private String humanName;
        private String humanImage;
        /**
         * userCode through city are the Alipay user's own details; all are plain strings, gender
         * included.
         */
        private String userCode;
        private String userAvatar;
        private String nickName;
        private String gender;
        private String province;
        private String city;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
