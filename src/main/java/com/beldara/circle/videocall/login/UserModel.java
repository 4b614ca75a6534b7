/*
 * Serializable record of a call participant's IM id, nickname and avatar URL, filled by
 * ProfileManager.
 */
package com.beldara.circle.videocall.login;

import java.io.Serializable;

/**
 * 通话界面显示的用户：IM id、昵称和头像
 */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
}
