/*
 * Lets the user enter a six-character invite code and, once it is accepted, switch to the bole
 * role. A "code" extra prefills the input and enables the next button. Otherwise a TextWatcher
 * enables next only while the text is exactly six characters, and stores it in contents. Next
 * posts humanId and contents to the validate endpoint. When the reply's state is 0, a confirmation
 * dialog's button saves the returned boleId and role 0, logs out of the IM SDK, opens
 * InudstryActivity with setUp set to 1 and closes this screen.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.bean.responseBean.HomepageviewcoreRes;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.lwjfork.code.CodeEditText;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：伯乐邀请码<br>
 */
public class BoleInvitationCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_test)
    CodeEditText verifyCodeEditText;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_welcome_boleQ)
    TextView tvWelcomeBoleQ;
    /**
     * Holds the code sent by next, set from the extra or by the watcher at six characters. It is
     * not cleared when the text gets shorter, but next is disabled then.
     */
    String contents;
    /**
     * Set only in the dialog's confirm handler, from the stored humanid.
     */
    private String humanID = "";
    String code;

    /**
     * Built in the confirm handler as humanID followed by "_bole".
     */
    private String ID;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_invitation_code;
    }

    @Override
    protected void initViewAndData() {
        // Next starts disabled; only a non-empty code extra or a six-character entry enables it.
        tvNext.setClickable(false);
        code = getIntent().getStringExtra("code");
        // This runs before the watcher is added, so the prefill does not pass through
        // afterTextChanged. Next is enabled here directly, whatever the extra's length.
        if (StringUtils.isNotEmpty(code)) {
            contents = code;
            verifyCodeEditText.setText(code);
            tvNext.setClickable(true);
            hideSoftInput();
            tvNext.setTextColor(UIUtils.getColor(R.color.colorWhite));
            tvNext.setBackgroundResource(R.drawable.login_but_click_bac);
        }
        verifyCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing the sixth character saves the text, hides the keyboard and
                // enables next. Deleting one character brings back the dimmed style and disables
                // it.
                if (editable.length() == 6) {
                    contents = editable.toString();
                    hideSoftInput();
                    tvNext.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvNext.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvNext.setClickable(true);
                } else {
                    tvNext.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvNext.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvNext.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_welcome_boleQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The action runs only when isFastClick returns true.
                if (isFastClick())
                    removeCurrentActivity();
                break;
            case R.id.tv_next:
                if (isFastClick()) {
                    String humanId = PreferenceUtils.getString(context, "humanid", "");
                    // With no stored humanId, nothing is sent and the tap does nothing.
                    if (!TextUtils.isEmpty(humanId)) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId", humanId);
                            jsonObject.put("inviteCode", contents);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        OkHttp3Utils.doPostJson("成为伯乐",
                                "https://test-new.appserver.example/bolecircle/bole/validate-inviteCode",
                                jsonObject.toString(), new GsonObjectCallback<HomepageviewcoreRes>() {
                                    @Override
                                    public void onUi(HomepageviewcoreRes signinCodeRes) {
                                        // State 0 means the code was accepted; any other state
                                        // goes to the shared Error handler.
                                        if (signinCodeRes.getState() == 0) {

                                            // Uses the confirm dialog layout with the cancel
                                            // button hidden. Since the dialog is cancelable, back
                                            // or a touch outside still closes it without saving
                                            // anything.
                                            Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                                            dialog.setContentView(contentView);
                                            ((TextView) contentView.findViewById(R.id.tv_title_message)).setText("您已成功升级为伯乐");
                                            contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                            ((Button) contentView.findViewById(R.id.btn_determine)).setText("确定");
                                            contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The boleId goes into both preference stores and
                                                    // role becomes 0 before the IM logout and the screen
                                                    // change below.
                                                    PreferenceUtils.putString(context, "boleId", signinCodeRes.getData().getBoleId());
                                                    PreUtils.putString(context, "boleId", signinCodeRes.getData().getBoleId());
                                                    PreferenceUtils.putInt(context, "role", 0);
                                                    humanID = PreferenceUtils.getString(context, "humanid", "");
                                                    // For example, a stored humanid of "123" gives an ID
                                                    // of "123_bole".
                                                    ID = humanID + "_bole";
                                                    dialog.dismiss();
                                                    loginOut();
                                                    Intent intent = new Intent(context, InudstryActivity.class);
                                                    intent.putExtra("setUp", 1);
                                                    startActivity(intent);
                                                    // This screen closes right after InudstryActivity is
                                                    // started.
                                                    removeCurrentActivity();
                                                }
                                            });
                                            ViewGroup.LayoutParams params = contentView.getLayoutParams();
                                            // Sets the dialog content to the full screen width in
                                            // pixels, and the gravity below centers it.
                                            params.width = getResources().getDisplayMetrics().widthPixels;
                                            contentView.setLayoutParams(params);
                                            dialog.setCancelable(true);
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.getWindow().setGravity(Gravity.CENTER);
                                            dialog.show();

                                        } else {
                                            Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        // A failure dismisses the progress dialog and shows a
                                        // message.
                                        dismissDialog();
                                        ToastOnUi.bottomToast("网络请求失败，请稍后重试");
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_welcome_boleQ:
                // The result of isFastClick is not used, so this tap does nothing more.
                isFastClick();
                break;
        }
    }

    private void IMLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanID);
            jsonObject.put("type", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("腾讯云IMLogin",
                "https://test-new.appserver.example/im/login",
                jsonObject.toString(), new GsonObjectCallback<IMLoginRes>() {
                    @Override
                    public void onUi(IMLoginRes res) {
                        if (res.getState() == 0) {
                            loginVideoCall(res);

                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // The call returns before the logout finishes, and the confirm handler starts
        // InudstryActivity right after it without waiting for either callback.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    private void loginVideoCall(IMLoginRes res) {

        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(this.context);
        videoCall.init();
        // first argument: SDKAppID of the Tencent Cloud application
        videoCall.login(0, ID, res.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onSuccess() {
                dismissDialog();
                startActivity(new Intent(context, MainActivity.class));
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }
}
