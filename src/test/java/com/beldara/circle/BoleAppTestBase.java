/*
 * Gives every screen test the same setup: app statics cleared, a fresh server on loopback, and
 * bole.server plus the HTTP proxy pointed at it. Tests then write a login with loginAs, open
 * screens with open, and act through click, type, swipe or pressImeAction. The main looper and
 * real time are advanced together with settle or waitUntil, so server replies handled on other
 * threads reach the UI before assertions. serverData exposes the server's live data so tests can
 * add records before a refresh.
 */
package com.beldara.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import boleserver.BoleServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试的共同基础：每个测试在回环端口上起一个新的替代服务器（数据从 data.json 重新读入），
 * 把 bole.server 和 HTTP 代理指向它，再像应用一样打开界面、点击、等服务器的回复回到主线程。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class BoleAppTestBase {

    /** data.json 里的用户：伯乐 张伯乐、求职者 王求职。 */
    protected static final String BOLE_ID = "10001";
    protected static final String SEEKER_ID = "10003";

    /**
     * A new server is created for each test in startServer and stopped in stopServer.
     */
    protected BoleServer server;
    protected Context context;

    /**
     * The statics are reset before the server starts, so nothing from the previous test can act on
     * the new server.
     */
    @Before
    public void startServer() throws Exception {
        // 应用的静态状态在同一个 Robolectric 沙箱里跨测试保留：清掉，让每个测试像新启动的应用
        resetStatic(Class.forName("com.beldara.circle.utils.PreferenceUtils"), "sp", null);
        // Dropping the default EventBus discards subscribers left by activities of earlier tests.
        resetStatic(Class.forName("de.greenrobot.event.EventBus"), "defaultInstance", null);
        // Clearing lastClickTime in both base classes stops a value left by an earlier test from
        // carrying into this one.
        resetStatic(Class.forName("com.beldara.circle.commom.BasesActivity"), "lastClickTime", 0L);
        resetStatic(Class.forName("com.beldara.circle.commom.BaseFragment"), "lastClickTime", 0L);
        server = BoleServer.start(0);
        // Must be set before any activity opens, because the app reads this property to find its
        // server.
        System.setProperty("bole.server", server.origin());
        // 代码里写死的其他 http 主机（阿里云 OSS 上传）经 HTTP 代理也到替代服务器；回环地址直连
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // Loopback hosts bypass the proxy, so requests to the server's own origin go straight to
        // it and are not sent through it a second time.
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Properties are cleared so a later test class that starts no server cannot reach a
        // stopped port.
        server.stop();
        System.clearProperty("bole.server");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    /** 像登录成功后那样写入本地登录状态（BoleQ.sp，humanid、boleId 与同意标记也写进 PreUtils 的 BoleQ.pre）。role：0 伯乐，1 求职者。 */
    protected void loginAs(String humanId) {
        // Only 10001 and 10002 count as bole users. For example, "10001" gives role 0 and boleId
        // "5001", while SEEKER_ID "10003" gives role 1 and an empty boleId.
        boolean bole = BOLE_ID.equals(humanId) || "10002".equals(humanId);
        String boleId = bole ? ("10001".equals(humanId) ? "5001" : "5002") : "";
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit()
                .putString("humanid", humanId)
                .putString("token", "tk" + humanId)
                .putInt("role", bole ? 0 : 1)
                .putString("boleId", boleId)
                .commit();
        // The second store gets humanid, boleId and the consent flag, for code that reads PreUtils
        // rather than BoleQ.sp.
        context.getSharedPreferences("BoleQ.pre", Context.MODE_PRIVATE).edit().putString("humanid", humanId)
                .putString("boleId", boleId).putBoolean("user_information", true).commit();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        // The default Intent carries no extras, so screens that need caller arguments must use the
        // two-argument form.
        return open(cls, new Intent(context, cls));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start, resume and visible before settle drains
        // the work it posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** 让主线程把排着的消息和网络回复都处理完（推进模拟时钟，给服务器线程留出时间）。 */
    protected void settle() {
        // Ten rounds advance one simulated second and wait at least 300 ms of real time for server
        // threads to answer.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep(30);
        }
    }

    /** 替代服务器此刻的数据（Store.root）：没有哪个任务会建的数据，测试直接放进去。 */
    protected com.google.gson.JsonObject serverData() throws ReflectiveOperationException {
        // Reaches BoleServer's private st field and its root. The object returned is the live one,
        // so changes to it are visible to the server's next reply.
        java.lang.reflect.Field st = BoleServer.class.getDeclaredField("st");
        st.setAccessible(true);
        java.lang.reflect.Field root = st.getType().getDeclaredField("root");
        root.setAccessible(true);
        return (com.google.gson.JsonObject) root.get(st.get(server));
    }

    /** 页签 cls 那一页（碎片的根视图）。 */
    protected static View pageOf(androidx.fragment.app.FragmentActivity act, Class<? extends androidx.fragment.app.Fragment> cls) {
        // Returns the first fragment of that class, even if it is not the tab currently showing;
        // its view is null if the fragment has no view yet.
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** 手指按在 over 下部，往上划过一屏多再抬起（真的触摸事件，上拉加载下一页用），然后 settle。 */
    protected void swipeUp(View over) {
        // Starts at 80% of the view's height and moves up 60 px in each of 20 steps, 1200 px in
        // all.
        drag(over, 0.8f, -60);
        settle();
    }

    /**
     * 手指按在 over 上部，往下拉一屏多再抬起（下拉刷新用），然后 settle。
     * 真机上视图动画放完时，绘制会通知那个视图（View.onAnimationEnd）；Robolectric 不画屏幕，只把动画放完。
     * 下拉刷新的转圈移到位后才通知刷新，所以抬手时正在放动画的视图，放完后在这里像绘制那样通知一次。
     */
    protected void swipeDown(View over) {
        // Starts at 20% of the height and moves down 60 px per step; views animating at lift-off
        // are recorded before settle lets the animations finish.
        drag(over, 0.2f, 60);
        java.util.Map<View, android.view.animation.Animation> moving = new java.util.HashMap<>();
        animating(over.getRootView(), moving);
        settle();
        for (java.util.Map.Entry<View, android.view.animation.Animation> e : moving.entrySet()) {
            // Only views whose animation has finished and been cleared get the call, the way
            // drawing would make it once.
            if (e.getValue().hasEnded() && e.getKey().getAnimation() == null) {
                try {
                    java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(e.getKey());
                } catch (ReflectiveOperationException ex) {
                    throw new AssertionError(ex);
                }
            }
        }
        // Drains the work started by those notifications, such as the refresh request and its
        // reply.
        settle();
    }

    /**
     * Walks the whole tree depth-first, recording every view that has an animation attached.
     */
    private static void animating(View v, java.util.Map<View, android.view.animation.Animation> out) {
        if (v.getAnimation() != null) {
            out.put(v, v.getAnimation());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                animating(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void drag(View over, float from, int step) {
        int[] at = new int[2];
        over.getLocationInWindow(at);
        // x is the view's horizontal centre in window coordinates; y is its top plus height times
        // from, so 0.8 on a 500 px list starting at 100 gives 500.
        float x = at[0] + over.getWidth() / 2f, y = at[1] + over.getHeight() * from;
        // Event times run DOWN at t, MOVE at t+50 up to t+1000, then UP at t+1100, so the gesture
        // lasts about a second.
        long t = android.os.SystemClock.uptimeMillis();
        View window = over.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // 两个触摸事件之间主线程照常转（排着的消息先处理），像真手指那样隔 50 ms 才来下一个
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, android.view.MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Lifts the finger where the last move ended, 20 steps times step px from the start.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, x, y + 20 * step, 0));
    }

    /** 等 refreshLayout（SmartRefreshLayout）收起下拉刷新或上拉加载，不再转圈。 */
    protected void waitUntilStopped(String what, View refreshLayout) {
        // The cast throws ClassCastException if the view given is not a SmartRefreshLayout.
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = (com.scwang.smart.refresh.layout.api.RefreshLayout) refreshLayout;
        waitUntil(what, () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    /** 在 page 的 recyclerView 上往下拉，等 swipeRefreshLayout 停下转圈，上拉加载还开着。 */
    protected void pullDownUntilStopped(View page) {
        // The page must contain both ids; the list is dragged, and the assertion then checks that
        // load-more was not switched off by the refresh.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = page.findViewById(com.beldara.circle.R.id.swipeRefreshLayout);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(com.beldara.circle.R.id.recyclerView);
        swipeDown(list);
        waitUntil("下拉后转圈停下", () -> !refresh.isRefreshing());
        org.junit.Assert.assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().isEnableLoadMore());
    }

    protected void waitUntil(String what, BooleanSupplier done) {
        // The limit is 8 real seconds; fail throws, so the loop ends either when done is true or
        // when the time runs out.
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each round advances the looper 100 ms and sleeps 20 ms, so replies arriving on other
            // threads get handled.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep(20);
        }
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** 像用户那样输入，再按软键盘右下角的键（见 {@link #pressImeAction}）。 */
    protected void typeAndPressAction(TextView edit, String words) {
        // settle comes after the action, so any request fired by the key has been answered before
        // the test goes on.
        edit.setText(words);
        pressImeAction(edit);
        settle();
    }

    /** 界面上看得见的文字，用 | 隔开（看不见的视图和它里面的都不算）。 */
    protected static String shownText(View root) {
        StringBuilder sb = new StringBuilder();
        collectShown(root, sb);
        return sb.toString();
    }

    protected static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collectShown(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty TextView contributes its hint, or "" when there is no hint. For example, an
            // empty field hinted "Search" adds "Search|".
            sb.append(t.length() > 0 ? t : ((TextView) v).getHint() == null ? "" : ((TextView) v).getHint()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectShown(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** 下一个被打开的界面的类名（没有则为 null）。 */
    protected String nextScreen(Activity activity) {
        // Each call takes the next started Intent off Robolectric's queue, so a second call
        // returns the one after it; an Intent without a component gives null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** 像软键盘那样按输入框的动作键：输入框给出动作键（搜索、发送）时按它，多行输入框的那个键只是换行。 */
    protected static void pressImeAction(TextView field) {
        EditorInfo info = new EditorInfo();
        // Filling an EditorInfo this way yields the same imeOptions a soft keyboard would receive
        // from the field.
        field.onCreateInputConnection(info);
        // When this flag is set the key types a newline instead of sending the action.
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            field.append("\n");
        } else {
            // Masking keeps only the action code, for example IME_ACTION_SEARCH, without the flag
            // bits.
            field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    protected boolean visible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static void resetStatic(Class<?> cls, String field, Object value) throws Exception {
        // Only static fields can be set this way, since the target object passed is null.
        java.lang.reflect.Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static void sleep(long ms) {
        // The interrupt flag is restored, so an interrupted wait just ends early without losing
        // the signal.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
