/*
 * Tests for the resume screen and its work-experience, project and self-evaluation editors. The
 * resume's displayed fields and section order are compared with the server's data from myResume.
 * The preview and share actions are checked through the started intent and the shown sheet. For
 * each "add" flow, the test records the server count, fills the editor either through the real
 * EditPersonalActivity or through receiveResult, waits for the save to finish the screen, and
 * expects the server list to grow by one.
 */
package com.beldara.circle.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.EditPersonalActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myModule.ProjectActivity;
import com.beldara.circle.activity.myModule.WorkexperienceActivity;
import com.beldara.circle.view.H5Nowebview;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M6 我的简历（查看、预览、分享），M9 工作经历，M12 自我评价与项目经历。 */
public class ResumeTest extends MeTestSupport {

    private JsonObject myResume() {
        return post("/personalresume/view", "{\"humanId\":\"" + SEEKER_ID + "\"}").getAsJsonObject("data");
    }

    @Test
    public void resumeShowsServerDataPreviewsAndShares() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        JsonObject server = myResume();
        assertEquals(server.get("name").getAsString(), text(cv, R.id.name));
        assertEquals(server.get("telephone").getAsString(), text(cv, R.id.telephone));
        // Opening the resume stores the server-side resume id under MY_RESUME_ID, where other
        // screens can read it.
        assertEquals(server.get("id").getAsString(), context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("MY_RESUME_ID", ""));
        // 每段的标题行在它的条目之上
        String shown = shownText(cv);
        // The array alternates a section heading (with its '|' so only the label matches) and one
        // entry of that section. Each element must appear after the previous one in the shown
        // text.
        String[] order = {"工作经历|", "西安云图科技有限公司", "项目经历|", "订单中台", "教育经历|", "西安电子科技大学",
                "证书|", "软件设计师", "自我评价|", "熟悉 Java"};
        // Only neighbours are compared, so the loop checks the whole order. The failure message
        // carries the full text to show where it went wrong.
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i] + "\n" + shown, shown.indexOf(order[i - 1]) < shown.indexOf(order[i]));
        }

        tap(cv.findViewById(R.id.reviewResume));
        Intent preview = shadowOf(cv).getNextStartedActivity();
        assertEquals(H5Nowebview.class.getName(), preview.getComponent().getClassName());
        // The preview URL must name the same humanId as the logged-in seeker.
        assertTrue(preview.getStringExtra("url").contains("humanId=" + SEEKER_ID));

        // 分享：完善度达到 50% 才出分享面板，否则提示先完善
        int perfect = (int) post("/personal/homepage/perfect-degree/view", "{\"humanId\":\"10003\"}")
                .getAsJsonObject("data").get("perfect").getAsDouble();
        tap(cv.findViewById(R.id.more));
        View sheet = dialogView();
        assertNotNull(sheet);
        // The branch follows the server's current value, so the test passes for either profile
        // state. It checks that the sheet matches that value.
        if (perfect >= 50) {
            assertTrue(visible(sheet.findViewById(R.id.dongtai)));
        } else {
            assertTrue(textOf(sheet).contains("尚未达到50%"));
        }
    }

    @Test
    public void addWorkExperienceThroughTheEditors() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        int before = myResume().getAsJsonArray("workExperience").size();
        tap(cv.findViewById(R.id.workExperienceAdd));
        assertEquals(WorkexperienceActivity.class.getName(), nextScreen(cv));

        WorkexperienceActivity work = open(WorkexperienceActivity.class);
        assertTrue(shownText(work).contains("公司名称|请输入公司名称|"));
        // 什么都没填：不保存
        tap(work.findViewById(R.id.tv_save));
        assertEquals("请输入公司名称", lastToast().replace("|", ""));

        // 公司名称：在单项编辑页里输入，带回工作经历页
        tap(work.findViewById(R.id.companyName));
        Intent editIntent = shadowOf(work).getNextStartedActivity();
        // The type extra 4 selects the company-name editor. Here the real EditPersonalActivity is
        // opened with that intent.
        assertEquals(4, editIntent.getIntExtra("type", 0));
        EditPersonalActivity edit = open(EditPersonalActivity.class, editIntent);
        type(edit, R.id.edit_content, "星河科技");
        tap(edit.findViewById(R.id.id_save));
        assertTrue(edit.isFinishing());
        // Robolectric does not deliver results between activities, so the editor's result intent
        // is handed to the work screen by hand.
        shadowOf(work).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // 其余两项同样由编辑页带回
        tap(work.findViewById(R.id.jobTitle));
        shadowOf(work).receiveResult(shadowOf(work).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "后端工程师"));
        tap(work.findViewById(R.id.jobDescription));
        shadowOf(work).receiveResult(shadowOf(work).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "负责订单系统"));
        // 入职与离职时间：在日期选择器里确定
        tap(work.findViewById(R.id.startTime));
        // Each date row opens a picker whose btOk accepts the preselected date, which is enough
        // for both start and end.
        tap(dialogView().findViewById(R.id.btOk));
        tap(work.findViewById(R.id.endTime));
        tap(dialogView().findViewById(R.id.btOk));
        tap(work.findViewById(R.id.tv_save));
        waitUntil("保存", work::isFinishing);

        JsonArray works = myResume().getAsJsonArray("workExperience");
        assertEquals(before + 1, works.size());
        assertTrue(works.toString().contains("星河科技"));
        assertTrue(works.toString().contains("后端工程师"));
        // 没填的选填部门不作为部门存下
        assertFalse(works.toString(), works.toString().contains("所在部门"));
    }

    @Test
    public void selfEvaluationIsSavedToTheResume() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        tap(cv.findViewById(R.id.selfEvaluationAdd));
        Intent i = shadowOf(cv).getNextStartedActivity();
        // The type extra 11 opens EditPersonalActivity as the self-evaluation editor. That editor
        // saves directly, without going back through the resume screen.
        assertEquals(11, i.getIntExtra("type", 0));
        EditPersonalActivity edit = open(EditPersonalActivity.class, i);
        ((EditText) edit.findViewById(R.id.edit_content)).setText("踏实肯干，善于沟通");
        tap(edit.findViewById(R.id.id_save));
        // The editor finishes only after the server accepts the text, so the read below sees it.
        waitUntil("保存", edit::isFinishing);
        assertEquals("踏实肯干，善于沟通", myResume().get("selfEvaluation").getAsString());
    }

    @Test
    public void addProjectExperience() {
        loginAs(SEEKER_ID);
        NewResumeActivity cv = open(NewResumeActivity.class);
        int before = myResume().getAsJsonArray("projectExperience").size();
        tap(cv.findViewById(R.id.projectExperienceAdd));
        assertEquals(ProjectActivity.class.getName(), nextScreen(cv));

        ProjectActivity p = open(ProjectActivity.class);
        tap(p.findViewById(R.id.tv_save));
        assertEquals("请输入项目名称", lastToast().replace("|", ""));
        // values and rows line up by index. Each row's editor result returns the matching value
        // under the "name" extra.
        String[] values = {"订单中台", "技术负责人", "拆分单体为微服务"};
        int[] rows = {R.id.projectName, R.id.jobTitle, R.id.projectDescription};
        for (int i = 0; i < rows.length; i++) {
            tap(p.findViewById(rows[i]));
            shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("name", values[i]));
        }
        tap(p.findViewById(R.id.startTime));
        tap(dialogView().findViewById(R.id.btOk));
        tap(p.findViewById(R.id.endTime));
        tap(dialogView().findViewById(R.id.btOk));
        tap(p.findViewById(R.id.tv_save));
        waitUntil("保存", p::isFinishing);
        JsonArray projects = myResume().getAsJsonArray("projectExperience");
        assertEquals(before + 1, projects.size());
        assertTrue(projects.toString().contains("订单中台"));
    }
}
