/*
 * Robolectric tests of the circle screen inside MainActivity, opened on bottom tab index 2,
 * covering its follow, recommend, topic and Q&A tabs. Tests seed or change data on the test server
 * with call(), open the screen as a logged-in user, find rows by their text with needRow, and tap
 * through clickView so the one-second click guard is met. Many then ask the server directly for
 * the same data, so the check covers both what the row shows and what the server recorded. The
 * offline tests point the bole.server system property at a port nothing listens on to make
 * requests fail. One of them points it back at the test server before pulling to refresh.
 */
package com.beldara.circle.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.ReportMainActivity;
import com.beldara.circle.fragment.homeModule.HomeFourFragment;
import com.beldara.circle.fragment.homeModule.HomeFragment;
import com.beldara.circle.fragment.homeModule.HomeThreeFragment;
import com.beldara.circle.fragment.homeModule.HomeOneFragment;
import com.beldara.circle.fragment.homeModule.HomeTwoFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 圈子页（底部“圈子”）的关注、推荐两个信息流，以及行上的点赞、关注。 */
public class HomeFeedTest extends HomeTestBase {

    private MainActivity openCircle(String who) {
        loginAs(who);
        // The index extra 2 selects the circle tab. Login comes before open so the screen is built
        // for that user.
        return open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
    }

    private ListView recommendList(MainActivity main) {
        // HomeTwoFragment holds the recommend list. fragment() also searches child fragment
        // managers and returns only a fragment whose view is created.
        return fragment(main, HomeTwoFragment.class).getView().findViewById(R.id.listViewRecomm);
    }

    // H2：推荐流显示服务器上的动态，点一行打开该动态的详情
    @Test
    public void recommendTabShowsServerPostsAndOpensOne() {
        MainActivity main = openCircle(SEEKER_ID);
        ListView list = recommendList(main);
        View row = needRow(list, "跳槽前要想清楚的三件事");
        assertTrue(texts(row).contains("刘销售"));
        // A post this short shows no see-more link.
        assertFalse(texts(row).contains("查看更多"));
        clickView(row.findViewById(R.id.layout));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The bean extra holds the contentId. It is sent back to the server's details endpoint to
        // prove the opened id belongs to the clicked post and not to a neighbouring row.
        String id = next.getStringExtra("bean");
        JsonObject d = call("/topic/content/details", "{\"contentId\":\"" + id + "\",\"humanId\":\"10003\"}");
        assertTrue(d.toString(), d.getAsJsonObject("data").get("content").getAsString().startsWith("跳槽前要想清楚的三件事"));
    }

    // H1 + H7：关注流只有我关注的人（或话题）的动态；在推荐流里关注一个作者后，他的动态进入关注流
    @Test
    public void followTabAndFollowingAnAuthorFromTheFeed() {
        MainActivity main = openCircle(SEEKER_ID);
        ListView list = recommendList(main);
        View row = needRow(list, "跳槽前要想清楚的三件事");
        TextView follow = row.findViewById(R.id.tv_guanzhu);
        assertEquals("+关注", follow.getText().toString());
        // The label changes on the same TextView right after the click, without the row having to
        // be rebound.
        clickView(follow);
        assertEquals("已关注", follow.getText().toString());
        JsonObject feed = call("/bolecircle/tab/follow", "{\"humanId\":\"10003\",\"current\":1,\"size\":50}");
        // The viewer's follow feed now contains posts carrying the author's humanId 10006, so the
        // server recorded the follow.
        assertTrue(feed.toString(), feed.toString().contains("\"humanId\":\"10006\""));

        // Tabs are switched by clicking their label in magic_indicator; current item 0 of the
        // pager confirms the follow page is selected.
        clickView(viewWithText(main.findViewById(R.id.magic_indicator), "关注"));
        HomeFragment home = fragment(main, HomeFragment.class);
        assertEquals(0, home.vpViewPager.getCurrentItem());
        ListView followList = fragment(main, HomeOneFragment.class).getView().findViewById(R.id.listViewRecomms);
        // The follow page existed before the follow was made, so reF(true) is called on it and the
        // looper settled before its rows are searched.
        fragment(main, HomeOneFragment.class).reF(true);
        settle();
        // The user's own post shows the followed label, and the newly followed author's post is
        // listed as well.
        View mine = needRow(followList, "本周推荐了三位 Java 工程师");
        assertEquals("已关注", ((TextView) mine.findViewById(R.id.tv_guanzhu)).getText().toString());
        needRow(followList, "跳槽前要想清楚的三件事");
    }

    // H1-H3：评论预览只跟着有评论的动态：列表滚动复用行时，别的动态不带着它，只有一条评论的动态也不带着别的动态的第二条
    @Test
    public void aCommentPreviewStaysWithItsPost() {
        // Two comments go to post 1101007 on the server before the app starts, so that post has a
        // second comment that must never show up in another row.
        for (String words : new String[]{"先想清楚方向", "同意楼上"}) {
            call("/topic/content/comment", "{\"humanId\":\"10001\",\"contentId\":\"1101007\",\"commentContent\":\"" + words + "\"}");
        }
        MainActivity main = openCircle(SEEKER_ID);
        ListView list = recommendList(main);
        assertTrue(texts(needRow(list, "第一次面试有点紧张")).contains("提前了解公司业务"));
        // needRow scrolls the ListView to each of these posts, which recycles row views; none of
        // them may keep a preview bound earlier for another post.
        for (String post : new String[]{"本周推荐了三位", "一分钟学会自我介绍", "职场语录", "跳槽前要想清楚"}) {
            assertFalse(post, texts(needRow(list, post)).contains("提前了解公司业务"));
        }
        // After all that scrolling the one-comment post is found again, and its preview must not
        // carry the other post's second comment.
        String one = texts(needRow(list, "第一次面试有点紧张"));
        assertFalse(one, one.contains("同意楼上"));
    }

    // H2：动态里的 + 和 % 照写的样子显示（发布时 URL 编码的文字只解码一次，滚动后重新绑定的行也一样）
    @Test
    public void aPostShowsPlusAndPercentAsWritten() throws Exception {
        // URLEncoder turns the text into C%2B%2B for "C++", 100%25 for "100%" and '+' for each
        // space. Decoding once gives back exactly the original; decoding twice would garble it.
        String words = java.net.URLEncoder.encode("学 C++ 一年涨薪 100%", "UTF-8");
        call("/topic/content/publish", "{\"humanId\":\"10001\",\"dynamicContent\":\"" + words + "\"}");
        ListView list = recommendList(openCircle(SEEKER_ID));
        // Finding an earlier post first scrolls the list, so the encoded post's row is bound again
        // when it is found. This covers rebinding as well as the first binding.
        needRow(list, "跳槽前要想清楚的三件事");
        needRow(list, "学 C++ 一年涨薪 100%");
    }

    // H6：在信息流里点赞，服务器记下，再点一次取消
    @Test
    public void likeAndUnlikeFromTheFeedRow() {
        MainActivity main = openCircle(SEEKER_ID);
        View row = needRow(recommendList(main), "跳槽前要想清楚的三件事");
        assertFalse(texts(row).contains("查看附件"));
        TextView count = row.findViewById(R.id.praise_txt);
        // With no likes, the count view shows the like label instead of a zero.
        assertEquals("点赞", count.getText().toString());
        clickView(row.findViewById(R.id.praise_lin));
        assertEquals("1", count.getText().toString());
        // The search for the post's opening words returns it as the first record; praiseCount 1
        // and praise 1 show the server recorded this viewer's like.
        JsonObject feed = call("/bolecircle/tab/recommend-home", "{\"humanId\":\"10003\",\"current\":1,\"size\":50,\"searchName\":\"跳槽前\"}");
        JsonObject rec = feed.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(1, rec.get("praiseCount").getAsInt());
        assertEquals(1, rec.get("praise").getAsInt());
        // A second tap on the same row, after clickView's wait, toggles the like off, and the
        // server count returns to 0.
        clickView(row.findViewById(R.id.praise_lin));
        assertEquals("点赞", count.getText().toString());
        feed = call("/bolecircle/tab/recommend-home", "{\"humanId\":\"10003\",\"current\":1,\"size\":50,\"searchName\":\"跳槽前\"}");
        assertEquals(0, feed.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("praiseCount").getAsInt());
    }

    // H3：话题页签列出推荐话题，关注一个后它进入“我关注的话题”一栏，服务器也记下
    @Test
    public void topicTabFollowATopic() {
        MainActivity main = openCircle(SEEKER_ID);
        clickView(viewWithText(main.findViewById(R.id.magic_indicator), "话题"));
        View page = fragment(main, HomeThreeFragment.class).getView();
        // Topic rows show names with a leading '#'.
        View row = needRow((ListView) page.findViewById(R.id.listView), "#职场成长");
        // 话题下的动态和上面的话题在同一个下拉刷新、上拉加载下一页的页里，占满页签
        assertNotNull(page.findViewById(R.id.refreshLayout).findViewById(R.id.listViewRecomms));
        // The refresh layout's bottom equals the page height, so it reaches the bottom of the tab.
        assertEquals(page.getHeight(), page.findViewById(R.id.refreshLayout).getBottom());
        assertFalse(texts(row).contains("查看附件"));
        TextView look = row.findViewById(R.id.look);
        // The follow label here has a space after the plus sign, unlike the label on feed rows.
        assertEquals("+ 关注", look.getText().toString());
        clickView(look);
        assertEquals("已关注", look.getText().toString());
        // The server's followed-topic list is read directly before the UI check.
        assertTrue(call("/topic/list-follow", "{\"humanId\":\"10003\",\"current\":1,\"size\":20}").toString().contains("职场成长"));
        // The followed-topics strip fills in asynchronously, so it is polled instead of checked
        // once.
        waitUntil("关注的话题一栏", () -> texts(page.findViewById(R.id.horizontalListView)).contains("职场成长"));
    }

    // H3：带着 FLAG 1 打开“推荐话题”，停在“已关注”页签
    @Test
    public void moreTopicsOpensOnTheTabItIsGiven() {
        loginAs(SEEKER_ID);
        android.os.Bundle data = new android.os.Bundle();
        // FLAG is an int inside a Bundle stored under the data extra; 1 is the pager index the
        // activity must open on.
        data.putInt("FLAG", 1);
        android.app.Activity a = open(com.beldara.circle.activity.homeModule.MoreHuaTiActivity.class,
                new Intent(context, com.beldara.circle.activity.homeModule.MoreHuaTiActivity.class).putExtra("data", data));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    // H3：断网时打开“推荐话题”，加载失败后不再一直转圈，列表露出来可以下拉重试
    @Test
    public void moreTopicsOpenedOfflineShowTheListToPullAgain() {
        loginAs(SEEKER_ID);
        // Every request now fails to connect, because nothing listens on that port.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        android.app.Activity a = open(com.beldara.circle.activity.homeModule.MoreHuaTiActivity.class);
        View page = fragment((androidx.fragment.app.FragmentActivity) a, com.beldara.circle.fragment.homeModule.HuatiOneFragment.class).getView();
        // The refresh layout only becomes visible after the failed connection is reported, so its
        // visibility is polled.
        waitUntil("加载失败后列表露出来", () -> page.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
    }

    // H5：问答页签按问题类型筛选；问题名照写的样子显示（滚开再回来也一样），点开的问题也是
    @Test
    public void qaTabFiltersByQuestionType() {
        call("/question/publish", "{\"humanId\":\"10001\",\"questionName\":\"要带作品吗\"}");
        call("/question/publish", "{\"humanId\":\"10001\",\"questionName\":\"能谈薪吗\"}");
        sleepMs(1000); // 列表新的在前（时间到秒）：这一问排第一，列表滚到底时它滚出屏幕
        // Its name holds '+' and '%' unencoded, so the list row and the detail page must show it
        // exactly as sent.
        call("/question/publish", "{\"humanId\":\"10001\",\"questionName\":\"C++ 面试 100% 必考吗\"}");
        MainActivity main = openCircle(SEEKER_ID);
        clickView(viewWithText(main.findViewById(R.id.magic_indicator), "问答"));
        View page = fragment(main, HomeFourFragment.class).getView();
        ListView list = page.findViewById(R.id.listView);
        // All three questions are found across the whole list before any filter is applied.
        needRow(list, "C++ 面试 100% 必考吗");
        needRow(list, "设计师作品集怎么准备？");
        needRow(list, "你们最看重候选人的哪一点？");
        // 问题列表在类型条下面占满页签，下拉刷新、上拉加载下一页都拉它
        assertNotNull(page.findViewById(R.id.refreshLayout).findViewById(R.id.listView));
        assertEquals(page.getHeight(), page.findViewById(R.id.refreshLayout).getBottom());
        // 滚回来时行重新绑定，仍照写的样子；点开的问题也是
        clickView(needRow(list, "C++ 面试 100% 必考吗").findViewById(R.id.layout));
        // The started intent is opened as a real activity, and its window must show the question
        // name exactly as written.
        assertTrue(texts(open(QuestionAnswerDetailsActivity.class, shadowOf(main).getNextStartedActivity()).getWindow().getDecorView()).contains("C++ 面试 100% 必考吗"));
        assertFalse(texts(list).contains("查看附件"));
        android.widget.AdapterView<?> types = page.findViewById(R.id.horizontalListView);
        View salary = needRow(types, "薪资");
        // performItemClick needs the adapter position, so the child's index among the visible
        // children is offset by the first visible position; child 1 with first visible position 3
        // gives position 4.
        types.performItemClick(salary, types.indexOfChild(salary) + types.getFirstVisiblePosition(), 0);
        settle();
        needRow(list, "三年 Java 经验在西安能拿多少薪资？");
        // Filtered results come from a new request, so the absence of a non-salary question is
        // polled.
        waitUntil("只剩薪资类问题", () -> !texts(list).contains("设计师作品集"));
    }

    // H5：断网时打开问答页签，类型取不到；连上后往下拉，问题列表出来
    @Test
    public void qaTabOpenedOfflineLoadsOnPullDown() {
        loginAs(SEEKER_ID);
        // The address is broken before the activity opens, so both the type list and the first
        // question load fail.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
        clickView(viewWithText(main.findViewById(R.id.magic_indicator), "问答"));
        View page = fragment(main, HomeFourFragment.class).getView();
        // The real server is restored before the pull, so only the reload triggered by the swipe
        // can fill the lists.
        System.setProperty("bole.server", server.origin());
        swipeDown(page.findViewById(R.id.refreshLayout));
        needRow(page.findViewById(R.id.listView), "设计师作品集怎么准备？");
        // The type strip is also filled after the pull, not only the question list.
        needRow(page.findViewById(R.id.horizontalListView), "薪资");
    }

    // H8：在信息流的“⋯”里删除自己的动态、隐藏别人的动态、举报动态
    @Test
    public void deleteMineHideAndReportOthersFromTheFeed() {
        MainActivity main = openCircle(BOLE_ID);
        ListView list = recommendList(main);
        // tapText climbs from the label to the nearest clickable ancestor, so the whole more
        // button is clicked.
        tapText(needRow(list, "职场语录：选择比努力更重要"), "更多");
        tapText(dialog().getWindow().getDecorView(), "删除");
        // The test takes a non-zero state in the details reply as the server no longer returning
        // the deleted post.
        assertTrue(call("/topic/content/details", "{\"contentId\":\"1101006\",\"humanId\":\"10001\"}").get("state").getAsInt() != 0);
        // The list refreshes asynchronously, so the row's removal is polled.
        waitUntil("删除的动态离开列表", () -> row(list, "职场语录") == null);

        tapText(needRow(list, "跳槽前要想清楚的三件事"), "更多");
        tapText(dialog().getWindow().getDecorView(), "隐藏此动态");
        String feed = "{\"humanId\":\"10001\",\"current\":1,\"size\":50}";
        // The server's recommend feed for humanId 10001 no longer contains the hidden post.
        assertFalse(call("/bolecircle/tab/recommend-home", feed).toString().contains("跳槽前要想清楚"));
        waitUntil("隐藏的动态离开列表", () -> row(list, "跳槽前要想清楚") == null);

        tapText(needRow(list, "第一次面试有点紧张"), "更多");
        tapText(dialog().getWindow().getDecorView(), "举报");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportMainActivity.class.getName(), next.getComponent().getClassName());
        // The report intent carries the reported post's contentId as topicContentId.
        assertEquals("1101002", next.getStringExtra("topicContentId"));
        ReportMainActivity report = open(ReportMainActivity.class, next);
        clickView(report.findViewById(R.id.btn));
        // Submitting with no reason chosen shows a toast and leaves the report screen open.
        assertEquals("请选择", lastToast());
        assertFalse(report.isFinishing());
        tapText(report.getWindow().getDecorView(), "色情低俗");
        clickView(report.findViewById(R.id.btn));
        // After a reason is chosen, submitting shows the success toast and finishes the activity.
        assertEquals("投诉成功!请等待处理", lastToast());
        assertTrue(report.isFinishing());
    }

    // H9：从信息流分享到微信；没装微信时提示，装了则交给微信（记下 LOGINTYPE=SHARE，微信回调据此处理），交出的是照写样子的文字
    @Test
    public void shareAPostToWeChat() throws Exception {
        call("/topic/content/publish", "{\"humanId\":\"10001\",\"dynamicContent\":\"" + java.net.URLEncoder.encode("C++ 开发 30% 远程", "UTF-8") + "\"}");
        MainActivity main = openCircle(SEEKER_ID);
        View row = needRow(recommendList(main), "C++ 开发 30% 远程");
        clickView(row.findViewById(R.id.share_lin));
        clickView(dialog().findViewById(R.id.blfxweixin));
        // With no WeChat package installed, the share stops at the install prompt.
        assertEquals("您还没有安装微信，请先安装微信客户端", lastToast());

        // The same two clicks are repeated while the package is installed and the outgoing request
        // is captured.
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage shared = sharedToWeChat(() -> {
            clickView(row.findViewById(R.id.share_lin));
            clickView(dialog().findViewById(R.id.blfxweixin));
        });
        assertEquals("SHARE", context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("LOGINTYPE", ""));
        // The title is the text behind the bracketed app prefix and the description is the bare
        // text; both are decoded once, so '+' and '%' appear as written.
        assertEquals("【伯乐圈】C++ 开发 30% 远程|C++ 开发 30% 远程", shared.title + "|" + shared.description);
    }

    // H2：职位动态的职位已不在（记录里没有 position）时，点职位那一块不打开职位详情，应用也不崩
    @Test
    public void aJobPostWithoutItsPositionOpensNothing() throws Exception {
        // The test edits the server's content records in place before the app loads, so the feed
        // serves post 1101003 without its positionId.
        for (com.google.gson.JsonElement c : serverData().getAsJsonArray("contents")) {
            if ("1101003".equals(c.getAsJsonObject().get("contentId").getAsString())) {
                c.getAsJsonObject().remove("positionId");
            }
        }
        MainActivity main = openCircle(SEEKER_ID);
        View row = needRow(recommendList(main), "急招 Android 开发");
        // Earlier starts are cleared, so a null next intent means the click itself started
        // nothing.
        shadowOf(main).clearNextStartedActivities();
        clickView(row.findViewById(R.id.job_lin));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    // H1：关注流多于一页（十条）时上拉，第二页接着第十一条往下列，不跳过第 11-20 条
    @Test
    public void followTabLoadMoreShowsTheEleventhPost() throws Exception {
        com.google.gson.JsonArray contents = serverData().getAsJsonArray("contents");
        // Twelve posts by BOLE_ID are added, more than one page of ten.
        for (int i = 1; i <= 12; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("contentId", String.valueOf(1102000 + i));
            c.addProperty("humanId", BOLE_ID);
            c.addProperty("content", "关注动态第" + i + "条");
            c.addProperty("topicType", 0);
            c.addProperty("viewAnonymous", "1");
            c.addProperty("viewOpen", "0");
            // Minutes count down from 59 for post 1 to 48 for post 12, so post 1 is the newest and
            // posts 11 and 12 sit furthest down among the added posts.
            c.addProperty("createTime", String.format("2026-12-17 10:%02d:00", 60 - i));
            contents.add(c);
        }
        MainActivity main = openCircle(SEEKER_ID);
        clickView(viewWithText(main.findViewById(R.id.magic_indicator), "关注"));
        View page = fragment(main, HomeOneFragment.class).getView();
        ListView list = page.findViewById(R.id.listViewRecomms);
        needRow(list, "关注动态第1条");
        // The selection moves to the last row so the list rests at its end before the pull-up.
        list.setSelection(list.getCount() - 1);
        settle();
        // A swipe up on the refresh layout is the pull-up that asks for the next page.
        swipeUp(page.findViewById(R.id.refreshLayout));
        needRow(list, "关注动态第11条");
        needRow(list, "关注动态第12条");
    }
}
