/*
 * Walks the bole's "me" tab through inviting friends. The invitation opens a share sheet; with the
 * target app missing the share only shows a toast, and once the app is installed the server
 * records the share task. The QR poster is decoded with ZXing to read the registration link it
 * holds. shareTask() reads taskThree for human 10001, which is 0 before a share and 1 after.
 */
package com.beldara.circle.me;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.fragment.ModuleFourBoleFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** M3 邀请好友：选邀请对象，分享到微信，分享任务记到服务器；二维码海报扫出邀请链接。 */
public class InviteTest extends MeTestSupport {

    private int shareTask() {
        return post("/integralAndRegister/home", "{\"humanId\":\"10001\"}").getAsJsonObject("data").get("taskThree").getAsInt();
    }

    @Test
    public void inviteFriendsThroughWeChat() throws Exception {
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class);
        // Switching to the me tab comes first so its fragment has a view to search.
        click(main, R.id.ll_module_four);
        View me = tab(main, ModuleFourBoleFragment.class).getView();

        // 邀请码 → 邀请好友加入 → 分享面板；没装微信：只提示
        tap(me.findViewById(R.id.ll_invitationCode));
        tap(findText(dialogView(), "邀请好友加入"));
        View sheet = dialogView();
        assertNotNull("分享面板", sheet);
        tap(sheet.findViewById(R.id.blfxweixin));
        assertEquals("您还没有安装微信，请先安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The failed share must not count as a task on the server.
        assertEquals(0, shareTask());

        // 装了微信（这里的微信是个替身，SDK 交给它的请求不会真的送出）：分享出去，服务器记下分享任务
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0a0b0c0d")};
        shadowOf(context.getPackageManager()).installPackage(wx);
        tap(sheet.findViewById(R.id.blfxweixin));
        // Polling is used because the task record may reach the server after the tap returns.
        waitUntil("分享任务", () -> shareTask() == 1);

        // 二维码海报：扫出来是带邀请人和邀请码的注册链接
        tap(me.findViewById(R.id.iv_QRcode));
        // The poster is shown in a popup window, so the image is read from the latest popup's
        // content view.
        ImageView code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.erweima);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // Pixels are copied out as ARGB ints for RGBLuminanceSource; HybridBinarizer turns them
        // into the binary image that QRCodeReader decodes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://www.recruit.example/bolequanregistereds/register.html?inviteHumanId=10001&urls=2&invite=888888", link);
    }
}
