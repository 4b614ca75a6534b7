/*
 * Checks the circle feed screens from a job seeker's login: the hot video tabs, the comprehensive
 * hotspot list and the job search tabs. Each test opens a screen, waits until expected titles from
 * the server's data appear, and checks clicks, pull-down refreshes and page heights. Some tests
 * add a record to the server's live data with copyContent before pulling down, so the new item
 * must come from the refresh. Others stop the server first to check that the spinner still stops
 * and the old items stay.
 */
package com.beldara.circle.circlejobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.circle.activity.ComprehensiveHotspotActivity;
import com.beldara.circle.circle.activity.JobSearchActivity;
import com.beldara.circle.circle.activity.PopularVideosActivity;
import com.beldara.circle.video.TikTok2Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子推荐页的入口：热门视频 C9、综合热点 C10、求职攻略 C11（各自的标签页列表）。
 */
public class CircleFeedsTest extends BoleAppTestBase {

    /** PreferenceUtils 把第一个测试的 SharedPreferences 存在静态字段里；每个测试重新打开本次应用的。 */
    /** 本测试的界面不销毁，它们留在 EventBus 里的订阅随默认实例一起丢掉，不带到下一个测试。 */
    @org.junit.After
    public void dropSubscribers() throws Exception {
        // Runs after each test, on top of the base class's reset before the next one starts.
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @org.junit.Before
    public void freshPreferences() throws Exception {
        // JUnit runs the base class's @Before first, so this clears the same field a second time.
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }


    /**
     * Unlike shownText in the base class, empty TextViews add only "|" here and hints are ignored.
     */
    private static String allText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private String shown(Activity activity) {
        return allText(activity.getWindow().getDecorView());
    }

    /**
     * On timeout the error is thrown again with the screen's current text added, so the failure
     * shows what was visible.
     */
    private void waitForText(Activity activity, String expected) {
        try {
            waitUntil(expected, () -> shown(activity).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + shown(activity));
        }
    }

    /**
     * Depth-first, it returns the first visible TextView whose text contains the string. Only that
     * view's own visibility is checked, so a match inside a hidden parent can still be returned.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers use the result directly, so a missing text fails the test with a
        // NullPointerException.
        return null;
    }

    @Test
    public void popularVideosShowHeadlineAndTabs() {
        loginAs(SEEKER_ID);
        PopularVideosActivity activity = open(PopularVideosActivity.class);
        waitForText(activity, "一分钟学会自我介绍");
        String text = shown(activity);
        assertTrue(text, text.contains("职场语录：选择比努力更重要"));
        assertTrue(text, text.contains("面试技巧"));
        // The top pager must be taller than the second one.
        assertTrue(activity.findViewById(com.beldara.circle.R.id.viewPager).getHeight() > activity.findViewById(com.beldara.circle.R.id.viewPager2).getHeight());
        // 点标签页里的视频，进入视频播放页
        View item = textView(activity.getWindow().getDecorView(), "职场语录：选择比努力更重要");
        // Climbs to the child the RecyclerView holds directly, which is the item's root view.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.findViewById(com.beldara.circle.R.id.layout).performClick();
        // The click is expected to start TikTok2Activity at once, with no request in between.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TikTok2Activity.class.getName(), next.getComponent().getClassName());
    }

    /** 关注页签：只有我关注的人（张伯乐）发的视频。 */
    @Test
    public void followTabShowsVideosOfPeopleIFollow() {
        loginAs(SEEKER_ID);
        PopularVideosActivity activity = open(PopularVideosActivity.class);
        // Stays null if no AttentionFragment is attached; if several are, the last one wins.
        View tab = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.beldara.circle.circle.fragment.AttentionFragment) {
                tab = f.getView();
            }
        }
        // Copied to a variable that is not reassigned so the lambdas below can use it.
        View page = tab;
        waitUntil("关注的视频", () -> allText(page).contains("职场语录：选择比努力更重要"));
        // The seed video that is not from a followed user must not appear on this tab.
        assertFalse(allText(page), allText(page).contains("一分钟学会自我介绍"));
    }

    /** 面试技巧页签：服务器上新来一条面试技巧视频，在列表上往下拉，新视频出来，转圈停下；列表占满整页。 */
    @Test
    public void interviewSkillsTabPullDownShowsANewVideo() throws Exception {
        loginAs(SEEKER_ID);
        PopularVideosActivity activity = open(PopularVideosActivity.class);
        // The fragment's view already exists before its tab is selected, so the initial load can
        // be waited for here.
        View page = pageOf(activity, com.beldara.circle.circle.fragment.InterviewSkillsFragment.class);
        waitUntil("面试技巧的视频", () -> allText(page).contains("一分钟学会自我介绍"));
        // 点标签栏上的“面试技巧”，翻到这一页
        textView(activity.findViewById(com.beldara.circle.R.id.magicIndicator), "面试技巧").performClick();
        settle();
        // 服务器上照“一分钟学会自我介绍”再放一条面试技巧（groupType 2）视频
        copyContent("1101005", "1101099", "面试结尾该问面试官什么");
        View list = page.findViewById(com.beldara.circle.R.id.recyclerView);
        swipeDown(list);
        waitUntil("下拉后的新视频", () -> allText(page).contains("面试结尾该问面试官什么"));
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) page.findViewById(com.beldara.circle.R.id.swipeRefreshLayout)).isRefreshing());
        // 列表占满这一页（下面没有空着的另一个刷新区）
        assertEquals(page.getHeight(), list.getHeight());
    }

    @Test
    public void comprehensiveHotspotListsArticlesAndOpensOne() {
        loginAs(SEEKER_ID);
        ComprehensiveHotspotActivity activity = open(ComprehensiveHotspotActivity.class);
        waitForText(activity, "2026 年互联网招聘趋势");
        // 点一条热点，打开它的网页
        View item = textView(activity.getWindow().getDecorView(), "2026 年互联网招聘趋势");
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        CircleMsgTest.assertFillsItsPage(item);
        item.findViewById(com.beldara.circle.R.id.ll_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the Intent's URI is checked, to see that it contains the hotspot's id; the target
        // activity is not.
        assertTrue(String.valueOf(next), next != null && next.toUri(0).contains("2101001"));
    }

    @Test
    public void jobSearchStrategyShowsItsGroupFeed() {
        loginAs(SEEKER_ID);
        JobSearchActivity activity = open(JobSearchActivity.class);
        // 各标签页按 groupType 取内容：简历指导 5、求职面试 6、职场沟通 7、跳槽转行 8
        waitForText(activity, "本周推荐了三位");
        waitForText(activity, "第一次面试有点紧张");
        waitForText(activity, "跳槽前要想清楚的三件事");
        String text = shown(activity);
        // A job posting from another group must not leak into these tabs.
        assertTrue(text, !text.contains("急招 Android 开发"));
    }

    /** 求职面试页签：列表铺满整页；服务器上有了这一组的新帖，在列表上往下拉，新帖刷出来，转圈停下。 */
    @Test
    public void jobSearchInterviewPullDownShowsANewPost() throws Exception {
        loginAs(SEEKER_ID);
        JobSearchActivity activity = open(JobSearchActivity.class);
        waitForText(activity, "第一次面试有点紧张");
        textView(activity.getWindow().getDecorView(), "求职面试").performClick();
        settle();
        View page = pageOf(activity, com.beldara.circle.circle.fragment.JobSearchInterviewFragment.class);
        // 服务器上照种子里的求职面试帖（groupType 6）再放一条更新的
        copyContent("1101002", "1101900", "群面时怎么让面试官记住你").addProperty("createTime", "2026-12-16 08:00:00");
        // Confirms the post is absent before the pull, so seeing it later proves the refresh
        // fetched it.
        assertFalse(allText(page), allText(page).contains("群面时怎么让面试官记住你"));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = page.findViewById(com.beldara.circle.R.id.swipeRefreshLayout);
        swipeDown(page.findViewById(com.beldara.circle.R.id.recyclerView));
        waitUntil("下拉刷出的新帖", () -> allText(page).contains("群面时怎么让面试官记住你"));
        assertFalse("下拉后还在转圈", refresh.isRefreshing());
        // 列表占满整个页签，不是只有上半截
        assertEquals(activity.findViewById(com.beldara.circle.R.id.mViewPager).getHeight(), refresh.getHeight());
    }

    /** 求职面试页签：断网时在列表上往下拉，转圈停下，已有的帖子还在。 */
    @Test
    public void jobSearchInterviewPullDownWithoutNetworkStopsSpinning() {
        loginAs(SEEKER_ID);
        JobSearchActivity activity = open(JobSearchActivity.class);
        waitForText(activity, "第一次面试有点紧张");
        textView(activity.getWindow().getDecorView(), "求职面试").performClick();
        settle();
        View page = pageOf(activity, com.beldara.circle.circle.fragment.JobSearchInterviewFragment.class);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = page.findViewById(com.beldara.circle.R.id.swipeRefreshLayout);
        // Stopping the server makes every later request fail, as if there were no network.
        server.stop();
        swipeDown(page.findViewById(com.beldara.circle.R.id.recyclerView));
        waitUntil("断网下拉后转圈停下", () -> !refresh.isRefreshing());
        // A failed refresh must keep the items that were already on screen.
        assertTrue(allText(page), allText(page).contains("第一次面试有点紧张"));
    }

    /** 断网时在综合热点、热门视频的关注和专题课程页签上往下拉，转圈都停下，上拉加载还开着。 */
    @Test
    public void hotspotAndVideoTabsPulledDownWithoutNetworkStopSpinning() {
        loginAs(SEEKER_ID);
        ComprehensiveHotspotActivity hotspot = open(ComprehensiveHotspotActivity.class);
        waitForText(hotspot, "2026 年互联网招聘趋势");
        // The hotspot screen stays open while the video screen opens, so both pages can be pulled
        // after the server stops.
        PopularVideosActivity videos = open(PopularVideosActivity.class);
        waitForText(videos, "一分钟学会自我介绍");
        server.stop();
        pullDownUntilStopped(pageOf(hotspot, com.beldara.circle.circle.fragment.HotPopularFragment.class));
        textView(videos.findViewById(com.beldara.circle.R.id.magicIndicator), "关注").performClick();
        settle();
        pullDownUntilStopped(pageOf(videos, com.beldara.circle.circle.fragment.AttentionFragment.class));
        textView(videos.findViewById(com.beldara.circle.R.id.magicIndicator), "专题课程").performClick();
        settle();
        pullDownUntilStopped(pageOf(videos, com.beldara.circle.circle.fragment.SpecialCoursesFragment.class));
    }

    /** 没有哪个任务会建某一组的内容：照种子里的 seedId 在替代服务器的数据里复制一条（新 id、新正文）。 */
    private com.google.gson.JsonObject copyContent(String seedId, String newId, String content) throws Exception {
        // Changes the server's live array. The copy keeps every seed field, including its
        // groupType, and only contentId and content change. It is returned so callers can change
        // more fields, and a missing seed id throws an AssertionError.
        com.google.gson.JsonArray contents = serverData().getAsJsonArray("contents");
        for (com.google.gson.JsonElement c : contents) {
            if (seedId.equals(c.getAsJsonObject().get("contentId").getAsString())) {
                com.google.gson.JsonObject copy = c.getAsJsonObject().deepCopy();
                copy.addProperty("contentId", newId);
                copy.addProperty("content", content);
                contents.add(copy);
                return copy;
            }
        }
        throw new AssertionError("no content " + seedId);
    }
}
