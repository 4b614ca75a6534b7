/*
 * Starts the chat kit: init stores the application context and configuration, ensures an IM SDK
 * config exists, then initialises the IM SDK and the conversation manager in that order. The
 * static getters expose the stored context and configuration to the rest of the kit.
 */
package com.beldara.circle.tuikit;

import android.content.Context;

import com.beldara.circle.tuikit.config.TUIKitConfigs;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * 聊天组件入口：初始化 IM SDK 和会话管理
 */
public class TUIKit {

    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;

    /**
     * @param context  应用 Context
     * @param sdkAppID 腾讯云分配的 SDKAppID
     * @param configs  配置，sdkConfig 为空时用 sdkAppID 建一个
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        if (context != null) {
            // A null context leaves the previously stored context in place; configs must not be
            // null, since it is dereferenced next.
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        sConfigs = configs;
        TIMSdkConfig sdkConfig = configs.getSdkConfig();
        // A config built from sdkAppID is written back into configs, so later getConfigs callers
        // see the same object.
        if (sdkConfig == null) {
            sdkConfig = new TIMSdkConfig(sdkAppID);
            configs.setSdkConfig(sdkConfig);
        }
        TIMManager.getInstance().init(sAppContext, sdkConfig);
        ConversationManagerKit.getInstance().init();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        // Falls back to the shared TUIKitConfigs instance when init has not stored one.
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }
}
