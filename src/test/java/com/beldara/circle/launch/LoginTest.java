/*
 * Covers the login screen: SMS-code login and sign-up, password login, input checks and the
 * agreement links. Accounts seeded on the test server decide the routing. A bole goes to
 * MainActivity, and a newly registered phone goes to identity choice. Stored preferences and the
 * chat login user are checked afterwards.
 */
package com.beldara.circle.launch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.ChooseIdentityActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.view.H5Nowebview;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L3 验证码登录/注册，L4 密码登录。 */
public class LoginTest extends LaunchTestBase {

    @Test
    public void smsLoginOfABoleOpensMain() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        // tv_other_login switches the form to code login, so the phone field becomes visible.
        click(login, R.id.tv_other_login);
        assertTrue(login.findViewById(R.id.et_account_verification_code_login).isShown());
        type(login, R.id.et_account_verification_code_login, "13800000001");
        tapLater(login, R.id.et_get_verification_code);
        assertEquals("验证码发送成功", toast());
        // The code is read from the server rather than typed as a fixed value.
        type(login, R.id.et_verification_code, server.lastCode("13800000001"));
        click(login, R.id.cb_agreement);
        tapLater(login, R.id.tv_verification_code_login);
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        SharedPreferences sp = context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE);
        // Phone 13800000001 is expected to map to humanid 10001, role 0 and boleId 5001.
        assertEquals("10001", sp.getString("humanid", ""));
        assertEquals(0, sp.getInt("role", -1));
        assertEquals("5001", sp.getString("boleId", ""));
        // 伯乐以伯乐身份登录聊天
        assertEquals("10001_bole", com.tencent.imsdk.TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void wrongCodeIsRefusedThenNewPhoneRegistersAndChoosesIdentity() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        click(login, R.id.tv_other_login);
        type(login, R.id.et_account_verification_code_login, "13900001234");
        tapLater(login, R.id.et_get_verification_code);
        String code = server.lastCode("13900001234");
        assertNotNull(code);
        // Picks a code sure to differ from the real one.
        String wrong = code.equals("111111") ? "222222" : "111111";
        type(login, R.id.et_verification_code, wrong);
        click(login, R.id.cb_agreement);
        tapLater(login, R.id.tv_verification_code_login);
        // A wrong code is reported in a dialog, not a toast, and no screen starts.
        assertTrue(dialogSays("验证码错误"));
        assertNull(nextScreen(login));

        // The agreement box is still checked, so only the code needs retyping.
        type(login, R.id.et_verification_code, code);
        tapLater(login, R.id.tv_verification_code_login);
        waitUntil("identity screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // 新注册的账号还没选身份
        assertEquals(ChooseIdentityActivity.class.getName(), nextScreen(login));
        // An account is stored locally even before an identity is chosen.
        assertFalse(context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", "").isEmpty());
    }

    @Test
    public void loginNeedsAgreementAndAValidPhone() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        click(login, R.id.tv_other_login);
        type(login, R.id.et_account_verification_code_login, "1380000");
        tapLater(login, R.id.et_get_verification_code);
        // A seven-digit phone is refused before any code is requested.
        assertEquals("手机号格式错误", toast());
        type(login, R.id.et_account_verification_code_login, "13800000001");
        type(login, R.id.et_verification_code, "123456");
        tapLater(login, R.id.tv_verification_code_login);
        assertEquals("请阅读并同意服务协议和个人信息保护政策！", toast());
        // No code was ever issued for the valid number, because get-code was tapped only with the
        // short one.
        assertNull(server.lastCode("13800000001"));
        assertNull(nextScreen(login));
    }

    @Test
    public void passwordLoginOfASeekerOpensMainAndWrongPasswordIsRefused() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        click(login, R.id.tv_other_login);
        tapLater(login, R.id.tv_pass_login);
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertFalse(login.findViewById(R.id.et_verification_code).isShown());
        type(login, R.id.et_account_pwd_style, "13800000003");
        type(login, R.id.et_password, "wrong-pass");
        ((CheckBox) login.findViewById(R.id.cb_ps_agreement)).setChecked(true);
        tapLater(login, R.id.tv_login_pwd_style);
        // A wrong password is reported in a dialog and leaves the user on the login screen.
        assertTrue(dialogSays("账号或密码错误"));
        assertNull(nextScreen(login));

        type(login, R.id.et_password, "seek12345");
        tapLater(login, R.id.tv_login_pwd_style);
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        SharedPreferences sp = context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE);
        assertEquals("10003", sp.getString("humanid", ""));
        // Phone 13800000003 with this password is expected to log in as humanid 10003 with seeker
        // role 1.
        assertEquals(1, sp.getInt("role", -1));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        click(login, R.id.tv_service_agreement);
        // Each link starts H5Nowebview with a title extra and a url extra whose path names the
        // agreement.
        Intent service = shadowOf(login).getNextStartedActivity();
        assertEquals(H5Nowebview.class.getName(), service.getComponent().getClassName());
        assertEquals("用户服务协议", service.getStringExtra("title"));
        assertTrue(service.getStringExtra("url").contains("/protocal/get/yonghuxieyi"));
        click(login, R.id.tv_privacy_agreement);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals("个人信息保护政策", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").contains("/protocal/get/yinsixieyi"));
    }

    /**
     * True only while the latest dialog is showing and holds a view whose whole text equals the
     * string.
     */
    static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
    }
}
