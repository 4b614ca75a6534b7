/*
 * Shows the user's wallet. Each time the screen resumes it posts the stored human id to a wallet
 * endpoint, writes the balance, the two sums and the WeChat and Alipay labels into the views, and
 * keeps the whole response in moneyRes. The click handler reads moneyRes to choose between opening
 * a binding-management screen and starting a new WeChat or Alipay authorization, and to allow or
 * block withdrawal. Alipay authorization returns through openAuthCallback, which passes the auth
 * code to bindingZfb. A successful binding, like an "Untie" refresh event, reloads the wallet so
 * the labels and moneyRes stay current.
 */
package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.OrderteamListActivity;
import com.beldara.circle.bean.responseBean.BindZfbBean;
import com.beldara.circle.bean.responseBean.MainMoneyRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.Constantss;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.H5Nowebview;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的钱包
 * */
public class MoneyMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;

    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.getbalance)
    LinearLayout getbalance;
    @BindView(R.id.paySum)
    TextView paySum;
    @BindView(R.id.paySum_lin)
    LinearLayout paySumLin;
    @BindView(R.id.noPaySum)
    TextView noPaySum;
    @BindView(R.id.noPaySum_lin)
    LinearLayout noPaySumLin;

    @BindView(R.id.weChatName)
    TextView weChatName;
    @BindView(R.id.toWechat)
    LinearLayout toWechat;

    @BindView(R.id.toDetils)
    LinearLayout toDetils;

    @BindView(R.id.tv_zfb)
    TextView zfbText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_money_main;
    }

    /**
     * Colors the status bar with the main color. fitsSystemWindows(true) keeps the layout below
     * the status bar instead of drawing under it.
     */
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the reload runs on every resume, changes made on the binding, withdrawal or
        // detail screens show up when the user comes back, with no result callback.
        initViewAndData();
    }

    /**
     * Sets the title, then stops if CheckWork() returns false. Otherwise it shows a progress
     * dialog and posts {"humanId": value}, reading the value from preferences and using "" when
     * none is stored.
     */
    @Override
    protected void initViewAndData() {
        tvTitle.setText("我的钱包");
        if (!CheckWork()) {
            return;
        }
        // The dialog is closed in both onUi and onFailed, so it does not stay up after either
        // outcome.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("获取伯乐圈钱包信息", "https://test-new.service.example/bolecircel/wallet/view", jsonObject.toString(), new GsonObjectCallback<MainMoneyRes>() {
            @Override
            public void onUi(MainMoneyRes result) {
                // The response is kept before the state check, so moneyRes can hold a failed response.
                // The click handlers check getState() themselves before using it.
                moneyRes = result;
                dismissDialog();
                if (result.getState() == 0) {
                    // The wallet id goes into preferences under "walletId" only when state is 0; a
                    // failed load leaves the earlier value there.
                    editor.putString("walletId", result.getData().getWalletId());
                    editor.commit();
                    // Each amount falls back to "0.00" when the server sends null or empty. This
                    // also keeps the balance text numeric for the withdrawal check, which parses
                    // the view text.
                    balance.setText(StringUtils.isNotEmpty(result.getData().getBalance()) ? result.getData().getBalance() : "0.00");
                    paySum.setText(StringUtils.isNotEmpty(result.getData().getPaySum()) ? result.getData().getPaySum() : "0.00");
                    noPaySum.setText(StringUtils.isNotEmpty(result.getData().getClinchAmount()) ? result.getData().getClinchAmount() : "0.00");
                    // A non-empty WeChat name counts as bound: the label shows the name plus the
                    // manage suffix. Otherwise the label invites the user to bind.
                    weChatName.setText(StringUtils.isNotEmpty(result.getData().getWeChatName()) ? result.getData().getWeChatName() + "  授权管理" : "绑定微信钱包");


                    // A null zfb object means Alipay is not bound. If zfb exists but nickName is
                    // null, the label is left as it was, from the layout or from an earlier load.
                    if (result.getData().getZfb() == null) {
                        zfbText.setText("绑定支付宝钱包");
                    } else {
                        if (result.getData().getZfb().getNickName() != null) {
                            zfbText.setText("伯乐圈- " + result.getData().getZfb().getNickName() + "  授权管理");
                        }
                    }


                } else {
                    // A non-zero state goes to the base Error handler with the server message, and
                    // the views keep their previous values.
                    Error(result.getState(), result.getMsg());
                }


            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure only the dialog is closed. moneyRes and the views keep the
                // last loaded values, or their initial ones on a first load.
                dismissDialog();
            }
        });

    }


    /**
     * Null until the first wallet response arrives, and replaced by each reload.
     */
    MainMoneyRes moneyRes;


    /**
     * The ButterKnife binding wraps every listener in a debouncing listener. Each branch except
     * ll_zfb and the low-balance dialog also checks isFastClick() before acting.
     */
    @OnClick({R.id.iv_back, R.id.getbalance, R.id.toWechat, R.id.paySum_lin, R.id.noPaySum_lin, R.id.toDetils, R.id.ll_zfb})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ll_zfb:

                // Alipay counts as bound only when data exists, the data-level state is 0 and zfb
                // is present. This checks getData().getState(), not the response state. The manage
                // screen then gets the nickname and avatar.
                if (moneyRes != null && moneyRes.getData() != null && moneyRes.getData().getState() == 0 && moneyRes.getData().getZfb() != null) {

                    startActivity(new Intent(this, ZfbBindingActivity.class).putExtra("name", moneyRes.getData().getZfb().getNickName()).putExtra("headUrl", moneyRes.getData().getZfb().getAvatar()));

                } else {


                    // With no binding it starts Alipay account authorization. The result comes
                    // back later, asynchronously, in openAuthCallback.
                    Map<String, String> params = new HashMap<>();
                    params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");

                    OpenAuthTask task = new OpenAuthTask(MoneyMainActivity.this);
                    task.execute("BoleQApp", OpenAuthTask.BizType.AccountAuth, params, openAuthCallback, true);

                }

                break;
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.getbalance:
                // The balance is read from the view text, not from moneyRes. With the "0.00"
                // fallback, 0.0 < 1 shows the dialog; "12.30" parses to 12.3 and goes on to the
                // withdrawal checks.
                if (Double.valueOf(balance.getText().toString()) < 1) {

                    new AlertDialog(context).builder()
                            .setTitle("")
                            .setMsg("钱包余额不足1元，暂时无法提现")
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                // Nothing extra runs when the user confirms.
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                } else {

                    if (isFastClick()) {

                        // Withdrawal needs both the response state and the data state to be 0. If
                        // either is non-zero, the account-error toast is shown.
                        if (moneyRes.getState() == 0 && moneyRes.getData().getState() == 0) {

                            // Either a non-empty WeChat name or a present zfb object counts as a
                            // payout account. The whole response goes to ToMoneyActivity as the
                            // "bean" extra.
                            if (StringUtils.isNotEmpty(moneyRes.getData().getWeChatName())  || moneyRes.getData().getZfb() != null) {
                                startActivity(new Intent(context, ToMoneyActivity.class).putExtra("bean", moneyRes));
                            } else {
                                ToastOnUi.bottomToast("请先绑定微信钱包或者支付宝");
                            }

                        } else {
                            ToastOnUi.bottomToast("账户异常,请联系客服");
                        }

                    }

                }

                break;
            case R.id.toWechat:
                if (isFastClick()) {
                    // Both opening the manage screen and starting a new authorization need the
                    // WeChat client. Without it, only a toast is shown.
                    if (isWeixinAvilible(context)) {
                        // When WeChat is bound, the manage screen gets the whole response as the
                        // "allMoudel" extra.
                        if (moneyRes != null && moneyRes.getState() == 0 && StringUtils.isNotEmpty(moneyRes.getData().getWeChatName())) {
                            Log.e("wxBean", moneyRes.getData().getWeChatName());
                            startActivity(new Intent(context, WeChatBindingActivity.class).putExtra("allMoudel", moneyRes));
                        } else {
                            // The API object is created and registered into the shared
                            // Constantss.wx_api, then the auth request is sent. The reply is not
                            // handled in this method, and LOGINTYPE is set to "MONEY" in
                            // preferences only after sending.
                            Constantss.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            Constantss.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            Constantss.wx_api.sendReq(req);
                            PreferenceUtils.putString(context, "LOGINTYPE", "MONEY");
                        }
                    } else {
                        Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.paySum_lin:
                if (isFastClick()) {
                    // The commission page URL carries humanid and boleId from preferences, each ""
                    // when absent.
                    startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "我的佣金")
                            .putExtra("url", "http://www.service.example/bolequanmypay/mypay.html?humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2"));
                }
                break;
            case R.id.toDetils:
                // The detail page needs the walletId from loaded data, so the tap does nothing
                // until a response with data has arrived.
                if (isFastClick() && moneyRes != null && moneyRes.getData() != null) {
                    startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "余额明细")
                            .putExtra("url", "http://www.service.example/bolequanscore/CreditDetails.html?walletId=" + moneyRes.getData().getWalletId() + "&urls=2"));
                }
                break;
            case R.id.noPaySum_lin:
                if (isFastClick()) {
                    goToActivity(OrderteamListActivity.class);
                }
                break;
        }
    }


    /**
     * 支付宝授权回调
     */

    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int status, String result, Bundle extras) {
            // Only status OpenAuthTask.OK is handled. Any other status is dropped without a
            // message to the user.
            if (status == OpenAuthTask.OK) {
                // Status OK without an auth_code is reported as a refused authorization.
                if (extras.getString("auth_code") == null) {
                    ToastOnUi.bottomToast("您拒绝了授权");
                } else {
                    // A non-null auth_code starts the server-side binding.
                    bindingZfb(extras.getString("auth_code"));
                }
            }


        }
    };


    /**
     * Sends the Alipay auth code for binding. On success it reloads the wallet, so moneyRes and the
     * Alipay label pick up the new binding.
     */
    public void bindingZfb(String auth_code) {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        // Posts {"code": auth_code}. A JSONException on put is only printed, and the request is
        // sent anyway.
        OkHttp3Utils.doPostJson("支付宝绑定个人端", "https://test-new.service.example/justauth/zfb/binding", jsonObject.toString(), new GsonObjectCallback<BindZfbBean>() {
            @Override
            public void onUi(BindZfbBean result) {
                dismissDialog();
                if (result.getState() == 0) {
                    // The wallet reload starts before the success toast, so moneyRes later shows
                    // zfb as present and the next ll_zfb tap opens the manage screen.
                    initViewAndData();
                    ToastOnUi.bottomToast("绑定成功");
                } else {
                    // On a non-zero state the server message is shown, and the wallet is not
                    // reloaded.
                    ToastOnUi.bottomToast(result.getMsg());
                }


            }

            @Override
            public void onFailed(Call call, IOException e) {

                // A network failure closes the dialog without telling the user.
                dismissDialog();

            }
        });
    }


    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Only the "Untie" flag reloads the wallet. Other flags reach just the base handler.
        if (eventBusRefreshUI.getRefreshFlag().equals("Untie")) {
            initViewAndData();
        }
    }
}
