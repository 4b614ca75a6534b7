/*
 * Checks that the guide pager shows its start button only on the last page and that the button
 * leads to login. Swipes are built from synthetic touch events dispatched to the ViewFlow. Frames
 * are then drawn by hand so the flow's scroll animation advances.
 */
package com.beldara.circle.launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.GuideActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.view.ViewFlow;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** L2 引导页：翻到最后一页才出现“立即体验”，点它进入登录页。 */
public class GuideTest extends LaunchTestBase {

    @Test
    public void swipeThroughGuideThenStart() {
        GuideActivity guide = open(GuideActivity.class);
        ViewFlow flow = guide.findViewById(R.id.viewflow_activity_guide);
        View start = guide.findViewById(R.id.btn_activity_guide_start);
        // Three swipes take the flow from page 0 to page 3, and the start button must stay hidden
        // before each swipe.
        for (int page = 1; page <= 3; page++) {
            assertFalse("start shown before the last page", visible(start));
            swipeLeft(guide, flow);
            assertEquals(page, flow.getSelectedItemPosition());
        }
        assertTrue(visible(start));
        // On the last page the page indicator is hidden.
        assertFalse(visible(guide.findViewById(R.id.viewflowindic_activity_guide)));
        click(guide, R.id.btn_activity_guide_start);
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(guide));
        assertTrue(guide.isFinishing());
    }

    /** 手指从右向左快速划过一页，再让翻页动画走完（画一帧时 ViewFlow 推进滚动）。 */
    private void swipeLeft(GuideActivity guide, ViewFlow flow) {
        long t = SystemClock.uptimeMillis();
        // The finger lands at 90% of the width, mid-height, and moves 100 px every 10 ms five
        // times. It lifts 500 px to the left at 60 ms, a short fast fling.
        float y = flow.getHeight() / 2f;
        float x = flow.getWidth() * 0.9f;
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            flow.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 100, y, 0));
        }
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 500, y, 0));
        // Drawing the decor into an offscreen bitmap drives the flow's scrolling. Three rounds of
        // 700 ms idle plus one draw give 2.1 s of looper time for the page change.
        Bitmap bitmap = Bitmap.createBitmap(flow.getWidth(), flow.getHeight(), Bitmap.Config.ARGB_8888);
        View decor = guide.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
            decor.draw(new Canvas(bitmap));
        }
        settle();
    }
}
