/*
 * Tests for the basic-info and certificate sections of the resume. Each editor screen is opened
 * directly and driven by taps. Sub-editors are simulated with receiveResult, which supplies the
 * intent they would return, and the date picker is confirmed with its default. After save,
 * waitUntil waits for the screen to finish. myResume then reads the stored resume back from the
 * server to check what was saved. The rare-character test instead drives the real
 * EditPersonalActivity and checks its result intent.
 */
package com.beldara.circle.me;

import android.app.Activity;
import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.CertificateActivity;
import com.beldara.circle.activity.myModule.EditPersonalActivity;
import com.beldara.circle.activity.myModule.NewPersonalDetailsActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.view.ItemView;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M7 简历基本信息，M11 资格证书。 */
public class ResumeSectionsTest extends MeTestSupport {

    /**
     * The humanId "10003" is written into the request, so this reads that account's resume
     * whatever loginAs was given.
     */
    private JsonObject myResume() {
        return post("/personalresume/view", "{\"humanId\":\"10003\"}").getAsJsonObject("data");
    }

    @Test
    public void editBasicInfoEmailAndName() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        tap(cv.findViewById(R.id.edit_name));
        // The name row on the resume opens the personal-details editor. The editor is then opened
        // directly, not from this intent.
        assertEquals(NewPersonalDetailsActivity.class.getName(), nextScreen(cv));

        NewPersonalDetailsActivity a = open(NewPersonalDetailsActivity.class);
        assertEquals("王求职", ((ItemView) a.findViewById(R.id.name)).getMidText());
        assertTrue(shownText(a).contains("姓名|王求职|"));
        tap(a.findViewById(R.id.email));
        Intent toEmail = shadowOf(a).getNextStartedActivity();
        // The type extra 2 selects the email editor. The returned "email" extra is fed straight
        // back as if the editor had saved it.
        assertEquals(2, toEmail.getIntExtra("type", 0));
        shadowOf(a).receiveResult(toEmail, Activity.RESULT_OK, new Intent().putExtra("email", "wang@example.com"));
        tap(a.findViewById(R.id.name));
        // The name editor returns its value under the "name" extra, as
        // aNameWithARareChineseCharacterIsKept confirms.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("name", "王小明"));
        tap(a.findViewById(R.id.tv_save));
        // Saving is asynchronous. The activity only finishes after the server replies, so the read
        // below sees the stored values.
        waitUntil("保存", a::isFinishing);
        JsonObject saved = myResume();
        assertEquals("wang@example.com", saved.get("email").getAsString());
        assertEquals("王小明", saved.get("name").getAsString());
        // 本月已改过一次姓名：再进来点姓名不再打开编辑
        NewPersonalDetailsActivity again = open(NewPersonalDetailsActivity.class);
        tap(again.findViewById(R.id.name));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertEquals("本月修改姓名的次数已用完", lastToast().replace("|", ""));
    }

    @Test
    public void addACertificateNeedsNameAndDate() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        // The count is taken before adding, so the check is relative and does not depend on how
        // many certificates the account starts with.
        int before = myResume().getAsJsonArray("certificate").size();
        tap(cv.findViewById(R.id.certificateAdd));
        assertEquals(CertificateActivity.class.getName(), nextScreen(cv));

        CertificateActivity a = open(CertificateActivity.class);
        assertTrue(shownText(a).contains("证书名称|请输入证书名称|"));
        // Saving with nothing filled in is refused with a toast for the first missing field, the
        // name. The date is checked only after the name is present.
        tap(a.findViewById(R.id.tv_save));
        assertEquals("请输入证书名称", lastToast().replace("|", ""));
        tap(a.findViewById(R.id.companyName));
        Intent toName = shadowOf(a).getNextStartedActivity();
        // The type extra 14 selects the certificate-name editor.
        assertEquals(14, toName.getIntExtra("type", 0));
        shadowOf(a).receiveResult(toName, Activity.RESULT_OK, new Intent().putExtra("name", "PMP 项目管理"));
        tap(a.findViewById(R.id.tv_save));
        assertEquals("请选择获得时间", lastToast().replace("|", ""));
        tap(a.findViewById(R.id.startTime));
        // btOk confirms the picker's preselected date. Any date satisfies the check, so the test
        // does not choose one.
        tap(dialogView().findViewById(R.id.btOk));
        tap(a.findViewById(R.id.tv_save));
        waitUntil("保存", a::isFinishing);
        assertEquals(before + 1, myResume().getAsJsonArray("certificate").size());
        assertTrue(myResume().getAsJsonArray("certificate").toString().contains("PMP 项目管理"));
    }

    @Test
    public void aNameWithARareChineseCharacterIsKept() {
        loginAs(SEEKER_ID);
        NewPersonalDetailsActivity a = open(NewPersonalDetailsActivity.class);
        tap(a.findViewById(R.id.name));
        EditPersonalActivity edit = open(EditPersonalActivity.class, shadowOf(a).getNextStartedActivity());
        type(edit, R.id.edit_content, "王𠮷");
        assertEquals("王𠮷", text(edit, R.id.edit_content));
        tap(edit.findViewById(R.id.id_save));
        // Saving a name asks for confirmation first. The result intent is only set after "确定" is
        // tapped.
        tap(findText(dialogView(), "确定"));
        assertEquals("王𠮷", shadowOf(edit).getResultIntent().getStringExtra("name"));
    }
}
