/*
 * Shows the job seeker's wallet. On every resume it posts the stored humanId to the wallet info
 * endpoint, keeps the response in walletInfo and fills in the balance, the monthly income, the
 * withdrawn total and the WeChat and Alipay binding labels. onViewClicked reads walletInfo to
 * choose between the withdrawal, binding-management and detail screens, or to start a WeChat or
 * Alipay authorization. The Alipay auth code comes back through openAuthCallback into bindingZfb,
 * which posts the code and reloads the wallet on success. An "Untie" refresh event triggers the
 * same reload.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.beldara.circle.R;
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

/**
 * 求职者个人钱包
 */
public class QiuMoneyMainActivity extends BaseActivity {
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
    @BindView(R.id.weChatName)
    TextView weChatName;
    @BindView(R.id.toWechat)
    LinearLayout toWechat;
    @BindView(R.id.toDetils)
    LinearLayout toDetils;
    @BindView(R.id.tv_zfb)
    TextView zfbText;
    @BindView(R.id.tv_shouru)
    TextView tvShowRu;
    @BindView(R.id.tv_tixian)
    TextView tvTiXian;
    /**
     * The last wallet response. It stays null until the first onUi and is replaced on every
     * reload. The click handlers read it, and it is handed on to the withdrawal and WeChat
     * management screens.
     */
    MainMoneyRes walletInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_money_main2;
    }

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
        // Reloading here refreshes the figures each time the user returns, for example after
        // withdrawing or unbinding on a screen opened from this one.
        initViewAndData();
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("我的钱包");
        // The progress dialog is closed by both onUi and onFailed, so every finished request
        // clears it.
        showDialog("");
        JSONObject obj = new JSONObject();
        try {
            // An empty string is sent when no humanId is stored in preferences.
            obj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("求职者个人钱包", "https://test-new.backend.example/wechat/bolecircle/share/wallet/info", obj.toString(), new GsonObjectCallback<MainMoneyRes>() {
            @Override
            public void onUi(MainMoneyRes walletInfo) {
                QiuMoneyMainActivity.this.walletInfo = walletInfo;
                dismissDialog();
                // State 0 means success. Any other state goes to the inherited Error handler with
                // the server message and leaves the labels unchanged.
                if (walletInfo.getState() == 0) {
                    // The wallet id is saved through the inherited editor, and commit writes it
                    // synchronously before the labels are filled.
                    editor.putString("walletId", walletInfo.getData().getWalletId());  //个人钱包 id
                    editor.commit();
                    // An empty or null figure is shown as "0.00", so the withdraw click can always
                    // parse the balance text as a number.
                    balance.setText(StringUtils.isNotEmpty(walletInfo.getData().getBalance()) ? walletInfo.getData().getBalance() : "0.00");  //个人当前余额
                    tvShowRu.setText(StringUtils.isNotEmpty(walletInfo.getData().getMonthMoney()) ? walletInfo.getData().getMonthMoney() : "0.00");  //个人当月收入
                    tvTiXian.setText(StringUtils.isNotEmpty(walletInfo.getData().getWithdrawTotal()) ? walletInfo.getData().getWithdrawTotal() : "0.00");  //个人当前提现
                    // A non-empty WeChat name is shown with a management suffix. Otherwise the
                    // label becomes the prompt to bind WeChat.
                    weChatName.setText(StringUtils.isNotEmpty(walletInfo.getData().getWeChatName()) ? walletInfo.getData().getWeChatName() + "  授权管理" : "绑定微信钱包");  //个人绑定微信
                    if (walletInfo.getData().getZfb() == null) {
                        zfbText.setText("绑定支付宝钱包"); //个人绑定支付宝
                    } else {
                        // If a zfb record exists but its nickname is null, the label keeps
                        // whatever text it already had.
                        if (walletInfo.getData().getZfb().getNickName()!=null){
                            zfbText.setText("伯乐圈- " + walletInfo.getData().getZfb().getNickName() + "  授权管理"); //个人绑定支付宝
                        }

                    }
                } else {
                    Error(walletInfo.getState(), walletInfo.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });

    }

    /**
     * ll_zfb has no field in this class; only its click is bound.
     */
    @OnClick({R.id.iv_back, R.id.getbalance, R.id.toWechat, R.id.toDetils, R.id.ll_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back is handled only when the inherited isFastClick check returns true.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.getbalance:  //求职者提现
                // The displayed balance text is parsed as a number. For example, "0.50" gives 0.5,
                // which is below 1, so the dialog shows and nothing else happens. "1.00" passes on
                // to the checks below.
                Double aDouble = Double.valueOf(balance.getText().toString());
                if (aDouble < 1){
                    new AlertDialog(context).builder().setTitle("").setMsg("钱包余额不足1元，暂时无法提现").setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    return;
                }
                if (isFastClick()) {
                    // Both the response state and the account's own data state must be 0. If
                    // either is nonzero, the account-error toast is shown instead.
                    if (walletInfo.getState() == 0 && walletInfo.getData().getState() == 0) {
                        // Withdrawal needs at least one payout target: either a non-empty WeChat
                        // name or an Alipay record.
                        if (!StringUtils.isNotEmpty(walletInfo.getData().getWeChatName())&& walletInfo.getData().getZfb()==null) {
                            ToastOnUi.bottomToast("请先绑定微信钱包或者支付宝");
                            return;
                        }
                        // Passing walletInfo as an extra requires MainMoneyRes to be Serializable
                        // or Parcelable.
                        startActivity(new Intent(context, ToMoneyActivity.class).putExtra("bean", walletInfo));
                    } else {
                        ToastOnUi.bottomToast("账户异常,请联系客服");
                    }
                }
                break;
            case R.id.toWechat:
                // When WeChat is already bound, this opens the management screen. Otherwise it
                // starts a WeChat authorization request.
                if (walletInfo != null && walletInfo.getState() == 0  && StringUtils.isNotEmpty(walletInfo.getData().getWeChatName())) {  //查询用户绑定微信 跳转授权管理页面
                    Log.e("wxBean",walletInfo.getData().getWeChatName()+"");
                    startActivity(new Intent(context, WeChatBindingActivity.class).putExtra("allMoudel",walletInfo));
                } else {
                    if (isWeixinAvilible(context)) {
                        // The API object is created, registered and kept in the static
                        // Constantss.wx_api before sendReq is called on it.
                        Constantss.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        Constantss.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        Constantss.wx_api.sendReq(req);
                        // LOGINTYPE is set to "MONEY" only after the request has been sent, and
                        // only on this path.
                        PreferenceUtils.putString(context, "LOGINTYPE", "MONEY");
                    } else {
                        ToastOnUi.bottomToast("请先绑定微信客户端");
                    }
                }
                break;
            case R.id.toDetils:
                // Before the first wallet response arrives, or if the response has no data, this
                // click does nothing.
                if (walletInfo != null && walletInfo.getData() != null) {
                    startActivity(new Intent(this, BalanceDetailsActivity.class).putExtra("walletId",walletInfo.getData().getWalletId()));
                }
                break;
            case R.id.ll_zfb:
                // The management screen opens only when every level exists and both states are 0.
                // Every other case starts Alipay authorization, even when the failure is just an
                // account state problem.
                if (walletInfo != null && walletInfo.getState() == 0 && walletInfo.getData() != null && walletInfo.getData().getState() == 0 && walletInfo.getData().getZfb() != null) {  //绑定了支付宝
                    Intent i = new Intent(this, ZfbBindingActivity.class);
                    i.putExtra("name", walletInfo.getData().getZfb().getNickName());  //传个人支付宝昵称
                    i.putExtra("headUrl", walletInfo.getData().getZfb().getAvatar());  //传个人支付宝头像
                    startActivity(i);
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    // The auth URL asks for PURE_OAUTH_SDK authorization with scope auth_user and
                    // is passed to the task under the key "url".
                    String userInfo = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
                    params.put("url", userInfo);
                    OpenAuthTask task = new OpenAuthTask(this);
                    task.execute("BoleQApp", OpenAuthTask.BizType.AccountAuth, params, openAuthCallback, true);
                    //授权结果在 openAuthCallback 中处理
                }
                break;
        }
    }


    /**
     * 调取支付宝登陆的结果，resultCode=OpenAuthTask.OK 用户在授权界面点击授权后执行
     */
    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        // Only resultCode OpenAuthTask.OK is handled; any other code is ignored without a message.
        // An OK result with no auth_code counts as a refusal.
        @Override
        public void onResult(int resultCode, String result, Bundle extraData) {
            if (resultCode == OpenAuthTask.OK) {
                if (extraData.getString("auth_code") == null) {
                    ToastOnUi.bottomToast("您拒绝了授权");
                } else {
                    bindingZfb(extraData.getString("auth_code"));
                }

            }
        }
    };

    /**
     * Posts the Alipay auth code as "code". On state 0 it reloads the wallet, so walletInfo and
     * the Alipay label pick up the new binding, and then shows a success toast. Any other state
     * shows the server message. A network failure only closes the dialog and shows no message.
     */
    public void bindingZfb(String accessCode) {
        showDialog("");
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", accessCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("支付宝绑定个人端", "https://test-new.backend.example/justauth/zfb/binding", obj.toString(), new GsonObjectCallback<BindZfbBean>() {
            @Override
            public void onUi(BindZfbBean bean) {
                dismissDialog();
                if (bean.getState() == 0) {
                    // The reload opens its own progress dialog again while it fetches the wallet.
                    QiuMoneyMainActivity.this.initViewAndData();
                    ToastOnUi.bottomToast("绑定成功");
                } else {
                    ToastOnUi.bottomToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Only the "Untie" flag triggers a reload. Any other flag gets just the base class
        // handling.
        if (eventBusRefreshUI.getRefreshFlag().equals("Untie")) {  //接收解绑事件 刷新界面
            QiuMoneyMainActivity.this.initViewAndData();
        }
    }
}
