/*
 * Tests the wallet screens for a bole and for a seeker against the test server, and checks both
 * the text on screen and the balances the server holds. Each test logs in, opens a wallet activity
 * and taps views. When a tap starts another screen, the test takes that intent from
 * `getNextStartedActivity` and builds the screen with `open`. After each withdrawal attempt,
 * `balance()` reads the server figure again, so a rejected submit shows up as an unchanged
 * balance. The login, tap, text and post helpers come from `MeTestSupport`.
 */
package com.beldara.circle.me;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.BalanceDetailsActivity;
import com.beldara.circle.activity.myModule.MoneyMainActivity;
import com.beldara.circle.activity.myModule.QiuMoneyMainActivity;
import com.beldara.circle.activity.myModule.ToMoneyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M19 钱包与明细，M20 提现。 */
public class WalletTest extends MeTestSupport {

    /**
     * Posts `{"humanId":...}` to the wallet view endpoint and returns `data.balance` as text, for
     * example "1280.00". The id is pasted into the JSON without escaping, so it must not contain
     * quotes.
     */
    private String balance(String humanId) {
        return post("/bolecircel/wallet/view", "{\"humanId\":\"" + humanId + "\"}").getAsJsonObject("data")
                .get("balance").getAsString();
    }

    @Test
    public void boleWithdrawsToBoundWeChat() {
        loginAs(BOLE_ID);
        MoneyMainActivity wallet = open(MoneyMainActivity.class);
        // 1280.00 is the bole's starting balance in the server fixture, and later steps subtract
        // from it.
        assertEquals("1280.00", text(wallet, R.id.balance));
        // `shownText` joins the visible texts with "|", so this assertion also fixes the order of
        // the labels on screen.
        assertTrue(shownText(wallet).contains("账户余额|1280.00|提现|我的佣金|"));
        // 明细里那笔推荐佣金的详情：写明的佣金就是到账的 1280.00 元
        tap(wallet.findViewById(R.id.toDetils));
        // `getNextStartedActivity` removes the intent that the tap started, so each intent can be
        // taken only once.
        BalanceDetailsActivity details = open(BalanceDetailsActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // The detail list is filled after the screen opens, so the test polls until the credit row
        // appears before it taps the row.
        waitUntil("明细", () -> textOf(list).contains("+1280.00"));
        tap(row(list, 0));
        // The first row is the commission credit, and tapping it starts the income detail screen.
        Activity in = open(com.beldara.circle.activity.myModule.Re2Activity.class, shadowOf(details).getNextStartedActivity());
        assertTrue(text(in, R.id.tv_share_yongjin), text(in, R.id.tv_share_yongjin).startsWith("伯乐全流程服务得1280.00元佣金"));
        // The wallet activity from the start of the test is still live, so its withdraw button can
        // be tapped after the detail screens.
        tap(wallet.findViewById(R.id.getbalance));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ToMoneyActivity.class.getName(), next.getComponent().getClassName());

        ToMoneyActivity draw = open(ToMoneyActivity.class, next);
        // 空金额、超过余额：都不提交
        tap(draw.findViewById(R.id.tomoney));
        // Any "|" separators are removed so that the toast compares as one plain string.
        assertEquals("请输入金额!", lastToast().replace("|", ""));
        type(draw, R.id.money, "5000");
        tap(draw.findViewById(R.id.tomoney));
        // 5000 is more than 1280.00, and an unchanged server balance shows that nothing was
        // submitted.
        assertEquals("1280.00", balance(BOLE_ID));
        // 提 100 元到微信：金额框只收数字，键入“10.0”得到 100；成功弹窗，服务器余额减少
        type(draw, R.id.money, "");
        // Keys are sent one at a time so that the field handles each one like typed input: for 1,
        // 0, ".", 0 the period is dropped and the text becomes "100".
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_0}) {
            draw.findViewById(R.id.money).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("100", text(draw, R.id.money));
        tap(draw.findViewById(R.id.tomoney));
        // A null view here would mean that no success dialog appeared.
        View ok = dialogView();
        assertNotNull("提现成功", ok);
        // 1280.00 - 100 = 1180.00.
        assertEquals("1180.00", balance(BOLE_ID));
        tap(ok.findViewById(R.id.to));
        // The dialog's confirm button closes the withdrawal screen.
        assertTrue(draw.isFinishing());
    }

    @Test
    public void seekerWalletNeedsABoundAccountAndListsRecords() {
        loginAs(SEEKER_ID);
        QiuMoneyMainActivity wallet = open(QiuMoneyMainActivity.class);
        assertEquals("88.00", text(wallet, R.id.balance));
        // The month income and total withdrawn for seeker 10003 are read from the server, not
        // written in, so the displayed sums are compared with whatever the fixture holds.
        com.google.gson.JsonObject sums = post("/wechat/bolecircle/share/wallet/info", "{\"humanId\":\"10003\"}").getAsJsonObject("data");
        assertTrue(shownText(wallet), shownText(wallet).contains("本月收入|" + sums.get("monthMoney").getAsString()
                + "|累计提现|" + sums.get("withdrawTotal").getAsString() + "|"));
        // 没绑微信也没绑支付宝：不能提现
        tap(wallet.findViewById(R.id.getbalance));
        assertEquals("请先绑定微信钱包或者支付宝", lastToast().replace("|", ""));
        // A null next intent proves that the withdrawal screen was not opened.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());

        tap(wallet.findViewById(R.id.toDetils));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the seeker's wallet id as the `walletId` extra.
        assertEquals("w10003", next.getStringExtra("walletId"));
        BalanceDetailsActivity details = open(BalanceDetailsActivity.class, next);
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitUntil("明细", () -> textOf(list).contains("+88.00"));
    }

    @Test
    public void boleUnbindsWeChatThenCannotWithdraw() {
        loginAs(BOLE_ID);
        // Registers a package named `com.tencent.mm` with Robolectric's package manager, so a
        // lookup of that package finds it installed.
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(wx);
        MoneyMainActivity wallet = open(MoneyMainActivity.class);
        tap(wallet.findViewById(R.id.toWechat));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(com.beldara.circle.activity.myModule.WeChatBindingActivity.class.getName(), next.getComponent().getClassName());

        Activity binding = open(com.beldara.circle.activity.myModule.WeChatBindingActivity.class, next);
        // The bole already has WeChat bound, so the binding screen offers only to unbind.
        assertEquals("解除绑定", text(binding, R.id.wxbdanniu));
        tap(binding.findViewById(R.id.wxbdanniu));
        tap(findText(dialogView(), "确定"));
        // The unbind finishes asynchronously, and the test waits for the binding screen to close
        // before it reads the server.
        waitUntil("解除绑定", binding::isFinishing);
        // On the server, `weChatName` is now JSON null.
        assertTrue(post("/bolecircel/wallet/view", "{\"humanId\":\"10001\"}").getAsJsonObject("data").get("weChatName").isJsonNull());

        // 钱包页收到解绑通知后重读：没有可提现的账户了
        settle();
        tap(wallet.findViewById(R.id.getbalance));
        assertEquals("请先绑定微信钱包或者支付宝", lastToast().replace("|", ""));
    }

    @Test
    public void seekerBindsAlipayWithdrawsAndUnbinds() throws Exception {
        loginAs(SEEKER_ID);
        QiuMoneyMainActivity wallet = open(QiuMoneyMainActivity.class);
        tap(wallet.findViewById(R.id.ll_zfb));
        // 支付宝授权页的回答经由应用自己的回调回来
        java.lang.reflect.Field f = QiuMoneyMainActivity.class.getDeclaredField("openAuthCallback");
        f.setAccessible(true);
        android.os.Bundle answer = new android.os.Bundle();
        answer.putString("auth_code", "zfb-auth-10003");
        ((com.alipay.sdk.app.OpenAuthTask.Callback) f.get(wallet)).onResult(9000, "", answer);
        settle();
        // After settling, the Alipay row shows a bound user.
        assertTrue(text(wallet, R.id.tv_zfb).contains("支付宝用户"));

        // 提现到支付宝：余额减少
        tap(wallet.findViewById(R.id.getbalance));
        // With Alipay bound, tapping withdraw now opens the withdrawal screen and is not refused
        // with a toast.
        ToMoneyActivity draw = open(ToMoneyActivity.class, shadowOf(wallet).getNextStartedActivity());
        type(draw, R.id.money, "50");
        tap(draw.findViewById(R.id.tomoney));
        assertNotNull("提现成功", dialogView());
        // 88.00 - 50 = 38.00.
        assertEquals("38.00", balance(SEEKER_ID));
        // 明细：提现一行是“-50.00”，详情写明到支付宝；红包一行的详情也打得开
        tap(wallet.findViewById(R.id.toDetils));
        BalanceDetailsActivity details = open(BalanceDetailsActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitUntil("明细", () -> textOf(list).contains("+88.00"));
        // The withdrawal row must show "-50.00" with no doubled minus sign.
        assertTrue(textOf(list), textOf(list).contains("-50.00") && !textOf(list).contains("--"));
        // Row 0 is the withdrawal and opens the outgoing detail screen. Row 1 is the credit and
        // opens the income detail screen.
        tap(row(list, 0));
        Activity out = open(com.beldara.circle.activity.myModule.ReActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("支付宝", text(out, R.id.tv_zhanghu));
        tap(row(list, 1));
        Activity in = open(com.beldara.circle.activity.myModule.Re2Activity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("+88.00", text(in, R.id.tv_money));
        // 分享岗位的红包：写明入职的候选人和入职时到账的一笔
        assertEquals("红包 - 赵小花", text(in, R.id.tv_name));
        assertEquals("￥88.00元", text(in, R.id.tv_one));

        // 解绑支付宝
        tap(wallet.findViewById(R.id.ll_zfb));
        Intent manage = shadowOf(wallet).getNextStartedActivity();
        assertEquals(com.beldara.circle.activity.myModule.ZfbBindingActivity.class.getName(), manage.getComponent().getClassName());
        Activity zfb = open(com.beldara.circle.activity.myModule.ZfbBindingActivity.class, manage);
        assertEquals("解除绑定", text(zfb, R.id.bt_unBinding));
        tap(zfb.findViewById(R.id.bt_unBinding));
        tap(findText(dialogView(), "确定"));
        // Confirming the unbind dialog closes the Alipay management screen.
        assertTrue(zfb.isFinishing());
        // On the server, the seeker's `zfb` field is now JSON null.
        assertTrue(post("/wechat/bolecircle/share/wallet/info", "{\"humanId\":\"10003\"}").getAsJsonObject("data").get("zfb").isJsonNull());
    }

    /** M20：贴进一个带小数的金额（余额够）：不提交，提示金额不对，页面不崩。 */
    @Test
    public void decimalAmountIsRejectedNotSubmitted() {
        loginAs(BOLE_ID);
        MoneyMainActivity wallet = open(MoneyMainActivity.class);
        tap(wallet.findViewById(R.id.getbalance));
        ToMoneyActivity draw = open(ToMoneyActivity.class, shadowOf(wallet).getNextStartedActivity());
        // The amount is set as one string through `type`, not key by key, so the field holds the
        // decimal "12.5" when submit is tapped.
        type(draw, R.id.money, "12.5");
        tap(draw.findViewById(R.id.tomoney));
        assertEquals("请输入正确的提现金额", lastToast().replace("|", ""));
        // The balance is still 1280.00, which proves that nothing was submitted.
        assertEquals("1280.00", balance(BOLE_ID));
    }

    /** M19：没网时钱包读不出来，点余额明细：不崩，也不打开明细。 */
    @Test
    public void detailsTappedAfterTheWalletFailedToLoad() {
        loginAs(BOLE_ID);
        // Stopping the server before the wallet opens makes the wallet load fail.
        server.stop();
        MoneyMainActivity wallet = open(MoneyMainActivity.class);
        tap(wallet.findViewById(R.id.toDetils));
        // A null next intent means the details screen was not opened.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }
}
