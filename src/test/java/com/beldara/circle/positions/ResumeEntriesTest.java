/*
 * Walks a bole user through editing one library resume from start to finish. The path runs from
 * the main screen's resume library into the resume details, then the edit page, then the
 * education, work and project editors in turn. After each editor finishes, backTo brings the edit
 * page back and the test reads it. At the end the edits are confirmed and read back from the test
 * server with a direct request. Dates in the editors are set through the first number-picker wheel
 * of the date dialog.
 */
package com.beldara.circle.positions;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.NewEducationExperience;
import com.beldara.circle.activity.homeModule.NewHandsOnBackgroundActivity;
import com.beldara.circle.activity.homeModule.NewProjectExperienceActivity;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.NewResumeFileActivity;
import com.beldara.circle.activity.homeModule.ResumeDetilsActivity;
import com.beldara.circle.fragment.homeModule.BoleResumeListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** P12：伯乐改库内简历的教育经历、删一条加一条工作经历、加项目经验，保存后更新到服务器。 */
public class ResumeEntriesTest extends PositionsScreens {

    /** 简历库 → 简历详情 → 编辑页。 */
    NewResumeFileActivity openReview(String name) {
        // Order matters here. The library tab is clicked and laid out before rows are searched,
        // and each drain discards earlier starts so the following follow picks up the intended
        // screen. The row whose visible text equals name is item-clicked with its adapter position
        // and id, as a real tap would be.
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        clickText(root(main), "简历库");
        ListView lv = fragment(main, BoleResumeListFragment.class).getView().findViewById(R.id.rank_listview);
        // Lays out again so the list has built its rows before they are searched.
        root(main);
        drain(main);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (findText(lv.getChildAt(i), name) != null) {
                lv.performItemClick(lv.getChildAt(i), i, lv.getAdapter().getItemId(i));
            }
        }
        ResumeDetilsActivity cv = follow(main, ResumeDetilsActivity.class);
        root(cv);
        drain(cv);
        click(cv, R.id.tv_save);
        NewResumeFileActivity review = follow(cv, NewResumeFileActivity.class);
        root(review);
        drain(review);
        return review;
    }


    /** 在日期滚轮里把年份往前拨 yearsBack 年（月份取默认），点“确定”。 */
    private void pickDate(int yearsBack) {
        // Collects the latest dialog's NumberPickers depth-first and treats the first one as the
        // year wheel. For example, yearsBack 3 turns a wheel value v into v - 3. The dialog is
        // laid out again before btOk is clicked so the button can be reached.
        Dialog d = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        pickers(layoutDialog(d), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() - yearsBack);
        layoutDialog(d).findViewById(R.id.btOk).performClick();
        settle();
    }

    /** 回到编辑页：它重新可见时读回各条经历。 */
    private void backTo(NewResumeFileActivity review) {
        // Calls onPause and then onResume by hand. The editors are only marked finishing here, and
        // nothing brings the edit page back to the foreground on its own. Afterwards the page is
        // laid out and drained, so the next follow sees only new starts.
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(review);
        in.callActivityOnResume(review);
        settle();
        root(review);
        drain(review);
    }

    @Test
    public void boleEditsTheEducationWorkAndProjectsOfALibraryResume() {
        // The fixture resume must show an education entry at 西北大学 and a work entry at 长安数据有限公司, or
        // the row lookups below fail.
        NewResumeFileActivity review = openReview("孙工程师");
        View screen = root(review);
        assertTrue(textOf(screen), textOf(screen).contains("本科 · 软件工程"));

        // 教育经历：点那一条，改学校名称后保存
        inRowWith(screen, "西北大学", R.id.education_itemmm).performClick();
        NewEducationExperience school = follow(review, NewEducationExperience.class);
        assertTrue(shownText(school).contains("入学时间|"));
        type(school, R.id.xuexiaomingcheng_jiaoyu, "西安交通大学");
        click(school, R.id.jyjlbjanniu);
        // A finishing editor shows the entry was accepted. A rejected entry leaves the editor
        // open, as the project step checks below.
        assertTrue(school.isFinishing());
        backTo(review);

        // 工作经历：点那一条，删除
        inRowWith(root(review), "长安数据有限公司", R.id.handsonback_item).performClick();
        NewHandsOnBackgroundActivity work = follow(review, NewHandsOnBackgroundActivity.class);
        click(work, R.id.delete_gongzuo);
        assertTrue(work.isFinishing());
        backTo(review);

        // 工作经历：新加一条，担任的职位像公司名一样用键盘输入
        click(review, R.id.button4);
        work = follow(review, NewHandsOnBackgroundActivity.class);
        // The three hints appear in this order on empty fields, which shows a blank new entry
        // rather than the deleted one.
        assertTrue(shownText(work), shownText(work).contains("请输入工作描述|请输入公司名称|请输入担任职位|"));
        type(work, R.id.sxyxxinzi1_gongzuojingli, "渭水科技有限公司");
        View title = work.findViewById(R.id.gongzuojingli_gongzuozhiwei);
        // A non-null InputConnection shows the title field takes keyboard input. The text is then
        // committed through that connection, the way an input method would, instead of through
        // type().
        assertNotNull("职位不能输入", title.onCreateInputConnection(new android.view.inputmethod.EditorInfo()));
        title.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("数据架构师", 1);
        type(work, R.id.sxyxxzyq, "湖仓一体平台");
        click(work, R.id.gongsi_kaishi);
        // The start goes three years back and the end one year back, so the end date falls after
        // the start.
        pickDate(3);
        click(work, R.id.gongsi_jieshu);
        pickDate(1);
        click(work, R.id.xmjybjanniuxinagmu_gongzuocc);
        assertTrue(work.isFinishing());
        backTo(review);

        // 项目经验：新加一条，缺描述时不收
        assertTrue(shownText(review).contains("添加项目经历"));
        click(review, R.id.button5);
        NewProjectExperienceActivity project = follow(review, NewProjectExperienceActivity.class);
        type(project, R.id.xiangmujingyan_xiangmuzhiming, "实时数仓");
        type(project, R.id.xiangmujingyan_danrenzhiwei, "技术负责人");
        click(project, R.id.xiangmu_kaishisj);
        pickDate(2);
        click(project, R.id.xiangmujieshusj);
        pickDate(1);
        // This first save lacks the project description and must leave the editor open. Only after
        // the description is typed does the second save finish it.
        click(project, R.id.xmjybjanniuxinagmu);
        assertFalse(project.isFinishing());
        type(project, R.id.xiangmujingyan_xiangmuneirong, "Flink 实时计算平台");
        click(project, R.id.xmjybjanniuxinagmu);
        assertTrue(project.isFinishing());
        backTo(review);

        // Checks the edit page before saving: the renamed school and the new project are listed,
        // and the deleted company is gone.
        String shown = textOf(root(review));
        assertTrue(shown, shown.contains("西安交通大学") && shown.contains("实时数仓") && !shown.contains("长安数据有限公司"));

        click(review, R.id.tousu);
        clickInDialog("确认修改");
        // Reads resume 9001 for humanId 10001 straight from the server, so the assertions check
        // stored data rather than the screen.
        String saved = post("/resumeLibrary/view-resume-v2", "{\"resumeId\":\"9001\",\"humanId\":\"10001\"}").toString();
        assertTrue(saved, saved.contains("西安交通大学") && saved.contains("实时数仓") && saved.contains("Flink 实时计算平台"));
        assertTrue(saved, saved.contains("数据架构师"));
        assertFalse(saved, saved.contains("长安数据有限公司"));
    }

    /**
     * Collects every NumberPicker under v depth-first. It does not descend into a NumberPicker, so
     * the picker's own child views are never added.
     */
    static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
