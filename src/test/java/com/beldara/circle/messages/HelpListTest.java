/*
 * Tests for the help-find lists: a bole accepting a seeker's application, a seeker accepting a
 * bole's offer, and the empty application list showing a find-talent prompt that opens the
 * candidate screen. Accept tests check both the button label and the server's record through
 * ChatTest.post. The two static helpers at the end find a fragment's ListView and are shared by
 * ConnectionsTest and JobProgressTest in the same package.
 */
package com.beldara.circle.messages;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreCandidateActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.fragment.msgModule.BoleHelpListOneFragment;
import com.beldara.circle.fragment.msgModule.ManHelpListOneFragment;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X13 伯乐接受求职者的帮找申请；X14 求职者接受伯乐的主动帮找 */
public class HelpListTest extends BoleAppTestBase {

    /**
     * Resets preferences before each test through ChatTest's helper.
     */
    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
    }

    @Test
    public void boleAcceptsSeekersApplication() throws Exception {
        // 求职者 10006 向伯乐 10001 申请帮找
        ChatTest.post(server.origin(), "/candidatefind/find-personal", "{\"humanId\":\"10006\",\"boleId\":\"5001\"}");
        loginAs(BOLE_ID);
        BoleHelpListActivity act = open(BoleHelpListActivity.class);
        ListView list = listIn(act, BoleHelpListOneFragment.class);
        // Row 0 is inflated fresh. Its button is kept so it can be checked again after the row is
        // rebound.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("刘销售", ((TextView) row.findViewById(R.id.name)).getText().toString());
        TextView btn = row.findViewById(R.id.btn);
        assertEquals("接受", btn.getText().toString());
        // 这一行滚动后被回收给已接受的王求职：点灰色的"已接受"不接受任何申请
        list.getAdapter().getView(1, row, list);
        // This click lands on the view now bound to position 1, an already accepted entry.
        btn.performClick();
        settle();
        // Rebinding the same view back to position 0 must still show the accept label, proving the
        // stray click did not accept row 0's application.
        list.getAdapter().getView(0, row, list);
        assertEquals("接受", btn.getText().toString());

        btn.performClick();
        settle();
        assertEquals("已接受", btn.getText().toString());
        // Lists bole 10001's applications with findType 2 and status 1. Seeker 10006 must now be
        // among them.
        JsonArray accepted = ChatTest.post(server.origin(), "/candidatefind/find-bole-list",
                "{\"humanId\":\"10001\",\"findType\":\"2\",\"status\":\"1\",\"current\":1,\"size\":\"20\"}")
                .getAsJsonObject("data").getAsJsonArray("records");
        assertTrue(accepted.toString(), accepted.toString().contains("10006"));
    }

    @Test
    public void emptyApplicationsShowFindTalentPromptThatOpensIt() throws Exception {
        // 伯乐 李伯乐 10002 在 data.json 中没有求职者向他申请帮找：第一页为空，列表换成去找人才的提示
        loginAs("10002");
        BoleHelpListActivity act = open(BoleHelpListActivity.class);
        View page = pageOf(act, BoleHelpListOneFragment.class);
        TextView word = page.findViewById(R.id.txt);
        // shownText joins visible texts with "|" separators, so the prompt word must appear as a
        // text of its own.
        assertTrue(shownText(page), shownText(page).contains("|找人才|"));
        Rect shown = new Rect();
        // The visible rectangle must equal the view's full size and be non-empty, meaning the word
        // is entirely on screen and not clipped.
        assertTrue("找人才 not on screen: " + shown, word.getGlobalVisibleRect(shown)
                && shown.width() == word.getWidth() && shown.height() == word.getHeight() && shown.width() > 0);
        // 像手指点在这几个字上：点到包着它们的那一层可点的提示
        View tapped = word;
        // Walks up the parents to the first clickable view, the way a real tap on the word would
        // be handled by its clickable container.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        settle();
        // The find-talent prompt must start MoreCandidateActivity.
        assertEquals(MoreCandidateActivity.class.getName(), nextScreen(act));
    }

    @Test
    public void seekerAcceptsBolesOffer() throws Exception {
        // 伯乐 10002 主动帮找 10004（data.json 中待接受）
        loginAs("10004");
        ManHelpListActivity act = open(ManHelpListActivity.class);
        ListView list = listIn(act, ManHelpListOneFragment.class);
        View row = list.getAdapter().getView(0, null, list);
        TextView look = row.findViewById(R.id.look);
        assertEquals("接受", look.getText().toString());
        look.performClick();
        settle();
        assertEquals("已接受", look.getText().toString());
        // The seeker's own list (findType 1, page size 10) must now show findAccept 1.
        String status = ChatTest.post(server.origin(), "/candidatefind/find-personal-list",
                "{\"humanId\":\"10004\",\"findType\":\"1\",\"current\":1,\"size\":\"10\"}").toString();
        assertTrue(status, status.contains("\"findAccept\":1"));
    }

    /**
     * pageOf comes from the base class. The result is the first ListView in that fragment's page.
     */
    static ListView listIn(FragmentActivity act, Class<? extends Fragment> cls) {
        return findList(pageOf(act, cls));
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null when the
     * tree has none. It does not search inside a ListView's own children.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
