/*
 * Covers two screens with no entry point, opened directly. A seeker follows the first suggested
 * bole and topic, and the server must then report both as followed. A bole picks one good-at
 * industry, which saves the name step and opens the bole suggestions.
 */
package com.beldara.circle.launch;

import android.content.Context;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.BoleLastChoseActivity;
import com.beldara.circle.activity.loginModule.GoodAtIndustryChoiceActivity;
import com.beldara.circle.activity.loginModule.ManLastChoseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L14（无入口，直接打开）：伯乐选擅长行业；引导最后一步关注推荐的伯乐和话题，然后进入应用。 */
public class LegacyTailTest extends LaunchTestBase {

    @Test
    public void seekerFollowsASuggestedBoleAndTopicThenEntersTheApp() throws Exception {
        // Role 1 on the server makes this account a seeker before the suggestion screen loads.
        String id = newAccount("13900004001");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        ManLastChoseActivity last = open(ManLastChoseActivity.class);
        ListView boles = last.findViewById(R.id.listView_one);
        // Suggestions arrive later, so the test waits for an adapter and at least one row.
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

        // 推荐话题：关注第一个
        ListView topics = last.findViewById(R.id.listView);
        waitUntil("suggested topics", () -> topics.getAdapter() != null && topics.getChildCount() > 0);
        Button followTopic = topics.getChildAt(0).findViewById(R.id.look);
        followTopic.performClick();
        settle();
        assertEquals("已关注", followTopic.getText().toString());
        String topicName = ((android.widget.TextView) topics.getChildAt(0).findViewById(R.id.boleName)).getText().toString();
        boolean topicFollowed = false;
        for (JsonElement e : post("/topic/getRecommend", "{\"number\":\"2\",\"humanId\":\"" + id + "\"}").getAsJsonArray("data")) {
            // The topic row shows its name with a leading #, so the server's topicName is prefixed
            // before comparing.
            if (topicName.equals("#" + e.getAsJsonObject().get("topicName").getAsString())) {
                topicFollowed = e.getAsJsonObject().get("follow").getAsInt() == 0;
            }
        }
        assertEquals(true, topicFollowed);

        // tapLater keeps this tap more than a second after the follow taps, past the click guard.
        tapLater(last, R.id.tv_next);
        assertEquals(MainActivity.class.getName(), nextScreen(last));
    }

    @Test
    public void bolePicksGoodAtIndustriesThenGetsSuggestions() throws Exception {
        // Makes the account a bole through the invite code and stores role 0 locally.
        String id = newAccount("13900004002");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":0}");
        post("/bolecircle/bole/validate-inviteCode", "{\"humanId\":\"" + id + "\",\"inviteCode\":\"888888\"}");
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putInt("role", 0).commit();
        GoodAtIndustryChoiceActivity choice = open(GoodAtIndustryChoiceActivity.class);
        RecyclerView groups = choice.findViewById(R.id.mRecyclerViewTwo);
        // The group row is tapped through tapRow, but the child's text view is clicked directly,
        // and one child shows a count of 1.
        CareerTest.tapRow(choice, groups, "互联网");
        findText(groups, "软件服务").performClick();
        settle();
        assertEquals("1", text(choice, R.id.tv_count));
        tapLater(choice, R.id.tv_save);
        waitUntil("suggestions", () -> shadowOf(choice).peekNextStartedActivity() != null);
        assertEquals(BoleLastChoseActivity.class.getName(), nextScreen(choice));
        // Saving sets ifName to 1 on the server.
        assertEquals(1, identity(id).get("ifName").getAsInt());
    }
}
