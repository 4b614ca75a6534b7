/*
 * Carries a WeChat user's openid, nickname and avatar URL from the login reply to the binding
 * screens; being Serializable lets it travel as an Intent extra.
 */
package com.beldara.circle.wxapi;

import java.io.Serializable;

/**
 * 微信授权后取得的用户信息。
 */
public class WxBean implements Serializable {

    private String openid;
    private String nickname;
    private String headimgurl;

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
}
