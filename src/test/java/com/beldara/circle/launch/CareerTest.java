/*
 * Runs the last onboarding steps through the real activities under Robolectric. Each test first
 * brings a fresh account to the right step by POSTing straight to the test server. It then taps
 * through the screens and checks which activity each screen starts. At the end it reads the
 * account back from the server to confirm the choices were saved. Result screens are opened one at
 * a time with open, and a picker's save is checked by the text it leaves on the calling screen.
 * The two tap helpers wait a second of real time because the app's click guard drops quicker taps.
 */
package com.beldara.circle.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveTwoActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.activity.loginModule.SelectJobActivity;
import com.beldara.circle.activity.myModule.BoleChoiceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** L10 伯乐选擅长职位进入应用，L11 求职者选状态、职位、薪资、地点进入应用。 */
public class CareerTest extends LaunchTestBase {

    @Test
    public void bolePicksGoodAtPositionsAndEntersTheApp() throws Exception {
        // Registers the account, makes it a bole with the invite code, and saves step index 2 with
        // a name, so the industry screen is the current step. Role 0 is also written locally
        // because newAccount stores role 1.
        String id = newAccount("13900002001");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":0}");
        post("/bolecircle/bole/validate-inviteCode", "{\"humanId\":\"" + id + "\",\"inviteCode\":\"888888\"}");
        post("/bolecircle/bole/setpchoose-industry", "{\"humanId\":\"" + id + "\",\"name\":\"周伯乐\",\"index\":2}");
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putInt("role", 0).commit();

        InudstryActivity industry = open(InudstryActivity.class);
        assertTrue(shownText(industry).contains(context.getString(R.string.choose_industry)));
        click(industry, R.id.ib_next);
        // Next is refused while no position is chosen, so no screen is started.
        assertNull(nextScreen(industry));
        click(industry, R.id.tv_choose_pos);
        assertEquals(BoleChoiceActivity.class.getName(), nextScreen(industry));
        BoleChoiceActivity choice = open(BoleChoiceActivity.class);
        RecyclerView tree = choice.findViewById(R.id.mRecyclerViewTwo);
        // The position tree is tapped level by level: group, then sub-group, then leaf; only the
        // leaf counts as a pick, so one pick shows as 1/3.
        tapRow(choice, tree, "技术");
        tapRow(choice, tree, "后端开发");
        tapRow(choice, tree, "Java");
        assertEquals("1/3", text(choice, R.id.tv_count));
        tapLater(choice, R.id.tv_save);
        // Saving in the chooser writes the leaf name into the industry screen's field.
        assertEquals("Java", text(industry, R.id.tv_choose_pos));

        tapLabel(industry, context.getString(R.string.in_bole_q));
        // Entering the app starts MainActivity later rather than within the tap, so the test polls
        // for a recorded start.
        waitUntil("main screen", () -> shadowOf(industry).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(industry));
        // Entering moves the server step index from 2 to 3.
        assertEquals(3, identity(id).get("index").getAsInt());
    }

    @Test
    public void seekerPicksStatusPositionSalaryAndPlaceAndEntersTheApp() throws Exception {
        // Role 1 plus job intention step 2 puts this seeker on the first career objective screen.
        String id = newAccount("13900002002");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        post("/bolecircle/candidate/setpchoose-jobIntention", "{\"humanId\":\"" + id + "\",\"name\":\"周求职\",\"index\":2}");

        CareerObjectiveOneActivity one = open(CareerObjectiveOneActivity.class);
        click(one, R.id.ib_next);
        // Next with no job status chosen shows the choose_job_status toast instead of moving on.
        assertEquals(context.getString(R.string.choose_job_status), toast());
        click(one, R.id.et_choose_career);
        // Picks the option with id tv2 in the status dialog; settle lets the dialog's choice reach
        // the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        settle();
        click(one, R.id.et_choose_position);
        // getNextStartedActivity consumes the intent, and the same intent is then handed to open
        // so the picker gets its extras.
        Intent pick = shadowOf(one).getNextStartedActivity();
        assertEquals(SelectJobActivity.class.getName(), pick.getComponent().getClassName());
        SelectJobActivity select = open(SelectJobActivity.class, pick);
        tapRow(select, select.findViewById(R.id.mRecyclerView2), "技术");
        // 第二级打开时自动展开第一项的第三级
        tapRow(select, select.findViewById(R.id.mRecyclerView4), "Python");
        // Save fills the first screen's position field with the leaf name.
        tapLater(select, R.id.tv_save);
        assertEquals("Python", text(one, R.id.et_choose_position));
        tapLabel(one, context.getString(R.string.co_at_last));
        waitUntil("salary step", () -> shadowOf(one).peekNextStartedActivity() != null);
        assertEquals(CareerObjectiveTwoActivity.class.getName(), nextScreen(one));

        CareerObjectiveTwoActivity two = open(CareerObjectiveTwoActivity.class);
        assertTrue(shownText(two).contains(context.getString(R.string.choose_money)));
        click(two, R.id.ib_next);
        assertEquals(context.getString(R.string.choose_money), toast());
        click(two, R.id.tv_money);
        // Accepts the salary picker's default with btOk, then confirms the place dialog's default
        // with its 确定 text.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        click(two, R.id.tv_work_play);
        Dialog place = ShadowDialog.getLatestDialog();
        findText(place.getWindow().getDecorView(), "确定").performClick();
        settle();
        tapLabel(two, context.getString(R.string.in_bole_q));
        waitUntil("main screen", () -> shadowOf(two).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(two));
        JsonObject who = identity(id);
        // Both career screens together move the step index from 2 to 4.
        assertEquals(4, who.get("index").getAsInt());
        JsonObject cv = post("/personalresume/jobintention/view", "{\"humanId\":\"" + id + "\"}").getAsJsonObject("data");
        // The saved resume must hold titleName 1102 and an expectedLocation other than 0, which
        // shows both picks reached the server.
        assertEquals("1102", cv.get("titleName").getAsString());
        assertNotEquals("0", cv.get("expectedLocation").getAsString());
    }

    /** 像手指点在按钮的字上：点到包着这段字的那一层可点的视图（隔一秒，防连点）。 */
    private void tapLabel(Activity activity, String label) throws InterruptedException {
        // Starts at the first view whose whole text equals the label, then climbs to the nearest
        // clickable ancestor. Above the decor view the parent is not a View, so the walk ends with
        // null and the test fails.
        android.view.View v = findText(activity.getWindow().getDecorView(), label);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at " + label);
        }
        // Sleeps in real time because the click guard measures wall-clock gaps of at least one
        // second.
        Thread.sleep(1000);
        v.performClick();
        settle();
    }

    /** 点列表里写着该文字的一行（隔一秒，防连点）。 */
    static void tapRow(Activity activity, RecyclerView list, String label) throws InterruptedException {
        // The sleep comes first so that a tap made just before this call is more than a second
        // old. Rows may be bound later, so the list is searched for up to 8 seconds, idling the
        // main looper 100 ms per pass.
        Thread.sleep(1000);
        long end = System.currentTimeMillis() + 8000;
        android.view.View row = null;
        while (row == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            row = findText(list, label);
            Thread.sleep(20);
        }
        if (row == null) {
            throw new AssertionError("no row " + label);
        }
        // Climbs from the matched text to the list's direct child, which is the row, and clicks
        // that row's ll_item. The text view itself is not assumed to be the click target.
        android.view.View item = row;
        while (item.getParent() != list) {
            item = (android.view.View) item.getParent();
        }
        item.findViewById(R.id.ll_item).performClick();
        // Idles, sleeps, and idles again so that work posted by the click, such as loading the
        // next level, finishes before the next tap.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
