/*
 * Tests the bole user's resume library and what can be done with a library resume. This covers
 * listing, deleting, tab filtering, searching and paging, opening the preview, and turning
 * authorisation off. It also covers recommending the resume to a matching position, and editing
 * its intention, phone and self-introduction. Most tests enter through libraryPage, which stores
 * the main activity for later follow calls; openResume and openReview build on it. Results are
 * checked on screen and, through post, against the test server. Some tests first grow the server's
 * data through serverData() to force a second page.
 */
package com.beldara.circle.positions;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.BoleResumeListActivity;
import com.beldara.circle.activity.homeModule.ResumeEditIntentionActivity;
import com.beldara.circle.activity.homeModule.NewResumeAllEditActivity;
import com.beldara.circle.activity.homeModule.NewResumeFileActivity;
import com.beldara.circle.activity.homeModule.ResumeEditManActivity;
import com.beldara.circle.activity.myModule.EditPersonalActivity;
import com.beldara.circle.activity.homeModule.ResumeDetilsActivity;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.fragment.homeModule.BoleResumeListFragment;
import com.beldara.circle.fragment.homeModule.HomeOneFragment;
import com.beldara.circle.fragment.homeModule.SearchRlFragment;
import com.beldara.circle.view.H5Resume;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 伯乐：简历库、库内简历的授权与推荐 (P5, P6, P10, P13, P14, P16)。 */
public class ResumeLibraryTest extends PositionsScreens {

    /**
     * Set by libraryPage. openResume follows from it, and a test clicks the main screen's circle
     * tab through it.
     */
    private MainActivity main;

    /**
     * Opens the main screen on index 1 and clicks the 简历库 tab, then takes that fragment's view.
     * root(main) afterwards lays out the list rows, and drain clears starts made while opening, so
     * the first follow sees only a row tap.
     */
    private View libraryPage() {
        loginAs(BOLE_ID);
        main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        clickText(root(main), "简历库");
        View page = fragment(main, BoleResumeListFragment.class).getView();
        root(main);
        drain(main);
        return page;
    }

    /**
     * Asks the server for the first page of up to 50 library resumes for humanId 10001 and returns
     * the raw JSON text, so assertions can search it for names and fields.
     */
    private String library() {
        return post("/bolecircle/resumes/list", "{\"humanId\":\"10001\",\"current\":1,\"size\":\"50\"}").toString();
    }

    /**
     * Returns the child index of the first laid-out row showing name exactly. Callers also use
     * this index as the adapter position, which holds because the tall layout starts at the first
     * row. A row that was never created fails the test with no row.
     */
    private static int rowOf(ListView lv, String name) {
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (findText(lv.getChildAt(i), name) != null) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void longPress(ListView lv, String name) {
        int i = rowOf(lv, name);
        // 长按一行时 ListView 调用的就是它的长按监听
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(i), i, lv.getAdapter().getItemId(i));
        settle();
    }

    /** P5：简历库列出上传的简历和接受帮找的人才；长按自己上传的简历确认删除，服务器上没有了；帮找来的人才不能删。 */
    @Test
    public void boleDeletesAnUploadedResumeFromTheLibrary() {
        View page = libraryPage();
        String shown = textOf(page);
        assertTrue(shown, shown.contains("孙工程师") && shown.contains("王求职"));
        // The page's visible text must end with the 上传简历 label.
        assertTrue(shownText(page).endsWith("|上传简历|"));
        ListView lv = page.findViewById(R.id.rank_listview);

        // Counts shown dialogs before long-pressing the talent who was found for the bole. An
        // equal count afterwards proves no delete dialog opened for them.
        int dialogs = ShadowDialog.getShownDialogs().size();
        longPress(lv, "王求职");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        longPress(lv, "孙工程师");
        clickInDialog("确定");
        // Lays out again so the list reflects the deletion before the page text is read.
        root(main);
        assertFalse(textOf(page).contains("孙工程师"));
        assertFalse(library(), library().contains("孙工程师"));
        assertTrue(library().contains("王求职"));
    }

    /** P5：简历库点“全部”列出九月入库的孙工程师，切回“本周”就不列。 */
    @Test
    public void theWeekTabListsOnlyThisWeeksResumes() {
        loginAs(BOLE_ID);
        BoleResumeListActivity list = open(BoleResumeListActivity.class);
        // 全部 is clicked first to show that 孙工程师 exists, so the absence under 本周 comes from the
        // filter rather than from missing data.
        click(list, R.id.text_all);
        assertTrue(textOf(root(list)).contains("孙工程师"));
        click(list, R.id.text_week);
        assertFalse(textOf(root(list)).contains("孙工程师"));
    }

    /** P5：简历库按职位搜：“Python”找到意向是它的孙工程师，不列意向是 Java 的王求职。 */
    @Test
    public void searchTheLibraryByPosition() {
        loginAs(BOLE_ID);
        BoleResumeListActivity list = open(BoleResumeListActivity.class);
        click(list, R.id.text_all);
        typeAndPressAction(list.findViewById(R.id.searched_edit), "Python");
        assertTrue(textOf(root(list)), textOf(root(list)).contains("孙工程师") && !textOf(root(list)).contains("王求职"));
    }

    /** P5：简历库多于一页（50 份）时按姓名搜，再往上拉，结果里不混进别的简历。 */
    @Test
    public void pullingUpASearchedLibraryAddsNoOtherResumes() throws Exception {
        // Adds 51 copies of the first library resume, with ids 9101 to 9151 and names 简历1 to 简历51.
        // This pushes the library past one 50-item page, so a second page exists to pull up.
        JsonArray libs = serverData().getAsJsonArray("libResumes");
        for (int i = 1; i <= 51; i++) {
            JsonObject l = libs.get(0).getAsJsonObject().deepCopy();
            l.addProperty("id", String.valueOf(9100 + i));
            l.addProperty("name", "简历" + i);
            libs.add(l);
        }
        loginAs(BOLE_ID);
        BoleResumeListActivity list = open(BoleResumeListActivity.class);
        click(list, R.id.text_all);
        typeAndPressAction(list.findViewById(R.id.searched_edit), "孙工程师");
        ListView lv = list.findViewById(R.id.rank_listview);
        // Waits until the search shows a single row before pulling up. The count must still be 1
        // afterwards, meaning no rows from an unfiltered second page were appended.
        waitUntil("只剩孙工程师", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        swipeUp(list.findViewById(R.id.refreshLayout));
        assertEquals(1, lv.getAdapter().getCount());
    }

    /** P6：查看手机号的查询回非零状态（登录过期）或断网时，简历预览照样打开传来的页面。 */
    @Test
    public void theResumePreviewLoadsWhenThePhoneLookUpFails() {
        String url = "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=10003&urls=2";
        Intent preview = new Intent(context, H5Resume.class).putExtra("title", "简历预览").putExtra("humanId", "10003").putExtra("url", url);
        // The preview is opened twice with the same intent, once per failure case. Both times
        // fee_webview must have loaded exactly the URL that was passed in.
        loginAs("19999");
        assertEquals(url, shadowOf((android.webkit.WebView) open(H5Resume.class, preview).findViewById(R.id.fee_webview)).getLastLoadedUrl());
        loginAs(BOLE_ID);
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        assertEquals(url, shadowOf((android.webkit.WebView) open(H5Resume.class, preview).findViewById(R.id.fee_webview)).getLastLoadedUrl());
    }

    /**
     * Taps the named row as a real click would, then follows the details screen from main. That
     * screen is laid out and drained, so the test's own clicks start with empty start queues.
     */
    private ResumeDetilsActivity openResume(String name) {
        ListView lv = libraryPage().findViewById(R.id.rank_listview);
        int i = rowOf(lv, name);
        lv.performItemClick(lv.getChildAt(i), i, lv.getAdapter().getItemId(i));
        ResumeDetilsActivity cv = follow(main, ResumeDetilsActivity.class);
        root(cv);
        drain(cv);
        return cv;
    }

    /** P6：打开库内简历，关闭授权（确认“继续关闭”），服务器记下未授权，界面换成“开启”。 */
    @Test
    public void boleTurnsOffTheResumeAuthorisation() {
        ResumeDetilsActivity cv = openResume("孙工程师");
        assertTrue(shownText(cv).contains("简历预览"));
        assertTrue(visible(cv.findViewById(R.id.close)));
        click(cv, R.id.close);
        clickInDialog("继续关闭");
        assertTrue(visible(cv.findViewById(R.id.open)));
        assertFalse(visible(cv.findViewById(R.id.close)));
        // The server list must still contain the resume, with recommend set to "0". matches needs
        // ".*" at both ends because it must match the whole string; that works because Gson's
        // compact toString has no line breaks.
        assertTrue(library(), library().contains("\"name\":\"孙工程师\"") && library().matches(".*\"recommend\":\"0\".*"));
    }

    /** H1：改过库内简历的授权（留下 changestate）后点底部“圈子”，关注流照常列出关注的人的动态。 */
    @Test
    public void theCircleTabOpensAfterAnAuthorisationChange() {
        // Repeats the authorisation-off steps before switching tabs, so the circle feed is loaded
        // after that change.
        ResumeDetilsActivity cv = openResume("孙工程师");
        click(cv, R.id.close);
        clickInDialog("继续关闭");
        click(main, R.id.ll_module_main);
        root(main);
        String feed = textOf(fragment(main, HomeOneFragment.class).getView());
        assertTrue(feed, feed.contains("第一次面试有点紧张"));
    }

    /** P5：改过库内简历的授权（留下 changestate）后打开简历库的搜索页，页面照常打开，可以搜。 */
    @Test
    public void theLibrarySearchOpensAfterAnAuthorisationChange() {
        ResumeDetilsActivity cv = openResume("孙工程师");
        click(cv, R.id.close);
        clickInDialog("继续关闭");
        // The list screen is opened directly, not from the main screen's tab.
        BoleResumeListActivity list = open(BoleResumeListActivity.class);
        click(list, R.id.text_all);
        typeAndPressAction(list.findViewById(R.id.searched_edit), "Python");
        assertTrue(textOf(root(list)), textOf(root(list)).contains("孙工程师"));
    }

    /** P5：改过库内简历的授权后在搜索页搜一个没有简历的词，切到“简历库”页签，页签照常打开。 */
    @Test
    public void theSearchPagesLibraryTabOpensAfterAnAuthorisationChange() {
        ResumeDetilsActivity cv = openResume("孙工程师");
        click(cv, R.id.close);
        clickInDialog("继续关闭");
        SearchedActivity s = open(SearchedActivity.class);
        typeAndPressAction(s.findViewById(R.id.searched_edit), "没有这个词");
        // The search is limited to the indicator, so the tab title is found there and not in
        // same-named text elsewhere on the page.
        clickText(s.findViewById(R.id.myMagicIndicator), "简历库");
        root(s);
        assertTrue(fragment(s, SearchRlFragment.class).isVisible());
    }

    /** P5：在简历库搜索页关掉孙工程师的授权后回到列表，再搜出王求职，进上传页又回来：王求职的授权标记仍在。 */
    @Test
    public void anAuthorisationChangeIsAppliedOnlyOnce() {
        loginAs(BOLE_ID);
        // Built through an ActivityController rather than open, so the test can pause and resume
        // the list later, as a return from another screen would.
        org.robolectric.android.controller.ActivityController<BoleResumeListActivity> screen =
                org.robolectric.Robolectric.buildActivity(BoleResumeListActivity.class).setup();
        BoleResumeListActivity list = screen.get();
        click(list, R.id.text_all);
        ListView lv = list.findViewById(R.id.rank_listview);
        root(list);
        int i = rowOf(lv, "孙工程师");
        lv.performItemClick(lv.getChildAt(i), i, lv.getAdapter().getItemId(i));
        ResumeDetilsActivity cv = follow(list, ResumeDetilsActivity.class);
        drain(cv);
        click(cv, R.id.close);
        clickInDialog("继续关闭");
        screen.pause().resume();
        typeAndPressAction(list.findViewById(R.id.searched_edit), "王求职");
        click(list, R.id.btn_up);
        screen.pause().resume();
        // After the second pause and resume, the recommend marker in 王求职's row must still be
        // visible.
        assertTrue(visible(inRowWith(root(list), "王求职", R.id.recommend)));
    }

    /** P6 → P16：库内简历的匹配职位里点一个职位，在职位详情“立即推荐”并确认，服务器上伯乐的推荐流程多了这一条。 */
    @Test
    public void boleRecommendsALibraryResumeToAMatchingPosition() {
        ResumeDetilsActivity cv = openResume("孙工程师");
        View list = cv.findViewById(R.id.quanzhi_listView);
        String jobs = textOf(list);
        // Only matching positions are listed: the Java role appears and the product manager role
        // does not.
        assertTrue(jobs, jobs.contains("Java 开发工程师"));
        assertFalse(jobs, jobs.contains("高级产品经理"));
        // Clicks the row's layout view rather than the text, so the row's own click listener
        // handles it.
        inRowWith(list, "Java 开发工程师", R.id.layout).performClick();
        BoleJobDetailsActivity job = follow(cv, BoleJobDetailsActivity.class);
        root(job);
        click(job, R.id.lijituijian);
        clickInDialog("确定");
        // Reads the bole's process list, type 0, first 20 entries, from the server. The resume's
        // name must appear there.
        JsonObject flows = post("/process/list-V2", "{\"humanId\":\"10001\",\"processType\":0,\"current\":1,\"size\":20}");
        assertTrue(flows.toString(), flows.toString().contains("孙工程师"));
    }

    /** P6：匹配的职位多于一页（十条）时上拉，第二页接在第一页后面，每个职位只列一次。 */
    @Test
    public void pullingUpAppendsTheSecondPageOfMatchingPositions() throws Exception {
        // 服务器上照 Java 开发工程师再放 11 个 Java 职位，孙工程师共匹配 12 个
        JsonArray positions = serverData().getAsJsonArray("positions");
        for (int i = 1; i <= 11; i++) {
            JsonObject p = positions.get(0).getAsJsonObject().deepCopy();
            // The copies get ids 4101 to 4111 and names Java 工程师 1 to 11. Twelve positions then
            // match: ten on the first page and two for the pull-up.
            p.addProperty("jobWanfedId", String.valueOf(4100 + i));
            p.addProperty("jobPosition", "Java 工程师 " + i);
            positions.add(p);
        }
        ResumeDetilsActivity cv = openResume("孙工程师");
        ListView list = cv.findViewById(R.id.quanzhi_listView);
        assertEquals(10, list.getCount());
        swipeUp(cv.findViewById(R.id.refreshLayout));
        String jobs = textOf(root(cv).findViewById(R.id.quanzhi_listView));
        assertEquals(12, list.getCount());
        for (String name : new String[]{"Java 开发工程师", "Java 工程师 1", "Java 工程师 9", "Java 工程师 10", "Java 工程师 11"}) {
            // Splits the list text on '|' and counts exact entries, so each name must appear
            // exactly once. A name repeated by a re-added page would count 2.
            assertEquals(jobs, 1, java.util.Collections.frequency(java.util.Arrays.asList(jobs.split("\\|")), name));
        }
        // Java 工程师 9 must come before 10 in the list text, so the rows from the pull-up follow the
        // earlier rows.
        assertTrue(jobs, jobs.indexOf("|Java 工程师 9|") < jobs.indexOf("|Java 工程师 10|"));
    }

    /** 打开孙工程师的库内简历，点“保存”进审阅页。 */
    private NewResumeFileActivity openReview() {
        ResumeDetilsActivity cv = openResume("孙工程师");
        click(cv, R.id.tv_save);
        NewResumeFileActivity review = follow(cv, NewResumeFileActivity.class);
        drain(review);
        return review;
    }

    /** 审阅页点“保存”并确认修改，读回服务器上的这份简历。 */
    private String confirmAndRead(NewResumeFileActivity review) {
        click(review, R.id.tousu);
        clickInDialog("确认修改");
        // Reads resume 9001 for humanId 10001 back from the server as raw JSON text.
        return post("/resumeLibrary/view-resume-v2", "{\"resumeId\":\"9001\",\"humanId\":\"10001\"}").toString();
    }

    /** P13 → P14：库内简历进编辑页，改写自我简介后保存，再点“保存”更新到服务器。 */
    @Test
    public void boleEditsTheSelfIntroductionOfALibraryResume() {
        NewResumeFileActivity review = openReview();
        assertTrue(screen(review), screen(review).contains("孙工程师") && screen(review).contains("数据处理方向"));

        click(review, R.id.button2);
        // Robolectric does not pass results between activities by itself. The test therefore opens
        // the editor from the recorded intent and later feeds RESULT_OK back to the edit page with
        // receiveResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(review).getNextStartedActivityForResult();
        NewResumeAllEditActivity editor = open(NewResumeAllEditActivity.class, edit.intent);
        type(editor, R.id.sxyxxzyq, "五年数据平台经验，熟悉 Spark");
        clickText(root(editor), "保存");
        assertTrue(editor.isFinishing());
        shadowOf(review).receiveResult(edit.intent, android.app.Activity.RESULT_OK, null);
        settle();
        assertTrue(screen(review), screen(review).contains("五年数据平台经验"));

        String saved = confirmAndRead(review);
        assertTrue(review.isFinishing());
        assertTrue(saved, saved.contains("五年数据平台经验，熟悉 Spark"));
    }

    /** P11：库内简历改求职意向的工作地点后保存，简历仍是已授权。 */
    @Test
    public void editingTheIntentionKeepsTheAuthorisation() throws Exception {
        NewResumeFileActivity review = openReview();
        click(review, R.id.button1);
        Intent edit = shadowOf(review).getNextStartedActivityForResult().intent;
        ResumeEditIntentionActivity intention = open(ResumeEditIntentionActivity.class, edit);
        // Finds the 开启授权 view by its text and casts it to CheckBox; it must already be checked
        // when the editor opens.
        android.widget.CheckBox authorised = (android.widget.CheckBox) findText(root(intention), "开启授权");
        assertTrue("授权框", authorised != null && authorised.isChecked());
        click(intention, R.id.tv_work_address);
        clickInDialog("确定");
        Thread.sleep(1000); // 防连点按真实时间算
        click(intention, R.id.tv_next);
        assertTrue(intention.isFinishing());
        shadowOf(review).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        settle();

        String saved = confirmAndRead(review);
        // After the intention edit, the stored resume must still have recommend "1".
        assertTrue(saved, saved.contains("\"recommend\":\"1\""));
    }

    /** P10 → P14：库内简历改基本信息里的手机号（错误号码被拒），保存后更新到服务器。 */
    @Test
    public void boleChangesThePhoneOfALibraryResume() {
        NewResumeFileActivity review = openReview();
        click(review, R.id.edit_man);
        Intent manIntent = shadowOf(review).getNextStartedActivityForResult().intent;
        ResumeEditManActivity man = open(ResumeEditManActivity.class, manIntent);
        assertTrue(shownText(man).contains("手机号码|"));
        click(man, R.id.telephone);
        Intent phoneIntent = shadowOf(man).getNextStartedActivityForResult().intent;
        EditPersonalActivity phone = open(EditPersonalActivity.class, phoneIntent);
        // The five-digit value must leave the editor open, while the 11-digit number below
        // finishes it.
        type(phone, R.id.edit_content, "12345");
        click(phone, R.id.id_save);
        assertFalse(phone.isFinishing());
        type(phone, R.id.edit_content, "13911112222");
        click(phone, R.id.id_save);
        assertTrue(phone.isFinishing());
        // Unlike the other hand-offs, which send RESULT_OK with no data, this passes the phone
        // editor's real result code and intent, so the new number reaches the person editor.
        shadowOf(man).receiveResult(phoneIntent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        settle();
        click(man, R.id.tv_save);
        assertTrue(man.isFinishing());
        shadowOf(review).receiveResult(manIntent, android.app.Activity.RESULT_OK, null);
        settle();

        String saved = confirmAndRead(review);
        assertTrue(saved, saved.contains("\"telephone\":\"13911112222\""));
    }

    /** P11：进求职意向页时薪资列表没取到（网络断了），点“薪资要求”不闪退；网络好了再点，薪资选择框照常弹出。 */
    @Test
    public void theSalaryFieldWorksAfterTheSalaryListFailedToLoad() throws Exception {
        NewResumeFileActivity review = openReview();
        click(review, R.id.button1);
        Intent edit = shadowOf(review).getNextStartedActivityForResult().intent;
        // Only the opening of the intention editor runs against the unreachable address. The
        // finally block restores the test server's origin, so the salary clicks and later tests
        // reach it again.
        System.setProperty("bole.server", "http://127.0.0.1:1");
        ResumeEditIntentionActivity intention;
        try {
            intention = open(ResumeEditIntentionActivity.class, edit);
        } finally {
            System.setProperty("bole.server", server.origin());
        }
        Thread.sleep(1000); // 防连点按真实时间算
        // The first click comes after the salary list failed to load and must not crash. After
        // another debounce wait, the second click must show the salary dialog.
        click(intention, R.id.tv_salary_ask);
        Thread.sleep(1000);
        click(intention, R.id.tv_salary_ask);
        assertTrue(dialogText(), dialogText().contains("薪资要求"));
    }

    /** P11：库内简历的求职意向不选工作地点就保存，工作地点仍是简历自己的。 */
    @Test
    public void savingTheIntentionWithoutPickingAnAreaKeepsTheResumesArea() throws Exception {
        NewResumeFileActivity review = openReview();
        click(review, R.id.button1);
        Intent edit = shadowOf(review).getNextStartedActivityForResult().intent;
        ResumeEditIntentionActivity intention = open(ResumeEditIntentionActivity.class, edit);
        Thread.sleep(1000); // 防连点按真实时间算
        // Saves without opening the work-area picker.
        click(intention, R.id.tv_next);
        assertTrue(intention.isFinishing());
        shadowOf(review).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        settle();

        String saved = confirmAndRead(review);
        // The stored expectedLocation must still be the resume's own fixture value.
        assertTrue(saved, saved.contains("\"expectedLocation\":\"610113\""));
    }
}
