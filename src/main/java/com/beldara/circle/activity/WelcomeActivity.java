/*
 * Shows a full-screen splash animation and, when it ends, sends the user to the right screen. A
 * stored "user_information" flag picks the path. If the flag is unset, an agreement dialog
 * appears, and confirming it starts push and IM setup, saves the flag and opens the guide screen.
 * If the flag is set, push and IM setup start with the animation, and at its end toMain asks the
 * server about the stored humanId. The reply's choose, role and index fields pick the next
 * onboarding screen, or lead to IMLogin and then loginVideoCall, which opens the main screen. The
 * shared fields validateRes and ID are filled by toMain and read by the later login steps, so
 * those steps only make sense after a successful toMain reply.
 */
package com.beldara.circle.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.impl.HuaweiMsgParseImpl;
import com.alibaba.sdk.android.push.impl.MeizuMsgParseImpl;
import com.alibaba.sdk.android.push.impl.OppoMsgParseImpl;
import com.alibaba.sdk.android.push.impl.VivoMsgParseImpl;
import com.alibaba.sdk.android.push.impl.XiaoMiMsgParseImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveTwoActivity;
import com.beldara.circle.activity.loginModule.ChooseIdentityActivity;
import com.beldara.circle.activity.loginModule.HeadImgAndNameActivity;
import com.beldara.circle.activity.loginModule.InputInvitationCodeActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.loginModule.SexAndBirthdayActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.TUIKit;
import com.beldara.circle.tuikit.config.CustomFaceConfig;
import com.beldara.circle.tuikit.config.GeneralConfig;
import com.beldara.circle.tuikit.config.TUIKitConfigs;
import com.beldara.circle.tuikit.offlinepush.TIMOfflinePush;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TestImageLoader;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.DescriptionDialog2;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the BaseTwoActivity hooks for layout, status bar and startup work. The mContext and
 * goToActivity used throughout come from that base class.
 */
public class WelcomeActivity extends BaseTwoActivity {
    /**
     * Set to true when the user confirms the agreement dialog. Splash() acts only while it is true
     * and resets it before acting.
     */
    private Boolean Splash = false;
    @BindView(R.id.lottieAnimation)
    LottieAnimationView lottieAnimation;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Filled from the package manager in initViewAndData. If the lookup throws, it stays null and
     * the version label keeps its layout text.
     */
    PackageInfo packageInfo;

    /**
     * Assigned in initSdk just before initIM runs. The forced-offline listener that initIM
     * installs calls turnOffPushChannel on it, so it must be set by then.
     */
    public CloudPushService pushService;
    public SharedPreferences userSettings;

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this hides the status bar so the splash animation fills
        // the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.welcome;
    }

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Runs the base status-bar setup first, then colors the navigation bar with the app's main
        // color.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.mainColor)
                .init();
    }

    @Override
    protected void initViewAndData() {
        // Opens the private "setting" preferences file and keeps it in userSettings.
        userSettings = getSharedPreferences("setting", MODE_PRIVATE);
        // Resets the stored MAINPAGE_P value to 0 every time the splash screen initializes.
        PreferenceUtils.putInt(mContext, "MAINPAGE_P", 0);
        try {
            // Asks for flags 0, so only basic package data such as versionName is needed for the
            // label.
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            tvVersion.setText("版本号 " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // All routing happens in this listener. Animation start begins SDK setup for returning
        // users so it overlaps the animation, and animation end decides where to go.
        lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Only users who already accepted the agreement get push and IM set up here.
                // First-time users get the same setup later, in the dialog's confirm handler.
                if (PreUtils.getBoolean(mContext, "user_information", false)) {
                    initSdk();
                    //初始化云推送通道
                    initCloudChannel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The same flag that was checked at animation start is checked again here, so a
                // returning user always reaches toMain after setup has begun.
                if (PreUtils.getBoolean(mContext, "user_information", false)) {
                    toMain();
                } else {
                    // First launch: the positive button only finishes this screen, and the sure
                    // button records acceptance and continues.
                    new DescriptionDialog2(mContext).builder()
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).setSureButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is saved before the guide screen opens, so the next launch
                            // takes the returning-user path and skips this dialog.
                            Splash = true;
                            //初始化云推送通道
                            initCloudChannel();
                            initSdk();
                            PreUtils.putBoolean(mContext, "user_information", true);
                            startActivity(new Intent(mContext, GuideActivity.class));
                            finish();
                        }
                    }).show();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * humanID is read from preferences on every toMain call. validateRes keeps the last
     * identity-check reply for IMLogin and loginVideoCall.
     */
    String humanID;
    ValidateRes validateRes;

    /**
     * Posts {"humanId": stored id} to the identity-check endpoint and routes on the reply. It runs
     * at animation end for returning users and again whenever the version label is tapped.
     */
    private void toMain() {
        humanID = PreUtils.getString(mContext, "humanid", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)", "https://test.app-server.example/bolecircle/validate-identity", jsonObject.toString(), new GsonObjectCallback<ValidateRes>() {
            @Override
            public void onUi(ValidateRes res) {
                // The reply is kept in validateRes because IMLogin reads its role and
                // loginVideoCall reads its role and ifName.
                validateRes = res;
                if (validateRes.getState() == 0) {
                    int role = validateRes.getData().getRole();
                    int index = res.getData().getIndex();
                    // Index, role and boleId are saved before routing, so the saved values are
                    // current whichever screen opens next.
                    PreferenceUtils.putInt(mContext, "index", index);
                    PreferenceUtils.putInt(mContext, "role", role);
                    PreferenceUtils.putString(mContext, "boleId", res.getData().getBoleId());
                    // When choose is 0 and role is 0, index 10 opens the invitation code screen and
                    // other indexes open identity choice.
                    if (validateRes.getData().getChoose() == 0) {
                        //没选
                        if (role == 0) {
                            if (index == 10) {
                                //没上传邀请码
                                goToActivity(InputInvitationCodeActivity.class);
                                finish();
                            } else {
                                goToActivity(ChooseIdentityActivity.class);
                                finish();
                            }
                        } else {
                            goToActivity(ChooseIdentityActivity.class);
                            finish();
                        }
                    } else {
                        //已选
                        switch (index) {
                            // Once an identity is chosen, index tracks onboarding progress. For
                            // example, index 2 opens InudstryActivity for role 0 and
                            // CareerObjectiveOneActivity for role 1. An index outside 0 to 4 and
                            // 10 matches no case, so nothing opens and this screen stays up.
                            case 0://上传头像和用户名
                                goToActivity(HeadImgAndNameActivity.class);
                                finish();
                                break;
                            case 1://上传性别和生日
                                goToActivity(SexAndBirthdayActivity.class);
                                finish();
                                break;
                            case 2://填写产业和职位信息
                                if (role == 0) {
                                    goToActivity(InudstryActivity.class);
                                    finish();
                                } else {
                                    goToActivity(CareerObjectiveOneActivity.class);
                                    finish();
                                }
                                break;
                            case 3://填写产业和职位信息
                                if (role == 0) {// 进入主页
                                    // Role 0 at index 3 has finished onboarding. Its IM user id is
                                    // humanid plus "_bole", so humanid 123 gives "123_bole".
                                    // IMLogin then finishes the flow, and finish() is left to that
                                    // flow.
                                    ID = PreferenceUtils.getString(mContext, "humanid", "") + "_bole";
                                    IMLogin();
                                } else {
                                    goToActivity(CareerObjectiveTwoActivity.class);
                                    finish();
                                }
                                break;
                            case 4://进入主页
                                // Index 4 always takes the "_qiuzhi" suffix, whatever the role, so
                                // humanid 123 gives "123_qiuzhi".
                                ID = PreferenceUtils.getString(mContext, "humanid", "") + "_qiuzhi";
                                IMLogin();
                                break;
                            case 10://没上传邀请码
                                goToActivity(InputInvitationCodeActivity.class);
                                finish();
                                break;
                        }
                    }
                } else {
                    // A nonzero state goes to Errors. It either forces a new login or only shows
                    // the message and leaves the splash screen open.
                    Errors(validateRes.getState(), validateRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure is only logged, and the splash screen stays open. Tapping the
                // version label calls toMain again.
                Logger.d("IOException : \n" + e.getMessage());
            }
        });

    }

    /**
     * Codes 1, 2, 3 and 99 count as an expired login: a toast appears and LoginBoleQActivity
     * opens, and this screen closes. Any other code only shows the server's msg. The | operators
     * check every comparison, but the result is the same as with ||.
     */
    public void Errors(int code, String msg) {
        if ((code == 1) | (code == 2) | (code == 3) | (code == 99)) {
            ToastOnUi.bottomToast(WelcomeActivity.this, "身份认证过期,请登录");
            goToActivity(LoginBoleQActivity.class);
            finish();

        } else {
            ToastOnUi.bottomToast(WelcomeActivity.this, msg);
        }
    }


    /**
     * User id for IM and video calls, built in toMain from humanid and a role suffix just before
     * IMLogin. It is passed unchanged to videoCall.login.
     */
    String ID = "";

    /**
     * Tapping the version label reruns the identity check, which gives a way to retry after a
     * failed request.
     */
    @OnClick(R.id.tv_version)
    public void onViewClicked() {
        toMain();
    }

    /**
     * Posts humanId and type = role + 1, so role 0 sends 1 and role 1 sends 2. validateRes must
     * already hold a reply, because getData() is read here. On state 0 the reply goes to
     * loginVideoCall. Unlike a failed identity check, a network failure here sends the user to the
     * login screen.
     */
    private void IMLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("type", validateRes.getData().getRole() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://test.app-server.example/im/login", jsonObject.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes res) {
                if (res.getState() == 0) {
                    loginVideoCall(res);
                } else {
                    Errors(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                goToActivity(LoginBoleQActivity.class);
                finish();
            }
        });
    }


    private void loginVideoCall(IMLoginRes res) {
        // Gets the shared call object and calls init before login.
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(this);

        videoCall.init();
        // The signature argument is the data returned by the IM login call.
        videoCall.login(SDKAPPID, ID, res.getData(), new ITRTCVideoCall.ActionCallBack() {

            @Override
            public void onSuccess() {
                // Both role branches route alike: ifName 1 opens MainActivity, and any other value
                // opens ChooseIdentityActivity. A role other than 0 or 1 opens nothing, but still
                // saves the role and finishes this screen.
                int role = validateRes.getData().getRole();
                if (role == 0) {
                    if (validateRes.getData().getIfName() == 1) {
                        //打开app自动登录
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, ChooseIdentityActivity.class));
                        finish();
                    }
                } else if (role == 1) {//求职者登录
                    if (validateRes.getData().getIfName() == 1) {
                        //打开app自动登录
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, ChooseIdentityActivity.class));
                        finish();
                    }
                }

                // Saves the role again after the call login, so the stored role matches the
                // account that just logged in.
                PreferenceUtils.putInt(mContext, "role", validateRes.getData().getRole());

                finish();

            }

            // A failed video-call login shows the message and sends the user to the login screen.
            @Override
            public void onError(int code, String msg) {
                ToastOnUi.bottomToast(WelcomeActivity.this, msg);
                goToActivity(LoginBoleQActivity.class);
                finish();
            }
        });
    }


    /**
     * 获取wlan0的Mac地址（M系统后，仅支持wlan的Mac地址获取）
     */
    private static String getMacMoreThanM(Context mContext) {
        // Walks every network interface and formats each non-empty hardware address as uppercase
        // hex pairs joined by colons. It returns the address of the interface named wlan0. Bytes
        // 0x0A and 0xFF give "0A:FF", because %02X prints a negative byte as its unsigned value.
        // It returns null if no wlan0 interface has an address, or if listing the interfaces
        // throws SocketException.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                String name = nif.getName();
                byte[] macBytes = nif.getHardwareAddress();
                // Interfaces with no hardware address, such as loopback, are skipped before any
                // formatting.
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }

                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    macBuilder.append(String.format("%02X:", b));
                }

                if (macBuilder.length() > 0) {
                    // Each byte adds a trailing colon, so the last one is removed here, and
                    // "0A:FF:" becomes "0A:FF".
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                String mac = macBuilder.toString();
                if (name.equals("wlan0")) {
                    return mac;
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }


    /**
     * Sets up app-wide helpers in one place: the toast utility, default page-status texts, the
     * preview image loader, the default refresh header and footer, the logger, and both preference
     * helpers.
     */
    private void view() {
        ToastUtils.init(getApplication());
        initPageStatus();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        initRefresh();
        initLog();
        PreUtils.getSharedPreference(mContext);
        PreferenceUtils.getSharedPreference(mContext);

    }

    /**
     * Acts at most once per true flag. It clears Splash before saving user_information and opening
     * GuideActivity, so a repeated call does nothing.
     */
    private void Splash() {
        if (Splash == true) {
            Splash = false;
            PreUtils.putBoolean(mContext, "user_information", true);

            startActivity(new Intent(mContext, GuideActivity.class));
            finish();
        }
    }


    /**
     * Every Logger message prints under the tag "OkHttp", with no thread info and no stack frames,
     * because methodCount is 0.
     */
    private void initLog() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(5)
                .tag("OkHttp")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }
    private void initRefresh() {
        // Registers factories on SmartRefreshLayout so that every refresh layout built afterwards
        // gets a classic header and footer that move with the content.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }

        });

        //指定为经典Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            // The footer uses the same Translate spinner style as the header, so both ends of a
            // list behave alike.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * Sets global texts and colors for the loading, empty and network-error states through the
     * PageStatus builder. The empty and network-error states show the same tip text.
     */
    private void initPageStatus() {
        //全局设置状态页
        new PageStatus.Builder()
                .setLoadingTipText("加载中...")
                .setProgressBarTipTextColor(R.color.color999999)

                //Empty
                .setEmptyDataTipText("什么也没有哦")
                .setEmptyDataTipTextColor(R.color.color999999)

                //NetWorkError
                .setNetworkErrorTipText("什么也没有哦")
                .setNetworkErrorTipTextFlag("")
                .setNetworkErrorTextColor(R.color.color999999)
                .setBtnRetryTextColor(R.color.white);
    }


    /**
     * 初始化云推送通道
     */
    private void initCloudChannel() {
        // Registration must succeed before turnOnPushChannel is tried, and the log level changes
        // only once the channel is on. Failures at either step are ignored. The local pushService
        // hides the field of the same name, and the field is set in initSdk.
        PushServiceFactory.init(BoleCircleApp.mContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(BoleCircleApp.mContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushService.turnOnPushChannel(new CommonCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("MyMessageReceiver", "s => " + response);
                        pushService.setLogLevel(2);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Registers message parsers and vendor offline push for this device, then sets the pushService
     * field and starts the IM setup. HuaweiMsgParseImpl is registered on every device. The other
     * parsers depend on Build.BRAND, compared without regard to case.
     */
    private void initSdk(){
        ThirdPushManager.registerImpl(new HuaweiMsgParseImpl());
        if (Build.BRAND.equalsIgnoreCase("VIVO")) {
            TIMOfflinePush.getInstance(BoleCircleApp.getInstance()).initVivoPush();
            TIMOfflinePush.getInstance(BoleCircleApp.getInstance()).registerVivoPush();
            ThirdPushManager.registerImpl(new VivoMsgParseImpl());
        }

        if (Build.BRAND.equalsIgnoreCase("Meizu")) {
            TIMOfflinePush.getInstance(BoleCircleApp.getInstance()).initMzPush();
            ThirdPushManager.registerImpl(new MeizuMsgParseImpl());
        }

        // This check and the next form one if/else chain, separate from the two checks above. Two
        // brand strings lead to the XiaoMiMsgParseImpl branch.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            TIMOfflinePush.getInstance(BoleCircleApp.getInstance()).oppoOfflinePush();
            ThirdPushManager.registerImpl(new OppoMsgParseImpl());
        } else if (Build.BRAND.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Redmi")) {
            TIMOfflinePush.getInstance(BoleCircleApp.getInstance()).setMiPushClient();
            ThirdPushManager.registerImpl(new XiaoMiMsgParseImpl());
        }

        // pushService must be set before initIM, because the forced-offline listener installed
        // there turns off its channel.
        pushService = PushServiceFactory.getCloudPushService();
        initIM();

    }


    /**
     * The same constant is passed to TUIKit, to both TIMSdkConfig objects and to videoCall.login,
     * so all of them refer to one app.
     */
    public static final int SDKAPPID = 1400280283;

    /**
     * Public list of location, external storage and camera permissions.
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Configures TUIKit first. In the main process only, it then initializes TIMManager with a log
     * listener and a log folder on external storage. It then switches the SDK to background and
     * straight back to foreground. Last, it installs a user config with status, connection and
     * refresh listeners and read receipts turned on.
     */
    private void initIM(){
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(SDKAPPID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        TUIKit.init(BoleCircleApp.getInstance(), SDKAPPID, configs);

        // TIMManager is initialized only in the main process. Other processes of the app skip this
        // block.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            TIMSdkConfig sdkConfig = new TIMSdkConfig(SDKAPPID)
                    .enableLogPrint(false)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/com.beldara.circle/")
                    .setLogListener(new TIMLogListener() {
                        @Override
                        public void log(int level, String tag, String msg) {
                            // Only the level and tag are logged. The SDK's msg text is not
                            // included in the output.
                            Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\nlevel: " + level + "\ntag: " + tag);
                        }
                    });

            TIMManager.getInstance().init(BoleCircleApp.getInstance(), sdkConfig);

        }

        // Calls doBackground and then doForeground right away. Neither callback checks whether the
        // call worked.
        TIMManager.getInstance().doBackground(new TIMBackgroundParam(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
        TIMManager.getInstance().doForeground(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });

        // 用户自定义配置：
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    // Runs when the account is signed in elsewhere. It turns off the push channel,
                    // clears all cached preferences, shows a toast, opens the login screen as a
                    // new task and finishes this activity.
                    @Override
                    public void onForceOffline() {
                        //被其他终端踢下线
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n被其他终端踢下线" );

                        pushService.turnOffPushChannel(new CommonCallback() {
                                       @Override
                                       public void onSuccess(String response) {

                                       }

                                       @Override
                                       public void onFailed(String code, String message) {

                                       }
                                   }
                        );

                        //清除全部缓存
                        PreferenceUtils.clearCache(BoleCircleApp.getInstance());
                        ToastOnUi.bottomToast("账号在其他设备登录");

                        Intent intent = new Intent(BoleCircleApp.getInstance(), LoginBoleQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }

                    // An expired user signature is only logged. Nothing here refreshes it or logs
                    // in to IM again.
                    @Override
                    public void onUserSigExpired() {
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n" + "用户签名过期了，需要刷新 userSig 重新登录 IM SDK");
                    }
                })
                .setConnectionListener(new TIMConnListener() {
                    // The connection listeners only log connect, disconnect and Wi-Fi sign-in
                    // events. They do not change any state.
                    @Override
                    public void onConnected() {
                        //网络连接上了
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n" + "onConnected" );

                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        //网络断开连接
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n" + "onDisconnected" );
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        //wifi需要认证
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n" + "onWifiNeedAuth" );

                    }
                })
                .setRefreshListener(new TIMRefreshListener() {
                    // onRefresh only logs, and refreshed conversation lists are ignored.
                    @Override
                    public void onRefresh() {
                        Logger.v("腾讯云IM-->" + "BoleCircleApp" +":\n" + "onRefresh" );
                    }
                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {

                    }
                });

        //开启消息已读回执
        userConfig.enableReadReceipt(true);
        // Applied only after every listener and the read-receipt setting are on userConfig, so the
        // SDK gets the full configuration in one call.
        TIMManager.getInstance().setUserConfig(userConfig);
    }

}
