// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The push service, in-process. register hands back a device id kept in the app's preferences; the
 * static deliver methods push to this device as the service would: they broadcast to the app's
 * MessageReceiver (declared in its manifest) or open its AndroidPopupActivity, and do nothing while
 * the device is unregistered or its channel is off.
 */
public class CloudPushServiceImpl implements CloudPushService {
    private static final CloudPushServiceImpl INSTANCE = new CloudPushServiceImpl();
    private static final String PREFS = "aliyun_push_standin";

    private Context mContext;
    private String mDeviceId;
    private boolean mChannelOn = true;
    private int mLogLevel;
    private final Set<String> mAliases = new LinkedHashSet<>();
    private final Map<String, String> mThirdTokens = new LinkedHashMap<>();
    private int mMessageSeq;

    public static CloudPushServiceImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            anet.channel.util.Utils.context = mContext;
        }
    }

    /**
     * Registration here never leaves the device: the id is a random value kept in the app's
     * preferences, and the callback runs at once on the caller's thread, whereas the SDK registers
     * with its push servers and answers asynchronously.
     */
    @Override
    public void register(Context context, CommonCallback callback) {
        if (context == null) {
            callback.onFailed("10000", "context is null");
            return;
        }
        init(context);
        synchronized (this) {
            if (mDeviceId == null) {
                SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                mDeviceId = prefs.getString("deviceId", null);
                if (mDeviceId == null) {
                    mDeviceId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("deviceId", mDeviceId).apply();
                }
            }
        }
        callback.onSuccess(mDeviceId);
    }

    public synchronized String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        if (getDeviceId() == null) {
            callback.onFailed("10001", "device not registered");
            return;
        }
        synchronized (this) {
            mChannelOn = true;
        }
        callback.onSuccess("");
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        synchronized (this) {
            mChannelOn = false;
        }
        callback.onSuccess("");
    }

    public synchronized boolean isChannelOn() {
        return mChannelOn;
    }

    /**
     * The level is only stored and nothing in this stub logs, unlike the SDK, whose log output
     * this setting controls.
     */
    @Override
    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }

    /**
     * Only a local set is changed, and nothing in this stub adds to it, so any non-blank alias
     * succeeds; the SDK removes the alias binding on its servers.
     */
    @Override
    public void removeAlias(String alias, CommonCallback callback) {
        if (alias == null || alias.trim().isEmpty()) {
            callback.onFailed("10002", "alias is empty");
            return;
        }
        synchronized (this) {
            mAliases.remove(alias);
        }
        callback.onSuccess("");
    }

    /** 厂商通道 token (ThirdPushManager.reportToken) */
    public synchronized void reportThirdToken(String keyword, String token) {
        mThirdTokens.put(keyword, token);
    }

    public synchronized String getThirdToken(String keyword) {
        return mThirdTokens.get(keyword);
    }

    private synchronized String nextMessageId() {
        mMessageSeq++;
        return mDeviceId + "-" + mMessageSeq;
    }

    private boolean canDeliver() {
        return mContext != null && getDeviceId() != null && isChannelOn();
    }

    private Intent receiverIntent(String action) {
        return new Intent(action).setPackage(mContext.getPackageName());
    }

    private static String toJson(Map<String, String> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }

    /** 推送一条通知, 应用的 MessageReceiver.onNotification 收到 */
    public static boolean deliverNotification(String title, String summary, Map<String, String> extraMap) {
        CloudPushServiceImpl service = INSTANCE;
        if (!service.canDeliver()) {
            return false;
        }
        Intent intent = service.receiverIntent(MessageReceiver.ACTION_RECEIVE)
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_MESSAGE_ID, service.nextMessageId())
                .putExtra(MessageReceiver.EXTRA_TITLE, title)
                .putExtra(MessageReceiver.EXTRA_SUMMARY, summary)
                .putExtra(MessageReceiver.EXTRA_MAP, toJson(extraMap));
        // Only the broadcast is sent, so nothing appears in the status bar; the SDK also posts a
        // system notification for a notification push.
        service.mContext.sendBroadcast(intent);
        return true;
    }

    /** 推送一条透传消息, 应用的 MessageReceiver.onMessage 收到 */
    public static boolean deliverMessage(String title, String content) {
        CloudPushServiceImpl service = INSTANCE;
        if (!service.canDeliver()) {
            return false;
        }
        Intent intent = service.receiverIntent(MessageReceiver.ACTION_RECEIVE)
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_MESSAGE)
                .putExtra(MessageReceiver.EXTRA_MESSAGE_ID, service.nextMessageId())
                .putExtra(MessageReceiver.EXTRA_TITLE, title)
                .putExtra(MessageReceiver.EXTRA_CONTENT, content);
        service.mContext.sendBroadcast(intent);
        return true;
    }

    /** 用户点开了一条通知 */
    public static boolean deliverNotificationOpened(String title, String summary, Map<String, String> extraMap) {
        CloudPushServiceImpl service = INSTANCE;
        if (service.mContext == null) {
            return false;
        }
        Intent intent = service.receiverIntent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(MessageReceiver.EXTRA_TITLE, title)
                .putExtra(MessageReceiver.EXTRA_SUMMARY, summary)
                .putExtra(MessageReceiver.EXTRA_MAP, toJson(extraMap));
        service.mContext.sendBroadcast(intent);
        return true;
    }

    /** 用户删除了一条通知 */
    public static boolean deliverNotificationRemoved(String messageId) {
        CloudPushServiceImpl service = INSTANCE;
        if (service.mContext == null) {
            return false;
        }
        service.mContext.sendBroadcast(service.receiverIntent(MessageReceiver.ACTION_NOTIFICATION_REMOVED)
                .putExtra(MessageReceiver.EXTRA_MESSAGE_ID, messageId));
        return true;
    }

    /**
     * A vendor channel's system notification was tapped: opens the app's AndroidPopupActivity with
     * the push, marked with the vendor's source (e.g. HuaweiMsgParseImpl.MSG_SOURCE).
     */
    public static boolean deliverSysNoticeOpened(String msgSource, String title, String summary, Map<String, String> extMap) {
        CloudPushServiceImpl service = INSTANCE;
        if (!service.canDeliver()) {
            return false;
        }
        Class<? extends Activity> popup = service.findPopupActivity();
        if (popup == null) {
            return false;
        }
        JSONObject msg = new JSONObject();
        try {
            msg.put("title", title);
            msg.put("summary", summary);
            msg.put("ext", new JSONObject(extMap == null ? new LinkedHashMap<String, String>() : extMap));
        } catch (JSONException e) {
            return false;
        }
        Intent intent = new Intent(service.mContext, popup)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(BaseMsgParseImpl.EXTRA_MSG_SOURCE, msgSource)
                .putExtra(BaseMsgParseImpl.EXTRA_MSG, msg.toString());
        service.mContext.startActivity(intent);
        return true;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> findPopupActivity() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, mContext.getClassLoader());
                    if (AndroidPopupActivity.class.isAssignableFrom(cls)) {
                        return (Class<? extends Activity>) cls;
                    }
                } catch (ClassNotFoundException ignored) {
                    // 清单中的类不存在
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // 找不到本应用
        }
        return null;
    }
}
