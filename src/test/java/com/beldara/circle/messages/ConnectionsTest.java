package com.beldara.circle.messages;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.fragment.connectionsModule.RecommendFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X28 人脉：综合页签列出推荐的人，关注其中一人后服务器记下关注 */
public class ConnectionsTest extends BoleAppTestBase {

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
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View r = list.getAdapter().getView(i, null, list);
            if ("+ 关注".equals(((TextView) r.findViewById(R.id.look)).getText().toString())) {
                row = r;
            }
        }
        String name = ((TextView) row.findViewById(R.id.boleName)).getText().toString();
        TextView look = row.findViewById(R.id.look);
        look.performClick();
        settle();
        assertEquals("已关注", look.getText().toString());

        JsonArray people = ChatTest.post(server.origin(), "/bolecircle/search/list-connection-type",
                "{\"humanId\":\"10003\",\"type\":\"1\",\"current\":1,\"size\":\"20\"}")
                .getAsJsonObject("data").getAsJsonArray("records");
        boolean followed = false;
        for (JsonElement p : people) {
            if (name.equals(p.getAsJsonObject().get("humanName").getAsString())) {
                followed = p.getAsJsonObject().get("followType").getAsInt() == 0;
            }
        }
        assertTrue(people.toString(), followed);
    }
}
