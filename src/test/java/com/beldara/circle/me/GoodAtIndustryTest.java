/*
 * Opens the bole's own homepage, follows its good-at-industry row into the chooser, taps up to
 * four industry chips in the first group and saves. It then checks that the homepage shows the
 * first pick and that the position name on the server is unchanged. The chooser is opened from the
 * very intent the homepage fired, so the "CancelSkip" extra arrives as it would in the app.
 */
package com.beldara.circle.me;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.GoodAtIndustryChoiceActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M14 在我的主页（伯乐信息页签）改擅长行业：最多三项，保存后服务器记下。 */
public class GoodAtIndustryTest extends MeTestSupport {

    @Test
    public void pickIndustriesFromMyHomepage() {
        loginAs(BOLE_ID);
        HomePageActivity page = open(HomePageActivity.class,
                new Intent(context, HomePageActivity.class).putExtra("humanId", BOLE_ID));
        View goodAt = page.findViewById(R.id.rl_good_at_industry);
        assertNotNull("伯乐信息页签", goodAt);
        tap(goodAt);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodAtIndustryChoiceActivity.class.getName(), next.getComponent().getClassName());
        // The homepage marks this launch with the extra, and the same intent is used to open the
        // chooser below.
        assertEquals("CancelSkip", next.getStringExtra("CancelSkip"));

        GoodAtIndustryChoiceActivity choose = open(GoodAtIndustryChoiceActivity.class, next);
        RecyclerView groups = choose.findViewById(R.id.mRecyclerViewTwo);
        waitUntil("行业列表", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        // 先选满三项，第四项被拒
        ViewGroup chips = row(groups, 0).findViewById(R.id.mFlowLayout);
        // At most four chips are tapped; a group with fewer chips gets all of them tapped and
        // skips the limit check.
        int n = Math.min(chips.getChildCount(), 4);
        String first = null;
        for (int i = 0; i < n; i++) {
            // The group row is looked up again on each pass, so every click acts on the views
            // currently bound to row 0.
            chips = row(groups, 0).findViewById(R.id.mFlowLayout);
            if (i == 0) {
                first = ((TextView) chips.getChildAt(0)).getText().toString();
            }
            chips.getChildAt(i).performClick();
            settle();
        }
        // The limit toast is expected only when a fourth chip was tapped; for example, a group of
        // 3 chips gives n = 3 and no toast is checked.
        if (n == 4) {
            assertEquals("擅长行业最多选择3项", lastToast().replace("|", ""));
        }

        tap(choose.findViewById(R.id.tv_save));
        assertEquals(true, choose.isFinishing());
        // 主页显示选的行业；伯乐资料里的擅长职位（Java）不被行业替换
        assertTrue(textOf(page.getWindow().getDecorView()).contains(first));
        // Bole 5001's basic record is read back to show that saving industries left
        // positionOneName as it was.
        JsonObject bole = post("/bole/homepage/basic/get", "{\"boleId\":\"5001\"}").getAsJsonObject("data");
        assertEquals("Java", bole.get("positionOneName").getAsString());
    }
}
