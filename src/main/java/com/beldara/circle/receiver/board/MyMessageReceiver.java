/*
 * Handles callbacks from the Alibaba push SDK, turning notifications and custom messages into a
 * launcher badge count and, for some states, a system notification. Both onNotification and
 * onMessage increment the static NetworkBridge.BadgerNum and push it to the icon, then parse the
 * JSON payload into XiaoxiMoudel and call receivingNotification only for states 999, 3, 4 and 8.
 * onMessage first forwards the message as a local broadcast when BaseActivity reports the app in
 * the foreground. receivingNotification cycles a static id that serves as both notification id and
 * PendingIntent request code, and picks the tap target from state, stateType and the stored role.
 */
package com.beldara.circle.receiver.board;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleTeanActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.msgModule.ManMianshiDetilsActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.activity.msgModule.MsgActivity;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.bean.responseBean.XiaoxiMoudel;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.NetworkBridge;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.H5Nowebview;
import com.google.gson.Gson;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang.StringUtils;

/**
 * 自定义消息接收器
 */
public class MyMessageReceiver extends MessageReceiver {
    public static final String REC_TAG = "receiver";
    public SharedPreferences userSettings;
    /**
     * Shared by all receiver instances; receivingNotification increments it before use and wraps
     * it after 10, so ids run 2, 3, … 10, 1, 2 and the eleventh notification replaces the one
     * shown ten earlier.
     */
    public static int mNotificationNum = 1;


    @Override
    public void onNotification(Context context, String title, String summary,
                               Map<String, String> extraMap) {
        Log.e("MyMessageReceiver", "Receive notification, " + "title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // The badge counts every push, including states that get no system notification below.
        NetworkBridge.BadgerNum++;
        Log.e("MyMessageReceiver","NetworkBridge.BadgerNum  "+NetworkBridge.BadgerNum);
        ShortcutBadger.applyCount(context, NetworkBridge.BadgerNum);
        // The summary must be XiaoxiMoudel JSON, since its state decides whether a notification is
        // posted.
        XiaoxiMoudel xiaoxiMoudel = new Gson().fromJson(summary,XiaoxiMoudel.class);
        //只对 999、3、4、8 几种状态弹出通知
        if (xiaoxiMoudel.getState().equals("999")||xiaoxiMoudel.getState().equals("3")||xiaoxiMoudel.getState().equals("4")||xiaoxiMoudel.getState().equals("8")){
            // The raw summary is passed on and parsed again inside receivingNotification.
            receivingNotification(context,summary,title);
        }
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("TAG", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: "
                + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        NetworkBridge.BadgerNum++;
        Log.e("TAG","NetworkBridge.BadgerNum  "+NetworkBridge.BadgerNum);
        ShortcutBadger.applyCount(context, NetworkBridge.BadgerNum);
        // Runs before the state filter, so the foreground broadcast goes out for every custom
        // message whatever its state.
        processCustomMessage(context,cPushMessage);
        XiaoxiMoudel xiaoxiMoudel = new Gson().fromJson(cPushMessage.getContent(),XiaoxiMoudel.class);
        //只对 999、3、4、8 几种状态弹出通知
        if (xiaoxiMoudel.getState().equals("999")||xiaoxiMoudel.getState().equals("3")||xiaoxiMoudel.getState().equals("4")||xiaoxiMoudel.getState().equals("8")){
            // The payload's content field, not the whole payload, is handed on, so on this path
            // that field must itself be XiaoxiMoudel JSON carrying its own state.
            receivingNotification(context,xiaoxiMoudel.getContent(),cPushMessage.getTitle());
        }
    }

    /**
     * This and the callbacks below only log; badge and notification handling happen in
     * onNotification and onMessage.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }


    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e("TAG", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap +
                ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("TAG", "onNotificationRemoved");
    }

    /**
     * 收到通知时提醒
     *
     * @param context
     * @param msg   消息的 JSON 内容
     * @param title 消息标题
     */
    private void receivingNotification(Context context,String msg,String title) {
        // The counter is bumped and wrapped before anything is built, so the same value is used
        // for every PendingIntent and for manager.notify at the end. For example, 10 becomes 11,
        // is reset to 1, and 1 is used.
        Log.e("mNotificationNum",mNotificationNum+"-qian");
        mNotificationNum++;
        Log.e("mNotificationNum",mNotificationNum+"-hou");
        if (mNotificationNum>10){
            mNotificationNum = 1;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 8.0特殊处理
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // calling this on every notification is harmless. The id must match the one given to
            // the builder.
            NotificationChannel channel = new NotificationChannel("111111", "name", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        Log.e("xiaoxis",msg);
        XiaoxiMoudel xiaoxiMoudel = new Gson().fromJson(msg,XiaoxiMoudel.class);
        // 构建 Notification, channelId 必须与创建的 NotificationChannel 的 channelId 一致, 不然不会显示在通知栏上
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "111111");
        //999 代表H5推送
        if(xiaoxiMoudel.getState().equals("999")){
            // For state 999, content holds the URL opened on tap, so the push title is shown as
            // the text instead.
            builder.setContentText(title)
                    .setSmallIcon(R.drawable.fenxiang)
                    .setContentTitle("您收到一条新消息");
        }else{
            builder.setContentText(xiaoxiMoudel.getContent())
                    .setSmallIcon(R.drawable.fenxiang)
                    .setContentTitle("您收到一条新消息");
        }
        // Only the default sound is requested; vibration and lights keep their builder defaults.
        builder.setDefaults(Notification.DEFAULT_SOUND);
        //设置跳转界面
        switch (xiaoxiMoudel.getState()){
            case "3":
                // stateType "1" opens one help list and any other value opens the other.
                if (xiaoxiMoudel.getStateType().equals("1")) {
                    // FLAG_CANCEL_CURRENT cancels an older PendingIntent with the same request
                    // code and an equal Intent, so a notification whose id was reused does not
                    // keep a stale target.
                    builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                            new Intent(context, ManHelpListActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
                } else {
                    builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                            new Intent(context, BoleHelpListActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
                }
                break;
            case "7":
                builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                        new Intent(context, BoleTeanActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            case "2":
                builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                        new Intent(context, BoleTeanActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            case "4":
                // Role is read from preferences with a default of 1, so without a stored role the
                // else branch is taken.
                if(PreferenceUtils.getInt(context,"role",1)==0){
                    Intent intent = new Intent(context,TechnologicalProcessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bole_help_id",xiaoxiMoudel.getTypeId());
                    // stateType must be numeric here, or parseInt throws NumberFormatException
                    // before the notification is built.
                    bundle.putInt("resume_type",Integer.parseInt(xiaoxiMoudel.getStateType()));
                    // The extras travel as a Bundle under the key "data" rather than as top-level
                    // extras, so the target has to unpack that Bundle.
                    intent.putExtra("data",bundle);
                    builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                            intent, PendingIntent.FLAG_CANCEL_CURRENT));
                }else {
                    if (xiaoxiMoudel.getStateType().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("FLAG", 1);
                        Intent intent = new Intent(context, MianshiMsgActivity.class);
                        intent.putExtra("data", bundle);
                        builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                                intent, PendingIntent.FLAG_CANCEL_CURRENT));
                    } else {
                        // Any stateType other than "1" opens the detail screen for the help record
                        // identified by typeId.
                        builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                                new Intent(context, ManMianshiDetilsActivity.class).putExtra("boleHelpId", xiaoxiMoudel.getTypeId()), PendingIntent.FLAG_CANCEL_CURRENT));
                    }
                }
                break;
            case "8":
                // For state 8, stateType carries the job id passed as "jobWanfedId" rather than a
                // type code.
                builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                        new Intent(context, BoleJobDetailsActivity.class).putExtra("jobWanfedId", xiaoxiMoudel.getStateType()), PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            case "20":
                builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                        new Intent(context, MsgActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            //手机推送H5
            case "999":
                // The web view gets an empty title, and the URL comes from the payload's content
                // field.
                builder.setContentIntent(PendingIntent.getActivity(context, mNotificationNum,
                        new Intent(context, H5Nowebview.class)
                                .putExtra("title","")
                                .putExtra("url",xiaoxiMoudel.getContent()),PendingIntent.FLAG_CANCEL_CURRENT));
                break;
        }

        // Tapping dismisses the notification. It is then posted under mNotificationNum, replacing
        // any still-visible notification with that id.
        builder.setAutoCancel(true);

        // 发送通知, id需要在App内唯一
        manager.notify(mNotificationNum, builder.build());
    }




    private void processCustomMessage(Context context, CPushMessage cPushMessage) {
        // Nothing is sent when no activity is in the foreground, so the message then reaches only
        // the badge and the notification path.
        if (BaseActivity.isForeground) {
            String message = cPushMessage.getContent();
            String title = cPushMessage.getTitle();
            // A receiver registered with LocalBroadcastManager must use exactly this action string
            // to get the message.
            Intent msgIntent = new Intent("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION");
            // Null or empty content and title are left out rather than put as empty strings, so
            // receivers get null from getStringExtra for them.
            if (StringUtils.isNotEmpty(message)) {
                msgIntent.putExtra("message", message);
            }
            if (StringUtils.isNotEmpty(title)) {
                msgIntent.putExtra("title", title);
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
