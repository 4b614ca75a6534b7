/*
 * Robolectric tests of account flows started from login and settings: password reset with an SMS
 * code, switching between the bole and seeker roles, logout, and account deletion. Each test
 * drives screens with click and tapLater, reads which screen was started next, then checks what
 * was stored in the BoleQ.sp preferences and what the server answers through post() or identity().
 * server.lastCode gives the SMS code the server issued for a number, so the reset can be completed
 * like a user would.
 */
package com.beldara.circle.launch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.loginModule.ResetPassWordActivity;
import com.beldara.circle.activity.myModule.NewBoleDetailsActivity;
import com.beldara.circle.activity.myModule.RestMeActivity;
import com.beldara.circle.activity.myModule.SetUpActivity;
import com.beldara.circle.view.ItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L6 找回密码，L15 切换身份，L16 退出登录、注销账户。 */
public class AccountTest extends LaunchTestBase {

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        // Switches to the other login form, then to password login, where the forgot-password link
        // is.
        click(login, R.id.tv_other_login);
        tapLater(login, R.id.tv_pass_login);
        tapLater(login, R.id.ll_forget_password);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPassWordActivity.class.getName(), next.getComponent().getClassName());

        ResetPassWordActivity reset = open(ResetPassWordActivity.class, next);
        assertTrue(shownText(reset).contains("请输入手机号|请输入验证码|获取验证码|"));
        type(reset, R.id.cet_phone, "13800000003");
        tapLater(reset, R.id.tv_get_verification_code);
        // The code can only be read after the request above, since the server issues it then.
        type(reset, R.id.cet_verification_code, server.lastCode("13800000003"));
        type(reset, R.id.cet_password, "newpass123");
        // A differing confirmation must be refused with a toast before any request is sent.
        type(reset, R.id.cet_password_again, "newpass124");
        tapLater(reset, R.id.tv_reset_pwd);
        assertEquals("两次密码输入不一致", toast());
        type(reset, R.id.cet_password_again, "newpass123");
        tapLater(reset, R.id.tv_reset_pwd);
        // Waits until a screen has been started, since the reset request finishes after the tap.
        waitUntil("login screen", () -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(reset));
        assertEquals("修改成功,请重新登录", toast());
        // State 0 means the sign-in worked: the new password is accepted and the old one is
        // refused.
        assertEquals(0, post("/bolecircle/signin-pwd", "{\"username\":\"13800000003\",\"password\":\"newpass123\"}")
                .get("state").getAsInt());
        assertNotEquals(0, post("/bolecircle/signin-pwd", "{\"username\":\"13800000003\",\"password\":\"seek12345\"}")
                .get("state").getAsInt());
    }

    @Test
    public void boleSwitchesToJobSeeker() throws Exception {
        loginAs(BOLE_ID);
        SetUpActivity setUp = open(SetUpActivity.class);
        assertTrue(shownText(setUp).contains("切换身份"));
        tapLater(setUp, R.id.switch_identity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "切换为求职者身份").performClick();
        // Runs the work posted by the dialog choice before waiting for the next screen.
        settle();
        // 第一次当求职者：还没有求职意向，从求职者引导的第一步（求职状态和职位）填起
        waitUntil("next screen", () -> shadowOf(setUp).peekNextStartedActivity() != null);
        assertEquals(CareerObjectiveOneActivity.class.getName(), nextScreen(setUp));
        // Role 1 is stored both on the device and on the server for this account.
        assertEquals(1, context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getInt("role", -1));
        assertEquals(1, identity(BOLE_ID).get("role").getAsInt());
        // 求职者的引导选了 Python、Go，填到 4 后切回伯乐：伯乐的进度仍是 3，下次启动以伯乐登录聊天
        post("/bolecircle/candidate/setpchoose-jobIntention", "{\"humanId\":\"10001\",\"jobHuntingStatus\":1,\"index\":3,"
                + "\"positionOne\":\"1102\",\"positionTwo\":\"1103\"}");
        post("/bolecircle/candidate/setpchoose-jobIntention", "{\"humanId\":\"10001\",\"index\":4,\"expectedLocation\":\"610113\"}");
        SetUpActivity again = open(SetUpActivity.class);
        tapLater(again, R.id.switch_identity);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换为伯乐身份").performClick();
        waitUntil("main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        // Switching back must leave the bole's own progress index at 3, not take the seeker's 4.
        assertEquals(3, identity(BOLE_ID).get("index").getAsInt());
        // 伯乐资料里的擅长职位还是他自己的，不是求职意向
        assertEquals("Java,Web 前端,产品经理",
                ((ItemView) open(NewBoleDetailsActivity.class).findViewById(R.id.positionName)).getMidText());
    }

    @Test
    public void aSeekerWhoIsNoBoleCannotSwitch() {
        loginAs(SEEKER_ID);
        SetUpActivity setUp = open(SetUpActivity.class);
        // The switch entry is hidden for an account that is not a bole.
        assertFalse(visible(setUp.findViewById(R.id.switch_identity)));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        loginAs(BOLE_ID);
        SetUpActivity setUp = open(SetUpActivity.class);
        tapLater(setUp, R.id.LoginOrNot);
        // Confirms logout in the dialog shown by the LoginOrNot entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        settle();
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(setUp));
        // The stored human id is cleared to an empty string.
        assertEquals("", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", ""));
        // 再启动：同意过的不再弹同意框、不进引导，登录已失效去登录页
        WelcomeActivity welcome = launch();
        waitUntil("login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(welcome));
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        // Uses account 10004, which is deleted here, so the other test accounts stay usable.
        loginAs("10004");
        SetUpActivity setUp = open(SetUpActivity.class);
        tapLater(setUp, R.id.rest);
        assertEquals(RestMeActivity.class.getName(), nextScreen(setUp));
        RestMeActivity rest = open(RestMeActivity.class);
        assertTrue(shownText(rest).contains("确认注销"));
        // Confirms deletion; the app then opens the login screen and clears the session.
        click(rest, R.id.tvcode);
        waitUntil("login screen", () -> shadowOf(rest).peekNextStartedActivity() != null);
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(rest));
        assertEquals("", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", ""));
        assertNotEquals(0, post("/bolecircle/signin-pwd", "{\"username\":\"13800000004\",\"password\":\"seek12345\"}")
                .get("state").getAsInt());
        // Asks the server to check the deleted id and expects state 99.
        assertEquals(99, post("/bolecircle/validate-identity", "{\"humanId\":\"10004\"}").get("state").getAsInt());
    }

    /** L6：本机记着上次登录的手机号时，找回密码页把它打码显示，点获取验证码照样发到这个号上。 */
    @Test
    public void savedNumberIsShownMaskedAndStillGetsTheCode() {
        // Stores the number before the reset screen opens, so the screen can read it when created.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("userName", "13800000003").commit();
        ResetPassWordActivity reset = open(ResetPassWordActivity.class);
        // Only the first three and last four digits stay visible.
        assertEquals("138****0003", text(reset, R.id.cet_phone));
        tapLater(reset, R.id.tv_get_verification_code);
        assertEquals("验证码发送成功", toast());
        // The code is issued for the full stored number, not for the masked text in the field.
        assertEquals(6, server.lastCode("13800000003").length());
    }
}
