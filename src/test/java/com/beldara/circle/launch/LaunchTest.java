/*
 * Covers cold start through WelcomeActivity. A first start shows a consent dialog. A signed-in
 * user is routed by the server's identity check, an unknown account goes to login, and an offline
 * start stays on the splash until tapped. Each test starts through launch so the splash animation
 * runs, then checks the first activity started and the stored preferences.
 */
package com.beldara.circle.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.beldara.circle.R;
import com.beldara.circle.activity.GuideActivity;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1 启动：首次启动的同意弹窗，老用户按 validate-identity 的结果进入。 */
public class LaunchTest extends LaunchTestBase {

    @Test
    public void firstLaunchAsksConsentThenOpensGuide() {
        WelcomeActivity welcome = launch();
        // The dialog appears only after the splash work runs, so the test polls for it.
        waitUntil("consent dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "同意并继续").performClick();
        settle();
        assertEquals(GuideActivity.class.getName(), nextScreen(welcome));
        assertTrue(welcome.isFinishing());
        // 同意后下次启动不再弹窗
        assertTrue(context.getSharedPreferences("BoleQ.pre", Context.MODE_PRIVATE).getBoolean("user_information", false));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        WelcomeActivity welcome = launch();
        waitUntil("consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        settle();
        assertTrue(welcome.isFinishing());
        // Refusing finishes the splash without starting any screen and leaves the consent flag
        // unset.
        assertEquals(null, nextScreen(welcome));
        assertFalse(context.getSharedPreferences("BoleQ.pre", Context.MODE_PRIVATE).getBoolean("user_information", false));
    }

    @Test
    public void returningUserGoesStraightToMain() {
        loginAs(BOLE_ID);
        WelcomeActivity welcome = launch();
        waitUntil("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(welcome));
        assertEquals("版本号 1.0.0", text(welcome, R.id.tv_version));
        // The routed bole is stored with role 0.
        assertEquals(0, context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getInt("role", -1));
    }


    @Test
    public void unknownAccountIsSentToLogin() {
        // A humanid the server does not know sends the user to login with the expired-identity
        // toast.
        loginAs("99999");
        WelcomeActivity welcome = launch();
        waitUntil("login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(welcome));
        assertEquals("身份认证过期,请登录", toast());
    }

    @Test
    public void offlineLaunchWaitsOnTheSplashAndATapRetries() {
        loginAs(BOLE_ID);
        // Points the app's server address where nothing is expected to answer, so routing cannot
        // finish.
        System.setProperty("bole.server", "http://127.0.0.1:1");
        WelcomeActivity welcome = launch();
        settle();
        // With no reply, no screen starts and the splash stays open.
        assertEquals(null, nextScreen(welcome));
        assertFalse(welcome.isFinishing());
        // 网络恢复后点一下开屏页重试
        System.setProperty("bole.server", server.origin());
        // With the address restored, a tap on the splash background runs routing again.
        click(welcome, R.id.ll_background);
        waitUntil("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(welcome));
    }
}
