/*
 * Drives the education-entry editor of a résumé against the test server. It opens the entry screen
 * with an entry ID and feeds a new major back as if it came from the single-field editor, then
 * saves. It then reopens the same entry and deletes it after confirming the dialog. Both halves
 * read the résumé back through edus(), so the assertions check server state as well as the screen,
 * and the delete half relies on the edit half having left exactly one entry.
 */
package com.beldara.circle.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.EducationdActivity;
import com.beldara.circle.view.ItemView;
import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M10 改、删简历里的教育经历（简历行点开时带着条目 ID）。 */
public class EducationTest extends MeTestSupport {

    /**
     * Reads the résumé of human 10003 from the server and returns its education array, using the
     * field name spelled as the server sends it.
     */
    private JsonArray edus() {
        return post("/personalresume/view", "{\"humanId\":\"10003\"}").getAsJsonObject("data").getAsJsonArray("eduExperence");
    }

    private EducationdActivity openEntry() {
        // Every open passes entry ID 8101, so the edit and the delete act on the same server row.
        return open(EducationdActivity.class, new Intent(context, EducationdActivity.class).putExtra("ID", "8101"));
    }

    @Test
    public void editTheMajorThenDeleteTheEntry() {
        loginAs(SEEKER_ID);
        // The résumé ID goes into preferences before the screen opens, so the screen reads it when
        // it starts.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("MY_RESUME_ID", "7003").commit();
        EducationdActivity edu = openEntry();
        assertEquals("西安电子科技大学", ((ItemView) edu.findViewById(R.id.companyName)).getMidText());
        assertEquals("2017-09", text(edu, R.id.startTime));
        assertTrue(shownText(edu), shownText(edu).contains("学校名称|西安电子科技大学|>|学历|本科|"));

        // 专业由单项编辑页带回，保存后服务器上的这一条改了，其余不变
        tap(edu.findViewById(R.id.jobDescription));
        // The single-field editor never runs here; a RESULT_OK carrying a "name" extra is handed
        // straight back against the intent the tap started.
        shadowOf(edu).receiveResult(shadowOf(edu).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "软件工程"));
        tap(edu.findViewById(R.id.tv_save));
        // Saving finishes the screen, so isFinishing serves as the signal that the save round trip
        // has ended.
        waitUntil("保存", edu::isFinishing);
        JsonArray list = edus();
        assertEquals(1, list.size());
        assertEquals("软件工程", list.get(0).getAsJsonObject().get("educationField").getAsString());
        assertEquals("西安电子科技大学", list.get(0).getAsJsonObject().get("institutionName").getAsString());

        // 删除：确认后删掉
        EducationdActivity again = openEntry();
        tap(again.findViewById(R.id.reviewResume));
        tap(findText(dialogView(), "确定"));
        waitUntil("删除", again::isFinishing);
        assertEquals(0, edus().size());
        assertTrue(lastToast().contains("删除成功"));
    }
}
