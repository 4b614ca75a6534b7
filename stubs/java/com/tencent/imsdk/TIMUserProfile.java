// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

/**
 * 用户资料
 */
public class TIMUserProfile {
    public static final String TIM_PROFILE_TYPE_KEY_NICKNAME = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";
    public static final String TIM_PROFILE_TYPE_KEY_LOCATION = "Tag_Profile_IM_Location";

    private final String identifier;
    private String nickName = "";
    private String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl == null ? "" : faceUrl;
    }
}
