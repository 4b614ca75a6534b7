/*
 * Holds one shared set of chat-kit settings: an IM SDK config, a general config and a custom face
 * config, each null until set. The private constructor makes the static instance the only one, and
 * each setter returns it so calls can be chained.
 */
package com.beldara.circle.tuikit.config;

import com.tencent.imsdk.TIMSdkConfig;

/**
 * TUIKit 的配置：IM SDK 配置、通用配置和表情配置
 */
public class TUIKitConfigs {

    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    /**
     * Filled by TUIKit.init with a config built from the app ID when it is still null.
     */
    private TIMSdkConfig sdkConfig;
    private GeneralConfig generalConfig;
    private CustomFaceConfig customFaceConfig;

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public TUIKitConfigs setSdkConfig(TIMSdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }
}
