/*
 * Robolectric tests of the circle search screens: the tabbed SearchedActivity and the single-kind
 * search screens reached from its tiles or from the jobs page. openSearch logs in, opens
 * MainActivity on tab 2, taps the search bar, checks that SearchedActivity was started and opens
 * it with that intent; search fills a field and fires its keyboard action to submit. Results are
 * read from list rows by their text. Some tests first change server data through serverData() or
 * call, or stop the server to cut the network.
 */
package com.beldara.circle.home;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.MoreJobsQiuActivity;
import com.beldara.circle.activity.homeModule.SeachAllListActivity;
import com.beldara.circle.activity.homeModule.SeachDongTaiActivity;
import com.beldara.circle.activity.homeModule.SeachWenDaActivity;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.fragment.homeModule.SearchDynamicFragment;
import com.beldara.circle.fragment.homeModule.SearchTopicFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 圈子页的搜索：按关键词分页签搜全部，或从入口格子只搜一类。 */
public class SearchTest extends HomeTestBase {

    private SearchedActivity openSearch() {
        // Defaults to the seeker account.
        return openSearch(SEEKER_ID);
    }

    private SearchedActivity openSearch(String who) {
        loginAs(who);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
        clickView(main.findViewById(R.id.allseach));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchedActivity.class.getName(), next.getComponent().getClassName());
        return open(SearchedActivity.class, next);
    }

    /**
     * The search screens submit through the keyboard action, so setting text alone starts no
     * search.
     */
    private static void search(TextView edit, String words) {
        edit.setText(words);
        pressImeAction(edit);
    }

    // H18：第一次输入关键词就在动态、话题页签里看到匹配的结果
    @Test
    public void searchPostsAndTopicsByKeyword() {
        SearchedActivity s = openSearch();
        search(s.findViewById(R.id.searched_edit), "面试");
        settle();
        ViewGroup posts = fragment(s, SearchDynamicFragment.class).getView().findViewById(R.id.recyclerView);
        needRow(posts, "第一次面试有点紧张");
        // The non-matching post may still show from an earlier load, so the test waits for it to
        // drop out instead of asserting at once.
        waitUntil("只剩匹配的动态", () -> row(posts, "跳槽前要想清楚") == null);
        // Tabs are switched by tapping their label in the indicator.
        clickView(viewWithText(s.findViewById(R.id.myMagicIndicator), "话题"));
        ViewGroup topics = fragment(s, SearchTopicFragment.class).getView().findViewById(R.id.mRecyclerView);
        needRow(topics, "面试那些事");
        assertFalse(texts(topics).contains("猎头日常"));
    }

    // H19：从搜索页的“问答”格子进入，只搜问题
    @Test
    public void searchQuestionsFromTheirTile() {
        SearchedActivity s = openSearch();
        // The ly_rl tile must start the question search screen.
        clickView(s.findViewById(R.id.ly_rl));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(SeachWenDaActivity.class.getName(), next.getComponent().getClassName());
        SeachWenDaActivity w = open(SeachWenDaActivity.class, next);
        search(w.findViewById(R.id.edit_name), "薪资");
        settle();
        ViewGroup list = w.findViewById(R.id.mRecyclerView);
        needRow(list, "三年 Java 经验在西安能拿多少薪资？");
        assertFalse(texts(list).contains("设计师作品集"));
        // 搜不到时，空结果页代替列表，不是列表下面的半页
        search(w.findViewById(R.id.edit_name), "没有这样的问题");
        settle();
        // With no results the list is hidden and the page status view shows in its place.
        assertFalse(list.isShown());
        assertTrue(w.findViewById(R.id.mPageStatus).isShown());
    }

    // H19：动态搜索上拉取第二页还没回来时换了关键词，结果里只有新关键词的动态
    @Test
    public void aNewTermWhileMoreIsLoadingShowsOnlyTheNewTermsPosts() throws Exception {
        com.google.gson.JsonArray contents = serverData().getAsJsonArray("contents");
        // Adds 13 posts by the bole: 12 contain "旧词" and the 13th contains "新词动态"; ids run 1102001
        // to 1102013.
        for (int i = 1; i <= 13; i++) {
            com.google.gson.JsonObject c = new com.google.gson.JsonObject();
            c.addProperty("contentId", String.valueOf(1102000 + i));
            c.addProperty("humanId", BOLE_ID);
            c.addProperty("content", i == 13 ? "新词动态" : "旧词动态第" + i + "条");
            c.addProperty("topicType", 0);
            c.addProperty("viewAnonymous", "1");
            c.addProperty("viewOpen", "0");
            // Minutes are 60 minus i, so post 1 is stamped 10:59 and post 13 is 10:47.
            c.addProperty("createTime", String.format("2026-12-17 10:%02d:00", 60 - i));
            contents.add(c);
        }
        loginAs(SEEKER_ID);
        SeachDongTaiActivity d = open(SeachDongTaiActivity.class);
        search(d.findViewById(R.id.edit_name), "旧词");
        settle();
        androidx.recyclerview.widget.RecyclerView list = d.findViewById(R.id.recyclerView);
        com.chad.library.adapter.base.module.BaseLoadMoreModule more =
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule();
        // Scrolling to the last row makes the adapter start loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Runs the main looper in 16 ms steps until the load-more module reports Loading.
        while (more.getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // 发出第二页的请求，回复在主线程上排着
        // Gives the second-page reply time to arrive; since the looper is not idled, it waits
        // unhandled while the new term is searched.
        Thread.sleep(500);
        search(d.findViewById(R.id.edit_name), "新词");
        settle();
        waitUntil("新词的动态", () -> texts(list).contains("新词动态"));
        // The old page that comes back after the new search must not be added to the new results.
        assertFalse(texts(list), texts(list).contains("旧词动态"));
    }

    // H19：断网时在动态搜索结果上往下拉，转圈停下，上拉加载仍然开着
    @Test
    public void aPullDownWithoutNetworkLeavesLoadMoreOn() {
        loginAs(SEEKER_ID);
        SeachDongTaiActivity d = open(SeachDongTaiActivity.class);
        search(d.findViewById(R.id.edit_name), "面试");
        settle();
        androidx.recyclerview.widget.RecyclerView list = d.findViewById(R.id.recyclerView);
        needRow(list, "第一次面试有点紧张");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = d.findViewById(R.id.swipeRefreshLayout);
        // Stopping the server makes the pull-down request fail.
        server.stop();
        swipeDown(list);
        waitUntil("断网下拉后转圈停下", () -> !refresh.isRefreshing());
        // A failed refresh must leave load-more enabled so the list can still page once the
        // network is back.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().isEnableLoadMore());
    }

    // H19 + H6 + H8：从“动态”格子搜动态，在结果行上点赞，再在“⋯”里选“减少”隐藏它
    @Test
    public void searchPostsFromTheirTileThenLikeAndHideOne() {
        // Searches as the bole, who is the user liking the post.
        SearchedActivity s = openSearch(BOLE_ID);
        clickView(s.findViewById(R.id.ly_dynamic));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(SeachDongTaiActivity.class.getName(), next.getComponent().getClassName());
        SeachDongTaiActivity d = open(SeachDongTaiActivity.class, next);
        search(d.findViewById(R.id.edit_name), "面试");
        settle();
        ViewGroup list = d.findViewById(R.id.recyclerView);
        // Taps the like area inside the row that shows this post.
        clickInRow(list, "第一次面试有点紧张", R.id.praise_lin);
        // Asks the recommend feed for the post by text as user 10001, so the like and the hide can
        // be read from the server.
        String feed = "{\"humanId\":\"10001\",\"current\":1,\"size\":50,\"searchName\":\"第一次面试\"}";
        com.google.gson.JsonObject rec = call("/bolecircle/tab/recommend-home", feed).getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        // The tap raised the post's like count to 1.
        assertEquals(1, rec.get("praise").getAsInt());

        clickInRow(list, "第一次面试有点紧张", R.id.share_lin);
        tapText(dialog().getWindow().getDecorView(), "减少此类内容");
        // After "减少此类内容" the same query returns no records, so the post is hidden for this user.
        assertEquals(0, call("/bolecircle/tab/recommend-home", feed).getAsJsonObject("data").getAsJsonArray("records").size());
    }

    // H19：职位页“更多”的综合搜索找到 App 发的动态（按显示的文字匹配）和问题（照写的样子）；再搜一次时，上次的动态不留在新结果下
    @Test
    public void aSecondAllInOneSearchDropsTheFirstOnesPosts() {
        // The post is published straight to the server with a URL-encoded body; the search must
        // still show it in decoded form.
        call("/topic/content/publish", "{\"humanId\":\"10001\",\"dynamicContent\":\"" + java.net.URLEncoder.encode("C++ 面试 100% 必考题", java.nio.charset.StandardCharsets.UTF_8) + "\"}");
        // The question is stored as plain text and must show exactly as written.
        call("/question/publish", "{\"humanId\":\"10001\",\"questionName\":\"C++ 面试 100% 必考吗\"}");
        loginAs(SEEKER_ID);
        SearchedActivity s = open(SearchedActivity.class);
        // Tapping "职位" opens the jobs page; its more button opens the all-in-one search.
        tapText(s.getWindow().getDecorView(), "职位");
        MoreJobsQiuActivity jobs = open(MoreJobsQiuActivity.class, shadowOf(s).getNextStartedActivity());
        clickView(jobs.findViewById(R.id.more));
        SeachAllListActivity all = open(SeachAllListActivity.class, shadowOf(jobs).getNextStartedActivity());
        ViewGroup results = all.findViewById(R.id.scrollView);
        typeAndPressAction(all.findViewById(R.id.edit_name), "面试 100%");
        waitUntil("动态", () -> texts(results).contains("C++ 面试 100% 必考题"));
        assertTrue(texts(results), texts(results).contains("C++ 面试 100% 必考吗"));
        // The second search must drop the first one's posts instead of leaving them under the new
        // results.
        typeAndPressAction(all.findViewById(R.id.edit_name), "刘销售");
        waitUntil("用户", () -> texts(results).contains("刘销售"));
        assertFalse(texts(results).contains("C++ 面试 100% 必考题"));
    }

    // H19：从“职位”格子进入，类型弹框选“急聘”，列表只剩急聘的职位
    @Test
    public void theTypePopupFiltersTheSeekersJobList() {
        loginAs(SEEKER_ID);
        SearchedActivity s = open(SearchedActivity.class);
        tapText(s.getWindow().getDecorView(), "职位");
        MoreJobsQiuActivity jobs = open(MoreJobsQiuActivity.class, shadowOf(s).getNextStartedActivity());
        ViewGroup list = jobs.findViewById(R.id.listView);
        needRow(list, "Java 开发工程师");
        clickView(jobs.findViewById(R.id.lin_chose_type));
        // The type filter opens as a popup window, found through the application shadow rather
        // than the activity.
        android.widget.GridView types = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gridview);
        // Clicks grid position 2 (id 2) in the popup, the entry the test expects to be "急聘".
        types.performItemClick(null, 2, 2);
        settle();
        needRow(list, "Android 开发工程师");
        // Once filtered, the Java job that showed before must be gone.
        assertFalse(texts(list), texts(list).contains("Java 开发工程师"));
    }

    // H18：伯乐在“找人才”页签打开筛选，先关掉筛选页（没有结果带回），再选“男”确定，列表按性别筛
    @Test
    public void theCandidateFilterScreenCanBeClosedAndThenFiltersByGender() {
        loginAs(BOLE_ID);
        SearchedActivity s = open(SearchedActivity.class);
        search(s.findViewById(R.id.searched_edit), "赵小花");
        settle();
        clickView(viewWithText(s.findViewById(R.id.myMagicIndicator), "找人才"));
        android.view.View page = fragment(s, com.beldara.circle.fragment.homeModule.SearchMoreCandidateFragment.class).getView();
        ViewGroup list = page.findViewById(R.id.listView);
        needRow(list, "赵小花");
        // The first pass (-1) closes the filter screen with back, so no filter is picked; the
        // second pass picks grid position 1 and confirms.
        for (int pick : new int[]{-1, 1}) {
            clickView(page.findViewById(R.id.lin_chose));
            // Each pass takes the newest filter request and builds a fresh filter screen from its
            // intent.
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(s).getNextStartedActivityForResult();
            com.beldara.circle.activity.homeModule.ChoseCandidateActivity filter = org.robolectric.Robolectric
                    .buildActivity(com.beldara.circle.activity.homeModule.ChoseCandidateActivity.class, forResult.intent).setup().get();
            if (pick < 0) {
                click(filter, R.id.iv_back);
            } else {
                ((android.widget.GridView) filter.findViewById(R.id.gridviewsex)).performItemClick(null, pick, pick);
                click(filter, R.id.yes);
            }
            // In the back pass the parent gets what the closed screen recorded; the next pass must
            // still work after it.
            shadowOf(s).receiveResult(forResult.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            settle();
        }
        // With the gender filter on, the row for 赵小花 must disappear.
        waitUntil("只剩男候选人", () -> row(list, "赵小花") == null);
    }
}
