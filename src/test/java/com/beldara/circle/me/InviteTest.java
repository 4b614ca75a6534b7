package com.beldara.circle.me;

import android.content.pm.PackageInfo;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.fragment.ModuleFourBoleFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** M3 邀请好友：选邀请对象，分享到微信，分享任务记到服务器。 */
public class InviteTest extends MeTestSupport {

    private int shareTask() {
        return post("/integralAndRegister/home", "{\"humanId\":\"10001\"}").getAsJsonObject("data").get("taskThree").getAsInt();
    }

    @Test
    public void inviteFriendsThroughWeChat() {
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_module_four);
        View me = tab(main, ModuleFourBoleFragment.class).getView();

        // 邀请码 → 邀请好友加入 → 分享面板；没装微信：只提示
        tap(me.findViewById(R.id.ll_invitationCode));
        tap(findText(dialogView(), "邀请好友加入"));
        View sheet = dialogView();
        assertNotNull("分享面板", sheet);
        tap(sheet.findViewById(R.id.blfxweixin));
        assertEquals("您还没有安装微信，请先安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, shareTask());

        // 装了微信（这里的微信是个替身，SDK 交给它的请求不会真的送出）：分享出去，服务器记下分享任务
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0a0b0c0d")};
        shadowOf(context.getPackageManager()).installPackage(wx);
        tap(sheet.findViewById(R.id.blfxweixin));
        waitUntil("分享任务", () -> shareTask() == 1);
    }
}
