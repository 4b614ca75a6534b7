/*
 * Robolectric tests that drive the job seeker's screens end to end: browsing, sorting and
 * filtering positions, applying for help from a bole through a job's details, listing, adding and
 * filtering boles and exclusive boles, and checking that refresh spinners stop when the network
 * fails, the login has expired or a page comes back empty. Each test logs in with loginAs, opens a
 * screen, acts on its views, then calls settle and root before reading text. Server-side effects
 * are checked by posting to the server's endpoints directly. The private helpers above the tests
 * share the steps used repeatedly: reaching the positions page, reading list rows, opening the
 * sort popup, opening a job and picking an industry filter.
 */
package com.beldara.circle.positions;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import android.app.Dialog;

import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.circle.activity.MatchResultActivity;
import org.robolectric.shadows.ShadowDialog;
import com.beldara.circle.activity.homeModule.ChoiceTwoActivity;
import com.beldara.circle.activity.homeModule.ExclusiveBoleActivity;
import com.beldara.circle.activity.homeModule.MoreJobsActivity;
import com.beldara.circle.activity.homeModule.RecomeJobActivity;
import com.beldara.circle.activity.homeModule.SearchExclusiveBoleActivity2;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.fragment.homeModule.MoreBoleFragment;
import com.beldara.circle.fragment.homeModule.MoreJobsQiuFragment;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 求职者：找职位、看职位并经伯乐申请、找伯乐、专属伯乐 (P1, P3, P15, P22)。 */
public class SeekerPositionsTest extends PositionsScreens {

    /**
     * Taps the visible text 职位 on the main screen, then returns the view of the
     * MoreJobsQiuFragment now shown. That fragment must already be attached, because getView is
     * used without a null check.
     */
    private View jobsPage(MainActivity main) {
        clickText(root(main), "职位");
        View page = fragment(main, MoreJobsQiuFragment.class).getView();
        root(main);
        return page;
    }

    /**
     * Reads child index 0, which is the first row on screen rather than adapter position 0. The
     * list must be laid out with at least one child, otherwise getChildAt returns null and the
     * call throws.
     */
    private static String firstRowTitle(View page) {
        ListView lv = page.findViewById(R.id.listView);
        return ((TextView) lv.getChildAt(0).findViewById(R.id.qzlbzhiwei)).getText().toString();
    }

    /** P1：工作页签 → 职位，列出全部职位；点“最新”按更新时间、点“附近”按距离重排；点一行打开该职位。 */
    @Test
    public void seekerBrowsesSortsAndOpensPositions() {
        loginAs(SEEKER_ID);
        // The index extra 1 opens MainActivity on the work tab, as every test here that starts
        // from MainActivity does.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        View page = jobsPage(main);
        String list = textOf(page);
        // The whole list text is passed as the failure message, so a miss prints what was actually
        // shown.
        assertTrue(list, list.contains("Java 开发工程师") && list.contains("装配操作工") && list.contains("UI 设计师"));
        assertEquals("Java 开发工程师", firstRowTitle(page));

        // With 最新 the order is by update time, so 大客户经理 moves ahead of Java 开发工程师, which led the
        // default order.
        page.findViewById(R.id.tv_zuixin).performClick();
        settle();
        root(main);
        assertEquals("大客户经理", firstRowTitle(page));

        // 排序弹框选“薪资排序”：薪资最高的排到最前
        page.findViewById(R.id.lin_chose).performClick();
        // The sort options live in a popup window, so the grid is reached through the
        // application's latest popup rather than from page.
        android.widget.GridView grid = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gridview);
        // Position 1 with id 1 picks the second option, which the next test shows is 薪资排序;
        // performItemClick hands the null view straight to the listener.
        grid.performItemClick(null, 1, 1);
        settle();
        root(main);
        assertEquals("Android 开发工程师", firstRowTitle(page));

        // 点“附近”，定位在长安区：最近的装配操作工排到最前
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        page.findViewById(R.id.tv_fujin).performClick();
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(34.15);
        here.setLongitude(108.95);
        shadowOf((android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        settle();
        root(main);
        assertEquals("装配操作工", firstRowTitle(page));

        // The tap goes to the row's R.id.layout view found by its title, not to the title text
        // itself.
        inRowWith(page, "高级产品经理", R.id.layout).performClick();
        BoleQiuJobDetailsActivity job = follow(main, BoleQiuJobDetailsActivity.class);
        String shown = screen(job);
        assertTrue(shown, shown.contains("高级产品经理") && shown.contains("李伯乐"));
        assertFalse(shown, shown.contains("确定"));
    }

    /** P1：排序弹框标出当前的排序：默认“综合排序”，选了“薪资排序”后再打开标出的是它。 */
    @Test
    public void sortPopupMarksTheCurrentSort() {
        loginAs(SEEKER_ID);
        View page = jobsPage(open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1)));
        android.widget.GridView grid = sortGrid(page);
        assertEquals("综合排序", markedSort(grid));
        grid.performItemClick(null, 1, 1);
        settle();
        // sortGrid opens a new popup, so the mark read here comes from the sort the screen kept,
        // not from the earlier grid.
        assertEquals("薪资排序", markedSort(sortGrid(page)));
    }

    /** 点排序打开弹框，返回它的选项格。 */
    private static android.widget.GridView sortGrid(View page) {
        page.findViewById(R.id.lin_chose).performClick();
        View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is laid out before the search so the grid's children exist when
        // markedSort walks them.
        layout(pop);
        return pop.findViewById(R.id.gridview);
    }

    /** 选项格里以主色标出的那一项。 */
    private String markedSort(android.widget.GridView grid) {
        // Walks only the grid children that exist and returns the first whose text color equals
        // mainColor. If none matches it returns null, and the caller's assertEquals then fails
        // showing null.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView t = grid.getChildAt(i).findViewById(R.id.text);
            if (t.getCurrentTextColor() == context.getColor(R.color.mainColor)) {
                return t.getText().toString();
            }
        }
        return null;
    }

    /**
     * Opens the work tab, taps the row titled title and returns the screen it started as cls. The
     * caller must know which details screen that row opens: LsActivity for 装配操作工 and
     * BoleQiuJobDetailsActivity for 高级产品经理 here.
     */
    private <T extends android.app.Activity> T openJob(String title, Class<T> cls) {
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        inRowWith(jobsPage(main), title, R.id.layout).performClick();
        T job = follow(main, cls);
        root(job);
        drain(job);
        return job;
    }

    /** P15：劳务派遣职位详情里点“帮我推荐”向伯乐申请帮找，成功框里进入与伯乐的聊天；伯乐收到这条帮找申请。 */
    @Test
    public void seekerAppliesThroughTheBole() {
        loginAs(SEEKER_ID);
        LsActivity job = openJob("装配操作工", LsActivity.class);
        assertEquals("帮我推荐", text(job, R.id.bt_bangwotuijian));
        click(job, R.id.bt_bangwotuijian);
        // The success dialog is taken as the latest dialog, so it must be the one the tap opened;
        // its R.id.to button leads to the chat.
        Dialog ok = ShadowDialog.getLatestDialog();
        layoutDialog(ok).findViewById(R.id.to).performClick();
        settle();

        Intent chat = nextIntent(job);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("10002_bole", info.getId());
        assertEquals("4004", info.getJobWanfedId());
        // The application is confirmed on the server by asking for the find-bole list of humanId
        // 10002 with findType 2, page 1 of size 10. The seeker's name must appear in the reply.
        JsonObject asked = post("/candidatefind/find-bole-list", "{\"humanId\":\"10002\",\"findType\":2,\"current\":1,\"size\":10}");
        assertTrue(asked.toString(), asked.toString().contains("王求职"));
    }

    /** 简历不完整的求职者申请帮找：服务器拒绝 (state 10)，弹出“完善个人简历”，去完善打开我的简历；伯乐那里没有申请。 */
    @Test
    public void incompleteResumeIsSentToFinishIt() {
        loginAs("10005");
        LsActivity job = openJob("装配操作工", LsActivity.class);
        click(job, R.id.bt_bangwotuijian);
        // dialogText is called twice: once for the failure message and once for the check itself.
        assertTrue(dialogText(), dialogText().contains("完善简历"));
        layoutDialog(ShadowDialog.getLatestDialog()).findViewById(R.id.to).performClick();
        settle();
        assertEquals(NewResumeActivity.class.getName(), nextScreen(job));
        JsonObject asked = post("/candidatefind/find-bole-list", "{\"humanId\":\"10002\",\"findType\":2,\"current\":1,\"size\":10}");
        // The same query must not contain 陈经理, so the refused request left nothing on the bole's
        // side.
        assertFalse(asked.toString(), asked.toString().contains("陈经理"));
    }

    /** P15：职位详情里点“换一个”换一位推荐伯乐，点头像打开这位伯乐的主页；举报打开举报页。 */
    @Test
    public void seekerSwitchesTheRecommendedBole() {
        loginAs(SEEKER_ID);
        BoleQiuJobDetailsActivity job = openJob("高级产品经理", BoleQiuJobDetailsActivity.class);
        assertEquals("李伯乐", text(job, R.id.tv_bole_name));
        // After ivqiuzhi the shown name must be non-empty and differ from 李伯乐.
        click(job, R.id.ivqiuzhi);
        String other = text(job, R.id.tv_bole_name);
        assertFalse(other.isEmpty() || other.equals("李伯乐"));
        click(job, R.id.cv_boleHeadImage);
        Intent home = nextIntent(job);
        assertEquals(MatchResultActivity.class.getName(), home.getComponent().getClassName());
        // Finds the switched bole's humanId in the server's recommend list (page 1, size 50). If
        // several records share the name the last one wins; if none matches, shownId stays null
        // and the assertion fails.
        String shownId = null;
        for (com.google.gson.JsonElement e : post("/bolecircle/recommend/listBole", "{\"current\":1,\"size\":50}")
                .getAsJsonObject("data").getAsJsonArray("records")) {
            if (other.equals(e.getAsJsonObject().get("boleName").getAsString())) {
                shownId = e.getAsJsonObject().get("humanId").getAsString();
            }
        }
        // In this assertEquals, other is only the failure message; shownId is compared with the
        // humanId extra.
        assertEquals(other, shownId, home.getStringExtra("humanId"));

        // 举报这个职位
        click(job, R.id.ivjubao);
        Intent report = nextIntent(job);
        assertEquals(ReportPageActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("4003", report.getStringExtra("complaintsId"));
    }

    /** P3：伯乐页签列出伯乐，列表占满页签下部；向还没关系的伯乐“申请帮找”，弹出成功框，伯乐收到申请；已建立关系的伯乐显示“发私信”。 */
    @Test
    public void seekerAsksABoleForHelp() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        View page = fragment(main, MoreBoleFragment.class).getView();
        root(main);
        // The refresh layout's bottom must equal the page height, so the list reaches the tab
        // page's lower edge.
        assertEquals(page.getHeight(), page.findViewById(R.id.refreshLayout).getBottom());
        // Rows are found by bole name, and the text of their R.id.look button shows the
        // relationship: 发私信 for an existing one, 申请帮找 otherwise.
        assertEquals("发私信", ((TextView) inRowWith(page, "张伯乐", R.id.look)).getText().toString());
        TextView ask = (TextView) inRowWith(page, "李伯乐", R.id.look);
        assertEquals("申请帮找", ask.getText().toString());
        ask.performClick();
        settle();
        assertTrue(dialogText(), ShadowDialog.getLatestDialog().isShowing());
        JsonObject asked = post("/candidatefind/find-bole-list", "{\"humanId\":\"10002\",\"findType\":2,\"current\":1,\"size\":10}");
        assertTrue(asked.toString(), asked.toString().contains("王求职"));
    }

    /** P3：向伯乐申请帮找成功并点“确定”后上拉，列表重画，这一行仍是“已申请”。 */
    @Test
    public void anAppliedBoleStaysAppliedWhenTheListRedraws() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        View page = fragment(main, MoreBoleFragment.class).getView();
        root(main);
        inRowWith(page, "李伯乐", R.id.look).performClick();
        settle();
        // The success dialog is confirmed before swipeUp, so the redraw checked below happens
        // after the dialog flow ends.
        clickInDialog("确定");
        swipeUp(page.findViewById(R.id.refreshLayout));
        root(main);
        assertEquals("已申请", ((TextView) inRowWith(page, "李伯乐", R.id.look)).getText().toString());
    }

    /** P22：专属伯乐列出已接受帮找的伯乐，点“发私信”与他聊天。 */
    @Test
    public void seekerSeesExclusiveBoles() {
        loginAs(SEEKER_ID);
        ExclusiveBoleActivity mine = open(ExclusiveBoleActivity.class);
        String shown = screen(mine);
        assertTrue(shown, shown.contains("张伯乐"));
        assertFalse(shown, shown.contains("李伯乐"));
        View list = mine.findViewById(R.id.mPageStatus);
        // The list's bottom must match its parent's height, so the list fills its container down
        // to the edge.
        assertEquals(((View) list.getParent()).getHeight(), list.getBottom());
        drain(mine);
        inRowWith(root(mine), "张伯乐", R.id.look).performClick();
        settle();
        Intent chat = nextIntent(mine);
        assertEquals("10001_bole", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    /** P22：搜寻专属伯乐，把一位还没关系的伯乐加为专属伯乐，按钮变“已添加”，伯乐收到申请。 */
    @Test
    public void seekerAddsAnExclusiveBole() {
        loginAs(SEEKER_ID);
        SearchExclusiveBoleActivity2 search = open(SearchExclusiveBoleActivity2.class);
        // Advances the main looper's clock by 3.5 s so delayed work posted by the search screen
        // runs before the list is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        View list = search.findViewById(R.id.recyclerView);
        root(search);
        assertEquals("已添加", ((TextView) inRowWith(list, "张伯乐", R.id.look)).getText().toString());
        TextView add = (TextView) inRowWith(list, "李伯乐", R.id.look);
        assertEquals("+ 专属伯乐", add.getText().toString());
        add.performClick();
        settle();
        // add is the same TextView before and after the tap, so its text must change in place
        // without a redraw of the row.
        assertEquals("已添加", add.getText().toString());
        JsonObject asked = post("/candidatefind/find-bole-list", "{\"humanId\":\"10002\",\"findType\":2,\"current\":1,\"size\":10}");
        assertTrue(asked.toString(), asked.toString().contains("王求职"));
    }

    /** 点 from 里 page 上的“筛选”，在行业页选 top → sub，保存。 */
    private void pickIndustry(android.app.Activity from, View page, String top, String sub) {
        drain(from);
        page.findViewById(R.id.tv_shanxuan).performClick();
        settle();
        ChoiceTwoActivity choice = follow(from, ChoiceTwoActivity.class);
        // The 清空 text confirms the industry chooser opened before anything is picked in it.
        assertTrue(shownText(choice).contains("清空"));
        inRowWith(root(choice), top, R.id.ll_item).performClick();
        settle();
        clickText(root(choice), sub);
        click(choice, R.id.tv_save);
        // Saving must finish the chooser so the choice returns to from.
        assertTrue(choice.isFinishing());
    }

    /** P3：伯乐页签按擅长行业筛选（制造业 → 汽车），只剩擅长汽车行业的伯乐。 */
    @Test
    public void seekerFiltersBolesByIndustry() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        View page = fragment(main, MoreBoleFragment.class).getView();
        root(main);
        pickIndustry(main, page, "制造业", "汽车");
        // root(main) runs inside the condition, so it is called on each poll before the text is
        // read. The wait ends once 张伯乐 is gone.
        waitUntil("筛选后的列表", () -> root(main) != null && !textOf(page).contains("张伯乐"));
        assertTrue(textOf(page), textOf(page).contains("李伯乐") && textOf(page).contains("郑伯乐"));
    }

    /** P22：专属伯乐按行业筛选（制造业 → 汽车）：唯一的专属伯乐张伯乐不擅长汽车，列表里没有他了。 */
    @Test
    public void seekerFiltersExclusiveBolesByIndustry() {
        loginAs(SEEKER_ID);
        ExclusiveBoleActivity mine = open(ExclusiveBoleActivity.class);
        assertTrue(screen(mine).contains("张伯乐"));
        pickIndustry(mine, root(mine), "制造业", "汽车");
        waitUntil("筛选后的列表", () -> !screen(mine).contains("张伯乐"));
    }

    /** P1：职位页“筛选”选行业（互联网 → 软件服务）后，列表只剩这个行业的职位，筛选数显示 1。 */
    @Test
    public void seekerFiltersPositionsByIndustry() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        View page = jobsPage(main);
        pickIndustry(main, page, "互联网", "软件服务");
        root(main);
        String list = textOf(page);
        assertTrue(list, list.contains("Java 开发工程师") && list.contains("Android 开发工程师"));
        assertFalse(list, list.contains("装配操作工") || list.contains("高级产品经理"));
        // A single chosen industry makes the filter count read 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_shanxuan_num)).getText().toString());
    }

    /** 劳务派遣职位详情点地址，选“百度地图”（已安装）打开到职位的导航；再点一次仍是同一坐标（纬度在前）。 */
    @Test
    public void seekerNavigatesToTheJobTwice() {
        loginAs(SEEKER_ID);
        // Registers a package with this name in the shadow package manager, so the screen finds
        // the map app installed and offers it.
        android.content.pm.PackageInfo baidu = new android.content.pm.PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(context.getPackageManager()).installPackage(baidu);
        LsActivity job = openJob("装配操作工", LsActivity.class);
        // getNextStartedActivity removes each intent it returns, so each pass reads the intent
        // started by its own tap.
        for (int tap = 1; tap <= 2; tap++) {
            click(job, R.id.ll_map);
            clickInDialog("百度地图");
            Intent map = shadowOf(job).getNextStartedActivity();
            assertTrue("tap " + tap + ": no map opened", map != null);
            // The data must carry latitude then longitude with four decimals, closed by "|": 34.15
            // gives 34.1500 and 108.95 gives 108.9500.
            assertTrue(map.getDataString(), map.getDataString().contains("latlng:34.1500,108.9500|"));
        }
    }

    /** P22：搜寻专属伯乐，点“继续”搜下一页（最后一页不足五位伯乐），界面照常显示，还能再点“继续”。 */
    @Test
    public void seekerContinuesToTheLastPageOfBoles() {
        loginAs(SEEKER_ID);
        SearchExclusiveBoleActivity2 search = open(SearchExclusiveBoleActivity2.class);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        click(search, R.id.tv_continue);
        // The next page needs the same 3.5 s advance of the looper clock as the first page did.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        assertTrue(visible(search.findViewById(R.id.tv_continue)));
        // After the last page the continue control must still be visible, and no list row text may
        // contain 伯乐.
        assertFalse(textOf(search.findViewById(R.id.recyclerView)).contains("伯乐"));
    }

    /** P1：筛选页选岗位类型“兼职”并确定，再打开筛选页确定：仍是兼职，发布来源仍是不限。 */
    @Test
    public void seekerReopensTheFilterAfterPickingPartTime() {
        loginAs(SEEKER_ID);
        com.beldara.circle.activity.homeModule.ScreeningActivity first =
                open(com.beldara.circle.activity.homeModule.ScreeningActivity.class);
        click(first, R.id.text_bl_jz);
        click(first, R.id.yes);
        android.app.Activity again = open(com.beldara.circle.activity.homeModule.ScreeningActivity.class);
        click(again, R.id.yes);
        // Reads the result of the second instance. The -1 defaults make a missing extra fail; 1 is
        // the part-time choice and 0 is the untouched publish source.
        Intent result = shadowOf(again).getResultIntent();
        assertEquals(1, result.getIntExtra("jobType", -1));
        assertEquals(0, result.getIntExtra("publishSource", -1));
        // A third instance is opened only to press rest after the assertions.
        click(open(com.beldara.circle.activity.homeModule.ScreeningActivity.class), R.id.rest);
    }

    /** P22：断网时在专属伯乐上往下拉，转圈停下。 */
    @Test
    public void exclusiveBolesPulledDownWithoutNetworkStopSpinning() {
        loginAs(SEEKER_ID);
        ExclusiveBoleActivity mine = open(ExclusiveBoleActivity.class);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = mine.findViewById(R.id.swiperefreshlayout);
        // The server property is changed after open, so the first load succeeds and only the pull
        // meets the unreachable loopback port 1.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(refresh);
        // Only the spinner is checked; the list contents after the failed pull are not.
        waitUntil("断网下拉后转圈停下", () -> !refresh.isRefreshing());
    }

    /** P22：登录已失效（服务器回 30001）时在专属伯乐上往下拉，转圈也停下。 */
    @Test
    public void exclusiveBolesPulledDownWithAnExpiredLoginStopSpinning() {
        loginAs("19999");
        ExclusiveBoleActivity mine = open(ExclusiveBoleActivity.class);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = mine.findViewById(R.id.swiperefreshlayout);
        swipeDown(refresh);
        waitUntil("下拉后转圈停下", () -> !refresh.isRefreshing());
    }

    /** 职位列表：断网时往下拉，转圈停下并提示网络异常。 */
    @Test
    public void jobListPulledDownWithoutNetworkStopsSpinning() {
        loginAs(SEEKER_ID);
        MoreJobsActivity jobs = open(MoreJobsActivity.class);
        // The property is set after open, so only the pull-down request fails.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(jobs.findViewById(R.id.refreshLayout));
        waitUntilStopped("断网下拉后转圈停下", jobs.findViewById(R.id.refreshLayout));
        // The toast text is read from the view of the latest toast.
        String toast = textOf(org.robolectric.shadows.ShadowToast.getLatestToast().getView());
        assertTrue(toast, toast.contains("网络异常，请稍后重试"));
    }

    /** 推荐职位：断网时打开，页面不停在“加载中”；往下拉，转圈停下。 */
    @Test
    public void recommendedJobsOpenedWithoutNetworkStopLoading() {
        loginAs(SEEKER_ID);
        // Here the property is set before open, so the very first load already fails.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        RecomeJobActivity jobs = open(RecomeJobActivity.class);
        com.beldara.circle.custom.pagestatus.PageStatus status = jobs.findViewById(R.id.mPageStatus);
        // Any page status other than LOADING ends the wait.
        waitUntil("断网打开后不再加载中", () -> status.getPageStatus() != com.beldara.circle.custom.pagestatus.PageStatusValue.LOADING);
        swipeDown(jobs.findViewById(R.id.refreshLayout));
        waitUntilStopped("断网下拉后转圈停下", jobs.findViewById(R.id.refreshLayout));
    }

    /** 推荐职位：服务器上的推荐职位都没了，往下拉得到空的第一页，转圈也停下。 */
    @Test
    public void recommendedJobsPulledDownToAnEmptyPageStopSpinning() throws Exception {
        loginAs(SEEKER_ID);
        RecomeJobActivity jobs = open(RecomeJobActivity.class);
        // JsonObject.add replaces an existing member, so the server's contents becomes an empty
        // array before the pull. The swipe goes to listViewRecomms, while the wait watches
        // refreshLayout.
        serverData().add("contents", new com.google.gson.JsonArray());
        swipeDown(jobs.findViewById(R.id.listViewRecomms));
        waitUntilStopped("空页后转圈停下", jobs.findViewById(R.id.refreshLayout));
    }
}
