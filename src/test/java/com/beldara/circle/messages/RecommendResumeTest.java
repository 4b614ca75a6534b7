package com.beldara.circle.messages;

import android.content.Intent;
import android.view.View;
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

    @Test
    public void recommendAResumeToThePosition() throws Exception {
        QuickNameResumeListActivity act = open(QuickNameResumeListActivity.class,
                new Intent(context, QuickNameResumeListActivity.class).putExtra("jobTitle", "Android 开发工程师").putExtra("wanfedId", "4002"));
        ListView list = HelpListTest.listIn(act, ResumeTwoFragment.class);
        View row = null;
        String name = null;
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View r = list.getAdapter().getView(i, null, list);
            if (r.findViewById(R.id.button).isClickable()) {
                row = r;
                name = ((TextView) r.findViewById(R.id.name)).getText().toString();
            }
        }
        row.findViewById(R.id.button).performClick();
        settle();
        assertTrue(TeamTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tonext) != null);
        String mine = ChatTest.post(server.origin(), "/process/list-V2",
                "{\"humanId\":\"10001\",\"boleId\":\"5001\",\"processType\":\"0\",\"current\":1,\"size\":\"20\"}").toString();
        assertTrue(mine, mine.contains(name));
    }
}
