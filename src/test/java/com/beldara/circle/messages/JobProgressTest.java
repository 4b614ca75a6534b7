/*
 * Tests the seeker's job-progress screen (a three-tab ViewPager) and its interview detail screen.
 * Rows opened from the default tab and from the last, hire, tab must show position, bole, state
 * and interview time and place. The detail buttons must do nothing when loading failed. The title
 * bar and the hire tab's two filters must lay out as expected. Detail screens are opened by hand
 * from the intent the list row starts.
 */
package com.beldara.circle.messages;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.msgModule.ManMianshiDetilsActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.fragment.msgModule.MianshiListOneFragment;
import com.beldara.circle.fragment.msgModule.MianshiListZFragment;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X11 求职进展（三个页签：推荐、面试、入职）；X12 查看一条面试进展 */
public class JobProgressTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        // Every test starts as the seeker. The hire-record test then switches to 10004.
        loginAs(SEEKER_ID);
    }

    @Test
    public void progressTabsListTheInterviewAndOpenItsDetails() {
        MianshiMsgActivity progress = open(MianshiMsgActivity.class);
        ViewPager pager = progress.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(ChatTest.textOf(progress.findViewById(R.id.tab)).contains("推荐记录"));

        ListView list = HelpListTest.listIn(progress, MianshiListZFragment.class);
        // 下拉刷新、上拉加载下一页拉的是记录列表，不是上面的状态条
        assertEquals(R.id.refreshLayout, ((View) list.getParent()).getId());
        View row = list.getAdapter().getView(0, null, list);
        String shown = ChatTest.textOf(row);
        assertTrue(shown, shown.contains("Java 开发工程师") && shown.contains("已邀请"));
        // The row's "all" view starts the detail screen, and its intent is passed on so the detail
        // screen gets the row's extras.
        row.findViewById(R.id.all).performClick();
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(ManMianshiDetilsActivity.class.getName(), next.getComponent().getClassName());

        ManMianshiDetilsActivity details = open(ManMianshiDetilsActivity.class, next);
        assertEquals("Java 开发工程师", text(details, R.id.jobPosition));
        assertTrue(shownText(details).contains("伯乐主页"));
        assertTrue(text(details, R.id.boleName).contains("张伯乐"));
        // 待答复的邀请：已邀请，面试时间和地点都在
        assertEquals("已邀请", text(details, R.id.tv_job_state));
        assertTrue(shownText(details), shownText(details).contains("2026-12-18 14:00|") && shownText(details).contains("高新路 1 号"));
    }

    // X12：没有面试邀请那一行的入职记录也能打开
    @Test
    public void aHireWithoutAnInvitationOpensItsDetails() {
        loginAs("10004");
        MianshiMsgActivity progress = open(MianshiMsgActivity.class);
        ViewPager pager = progress.findViewById(R.id.mViewPager);
        // The last page, index count - 1 = 2 with three tabs, is the hire tab.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        ListView list = HelpListTest.listIn(progress, MianshiListOneFragment.class);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(ChatTest.textOf(row), ChatTest.textOf(row).contains("UI 设计师"));
        row.findViewById(R.id.all).performClick();
        ManMianshiDetilsActivity details = open(ManMianshiDetilsActivity.class, shadowOf(progress).getNextStartedActivity());
        assertEquals("成功入职", text(details, R.id.tv_job_state));
    }

    // X12：进展详情因断网没取到，点“查看职位”“联系企业”“投诉”不崩、不跳走
    @Test
    public void buttonsDoNothingWhenTheDetailsFailedToLoad() {
        // With the server stopped, the detail request fails and the screen keeps no record.
        server.stop();
        ManMianshiDetilsActivity details = open(ManMianshiDetilsActivity.class,
                new Intent(context, ManMianshiDetilsActivity.class).putExtra("boleHelpId", "1501001"));
        for (int id : new int[]{R.id.ll_go_look_resume, R.id.ll_affiliated_enterprises, R.id.ll_complaint}) {
            click(details, id);
        }
        // None of the three clicks may start another activity.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    // X11：标题“求职进展”写在代码涂成主色的标题栏 rl_line 上，白字不落在白底上
    @Test
    public void theTitleShowsOnTheColouredTitleBar() {
        MianshiMsgActivity progress = open(MianshiMsgActivity.class);
        TextView title = progress.findViewById(R.id.tv_title);
        View bar = progress.findViewById(R.id.rl_line);
        assertEquals("求职进展", title.getText().toString());
        assertEquals(bar, title.getParent());
        assertEquals(bar, progress.findViewById(R.id.iv_back).getParent());
        assertTrue(bar.getHeight() > 0 && title.getWidth() > 0);
        // The bar background must be a ColorDrawable, or the cast fails. Its colour must differ
        // from the title text colour.
        assertNotEquals(title.getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor());
    }

    // X11：入职记录页上的两个筛选按钮写着字，并排在一行
    @Test
    public void theHireTabShowsItsTwoFiltersSideBySide() {
        MianshiMsgActivity progress = open(MianshiMsgActivity.class);
        ViewPager pager = progress.findViewById(R.id.mViewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        View page = pageOf(progress, MianshiListOneFragment.class);
        View job = page.findViewById(R.id.ll_all_job);
        View state = page.findViewById(R.id.ll_all_state);
        assertEquals("全部职位|", shownText(job));
        assertEquals("所有状态|", shownText(state));
        // getLocationInWindow fills [x, y]. Equal y means one row, and a smaller x for job puts it
        // on the left.
        int[] a = new int[2];
        int[] b = new int[2];
        job.getLocationInWindow(a);
        state.getLocationInWindow(b);
        assertEquals(a[1], b[1]);
        assertTrue(a[0] + " " + b[0], a[0] < b[0]);
    }
}
