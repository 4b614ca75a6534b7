/*
 * Checks SelectJobActivity. A search term filters the results list, tapping a row adds that
 * position to a count shown in tv_count, and a fourth pick is refused by toast. Saving finishes
 * the picker and writes the chosen position codes to MY_WORK_NAME in BoleQ.sp. The back arrow
 * finishes the picker without saving.
 */
package com.beldara.circle.launch;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectJobActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L13 按名称搜索选职位（最多 3 个），保存；返回键关闭。 */
public class SelectJobTest extends LaunchTestBase {

    @Test
    public void searchPicksUpToThreePositionsAndSavesThem() throws Exception {
        loginAs(SEEKER_ID);
        SelectJobActivity select = open(SelectJobActivity.class,
                new Intent(context, SelectJobActivity.class).putExtra("rs", 10002));
        assertEquals("请选择期望职位", text(select, R.id.tv_title));
        RecyclerView results = select.findViewById(R.id.mRecyclerView5);
        for (String name : new String[]{"产品经理", "Android", "销售代表"}) {
            // Each name is searched first so that its row is among the results before it is
            // tapped.
            type(select, R.id.et_search, name);
            CareerTest.tapRow(select, results, name);
        }
        assertEquals("3", text(select, R.id.tv_count));
        // 搜“设计”只给职位，不给“设计”这一类
        type(select, R.id.et_search, "设计");
        // The results change after typing, so the test waits for a known matching position before
        // counting; a count of 2 shows that only positions matched, with no category row.
        waitUntil("设计师", () -> findText(results, "交互设计师") != null);
        assertEquals(2, results.getAdapter().getItemCount());
        type(select, R.id.et_search, "HRBP");
        CareerTest.tapRow(select, results, "HRBP");
        // The fourth pick is refused with a toast and the count stays at 3.
        assertEquals("最多可以选择3个期望职位", toast());
        assertEquals("3", text(select, R.id.tv_count));

        tapLater(select, R.id.tv_save);
        assertTrue(select.isFinishing());
        String saved = context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("MY_WORK_NAME", "");
        // The saved string is also the failure message, so a failed check shows what was actually
        // stored.
        assertTrue(saved, saved.contains("2101") && saved.contains("1202") && saved.contains("3101"));
    }

    @Test
    public void backArrowClosesThePicker() {
        loginAs(SEEKER_ID);
        SelectJobActivity select = open(SelectJobActivity.class);
        tapLater(select, R.id.iv_back);
        assertTrue(select.isFinishing());
    }
}
