package com.beldara.circle.positions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.NewResumeFileActivity;
import com.beldara.circle.activity.homeModule.ResumeDetilsActivity;
import com.beldara.circle.activity.homeModule.ResumeEditIntentionActivity;
import com.beldara.circle.fragment.homeModule.BoleResumeListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P11：伯乐改库内简历的求职意向（薪资、工作地点），保存后更新到服务器。 */
public class ResumeIntentionTest extends PositionsScreens {

    /** 简历库 → 简历详情 → 编辑页。 */
    NewResumeFileActivity openReview(String name) {
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        clickText(root(main), "简历库");
        ListView lv = fragment(main, BoleResumeListFragment.class).getView().findViewById(R.id.rank_listview);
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

    /** 防连点：两次点击之间过一秒多。 */
    static void later() {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void boleChangesTheSalaryAndPlaceOfALibraryResume() {
        NewResumeFileActivity review = openReview("孙工程师");
        click(review, R.id.button1);
        ShadowActivity.IntentForResult edit = shadowOf(review).getNextStartedActivityForResult();
        ResumeEditIntentionActivity intention = open(ResumeEditIntentionActivity.class, edit.intent);
        root(intention);

        later();
        click(intention, R.id.tv_salary_ask);
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(layoutDialog(d), wheels);
        wheels.get(0).setValue(4);
        wheels.get(1).setValue(6);
        d.getWindow().getDecorView().findViewById(R.id.btOk).performClick();
        settle();

        later();
        click(intention, R.id.tv_work_address);
        clickInDialog("确定");
        String place = ((android.widget.TextView) intention.findViewById(R.id.tv_work_address)).getText().toString();
        assertTrue(screen(intention), screen(intention).contains("15K~30K"));

        later();
        click(intention, R.id.tv_next);
        assertTrue(intention.isFinishing());
        shadowOf(review).receiveResult(edit.intent, Activity.RESULT_OK, null);
        settle();
        assertTrue(screen(review), screen(review).contains("15K~30K | " + place));

        click(review, R.id.tousu);
        clickInDialog("确认修改");
        assertTrue(review.isFinishing());
        String saved = post("/resumeLibrary/view-resume-v2", "{\"resumeId\":\"9001\",\"humanId\":\"10001\"}").toString();
        assertTrue(saved, saved.contains("15K~30K") && saved.contains(place));
    }
}
