/*
 * Shared base for these UI tests. freshState runs before each test and resets static state that
 * would otherwise leak between tests in the same process: the cached preference handle, the badge
 * count, the IM login, ButterKnife's debounce flag and a missing versionName. The static helpers
 * read the on-screen state. textOf and findText walk the view tree and skip anything not visible.
 * tab finds an added fragment, dialogView returns the latest showing dialog, lastToast reads the
 * latest toast and row lays out a RecyclerView. tap and pause space clicks out for the app's
 * real-clock fast-click guard. post talks to the test server directly so a test can check what it
 * stored.
 */
package com.beldara.circle.me;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.network.NetworkBridge;
import com.beldara.circle.utils.PreferenceUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 本组测试的基础：每个测试让 PreferenceUtils 重新打开本测试的 BoleQ.sp（它把句柄存在静态字段里），未读数清零；
 * 另有读界面上可见的文字、找文字对应的视图、取主界面里的页签的小工具。
 */
abstract class MeTestSupport extends BoleAppTestBase {

    @Before
    public void freshState() throws Exception {
        // Setting the static field to null forces PreferenceUtils to reopen BoleQ.sp for this
        // test's context instead of keeping a handle from an earlier test.
        Field sp = PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        // Clearing the static badge count stops unread messages from a previous test from lighting
        // msgCount.
        NetworkBridge.BadgerNum = 0;
        // 进程里的 IM 替身还登录着上一个测试的用户，他的未读会点亮角标
        com.tencent.imsdk.TIMManager.getInstance().logout(null);
        // ButterKnife 的防连点开关是静态的，上一个测试结束时排着的“重新打开”会随主线程队列一起丢掉
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // 版本检查读已装应用的 versionName；清单暂未写出时（由生成脚本重写）按 1.0.0 装上，否则主界面一打开就因 null 崩溃
        android.content.pm.PackageInfo info = org.robolectric.Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        // A versionName that is already set is kept, so a test that sets one itself still works.
        if (info.versionName == null) {
            info.versionName = "1.0.0";
        }
    }

    /** 视图树里所有可见文字，以 | 分隔。 */
    static String textOf(View view) {
        // For example, a layout holding TextViews "姓名" and "王求职" yields "姓名|王求职|". Tests match
        // such runs with contains.
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is GONE or INVISIBLE ends the walk for its whole subtree. Text in hidden
        // containers is never collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Subclasses of TextView, such as Button and EditText, are included. Their text is
            // read as shown, including hints only if set as text.
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** 第一个可见的、文字正好为 text 的视图。 */
    static View findText(View view, String text) {
        // A null root returns null. That is why findText(dialogView(), ...) gives null, not an
        // exception, when no dialog is showing.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match counts; contentEquals compares against the CharSequence without
        // converting spans.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // The search is depth-first in child order, so the first match in layout order wins
            // when a label appears twice.
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** 主界面 fl_main 里已加上的某类页签。 */
    static <T extends Fragment> T tab(FragmentActivity activity, Class<T> cls) {
        // Only the activity's top-level fragments are searched, and the first instance of the
        // class is returned. Child fragments nested inside tabs are not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that has already been dismissed counts as none. This lets tests tell "no sheet
        // opened" apart from a stale one.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** 最近一条提示（ToastUtils 用自定义视图的 Toast）。 */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Toasts with a custom view go through textOf, so the result carries trailing '|'
        // separators that callers strip. Plain toasts fall back to their text.
        return t.getView() != null ? textOf(t.getView()) : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** 让列表按屏幕大小排一次版，返回第 i 行（没有则为 null）。 */
    static View row(androidx.recyclerview.widget.RecyclerView rv, int i) {
        // The width is fixed at 720 and the height capped at 2560. Rows that do not fit within
        // that height are never bound, so they return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** 像手指一样点一下（与上一次点击隔开），再等回复。 */
    void tap(View v) {
        // The pause comes before the click, so two taps in a row are always more than the guard's
        // window apart. settle after the click lets the response arrive before the test reads the
        // screen.
        pause();
        v.performClick();
        settle();
    }

    /** isFastClick 以真实时钟防连点（界面 1000 毫秒，页签 300 毫秒）：两次点击之间隔开。 */
    static void pause() {
        try {
            // 1050 ms exceeds the longer of the two guard windows (1000 ms). A shorter sleep could
            // let the guard drop the click.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the test runner can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /** 像应用一样向替代服务器发一个请求，返回整个回复（state/msg/data），用来读回服务器现在存着什么。 */
    JsonObject post(String path, String json) {
        try {
            // The request goes to the same server origin the app uses. State read back this way
            // reflects what the app just saved.
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // A non-success HTTP status makes getInputStream throw. The exception becomes an
            // AssertionError below, so the test fails at the call.
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bo.write(buf, 0, n);
                }
            }
            // The whole body must be one JSON object with state, msg and data. Callers read data
            // or state from it.
            return JsonParser.parseString(new String(bo.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Converting to AssertionError lets callers use post without declaring IOException and
            // still reports the failure as a test failure.
            throw new AssertionError(e);
        }
    }
}
