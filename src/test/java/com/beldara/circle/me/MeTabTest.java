/*
 * Tests for the "me" tab of both roles. Each test opens MainActivity, switches to the fourth tab
 * and reads the fragment's view. It compares the displayed counts and values with what the test
 * server returns, using post requests sent outside the app. A server-side change made through post
 * must appear after switching tabs away and back. Row taps are checked through the next started
 * activity and its extras. One test skips loginAs and writes stale credentials straight into
 * BoleQ.sp to reach the expired-login dialog.
 */
package com.beldara.circle.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.homeModule.FileUpsActivity;
import com.beldara.circle.activity.myModule.MoneyMainActivity;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.fragment.ModuleFourBoleFragment;
import com.beldara.circle.fragment.ModuleFourFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M4 求职者的“我的”，M5 伯乐的“我的”。 */
public class MeTabTest extends MeTestSupport {

    /**
     * Reads the text of a TextView by id. The cast fails if the id belongs to another view type.
     */
    private static String tv(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts only the first page of up to 30 records. The comparison with the screen therefore
     * holds only while the list fits on one page.
     */
    private int count(String path, String humanId) {
        return post(path, "{\"humanId\":\"" + humanId + "\",\"current\":1,\"size\":\"30\"}")
                .getAsJsonObject("data").getAsJsonArray("records").size();
    }

    @Test
    public void seekerMeShowsServerCountsAndOpensItsRows() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        View me = tab(main, ModuleFourFragment.class).getView();
        assertEquals("王求职", tv(me, R.id.tv_name));
        // The expected follow count is fetched from the server before any change, so the later
        // check can expect exactly one more.
        int follows = count("/bolecircle/follow/listFollow", SEEKER_ID);
        assertEquals(String.valueOf(follows), tv(me, R.id.tv1));
        assertEquals(String.valueOf(count("/bolecircle/follow/listFans", SEEKER_ID)), tv(me, R.id.tv2));

        // 别处多关注了一个人，回到“我的”时计数跟着变
        assertEquals(0, post("/bolecircle/follow-user",
                "{\"creatorHumanId\":\"10003\",\"followHumanId\":\"10009\",\"type\":0}").get("state").getAsInt());
        // Switching away and back makes the tab reload. The same view object is then expected to
        // show the new count.
        click(main, R.id.ll_module_one);
        click(main, R.id.ll_module_four);
        assertEquals(String.valueOf(follows + 1), tv(me, R.id.tv1));

        tap(me.findViewById(R.id.ll1));
        assertEquals(ConcernedPeopleActivity.class.getName(), nextScreen(main));
        tap(me.findViewById(R.id.ll_personal_homepage));
        // The personal homepage row must pass the logged-in humanId to MatchResultActivity.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchResultActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(SEEKER_ID, home.getStringExtra("humanId"));
        // 还没有附件简历：去上传
        tap(me.findViewById(R.id.ll_fujian));
        Intent up = shadowOf(main).getNextStartedActivity();
        assertEquals(FileUpsActivity.class.getName(), up.getComponent().getClassName());
        // The "qiuzhi" extra must be true when the seeker opens the upload screen.
        assertTrue(up.getBooleanExtra("qiuzhi", false));
    }

    @Test
    public void boleMeShowsWalletPointsAndCopiesInvitationCode() {
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        View me = tab(main, ModuleFourBoleFragment.class).getView();
        assertEquals("张伯乐", tv(me, R.id.tv_name));
        // The wallet balance is shown with two decimals and the points as a plain integer, both as
        // the server sends them.
        assertEquals("1280.00", tv(me, R.id.tv1));
        assertEquals("200", tv(me, R.id.tv2));
        assertEquals("888888", tv(me, R.id.invitationCode));

        // Tapping the invitation row shows a dialog saying the code was copied. The clipboard is
        // only checked after the dialog's button is clicked.
        tap(me.findViewById(R.id.ll_invitationCode));
        View dialog = dialogView();
        assertNotNull(dialog);
        assertTrue(textOf(dialog).contains("邀请码 888888 已复制到粘贴板"));
        findText(dialog, "邀请好友加入").performClick();
        settle();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("888888", cm.getPrimaryClip().getItemAt(0).getText().toString());

        tap(me.findViewById(R.id.ll1));
        assertEquals(MoneyMainActivity.class.getName(), nextScreen(main));
    }

    /**
     * The stored humanid 99999 and token "gone" do not match any server account. The first server
     * call from the "me" tab should therefore report an expired login.
     */
    @Test
    public void expiredLoginSendsMeToTheLoginScreen() {
        // 本地存着的账号在服务器上已不存在
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("humanid", "99999").putString("token", "gone")
                .putInt("role", 1).commit();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        View dialog = dialogView();
        assertNotNull(dialog);
        assertTrue(textOf(dialog).contains("您的账号登录信息已过期，请重新登录！"));
        tap(findText(dialog, "确定"));
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(main));
    }
}
