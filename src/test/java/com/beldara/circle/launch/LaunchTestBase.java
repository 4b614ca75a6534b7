/*
 * Base for the launch tests. It wipes leftover static state before each test. Its helpers talk to
 * the test server over HTTP, seed a signed-in account, read toasts, find views by exact text and
 * open the splash screen with its animation running.
 */
package com.beldara.circle.launch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.BasesActivity;
import com.beldara.circle.utils.PreferenceUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * 本包测试的小工具。应用把一些状态放在静态字段里，同一 JVM 里的下一个测试会读到上一个的：
 * PreferenceUtils 的 BoleQ.sp 句柄、防连点的上次点击时间、EventBus 的订阅者、推送服务的 Context。每个测试前清掉。
 */
abstract class LaunchTestBase extends BoleAppTestBase {

    /**
     * Runs before every test in the subclasses and sets each static through reflection.
     */
    @Before
    public void freshPrefs() throws Exception {
        reset(PreferenceUtils.class, "sp", null);
        reset(BasesActivity.class, "lastClickTime", 0L);
        reset(BaseFragment.class, "lastClickTime", 0L);
        // 上一个测试留下的界面仍登记在 EventBus 上，换一条新的总线
        reset(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        // 推送服务记着上一个测试的 Application
        Object push = com.alibaba.sdk.android.push.impl.CloudPushServiceImpl.getInstance();
        // Both fields are cleared on the push service singleton.
        for (String name : new String[]{"mContext", "mDeviceId"}) {
            Field f = push.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(push, null);
        }
    }

    /**
     * Sets a static field, which is why the receiver is null. A renamed field makes
     * getDeclaredField throw, so every test fails at setup.
     */
    private static void reset(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** 用户隔一会儿再点（防连点只放过与上次点击相隔 1 秒以上的点击，按真实时间算）。 */
    protected void tapLater(android.app.Activity activity, int id) {
        // If interrupted, the interrupt flag is restored and the click still happens.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(activity, id);
    }

    /** 像 App 一样向替代服务器 POST 一个 JSON，返回回复。 */
    protected com.google.gson.JsonObject post(String path, String json) throws java.io.IOException {
        // Reads the origin on each call. The whole body is parsed as one JSON object, and callers
        // pick its data. HttpURLConnection throws IOException from getInputStream for an error
        // status, so such a reply fails the test.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.origin() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
    }

    /** 用验证码在服务器上注册一个新账号（像登录页那样），本地记成已登录、求职者；返回 humanId。 */
    protected String newAccount(String phone) throws java.io.IOException {
        // Asks the server for a code, reads it back with lastCode and signs in with it; the
        // reply's humanId is the new account.
        post("/bolecircle/get-code", "{\"userName\":\"" + phone + "\"}");
        String humanId = post("/bolecircle/signin-code", "{\"username\":\"" + phone + "\",\"vode\":\""
                + server.lastCode(phone) + "\",\"registerType\":\"1\"}").get("humanId").getAsString();
        // commit writes synchronously, so the next opened activity sees the values. BoleQ.sp gets
        // role 1, and BoleQ.pre gets user_information true so launch skips the consent dialog.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("humanid", humanId).putString("userName", phone)
                .putInt("role", 1).commit();
        context.getSharedPreferences("BoleQ.pre", Context.MODE_PRIVATE).edit().putString("humanid", humanId).putBoolean("user_information", true).commit();
        return humanId;
    }

    /** 服务器上该账号的身份状态（validate-identity 的 data）。 */
    protected com.google.gson.JsonObject identity(String humanId) throws java.io.IOException {
        return post("/bolecircle/validate-identity", "{\"humanId\":\"" + humanId + "\"}").getAsJsonObject("data");
    }

    /** 最近一条 toast 的文字（ToastUtils 用 setView 放一个 TextView）。 */
    static String toast() {
        // Returns null when no toast was shown; the cast relies on the toast's view being a
        // TextView.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * Depth-first search that returns the first view whose whole text equals the string. Hidden
     * views are searched too, and a partial match never counts.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** 打开启动页并让开屏动画播完（Robolectric 的窗口不算可见，动画要等窗口可见才开始）。 */
    protected WelcomeActivity launch() {
        // Marking the Lottie drawable visible starts the animation, and settle then lets it run to
        // the end.
        WelcomeActivity welcome = open(WelcomeActivity.class);
        LottieAnimationView lottie = welcome.findViewById(R.id.lottieAnimation);
        lottie.getDrawable().setVisible(true, false);
        settle();
        return welcome;
    }
}
