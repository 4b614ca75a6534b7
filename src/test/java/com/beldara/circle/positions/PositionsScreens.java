/*
 * Shared helpers for the position, talent and resume-library screen tests, built on the app test
 * base. Before every test, freshState resets static state that would otherwise leak between tests.
 * Helpers lay a window out at a fixed 720 by 12000 size, walk the view tree depth-first to read or
 * click visible text, and find fragments up to one level of nesting. They also pull started
 * intents to follow one screen into the next, and work the latest dialog. post talks to the test
 * server over plain HTTP, so tests can check what the server stored after the UI acted.
 */
package com.beldara.circle.positions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldara.circle.BoleAppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 职位、人才与简历库测试的共用小工具：排版、找字、点字、读服务器状态。 */
abstract class PositionsScreens extends BoleAppTestBase {

    /**
     * Both fields are static, so reflection is the only way to reset them between tests. Setting
     * ButterKnife's enabled flag back to true means a click that an earlier test left debounced
     * cannot swallow the first click of this test.
     */
    @org.junit.Before
    public void freshState() throws Exception {
        // 上一个测试留下的静态状态：偏好缓存、ButterKnife 的防连点开关
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // 版本检查读已装应用的 versionName；清单（由生成脚本重写）没写时按 1.0.0 装上
        android.content.pm.PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        // The version is only filled in when the package info has none, so a manifest that does
        // set versionName is left as it is.
        if (info.versionName == null) {
            info.versionName = "1.0.0";
        }
    }

    /** 排成很高的一屏，让列表把每一行都摆出来。 */
    static void layout(View v) {
        // EXACTLY specs force the view to exactly 720 by 12000 pixels. The tall height matters
        // because a ListView only creates child views for rows that fit, and the text searches
        // below only see created children.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 12000);
    }

    /**
     * Lays out and returns the activity window's decor view, the top of its whole view tree, so
     * searches also cover views outside the content area.
     */
    static View root(Activity a) {
        View v = a.getWindow().getDecorView();
        // 两遍：ViewPager 在第一遍里才放进页面
        layout(v);
        layout(v);
        return v;
    }

    /** 可见的文字，用 | 隔开。 */
    static String textOf(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    /**
     * Calls settle() before laying out and reading, so the text is taken after that step rather
     * than straight after the previous action.
     */
    String screen(Activity a) {
        settle();
        return textOf(root(a));
    }

    /**
     * Walks depth-first, parents before children, appending each visible TextView's text followed
     * by '|'. A view that is not VISIBLE hides its whole subtree. Buttons and EditTexts are
     * TextViews, so their labels and contents count too. For a title "A" above a button "B", the
     * result is "A|B|".
     */
    private static void collect(View view, StringBuilder b) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            b.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), b);
            }
        }
    }

    /**
     * Uses the same walk as collect, but returns the first visible TextView, in depth-first order,
     * whose text equals the given text exactly. contentEquals compares characters only, so styled
     * text still matches. A partial match does not count, and null means nothing matched.
     */
    static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 点击文字正好为 text 的可见视图（如页签标题）。 */
    void clickText(View root, String text) {
        // Lays out again first, because the tree may have grown since the last measure and
        // findText only sees children that layout has created.
        layout(root);
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        settle();
    }

    /** root 之下、id 为 id 且显示 text 的那一行里的第一个 id 为 target 的视图。 */
    static View inRowWith(View root, String text, int target) {
        // Starts at the view showing text and climbs its parents, searching each ancestor's
        // subtree for target. The nearest ancestor holding a target wins, which is the row itself
        // when the row has one; otherwise a wider match is returned. A missing text fails the
        // assert, and null comes back if no ancestor holds target.
        View t = findText(root, text);
        assertNotNull("no row shows " + text, t);
        for (View p = t; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View f = p.findViewById(target);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** 当前页签里某类片段的视图（MainActivity 与 ViewPager 里嵌套的片段）。 */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Checks each fragment attached to the activity, then that fragment's direct child
        // fragments, one level only. The first instance of cls in that order is returned. A
        // missing fragment fails the test instead of returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) {
                    return cls.cast(c);
                }
            }
        }
        throw new AssertionError("no fragment " + cls.getSimpleName());
    }

    /** 界面或应用上下文打开的下一个界面（应用上下文打开的如聊天）；跳过没有目标类的隐式意图。 */
    Intent nextIntent(Activity a) {
        // Takes the next intent from the activity's shadow, falling back to the application's
        // shadow when the activity has none. Intents without a component are printed and skipped.
        // The loop ends at the first explicit intent, or at null once both queues are empty.
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
            if (i == null) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (i != null && i.getComponent() == null) {
                System.out.println("implicit intent: " + i);
            }
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** 丢掉已经打开过的界面，只看之后的。 */
    void drain(Activity a) {
        // Empties both queues, activity and application, matching the two sources nextIntent
        // reads.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // 丢弃
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // 丢弃
        }
    }

    /** 打开 from 刚刚启动的界面。 */
    @SuppressWarnings("unchecked")
    <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Fails when nothing was started or when the started component is another class. Otherwise
        // it opens cls with the very intent that was started, not a fresh one.
        Intent i = nextIntent(from);
        assertNotNull("nothing was opened", i);
        if (!cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("opened " + i.getComponent().getClassName() + " instead of " + cls.getName());
        }
        return open(cls, i);
    }

    /**
     * Returns an empty string when no dialog has been shown or the latest one is no longer
     * showing. That lets callers use it in assertion messages without a null check.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        return textOf(layoutDialog(d));
    }

    /** 在最新的对话框里点文字为 text 的按钮。 */
    void clickInDialog(String text) {
        // Only the most recently created dialog is searched. If the button is missing, the
        // dialog's visible text is added to the failure message.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = findText(layoutDialog(d), text);
        assertNotNull("dialog has no " + text + ": " + dialogText(), v);
        v.performClick();
        settle();
    }

    /**
     * Lays the dialog's window out at the same fixed size, so findText and textOf can reach its
     * buttons.
     */
    static View layoutDialog(Dialog d) {
        View v = d.getWindow().getDecorView();
        layout(v);
        return v;
    }

    /** 像另一台设备那样直接向替代服务器发一个请求，读回它现在的状态。 */
    JsonObject post(String path, String json) {
        // Sends json as a UTF-8 POST body to the test server origin plus path, and parses the
        // reply as one JSON object. Any failure becomes an AssertionError carrying the path. This
        // includes an error status, for which getInputStream throws, and a reply that is not a
        // JSON object.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }
}
