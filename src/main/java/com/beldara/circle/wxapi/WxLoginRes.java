/*
 * Models the reply to the code-for-user request that WXEntryActivity sends. It holds a status and
 * message on top, and the user and login data in a nested DataBean.
 */
package com.beldara.circle.wxapi;

/**
 * /wechat/login 的回复：授权码换来的微信用户信息；bind 为 1 时该微信已绑定账号，data 里另有登录令牌。
 */
public class WxLoginRes {

    /**
     * 0 means success; any other value makes WXEntryActivity show msg and stop.
     */
    private int state;
    private String msg;
    private DataBean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its first three fields are copied into a WxBean; the remaining ones are read only when the
     * account is already bound.
     */
    public static class DataBean {
        private String openid;
        private String nickname;
        private String headimgurl;
        /**
         * 1 means the WeChat account is bound to an existing account; any other value leads to
         * phone binding unless the flow is MONEY.
         */
        private int bind;
        /**
         * Saved as the login token only when bind is 1.
         */
        private String token;
        private String userName;
        /**
         * Stored under both the userType and the humanid preference keys.
         */
        private String humanId;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getBind() {
            return bind;
        }

        public void setBind(int bind) {
            this.bind = bind;
        }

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

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }
    }
}
