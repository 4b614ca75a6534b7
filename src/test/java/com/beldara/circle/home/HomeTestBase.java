/*
 * Helpers shared by the circle screen tests: reading the visible text of a view tree, finding a
 * list row by its text with scrolling and retries, clicking the way a user would, reading the
 * latest toast and dialog, and calling the test server directly. Before each test, static
 * SharedPreferences caches in two utility classes are cleared so the app reads this test's login.
 * clickView sleeps just over a second, turns ButterKnife's debouncing flag back on, performs the
 * click and settles the main looper. sharedToWeChat swaps the API object inside the share manager
 * singleton for a proxy that records sendReq calls, then puts the original back.
 */
package com.beldara.circle.home;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

/** 圈子页测试的小工具：读界面上的字、在列表里找行、直接向替代服务器发请求读回状态。 */
abstract class HomeTestBase extends BoleAppTestBase {

    /**
     * PreferenceUtils / PreUtils 把第一次打开的 SharedPreferences 存在静态字段里，
     * 下一个测试的新应用里它仍指向上一个测试的那份；每个测试开始时清掉，让它们读本测试的登录状态。
     */
    @org.junit.Before
    public void forgetCachedPreferences() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{com.beldara.circle.utils.PreferenceUtils.class, com.beldara.circle.utils.PreUtils.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // Every static field of type SharedPreferences is cleared, whatever its name;
                // other static fields are left alone.
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == android.content.SharedPreferences.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** 一棵视图树里可见的文字，用 | 隔开。 */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Null is accepted, so texts(null) adds nothing. Hidden views cut off their whole subtree.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** 列表里显示着 text 的那一行（需要时滚动过去），没有则为 null。 */
    View row(ViewGroup list, String text) {
        // n is the adapter's item count, 0 when no adapter is set. A list that is not a
        // RecyclerView must be an AdapterView, or the cast throws.
        int n;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
            n = a == null ? 0 : a.getItemCount();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            n = av.getAdapter() == null ? 0 : av.getAdapter().getCount();
        }
        // Math.max(n, 1) makes at least one pass, so a list with no items or no adapter still has
        // its current children searched.
        for (int p = 0; p < Math.max(n, 1); p++) {
            // setSelection or scrollToPosition brings position p on screen; other AdapterViews are
            // searched where they stand.
            if (list instanceof AbsListView) {
                ((AbsListView) list).setSelection(p);
            } else if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(p);
            }
            // Idling the looper for 50 ms lets the list lay out and bind rows after the scroll,
            // before its children are read.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Only children laid out now are searched. The first whose text contains the target as
            // a substring is returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                View c = list.getChildAt(i);
                if (texts(c).contains(text)) {
                    return c;
                }
            }
        }
        return null;
    }

    View needRow(ViewGroup list, String text) {
        View r = null;
        // Retries for up to 8 seconds of wall-clock time, settling between attempts so pending
        // responses can bind new rows.
        long end = System.currentTimeMillis() + 8000;
        while (r == null && System.currentTimeMillis() < end) {
            r = row(list, text);
            if (r == null) {
                settle();
            }
        }
        // The failure message adds the list's text, visibility, size, attachment state and
        // ancestor chain, to show why no row turned up.
        assertNotNull("no row showing " + text + " in " + texts(list) + " vis=" + list.getVisibility() + " shown=" + list.isShown()
                + " children=" + list.getChildCount() + " h=" + list.getHeight() + " attached=" + list.isAttachedToWindow() + chain(list), r);
        return r;
    }

    static String chain(View v) {
        StringBuilder sb = new StringBuilder();
        while (v != null) {
            // Each level adds its class and size, such as " <- ListView480x800", until the parent
            // is no longer a View.
            sb.append(" <- ").append(v.getClass().getSimpleName()).append(v.getWidth()).append('x').append(v.getHeight());
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return sb.toString();
    }

    /** 页面本身（不在列表行里）的 id 视图：列表行里常有同 id 的视图。 */
    static View own(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        // The walk does not descend into AdapterView or RecyclerView, so ids repeated in list rows
        // never match; the root itself is still checked even when it is a list.
        if (root instanceof ViewGroup && !(root instanceof AdapterView) && !(root instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = own(g.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** 在 root 下找显示着 text 的 TextView。 */
    static TextView viewWithText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals requires the whole text to match exactly, unlike row()'s substring match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = viewWithText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** 像手指点在这段字上：点到包着它的那一层可点的视图。 */
    void tapText(View root, String text) {
        View v = viewWithText(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        // Precondition: some ancestor is clickable; otherwise the walk reaches the view root and
        // the cast fails.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        clickView(v);
    }

    void clickView(View v) {
        assertNotNull(v);
        sleepMs(1050); // isFastClick 要求两次点击相隔 1 秒
        // The flag is turned back on right before each click, because ButterKnife ignores clicks
        // while it is off.
        butterKnifeClicksOn();
        v.performClick();
        settle();
    }

    /** 在列表里显示着 text 的那一行上点 id 视图（先等够点击间隔再找行，免得行在等待时被重新绑定）。 */
    void clickInRow(ViewGroup list, String text, int id) {
        // The wait comes before needRow, so the row found is still bound to this text when it is
        // clicked.
        sleepMs(1050);
        butterKnifeClicksOn();
        View v = own(needRow(list, text), id); // 行里嵌套的列表（话题标签等）可能有同 id 的视图
        assertNotNull(v);
        v.performClick();
        settle();
    }

    /**
     * ButterKnife 的点击去抖开关是静态的，由主线程上排着的一个任务重新打开；
     * Robolectric 在两个测试之间清空主线程队列时这个任务会丢失，这里把开关打开。
     */
    private static void butterKnifeClicksOn() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException ignored) {
            // 没有这个字段的版本不去抖
        }
    }

    /** 最近一次提示（ToastUtils 用自定义视图的 Toast 显示文字）。 */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Plain toasts are read directly. For a custom-view toast, the view's text is gathered and
        // the '|' separators removed, so a view holding one TextView "OK" gives "OK".
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : t.getView() == null ? null : texts(t.getView()).replace("|", "");
    }

    /** 当前弹出的对话框（底部菜单、输入框）。 */
    Dialog dialog() {
        // Returns the most recently shown dialog; the test fails when no dialog has been shown.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /**
     * 装上微信，做 share 里的点击，返回交给微信的消息。这里的微信只是装上的包名，SDK 验不过它的签名：
     * 在 SDK 门口记下交给微信的请求。
     */
    com.tencent.mm.opensdk.modelmsg.WXMediaMessage sharedToWeChat(Runnable share) throws ReflectiveOperationException {
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0a0b")};
        // Once this package is installed, the share path goes on to send the request instead of
        // showing the install prompt.
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(wechat);
        java.util.List<Object> sent = new java.util.ArrayList<>();
        com.beldara.circle.utils.WechatShareManager manager = com.beldara.circle.utils.WechatShareManager.getInstance(context);
        java.lang.reflect.Field api = manager.getClass().getDeclaredField("mWXApi");
        api.setAccessible(true);
        Object sdk = api.get(manager);
        api.set(manager, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.tencent.mm.opensdk.openapi.IWXAPI.class}, (proxy, m, args) -> m.getName().equals("sendReq") && sent.add(args[0])));
        try {
            share.run();
        } finally {
            // The original API object is put back in finally, so later tests that reuse the
            // singleton get it even when the share throws.
            api.set(manager, sdk);
        }
        // Only the first captured request is returned; if the clicks sent nothing, get(0) throws
        // IndexOutOfBoundsException.
        return ((com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req) sent.get(0)).message;
    }

    /** 活动里（含子 Fragment）第一个 cls 类型且已显示视图的 Fragment。 */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Searches depth-first. A matching fragment with a created view is returned; otherwise the
        // child manager of each added fragment is searched, so pager pages nested in a parent
        // fragment are found.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
            if (f.isAdded()) {
                T t = find(f.getChildFragmentManager(), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** 直接向替代服务器发一个请求（读回服务器状态），返回整个回复。 */
    JsonObject call(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                int n;
                // read returns -1 at end of stream; a zero-length read also ends the loop.
                while ((n = in.read(b)) > 0) {
                    bo.write(b, 0, n);
                }
            }
            return JsonParser.parseString(bo.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            // Any failure, including the IOException that getInputStream throws for an error
            // status, becomes an AssertionError that fails the test.
            throw new AssertionError(e);
        }
    }

    static void sleepMs(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
