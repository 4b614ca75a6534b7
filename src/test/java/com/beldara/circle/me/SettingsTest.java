/*
 * Tests for the settings screens: password change by SMS code, the notification switch, logout,
 * changing the phone number, and feedback from the help centre. The phone number is written into
 * BoleQ.sp under userName so the screens send codes to a known number. server.lastCode reads the
 * code the test server issued. Each outcome is checked in two places: on screen (toasts, dialogs,
 * next started activity) and against the server, through passwordLogin or stored preferences. The
 * push test relies on the process-wide push service from PushServiceFactory.
 */
package com.beldara.circle.me;

import android.content.Context;
import android.view.View;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.myModule.HelpCenterActivity;
import com.beldara.circle.activity.myModule.SetUpActivity;
import com.beldara.circle.activity.myselfModule.FeedbackAndSuggestionsActivity;
import com.beldara.circle.fragment.ModuleFourFragment;
import com.beldara.circle.activity.myselfModule.ChangePhoneNumberActivity;
import com.beldara.circle.activity.myselfModule.EnterNewPhoneNumberActivity;
import com.beldara.circle.activity.myselfModule.ResetPasswordForSettingActivity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** M21 设置与帮助：消息提醒、修改密码、换绑手机号、退出登录、意见反馈。 */
public class SettingsTest extends MeTestSupport {

    /**
     * Returns only the server's state field. 0 means the login succeeded, and any other value
     * means the password or number was rejected.
     */
    private int passwordLogin(String phone, String password) {
        return post("/bolecircle/signin-pwd", "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .get("state").getAsInt();
    }

    @Test
    public void changePasswordWithTheSmsCode() {
        loginAs(SEEKER_ID);
        // The settings screens take the phone number from userName, so it is set before any of
        // them opens.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("userName", "13800000003").commit();
        SetUpActivity setUp = open(SetUpActivity.class);
        // The empty entry after "手机号码" is an empty visible TextView. textOf still adds its
        // separator, giving "||".
        assertTrue(shownText(setUp).contains("手机号码||修改密码|消息提醒|意见反馈|关于我们|"));
        tap(setUp.findViewById(R.id.mima_lin));
        assertEquals(ResetPasswordForSettingActivity.class.getName(), nextScreen(setUp));

        ResetPasswordForSettingActivity reset = open(ResetPasswordForSettingActivity.class);
        tap(reset.findViewById(R.id.tv_get_verification_code));
        // A null code would mean the tap never reached the server's send-code endpoint.
        String code = server.lastCode("13800000003");
        assertNotNull("验证码已发出", code);
        // 两次密码不一致：不提交
        type(reset, R.id.cet_verification_code, code);
        type(reset, R.id.cet_password, "newpass123");
        // The two passwords differ by one character, so the screen must refuse to submit before it
        // sends anything to the server.
        type(reset, R.id.cet_password_again, "newpass124");
        tap(reset.findViewById(R.id.tv_reset_pwd));
        assertEquals("两次密码输入不一致", lastToast().replace("|", ""));
        // 错的验证码：服务器拒绝，旧密码仍然有效
        type(reset, R.id.cet_verification_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.cet_password_again, "newpass123");
        tap(reset.findViewById(R.id.tv_reset_pwd));
        // The wrong code must leave the old password working. This shows the server rejected the
        // reset rather than applying it.
        assertEquals(0, passwordLogin("13800000003", "seek12345"));
        // 正确：回到登录页，新密码能登录
        type(reset, R.id.cet_verification_code, code);
        // Only the code field changes. Both password fields already hold "newpass123" from the
        // steps above.
        tap(reset.findViewById(R.id.tv_reset_pwd));
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(reset));
        assertEquals(0, passwordLogin("13800000003", "newpass123"));
        // After the reset the old password must fail, so a reset that merely added a second
        // password would not pass.
        assertTrue(passwordLogin("13800000003", "seek12345") != 0);
    }

    @Test
    public void notificationSwitchAndLogout() {
        loginAs(SEEKER_ID);
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // msgshow is forced to true so the tap offers to turn reminders off, whatever an earlier
        // test left stored.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putBoolean("msgshow", true).commit();
        SetUpActivity setUp = open(SetUpActivity.class);
        // 关掉消息提醒：推送通道关闭，之后推不到
        tap(setUp.findViewById(R.id.tixing_ll));
        View ask = dialogView();
        assertTrue(textOf(ask).contains("是否关闭消息提醒？"));
        tap(ask.findViewById(R.id.btn_determine));
        assertFalse(context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getBoolean("msgshow", true));
        // With the channel closed the notification must not be delivered, so MainScreenTest
        // reopens the channel before its own push.
        assertFalse(CloudPushServiceImpl.deliverNotification("t", "{\"state\":\"20\"}", Collections.emptyMap()));

        // 退出：确认后清掉本地登录信息，回到登录页
        tap(setUp.findViewById(R.id.LoginOrNot));
        // btn_determine confirms the logout dialog. Until it is pressed, nothing is cleared.
        tap(dialogView().findViewById(R.id.btn_determine));
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(setUp));
        // An empty humanid shows the local login data was cleared.
        assertEquals("", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("humanid", ""));
    }

    @Test
    public void changePhoneAfterVerifyingTheOldOne() {
        loginAs(SEEKER_ID);
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("userName", "13800000003").commit();
        SetUpActivity setUp = open(SetUpActivity.class);
        tap(setUp.findViewById(R.id.shoujihao_ll));
        assertEquals(ChangePhoneNumberActivity.class.getName(), nextScreen(setUp));

        // 先验证原手机号
        ChangePhoneNumberActivity old = open(ChangePhoneNumberActivity.class);
        tap(old.findViewById(R.id.tv_get_verification_code));
        // Entering the code the server issued for the old number lets the flow move on to the
        // new-number screen.
        type(old, R.id.cet_verification_code, server.lastCode("13800000003"));
        tap(old.findViewById(R.id.tv_next));
        assertEquals(EnterNewPhoneNumberActivity.class.getName(), nextScreen(old));

        // 新号码：已被别人注册的不行，没人用的可以
        EnterNewPhoneNumberActivity fresh = open(EnterNewPhoneNumberActivity.class);
        // 13800000004 already belongs to another account, so the server must refuse the change and
        // the screen shows "该手机号已被注册".
        type(fresh, R.id.cet_phone, "13800000004");
        tap(fresh.findViewById(R.id.tv_get_verification_code));
        type(fresh, R.id.cet_verification_code, server.lastCode("13800000004"));
        tap(fresh.findViewById(R.id.tv_confirm_to_modify_mobile_number));
        assertTrue(textOf(dialogView()).contains("该手机号已被注册"));
        // The refusal dialog is dismissed so the same screen can be reused for the second number.
        tap(findText(dialogView(), "确定"));

        type(fresh, R.id.cet_phone, "13900000003");
        tap(fresh.findViewById(R.id.tv_get_verification_code));
        type(fresh, R.id.cet_verification_code, server.lastCode("13900000003"));
        tap(fresh.findViewById(R.id.tv_confirm_to_modify_mobile_number));
        assertTrue(textOf(dialogView()).contains("手机号修改成功"));
        tap(findText(dialogView(), "确定"));
        // Confirming the success dialog finishes the screen.
        assertTrue(fresh.isFinishing());
        // The new number is written back into userName, so later screens use it.
        assertEquals("13900000003", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("userName", ""));
        // 新号码能用密码登录
        assertEquals(0, passwordLogin("13900000003", "seek12345"));
    }

    @Test
    public void helpCentreSendsFeedback() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        tap(tab(main, ModuleFourFragment.class).getView().findViewById(R.id.ll_help_center));
        assertEquals(HelpCenterActivity.class.getName(), nextScreen(main));

        HelpCenterActivity help = open(HelpCenterActivity.class);
        assertEquals("意见反馈", text(help, R.id.feedback));
        tap(help.findViewById(R.id.feedback));
        assertEquals(FeedbackAndSuggestionsActivity.class.getName(), nextScreen(help));
        FeedbackAndSuggestionsActivity fb = open(FeedbackAndSuggestionsActivity.class);
        // Submitting with an empty text box is refused with a toast. The screen stays open until
        // real content is sent.
        tap(fb.findViewById(R.id.tv_submit));
        assertEquals("请填写反馈内容", lastToast().replace("|", ""));
        type(fb, R.id.et_content, "希望能按城市筛选伯乐");
        tap(fb.findViewById(R.id.tv_submit));
        assertEquals("感谢您的反馈", lastToast().replace("|", ""));
        // A successful submission shows the thanks toast and closes the screen.
        assertTrue(fb.isFinishing());
    }
}
