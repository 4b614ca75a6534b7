/*
 * Robolectric tests for the main screen. Each test logs in as a seeker or bole account and opens
 * MainActivity. It then switches bottom tabs with click and checks four things: the unread badge
 * msgCount, which "me" fragment the role gets, the publish sheet on the circle tab, and the
 * version check. Push and IM state live in process-wide singletons, so a test first sets up the
 * state it relies on: it opens the push channel, or sends and logs in the IM user. Results are
 * read back from views, the latest dialog, the next started activity and the latest toast.
 */
package com.beldara.circle.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.fragment.ModuleFourBoleFragment;
import com.beldara.circle.fragment.ModuleFourFragment;
import com.beldara.circle.fragment.homeModule.HomeFragment;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;

import java.util.Collections;

import update.UpdateAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1 主界面：底部页签、未读角标、发布菜单、版本更新检查。 */
public class MainScreenTest extends MeTestSupport {

    @Test
    public void seekerTabsBadgeAndPublishMenu() {
        loginAs(SEEKER_ID);
        // 推送服务像启动页那样注册后，推来一条通知
        PushServiceFactory.init(context);
        // The callbacks stay empty because the test checks the outcome through
        // deliverNotification, not through the registration result.
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // 推送服务是进程里的单例：别的测试可能关过通道，这里像用户打开消息提醒那样先打开
        PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // deliverNotification reports whether the push got through (SettingsTest expects false
        // once the channel is closed). Asserting true here makes a closed channel fail at this
        // line instead of showing up later as a missing badge.
        assertTrue(CloudPushServiceImpl.deliverNotification("系统通知", "{\"state\":\"20\",\"content\":\"有新的互动\"}",
                Collections.emptyMap()));
        // Pending work runs before MainActivity is created, so the pushed notification is already
        // counted when the screen first reads it.
        settle();

        MainActivity main = open(MainActivity.class);
        assertTrue("未读角标", visible(main.findViewById(R.id.msgCount)));

        // 我的：求职者看到自己的个人中心（名字来自服务器）
        click(main, R.id.ll_module_four);
        // The seeker role gets ModuleFourFragment. The next assertion proves the bole variant was
        // not added alongside it.
        ModuleFourFragment me = tab(main, ModuleFourFragment.class);
        assertNotNull(me);
        assertNull(tab(main, ModuleFourBoleFragment.class));
        // The name is not set anywhere in the test, so it must have come from the server profile.
        assertEquals("王求职", ((android.widget.TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());
        assertTrue(me.isVisible());

        // 消息：角标清零
        click(main, R.id.ll_module_three);
        // Opening the messages tab clears the badge. The "me" fragment is only hidden, not
        // removed, so the same instance can still be checked with isVisible.
        assertFalse(visible(main.findViewById(R.id.msgCount)));
        assertFalse(me.isVisible());

        // 圈子页的“发布”：求职者的菜单里有简历一项，点它打开简历
        click(main, R.id.ll_module_main);
        HomeFragment circle = tab(main, HomeFragment.class);
        // tap pauses before clicking, so the click is not swallowed by the fast-click guard after
        // the tab switches above.
        tap(circle.getView().findViewById(R.id.add));
        View sheet = dialogView();
        assertNotNull("发布菜单", sheet);
        // ll_zero is the resume row, and it must be visible for a seeker. The bole test checks
        // that the same row is hidden.
        assertTrue(visible(sheet.findViewById(R.id.ll_zero)));
        assertTrue(visible(sheet.findViewById(R.id.ll_two)));
        tap(sheet.findViewById(R.id.ll_zero));
        assertEquals(NewResumeActivity.class.getName(), nextScreen(main));
    }

    /** M1：别人发来的聊天消息还没读，主界面显示未读角标。 */
    @Test
    public void unreadChatMessagesShowTheBadge() {
        // The account 10002 sends a one-to-one message to "10004_qiuzhi". That message stays
        // unread until the receiver opens the app.
        loginAs("10002");
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("10004_qiuzhi");
        ChatLayout chat = open(ChatActivity.class, new Intent(context, ChatActivity.class).putExtra("chatInfo", info)).findViewById(R.id.chat_layout);
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("赵小花您好");
        chat.findViewById(R.id.send_btn).performClick();
        settle();
        // 求职者赵小花打开 App（启动页登录 IM）
        loginAs("10004");
        // The IM user is logged in under the id the message was sent to, so that user's unread
        // count includes the message and lights the badge.
        TIMManager.getInstance().login("10004_qiuzhi", "sig", null);
        MainActivity main = open(MainActivity.class);
        assertTrue("未读角标", visible(main.findViewById(R.id.msgCount)));
    }

    @Test
    public void boleMeTabIsTheBoleCentre() {
        // Same flow as the seeker test, but the role must pick ModuleFourBoleFragment and a
        // publish sheet without the resume row.
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        ModuleFourBoleFragment me = tab(main, ModuleFourBoleFragment.class);
        assertNotNull(me);
        assertEquals("张伯乐", ((android.widget.TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());
        // 伯乐的发布菜单没有简历一项
        click(main, R.id.ll_module_main);
        tap(tab(main, HomeFragment.class).getView().findViewById(R.id.add));
        // dialogView returns the sheet opened by the tap just above. It would be null if no dialog
        // were showing.
        assertFalse(visible(dialogView().findViewById(R.id.ll_zero)));
    }

    /**
     * Only an installed version older than the server's should start the update screen. freshState
     * installs "1.0.0", which matches the server, so the first open starts nothing.
     */
    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        loginAs(SEEKER_ID);
        // 装的就是服务器上的版本：不提示
        MainActivity main = open(MainActivity.class);
        assertNull(shadowOf(context instanceof android.app.Application ? (android.app.Application) context : null)
                .getNextStartedActivity());
        // The first activity is finished so the second open runs the version check again from a
        // fresh activity.
        main.finish();

        // 装的是旧版本：打开强制更新弹窗，标题带服务器上的版本号
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // "0.9.0" is below the server's 1.0.0, which the dialog title quotes as "发现新版本V1.0.0", so
        // the check must now start UpdateAppActivity.
        info.versionName = "0.9.0";
        open(MainActivity.class);
        Intent update = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull("更新弹窗", update);
        assertEquals(UpdateAppActivity.class.getName(), update.getComponent().getClassName());
        // The update screen is built from the very intent MainActivity started, so it receives the
        // same extras.
        UpdateAppActivity dialog = org.robolectric.Robolectric.buildActivity(UpdateAppActivity.class, update).setup().get();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("发现新版本V1.0.0"));
        // 立即更新：下载回复里的安装包，下完按钮变“安装”
        findText(dialog.getWindow().getDecorView(), "立即更新").performClick();
        settle();
        // 不是 WiFi，先问一句，点“下载”
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The download runs asynchronously. waitUntil polls until the button text changes to "安装".
        waitUntil("下载完成", () -> findText(dialog.getWindow().getDecorView(), "安装") != null);
    }

    /** M1：允许安装后下载安装包时断网：进度框收起，提示网络异常。 */
    @Test
    public void anUpdateDownloadWithoutNetworkClosesItsProgressAndSaysSo() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class);
        // Loopback port 1 is the server address, so the download request cannot reach a server.
        // The expected network-error toast relies on this.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        // A granted install-packages result is delivered directly, which starts the download
        // without a real permission dialog.
        main.onRequestPermissionsResult(10086, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        // The progress dialog must close on failure. Otherwise it would stay showing and block the
        // screen.
        waitUntil("进度框收起", () -> !progress.isShowing());
        // ToastUtils toasts use a custom view, so lastToast returns textOf output that ends in
        // '|'. For example, "网络异常，请稍后重试|" becomes the bare message after the replace.
        assertEquals("网络异常，请稍后重试", lastToast().replace("|", ""));
    }
}
