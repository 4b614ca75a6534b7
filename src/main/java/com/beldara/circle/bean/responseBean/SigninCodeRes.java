/*
 * Carries a reply with msg and state, a humanId at the envelope level, and an optional data object
 * holding a token and a few user profile strings. Because humanId sits outside data, it can be
 * read even when data is null.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 登录、验证码等通用回复；data 里是登录后的令牌与用户信息。
 */
public class SigninCodeRes {

    private String msg;
    private int state;
    /**
     * Separate from data; nothing here ties it to the fields inside DataBean.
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

    public static class DataBean {

        /**
         * Plain String with no checks; it is null until set, so a reader must check for null
         * first.
         */
        private String token;
        private String userName;
        private String boleId;
        /**
         * Field name is kept as spelled, and its accessors follow it.
         */
        private String humanImge;
        private String humanName;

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

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getHumanImge() {
            return humanImge;
        }

        public void setHumanImge(String humanImge) {
            this.humanImge = humanImge;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }
    }
}
