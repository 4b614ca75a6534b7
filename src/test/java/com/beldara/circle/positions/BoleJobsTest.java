/*
 * Robolectric tests for the bole's job side: browsing and opening positions, collecting and
 * reporting a position, company pages, finding and filtering talent, the bole ranking,
 * recommending to a labour position, share commission and links, and how commission is shown. Most
 * tests start from workPage, which logs in as the bole, opens the main screen on the work tab,
 * switches to a named tab and returns that tab fragment's view. openJob builds on workPage to open
 * one position's details. Several tests change serverData() before any screen opens, so the server
 * replies with the case under test.
 */
package com.beldara.circle.positions;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.PostCollectionActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.BoleRankActivity;
import com.beldara.circle.activity.homeModule.ChoseCandidateActivity;
import com.beldara.circle.activity.homeModule.CompanyDetailsActivity;
import com.beldara.circle.activity.homeModule.LsBoleActivity;
import com.beldara.circle.activity.homeModule.NewShareActivity;
import com.beldara.circle.activity.homeModule.QuickNameResumeListActivity;
import com.beldara.circle.activity.homeModule.RecommendTalent;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.fragment.homeModule.LsResumeFragment;
import com.beldara.circle.fragment.homeModule.LsTalentFragment;
import com.beldara.circle.fragment.homeModule.MoreCandidateFragment;
import com.beldara.circle.fragment.homeModule.MoreJobsFragment;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 伯乐：找职位、看职位、收藏、企业、找人才 (P2, P4, P16, P17, P18, P19, P20, P21)。 */
public class BoleJobsTest extends PositionsScreens {

    /**
     * Set only by workPage. Tests that read intents started from main must call workPage, directly
     * or through openJob, before doing so.
     */
    private MainActivity main;

    /**
     * Clicks the tab by its label and takes the view of the fragment of class cls. root and drain
     * run after the view is taken, and callers read that view only afterwards.
     */
    private View workPage(String tab, Class<? extends androidx.fragment.app.Fragment> cls) {
        loginAs(BOLE_ID);
        main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        clickText(root(main), tab);
        View page = fragment(main, cls).getView();
        root(main);
        drain(main);
        return page;
    }

    /**
     * Opens the 职位 tab, clicks the row containing title, and opens the BoleJobDetailsActivity that
     * the click started.
     */
    private BoleJobDetailsActivity openJob(String title) {
        inRowWith(workPage("职位", MoreJobsFragment.class), title, R.id.layout).performClick();
        BoleJobDetailsActivity job = follow(main, BoleJobDetailsActivity.class);
        root(job);
        drain(job);
        return job;
    }

    /** P2：伯乐的职位页列出可推荐的职位；劳务派遣职位打开劳务详情，其它打开职位详情；详情里“立即推荐”去选简历。 */
    @Test
    public void boleBrowsesPositionsAndStartsARecommendation() {
        // 招聘方陈经理刚登录过：职位详情的 HR 一行写“刚刚活跃”
        post("/bolecircle/signin-pwd", "{\"username\":\"13800000005\",\"password\":\"hr1234567\"}");
        View page = workPage("职位", MoreJobsFragment.class);
        String list = textOf(page);
        assertTrue(list, list.contains("Java 开发工程师") && list.contains("大客户经理"));
        // A labour-dispatch position must open LsBoleActivity instead of the usual detail screen.
        inRowWith(page, "装配操作工", R.id.layout).performClick();
        assertEquals(LsBoleActivity.class.getName(), nextScreen(main));

        inRowWith(page, "Java 开发工程师", R.id.layout).performClick();
        BoleJobDetailsActivity job = follow(main, BoleJobDetailsActivity.class);
        String shown = screen(job);
        assertTrue(shown, shown.contains("Java 开发工程师") && shown.contains("西安云图科技有限公司"));
        assertFalse(shown, shown.contains("确定"));
        // hr_time must read 刚刚活跃 because the recruiter signed in just before this test.
        assertEquals("刚刚活跃", text(job, R.id.hr_time));
        drain(job);
        click(job, R.id.lijituijian);
        // 第一次推荐先弹出推荐规则，读完点“下一步”
        android.widget.PopupWindow rules = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View next = rules.getContentView().findViewById(R.id.toNext);
        next.performClick();
        settle();
        // Once past the rules, the next started intent must be the resume picker. It carries
        // wanfedId 4001, the id of the position opened here.
        Intent pick = nextIntent(job);
        assertEquals(QuickNameResumeListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("4001", pick.getStringExtra("wanfedId"));
    }

    /** P18：在职位详情点收藏，“职位收藏”里出现它；再点一次取消，服务器上不再收藏。 */
    @Test
    public void boleCollectsAPosition() {
        BoleJobDetailsActivity job = openJob("高级产品经理");
        // The collection icon toggles. The first click adds the position, which the collection
        // screen must list; the second removes it, which is checked on the server's collect list,
        // not on screen.
        click(job, R.id.collection_image);
        PostCollectionActivity saved = open(PostCollectionActivity.class);
        assertTrue(screen(saved), screen(saved).contains("高级产品经理"));
        click(job, R.id.collection_image);
        String left = post("/alipay/bolecircle/mp/position-collect-list", "{\"humanId\":\"10001\",\"current\":1,\"size\":10}").toString();
        assertFalse(left, left.contains("高级产品经理"));
    }

    /** X20：伯乐在职位详情点“举报”，打开举报页，举报的是这个职位。 */
    @Test
    public void boleReportsAPosition() {
        BoleJobDetailsActivity job = openJob("高级产品经理");
        clickText(root(job), "举报");
        Intent report = nextIntent(job);
        assertEquals(ReportPageActivity.class.getName(), report.getComponent().getClassName());
        // complaintsId carries the reported position's id, 4003 for this title.
        assertEquals("4003", report.getStringExtra("complaintsId"));
    }

    /** P20：职位详情点公司，打开企业页，显示企业介绍与它的在招职位。 */
    @Test
    public void boleOpensTheCompanyOfAPosition() {
        BoleJobDetailsActivity job = openJob("Java 开发工程师");
        click(job, R.id.qzzwxqgongsitouxiang1);
        CompanyDetailsActivity company = follow(job, CompanyDetailsActivity.class);
        String shown = screen(company);
        assertTrue(shown, shown.contains("西安云图科技有限公司") && shown.contains("Android 开发工程师"));
        // The company page must list that company's own positions only; a position from another
        // company must be absent.
        assertFalse(shown, shown.contains("大客户经理"));
    }

    /** P4：找人才列出求职者；对没有帮找关系的人点“主动帮找”，按钮变“已申请”，对方收到邀请；已建立关系的人点“发私信”进入聊天。 */
    @Test
    public void boleOffersHelpToTalentAndMessagesAConnectedOne() {
        View page = workPage("找人才", MoreCandidateFragment.class);
        // The look button in a talent row changes its label with the relation: 主动帮找 with no
        // relation, 已申请 once help is offered, and 发私信 for an already connected seeker.
        TextView offer = (TextView) inRowWith(page, "赵小花", R.id.look);
        assertEquals("主动帮找", offer.getText().toString());
        offer.performClick();
        settle();
        assertEquals("已申请", offer.getText().toString());
        // The offer is checked from the candidate's side. The find list for humanId 10004 must
        // include this bole's name.
        String invited = post("/candidatefind/find-personal-list", "{\"humanId\":\"10004\",\"findType\":1,\"current\":1,\"size\":10}").toString();
        assertTrue(invited, invited.contains("张伯乐"));

        TextView message = (TextView) inRowWith(page, "王求职", R.id.look);
        assertEquals("发私信", message.getText().toString());
        message.performClick();
        settle();
        Intent chat = nextIntent(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id is humanId 10003 with the suffix _qiuzhi.
        assertEquals("10003_qiuzhi", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    /** P4：找人才点筛选，选职位“UI 设计师”后确定，列表只剩意向是它的赵小花。 */
    @Test
    public void boleFiltersTalentByThePickedPosition() {
        View page = workPage("找人才", MoreCandidateFragment.class);
        page.findViewById(R.id.lin_chose).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // The filter screen is built from the exact intent main asked for. This lets its result
        // intent be handed back through receiveResult as if the screen had returned.
        ActivityController<ChoseCandidateActivity> filter = Robolectric.buildActivity(ChoseCandidateActivity.class, asked.intent).setup();
        click(filter.get(), R.id.chose_job);
        // 选职位页把所选存进 MY_WORK_NAME
        com.beldara.circle.utils.PreferenceUtils.putString(context, "MY_WORK_NAME", "[{\"functionId\":2201,\"functionName\":\"UI 设计师\"}]");
        // Pausing and resuming lets the filter screen pick up the MY_WORK_NAME value that the test
        // wrote without going through the job picker.
        filter.pause().resume();
        click(filter.get(), R.id.yes);
        shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(filter.get()).getResultIntent());
        settle();
        root(main);
        String list = textOf(page);
        assertTrue(list, list.contains("赵小花") && !list.contains("王求职"));
    }

    /** P4：找人才的筛选页选“26-30岁”，32 岁的刘销售不再列出；再在经验里勾“6-8年”，只剩工作 6 年的赵小花。 */
    @Test
    public void boleFiltersTalentByAgeAndExperience() {
        View page = workPage("找人才", MoreCandidateFragment.class);
        page.findViewById(R.id.lin_chose).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        ChoseCandidateActivity filter = Robolectric.buildActivity(ChoseCandidateActivity.class, asked.intent).setup().get();
        ((android.widget.GridView) filter.findViewById(R.id.gridview)).performItemClick(null, 3, 3);
        click(filter, R.id.yes);
        shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        root(main);
        assertTrue(textOf(page), textOf(page).contains("王求职") && textOf(page).contains("赵小花") && !textOf(page).contains("刘销售"));
        page.findViewById(R.id.lin_chose_type).performClick();
        View years = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.GridView) years.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        years.findViewById(R.id.tv_ok).performClick();
        settle();
        root(main);
        assertTrue(textOf(page), textOf(page).contains("赵小花") && !textOf(page).contains("王求职"));
    }

    /** P21：伯乐排行榜列出伯乐；给一位伯乐点赞，赞数加一，服务器记下；再点取消。 */
    @Test
    public void boleLikesABoleOnTheRanking() {
        loginAs(BOLE_ID);
        BoleRankActivity rank = open(BoleRankActivity.class);
        View root = root(rank);
        assertTrue(textOf(root), textOf(root).contains("李伯乐"));
        assertFalse(shownText(rank).contains("完成"));
        // The count and the like button are both found in this bole's row, and the row is found
        // again after the click because root may rebuild it. The server's week-total row must then
        // show the same new number in boleFabulous.
        TextView count = (TextView) inRowWith(root, "李伯乐", R.id.rankCbnum);
        int before = Integer.parseInt(count.getText().toString());
        inRowWith(root, "李伯乐", R.id.rankCb).performClick();
        settle();
        root = root(rank);
        assertEquals(before + 1, Integer.parseInt(((TextView) inRowWith(root, "李伯乐", R.id.rankCbnum)).getText().toString()));
        String liked = post("/ranking/week-total", "{\"humanId\":\"10001\",\"current\":1,\"size\":\"50\",\"sort\":1}").toString();
        assertEquals(String.valueOf(before + 1), boleField(liked, "李伯乐", "boleFabulous"));
    }

    /** P21：我的排名一行在本周榜只数本周的推荐（张伯乐的推荐都在以前），切到总榜数全部。 */
    @Test
    public void weekAndAllTimeBoardsCountTheirOwnRecommendations() {
        loginAs(BOLE_ID);
        BoleRankActivity rank = open(BoleRankActivity.class);
        // On the week board rankNum is 0. text_all switches to the all-time board, where it must
        // read 1.
        assertEquals("0", text(rank, R.id.rankNum));
        click(rank, R.id.text_all);
        assertEquals("1", text(rank, R.id.rankNum));
    }

    /** P21：榜上伯乐多于一页（50 位）时在伯乐排行里用键盘的发送键按名字搜，列表只剩这位伯乐；再往上拉，不混进别的伯乐。 */
    @Test
    public void searchTheRankingByName() throws Exception {
        // Adds 51 boles, with humanId 20001-20051 and boleId 7001-7051, so the board runs past one
        // page of 50.
        for (int i = 1; i <= 51; i++) {
            com.google.gson.JsonObject u = new com.google.gson.JsonObject();
            u.addProperty("humanId", String.valueOf(20000 + i));
            u.addProperty("boleId", String.valueOf(7000 + i));
            u.addProperty("humanName", "新伯乐" + i);
            serverData().getAsJsonArray("users").add(u);
        }
        loginAs(BOLE_ID);
        BoleRankActivity rank = open(BoleRankActivity.class);
        ListView list = rank.findViewById(R.id.rank_listview);
        EditText name = rank.findViewById(R.id.seachName);
        name.setText("李");
        pressImeAction(name);
        // Searching a single character through the IME action must narrow the list to one row.
        // Swiping up then asks for more, and the count must stay at 1, so paging keeps the search
        // filter.
        waitUntil("只剩李伯乐", () -> list.getAdapter().getCount() == 1);
        assertTrue(textOf(list.getAdapter().getView(0, null, list)).contains("李伯乐"));
        swipeUp(rank.findViewById(R.id.refreshLayout));
        assertEquals(1, list.getAdapter().getCount());
    }

    /** P21：榜上没有伯乐时下拉刷新伯乐排行，转圈停下。 */
    @Test
    public void pullingDownAnEmptyRankingStopsSpinning() throws Exception {
        loginAs(SEEKER_ID);
        BoleRankActivity rank = open(BoleRankActivity.class);
        root(rank);
        // Removing boleId from every user leaves no bole on the board. The swipe that follows must
        // still end the refresh.
        for (com.google.gson.JsonElement u : serverData().getAsJsonArray("users")) {
            u.getAsJsonObject().remove("boleId");
        }
        swipeDown(rank.findViewById(R.id.rank_listview));
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = rank.findViewById(R.id.refreshLayout);
        waitUntil("空榜下拉后转圈停下", () -> !refresh.isRefreshing());
    }

    /** P21：断网时下拉刷新伯乐排行，转圈停下。 */
    @Test
    public void pullingDownTheRankingOfflineStopsSpinning() {
        loginAs(SEEKER_ID);
        BoleRankActivity rank = open(BoleRankActivity.class);
        root(rank);
        // With the server stopped, the refresh request fails, and the spinner must still stop.
        server.stop();
        swipeDown(rank.findViewById(R.id.rank_listview));
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = rank.findViewById(R.id.refreshLayout);
        waitUntil("断网下拉后转圈停下", () -> !refresh.isRefreshing());
    }

    /**
     * Parses a ranking reply and walks data.rows for the row whose boleName equals name, returning
     * its key field as a string. Returns null when no row matches.
     */
    private static String boleField(String page, String name, String key) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(page).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("rows")) {
            if (name.equals(e.getAsJsonObject().get("boleName").getAsString())) {
                return e.getAsJsonObject().get(key).getAsString();
            }
        }
        return null;
    }

    /** P17：劳务派遣职位详情点“推荐人才”，在简历库页签里推荐帮找来的人才（直接推荐）和自己上传的简历（先确认已沟通），服务器上多了两条推荐流程。 */
    @Test
    public void boleRecommendsTalentToALabourPosition() {
        inRowWith(workPage("职位", MoreJobsFragment.class), "装配操作工", R.id.layout).performClick();
        LsBoleActivity labour = follow(main, LsBoleActivity.class);
        root(labour);
        drain(labour);
        assertEquals("推荐人才", text(labour, R.id.bt_recommend));
        click(labour, R.id.bt_recommend);
        RecommendTalent talent = follow(labour, RecommendTalent.class);
        View page = fragment(talent, LsResumeFragment.class).getView();
        root(talent);
        assertTrue(textOf(page), textOf(page).contains("王求职") && textOf(page).contains("孙工程师"));
        // 人才页签的每一行都写出学历与工作年限，HR 陈经理的也是
        String talents = textOf(fragment(talent, LsTalentFragment.class).getView());
        assertTrue(talents, talents.contains("陈经理") && !talents.contains("null"));

        inRowWith(page, "王求职", R.id.tv_ls_recommend).performClick();
        settle();
        inRowWith(root(talent), "孙工程师", R.id.tv_ls_recommend).performClick();
        settle();
        // Only the uploaded resume asks for confirmation that contact was made. The helped talent
        // is recommended with no dialog, so a single clickInDialog follows the second click.
        clickInDialog("已沟通确认");
        java.util.List<String> labourFlows = new java.util.ArrayList<>();
        // Collects the names on process records for jobWanfedId 4004, the labour position. After
        // sorting they must be exactly the two people recommended, no more.
        for (com.google.gson.JsonElement e : post("/process/list-V2", "{\"humanId\":\"10001\",\"processType\":0,\"current\":1,\"size\":20}")
                .getAsJsonObject("data").getAsJsonArray("records")) {
            if ("4004".equals(e.getAsJsonObject().get("jobWanfedId").getAsString())) {
                labourFlows.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        // 两条流程可能在同一秒内建立，顺序不定
        java.util.Collections.sort(labourFlows);
        assertEquals(java.util.Arrays.asList("孙工程师", "王求职"), labourFlows);
    }

    /** P19：猎聘职位点“推荐好友得佣金”：分佣按这个职位的佣金（8000 元）算。 */
    @Test
    public void boleSeesTheShareCommissionOfAPosition() {
        BoleJobDetailsActivity job = openJob("高级产品经理");
        click(job, R.id.ll_recommend_friends);
        String shown = dialogText();
        // The position's 8000 commission must split as 7200.00 to the direct bole and 800.00
        // shared among indirect referrers, which is 90% and 10%.
        assertTrue(shown, shown.contains("直接伯乐全流程服务得7200.00元佣金，间接推荐人平分800.00元佣金"));
    }

    /** P19：职位详情点分享，切到“职位链接”，点复制：剪贴板里是服务器给的小程序链接，带着这个职位和分享人。 */
    @Test
    public void boleCopiesTheShareLinkOfAPosition() {
        BoleJobDetailsActivity job = openJob("Java 开发工程师");
        click(job, R.id.relative_share);
        NewShareActivity share = follow(job, NewShareActivity.class);
        clickText(root(share), "职位链接");
        click(share, R.id.savemip);
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Takes the first clip item. The link must carry jobWanfedId=4001 for this position and
        // shareHumanId=10001 for the sharing bole.
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://wxaurl.example/") && link.contains("jobWanfedId=4001")
                && link.contains("shareHumanId=10001"));
    }

    /** P18：取消了唯一的收藏后回到“职位收藏”：列表空了，显示“暂无收藏的岗位”。 */
    @Test
    public void uncollectedPositionLeavesTheCollectionList() {
        BoleJobDetailsActivity job = openJob("高级产品经理");
        click(job, R.id.collection_image);
        // The collection screen is held through a controller so it can be paused while the
        // position is uncollected and resumed afterwards. The resume must refresh the list to its
        // empty state.
        ActivityController<PostCollectionActivity> saved = Robolectric.buildActivity(PostCollectionActivity.class).setup();
        assertTrue(screen(saved.get()).contains("高级产品经理"));
        saved.pause();
        click(job, R.id.collection_image);
        saved.resume();
        String shown = screen(saved.get());
        assertTrue(shown, shown.contains("暂无收藏的岗位") && !shown.contains("高级产品经理"));
    }

    /** 伯乐打开追加佣金是整数（没有小数点）的职位：佣金写作“佣金+追加”，详情照常显示。 */
    @Test
    public void wholeAppendCommissionIsShownBesideTheCommission() throws Exception {
        // Sets the first position's appendCommission to 500 with no decimal point. commissionp
        // must read 2000+500元: the base commission, then the extra.
        serverData().getAsJsonArray("positions").get(0).getAsJsonObject().addProperty("appendCommission", "500");
        BoleJobDetailsActivity job = openJob("Java 开发工程师");
        assertEquals("2000+500元", text(job, R.id.commissionp));
    }

    /** P20：企业页的在招职位里，追加佣金写成不带小数点的整数（500）时，这一行照样显示“佣金 3000+500元”。 */
    @Test
    public void boleSeesAWholeNumberExtraCommissionOnTheCompanyPage() throws Exception {
        // Only position 4002 gets the whole-number extra. The company page for enterId 3001 must
        // then show that row as 佣金 3000+500元.
        for (com.google.gson.JsonElement p : serverData().getAsJsonArray("positions")) {
            if ("4002".equals(p.getAsJsonObject().get("jobWanfedId").getAsString())) {
                p.getAsJsonObject().addProperty("appendCommission", "500");
            }
        }
        loginAs(BOLE_ID);
        CompanyDetailsActivity company = open(CompanyDetailsActivity.class,
                new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", "3001"));
        String shown = screen(company);
        assertTrue(shown, shown.contains("Android 开发工程师") && shown.contains("佣金 3000+500元"));
    }

    /** P20：还没有评分的企业（服务器不给诚信分）：企业页照常打开，显示企业名。 */
    @Test
    public void aCompanyWithNoRatingYetOpens() throws Exception {
        // Removing compSincerity from the first company makes the server answer without a rating.
        serverData().getAsJsonArray("companies").get(0).getAsJsonObject().remove("compSincerity");
        loginAs(BOLE_ID);
        CompanyDetailsActivity company = open(CompanyDetailsActivity.class,
                new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", "3001"));
        assertTrue(screen(company), screen(company).contains("西安云图科技有限公司"));
    }

    /** P2：相似职位里有一条追加佣金是整数（没有小数点）：职位详情照常显示它的佣金。 */
    @Test
    public void aSimilarJobWithAWholeExtraCommissionIsShown() throws Exception {
        // Position 4002 must appear among the similar jobs under Java 开发工程师, so its whole-number
        // extra shows there as +500元.
        for (com.google.gson.JsonElement p : serverData().getAsJsonArray("positions")) {
            if ("4002".equals(p.getAsJsonObject().get("jobWanfedId").getAsString())) {
                p.getAsJsonObject().addProperty("appendCommission", "500");
            }
        }
        BoleJobDetailsActivity job = openJob("Java 开发工程师");
        assertTrue(screen(job), screen(job).contains("+500元"));
    }
}
