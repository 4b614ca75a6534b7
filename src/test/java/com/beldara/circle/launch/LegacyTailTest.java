package com.beldara.circle.launch;

import android.widget.Button;
import android.widget.ListView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.ManLastChoseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L14（无入口，直接打开）：引导最后一步关注推荐的伯乐，然后进入应用。 */
public class LegacyTailTest extends LaunchTestBase {

    @Test
    public void seekerFollowsASuggestedBoleThenEntersTheApp() throws Exception {
        String id = newAccount("13900004001");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        ManLastChoseActivity last = open(ManLastChoseActivity.class);
        ListView boles = last.findViewById(R.id.listView_one);
        waitUntil("suggested boles", () -> boles.getAdapter() != null && boles.getChildCount() > 0);
        String name = ((android.widget.TextView) boles.getChildAt(0).findViewById(R.id.boleName)).getText().toString();
        Button follow = boles.getChildAt(0).findViewById(R.id.look);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertEquals("已成功关注", toast());
        assertEquals("已关注", follow.getText().toString());
        // 服务器上这位伯乐已被我关注
        JsonArray again = post("/bolecircle/recommend/getBole", "{\"number\":\"2\",\"humanId\":\"" + id + "\"}").getAsJsonArray("data");
        boolean followed = false;
        for (JsonElement e : again) {
            if (name.equals(e.getAsJsonObject().get("boleName").getAsString())) {
                followed = e.getAsJsonObject().get("follow").getAsInt() == 0;
            }
        }
        assertEquals(true, followed);

        tapLater(last, R.id.tv_next);
        assertEquals(MainActivity.class.getName(), nextScreen(last));
    }
}
