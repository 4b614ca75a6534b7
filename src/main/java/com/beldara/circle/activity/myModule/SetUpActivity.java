/*
 * Runs the settings screen: taps on setting rows open other screens, and this class toggles push
 * message reminders, logs the user out and switches the user between the job seeker and bole
 * roles. The identity switch is a chain of callbacks. mDialog picks the target identity and
 * video-call ID, switchIdentity posts the switch, and initInfo loads the center info for the new
 * role. checkIsChoiceOfStatus then either opens an onboarding screen or continues to IMLogin and
 * loginVideoCall, which flips the stored "role" preference and opens MainActivity. The fields
 * humanID, identity and ID are set in mDialog and read by the later steps, and every onFailed
 * callback in the chain closes the progress dialog opened in switchIdentity.
 */
package com.beldara.circle.activity.myModule;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveTwoActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.myselfModule.ChangePhoneNumberActivity;
import com.beldara.circle.activity.myselfModule.FeedbackAndSuggestionsActivity;
import com.beldara.circle.activity.myselfModule.ResetPasswordForSettingActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.HomepageviewcoreRes;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SwBean;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.SwitchIDDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * context, pushService and the dialog, navigation and fast-click helpers used below are not
 * declared here, so they come from BaseActivity or its ancestors.
 */
public class SetUpActivity extends BaseActivity {

    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.we_ll)
    RelativeLayout weLl;
    @BindView(R.id.fankui_ll)
    RelativeLayout fankuiLl;
    @BindView(R.id.shouji_left)
    TextView shoujiLeft;
    @BindView(R.id.shoujihao)
    TextView shoujihao;
    @BindView(R.id.shoujihao_ll)
    RelativeLayout shoujihaoLl;
    @BindView(R.id.mima_lin)
    RelativeLayout mimaLin;
    @BindView(R.id.switch_identity)
    RelativeLayout switchIdentity;
    /**
     * Video-call user ID, built in mDialog from humanID plus a role suffix and read by
     * loginVideoCall; it stays empty until mDialog has run.
     */
    private String ID = "";
    /**
     * Target role sent to the server: mDialog sets 0 when switching to bole and 1 when switching
     * to job seeker. It is -1 until then, and initInfo keeps its default endpoint for -1.
     */
    private int identity = -1;
    @BindView(R.id.LoginOrNot)
    Button LoginOrNot;
    @BindView(R.id.tixing_ll)
    LinearLayout tixingLl;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Cached in mDialog from the "humanid" preference. switchIdentity and IMLogin send this cached
     * copy, while initInfo and checkIsChoiceOfStatus read the preference again.
     */
    private String humanID = "";
    /**
     * Default request name and endpoint, for the personal center; initInfo overwrites both
     * according to identity before each request.
     */
    String portName = "查看个人中心信息";
    String portUrl = "https://test-new.api.example/personal/homepage/core/view";

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initViewAndData() {
        // The switch-identity row is hidden when no "boleId" is stored, so the switch flow can
        // start only for accounts that have one.
        if (StringUtils.isEmpty(PreUtils.getString(context, "boleId", ""))) {
            switchIdentity.setVisibility(View.GONE);
        }
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
        ivBack.setImageResource(R.mipmap.back1);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(UIUtils.getColor(R.color.white));
        tvTitle.setText("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The agreements_rules, we_ll and privacy_setting rows act on every tap; every other row acts
     * only when isFastClick() returns true.
     */
    @OnClick({R.id.iv_back, R.id.privacy_setting, R.id.we_ll, R.id.fankui_ll, R.id.mima_lin, R.id.rest, R.id.LoginOrNot, R.id.shoujihao_ll,
            R.id.tixing_ll, R.id.switch_identity,R.id.agreements_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreements_rules:
                startActivity(new Intent(this,AgreementsAndRulesActivity.class));
                break;
            case R.id.iv_back:
                //返回
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tixing_ll:
                //消息提醒
                if (isFastClick()) {
                    final Dialog dialog = new Dialog(context, R.style.BottomDialog);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                    dialog.setContentView(view1);
                    TextView title = view1.findViewById(R.id.tv_title_message);
                    // The prompt reflects the current "msgshow" value (default false), and
                    // confirming inverts that value.
                    if (PreferenceUtils.getBoolean(context, "msgshow", false)) {
                        title.setText("是否关闭消息提醒？");
                    } else {
                        title.setText("是否打开消息提醒？");
                    }
                    Button btn_cancel = view1.findViewById(R.id.btn_cancel);
                    btn_cancel.setText("再想想");
                    btn_cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    view1.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {// 确定按钮
                            // When turning off, the flag is stored as false before the push
                            // channel is closed. When turning on, the channel is opened first and
                            // the flag is then stored as true. Both callbacks are empty, so the
                            // flag changes whatever the push service reports.
                            if (PreferenceUtils.getBoolean(context, "msgshow", false)) {
                                PreferenceUtils.putBoolean(context, "msgshow", false);
                                pushService.turnOffPushChannel(new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {

                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {

                                    }
                                });
                            } else {
                                pushService.turnOnPushChannel(new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {

                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {

                                    }
                                });
                                PreferenceUtils.putBoolean(context, "msgshow", true);

                            }
                            dialog.dismiss();
                        }
                    });
                    // The layout params read here exist because setContentView attached the
                    // inflated view to the dialog's content. Widening them to the screen width
                    // makes the dialog span the full display.
                    ViewGroup.LayoutParams p = view1.getLayoutParams();
                    p.width = getResources().getDisplayMetrics().widthPixels;// 设置宽度，高度是包裹内容
                    view1.setLayoutParams(p);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    dialog.show();
                }
                break;
            case R.id.shoujihao_ll:
                //手机号码
                if (isFastClick()) {
                    goToActivity(ChangePhoneNumberActivity.class);
                }
                break;
            case R.id.we_ll:
                //关于我们
                goToActivity(AboutUsActivity.class);
                break;
            case R.id.fankui_ll:
                //意见反馈
                if (isFastClick()) {
                    goToActivity(FeedbackAndSuggestionsActivity.class);
                }
                break;
            case R.id.mima_lin:
                //修改密码
                if (isFastClick()) {
                    goToActivity(ResetPasswordForSettingActivity.class);
                }
                break;
            case R.id.privacy_setting:
                //隐私设置
                goToActivity(PrivacySetting.class);
                break;
            case R.id.rest:
                //重置
                if (isFastClick()) {
                    goToActivity(RestMeActivity.class);
                }
                break;
            case R.id.LoginOrNot:
                if (isFastClick()) {
                    // Asks for confirmation before logging out; the whole logout runs from that
                    // dialog's confirm button.
                    isCancelAttentionDialog();
                }
                break;
            case R.id.switch_identity:
                //切换身份
                if (isFastClick()) {
                    mDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the stored role (default 1, job seeker) and offers a switch to the other role. For
     * example, with humanid "42" and role 1, ID becomes "42_bole" and identity 0. Any other stored
     * role gives "42_qiuzhi" and identity 1.
     */
    private void mDialog() {
        humanID = PreferenceUtils.getString(context, "humanid", "");
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            ID = humanID + "_bole";
            identity = 0;
            new SwitchIDDialog(context).builder()
                    .setTitleImage(R.mipmap.image_qiuzhizhe)
                    .setTitle("您当前的身份是求职者")
                    .setButtonText("切换为伯乐身份", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // loginOut only issues the IM logout and ignores its result, so
                            // switchIdentity starts at once, without waiting for the logout to
                            // finish.
                            loginOut();
                            switchIdentity();//切换身份
                        }
                    }).show();
        } else {
            ID = humanID + "_qiuzhi";
            identity = 1;
            new SwitchIDDialog(context).builder()
                    .setTitleImage(R.mipmap.image_qiuzhizhe)
                    .setTitle("您当前的身份是伯乐")
                    .setButtonText("切换为求职者身份", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginOut();
                            switchIdentity();//切换身份
                        }
                    }).show();
        }
    }

    /**
     * First network step of the switch. It posts humanID with identity as "role", and on state 0
     * hands over to initInfo. The progress dialog shown here stays up through the later steps
     * until a failure branch or the end of the flow closes it.
     */
    private void switchIdentity() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanID);
            jsonObject.put("role", identity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("添加身份切换接口",
                "https://test-new.api.example/bolecircle/identity/switch",
                jsonObject.toString(),
                new GsonObjectCallback<SwBean>() {
                    @Override
                    public void onUi(SwBean swBean) {
                        if (swBean.getState() == 0) {
                            initInfo();//查看个人信息
                        } else {
                            // A non-zero state ends the chain here, and the stored role stays
                            // unchanged.
                            dismissDialog();
                            ToastOnUi.bottomToast(context, "身份切换失败");
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });

    }

    /**
     * 切换未登录状态
     */
    private void isCancelAttentionDialog() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(view);
        TextView title = view.findViewById(R.id.tv_title_message);
        title.setText("是否退出伯乐圈？");
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("再想想");
        btn_cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 确定按钮
                // Both outcomes of the IM logout clear the cached preferences and open the login
                // screen. The error path also turns off the push channel and calls removeAll. The
                // success path removes the push alias and closes only this screen.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(final int i, final String s) {
                        pushService.turnOffPushChannel(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        PreferenceUtils.clearCache(context);
                        goToActivity(LoginBoleQActivity.class);
                        removeAll();
                    }

                    @Override
                    public void onSuccess() {
                        // The alias is "bole" plus the trimmed humanid; for example, " 42 " gives
                        // "bole42". The argument is evaluated at call time, before clearCache on
                        // the following line runs.
                        pushService.removeAlias("bole" + PreferenceUtils.getString(context, "humanid", "").trim(), new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("TAG", "解绑success   bole" + PreferenceUtils.getString(context, "humanid", "").trim());
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        PreferenceUtils.clearCache(context);
                        goToActivity(LoginBoleQActivity.class);
                        removeCurrentActivity();
                    }
                });
                // The dialog closes as soon as the logout is issued, without waiting for either
                // TIMCallBack branch.
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams p = view.getLayoutParams();
        p.width = getResources().getDisplayMetrics().widthPixels;// 设置宽度，高度是包裹内容
        view.setLayoutParams(p);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 腾讯云IMLogin
     */
    private void IMLogin() {
        // Asks the server for the IM user signature of the target identity; on state 0 the
        // response goes to loginVideoCall, otherwise Errors shows the state.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanID);
            // The "role" preference still holds the old role here, because the role is flipped
            // only after loginVideoCall succeeds. A stored 0 (bole) therefore requests type 2 (job
            // seeker), which is the identity being switched to.
            if (PreferenceUtils.getInt(context, "role", 0) == 0) {
                jsonObject.put("type", 2);//1:伯乐，2:求职者（才能获取userSign）
            } else {
                jsonObject.put("type", 1);//1:伯乐，2:求职者（才能获取userSign）
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("腾讯云IMLogin",
                "https://test-new.api.example/im/login",
                jsonObject.toString(),
                new GsonObjectCallback<IMLoginRes>() {
                    @Override
                    public void onUi(IMLoginRes imLoginRes) {
                        if (imLoginRes.getState() == 0) {
                            loginVideoCall(imLoginRes);
                        } else {
                            dismissDialog();
                            Errors(imLoginRes.getState(), imLoginRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 退出腾讯云
     */
    private void loginOut() {
        // Both callbacks are empty, so a failed logout does not stop the switch that follows it.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(final int i, final String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 登录腾讯云视频 Id
     */
    private void loginVideoCall(IMLoginRes imLoginRes) {
        //注意：userId + sdkAppId 是SDK的唯一标识
        ITRTCVideoCall mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        // init runs on the shared instance before login. On success, the user becomes reachable
        // under the role-suffixed ID.
        mITRTCVideoCall.init();
        // Logs in with the SDK app id, the ID chosen in mDialog (for example "42_bole") and the
        // signature returned in imLoginRes.getData().
        mITRTCVideoCall.login(WelcomeActivity.SDKAPPID, ID, imLoginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int i, String s) {
                dismissDialog();
                ToastOnUi.bottomToast(context, s);
            }

            @Override
            public void onSuccess() {
                ToastOnUi.centerToast(context, "身份切换成功！");
                // The five position fields on the app instance are reset to 0 before MainActivity
                // opens for the new role.
                BoleCircleApp.getInstance().pos_one = 0;
                BoleCircleApp.getInstance().pos_two = 0;
                BoleCircleApp.getInstance().pos_three = 0;
                BoleCircleApp.getInstance().pos_four = 0;
                BoleCircleApp.getInstance().pos_zero = 0;
                // This completes the switch on the IM path: a stored role of 1 becomes 0, and any
                // other value becomes 1.
                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                    PreferenceUtils.putInt(context, "role", 0);
                } else {
                    PreferenceUtils.putInt(context, "role", 1);
                }
                startActivity(new Intent(SetUpActivity.this, MainActivity.class));
                removeCurrentActivity();
            }
        });
    }

    /**
     * Second network step. It loads the center info for the target identity and, on state 0,
     * continues to checkIsChoiceOfStatus with the progress dialog still showing.
     */
    private void initInfo() {
        // identity 1 selects the personal center and 0 the bole center; for -1, the values already
        // in portName and portUrl are used.
        if (identity == 1) {
            //个人中心
            portName = "查看个人中心信息";
            portUrl = "https://test-new.api.example/personal/homepage/core/view";
        } else if (identity == 0) {
            //伯乐中心
            portName = "查看伯乐中心信息";
            portUrl = "https://test-new.api.example/bole/homepage/core/view";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson(portName,
                portUrl,
                jsonObject.toString(),
                new GsonObjectCallback<HomepageviewcoreRes>() {
                    @Override
                    public void onUi(HomepageviewcoreRes homepageviewcoreRes) {
                        if (homepageviewcoreRes.getState() == 0) {
                            checkIsChoiceOfStatus();
                        } else {
                            dismissDialog();
                            Error(homepageviewcoreRes.getState(), homepageviewcoreRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });
    }


    /**
     * Third network step. It asks the server whether the new identity still needs onboarding and
     * branches on the returned index and role.
     */
    private void checkIsChoiceOfStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)",
                "https://test-new.api.example/bolecircle/validate-identity",
                jsonObject.toString(),
                new GsonObjectCallback<ValidateRes>() {
                    @Override
                    public void onUi(ValidateRes validateRes) {
                        if (validateRes.getState() == 0) {
                            int index = validateRes.getData().getIndex();
                            int role = validateRes.getData().getRole();
                            // index is stored for every successful response, whichever branch
                            // follows.
                            PreferenceUtils.putInt(context, "index", index);
                            // index 2 leaves this screen without reaching loginVideoCall, so the
                            // stored role is flipped here instead. A server role of 0 opens
                            // InudstryActivity and any other role opens
                            // CareerObjectiveOneActivity, each with the extra "setUp" = 1.
                            if (index == 2) {
                                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                                    PreferenceUtils.putInt(context, "role", 0);
                                } else {
                                    PreferenceUtils.putInt(context, "role", 1);
                                }
                                if (role == 0) {
                                    //伯乐
                                    Intent intent = new Intent(context, InudstryActivity.class);
                                    intent.putExtra("setUp", 1);
                                    startActivity(intent);
                                } else {
                                    //求职者
                                    Intent intent = new Intent(context, CareerObjectiveOneActivity.class);
                                    intent.putExtra("setUp", 1);
                                    startActivity(intent);
                                }
                                removeCurrentActivity();
                            } else if (index == 3&&role==1) {
                                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                                    PreferenceUtils.putInt(context, "role", 0);
                                } else {
                                    PreferenceUtils.putInt(context, "role", 1);
                                }
                                Intent intent = new Intent(context, CareerObjectiveTwoActivity.class);
                                intent.putExtra("setUp", 1);
                                startActivity(intent);
                                removeCurrentActivity();
                            } else {
                                IMLogin();//腾讯云登录
                            }
                        } else {
                            // Error comes from the base class, not the Errors method below.
                            Error(validateRes.getState(), validateRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 错误码提示统一处理
     *
     * @param state
     * @param msg
     */
    public void Errors(int state, String msg) {
        // States 1, 2, 3 and 99 send the user to the login screen, while any other state shows the
        // server message. For example, state 2 redirects, and state 5 toasts msg. The
        // non-short-circuit | evaluates every comparison but gives the same result as ||.
        if (state == 1 | state == 2 | state == 3 | state == 99) {
            ToastOnUi.bottomToast(this, "身份认证过期,请登录");
            goToActivity(LoginBoleQActivity.class);
        } else {
            ToastOnUi.bottomToast(this, msg);
        }
    }
}
