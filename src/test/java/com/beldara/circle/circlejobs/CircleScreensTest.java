/*
 * Exercises standalone circle screens through Robolectric against the test server: online
 * matching, two people-nearby screens, quick hiring with its filter screen, advanced search and a
 * test page. Each test logs in, opens an activity and waits for text read from the view tree by
 * cardsText. It then drives clicks and checks the next Intent, the screen's text, or the server's
 * data, which it reads by posting JSON directly. The quick-hiring filter tests share the hiring
 * field, which openHiringQuickly sets and openFilter reads, so openFilter must run after it. The
 * same @Before and @After hooks as the message tests reset the cached preferences and the default
 * EventBus between tests.
 */
package com.beldara.circle.circlejobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.circle.activity.AdvancedSearchActivity;
import com.beldara.circle.circle.activity.ChoseCandidateActivity2;
import com.beldara.circle.circle.activity.HiringQuicklyActivity;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.circle.activity.OnlineMatchActivity;
import com.beldara.circle.circle.activity.PeopleNearbyActivity;
import com.beldara.circle.circle.activity.TestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子里的独立界面：在线匹配 C5、附近的人和清除位置 C6、速招速聘和筛选 C7、高级搜索 C8、测试页 C16。
 */
public class CircleScreensTest extends BoleAppTestBase {

    /** PreferenceUtils 把第一个测试的 SharedPreferences 存在静态字段里；每个测试重新打开本次应用的。 */
    /** 本测试的界面不销毁，它们留在 EventBus 里的订阅随默认实例一起丢掉，不带到下一个测试。 */
    @org.junit.After
    public void dropSubscribers() throws Exception {
        // Clearing the static instance drops the subscribers that screens and SearchCatcher
        // registered during this test.
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @org.junit.Before
    public void freshPreferences() throws Exception {
        // Runs before each test so that preference reads start from this test's application.
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }


    /** 像应用一样向服务器发一个请求，返回回复正文。 */
    private String post(String path, String json) throws Exception {
        // Unlike the helper in the message tests, this one lets checked exceptions through.
        // followList and the lambda in the nearby-connections test wrap them where a lambda needs
        // it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Collects every TextView's text followed by '|' without checking visibility, so text in
     * hidden views counts too. For example, the two-label action row yields "下一个|关注|".
     */
    private static String cardsText(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(cardsText(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private String followList(String json) {
        try {
            return post("/bolecircle/follow/listFollow", json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 等到这个控件里出现这段文字（超时则连同它的文字一起报错）。 */
    private void waitForText(android.view.View root, String expected) {
        try {
            waitUntil(expected, () -> cardsText(root).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + cardsText(root));
        }
    }

    /** 等到这个界面打开下一个界面，返回它的 Intent。 */
    private Intent waitForNext(Activity activity) {
        // The one-element array lets the lambda store the intent. Each poll removes one recorded
        // intent, and polling stops at the first non-null one, which is returned.
        Intent[] next = new Intent[1];
        waitUntil("next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void onlineMatchOpensTheMatchedPersonsHomepage() {
        loginAs(SEEKER_ID);
        OnlineMatchActivity activity = open(OnlineMatchActivity.class);
        // 两秒后才去匹配
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = waitForNext(activity);
        assertEquals(MatchResultActivity.class.getName(), next.getComponent().getClassName());
        String matched = next.getStringExtra("humanId");
        // The matched id must be non-empty and must not be the logged-in user, and the match
        // screen must finish after handing off.
        assertTrue(matched, matched != null && !matched.isEmpty() && !SEEKER_ID.equals(matched));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void peopleNearbyShowsTheNearestAndFollowsThem() throws Exception {
        loginAs(SEEKER_ID);
        // Location permission is granted on the application's shadow before the screen opens.
        shadowOf(context.getApplicationContext() instanceof android.app.Application
                ? (android.app.Application) context.getApplicationContext() : null)
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PeopleNearbyActivity activity = open(PeopleNearbyActivity.class);
        // A card is shown once tv_location begins with "距您".
        waitUntil("卡片", () -> text(activity, R.id.tv_location).startsWith("距您"));
        // 默认定位在西安；离得最近的是刘销售（约 7.6 公里），他在最上面的卡片上
        String cards = cardsText(activity.findViewById(R.id.stackView));
        // Although the comment gives about 7.6 km, the card must show "距您7公里", so the displayed
        // distance drops the fraction.
        assertTrue(cards, cards.contains("刘销售|") && cards.contains("距您7公里"));
        String follows = "{\"humanId\":\"" + SEEKER_ID + "\"}";
        // Before the click, the server's follow list lacks this person, so the later poll proves
        // that the click added them.
        assertFalse(post("/bolecircle/follow/listFollow", follows).contains("刘销售"));
        // The action row must hold exactly these two labels, in this order.
        assertEquals("下一个|关注|", cardsText((android.view.View) activity.findViewById(R.id.ll_attention).getParent()));
        click(activity, R.id.ll_attention);
        waitUntil("关注", () -> followList(follows).contains("刘销售"));
        // 关注过的卡片被拿掉
        assertFalse(cardsText(activity.findViewById(R.id.stackView)).contains("刘销售|"));
    }

    @Test
    public void hiringQuicklyListsCandidatesAndSearchesByName() {
        loginAs(BOLE_ID);
        HiringQuicklyActivity activity = open(HiringQuicklyActivity.class);
        android.widget.ListView list = activity.findViewById(R.id.listView);
        waitForText(list, "李伯乐|");
        // 每一行都写出年龄，没写过简历的伯乐也一样
        assertFalse(cardsText(list), cardsText(list).contains("null岁"));
        // 输入名字，按键盘上的发送
        typeAndPressAction(activity.findViewById(R.id.et_search), "王求职");
        waitForText(list, "王求职|");
        assertFalse(cardsText(list), cardsText(list).contains("李伯乐|"));
    }

    /**
     * Null until openHiringQuickly runs in the current test. JUnit makes a new instance per test,
     * so it never carries over.
     */
    private HiringQuicklyActivity hiring;

    /** 以伯乐打开快速招人，等候选人列表出来。 */
    private android.widget.ListView openHiringQuickly() {
        loginAs(BOLE_ID);
        hiring = open(HiringQuicklyActivity.class);
        android.widget.ListView list = hiring.findViewById(R.id.listView);
        waitForText(list, "李伯乐|");
        return list;
    }

    /** 点“筛选”，返回打开筛选页的请求。 */
    private org.robolectric.shadows.ShadowActivity.IntentForResult openFilter() {
        // The label check ensures the control is the filter. getNextStartedActivityForResult then
        // returns the intent together with its request code, so the result can be delivered by
        // hand.
        assertEquals("筛选|", cardsText(hiring.findViewById(R.id.lin_chose)));
        click(hiring, R.id.lin_chose);
        return shadowOf(hiring).getNextStartedActivityForResult();
    }

    @Test
    public void hiringQuicklyFiltersByTheJobPickedInTheFilterScreen() {
        android.widget.ListView list = openHiringQuickly();
        // 筛选页：选职位（选职位页把所选存进 MY_WORK_NAME），性别不限，确定
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = openFilter();
        // The filter screen is built from the recorded intent. Its result is later passed back to
        // hiring by hand through receiveResult.
        org.robolectric.android.controller.ActivityController<ChoseCandidateActivity2> filter =
                org.robolectric.Robolectric.buildActivity(ChoseCandidateActivity2.class, forResult.intent).setup();
        assertTrue(shownText(filter.get()).contains("期望职位|请选择职位|"));
        click(filter.get(), R.id.chose_job);
        // The job-picker page is not driven. The test writes the preference that the page would
        // store, then pauses and resumes the filter as if returning from it, before confirming.
        com.beldara.circle.utils.PreferenceUtils.putString(context, "MY_WORK_NAME", "[{\"functionId\":1101,\"functionName\":\"Java\"}]");
        filter.pause().resume();
        click(filter.get(), R.id.yes);
        shadowOf(hiring).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(filter.get()).getResultIntent());
        // 只剩求职意向是 Java 的王求职
        waitForText(list, "王求职|");
        assertFalse(cardsText(list), cardsText(list).contains("李伯乐|"));
    }

    @Test
    public void hiringQuicklyFiltersByAgeAndWorkYears() {
        android.widget.ListView list = openHiringQuickly();
        // 筛选页：年龄 31-35岁，工作年限 5-10年，确定
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = openFilter();
        ChoseCandidateActivity2 filter = org.robolectric.Robolectric.buildActivity(ChoseCandidateActivity2.class, forResult.intent)
                .setup().visible().get();
        android.widget.GridView ages = filter.findViewById(R.id.gridview);
        // Grid position 4 and list position 5 are the age and work-year ranges named in the
        // comment above. The item click passes a null view with position 4 and id 4.
        ages.performItemClick(null, 4, 4);
        androidx.recyclerview.widget.RecyclerView years = filter.findViewById(R.id.working_recycler);
        // Settling lets the RecyclerView lay out its rows, because
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        settle();
        years.findViewHolderForAdapterPosition(5).itemView.performClick();
        click(filter, R.id.yes);
        shadowOf(hiring).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // 只剩 32 岁、工作 10 年的刘销售（李伯乐 34 岁，工作 11 年）
        waitUntil("筛选结果", () -> !cardsText(list).contains("李伯乐|"));
        assertTrue(cardsText(list), cardsText(list).contains("刘销售|"));
    }

    @Test
    public void advancedSearchFormPicksWorkYearsRefusesAnIncompleteSearchAndGoesBack() {
        // 没有界面打开它（在清单里），直接打开
        loginAs(BOLE_ID);
        AdvancedSearchActivity activity = open(AdvancedSearchActivity.class);
        assertTrue(shownText(activity).contains("请选择职位|请选择所在地区|"));
        click(activity, R.id.ll_gongling);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The year picker's list uses a RecyclerView id from the picture library's resources.
        // Child 2 is the third row, which sets tv_gongling to "3年".
        androidx.recyclerview.widget.RecyclerView years = dialog.findViewById(com.luck.picture.lib.R.id.recyclerView);
        years.getChildAt(2).performClick();
        settle();
        assertEquals("3年", text(activity, R.id.tv_gongling));
        // 职位等没选，搜索不会提交
        click(activity, R.id.bt_search);
        // An incomplete search keeps the form open, while the back button finishes it.
        assertFalse(activity.isFinishing());
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    /** 收下高级搜索发出的条件。 */
    public static class SearchCatcher {
        public com.beldara.circle.circle.bean.AdSearchBean bean;

        /**
         * EventBus of this package dispatches by parameter type to public methods named onEvent,
         * so this method receives the EventBusRefreshUI posted by the search and keeps its bean.
         */
        public void onEvent(com.beldara.circle.commom.EventBusRefreshUI event) {
            bean = event.getBean();
        }
    }

    /** 最上面那个弹窗里写着这段文字、能点的控件。 */
    private static android.view.View topChoice(Activity activity, String text) {
        // Same newest-window lookup as in the message test. FIND_VIEWS_WITH_TEXT matches
        // case-insensitively on contained text, and the first match is climbed to its nearest
        // clickable ancestor.
        java.util.List<android.view.View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View choice = found.get(0);
        while (!choice.isClickable()) {
            choice = (android.view.View) choice.getParent();
        }
        return choice;
    }

    // C8：选好职位、地区、行业、工作年限，填上学校再搜索，发出的条件里带着所选的职位
    @Test
    public void advancedSearchSendsThePickedPosition() {
        loginAs(BOLE_ID);
        AdvancedSearchActivity activity = open(AdvancedSearchActivity.class);
        SearchCatcher catcher = new SearchCatcher();
        // The catcher is registered before any picking so that the event posted on submit is
        // captured. The @After hook discards it.
        de.greenrobot.event.EventBus.getDefault().register(catcher);
        click(activity, R.id.ll_pos);
        topChoice(activity, "Java 开发工程师").performClick();
        click(activity, R.id.ll_address);
        topChoice(activity, "确定").performClick();
        click(activity, R.id.ll_hangye);
        topChoice(activity, "全部").performClick();
        click(activity, R.id.ll_gongling);
        topChoice(activity, "3年").performClick();
        type(activity, R.id.tv_school, "西安交通大学");
        click(activity, R.id.bt_search);
        assertTrue(activity.isFinishing());
        // catcher.bean stays null if no event arrived, so this line also fails when the search
        // posted nothing.
        assertEquals("4001", catcher.bean.getJobWanfedId());
    }

    @Test
    public void testScreenOpensWithItsEmptyTopicPager() {
        // 开发用的测试页，没有界面打开它：推荐话题的结果不放进页面
        loginAs(SEEKER_ID);
        TestActivity activity = open(TestActivity.class);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // The pager's adapter must report zero pages.
        assertEquals(0, pager.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectionsNearbyListsPeopleAndClearsMyLocation() throws Exception {
        loginAs(SEEKER_ID);
        shadowOf((android.app.Application) context.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        com.beldara.circle.activity.connectionsModule.PeopleNearbyActivity activity =
                open(com.beldara.circle.activity.connectionsModule.PeopleNearbyActivity.class);
        waitForText(activity.findViewById(R.id.listView), "刘销售|");
        // 别人（刘销售）附近的人里有王求职；王求职清除位置后就没有了
        String others = "{\"humanId\":\"10006\",\"current\":1,\"size\":20,\"locationX\":\"34.2456\",\"locationY\":\"108.8471\"}";
        assertTrue(post("/bolecircle/search/list-connection-location", others).contains("王求职"));
        click(activity, R.id.more);
        // The more button opens a bottom dialog, and tv1 is its first option, shown beside 取消.
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv1);
        assertEquals("清除位置信息并退出|取消|", cardsText((android.view.View) sheet.getParent()));
        sheet.performClick();
        // Clearing runs asynchronously, so the test polls the same query until the logged-in user
        // disappears, then expects the screen to have finished.
        waitUntil("清除位置", () -> {
            try {
                return !post("/bolecircle/search/list-connection-location", others).contains("王求职");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(activity.isFinishing());
    }

    // C6：还没有卡片（没给定位权限）时点“下一个”，界面照旧
    @Test
    public void peopleNearbyNextBeforeAnyCardDoesNothing() {
        loginAs(SEEKER_ID);
        PeopleNearbyActivity activity = open(PeopleNearbyActivity.class);
        // No permission is granted here, so no card exists when "下一个" is clicked.
        click(activity, R.id.ll_next);
        assertFalse(activity.isFinishing());
    }

    // C6：附近的四个人逐个点“下一个”，每人只出现一次，看完显示没有人的样子
    @Test
    public void peopleNearbyShowsEachPersonOnce() {
        loginAs(SEEKER_ID);
        shadowOf((android.app.Application) context.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PeopleNearbyActivity activity = open(PeopleNearbyActivity.class);
        waitUntil("卡片", () -> text(activity, R.id.tv_location).startsWith("距您"));
        // Four clicks step past the four nearby people, after which the empty layout must become
        // visible.
        for (int i = 0; i < 4; i++) {
            click(activity, R.id.ll_next);
        }
        waitUntil("没有人了", () -> visible(activity.findViewById(R.id.rl_attention_empty)));
    }

    // C7：按名字搜不到人时列表清空，不留着上一次的候选人
    @Test
    public void hiringQuicklySearchWithNoMatchClearsTheList() {
        android.widget.ListView list = openHiringQuickly();
        typeAndPressAction(hiring.findViewById(R.id.et_search), "没有这个人");
        // Only the previous candidate's disappearance is checked, which is enough to show that the
        // old rows were not kept.
        waitUntil("列表清空", () -> !cardsText(list).contains("李伯乐|"));
    }
}
