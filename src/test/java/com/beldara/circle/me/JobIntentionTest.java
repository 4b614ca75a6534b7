/*
 * Covers the job-intention screen opened from the me tab and from the résumé. Changing the hunting
 * status is saved to the server. A salary list that failed to load is loaded on the first save tap
 * and saved on the second. Opening with no network closes the screen with a toast. status() reads
 * jobHuntingStatus for human 10003 straight from the server.
 */
package com.beldara.circle.me;

import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myModule.ResumeJobIntentionActivity;
import com.beldara.circle.fragment.ModuleFourFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M8 从“我的”改求职意向里的求职状态。 */
public class JobIntentionTest extends MeTestSupport {

    private int status() {
        return post("/personalresume/view", "{\"humanId\":\"10003\"}").getAsJsonObject("data").get("jobHuntingStatus").getAsInt();
    }

    @Test
    public void changeJobHuntingStatusFromMeTab() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        tap(tab(main, ModuleFourFragment.class).getView().findViewById(R.id.ll_job_intention));
        assertEquals(ResumeJobIntentionActivity.class.getName(), nextScreen(main));

        ResumeJobIntentionActivity a = open(ResumeJobIntentionActivity.class);
        int before = status();
        // The target always differs from the current value: 3 becomes 2 and anything else becomes
        // 3, so the save shows up as a change.
        int target = before == 3 ? 2 : 3;
        tap(a.findViewById(R.id.tv_job_hunting_status));
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
        // The status value indexes the four option views, so target 3 taps tv4 and target 2 taps
        // tv3.
        tap(dialogView().findViewById(ids[target]));
        assertTrue(text(a, R.id.tv_job_hunting_status).length() > 0);
        tap(a.findViewById(R.id.tv_next));
        waitUntil("保存", a::isFinishing);
        assertEquals(target, status());
    }

    @Test
    public void savingAfterTheSalaryListFailedToLoadLoadsItAndThenSaves() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        tap(cv.findViewById(R.id.editFunName));
        Intent edit = shadowOf(cv).getNextStartedActivity();
        // Only the opening runs without a server; the finally block restores it even if opening
        // throws, so the save taps below reach it.
        System.setProperty("bole.server", "http://127.0.0.1:1");
        ResumeJobIntentionActivity a;
        try {
            a = open(ResumeJobIntentionActivity.class, edit);
        } finally {
            System.setProperty("bole.server", server.origin());
        }
        // The salary field still shows a range, so the form looks filled although the list behind
        // it never loaded.
        assertTrue(text(a, R.id.tv_salary_ask).contains("~"));
        tap(a.findViewById(R.id.tv_next));
        // The first tap only reports that the list is loading; the second tap then saves and
        // closes the screen.
        assertTrue(lastToast().contains("薪资列表加载中，请稍后重试"));
        tap(a.findViewById(R.id.tv_next));
        waitUntil("保存", a::isFinishing);
    }

    /** 断网时从“我的”打开求职意向：取不到意向，提示网络异常并关闭，不留下一保存就闪退的表单。 */
    @Test
    public void openedFromMeWithoutNetworkSaysSoAndCloses() {
        loginAs(SEEKER_ID);
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        ResumeJobIntentionActivity a = open(ResumeJobIntentionActivity.class);
        // The screen is expected to close rather than stay open with an empty form.
        waitUntil("关闭", a::isFinishing);
        assertEquals("网络异常，请稍后重试", lastToast().replace("|", ""));
    }
}
