package com.beldara.circle.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuickNameResumeListActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.fragment.myRecommendationModule.InterviewInterviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X17 我的推荐（面试中页签）；X18 查看候选人流程（答复期、面试时间）；X19 替候选人接受面试邀请 */
public class RecommendProcessTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    /** 我的推荐（面试中）里点候选人那一行，打开 TA 的推荐流程。 */
    private TechnologicalProcessActivity openProcess() {
        Bundle flag = new Bundle();
        flag.putInt("FLAG", 2);
        MyRecommendationActivity mine = open(MyRecommendationActivity.class,
                new Intent(context, MyRecommendationActivity.class).putExtra("data", flag));
        RecyclerView list = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterviewInterviewFragment) {
                list = f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        RecyclerView rows = list;
        waitUntil("interview rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ChatTest.textOf(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        String shown = ChatTest.textOf(row);
        assertTrue(shown, shown.contains("王求职") && shown.contains("已邀请") && !shown.contains("查看附件"));
        row.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(TechnologicalProcessActivity.class.getName(), next.getComponent().getClassName());
        return open(TechnologicalProcessActivity.class, next);
    }

    @Test
    public void interviewTabOpensTheCandidatesProcessAndAcceptsTheInvitation() throws Exception {
        TechnologicalProcessActivity process = openProcess();
        assertEquals("王求职", text(process, R.id.tv_job_seeker_name));
        // 邀请是 12-11 发出的，48 小时的答复期早已过去：没有倒计时
        assertFalse(visible(process.findViewById(R.id.ll_days_remaining)));
        assertTrue(shownText(process).contains("返回重新推荐"));
        RecyclerView timeline = process.findViewById(R.id.mRecyclerView);
        ChatTest.textOf(timeline);
        View invite = null;
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View v = timeline.getChildAt(i).findViewById(R.id.tv_context_six);
            if (v != null && v.isShown()) {
                invite = v;
            }
        }
        invite.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_invitation).performClick();
        settle();
        String view = ChatTest.post(server.origin(), "/process/basic-view", "{\"boleHelpId\":\"1501001\",\"resumeType\":2}").toString();
        assertTrue(view, view.contains("\"status\":3"));
        assertTrue(ChatTest.textOf(timeline).contains("已接收对方的面试邀请"));
        assertTrue(ChatTest.textOf(timeline), ChatTest.textOf(timeline).contains("面试时间：2026-12-18 14:00"));
    }

    // X19：替候选人拒绝面试邀请后，弹窗问是否继续推荐，点“继续推荐”去给这个职位挑简历
    @Test
    public void refusingTheInvitationOffersToRecommendAnotherCandidate() throws Exception {
        TechnologicalProcessActivity process = openProcess();
        RecyclerView timeline = process.findViewById(R.id.mRecyclerView);
        ChatTest.textOf(timeline);
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View refuse = timeline.getChildAt(i).findViewById(R.id.tv_context_seven);
            if (refuse != null && refuse.isShown()) {
                refuse.performClick();
            }
        }
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        settle();
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = ChatTest.textOf(offer);
        assertTrue(shown, shown.contains("继续推荐"));
        offer.findViewById(R.id.tv_flag_ok).performClick();
        assertEquals(QuickNameResumeListActivity.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());
    }
}
