/*
 * Checks recommending resumes to a position from the resume list screen, opened for position 4002
 * with a job title. Both tests read the list inside the all-resumes fragment. One searches by name
 * through the keyboard action and expects the empty hint. The other recommends the first row whose
 * button is clickable and confirms on the server that the name now appears in the bole's process
 * list.
 */
package com.beldara.circle.messages;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuickNameResumeListActivity;
import com.beldara.circle.fragment.msgModule.ResumeTwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** X15 伯乐把简历推荐给职位 */
public class RecommendResumeTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    /**
     * Passes the job title and position id 4002 as extras, so both tests open the same list.
     */
    private QuickNameResumeListActivity openList() {
        return open(QuickNameResumeListActivity.class,
                new Intent(context, QuickNameResumeListActivity.class).putExtra("jobTitle", "Android 开发工程师").putExtra("wanfedId", "4002"));
    }

    // X15：在“全部简历”里用键盘的发送键按名字搜，没有匹配时显示“暂无简历”
    @Test
    public void searchAllResumesByName() throws Exception {
        QuickNameResumeListActivity act = openList();
        ListView list = HelpListTest.listIn(act, ResumeTwoFragment.class);
        waitUntil("全部简历", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View page = null;
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last ResumeTwoFragment found; other fragments leave page
            // unchanged.
            page = f instanceof ResumeTwoFragment ? f.getView() : page;
        }
        EditText name = page.findViewById(R.id.seachName);
        name.setText("查无此人");
        pressImeAction(name);
        // A name that matches nobody must empty the list before the hint is checked.
        waitUntil("没有匹配的简历", () -> list.getAdapter().getCount() == 0);
        assertTrue(ChatTest.textOf(page.findViewById(R.id.kongtu)).contains("暂无简历"));
    }

    @Test
    public void recommendAResumeToThePosition() throws Exception {
        QuickNameResumeListActivity act = openList();
        ListView list = HelpListTest.listIn(act, ResumeTwoFragment.class);
        View row = null;
        String name = null;
        // Stops at the first row whose recommend button is clickable. Rows are built straight from
        // the adapter, so rows that are not laid out are covered too.
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View r = list.getAdapter().getView(i, null, list);
            if (r.findViewById(R.id.button).isClickable()) {
                row = r;
                name = ((TextView) r.findViewById(R.id.name)).getText().toString();
            }
        }
        row.findViewById(R.id.button).performClick();
        settle();
        // Confirms by tapping the dialog's visible text that reads exactly as given.
        assertTrue(TeamTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        settle();
        // Success shows a dialog that contains a next-step control.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tonext) != null);
        // The server's process list for human 10001 and bole 5001, first page of 20, must now
        // include the recommended name.
        String mine = ChatTest.post(server.origin(), "/process/list-V2",
                "{\"humanId\":\"10001\",\"boleId\":\"5001\",\"processType\":\"0\",\"current\":1,\"size\":\"20\"}").toString();
        assertTrue(mine, mine.contains(name));
    }
}
