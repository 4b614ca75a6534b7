/*
 * Exercises the logged-in bole's follow list and fan list against the test server, checking both
 * the rows on screen and what the server reports afterwards. follows() counts followed people
 * straight from the server, so each unfollow is checked on both sides. Several cases point the
 * "bole.server" system property at a port with nothing listening, so requests fail, and then set
 * it back to server.origin(). The tests rely on the property being read when each request is made,
 * so a switch takes effect without reopening the screen.
 */
package com.beldara.circle.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.activity.myselfModule.FansActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** M18 我关注的人和我的粉丝。 */
public class FollowTest extends MeTestSupport {

    /**
     * Asks only for the first page of up to 30 records and returns how many came back, so any
     * count above 30 is capped at 30.
     */
    private int follows(String humanId) {
        return post("/bolecircle/follow/listFollow", "{\"humanId\":\"" + humanId + "\",\"current\":1,\"size\":\"30\"}")
                .getAsJsonObject("data").getAsJsonArray("records").size();
    }

    @Test
    public void unfollowFromMyFollowListAfterConfirming() {
        loginAs(BOLE_ID);
        // The test data starts this bole with exactly one followed person, who is shown as a
        // mutual follow.
        assertEquals(1, follows(BOLE_ID));
        ConcernedPeopleActivity a = open(ConcernedPeopleActivity.class);
        assertFalse(shownText(a).contains("完成"));
        // 还没搜时没有空的搜索结果框占着半页
        assertFalse(visible(a.findViewById(R.id.mRecyclerView_search)));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertTrue(textOf(row).contains("王求职"));
        assertTrue(textOf(row).contains("互相关注"));

        // 互相关注：先问是否取消，确定后从列表去掉，服务器上也不再关注
        tap(row.findViewById(R.id.look));
        View confirm = dialogView();
        assertNotNull(confirm);
        tap(confirm.findViewById(R.id.btn_determine));
        // Both the adapter and the server drop to zero, so the removal has to happen locally and
        // remotely.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, follows(BOLE_ID));
    }

    @Test
    public void twoUnfollowsConfirmedInTurnEachRemoveTheirOwnPerson() {
        loginAs(BOLE_ID);
        // Two more follows are added directly on the server before the screen opens, giving three
        // rows: these two plus the one from the test data.
        post("/bolecircle/follow-user", "{\"creatorHumanId\":\"10001\",\"followHumanId\":\"10004\",\"type\":0}");
        post("/bolecircle/follow-user", "{\"creatorHumanId\":\"10001\",\"followHumanId\":\"10002\",\"type\":0}");
        ConcernedPeopleActivity a = open(ConcernedPeopleActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The last row's text is captured now because, after the first two rows are removed, it
        // must be the only one left.
        String kept = textOf(row(list, 2));
        // 取消关注前两个人，第二次确认时第一次的回复还没到
        for (int i = 0; i < 2; i++) {
            // Plain performClick calls, with settle only after the loop, let both confirms go out
            // before either reply is handled.
            row(list, i).findViewById(R.id.look).performClick();
            dialogView().findViewById(R.id.btn_determine).performClick();
        }
        settle();
        assertEquals(1, follows(BOLE_ID));
        assertEquals(1, list.getAdapter().getItemCount());
        // The surviving row must be the captured one, which proves each reply removed its own
        // person and not whoever had moved into its old position.
        assertEquals(kept, textOf(row(list, 0)));
    }

    @Test
    public void fansListAndSearch() {
        loginAs(BOLE_ID);
        FansActivity a = open(FansActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertFalse(visible(a.findViewById(R.id.mRecyclerView_search)));
        // The expected row count is taken from the server's own fan list for 10001 and is then
        // pinned at the three fans in the test data.
        int fans = post("/bolecircle/follow/listFans", "{\"humanId\":\"10001\",\"current\":1,\"size\":\"30\"}")
                .getAsJsonObject("data").getAsJsonArray("records").size();
        assertEquals(3, fans);
        assertEquals(fans, list.getAdapter().getItemCount());
        // 按名字搜
        type(a, R.id.et_search, "赵");
        settle();
        RecyclerView found = a.findViewById(R.id.mRecyclerView_search);
        waitUntil("搜索结果", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertTrue(textOf(row(found, 0)).contains("赵小花"));
    }

    /** 断网时打开关注的人：不再一直显示加载中，提示网络异常，可以下拉重试。 */
    @Test
    public void followedPeopleOpenedWithoutNetworkLeaveLoadingAndSaySo() {
        loginAs(BOLE_ID);
        // The property is never set back in this method, so resetting it between tests has to
        // happen outside it.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        ConcernedPeopleActivity a = open(ConcernedPeopleActivity.class);
        // The refresh layout turning visible is what marks the end of the loading state.
        waitUntil("不再加载中", () -> a.findViewById(R.id.refreshLayout).getVisibility() == android.view.View.VISIBLE);
        assertEquals("网络异常，请稍后重试", lastToast().replace("|", ""));
    }

    /** 断网时下拉、上拉粉丝列表：转圈停下，提示网络异常；网络好了再上拉，没取到的第二页照样来。 */
    @Test
    public void fansListPulledWithoutNetworkStopsSpinningAndLoadsTheMissedPageLater() throws Exception {
        // The thirty appended records are added to the three fans in the test data; the count of
        // 30 asserted below confirms that only the first page loaded at open.
        for (int i = 0; i < 30; i++) { // 共 33 位粉丝：第二页 3 位
            serverData().getAsJsonArray("follows").add(com.google.gson.JsonParser.parseString("{\"from\":\"10002\",\"to\":\"10001\"}"));
        }
        loginAs(BOLE_ID);
        FansActivity a = open(FansActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        RefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        assertEquals(30, list.getAdapter().getItemCount());
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(list);
        // RefreshState.None means the header has stopped spinning, and a failed pull must return
        // to it rather than hang.
        waitUntil("断网下拉后转圈停下", () -> refresh.getState() == RefreshState.None);
        assertEquals("网络异常，请稍后重试", lastToast().replace("|", ""));
        // Scrolling to position 29, the last loaded row, puts the list at its end so the upward
        // swipe asks for more.
        list.scrollToPosition(29);
        swipeUp(list);
        waitUntil("断网上拉后转圈停下", () -> refresh.getState() == RefreshState.None);
        System.setProperty("bole.server", server.origin());
        // With the server back, a second pull-up must still bring the page that failed, making 30
        // + 3 = 33 rows.
        swipeUp(list);
        waitUntil("第二页", () -> list.getAdapter().getItemCount() == 33);
    }

    /** 断网打开粉丝、关注的人，网络好了先上拉：不闪退，下拉照样出来。 */
    @Test
    public void listsOpenedWithoutNetworkThenPulledUpDoNotCrash() {
        loginAs(BOLE_ID);
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        FansActivity fans = open(FansActivity.class);
        // Both screens open while every request fails, so their lists start empty and an adapter
        // may not be set yet, hence the null check further down.
        ConcernedPeopleActivity followed = open(ConcernedPeopleActivity.class);
        System.setProperty("bole.server", server.origin());
        for (android.app.Activity a : new android.app.Activity[]{fans, followed}) {
            RecyclerView list = a.findViewById(R.id.recyclerView);
            // Pulling up first, on a list that never loaded, is the case under test: the spinner
            // must stop without a crash before the pull-down loads rows.
            swipeUp(list);
            waitUntilStopped("上拉后转圈停下", a.findViewById(R.id.refreshLayout));
            swipeDown(list);
            waitUntil("下拉后有列表", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
    }
}
