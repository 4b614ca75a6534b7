/*
 * Tests the incoming video-call path for a seeker. Opening MainActivity must start CallService,
 * and creating that service logs the IM layer in as the seeker's IM user. A call-signal custom
 * message is then pushed through the IM manager's private dispatch as if it arrived online. The
 * app must then open TRTCVideoCallActivity in callee mode. Logging the IM layer out before the
 * test makes the service's own login the one the assertion sees.
 */
package com.beldara.circle.messages;

import android.app.Application;
import android.content.Intent;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.videocall.ui.CallService;
import com.beldara.circle.videocall.ui.TRTCVideoCallActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** X8 来电：主界面启动 CallService，它以求职者身份登录通话层，伯乐的呼叫到来时打开被叫界面 */
public class IncomingCallTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        TIMManager.getInstance().logout(null);
    }

    @Test
    public void seekerOnTheMainScreenIsShownTheBolesIncomingCall() throws Exception {
        loginAs(SEEKER_ID);
        open(MainActivity.class);
        Application app = (Application) context;
        Intent started = null;
        // Drains every started service intent and keeps the last one aimed at CallService. Other
        // services started by MainActivity are skipped.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && CallService.class.getName().equals(i.getComponent().getClassName())) {
                started = i;
            }
        }
        assertNotNull("CallService not started", started);
        // Robolectric does not run started services, so the test builds and creates CallService
        // itself with the captured intent.
        Robolectric.buildService(CallService.class, started).create();
        assertEquals("10003_qiuzhi", TIMManager.getInstance().getLoginUser());

        // 伯乐 10001 的呼叫信令经 IM 到达（在线消息）
        TIMCustomElem elem = new TIMCustomElem();
        // Signal payload bytes placed in the custom element, encoded as UTF-8.
        elem.setData(("{\"businessID\":\"av_call\",\"version\":4,\"call_type\":1,\"call_id\":\"c1\",\"room_id\":7,\"action\":1}")
                .getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Reflection on the private prepareSend marks the message as coming from the bole's IM id,
        // and dispatchNewMessages delivers it to listeners as a new incoming message.
        Method prepare = TIMMessage.class.getDeclaredMethod("prepareSend", String.class);
        prepare.setAccessible(true);
        prepare.invoke(msg, "10001_bole");
        Method dispatch = TIMManager.class.getDeclaredMethod("dispatchNewMessages", List.class);
        dispatch.setAccessible(true);
        dispatch.invoke(TIMManager.getInstance(), Collections.singletonList(msg));
        settle();

        Intent call = shadowOf(app).getNextStartedActivity();
        // Skips other started activities until the video-call one. call ends up null if none was
        // started.
        while (call != null && !TRTCVideoCallActivity.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no incoming-call screen", call);
        // -1 as the default separates a missing PARAM_TYPE extra from any real type.
        assertEquals(TRTCVideoCallActivity.TYPE_BEING_CALLED, call.getIntExtra(TRTCVideoCallActivity.PARAM_TYPE, -1));
    }
}
