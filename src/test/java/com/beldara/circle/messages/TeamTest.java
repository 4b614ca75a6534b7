/*
 * Covers the team overview, the member list and its search, member details with promotion, and
 * team orders, each on a fresh login against the local test server. Several checks rely on opening
 * the overview first, because the tests expect it to store the viewer's role. That role then
 * decides whether the member page shows its second box and whether the details page shows the
 * promotion button. Assertions read shown text, adapter rows built on demand, and server state
 * read back after actions. clickText() is a shared helper that searches the view tree depth first
 * for a visible text view with an exact label and clicks it.
 */
package com.beldara.circle.messages;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleTeanActivity;
import com.beldara.circle.activity.boleTeanModule.OrderteamListActivity;
import com.beldara.circle.activity.boleTeanModule.TeamBoleActivity;
import com.beldara.circle.activity.boleTeanModule.TeamBoleDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** X23 团队概览；X24 团队成员与搜索；X26 邀请会员成为伯乐；X27 推荐团队伯乐晋级；X28 团队订单 */
public class TeamTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    @Test
    public void teamOverviewLeadsToMembersAndInvitesAMemberToBecomeBole() throws Exception {
        BoleTeanActivity overview = open(BoleTeanActivity.class);
        String shown = ChatTest.textOf(overview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张伯乐"));
        assertTrue(shownText(overview).contains("我的团队"));
        // 团队人数：直属的李伯乐、吴伯乐与受邀会员王求职，间属的周伯乐
        assertEquals("4", text(overview, R.id.tv_one));
        // 邀请二维码弹窗：写着“关闭”的键把它收起
        click(overview, R.id.erweima);
        // The QR code opens in a popup window, found as the application's latest popup rather than
        // as a dialog.
        android.widget.PopupWindow qr = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("关闭", ((TextView) qr.getContentView().findViewById(R.id.close)).getText().toString());
        // The close key must dismiss the popup.
        qr.getContentView().findViewById(R.id.close).performClick();
        assertFalse(qr.isShowing());
        ChatTest.pause();
        click(overview, R.id.ll_team);
        // Tapping the team entry must start the member list screen.
        assertEquals(TeamBoleActivity.class.getName(), nextScreen(overview));

        TeamBoleActivity team = open(TeamBoleActivity.class);
        // 高级合伙人看不到只给伯乐的占位图
        assertFalse(team.findViewById(R.id.yincangtu).isShown());
        ListView list = HelpListTest.findList(team.getWindow().getDecorView());
        View member = null;
        // Rows are built from the adapter, so members off screen are searched too; the last
        // matching row wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (ChatTest.textOf(row).contains("王求职")) {
                member = row;
            }
        }
        assertTrue(member != null);
        // Tapping the member sends the invite; success shows as a toast and as a notice on the
        // server for human 10003.
        member.findViewById(R.id.team_bole_item).performClick();
        settle();
        assertEquals("邀请已发送,请耐心等待", ShadowToast.getTextOfLatestToast());
        String notices = ChatTest.post(server.origin(), "/system/notice/list",
                "{\"humanId\":\"10003\",\"current\":1,\"size\":20,\"type\":0}").toString();
        assertTrue(notices, notices.contains("邀请您成为伯乐"));
    }

    @Test
    public void searchTeamMembersByName() {
        TeamBoleActivity team = open(TeamBoleActivity.class);
        assertTrue(shownText(team).contains("今日新增"));
        ListView list = HelpListTest.findList(team.getWindow().getDecorView());
        // At least two members exist before searching, so the narrowing that follows can be seen.
        assertTrue(list.getAdapter().getCount() >= 2);
        android.widget.EditText search = team.findViewById(R.id.seachName);
        // A one-character search narrows the list to exactly one member; a name that nobody has
        // gives zero rows and the empty hint.
        search.setText("李");
        pressImeAction(search);
        waitUntil("search result", () -> list.getAdapter().getCount() == 1);
        assertTrue(ChatTest.textOf(list.getAdapter().getView(0, null, list)).contains("李伯乐"));
        search.setText("钱");
        pressImeAction(search);
        waitUntil("empty result", () -> list.getAdapter().getCount() == 0);
        assertTrue(shownText(team).contains("暂无相关成员"));
    }

    /** X24：每个框的字与数是它列出的成员（1 所有、2 直属、3 间属） */
    @Test
    public void eachMembersBoxListsWhatItsLabelAndCountSay() {
        TeamBoleActivity team = open(TeamBoleActivity.class);
        String shown = shownText(team);
        // The labels and counts appear in order: 3 direct members and 1 indirect member.
        assertTrue(shown, shown.contains("所有伯乐|直属伯乐|3|间属伯乐|1|"));
        ListView list = HelpListTest.findList(team.getWindow().getDecorView());
        // quan3 is the indirect box, so its list must hold the single indirect member.
        click(team, R.id.quan3);
        waitUntil("间属伯乐", () -> list.getAdapter().getCount() == 1);
        assertTrue(ChatTest.textOf(list.getAdapter().getView(0, null, list)).contains("周伯乐"));
    }

    /** X24：团队概览记下的身份是“伯乐”时，团队伯乐页不显示第二个框 */
    @Test
    public void aPlainBoleSeesNoSecondBox() {
        loginAs("10002");
        // Opening the overview as account 10002 stores a plain bole role before the member page is
        // opened.
        open(BoleTeanActivity.class);
        assertFalse(open(TeamBoleActivity.class).findViewById(R.id.quan2).isShown());
    }

    /** X24：王求职今天凭李伯乐的邀请码成为伯乐，按这天算加入：李伯乐的今日新增是 1，他那一行写今天加入 */
    @Test
    public void aSeekerWhoBecomesBoleTodayJoinsTheTeamToday() throws Exception {
        // Human 10003 redeems invite code 666666 on the server, which makes the seeker a bole
        // today.
        ChatTest.post(server.origin(), "/bolecircle/bole/validate-inviteCode", "{\"humanId\":\"10003\",\"inviteCode\":\"666666\"}");
        loginAs("10002");
        TeamBoleActivity team = open(TeamBoleActivity.class);
        assertEquals("1", text(team, R.id.kuai1_tt));
        String shown = shownText(team);
        // Today's date is taken in GMT+8 and followed by a space, the form in which the joined
        // date appears in the row.
        assertTrue(shown, shown.contains("王求职") && shown.contains(java.time.LocalDate.now(java.time.ZoneId.of("GMT+8")) + " "));
    }

    @Test
    public void recommendTeamBoleForPromotion() throws Exception {
        // The same intent for bole 5002 is opened twice, before and after the overview stores the
        // role.
        Intent toDetails = new Intent(context, TeamBoleDetailsActivity.class).putExtra("boleId", "5002");
        // 没有缓存过自己的身份（按伯乐算）：看不到推荐按钮；团队概览记下身份（高级合伙人）后才看得到
        assertFalse(open(TeamBoleDetailsActivity.class, toDetails).findViewById(R.id.rig_view).isShown());
        // Opening the overview stores the senior-partner role that the details page checks.
        open(BoleTeanActivity.class);
        TeamBoleDetailsActivity details = open(TeamBoleDetailsActivity.class, toDetails);
        assertTrue(details.findViewById(R.id.rig_view).isShown());
        assertEquals("推荐TA成为合伙人", text(details, R.id.rig_view));
        // 按月：本月成单 2500 元的预估 10%，上月（周伯乐 11 月）成单 1500 元的结算
        assertEquals("250.0", text(details, R.id.thisMonthPredict));
        assertEquals("1500.0", text(details, R.id.lastMonthSettlemet));
        String shown = shownText(details);
        // Each label must be shown, and the two monthly labels must be followed by their figures.
        for (String label : new String[]{"团队伯乐|", "累计结算|", "手机号|", "微信号|", "上月结算|1500.0|", "团队订单|", "本月预估|250.0|"}) {
            assertTrue(shown, shown.contains(label));
        }
        ChatTest.pause();
        details.findViewById(R.id.rig_view).performClick();
        settle();
        // Confirms the promotion in the dialog by tapping its exact text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        // Reads the details back from the server; bole 5002's role must now be partner.
        JsonObject d = ChatTest.post(server.origin(), "/team/boleteam/datails", "{\"humanId\":\"10001\",\"boleId\":\"5002\"}");
        assertEquals("合伙人", d.getAsJsonObject("data").get("userRole").getAsString());
    }

    /** X26：团队成员详情里下级伯乐的每一行，数字都写着它是什么 */
    @Test
    public void lowerTeamRowsLabelTheirFigures() {
        TeamBoleDetailsActivity details = open(TeamBoleDetailsActivity.class,
                new Intent(context, TeamBoleDetailsActivity.class).putExtra("boleId", "5002"));
        ListView list = details.findViewById(R.id.list);
        waitUntil("lower team", () -> list.getAdapter().getCount() > 0);
        // The first row is built from the adapter and must carry a label next to each figure.
        String row = ChatTest.textOf(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains("周伯乐"));
        for (String label : new String[]{"团队伯乐|", "团队订单|", "本月预估|", "上月结算|", "累计结算|", "微信号|", "手机号|"}) {
            assertTrue(row, row.contains(label));
        }
    }

    @Test
    public void teamOrdersOfThisMonth() {
        OrderteamListActivity orders = open(OrderteamListActivity.class);
        String shown = ChatTest.textOf(orders.getWindow().getDecorView());
        // The order row shows the member's name and join time as stored on the server.
        assertTrue(shown, shown.contains("李伯乐") && shown.contains("2026-03-10 10:00:00 加入"));
        // One member joined this month, matching the single listed order.
        assertEquals("1", text(orders, R.id.inductionNum));
        assertFalse(shownText(orders).contains("确定"));
    }

    /** X28：断网时打开团队订单，刷新的转圈停下。 */
    @Test
    public void teamOrdersOfflineStopSpinning() {
        server.stop();
        OrderteamListActivity orders = open(OrderteamListActivity.class);
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        // Offline, opening the screen must end with the refresh spinner stopped instead of turning
        // forever.
        waitUntil("断网打开后转圈停下", () -> !refresh.isRefreshing());
    }

    /**
     * Searches the view tree depth first. A view counts only if it is a text view whose text
     * equals the label exactly and it is shown. The first match in child order is clicked and true
     * is returned; otherwise the result is false. Views that are not groups and do not match end
     * their branch.
     */
    static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isShown()) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
