/*
 * Checks login without a password: one-key login, Alipay and WeChat, and phone binding for new
 * third-party accounts. One-key login reads the SIM number from the bole.onekey.phone system
 * property, which noSim clears after each test. fromWechat builds WeChat's reply through the
 * WeChat SDK's own message channel. WXEntryActivity's next screen depends on LOGINTYPE in BoleQ.sp
 * and on whether the code is already bound. Alipay results are fed by calling the login page's
 * private openAuthCallback through reflection. A new third-party user lands on
 * BandPhoneBoleQActivity, where a phone plus the server's code leads to SwitchIdentityActivity.
 */
package com.beldara.circle.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.BandPhoneBoleQActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.loginModule.SwitchIdentityActivity;
import com.beldara.circle.activity.myModule.WeChatBindingActivity;
import com.beldara.circle.wxapi.WXEntryActivity;
import com.beldara.circle.wxapi.WxBean;
import com.alipay.sdk.app.OpenAuthTask;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L5 一键登录、支付宝、微信登录；新的第三方账号绑定手机号。 */
public class ThirdPartyLoginTest extends LaunchTestBase {

    @After
    public void noSim() {
        // Cleared after every test so that a SIM number set in one test is not seen by the next.
        System.clearProperty("bole.onekey.phone");
    }

    @Test
    public void oneKeyLoginUsesTheSimNumber() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        // The agreement box is ticked first, since the login buttons are tried only with it
        // checked.
        click(login, R.id.cb_agreement);
        tapLater(login, R.id.oneKeyLogin);
        // With no property set, the tap shows this toast and starts no screen.
        assertEquals("未检测到手机卡，请使用其他方式登录", toast());
        assertNull(nextScreen(login));

        System.setProperty("bole.onekey.phone", "13800000002");
        tapLater(login, R.id.oneKeyLogin);
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        // The same tap with the property set logs in, and humanid 10002 shows which server account
        // the number belongs to.
        assertEquals("10002", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", ""));
    }

    @Test
    public void newWechatUserBindsAPhoneAndTheWechatIsThenKnown() throws Exception {
        // LOGINTYPE "LOGIN" makes the WeChat result count as a login; the wallet test sets "MONEY"
        // to get the binding page instead.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("LOGINTYPE", "LOGIN").commit();
        WXEntryActivity entry = open(WXEntryActivity.class, fromWechat("wx-code-new"));
        waitUntil("bind phone", () -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(BandPhoneBoleQActivity.class.getName(), bind.getComponent().getClassName());

        BandPhoneBoleQActivity band = open(BandPhoneBoleQActivity.class, bind);
        assertEquals("绑定手机", text(band, R.id.tv_welcome_boleQ));
        type(band, R.id.et_account_verification_code_login, "13900005678");
        // Asking for a code makes the test server issue one for this number, which lastCode reads
        // back.
        tapLater(band, R.id.et_get_verification_code);
        // 输满 6 位自动登录
        type(band, R.id.et_verification_code, server.lastCode("13900005678"));
        waitUntil("identity", () -> shadowOf(band).peekNextStartedActivity() != null);
        assertEquals(SwitchIdentityActivity.class.getName(), nextScreen(band));
        // 服务器记住了这个微信：再用它登录就是已绑定的账号
        assertEquals(1, post("/wechat/login", "{\"code\":\"wx-code-new\"}").getAsJsonObject("data").get("bind").getAsInt());
    }

    @Test
    public void boundWechatUserIsLoggedInThroughTheSplash() {
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("LOGINTYPE", "LOGIN").commit();
        // This code belongs to an already bound account, so the result goes to the splash with
        // humanid 10001 stored, not to phone binding.
        WXEntryActivity entry = open(WXEntryActivity.class, fromWechat("wx-openid-10001"));
        waitUntil("splash", () -> shadowOf(entry).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), nextScreen(entry));
        assertEquals("10001", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", ""));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatAuthFromTheWalletOpensTheWechatBinding() {
        loginAs(SEEKER_ID);
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("LOGINTYPE", "MONEY").commit();
        WXEntryActivity entry = open(WXEntryActivity.class, fromWechat("wx-code-wallet"));
        waitUntil("binding", () -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(WeChatBindingActivity.class.getName(), bind.getComponent().getClassName());
        // The code sent through WeChat comes back as the openid of the WxBean extra.
        assertEquals("wx-code-wallet", ((WxBean) bind.getSerializableExtra("WxBean")).getOpenid());
    }

    /** 没装支付宝时，点支付宝登录打开 SDK 的网页授权页，它在清单里。 */
    @Test
    public void alipayLoginOpensTheSdkAuthPage() {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // SDK 不接受开机 3 秒内的授权请求
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(login, R.id.iv_zfb);
        // The auth page is started by the login activity itself, so the intent is read from its
        // shadow.
        Intent auth = shadowOf(login).getNextStartedActivity();
        assertEquals("com.alipay.sdk.app.H5OpenAuthActivity", auth.getComponent().getClassName());
        // A non-null resolve shows that the SDK's auth activity is declared in the app manifest.
        assertNotNull(context.getPackageManager().resolveActivity(auth, 0));
    }

    @Test
    public void newAlipayUserBindsAPhoneAndCanThenLogIn() throws Exception {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // 支付宝授权完成：SDK 回调登录页的 openAuthCallback
        Bundle result = new Bundle();
        result.putString("auth_code", "zfb-user-77");
        // Calling the stored callback directly stands in for the SDK's reply, with the auth_code
        // in the result bundle.
        alipayCallback(login).onResult(9000, "", result);
        waitUntil("bind phone", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BandPhoneBoleQActivity.class.getName(), bind.getComponent().getClassName());
        // The zfbBean extra carries the Alipay account to the binding page.
        assertNotNull(bind.getSerializableExtra("zfbBean"));

        BandPhoneBoleQActivity band = open(BandPhoneBoleQActivity.class, bind);
        type(band, R.id.et_account_verification_code_login, "13900007777");
        tapLater(band, R.id.et_get_verification_code);
        type(band, R.id.et_verification_code, server.lastCode("13900007777"));
        waitUntil("identity", () -> shadowOf(band).peekNextStartedActivity() != null);
        assertEquals(SwitchIdentityActivity.class.getName(), nextScreen(band));
        // After binding, logging in again with the same Alipay code returns state 0.
        assertEquals(0, post("/justauth/zfb/login", "{\"code\":\"zfb-user-77\"}").get("state").getAsInt());
    }

    private static OpenAuthTask.Callback alipayCallback(LoginBoleQActivity login) throws Exception {
        // The field is private, so it is read by reflection; a rename in LoginBoleQActivity breaks
        // this lookup.
        Field f = LoginBoleQActivity.class.getDeclaredField("openAuthCallback");
        f.setAccessible(true);
        return (OpenAuthTask.Callback) f.get(login);
    }

    /** 微信授权成功后微信发回 App 的 Intent（用微信 SDK 自己的消息通道组出来）。 */
    private Intent fromWechat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The response is filled in as a successful auth carrying the given code.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // toBundle writes the response into the bundle that the SDK sends as extras.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send starts an activity through the application, and that started intent is captured on
        // the next line.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 微信发回的结果还带着这个标记
        return new Intent(sent).setClass(context, WXEntryActivity.class)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void newAlipayUserLeavesNoLoadingDialogBehind() throws Exception {
        LoginBoleQActivity login = open(LoginBoleQActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Bundle result = new Bundle();
        result.putString("auth_code", "zfb-user-78");
        alipayCallback(login).onResult(9000, "", result);
        waitUntil("bind phone", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(BandPhoneBoleQActivity.class.getName(), nextScreen(login));
        // After moving on to binding, the most recent dialog (the loading dialog) must no longer
        // be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
