package com.beldara.circle.launch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.BasesActivity;
import com.beldara.circle.utils.PreferenceUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * 本包测试的小工具。应用把一些状态放在静态字段里，同一 JVM 里的下一个测试会读到上一个的：
 * PreferenceUtils 的 BoleQ.sp 句柄，防连点的上次点击时间。每个测试前清掉。
 */
abstract class LaunchTestBase extends BoleAppTestBase {

    @Before
    public void freshPrefs() throws Exception {
        reset(PreferenceUtils.class, "sp", null);
        reset(BasesActivity.class, "lastClickTime", 0L);
        reset(BaseFragment.class, "lastClickTime", 0L);
    }

    private static void reset(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** 用户隔一会儿再点（防连点只放过与上次点击相隔 1 秒以上的点击，按真实时间算）。 */
    protected void tapLater(android.app.Activity activity, int id) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(activity, id);
    }

    /** 最近一条 toast 的文字（ToastUtils 用 setView 放一个 TextView）。 */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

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
}
