// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

/**
 * 关系链中的一个用户（这里只用于黑名单）
 */
public class TIMFriend {
    private final String identifier;
    private final TIMUserProfile profile;

    public TIMFriend(String identifier, TIMUserProfile profile) {
        this.identifier = identifier;
        this.profile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TIMUserProfile getTimUserProfile() {
        return profile;
    }
}
