/*
 * Robolectric tests that drive the home-module screens for posts, questions, answers, reply
 * threads and topics against the test server that call(...) and the "bole.server" system property
 * point at. Each test seeds data with direct server calls, logs in, opens an activity from an
 * explicit Intent, acts on its views, then checks both the shown text and the server's records.
 * Several tests switch the property to loopback port 1 mid-test so that loads fail, wait for the
 * refresh spinner to stop, then restore server.origin() to check that the next pull-up fetches the
 * page that failed. The private helpers hold the steps that several tests share.
 */
package com.beldara.circle.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.AnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.activity.homeModule.MianReplyActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 动态详情、问题与回答、话题详情上的讨论与关注。 */
public class PostAndQuestionTest extends HomeTestBase {

    /** 点开评论框，输入并按发送键。 */
    private void comment(android.app.Activity a, String words) {
        // The tap must come first: the edit field lives in the comment dialog's window, so it is
        // looked up through dialog() and not through the activity.
        tapText(a.getWindow().getDecorView(), "写评论");
        // The comment is sent with the keyboard action on the field, so this is the send path
        // under test rather than a button.
        typeAndPressAction(dialog().findViewById(R.id.edit_spinner_edit), words);
    }

    // H10：读一条动态并评论，评论照写的样子（+ 和 % 不变）出现在列表里（显示“刚刚”），服务器也有
    @Test
    public void readAPostAndCommentOnIt() {
        loginAs(SEEKER_ID);
        // The "bean" extra carries the post id as a string; post 1101001 is seeded with the text
        // checked next.
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("本周推荐了三位 Java 工程师"));
        // 下拉刷新、上拉加载下一页拉的是评论列表，不是话题条
        assertNotNull(a.findViewById(R.id.refreshLayout).findViewById(R.id.listView));
        // '+' and '%' are the characters a URL or form decoder changes ('+' becomes a space, '%'
        // starts an escape), and the row lookup below needs the exact string.
        comment(a, "请问还招 C++ 吗？100% 远程吗？");
        String row = texts(needRow((ListView) a.findViewById(R.id.listView), "请问还招 C++ 吗？100% 远程吗？"));
        assertTrue(row, row.contains("刚刚"));
        // A page size of 100 keeps the new comment on the single page fetched.
        JsonObject cs = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"humanId\":\"10003\",\"current\":1,\"size\":100}");
        assertTrue(cs.toString(), cs.toString().contains("远程吗？"));
        // 给这条评论点赞
        clickInRow((ListView) a.findViewById(R.id.listView), "请问还招 C++ 吗？", R.id.praise_lin);
        cs = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"humanId\":\"10003\",\"current\":1,\"size\":100}");
        // records[0] is taken as the comment just written, so this relies on the server listing it
        // first.
        JsonObject mine = cs.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        // One click on praise_lin should raise the count from 0 to exactly 1.
        assertEquals(mine.toString(), 1, mine.get("praiseCount").getAsInt());
    }

    // H10：评论多到超出屏幕时，把评论列表所在的滚动层滚到底，最后一条评论就在屏幕上
    @Test
    public void theLastCommentCanBeScrolledOnScreen() {
        // Fifteen comments make the list taller than the screen.
        ContentDetailsActivity a = postWithFifteenComments();
        ListView list = a.findViewById(R.id.listView);
        // The last laid-out child is the last row, because the next assertion shows the list lays
        // out every position; the scrolling that matters is in its ancestors.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        android.graphics.Rect shown = new android.graphics.Rect();
        // Before scrolling, the last row is either off screen or clipped.
        assertTrue(!last.getGlobalVisibleRect(shown) || shown.height() < last.getHeight());
        // Walks up from the list's parent and scrolls each ancestor to its bottom; the loop stops
        // at the decor view, whose parent is not a View.
        for (View v = (View) list.getParent(); v.getParent() instanceof View; v = (View) v.getParent()) {
            // Steps of 100 pixels repeat until the view cannot scroll further down; a view that
            // never scrolls is skipped.
            while (v.canScrollVertically(1)) {
                v.scrollBy(0, 100);
            }
        }
        // Lets layout catch up with the scrolls before the visible rectangle is measured.
        settle();
        // Full height visible means the row is not clipped; the message adds the row text and its
        // ancestor chain for diagnosis.
        assertTrue(texts(last) + chain(last), last.getGlobalVisibleRect(shown) && shown.height() == last.getHeight());
    }

    /** 给动态 1101001 加 15 条评论，求职者打开它的详情页 */
    private ContentDetailsActivity postWithFifteenComments() {
        // Comments are written straight to the server before the page opens, so the first load
        // already sees all fifteen.
        for (int i = 1; i <= 15; i++) {
            call("/topic/content/comment", "{\"humanId\":\"10001\",\"contentId\":\"1101001\",\"commentContent\":\"第" + i + "条评论\"}");
        }
        loginAs(SEEKER_ID);
        return open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
    }

    // H10：滚到最后一条评论后继续上拉，下一页是空的：页面不崩溃，底部说没有更多了
    @Test
    public void swipingUpPastTheLastCommentEndsPaging() {
        ContentDetailsActivity a = postWithFifteenComments();
        View refresh = a.findViewById(R.id.refreshLayout);
        // Several swipes so that at least one asks for a page after the last comment.
        for (int n = 0; n < 3; n++) {
            swipeUp(refresh);
        }
        assertTrue(texts(refresh), texts(refresh).contains("没有更多数据了"));
    }

    // H10：评论下有两条回复时打开“共2条回复”，回复里的 + 照写的样子显示
    @Test
    public void aReplyThreadShowsPlusAsWritten() {
        // A top-level comment is written first, and its id is read back as records[0] to serve as
        // replyId.
        call("/topic/content/comment", "{\"humanId\":\"10003\",\"contentId\":\"1101001\",\"commentContent\":\"还招人吗\"}");
        String id = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"current\":1,\"size\":100}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("commentId").getAsString();
        for (String words : new String[]{"招 C++ 和 Go", "同问"}) {
            // Setting replyId makes these replies in that comment's thread, not new top-level
            // comments.
            call("/topic/content/comment", "{\"humanId\":\"10001\",\"contentId\":\"1101001\",\"replyId\":\"" + id + "\",\"commentContent\":\"" + words + "\"}");
        }
        loginAs(SEEKER_ID);
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
        // Tapping the reply count in that row starts the thread screen; Robolectric only records
        // the Intent, so the test opens it itself.
        clickInRow((ListView) a.findViewById(R.id.listView), "还招人吗", R.id.replyCount_lin);
        android.app.Activity thread = open(com.beldara.circle.activity.homeModule.CommenContentDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        needRow((ListView) thread.findViewById(R.id.listView), "招 C++ 和 Go");
    }

    // H10：打开的动态已被删除（详情取不到）时，点分享、更多、点赞、关注不闪退，页面留着
    @Test
    public void tapsOnADeletedPostDoNotCrash() {
        // Id 1109999 has no post, so the details request fails and the page shows a "不存在" dialog.
        loginAs(SEEKER_ID);
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1109999"));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("不存在"));
        // All four controls are clicked while the post details are absent.
        for (int id : new int[]{R.id.dongtaifenxiang_img, R.id.more, R.id.praise_img, R.id.look}) {
            clickView(a.findViewById(id));
        }
        assertFalse(a.isFinishing());
    }

    // H12：断网时打开问题，提示网络异常；点去回答、关注、更多不闪退，页面留着
    @Test
    public void aQuestionOpenedOfflineSaysSoAndItsTapsDoNotCrash() {
        loginAs(SEEKER_ID);
        // Set before the page opens, so the first details load already fails; nothing is expected
        // to answer on loopback port 1.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        QuestionAnswerDetailsActivity q = open(QuestionAnswerDetailsActivity.class,
                new Intent(context, QuestionAnswerDetailsActivity.class).putExtra("ID", "1201002"));
        assertEquals("网络异常，请稍后重试", lastToast());
        for (int id : new int[]{R.id.comeToAnswer, R.id.look, R.id.more}) {
            clickView(q.findViewById(id));
        }
        assertFalse(q.isFinishing());
    }

    // H10：断网时在动态详情上往下拉，转圈停下
    @Test
    public void aPostPulledDownWithoutNetworkStopsSpinning() {
        loginAs(SEEKER_ID);
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
        // Set after opening, so the first load succeeds and only the pull-down refresh fails.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(a.findViewById(R.id.refreshLayout));
        waitUntilStopped("断网下拉后转圈停下", a.findViewById(R.id.refreshLayout));
    }

    // H13：断网时在回答下一条评论的回复页上往下拉，转圈停下
    @Test
    public void aReplyThreadPulledDownWithoutNetworkStopsSpinning() {
        for (String words : new String[]{"招 C++ 和 Go", "同问"}) {
            // Two replies under comment 1401003 of answer 1301001 give that comment a reply thread
            // to open.
            call("/question/answer/comment", "{\"humanId\":\"10003\",\"answerId\":\"1301001\",\"replyId\":\"1401003\",\"commentContent\":\"" + words + "\"}");
        }
        loginAs(BOLE_ID);
        AnswerDetailsActivity a = open(AnswerDetailsActivity.class,
                new Intent(context, AnswerDetailsActivity.class).putExtra("questionId", "1301001"));
        clickInRow((ListView) a.findViewById(R.id.listView), "明白了，谢谢。", R.id.replyCount_lin);
        android.app.Activity thread = open(com.beldara.circle.activity.homeModule.AnswerContentDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = thread.findViewById(R.id.refreshLayout);
        // Waiting for a known row and then for an idle state makes sure the opening load finished
        // before the network goes away, so the swipe starts a fresh refresh.
        needRow((ListView) thread.findViewById(R.id.listView), "同问");
        waitUntil("打开时的加载完了", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(thread.findViewById(R.id.refreshLayout));
        waitUntil("断网下拉后转圈停下", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    // H12：问题下有 21 条回答（每页 20 条）。断网时往上拉，转圈停下；来网后再往上拉，拿到的是第 2 页
    @Test
    public void moreAnswersAfterAnOfflinePullUpStartAtTheNextPage() {
        // The expected 21 assumes one answer already on question 1201002 plus these 20.
        for (int i = 1; i <= 20; i++) {
            call("/question/answer", "{\"humanId\":\"10001\",\"questionId\":\"1201002\",\"answerContent\":\"第" + i + "条回答\"}");
        }
        loginAs(SEEKER_ID);
        QuestionAnswerDetailsActivity q = open(QuestionAnswerDetailsActivity.class,
                new Intent(context, QuestionAnswerDetailsActivity.class).putExtra("ID", "1201002"));
        pullUpOfflineThenOnline(q, 21);
    }

    // H13：回答下有 101 条评论（每页 100 条），断网后上拉再来网上拉，同上
    @Test
    public void moreCommentsOnAnAnswerAfterAnOfflinePullUpStartAtTheNextPage() {
        for (int i = 1; i <= 101; i++) {
            call("/question/answer/comment", "{\"humanId\":\"10003\",\"answerId\":\"1301001\",\"commentContent\":\"第" + i + "条评论\"}");
        }
        // The total is read from the server instead of fixed, so comments already seeded on the
        // answer are counted too.
        int all = call("/question/answer/details-comments", "{\"id\":\"1301001\",\"current\":1,\"size\":1000}")
                .getAsJsonObject("data").get("total").getAsInt();
        loginAs(BOLE_ID);
        pullUpOfflineThenOnline(open(AnswerDetailsActivity.class,
                new Intent(context, AnswerDetailsActivity.class).putExtra("questionId", "1301001")), all);
    }

    // H10：动态下一条评论有 101 条回复（每页 100 条），在“共101条回复”页上断网后上拉再来网上拉，同上
    @Test
    public void moreRepliesInAPostThreadAfterAnOfflinePullUpStartAtTheNextPage() {
        call("/topic/content/comment", "{\"humanId\":\"10003\",\"contentId\":\"1101001\",\"commentContent\":\"还招人吗\"}");
        String id = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"current\":1,\"size\":100}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("commentId").getAsString();
        for (int i = 1; i <= 101; i++) {
            call("/topic/content/comment", "{\"humanId\":\"10001\",\"contentId\":\"1101001\",\"replyId\":\"" + id + "\",\"commentContent\":\"第" + i + "条回复\"}");
        }
        loginAs(SEEKER_ID);
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
        clickInRow((ListView) a.findViewById(R.id.listView), "还招人吗", R.id.replyCount_lin);
        // The expected 101 counts only the replies just written in this thread.
        pullUpOfflineThenOnline(open(com.beldara.circle.activity.homeModule.CommenContentDetailsActivity.class, shadowOf(a).getNextStartedActivity()), 101);
    }

    // H10：动态下有 100 条以上评论（每页 100 条），在动态详情页上断网后上拉再来网上拉，同上
    @Test
    public void moreCommentsOnAPostAfterAnOfflinePullUpStartAtTheNextPage() {
        for (int i = 1; i <= 101; i++) {
            call("/topic/content/comment", "{\"humanId\":\"10003\",\"contentId\":\"1101001\",\"commentContent\":\"第" + i + "条评论\"}");
        }
        // The count comes from one large page (size 1000), so every comment on the post is
        // included.
        int all = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"current\":1,\"size\":1000}")
                .getAsJsonObject("data").getAsJsonArray("records").size();
        loginAs(SEEKER_ID);
        pullUpOfflineThenOnline(open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001")), all);
    }

    /** 等列表加载完，断网往上拉到转圈停下，来网再往上拉，列表里共 all 行（断网那次没跳过一页）。 */
    private void pullUpOfflineThenOnline(android.app.Activity a, int all) {
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        ListView list = a.findViewById(R.id.listView);
        // Requiring a non-empty list as well as an idle state means the first page has arrived.
        waitUntil("打开时的加载完了", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None && list.getCount() > 0);
        // Only the list's direct parent is scrolled, in 1000-pixel steps, until it can go no
        // lower.
        for (View scroll = (View) list.getParent(); scroll.canScrollVertically(1); ) {
            scroll.scrollBy(0, 1000); // 滚到最后一行，上拉才是加载下一页
        }
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeUp(a.findViewById(R.id.refreshLayout));
        // The failed pull-up must still bring the layout back to idle.
        waitUntil("断网上拉后转圈停下", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // Restores the real server so the next pull-up can succeed.
        System.setProperty("bole.server", server.origin());
        swipeUp(a.findViewById(R.id.refreshLayout));
        // The count reaches all only if the second request asked for the page that failed; a
        // skipped page would leave rows missing and the wait would never be met.
        waitUntil("来网后上拉接上第 2 页", () -> list.getCount() == all);
    }

    // H11 + H12 + H13：读问题和已有回答，去回答，刷新后的回答列表和这条回答的页面里，+ 和 % 照写的样子显示（只解码一次）
    @Test
    public void readAQuestionAndAnswerIt() {
        loginAs(SEEKER_ID);
        QuestionAnswerDetailsActivity q = open(QuestionAnswerDetailsActivity.class,
                new Intent(context, QuestionAnswerDetailsActivity.class).putExtra("ID", "1201002"));
        assertTrue(texts(q.getWindow().getDecorView()).contains("你们最看重候选人的哪一点？"));
        needRow((ListView) q.findViewById(R.id.listView), "稳定性和沟通能力。");
        // Checks the three tab labels appear side by side in this order in the page text.
        assertTrue(texts(q.getWindow().getDecorView()).contains("最新|热门|回答|"));
        clickView(q.findViewById(R.id.comeToAnswer));
        Intent next = shadowOf(q).getNextStartedActivity();
        // The answer button must start MianReplyActivity; the Intent is then opened by hand.
        assertEquals(MianReplyActivity.class.getName(), next.getComponent().getClassName());
        MianReplyActivity reply = open(MianReplyActivity.class, next);
        assertTrue(texts(reply.getWindow().getDecorView()).contains("添加图片"));
        type(reply, R.id.et_text_two, "C++ 作品集 100% 要有源码");
        clickView(reply.findViewById(R.id.tv_send));
        // The reply screen closes itself only when the answer was accepted.
        assertTrue(reply.isFinishing());
        needRow((ListView) q.findViewById(R.id.listView), "C++ 作品集 100% 要有源码");
        // sort 1 with records[0] is taken as the newest answer, the one just sent.
        JsonObject mine = call("/question/answer/list", "{\"questionId\":\"1201002\",\"humanId\":\"10003\",\"sort\":1,\"current\":1,\"size\":20}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        // The answer screen takes the answer id under the extra name "questionId".
        AnswerDetailsActivity a = open(AnswerDetailsActivity.class,
                new Intent(context, AnswerDetailsActivity.class).putExtra("questionId", mine.get("answerId").getAsString()));
        assertTrue(texts(a.getWindow().getDecorView()).contains("C++ 作品集 100% 要有源码"));
    }

    // H13 + H6：读一条回答，点赞并评论（评论里的 + 和 % 照原样显示），打开一条评论的回复（+ 照原样）
    @Test
    public void readAnAnswerLikeAndDiscussIt() {
        for (String words : new String[]{"招 C++ 和 Go", "同问"}) {
            call("/question/answer/comment", "{\"humanId\":\"10003\",\"answerId\":\"1301001\",\"replyId\":\"1401003\",\"commentContent\":\"" + words + "\"}");
        }
        loginAs(BOLE_ID);
        AnswerDetailsActivity a = open(AnswerDetailsActivity.class,
                new Intent(context, AnswerDetailsActivity.class).putExtra("questionId", "1301001"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("一般在 10K-15K 之间"));
        String details = "{\"id\":\"1301001\",\"humanId\":\"10001\"}";
        // The like count is read from the server first, so the test does not depend on the seeded
        // number.
        int before = call("/question/answer/details", details).getAsJsonObject("data").get("praiseCount").getAsInt();
        View root = a.getWindow().getDecorView();
        // The label is "赞" followed by the count, for example "赞3" before and "赞4" after one
        // click.
        assertEquals("赞" + before, ((TextView) own(root, R.id.praise_txt)).getText().toString());
        clickView(own(root, R.id.praise_img));
        assertEquals("赞" + (before + 1), ((TextView) own(root, R.id.praise_txt)).getText().toString());
        JsonObject d = call("/question/answer/details", details).getAsJsonObject("data");
        assertEquals(before + 1, d.get("praiseCount").getAsInt());
        // The details are fetched for humanId 10001; after the click this user's praise flag is 1.
        assertEquals(1, d.get("praise").getAsInt());
        comment(a, "补充：C++ 看城市和行业，差 30%");
        needRow((ListView) a.findViewById(R.id.listView), "补充：C++ 看城市和行业，差 30%");
        JsonObject cs = call("/question/answer/details-comments", "{\"id\":\"1301001\",\"humanId\":\"10001\",\"current\":1,\"size\":100}");
        assertTrue(cs.toString(), cs.toString().contains("看城市和行业"));
        // 评论“明白了，谢谢。”下有两条回复：打开“共2条回复”，回复里的 + 照写的样子显示
        clickInRow((ListView) a.findViewById(R.id.listView), "明白了，谢谢。", R.id.replyCount_lin);
        android.app.Activity thread = open(com.beldara.circle.activity.homeModule.AnswerContentDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        needRow((ListView) thread.findViewById(R.id.listView), "招 C++ 和 Go");
    }

    // H13 + H9：把一条回答分享到微信，交出的问题名和回答照写的样子（只解码一次）
    @Test
    public void shareAnAnswerToWeChat() throws Exception {
        // The question name holds '+' and '%', and its id is read back for the answer.
        String q = call("/question/publish", "{\"humanId\":\"10001\",\"questionName\":\"C++ 面试 100% 必考吗\"}").getAsJsonObject("data").get("questionId").getAsString();
        String answer = call("/question/answer", "{\"humanId\":\"10003\",\"questionId\":\"" + q + "\",\"answerContent\":\"C++ 作品集 100% 要有源码\"}")
                .getAsJsonObject("data").get("answerId").getAsString();
        loginAs(BOLE_ID);
        AnswerDetailsActivity a = open(AnswerDetailsActivity.class, new Intent(context, AnswerDetailsActivity.class).putExtra("questionId", answer));
        // sharedToWeChat runs the clicks and returns the message passed to the WeChat SDK.
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage shared = sharedToWeChat(() -> {
            clickView(own(a.getWindow().getDecorView(), R.id.dongtaifenxiang_img));
            clickView(dialog().findViewById(R.id.blfxweixin));
        });
        // Title and description are joined with '|' so one comparison checks both texts exactly.
        assertEquals("【伯乐圈】C++ 面试 100% 必考吗|C++ 作品集 100% 要有源码", shared.title + "|" + shared.description);
    }

    // H4：打开话题，看到它的动态（+ 和 % 照写的样子），关注后服务器的“已关注话题”里有它，再取消
    @Test
    public void openATopicAndFollowIt() throws Exception {
        // The body is URL-encoded once in UTF-8 before sending; the row check below expects the
        // original text, with '+' and '%' as written.
        call("/topic/content/publish", "{\"humanId\":\"10001\",\"topicId\":\"603\",\"dynamicContent\":\"" + java.net.URLEncoder.encode("猎头做 C++ 岗 100% 靠谱", "UTF-8") + "\"}");
        loginAs(SEEKER_ID);
        HuaTiDetilsActivity t = open(HuaTiDetilsActivity.class, new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", "603"));
        assertTrue(texts(t.getWindow().getDecorView()).contains("猎头日常"));
        // The seeded post 1101001 belongs to topic 603 and must be listed along with the new one.
        needRow((ListView) t.findViewById(R.id.listViewRecomms), "本周推荐了三位 Java 工程师");
        needRow((ListView) t.findViewById(R.id.listViewRecomms), "猎头做 C++ 岗 100% 靠谱");
        assertTrue(texts(t.getWindow().getDecorView()).contains("热门|最新|参与话题|"));
        TextView look = t.findViewById(R.id.look);
        // The follow button's label is its state: "+ 关注" when not followed and "已关注" after a
        // click.
        assertEquals("+ 关注", look.getText().toString());
        clickView(look);
        assertEquals("已关注", look.getText().toString());
        String follows = "{\"humanId\":\"10003\",\"current\":1,\"size\":20}";
        // The server's list of followed topics for humanId 10003 must name the topic after
        // following and not after unfollowing.
        assertTrue(call("/topic/list-follow", follows).toString().contains("猎头日常"));
        clickView(look);
        assertEquals("+ 关注", look.getText().toString());
        assertTrue(!call("/topic/list-follow", follows).toString().contains("猎头日常"));
    }

    // H4：断网时在话题里上拉加载，转圈停下；网回来再上拉，接上的是第二页（不跳页）
    @Test
    public void aTopicLoadingMoreWithoutNetworkStopsAndSkipsNoPage() {
        // Ten posts, which the first page is expected to hold as exactly 10 rows.
        for (int n = 1; n <= 10; n++) {
            call("/topic/content/publish", "{\"humanId\":\"10001\",\"topicId\":\"603\",\"dynamicContent\":\"topic post " + n + "\"}");
        }
        loginAs(SEEKER_ID);
        HuaTiDetilsActivity t = open(HuaTiDetilsActivity.class, new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", "603"));
        ListView list = t.findViewById(R.id.listViewRecomms);
        waitUntil("第一页", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // Selecting row 9, the last, puts the list at its end so a pull-up loads more.
        list.setSelection(9);
        settle();
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeUp(t.findViewById(R.id.refreshLayout));
        waitUntilStopped("断网上拉后转圈停下", t.findViewById(R.id.refreshLayout));
        System.setProperty("bole.server", server.origin());
        swipeUp(t.findViewById(R.id.refreshLayout));
        // More than 10 rows means the second page arrived after the failed attempt.
        waitUntil("第二页接上", () -> list.getAdapter().getCount() > 10);
    }

    // 登录已失效：评论被服务器拒绝（30001），提示后回到登录页，评论没有留下
    @Test
    public void anExpiredLoginIsSentToTheLoginScreen() {
        // The session of account 19999 is expected to be refused when the comment is posted.
        loginAs("19999");
        ContentDetailsActivity a = open(ContentDetailsActivity.class,
                new Intent(context, ContentDetailsActivity.class).putExtra("bean", "1101001"));
        comment(a, "这条评论不该留下");
        Dialog alert = dialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains("您的账号登录信息已过期，请重新登录！"));
        // Confirming the alert should start the login screen.
        clickView(viewWithText(alert.getWindow().getDecorView(), "确定"));
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(a));
        JsonObject cs = call("/topic/content/details/comments", "{\"contentId\":\"1101001\",\"current\":1,\"size\":100}");
        // The server must hold no copy of the refused comment.
        assertTrue(!cs.toString().contains("这条评论不该留下"));
    }

    // 回答须多于 6 个字：短回答不发出、界面不关闭
    @Test
    public void aTooShortAnswerIsNotSent() {
        loginAs(SEEKER_ID);
        MianReplyActivity reply = open(MianReplyActivity.class, new Intent(context, MianReplyActivity.class)
                .putExtra("etText", "你们最看重候选人的哪一点？").putExtra("questionId", "1201002"));
        // Four characters, under the limit, so the send must be refused.
        type(reply, R.id.et_text_two, "沟通能力");
        clickView(reply.findViewById(R.id.tv_send));
        assertTrue(!reply.isFinishing());
        JsonObject list = call("/question/answer/list", "{\"questionId\":\"1201002\",\"humanId\":\"10003\",\"current\":1,\"size\":20}");
        // The search includes the closing quote so that only an answer ending in "沟通能力" matches;
        // the seeded answer "稳定性和沟通能力。" has "。" there and does not match.
        assertTrue(list.toString(), !list.toString().contains("沟通能力\""));
    }

    // H12（带图）：回答里从相册加一张图（相册不压缩）后发出，回答带着服务器上的这张图
    @Test
    public void answerWithAPictureFromTheGallery() throws Exception {
        loginAs(SEEKER_ID);
        // Camera and storage permissions are granted up front so that picking an image is not held
        // up by a permission request.
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MianReplyActivity reply = open(MianReplyActivity.class, new Intent(context, MianReplyActivity.class)
                .putExtra("etText", "你们最看重候选人的哪一点？").putExtra("questionId", "1201002"));
        type(reply, R.id.et_text_two, "附上我的作品截图一张");
        tapText(reply.getWindow().getDecorView(), "添加图片");
        clickView(dialog().findViewById(R.id.tv_gallery));
        // Choosing the gallery starts an activity for a result; the request is captured to answer
        // it below.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(reply).getNextStartedActivityForResult();
        // An 8x8 PNG in the cache directory stands as the picked photo; PNG output ignores the
        // quality of 100.
        java.io.File png = new java.io.File(context.getCacheDir(), "work.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia(png.getPath(),
                com.luck.picture.lib.config.PictureMimeType.ofImage(), "image/png");
        // The result goes back with the captured request's Intent, carrying the picked item in the
        // picture library's result format.
        shadowOf(reply).receiveResult(req.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(picked)));
        settle();
        clickView(reply.findViewById(R.id.tv_send));
        // The reply screen closes only after the upload and the answer post are done.
        waitUntil("回答发出", reply::isFinishing);
        String mine = call("/question/answer/list", "{\"questionId\":\"1201002\",\"humanId\":\"10003\",\"sort\":1,\"current\":1,\"size\":20}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).toString();
        // A link that starts with the server origin plus "/files/" shows the picture was uploaded
        // and attached to the answer.
        assertTrue(mine, mine.contains("附上我的作品截图一张") && mine.contains(server.origin() + "/files/"));
    }
}
