/*
 * Tests the invite-record screen as the bole. Every child row of the date-grouped expandable list
 * is rendered and its text checked: invited boles appear, the seeker does not, and the plain phone
 * number never shows. A second test removes a user's userName before the screen loads and expects
 * that person to still be listed.
 */
package com.beldara.circle.messages;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.YaoqingListActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X16 邀请记录：我邀请注册的伯乐，按日期分组，手机号打码 */
public class InviteRecordTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        // All tests here run logged in as BOLE_ID.
        loginAs(BOLE_ID);
    }

    @Test
    public void invitedPeopleAreListedByDay() {
        YaoqingListActivity act = open(YaoqingListActivity.class);
        ExpandableListView list = act.findViewById(R.id.help_listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder shown = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // getChildView with a null convertView renders each child directly from the
                // adapter, so groups need not be expanded.
                View row = adapter.getChildView(g, c, false, null, list);
                shown.append(ChatTest.textOf(row));
            }
        }
        // 伯乐的邀请记录只列我邀请的伯乐，不列求职者王求职
        assertTrue(shown.toString(), shown.toString().contains("李伯乐") && !shown.toString().contains("王求职"));
        // Neither the unmasked phone number nor an attachment label may appear in any row.
        assertTrue(shown.toString(), !shown.toString().contains("13800000002") && !shown.toString().contains("查看附件"));
    }

    // 被邀请的伯乐没有手机号：展开列表照样显示他，不会崩溃
    @Test
    public void invitedPersonWithoutPhoneIsListed() throws Exception {
        // Strips userName from user 10002 in the fixture before the screen fetches its data.
        for (com.google.gson.JsonElement u : serverData().getAsJsonArray("users")) {
            if ("10002".equals(u.getAsJsonObject().get("humanId").getAsString())) {
                u.getAsJsonObject().remove("userName");
            }
        }
        YaoqingListActivity act = open(YaoqingListActivity.class);
        assertTrue(shownText(act), shownText(act).contains("李伯乐"));
    }
}
