/*
 * Tests a seeker, 10004, becoming a bole with an invitation code, and the daily sign-in for
 * points. Before each test, the cached preferences are reset and 10004 logs in, so the stored
 * `boleId` and `role` start from this test's application. Results are checked in the UI, in the
 * preferences, and on the server through the `ChatTest` post helpers.
 */
package com.beldara.circle.messages;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BecomeBoleActivity;
import com.beldara.circle.activity.boleTeanModule.BoleInvitationCodeActivity;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** X21 求职者用邀请码成为伯乐（错码被拒）；X22 每日签到领积分 */
public class BecomeBoleTest extends BoleAppTestBase {

    /**
     * Preferences are reset before the login so that the login writes to this test application's
     * preferences and not to an instance cached by an earlier test.
     */
    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs("10004");
    }

    @Test
    public void seekerBecomesBoleWithInvitationCode() throws Exception {
        BecomeBoleActivity become = open(BecomeBoleActivity.class);
        assertTrue(shownText(become).contains("个人认证"));
        assertEquals("成为伯乐", text(become, R.id.become));
        click(become, R.id.become);
        Intent next = org.robolectric.Shadows.shadowOf(become).getNextStartedActivity();
        assertEquals(BoleInvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        BoleInvitationCodeActivity code = open(BoleInvitationCodeActivity.class, next);

        // 错误的邀请码被拒绝
        EditText input = code.findViewById(R.id.et_test);
        input.setText("123450");
        // Pauses to get past the one-second guard between clicks. Without the pause, the next
        // click would be ignored.
        ChatTest.pause();
        click(code, R.id.tv_next);
        // The error dialog appears, and `boleId` stays empty, so a wrong code changes nothing that
        // is stored.
        assertTrue(ChatTest.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("邀请码错误"));
        assertEquals("", PreferenceUtils.getString(context, "boleId", ""));

        input.setText("888888");
        ChatTest.pause();
        click(code, R.id.tv_next);
        Dialog ok = ShadowDialog.getLatestDialog();
        // The confirm button on the success dialog applies the change. `settle` then lets the
        // stored values update.
        ok.findViewById(R.id.btn_determine).performClick();
        settle();
        assertFalse(PreferenceUtils.getString(context, "boleId", "").isEmpty());
        // The default passed is 1, so reading 0 proves that `role` was written as 0.
        assertEquals(0, PreferenceUtils.getInt(context, "role", 1));
        assertEquals("com.beldara.circle.activity.loginModule.InudstryActivity", nextScreen(code));
        // 引导进度按伯乐自己的算（还没有擅长职位为 2，求职意向职位不算），不再是求职者的 4
        assertEquals(2, ChatTest.post(server.origin(), "/bolecircle/validate-identity", "{\"humanId\":\"10004\"}")
                .getAsJsonObject("data").get("index").getAsInt());
        // 伯乐 10001 的直属团队里多了这位新伯乐
        String team = ChatTest.post(server.origin(), "/team/childteam/modify",
                "{\"humanId\":\"10001\",\"boleId\":\"5001\",\"type\":2,\"current\":1,\"size\":20}").toString();
        // The child-team listing of bole 10001 (boleId 5001) is turned to a string and searched
        // for the new bole's name.
        assertTrue(team, team.contains("赵小花"));
    }

    @Test
    public void dailySignInAddsPointsOncePerDay() throws Exception {
        BoleJifenActivity points = open(BoleJifenActivity.class);
        assertEquals("签到领积分", text(points, R.id.register));
        assertTrue(shownText(points).contains("邀请好友注册|去邀请|"));
        // The count before sign-in is kept so that the increase can be checked without relying on
        // a fixed number of points.
        int before = Integer.parseInt(text(points, R.id.integral));
        click(points, R.id.register);
        assertEquals("已签到", text(points, R.id.register));
        assertTrue(Integer.parseInt(text(points, R.id.integral)) > before);
        // 同一天再签到被服务器拒绝
        String again = ChatTest.rawPost(server.origin(), "/integralAndRegister/register", "{\"humanId\":\"10004\"}");
        assertTrue(again, again.contains("今天已经签到过了"));
    }
}
