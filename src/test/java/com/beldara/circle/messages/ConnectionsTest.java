/*
 * Robolectric tests of the connections screens: following someone from the recommend tab,
 * searching people by a two-level job function, and the four tabs' pull-down and pull-up behaviour
 * when the network is cut or the login has expired. Each test changes server fixtures through
 * serverData() before opening a screen, so the first page load already sees them. It then logs in,
 * drives views with clicks, swipes and settle(), and checks either the visible text or what the
 * test server returns through ChatTest.post. Network loss is produced by pointing the bole.server
 * system property at an address that refuses connections, then restoring server.origin().
 */
package com.beldara.circle.messages;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.SeachMansActivity;
import com.beldara.circle.fragment.connectionsModule.AlumnusFragment;
import com.beldara.circle.fragment.connectionsModule.ColleagueFragment;
import com.beldara.circle.fragment.connectionsModule.RecommendFragment;
import com.beldara.circle.fragment.connectionsModule.WorkingPartnersFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X28 人脉：综合页签列出推荐的人，关注其中一人后服务器记下关注 */
public class ConnectionsTest extends BoleAppTestBase {

    /**
     * Runs before every test so each one starts from the preferences ChatTest.freshPrefs sets up,
     * not from what an earlier test left behind.
     */
    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
    }

    @Test
    public void browseConnectionsAndFollowOne() throws Exception {
        loginAs(SEEKER_ID);
        ConnectionsActivity act = open(ConnectionsActivity.class);
        ListView list = HelpListTest.listIn(act, RecommendFragment.class);
        assertTrue(list.getAdapter().getCount() > 0);
        View row = null;
        // Stops at the first row whose follow button still reads "+ 关注", meaning not yet followed.
        // If no row matches, row stays null and the test fails at the boleName lookup below.
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so
            // earlier candidate rows are never rebound.
            View r = list.getAdapter().getView(i, null, list);
            if ("+ 关注".equals(((TextView) r.findViewById(R.id.look)).getText().toString())) {
                row = r;
            }
        }
        String name = ((TextView) row.findViewById(R.id.boleName)).getText().toString();
        TextView look = row.findViewById(R.id.look);
        look.performClick();
        // settle() lets the follow request finish before the label is read. The label must then
        // switch to the followed text.
        settle();
        assertEquals("已关注", look.getText().toString());

        // Reads the server's own record for humanId 10003 (type 1, page 1, size 20), so the check
        // does not rely only on the button label.
        JsonArray people = ChatTest.post(server.origin(), "/bolecircle/search/list-connection-type",
                "{\"humanId\":\"10003\",\"type\":\"1\",\"current\":1,\"size\":\"20\"}")
                .getAsJsonObject("data").getAsJsonArray("records");
        boolean followed = false;
        for (JsonElement p : people) {
            if (name.equals(p.getAsJsonObject().get("humanName").getAsString())) {
                // followType 0 is treated as followed. If several records share the name, the last
                // match decides.
                followed = p.getAsJsonObject().get("followType").getAsInt() == 0;
            }
        }
        // The whole records array is the failure message, so a failed run shows what the server
        // actually returned.
        assertTrue(people.toString(), followed);
    }

    /** X28 查找人脉：李伯乐选职能“技术 › 后端开发”，列出职位是 Java 的张伯乐与王求职，不列做销售的刘销售 */
    @Test
    public void searchConnectionsByJobFunction() {
        loginAs("10002");
        ConnectionsActivity home = open(ConnectionsActivity.class);
        home.findViewById(R.id.et_search).performClick();
        // Robolectric only records the intent that the search field's click starts, so the test
        // opens SeachMansActivity from that intent itself.
        SeachMansActivity act = open(SeachMansActivity.class, shadowOf(home).getNextStartedActivity());
        click(act, R.id.lin_chose);
        // The job-function chooser is a PopupWindow, reached through the application shadow's
        // latest popup rather than the activity's view tree.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 of the first-level list is expected to be the technical category. The index
        // depends on the order of the fixture functions.
        View tech = ChatTest.row(pop.findViewById(R.id.mRecyclerView2), 1);
        assertTrue(ChatTest.textOf(tech).contains("技术"));
        tech.findViewById(R.id.ll_item).performClick();
        settle();
        // Clicking a first-level function fills mRecyclerView3 with its children. Row 0 must be
        // the backend-development entry.
        View backend = ChatTest.row(pop.findViewById(R.id.mRecyclerView3), 0);
        assertTrue(ChatTest.textOf(backend).contains("后端开发"));
        backend.findViewById(R.id.ll_item).performClick();
        settle();
        // Whole-window text: both Java-position users must be listed and the sales user must not.
        String shown = ChatTest.textOf(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张伯乐") && shown.contains("王求职") && !shown.contains("刘销售"));
    }

    /** X28 查找人脉：点一个没有下级的职能（其他），不崩溃，职能筛选条仍在 */
    @Test
    public void jobFunctionWithoutChildrenKeepsTheFilterBar() throws Exception {
        // A top-level function (parentId "0") with no child entries, appended to the fixture
        // before the screen loads functions.
        com.google.gson.JsonObject other = new com.google.gson.JsonObject();
        other.addProperty("functionId", "5");
        other.addProperty("functionName", "其他");
        other.addProperty("parentId", "0");
        serverData().getAsJsonArray("functions").add(other);
        loginAs("10002");
        ConnectionsActivity home = open(ConnectionsActivity.class);
        home.findViewById(R.id.et_search).performClick();
        SeachMansActivity act = open(SeachMansActivity.class, shadowOf(home).getNextStartedActivity());
        click(act, R.id.lin_chose);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 5 relies on the new function landing after the five rows the list already shows.
        View none = ChatTest.row(pop.findViewById(R.id.mRecyclerView2), 5);
        assertTrue(ChatTest.textOf(none).contains("其他"));
        none.findViewById(R.id.ll_item).performClick();
        settle();
        // After picking a childless function, the filter bar must still be visible.
        assertTrue(visible(act.findViewById(R.id.lin_chose)));
    }

    /** X28 人脉：同行页签断网时下拉、上拉，转圈都停下；连上后再上拉，接上的是第二页 */
    @Test
    public void colleaguesPulledWithoutNetworkStopSpinningAndKeepTheirPage() throws Exception {
        JsonArray users = serverData().getAsJsonArray("users");
        JsonObject zhang = users.get(0).getAsJsonObject();
        // Twenty copies of the first user with humanIds 20000 to 20019 give the colleague tab a
        // full first page of 20 and at least one row left for page two.
        for (int i = 0; i < 20; i++) {
            JsonObject u = zhang.deepCopy();
            u.addProperty("humanId", String.valueOf(20000 + i));
            u.addProperty("humanName", "同行" + i);
            users.add(u);
        }
        loginAs(SEEKER_ID);
        ConnectionsActivity act = open(ConnectionsActivity.class);
        ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        settle();
        View page = pageOf(act, ColleagueFragment.class);
        RefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        ListView list = HelpListTest.findList(page);
        assertEquals(20, list.getAdapter().getCount());
        // Port 1 on the loopback address refuses connections, so both swipes below fail at the
        // network.
        System.setProperty("bole.server", "http://127.0.0.1:1");
        swipeDown(page.findViewById(R.id.refreshLayout));
        // waitUntil polls until the refresh layout returns to RefreshState.None. The spinner has
        // to stop even though the request failed.
        waitUntil("断网下拉后转圈停下", () -> refresh.getState() == RefreshState.None);
        // Selecting the last row puts the list at its bottom, so the following swipe up triggers
        // load-more instead of just scrolling.
        list.setSelection(list.getCount() - 1);
        swipeUp(page.findViewById(R.id.refreshLayout));
        waitUntil("断网上拉后转圈停下", () -> refresh.getState() == RefreshState.None);
        System.setProperty("bole.server", server.origin());
        swipeUp(page.findViewById(R.id.refreshLayout));
        // Growing past 20 shows the next page was fetched and appended once the server was
        // reachable again, after the failed pull-up.
        waitUntil("连上后上拉接上第二页", () -> list.getAdapter().getCount() > 20);
    }

    /** X28 人脉：四个页签各列出一页后上拉，服务器答登录过期：列表仍在、不换成“暂未找到”；重新登录后上拉，接上的是第二页 */
    @Test
    public void loadMoreWithExpiredLoginKeepsTheListAndItsPage() throws Exception {
        JsonObject data = serverData();
        JsonObject zhang = data.getAsJsonArray("users").get(0).getAsJsonObject();
        // 21 extra users, each with a resume, education and work entry sharing one school and
        // company. This makes all four tabs hold more than one page of 20.
        for (int i = 0; i < 21; i++) {
            JsonObject u = zhang.deepCopy();
            u.addProperty("humanId", String.valueOf(20000 + i));
            data.getAsJsonArray("users").add(u);
            // Resume ids r0 to r20 link each new user to the edu and work entries through
            // resumeId.
            JsonObject r = new JsonObject();
            r.addProperty("id", "r" + i);
            r.addProperty("humanId", String.valueOf(20000 + i));
            data.getAsJsonArray("resumes").add(r);
            JsonObject e = new JsonObject();
            e.addProperty("resumeId", "r" + i);
            e.addProperty("institutionName", "西安电子科技大学");
            e.addProperty("companyName", "西安云图科技有限公司");
            data.getAsJsonArray("edus").add(e);
            // The same JsonObject goes into both edus and works, so one entry supplies the school
            // for the alumni tab and the company for the colleague and partner tabs.
            data.getAsJsonArray("works").add(e);
        }
        loginAs(SEEKER_ID);
        ConnectionsActivity act = open(ConnectionsActivity.class);
        Class<?>[] tabs = {RecommendFragment.class, ColleagueFragment.class, AlumnusFragment.class, WorkingPartnersFragment.class};
        for (int tab = 0; tab < tabs.length; tab++) {
            ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
            settle();
            // Tab index and fragment class line up: position N of the pager is tabs[N].
            View page = pageOf(act, tabs[tab].asSubclass(androidx.fragment.app.Fragment.class));
            ListView list = HelpListTest.findList(page);
            assertEquals(tabs[tab].getSimpleName(), 20, list.getAdapter().getCount());
            list.setSelection(list.getCount() - 1);
            // Requests made from here on carry humanId 19999 until the seeker logs back in two
            // steps later.
            loginAs("19999");
            swipeUp(page.findViewById(R.id.refreshLayout));
            // The refresh layout holding the list must stay visible and the empty view
            // no_none_view hidden after the failed pull-up.
            assertTrue(tabs[tab].getSimpleName(), visible(page.findViewById(R.id.refreshLayout))
                    && !visible(page.findViewById(R.id.no_none_view)));
            loginAs(SEEKER_ID);
            swipeUp(page.findViewById(R.id.refreshLayout));
            // The same bottom-of-list pull-up must now append page two. The tab name prefixes the
            // message to show which fragment failed.
            waitUntil(tabs[tab].getSimpleName() + " 接上第二页", () -> list.getAdapter().getCount() > 20);
        }
    }
}
