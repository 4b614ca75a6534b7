/*
 * Drives the one-page profile screens for a new bole and a new job seeker, using the base class
 * helpers to post to the test server, tap views, answer dialogs and read toasts. Each sign-up flow
 * first checks that a missing field is refused with a toast. It then fills the fields and makes a
 * pick in a separate picker activity, whose choice reaches the page only after a pause and resume.
 * It ends by checking that MainActivity starts and that the server stored the data. The last test
 * stops the server before opening the seeker page, so the salary list never loads.
 */
package com.beldara.circle.launch;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.PersonalInformationOfBoleActivity;
import com.beldara.circle.activity.loginModule.PersonalInformationOfJobSeekersActivity;
import com.beldara.circle.activity.loginModule.SelectJobActivity;
import com.beldara.circle.activity.myModule.BoleChoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** L12 一页填完资料（支付宝 / 切换身份进来的伯乐、求职者）。 */
public class ProfilePageTest extends LaunchTestBase {

    @Test
    public void newBoleFillsTheOnePageProfileAndEntersTheApp() throws Exception {
        // The id returned for the fresh phone number is sent as humanId in every later request, so
        // all server calls concern this one account.
        String id = newAccount("13900003001");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":0}");
        post("/bolecircle/bole/validate-inviteCode", "{\"humanId\":\"" + id + "\",\"inviteCode\":\"888888\"}");
        // Role 0 is also written locally with commit(), so it is on disk before the activity below
        // is built.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putInt("role", 0).commit();

        ActivityController<PersonalInformationOfBoleActivity> controller =
                Robolectric.buildActivity(PersonalInformationOfBoleActivity.class).setup();
        settle();
        PersonalInformationOfBoleActivity page = controller.get();
        // The four placeholder prompts must appear in this sequence, each followed by the '|'
        // separator.
        assertTrue(shownText(page).contains("请选择性别|请选择出生年月|请选择擅长行业|进入伯乐圈|"));
        type(page, R.id.et_name, "周伯乐");
        click(page, R.id.tv_go_boleQ);
        // With only the name typed, saving is refused and the first unfilled field, sex, is named
        // in the toast.
        assertEquals("请选择性别", toast());
        click(page, R.id.tv_sex);
        // In the sex dialog, the view with id tv_camera is the option that the check below reads
        // back as "男".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        click(page, R.id.tv_birthday);
        // btOk accepts the date picker's preset value, so no date has to be scrolled to.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        settle();
        assertEquals("男", text(page, R.id.tv_sex));
        click(page, R.id.tv_go_boleQ);
        // Once sex and birthday are set, the industry field is the next one refused.
        assertEquals("请选择擅长行业", toast());

        tapLater(page, R.id.tv_be_good_at);
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(BoleChoiceActivity.class.getName(), pick.getComponent().getClassName());
        BoleChoiceActivity choice = open(BoleChoiceActivity.class, pick);
        RecyclerView tree = choice.findViewById(R.id.mRecyclerViewTwo);
        // The rows are tapped from the top of the tree down (category, then subcategory, then the
        // leaf "Go"), so each tap opens the level the next name lives in.
        CareerTest.tapRow(choice, tree, "技术");
        CareerTest.tapRow(choice, tree, "后端开发");
        CareerTest.tapRow(choice, tree, "Go");
        tapLater(choice, R.id.tv_save);
        // The pick reaches the profile page through its resume path, so the page is paused and
        // resumed before the field is checked.
        controller.pause().resume();
        settle();
        assertEquals("Go", text(page, R.id.tv_be_good_at));

        click(page, R.id.tv_go_boleQ);
        // Saving goes through the server before MainActivity is started, so the test polls for the
        // started activity instead of checking at once.
        waitUntil("main screen", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(page));
        assertEquals(1, identity(id).get("ifName").getAsInt());
        // Reading the typed name back from the bole homepage endpoint shows that the name was
        // saved on the server and not only shown on screen.
        assertEquals("周伯乐", post("/bole/homepage/core/view", "{\"humanId\":\"" + id + "\"}")
                .getAsJsonObject("data").get("boleName").getAsString());
    }

    @Test
    public void newJobSeekerFillsTheOnePageProfileAndEntersTheApp() throws Exception {
        String id = newAccount("13900003002");
        // Unlike the bole flow, only role 1 is sent, with no choose flag and no invite code.
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"role\":1}");
        ActivityController<PersonalInformationOfJobSeekersActivity> controller =
                Robolectric.buildActivity(PersonalInformationOfJobSeekersActivity.class).setup();
        settle();
        PersonalInformationOfJobSeekersActivity page = controller.get();
        assertTrue(shownText(page).contains("请选择薪资要求|请选择工作地点|"));
        type(page, R.id.et_name, "吴求职");
        click(page, R.id.tv_sex);
        // tv_gallery picks the other sex option from the one used in the bole test.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        click(page, R.id.tv_birthday);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        click(page, R.id.tv_next);
        // With name, sex and birthday filled, the expected position is the first field refused.
        assertEquals("请选择期望职位", toast());

        click(page, R.id.tv_expect_job);
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectJobActivity.class.getName(), pick.getComponent().getClassName());
        SelectJobActivity select = open(SelectJobActivity.class, pick);
        // Typing into the search box filters the results list, so the "Java" row is present when
        // tapRow looks for it.
        type(select, R.id.et_search, "Java");
        CareerTest.tapRow(select, select.findViewById(R.id.mRecyclerView5), "Java");
        tapLater(select, R.id.tv_save);
        controller.pause().resume();
        settle();
        assertEquals("Java", text(page, R.id.tv_expect_job));

        tapLater(page, R.id.ll_job_hunting_status);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv1).performClick();
        tapLater(page, R.id.ll_salary_ask);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        tapLater(page, R.id.ll_work_address);
        // The address dialog's confirm button is found by its text "确定", not by an id.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        click(page, R.id.tv_next);
        waitUntil("main screen", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(page));
        // Both the identity record and the stored job intention are checked, so a save that
        // reached only one of them fails.
        assertEquals(4, identity(id).get("index").getAsInt());
        assertEquals("1101", post("/personalresume/jobintention/view", "{\"humanId\":\"" + id + "\"}")
                .getAsJsonObject("data").get("titleName").getAsString());
    }

    /** L12：薪资列表因断网没取到时点薪资要求，页面不崩，薪资仍空着。 */
    @Test
    public void salaryTapWithoutTheSalaryListDoesNotCrash() {
        // Stopping the server before the page opens makes its salary list request fail.
        server.stop();
        PersonalInformationOfJobSeekersActivity page = open(PersonalInformationOfJobSeekersActivity.class);
        tapLater(page, R.id.ll_salary_ask);
        // The salary prompt is still shown, which proves the tap neither crashed the page nor
        // filled the field.
        assertTrue(shownText(page).contains("请选择薪资要求|"));
    }
}
