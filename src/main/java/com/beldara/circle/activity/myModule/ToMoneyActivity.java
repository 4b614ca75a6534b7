/*
 * Runs the balance withdrawal screen, which pays out to either a WeChat or an Alipay account. It
 * starts from a MainMoneyRes wallet snapshot passed in the intent under "bean". The isWeixin flag
 * chooses the payout account, which is shown on screen and sent with the withdrawal request as
 * type 0 or 1. A bottom picker dialog lets the user switch accounts or bind a missing one. Alipay
 * binding goes from OpenAuthTask through openAuthCallback to bindingZfb and then upData. WeChat
 * binding returns through the "bindWx" event to upData. upData replaces the snapshot and reopens
 * the picker.
 */
package com.beldara.circle.activity.myModule;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.BindZfbBean;
import com.beldara.circle.bean.responseBean.MainMoneyRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.Constantss;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ToMoneyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.tv_content)
    TextView titleContent;
    @BindView(R.id.headimgurl)
    ImageView headimgurl;
    @BindView(R.id.weChatName)
    TextView weChatName;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tomoney)
    Button tomoney;
    @BindView(R.id.toWechat)
    LinearLayout toWechat;
    /**
     * Holds the current picker dialog so its own click handlers can dismiss it; showPayType
     * replaces it with a new dialog on every call.
     */
    Dialog bottomDialogqitauweixin = null;
    /**
     * Chooses the payout account: true means WeChat and false means Alipay. Picker taps change it
     * immediately, even before the user confirms.
     */
    private boolean isWeixin = false;
    /**
     * Wallet snapshot read in initViewAndData and replaced by upData after a successful refresh.
     * Every access reads through getData().
     */
    MainMoneyRes moneyRes;
    /**
     * Receives the Alipay authorization result. Other result statuses are ignored. A missing
     * auth_code is reported as a refusal, and otherwise the code is posted to the backend.
     */
    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultStatus, String memo, Bundle bundle) {
            if (resultStatus == OpenAuthTask.OK) {
                String auth_code = bundle.getString("auth_code");
                if (auth_code == null) {
                    ToastOnUi.bottomToast("您拒绝了授权");

                } else {
                    bindingZfb(bundle.getString("auth_code"));
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_gomoney;
    }

    @Override
    protected void initViewAndData() {
        // The caller must pass a MainMoneyRes under "bean". WeChat is preferred whenever its name
        // is non-empty; otherwise the Alipay nickname, prefixed with the app name, and its avatar
        // are shown.
        moneyRes = (MainMoneyRes) getIntent().getSerializableExtra("bean");
        tvTitle.setText("余额提现");
        tvTitle.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(moneyRes.getData().getWeChatName())) {
            weChatName.setText(moneyRes.getData().getWeChatName());
            Glide.with(context).load(moneyRes.getData().getHeadimgurl()).apply(options).into(headimgurl);
            isWeixin = true;
            titleContent.setText("到账微信钱包");
        } else {
            weChatName.setText("伯乐圈-" + moneyRes.getData().getZfb().getNickName());
            Glide.with(context).load(moneyRes.getData().getZfb().getAvatar()).apply(options).into(headimgurl);
            isWeixin = false;
            titleContent.setText("到账支付宝钱包");
        }

        titleLin.setBackgroundColor(Color.WHITE);
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switches the button to its active background once any text exists; nothing here
                // switches it back. The real validation happens on click.
                if (s.length() >= 1) {
                    tomoney.setBackgroundResource(R.drawable.login_but_click_bac);
                }
            }
        });

        // Focuses the amount field and opens the keyboard so the user can type the amount straight
        // away.
        money.requestFocus();
        showInputMethod(money);
    }

    @OnClick({R.id.iv_back, R.id.toWechat, R.id.tomoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Each action in this switch runs only when isFastClick() returns true, except the
                // empty-amount check for tomoney, which comes first.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.toWechat:
                if (isFastClick()) {
                    showPayType();
                }
                break;
            case R.id.tomoney:
                // Because this check comes before isFastClick, an empty amount shows the toast on
                // every tap.
                if (money.getText().toString().equals("")) {
                    ToastOnUi.bottomToast("请输入金额!");
                    return;
                }
                if (isFastClick()) {
                    // Both values are parsed as Double for the balance check. For example, balance
                    // "12.5" and amount "20" gives 12.5 < 20, so the user sees "余额不足" and nothing
                    // is sent.
                    Double tempCount = Double.valueOf(moneyRes.getData().getBalance());
                    Double tempCount2 = Double.valueOf(money.getText().toString());
                    if (tempCount < tempCount2) {
                        ToastOnUi.centerToast(context, "余额不足");
                        return;
                    }
                    // After the balance check, the text must be an optional sign followed by
                    // digits, and must not equal zero. "10" passes; "10.5" fails the regex, and
                    // "0" gives 0.0 != 0 as false. Both failures show the "请输入正确的提现金额" toast.
                    if (money.getText().length() >= 1 && money.getText().toString().matches("[+-]?\\d+") && tempCount2 != 0) {

                        showDialog("");
                        JSONObject paramJSON = new JSONObject();
                        try {
                            paramJSON.put("money", money.getText().toString());
                            // Sends type 0 for WeChat or 1 for Alipay, based on isWeixin at the
                            // moment of the tap, which may differ from the confirmed labels.
                            if (isWeixin) {
                                paramJSON.put("type", 0);
                            } else {
                                paramJSON.put("type", 1);
                            }
                            paramJSON.put("walletId", moneyRes.getData().getWalletId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        // The amount is sent as the original text. A state of 0 shows the success
                        // dialog; any other state is handed to Error with the server's code and
                        // message.
                        OkHttp3Utils.doPostJson("钱包提现", "https://test-new.service.example/bolecircel/wallet/wechat/withdraw", paramJSON.toString(), new GsonObjectCallback<AllNewMoudel>() {
                            @Override
                            public void onUi(AllNewMoudel dataMoudel) {
                                dismissDialog();
                                if (dataMoudel.getState() == 0) {
                                    showDialogSus();
                                } else {
                                    Error(dataMoudel.getState(), dataMoudel.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                // On a network failure only the progress dialog is closed, and the
                                // user sees no message.
                                dismissDialog();
                            }
                        });
                    } else {
                        ToastOnUi.bottomToast("请输入正确的提现金额");
                    }
                }
                break;
        }
    }

    /**
     * The success dialog's button is the exit path after a completed withdrawal: it finishes the
     * activity.
     */
    private void showDialogSus() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.tixian_success, null);
        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Builds a new picker on each call. The selected account gets the xuanze1 icon, the other
     * bound account gets xuanze, and an unbound account gets gogogo with a "bind" label.
     */
    private void showPayType() {
        bottomDialogqitauweixin = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.recharge_juancccc, null);
        bottomDialogqitauweixin.setContentView(contentView);
        contentView.findViewById(R.id.recharege_juan_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogqitauweixin.dismiss();
            }
        });
        final ImageView weixin_check = contentView.findViewById(R.id.iv_weixin);
        final ImageView zfb_check = contentView.findViewById(R.id.iv_zfb);
        final TextView weixinContent = contentView.findViewById(R.id.weixinContent);
        final TextView zfbContent = contentView.findViewById(R.id.zfbContent);

        if (isWeixin) {
            weixin_check.setImageResource(R.mipmap.xuanze1);
            if (moneyRes.getData().getZfb() == null) {
                zfb_check.setImageResource(R.mipmap.gogogo);
                zfbContent.setText("绑定支付宝");
            } else {
                zfb_check.setImageResource(R.mipmap.xuanze);
            }
        } else {
            zfb_check.setImageResource(R.mipmap.xuanze1);
            if (TextUtils.isEmpty(moneyRes.getData().getWeChatName())) {
                weixin_check.setImageResource(R.mipmap.gogogo);
                weixinContent.setText("绑定微信");
            } else {
                weixin_check.setImageResource(R.mipmap.xuanze);
            }
        }
        // If WeChat is unbound, this closes the picker and starts WeChat authorization. If it is
        // bound, the tap only moves the selection inside the dialog.
        contentView.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(moneyRes.getData().getWeChatName())) {
                    bottomDialogqitauweixin.dismiss();
                    bindWweixin();
                } else {
                    isWeixin = true;
                    weixin_check.setImageResource(R.mipmap.xuanze1);
                    zfb_check.setImageResource(R.mipmap.xuanze);
                }
            }
        });
        // Same rule for Alipay: a null zfb starts the Alipay auth flow, and otherwise the
        // selection moves to Alipay.
        contentView.findViewById(R.id.ll_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moneyRes.getData().getZfb() == null) {
                    bottomDialogqitauweixin.dismiss();
                    bindZfb();
                } else {
                    isWeixin = false;
                    zfb_check.setImageResource(R.mipmap.xuanze1);
                    weixin_check.setImageResource(R.mipmap.xuanze);
                }
            }
        });
        // Confirming copies the selection onto the main screen. Closing with the close button
        // instead keeps any changed isWeixin but leaves the old labels in place.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogqitauweixin.dismiss();
                if (isWeixin) {
                    titleContent.setText("到账微信钱包");
                    weChatName.setText(moneyRes.getData().getWeChatName());
                    Glide.with(context).load(moneyRes.getData().getHeadimgurl()).apply(options).into(headimgurl);
                } else {
                    titleContent.setText("到账支付宝钱包");
                    weChatName.setText("伯乐圈-" + moneyRes.getData().getZfb().getNickName());
                    Glide.with(context).load(moneyRes.getData().getZfb().getAvatar()).apply(options).into(headimgurl);
                }
            }
        });
        // The layout params are read after setContentView above has attached the view to the
        // dialog. The width is then stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialogqitauweixin.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialogqitauweixin.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialogqitauweixin.show();
    }

    /**
     * 绑定支付宝
     */
    private void bindZfb() {
        Map<String, String> params = new HashMap<>();
        // Passed as the "url" entry for OpenAuthTask account authorization; the result comes back
        // through openAuthCallback.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        params.put("url", url);
        OpenAuthTask openAuthTask = new OpenAuthTask(this);
        openAuthTask.execute("BoleQApp", OpenAuthTask.BizType.AccountAuth,
                params, openAuthCallback, true);
    }

    /**
     * 绑定后将授权码发送给后台
     */
    public void bindingZfb(String message) {
        // Runs after Alipay returns an auth code. A state of 0 triggers upData so the new binding
        // appears; otherwise the server message is shown as a toast.
        showDialog("");
        JSONObject paramJSON = new JSONObject();
        try {
            paramJSON.put("code", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("支付宝绑定个人端", "https://test-new.service.example/justauth/zfb/binding", paramJSON.toString(), new GsonObjectCallback<BindZfbBean>() {
            @Override
            public void onUi(BindZfbBean dataMoudel) {
                dismissDialog();
                if (dataMoudel.getState() == 0) {
                    upData();
                } else {
                    ToastOnUi.bottomToast(dataMoudel.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();

            }
        });

    }

    /**
     * Re-fetches the wallet, so a newly bound account can be picked without leaving the screen.
     */
    private void upData() {
        showDialog("");
        JSONObject paramJSON = new JSONObject();
        try {
            // Reads the user id stored under "humanid", or an empty string if it is absent.
            paramJSON.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("获取伯乐圈钱包信息", "https://test-new.service.example/bolecircel/wallet/view", paramJSON.toString(), new GsonObjectCallback<MainMoneyRes>() {
            @Override
            public void onUi(MainMoneyRes dataMoudel) {
                dismissDialog();
                // A non-zero state only closes the progress dialog, leaving the old snapshot and
                // the closed picker as they were.
                if (dataMoudel.getState() == 0) {

                    // Replaces moneyRes before reopening the picker, so the newly bound account shows
                    // as selectable.
                    moneyRes = dataMoudel;
                    showPayType();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();

            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWweixin() {
        // Creates and registers the WeChat API client in the shared static Constantss.wx_api, then
        // requests the snsapi_userinfo scope.
        Constantss.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        Constantss.wx_api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Constantss.wx_api.sendReq(req);
        // Records "MONEY" under LOGINTYPE in preferences; this class never reads the value back.
        PreferenceUtils.putString(context, "LOGINTYPE", "MONEY");
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        if (eventBusRefreshUI.getRefreshFlag().equals("bindWx")) {
            upData();
        }
    }
}
