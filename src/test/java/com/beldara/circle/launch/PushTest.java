/*
 * Checks push handling. Each test first starts the app as the existing bole through the splash
 * until MainActivity is launched. It then feeds messages straight into CloudPushServiceImpl. A
 * tapped notice starts PopupPushActivity, which forwards to a screen chosen by the payload's state
 * and to MainActivity for states it does not route. A received notification raises the static
 * unread counter in NetworkBridge and carries an intent to the job details page.
 */
package com.beldara.circle.launch;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.impl.HuaweiMsgParseImpl;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.PopupPushActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.msgModule.MsgActivity;
import com.beldara.circle.network.NetworkBridge;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L17 收到推送，点开后进入对应页面。 */
public class PushTest extends LaunchTestBase {

    /** 老用户打开 App：启动页注册推送通道后进入主页。 */
    private void startApp() {
        loginAs(BOLE_ID);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ((LottieAnimationView) welcome.findViewById(R.id.lottieAnimation)).getDrawable().setVisible(true, false);
        waitUntil("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(welcome));
    }

    /** OPPO 手机打开 App：注册 OPPO 通道，它的 token 交给推送服务。 */
    @Test
    public void anOppoPhoneRegistersItsVendorToken() {
        // The brand is set before startApp so that the splash's channel registration sees an OPPO
        // device.
        ShadowBuild.setBrand("OPPO");
        startApp();
        assertNotNull(CloudPushServiceImpl.getInstance().getThirdToken("OPPO_TOKEN"));
    }

    @Test
    public void tappedVendorNoticeOpensItsScreenThenMain() {
        startApp();
        // State "20" in the payload is what sends the popup on to MsgActivity, as checked below.
        assertTrue(CloudPushServiceImpl.deliverSysNoticeOpened(HuaweiMsgParseImpl.MSG_SOURCE, "互动消息",
                "{\"state\":\"20\",\"stateType\":\"0\",\"typeId\":\"\",\"content\":\"有人赞了你的动态\"}", null));
        // The popup is started from the application context, so its intent is read from the
        // application's shadow rather than from an activity's.
        Intent popupIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PopupPushActivity.class.getName(), popupIntent.getComponent().getClassName());
        ActivityController<PopupPushActivity> controller = Robolectric.buildActivity(PopupPushActivity.class, popupIntent).setup();
        settle();
        PopupPushActivity popup = controller.get();
        assertEquals(MsgActivity.class.getName(), nextScreen(popup));
        // 从目标页返回时回到主页
        controller.pause().stop().restart().start().resume();
        assertEquals(MainActivity.class.getName(), nextScreen(popup));
    }

    @Test
    public void receivedNotificationCountsAsUnreadAndLinksToThePosition() {
        startApp();
        // BadgerNum is static, so it is read first and only the increase of exactly one is
        // checked.
        int before = NetworkBridge.BadgerNum;
        assertTrue(CloudPushServiceImpl.deliverNotification("职位推荐", 
                "{\"state\":\"8\",\"stateType\":\"7001\",\"typeId\":\"\",\"content\":\"有新的职位\"}", null));
        settle();
        assertEquals(before + 1, NetworkBridge.BadgerNum);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's content intent holds the intent saved when it was built; the
        // payload's stateType "7001" must come through as the jobWanfedId extra.
        Intent target = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(BoleJobDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("7001", target.getStringExtra("jobWanfedId"));
    }

    /** 点开一条状态不在所列之中的推送：进入主页。 */
    @Test
    public void tappedNoticeOfAnotherKindOpensMain() {
        startApp();
        // State "1" is not one the popup routes, so it falls back to MainActivity.
        assertTrue(CloudPushServiceImpl.deliverSysNoticeOpened(HuaweiMsgParseImpl.MSG_SOURCE, "系统通知",
                "{\"state\":\"1\",\"stateType\":\"0\",\"typeId\":\"\",\"content\":\"欢迎使用\"}", null));
        Intent popupIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, popupIntent).setup().get();
        settle();
        assertEquals(MainActivity.class.getName(), nextScreen(popup));
    }
}
