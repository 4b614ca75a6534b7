/*
 * Covers the my-recommendation tabs and the candidate process screen, driving real activities and
 * fragments against the local test server after a fresh login before each test. stage() opens the
 * recommendation activity on the tab chosen by the FLAG extra and returns that tab's fragment.
 * openProcess() builds on it: it finds the candidate's row on tab 2, checks the intent the tap
 * started and opens the process screen with that intent. Several tests first change server state
 * through direct posts, then check both the timeline text and a fresh server read. The offline
 * cases stop the server and check that screens stop spinning, show a toast and start no activity.
 */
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
import com.beldara.circle.fragment.myRecommendationModule.AlreadyEndFragment;
import com.beldara.circle.fragment.myRecommendationModule.AlreadyPassFragment;
import com.beldara.circle.fragment.myRecommendationModule.InterviewInterviewFragment;
import com.beldara.circle.fragment.myRecommendationModule.RecommendedFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X17 我的推荐（面试中、已结束页签）；X18 查看候选人流程（答复期、面试时间、简历）；X19 替候选人接受面试邀请 */
public class RecommendProcessTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    /** 打开我的推荐的第 flag 个页签，返回那一页的片段。 */
    private Fragment stage(int flag, Class<? extends Fragment> page) {
        // The tab index travels as FLAG inside a bundle that is sent under the data extra.
        Bundle data = new Bundle();
        data.putInt("FLAG", flag);
        MyRecommendationActivity mine = open(MyRecommendationActivity.class,
                new Intent(context, MyRecommendationActivity.class).putExtra("data", data));
        // Returns the first attached fragment of the requested class; if none is attached, the
        // error names the missing class.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** 我的推荐（面试中）里点候选人 name 那一行，打开 TA 的推荐流程。 */
    private TechnologicalProcessActivity openProcess(String name) {
        // Tab 2 is the interviewing stage, where invited candidates are listed.
        Fragment page = stage(2, InterviewInterviewFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.mRecyclerView);
        // The list loads asynchronously, so the wait ensures rows exist before they are scanned.
        waitUntil("interview rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ChatTest.textOf(rows);
        View row = null;
        // Only children that are laid out now are scanned. If several rows contain the name, the
        // last one wins; with no match, row stays null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ChatTest.textOf(rows.getChildAt(i)).contains(name)) {
                row = rows.getChildAt(i);
            }
        }
        String shown = ChatTest.textOf(row);
        // Before it is tapped, the row must show the invited state and no attachment link.
        assertTrue(shown, shown.contains("已邀请") && !shown.contains("查看附件"));
        row.findViewById(R.id.ll_item).performClick();
        // Under Robolectric, a tap only records the started intent. The test checks that intent's
        // target and then opens the screen with the same intent, so its extras carry over.
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(TechnologicalProcessActivity.class.getName(), next.getComponent().getClassName());
        return open(TechnologicalProcessActivity.class, next);
    }

    @Test
    public void interviewTabOpensTheCandidatesProcessAndAcceptsTheInvitation() throws Exception {
        TechnologicalProcessActivity process = openProcess("王求职");
        assertEquals("王求职", text(process, R.id.tv_job_seeker_name));
        // 邀请是 12-11 发出的，48 小时的答复期早已过去：没有倒计时
        assertFalse(visible(process.findViewById(R.id.ll_days_remaining)));
        // With no countdown shown, the screen offers going back to recommend again.
        assertTrue(shownText(process).contains("返回重新推荐"));
        RecyclerView timeline = process.findViewById(R.id.mRecyclerView);
        // 推荐那一步只有一行，行上写着它是哪一步
        assertEquals(1, ChatTest.textOf(timeline).split("已推荐", -1).length - 1);
        // The row count is kept so the test can show that accepting updates the invite row instead
        // of adding a new one.
        int steps = timeline.getAdapter().getItemCount();
        View invite = null;
        // The accept control that is visible on a laid-out row marks the invite step; if several
        // are visible, the last one wins.
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View v = timeline.getChildAt(i).findViewById(R.id.tv_context_six);
            if (v != null && v.isShown()) {
                invite = v;
            }
        }
        invite.performClick();
        settle();
        // The confirm dialog must ask about accepting the on-site interview on the seeker's
        // behalf.
        assertTrue(ChatTest.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定替求职者接受现场面试邀请？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_invitation).performClick();
        settle();
        // Reads the process back from the server for help id 1501001 with resume type 2; the test
        // expects status 3 there after acceptance.
        String view = ChatTest.post(server.origin(), "/process/basic-view", "{\"boleHelpId\":\"1501001\",\"resumeType\":2}").toString();
        assertTrue(view, view.contains("\"status\":3"));
        assertTrue(ChatTest.textOf(timeline).contains("已接收对方的面试邀请"));
        // 接受写在邀请那一行上，不多出一行
        assertEquals(steps, timeline.getAdapter().getItemCount());
        // The accepted step must also show the interview time stored on the server.
        assertTrue(ChatTest.textOf(timeline), ChatTest.textOf(timeline).contains("面试时间：2026-12-18 14:00"));
    }

    // X19：替候选人拒绝面试邀请后，弹窗问是否继续推荐，点“继续推荐”去给这个职位挑简历
    @Test
    public void refusingTheInvitationOffersToRecommendAnotherCandidate() throws Exception {
        TechnologicalProcessActivity process = openProcess("王求职");
        RecyclerView timeline = process.findViewById(R.id.mRecyclerView);
        ChatTest.textOf(timeline);
        // The row count before refusing is kept to check afterwards that no extra row was added.
        int steps = timeline.getAdapter().getItemCount();
        // Taps each visible refuse control among the laid-out rows.
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View refuse = timeline.getChildAt(i).findViewById(R.id.tv_context_seven);
            if (refuse != null && refuse.isShown()) {
                refuse.performClick();
            }
        }
        settle();
        // Confirms the refusal in the dialog it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        settle();
        // 拒绝写在邀请那一行上，不多出第二行“拒绝面试”
        assertEquals(steps, timeline.getAdapter().getItemCount());
        // After the refusal a new dialog offers to keep recommending; its ok button must start the
        // resume list screen for the position.
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = ChatTest.textOf(offer);
        assertTrue(shown, shown.contains("继续推荐"));
        offer.findViewById(R.id.tv_flag_ok).performClick();
        assertEquals(QuickNameResumeListActivity.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());
    }

    // X18：推荐的是简历库里的简历时，流程页“查看简历”预览的就是这份简历
    @Test
    public void viewingTheResumeOfALibraryCandidatePreviewsThatResume() throws Exception {
        // Puts library resume 9001 (resumeType 1) into delivery for position 4002, so openProcess
        // can find a second candidate on the interview tab.
        ChatTest.post(server.origin(), "/process/put-delivery", "{\"humanId\":\"10001\",\"id\":\"9001\",\"jobWanfedId\":\"4002\",\"resumeType\":1}");
        TechnologicalProcessActivity process = openProcess("孙工程师");
        click(process, R.id.ll_go_look_resume);
        Intent preview = shadowOf(process).getNextStartedActivity();
        // The preview URL must contain resumeId=9001 followed by another parameter, which shows
        // the library resume is the one being previewed.
        assertTrue(preview.getStringExtra("url"), preview.getStringExtra("url").contains("resumeId=9001&"));
    }

    // X18：劳务岗位的流程页是一条时间线，求职者同意推荐的那一步也在上面
    @Test
    public void laborProcessTimelineShowsTheSeekersAnswer() throws Exception {
        ChatTest.post(server.origin(), "/process/labor/put-delivery", "{\"humanId\":\"10004\",\"positionId\":\"4004\",\"boleId\":\"5001\"}");
        // The new recommendation's id is taken from the first progress record of human 10004, then
        // used to record the seeker's agreement with status 1.
        String id = ChatTest.post(server.origin(), "/process/career/progress", "{\"humanId\":\"10004\",\"type\":0}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("boleHelpId").getAsString();
        ChatTest.post(server.origin(), "/recruitment/agree/refuse", "{\"recommendId\":\"" + id + "\",\"status\":1}");
        TechnologicalProcessActivity process = openProcess("赵小花");
        String shown = ChatTest.textOf(process.findViewById(R.id.mRecyclerView));
        // The step label and the seeker's answer must appear as adjacent texts in the timeline.
        assertTrue(shown, shown.contains("求职者同意推荐|求职者同意了推荐"));
    }

    // X17：已结束页按“拒绝面试”筛出拒绝了面试邀请的候选人
    @Test
    public void endedStageListsTheRefusedInterviewUnderItsFilter() throws Exception {
        // Records an interview answer for news 1601003 directly on the server, so the ended tab's
        // refused filter has a candidate to list.
        ChatTest.post(server.origin(), "/process/interview-accept", "{\"newsAudition\":1,\"newsDescribe\":\"\",\"newsId\":\"1601003\"}");
        // Tab 4 is the ended stage.
        Fragment ended = stage(4, AlreadyEndFragment.class);
        RecyclerView rows = ended.getView().findViewById(R.id.mRecyclerView);
        tapFilter(ended, "拒绝面试");
        assertTrue(ChatTest.textOf(rows), ChatTest.textOf(rows).contains("王求职"));
    }

    // X17：已通过页筛出空列表时，筛选条仍在，可以换别的筛选
    @Test
    public void passedStageKeepsItsFiltersOverAnEmptyList() throws Exception {
        // Tab 3 is the passed stage; the arrived filter yields an empty list here.
        Fragment passed = stage(3, AlreadyPassFragment.class);
        tapFilter(passed, "已到场");
        // Even over an empty list, the filter strip must still be shown.
        assertTrue(passed.getView().findViewById(R.id.mRecyclerView_a_line).isShown());
    }

    // X18：已到场那一步的行写着它是哪一步（李伯乐推荐刘销售的记录，已通过页）
    @Test
    public void theArrivalRowSaysWhichStepItIs() {
        // Account 10002 owns the recommendation whose process includes the arrival step.
        loginAs("10002");
        Fragment passed = stage(3, AlreadyPassFragment.class);
        RecyclerView rows = passed.getView().findViewById(R.id.mRecyclerView);
        waitUntil("passed rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ChatTest.textOf(rows);
        // Opens the first laid-out row and follows the intent that the tap started.
        rows.getChildAt(0).findViewById(R.id.ll_item).performClick();
        TechnologicalProcessActivity process = open(TechnologicalProcessActivity.class, shadowOf(passed.getActivity()).getNextStartedActivity());
        String shown = ChatTest.textOf(process.findViewById(R.id.mRecyclerView));
        assertTrue(shown, shown.contains("已到场|"));
    }

    // X17：三个页签的筛选条都在顶上，只占自己的一行，页面的其余部分给列表
    @Test
    public void filterStripsTakeOnlyTheirOwnRow() {
        // Checks the filter strip of tabs 0, 3 and 4 in turn, opening a fresh activity for each.
        for (Fragment page : new Fragment[]{stage(0, RecommendedFragment.class), stage(3, AlreadyPassFragment.class), stage(4, AlreadyEndFragment.class)}) {
            int strip = page.getView().findViewById(R.id.mRecyclerView_a_line).getHeight();
            // The strip must be taller than zero and under a quarter of the page, using integer
            // division: on an 800-pixel page the limit is 200, so a 100-pixel strip passes.
            assertTrue(strip + " of " + page.getView().getHeight(), strip > 0 && strip < page.getView().getHeight() / 4);
            // A top of 0 means the strip sits at the very top of the page.
            assertEquals(0, page.getView().findViewById(R.id.mRecyclerView_a_line).getTop());
        }
    }

    /** 点页签顶上筛选条里的 label。 */
    private void tapFilter(Fragment page, String label) {
        RecyclerView filters = page.getView().findViewById(R.id.mRecyclerView_a_line);
        ChatTest.textOf(filters);
        View chip = null;
        for (int i = 0; i < filters.getChildCount(); i++) {
            // Matching the label plus a trailing bar exactly stops a chip from matching a longer
            // label that contains this one; with no match, chip stays null.
            if (ChatTest.textOf(filters.getChildAt(i)).equals(label + "|")) {
                chip = filters.getChildAt(i);
            }
        }
        chip.performClick();
        // Lets the filtered reload finish before the caller reads the rows.
        settle();
    }

    // X18：流程详情因断网没取到时提示网络异常，点“立即联系”“投诉”“联系企业”“查看简历”页面不崩、不跳走
    @Test
    public void buttonsDoNothingWhenTheDetailFailedToLoad() {
        // With the server stopped, the detail request fails before any button is tapped.
        server.stop();
        Bundle data = new Bundle();
        // The help id, resume type and job type are passed in the same data bundle that the list
        // row would send.
        data.putString("bole_help_id", "1501001");
        data.putInt("resume_type", 2);
        data.putInt("ls_jobType", 1);
        TechnologicalProcessActivity process = open(TechnologicalProcessActivity.class,
                new Intent(context, TechnologicalProcessActivity.class).putExtra("data", data));
        // Taps all four action buttons; none of them may start an activity or throw.
        for (int id : new int[]{R.id.ll_contact_candidate, R.id.ll_complaint, R.id.ll_affiliated_enterprises, R.id.ll_go_look_resume}) {
            click(process, id);
        }
        assertEquals(null, shadowOf(process).getNextStartedActivity());
        assertEquals("网络异常，请稍后重试", ChatTest.toastText());
    }

    // X17：断网时打开我的推荐，页签不一直转圈，列表露出来可以下拉重试
    @Test
    public void aTabThatFailedToLoadStopsSpinning() {
        server.stop();
        Fragment page = stage(2, InterviewInterviewFragment.class);
        // After the failed load the refresh layout must be shown, so the user can pull to retry.
        assertTrue(page.getView().findViewById(R.id.refreshLayout).isShown());
    }

    // X17：在已结束页点了筛选马上退出我的推荐，列表回来时应用不崩
    @Test
    public void leavingRightAfterAFilterTapDoesNotCrash() {
        Bundle data = new Bundle();
        data.putInt("FLAG", 4);
        // Built with a controller instead of open(), so the test can destroy the activity itself.
        ActivityController<MyRecommendationActivity> mine = Robolectric.buildActivity(MyRecommendationActivity.class,
                new Intent(context, MyRecommendationActivity.class).putExtra("data", data)).setup();
        settle();
        for (Fragment f : mine.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof AlreadyEndFragment) {
                RecyclerView filters = f.getView().findViewById(R.id.mRecyclerView_a_line);
                // Tapping the second chip starts a filtered reload.
                filters.getChildAt(1).performClick();
            }
        }
        // The activity is destroyed before the reload finishes, then settled, so the late response
        // arrives after the fragment is gone; the test passes if nothing throws.
        mine.destroy();
        settle();
    }
}
