/*
 * Abstract base for the app's activities. onCreate wires shared preferences, the layout from
 * getLayoutId, view binding, EventBus, the status bar and a connectivity receiver, then calls the
 * subclass's initViewAndData; the rest of the class is helpers that subclasses call directly.
 * Network state flows from NetWorkUtils or the receiver's onNetChange into onNetChanged, which
 * shows a blocking no-network dialog, and dispatchTouchEvent swallows taps while offline. The
 * update flow runs checkUrl or downFile, then getFile, down, update and installApk. Its permission
 * and settings round trips come back through onRequestPermissionsResult and onActivityResult.
 * Location, sharing, dialing and region lookups share public fields such as currentLatitude,
 * versionBean, addressData, file and the options lists.
 */
package com.beldara.circle.commom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.Interface.INetEvent;
import com.beldara.circle.R;
import com.beldara.circle.activity.AskingQuestionsActivity;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.bean.responseBean.RegionAllRes;
import com.beldara.circle.bean.responseBean.VersionBean;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.ProgressListener;
import com.beldara.circle.receiver.NetStateReceiver;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.ActivityManager;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.NetWorkUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.ActionSheet;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.xuexiang.xui.XUI;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import me.leolin.shortcutbadger.ShortcutBadger;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import update.UpdateAppUtils;

public abstract class BasesActivity extends FragmentActivity implements INetEvent {
    /**
     * Set to this activity in onCreate; the helpers use it for dialogs, toasts and preferences, so
     * none of them work before onCreate runs.
     */
    protected Context context;
    public static final int VIDEO = 10001;
    /**
     * userSettings and editor both point at the private "setting" preferences file. They are
     * created before super.onCreate, so subclasses can already use them in initViewAndData.
     */
    public SharedPreferences userSettings;


    /**
     * Default destination coordinates that openGaode, openBaidu and openTencent use until
     * todaohang or gps overwrites them. gps writes the device's own position here, so the
     * navigation helpers and upupGps share these two fields. They are strings because they are
     * concatenated straight into URIs and JSON.
     */
    public String currentLongitude = "108.847169";
    public String currentLatitude = "34.245617";
    /**
     * Request code for the location permission prompt in gps; when it is granted,
     * onRequestPermissionsResult calls gps again.
     */
    public final int ACCESS_FINE_LOCATION = 7;

    /**
     * Loading dialog that showDialog creates lazily and reuses, so only one exists per activity.
     */
    private AVLoadingIndicatorDialog dialog;
    private ActionSheet actionSheet;
    public WechatShareManager mShareManager;
    /**
     * Assigned near the end of onCreate, after initViewAndData, so it is still null inside a
     * subclass's initViewAndData; showGuiZeView reads the screen width from it.
     */
    public WindowManager wm;

    public String ardessDe = "目的地";
    public SharedPreferences.Editor editor = null;

    //当前网络状态
    protected int netWorkState;

    /**
     * Permission requested through EasyPermissions when the app may not install packages; downFile
     * and onActivityResult use it together with REQUEST_CODE.
     */
    private static String[] INSTALL_APK = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};

    // 获取版本更新的对象
    public VersionBean versionBean;

    public static final String MESSAGE_RECEIVED_ACTION = "com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    public static boolean isForeground = true;

    /**
     * Registered in detectionSystemNet and unregistered in onDestroy; the two calls must stay
     * paired or the activity leaks the receiver.
     */
    private NetStateReceiver mNetStateReceiver;

    /**
     * Static, so every activity that uses isFastClick shares one timestamp; a rejected click still
     * updates it.
     */
    private static long lastClickTime = 0;
    public final int EXTERNAL_STORAGE_REQ_CODE = 8;

    /**
     * Flat region list that regionAll fills from the server. returnProvince, returnCity and
     * returnCounty search it, and each of them returns 0 while it is null.
     */
    public List<RegionAllRes.DataBean> addressData;
    /**
     * Three index-aligned lists built by initJsonData: options1Items holds provinces,
     * options2Items the city names per province, and options3Items the area names per city per
     * province. So options3Items.get(p).get(c) belongs to options2Items.get(p).get(c).
     */
    public ArrayList<JsonBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private static final int MIN_CLICK_DELAY_TIME = 1000;//两次点击按钮之间的点击间隔不能少于1000毫秒
    /**
     * Read from the "index" preference at the end of onCreate, with 0 as the default.
     */
    public int isRsIndex;

    /**
     * Request codes routed by onRequestPermissionsResult: PERMISSIONS_PHONE for dialing and
     * REQUEST_CODE for the install permission. onActivityResult also receives REQUEST_CODE from
     * the unknown-sources settings screen.
     */
    public static final int PERMISSIONS_PHONE = 10003;
    private static final int REQUEST_CODE = 10086;
    public String[] mPermsPhone = {Manifest.permission.CALL_PHONE};
    public String[] mPermsSTORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Popup shown by showGuiZeView; onDestroy dismisses it if it is still showing, so the window
     * does not outlive the activity.
     */
    public PopupWindow mPopupWindowsss;
    public CloudPushService pushService;
    /**
     * Static hook pointing at the activity that last ran detectionSystemNet. onDestroy clears it
     * only when it still points at the activity being destroyed, so a newer activity's hook
     * survives.
     */
    public static INetEvent mINetEvent;
    /**
     * Image-loading options with a placeholder and centerCrop, built in onCreate for subclasses to
     * pass to image loads.
     */
    public RequestOptions options;

    /**
     * Touch coordinates of the last ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2);
     * dispatchTouchEvent compares them to tell a tap from a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * The setup runs in a fixed order. Theme and preferences come before super.onCreate, and the
     * window feature is requested before setContentView, as Android requires features before
     * content is added. Binding follows the layout, then network detection, then initViewAndData.
     * wm, mShareManager, pushService and isRsIndex are assigned only after initViewAndData
     * returns, so a subclass must not use them there.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        XUI.initTheme(this);
        context = this;

        options = new RequestOptions();
        options.placeholder(R.mipmap.morentouxiang1);

        options.centerCrop();


        /**  创建本地数据储存  */
        userSettings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        editor = userSettings.edit();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Registers with ActivityManager so that removeCurrentActivity, removeAll and
        // removeCurrentActivityCls can finish it later.
        ActivityManager.getInstance().add(this);
        ButterKnife.bind(this);
        // Guarded so the activity is never registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setNavigationOrStatusBar();
        detectionSystemNet();
        initViewAndData();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mShareManager = WechatShareManager.getInstance(context);

        //获取云推送实例
        pushService = PushServiceFactory.getCloudPushService();

        isRsIndex = PreferenceUtils.getInt(context, "index", 0);

    }

    /**
     * 统一设置沉浸式状态栏和导航栏
     */

    public void setNavigationOrStatusBar() {
        // Public and called from onCreate after setContentView, so a subclass can override it to
        // use other bar colours.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)//为true时内容位于状态栏下方，保留状态栏高度的空隙
                .statusBarDarkFont(true)//黑色字体
                .navigationBarDarkIcon(true)
                .init();
    }


    /**
     * Points mINetEvent at this activity, records the current state and registers for connectivity
     * broadcasts. onCreate calls it before initViewAndData, so netWorkState is already set when
     * the subclass initialises.
     */
    protected void detectionSystemNet() {
        mINetEvent = this;
        checkNet();
        mNetStateReceiver = new NetStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetStateReceiver, filter);
    }

    /**
     * Layout resource passed to setContentView in onCreate; it must exist before ButterKnife.bind
     * runs.
     */
    public abstract int getLayoutId();

    /**
     * Called once from onCreate, after binding, EventBus registration and network detection; the
     * subclass sets up its own views and data here.
     */
    protected abstract void initViewAndData();


    /**
     * Re-reads the network state on every resume, so the no-network dialog reflects changes made
     * while paused, for example after its settings button sent the user to system settings. It
     * also clears the launcher badge count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkNet();
        onNetChanged(netWorkState);
        ShortcutBadger.removeCount(context);
    }

    /**
     * Polls NetWorkUtils directly; onCreate and onResume use it, while onNetChange receives pushed
     * changes.
     */
    public void checkNet() {
        netWorkState = NetWorkUtils.getNetWorkState(this);
    }

    /**
     * INetEvent callback: stores the pushed state and updates the dialog the same way onResume
     * does.
     */
    @Override
    public void onNetChange(int netWorkState) {
        this.netWorkState = netWorkState;
        onNetChanged(netWorkState);
    }

    /**
     * Empty handler that gives this subscriber the onEvent-style method EventBus needs for
     * register to succeed; subclasses override it to react to EventBusRefreshUI on the main
     * thread.
     */
    public void onEventMainThread(EventBusRefreshUI msg) {

    }

    /**
     * 根据网络状态显示或关闭无网络提示框
     */
    public void onNetChanged(int netState) {
        // The dialog is built once and kept in dialogs. It is neither cancelable nor closed by
        // outside touches, so while offline it closes only through its settings button or a
        // reconnect. State -1 shows it if it is not already showing, 0 (mobile) or 1 (Wi-Fi)
        // dismisses it, and any other value throws IllegalStateException.
        if (dialogs == null) {
            dialogs = new Dialog(context, R.style.BottomDialog);
            View inflate = LayoutInflater.from(context).inflate(R.layout.no_net, null);
            inflate.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing here does not change netWorkState; if the device is still offline
                    // when the activity resumes, onResume shows the dialog again.
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                    dialogs.dismiss();
                }
            });
            dialogs.setCancelable(false);
            dialogs.setCanceledOnTouchOutside(false);
            dialogs.setContentView(inflate);
            dialogs.getWindow().setGravity(Gravity.CENTER);
            dialogs.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        switch (netState) {
            case -1:
                //没有网络
                if (!dialogs.isShowing()) {
                    dialogs.show();
                }
                break;
            case 0:
                //移动网络
                if (dialogs != null) {
                    dialogs.dismiss();
                }
                break;
            case 1:
                //wifi
                if (dialogs != null) {
                    dialogs.dismiss();
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + netState);
        }


    }

    /**
     * Created lazily by onNetChanged and reused for every state change.
     */
    Dialog dialogs;

    public void goToActivity(Class clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Wraps a non-empty bundle under the "data" extra, so the target reads it with
     * getBundleExtra("data"); a null or empty bundle adds no extra at all.
     */
    public void goToActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null && bundle.size() != 0) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    public void goToActivityForResult(Class clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    /**
     * Uses the same "data" wrapping as goToActivity, and also passes the same bundle to
     * startActivityForResult as its options argument.
     */
    public void goToActivityForResult(Class clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null && bundle.size() != 0) {
            intent.putExtra("data", bundle);
        }
        startActivityForResult(intent, requestCode, bundle);
    }

    public void removeCurrentActivity() {
        ActivityManager.getInstance().removeCurrent();
    }

    public void removeAll() {
        ActivityManager.getInstance().removeAll();
    }

    public void removeCurrentActivityCls(Class<?> cls) {
        ActivityManager.getInstance().finishActivity(cls);
    }

    public int backStackSize() {
        return ActivityManager.getInstance().size();
    }


    /**
     * Returns false only when NetWorkUtils reports no connection for the application context;
     * dispatchTouchEvent uses it to block taps while offline.
     */
    public boolean CheckWork() {
        boolean isNetWork = true;
        // 判断网络监控
        if (!NetWorkUtils.isNetworkConnected(BoleCircleApp.mContext)) {
            isNetWork = false;
            return isNetWork;
        }
        return isNetWork;
    }

    // 距上次点击不少于1秒且网络已连接时返回 true

    public static boolean isFastClick() {
        // Returns true only when the network is up and at least MIN_CLICK_DELAY_TIME has passed
        // since the previous call; lastClickTime is updated on every call, accepted or not.
        // Example: the first call passes because lastClickTime starts at 0. A call 500 ms later is
        // rejected and resets the clock, so a call 700 ms after that (1200 ms after the first) is
        // also rejected.
        boolean isfastu = true;
        // 判断网络监控
        if (!NetWorkUtils.isNetworkConnected(BoleCircleApp.mContext)) {
            isfastu = false;
        }
        boolean flag = true;
        long currentTime = System.currentTimeMillis();

        if ((currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) && isfastu) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    //显示软键盘
    public void showInputMethod() {
        // Does nothing when no view has focus; the overload below takes the target view and
        // focuses it first.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getCurrentFocus(), 0);
        }
    }

    //显示软件盘  EditText
    public void showInputMethod(View mRemarkEt) {
        // Requests focus on the given view before showing the keyboard, because the input method
        // attaches to the focused view.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            mRemarkEt.requestFocus();
            inputManager.showSoftInput(mRemarkEt, 0);
        }
    }

    /**
     * 隐藏输入法键盘
     */
    public void hideSoftInput() {
        // No-op when nothing has focus, because the window token comes from the focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }
    }

    //关闭阿里云推送
    public void closeAliyun() {
        //关闭阿里云 推送
        pushService.turnOffPushChannel(new CommonCallback() {
            // Both callbacks are empty, so success and failure of turning off the push channel go
            // unnoticed; pushService must already have been set by onCreate.
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    // 服务器报错时：
    public void Error(int state, String error) {
        // Shows a non-cancelable alert for a server error state. State 30001 replaces the message
        // with a fixed login-expired text and, on confirm, turns off push and opens the login
        // screen. State 100 finishes the current activity on confirm, and other states only close
        // the alert. Messages of 20 or more characters are cut to their first 19, so a
        // 25-character error shows 19 characters.
        AlertDialog alertDialog = new AlertDialog(context).builder();
        alertDialog.setTitle("提示")
                .setCancelable(false);
        if (state == 30001) {
            error = "您的账号登录信息已过期，请重新登录！";
        } else if (error.length() >= 20) {
            error = error.substring(0, 19);
        }
        alertDialog.setMsg(error).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (state == 30001) {
                    closeAliyun();
                    // 注销到登录界面；
                    goToActivity(LoginBoleQActivity.class);
                } else if (state == 100) {
                    // 返回上一级；
                    removeCurrentActivity();
                }
                // Also hides any loading dialog that showDialog left open.
                dismissDialog();

            }
        }).show();

    }

    /**
     * 根据传入的参数来做确定按钮的变化
     *
     * @param qd       标题，为空时显示“提示”
     * @param msg      显示内容
     * @param isRemove true 返回上一级、false 啥都不做
     */
    public void ShowMyDialog(String qd, String msg, boolean isRemove) {
        // A null or empty title falls back to the default title. The dialog cannot be cancelled,
        // so the user must press the button, which finishes the current activity only when
        // isRemove is true.
        if (StringUtils.isEmpty(qd)) qd = "提示";
        AlertDialog alertDialog = new AlertDialog(context).builder();
        alertDialog.setTitle(qd)
                .setCancelable(false)
                .setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // true 返回上一级 false啥都不做；
                if (isRemove) removeCurrentActivity();

            }
        }).show();
    }

    /**
     * 显示加载弹出框.
     */
    public void showDialog(String msg) {
        // Reuses one AVLoadingIndicatorDialog per activity, and an empty or null msg shows
        // "Loading...". Back can cancel the dialog, but outside touches cannot.
        if (dialog == null) {
            dialog = new AVLoadingIndicatorDialog(this);
        }
        if (!StringUtils.isEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading...");
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 消失加载弹出框.
     */
    public void dismissDialog() {
        // Does nothing when showDialog was never called or the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Undoes what onCreate and detectionSystemNet set up: the static mINetEvent hook, the rules
     * popup, the connectivity receiver and the EventBus registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mINetEvent == this) {
            mINetEvent = null;
        }
        if (mPopupWindowsss != null && mPopupWindowsss.isShowing()) {
            mPopupWindowsss.dismiss();
        }
        unregisterReceiver(mNetStateReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, hides the keyboard if the touch lands outside the focused EditText, and
        // records the start point for the tap-or-swipe test below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
            x1 = ev.getX();
            y1 = ev.getY();
        }
        // A release more than 50 px from the down point in any direction counts as a swipe and is
        // dispatched normally. Otherwise it is a tap, and while CheckWork reports no network the
        // method returns true without calling super, so the release never reaches the views and no
        // click fires. Example: down at (100, 100), up at (130, 120); each difference is at most
        // 50, so offline this tap is swallowed.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            if (y1 - y2 > 50) {
             //  向上
                return super.dispatchTouchEvent(ev);
            } else if (y2 - y1 > 50) {
           //      向下
                return super.dispatchTouchEvent(ev);
            }
            //        向左
            else if (x1 - x2 > 50) {
                return super.dispatchTouchEvent(ev);
            }
            else if (x2 - x1 > 50) {
         //          向右
                return super.dispatchTouchEvent(ev);
            } else {

                // 点击且无网络时拦截事件
                if (!CheckWork()) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 判断点击位置是否在当前获得焦点的 EditText 之外
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only for a focused EditText when the touch lies outside its bounds.
        // getLocationInWindow gives left and top, and adding width and height gives the rectangle;
        // the comparisons are strict, so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                //点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        //如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no focused view, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 地图导航
     */

    public void todaohang(String currentLongitude, String currentLatitude, String ardessDe) {
        // Stores the destination in the shared fields before building the sheet, because
        // openBaidu, openGaode and openTencent read these fields rather than parameters; note the
        // argument order is longitude before latitude. Each sheet entry launches one map app and
        // then dismisses the sheet.
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
        this.ardessDe = ardessDe;
        actionSheet = new ActionSheet.DialogBuilder(context)
                .setTitle("选择地图")
                .setCancelTextColor(Color.parseColor("#3C64F0"))
                .setSheetTextColor(Color.parseColor("#3C64F0"))
                .addSheet("百度地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBaidu();
                        actionSheet.dismiss();
                    }

                })
                .addSheet("高德地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGaode();
                        actionSheet.dismiss();
                    }
                })
                .addSheet("腾讯地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTencent();
                        actionSheet.dismiss();
                    }
                })
                .addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                    }
                })
                .create();
    }

    /**
     * 判断应用是否已安装
     */

    private boolean isInstallByread(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // catch is the "not installed" result.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a route-planning URI from the stored latitude, longitude and destination name. When
     * the app is missing it shows a toast, and any launch exception is printed rather than thrown.
     */
    public void openGaode() {
        try {
            if (isInstallByread("com.autonavi.minimap")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + currentLatitude +
                        "&dlon=" + currentLongitude + "&dname=" + ardessDe + "&dev=0&t=0"));
                startActivity(intent);
            } else {
                Toast.makeText(context, "没有安装高德地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as openGaode, but setPackage pins the intent to that app's package so no other
     * handler receives it; coordinates go latitude first.
     */
    public void openBaidu() {
        try {
            if (isInstallByread("com.baidu.BaiduMap")) {
                Intent in = new Intent();
                in.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + currentLatitude + "," + currentLongitude +
                        "|name:" + ardessDe + "&mode=driving"));
                in.setPackage("com.baidu.BaiduMap");
                startActivity(in);
            } else {
                Toast.makeText(context, "没有安装百度地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two, this launch is not wrapped in try/catch; the start point is fixed, and
     * only the destination comes from the stored fields.
     */
    public void openTencent() {
        if (isInstallByread("com.tencent.map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&from=" + "我的位置" + "&fromcoord=" + "0,0" + "&to="
                    + ardessDe + "&tocoord=" + currentLatitude + "," + currentLongitude + "&policy=1" +
                    "&referer=myapp"));
            startActivity(intent);
        } else {
            Toast.makeText(context, "没有安装腾讯地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示伯乐等级大图标
     */
    public void setBoleBigBg(String boleBigBg, ImageView imageView) {
        // Maps level strings "0" through "13" to large badge images. Any other value leaves the
        // ImageView unchanged, and a null string throws NullPointerException, as any switch on a
        // String does.
        switch (boleBigBg) {
            case "0":
                imageView.setImageResource(R.mipmap.jianxi);
                break;
            case "1":
                imageView.setImageResource(R.mipmap.yeyuicon3);
                break;
            case "2":
                imageView.setImageResource(R.mipmap.yeyuicon2);
                break;
            case "3":
                imageView.setImageResource(R.mipmap.yeyuicon1);
                break;
            case "4":
                imageView.setImageResource(R.mipmap.zhiyeicon3);
                break;
            case "5":
                imageView.setImageResource(R.mipmap.zhiyeicon2);
                break;
            case "6":
                imageView.setImageResource(R.mipmap.zhiyeicon1);
                break;
            case "7":
                imageView.setImageResource(R.mipmap.dashiicon3);
                break;
            case "8":
                imageView.setImageResource(R.mipmap.dashiicon2);
                break;
            case "9":
                imageView.setImageResource(R.mipmap.dashiicon1);
                break;
            case "10":
                imageView.setImageResource(R.mipmap.chuanqiicon2);
                break;
            case "11":
                imageView.setImageResource(R.mipmap.chuanqiicon1);
                break;
            case "12":
                imageView.setImageResource(R.mipmap.chuanqiicon3);
                break;
            case "13":
                imageView.setImageResource(R.mipmap.zuiqiangboleicon);
                break;
        }
    }

    /**
     * 设置合伙人 动态详情伯乐角色
     */
    public void setBoleuserRoleBg(String UserRole, ImageView imageView) {
        // Only the three listed role names set an image; any other role leaves the ImageView
        // unchanged.
        switch (UserRole) {
            case "伯乐":
                imageView.setImageResource(R.mipmap.shenfenbole);
                break;
            case "合伙人":
                imageView.setImageResource(R.mipmap.shenfenhehuoren);
                break;
            case "高级合伙人":
                imageView.setImageResource(R.mipmap.shenfengjhhr);
                break;
        }
    }

    /**
     * 设置伯乐等级小图标
     */

    public void setBoleSmallBg(String boleSmallBg, ImageView imageView) {
        // Small-badge twin of setBoleBigBg over the same "0" to "13" range, except that "0" sets
        // the white colour resource instead of an icon; other values change nothing.
        switch (boleSmallBg) {
            case "0":
                imageView.setImageResource(R.color.white);
                break;
            case "1":
                imageView.setImageResource(R.mipmap.yeyu3);
                break;
            case "2":
                imageView.setImageResource(R.mipmap.yeyu2);
                break;
            case "3":
                imageView.setImageResource(R.mipmap.yeyu1);
                break;
            case "4":
                imageView.setImageResource(R.mipmap.zhiye3);
                break;
            case "5":
                imageView.setImageResource(R.mipmap.zhiye2);
                break;
            case "6":
                imageView.setImageResource(R.mipmap.zhiye1);
                break;
            case "7":
                imageView.setImageResource(R.mipmap.dashi3);
                break;
            case "8":
                imageView.setImageResource(R.mipmap.dashi2);
                break;
            case "9":
                imageView.setImageResource(R.mipmap.dashi1);
                break;
            case "10":
                imageView.setImageResource(R.mipmap.chuanqi3);
                break;
            case "11":
                imageView.setImageResource(R.mipmap.chuanqi2);
                break;
            case "12":
                imageView.setImageResource(R.mipmap.chuanqi1);
                break;
            case "13":
                imageView.setImageResource(R.mipmap.zuiqiangbole);
                break;
        }
    }

    /**
     * Passes the argument to MatchResultActivity as the "humanId" extra.
     */
    public void ToHomePageActivity(String humanUrl) {

        startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", humanUrl));
    }

    /**
     * 展示规则
     */
    public void showGuiZeView(View view, final View.OnClickListener onNextClick) {
        // Width comes from wm, so this must run after onCreate has finished.
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout viewPic = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_imageview_gz, null);

        Button toNext = viewPic.findViewById(R.id.toNext);
        TextView guize = viewPic.findViewById(R.id.guize);
        ScrollView scrollView = viewPic.findViewById(R.id.scrollView);

        //条款内容
        guize.setText(Html.fromHtml("<b><tt>尊敬的用户，欢迎您成为伯乐圈用户。</tt></b>平台为保证招聘及职位质量，现设定双方机制规则，请您仔细阅读如下服务条款：本协议双方为伯乐圈及伯乐圈用户，本协议具有法律效力。请您务必在注册之前认真阅读全部服务规则，可向伯乐圈咨询，无论您是否认真阅读了本协议，只要您点击了协议正文下方的“已阅读并同意”，您的行为仍然表示同意并签署本协议。" + "\"\n"));
        CheckBox checkBox = viewPic.findViewById(R.id.b1);
        //宽度和高度设置 取屏幕的宽
        mPopupWindowsss = new PopupWindow(viewPic, width, ViewGroup.LayoutParams.MATCH_PARENT);
        //入场动画
        mPopupWindowsss.setAnimationStyle(R.style.AnimBottom);
        //透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindowsss.setBackgroundDrawable(dw);
        //设置背景灰暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f; //设置透明度
        // Dims the whole activity window to alpha 0.4 while the popup is up; the dismiss listener
        // below restores 1.0, and without it the screen would stay dimmed.
        getWindow().setAttributes(params);

        //监听 设置外部是否能点击 消失
        mPopupWindowsss.setOutsideTouchable(false);
        // Focusable, so the popup takes back presses. With outside touches off, it closes only by
        // back, by the caller dismissing mPopupWindowsss, or in onDestroy.
        mPopupWindowsss.setFocusable(true);
        //显示在底部
        mPopupWindowsss.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        scrollView.scrollTo(0, 0);
        mPopupWindowsss.update();
        //监听消失后  清除透明度 回复
        mPopupWindowsss.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });


        // The caller's listener handles the next button; this method does not dismiss the popup on
        // that click.
        toNext.setOnClickListener(onNextClick);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the checkbox state under "BOLE_ISSHOW" on every change.
                PreferenceUtils.putBoolean(context, "BOLE_ISSHOW", isChecked);
            }
        });

    }

    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact package-name match; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a web-page share with the fenxiang icon and sends it with share type 0; ToShare does
     * the same with a caller-chosen type and default text for an empty title or content.
     */
    public void showEditView(View view, String url, String title, String content) {
        if (isWeixinAvilible(context)) {
            //通过微信分享，不需要任何 权限
            WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage)
                    mShareManager.getShareContentWebpag(title, content, url, R.drawable.fenxiang);
            int shareType = 0;
            mShareManager.shareByWebchat(webPage, shareType);
        } else {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void showEditView(String url, String title, String content) {
        if (isWeixinAvilible(context)) {
            //通过微信分享，不需要任何 权限
            WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage)
                    mShareManager.getShareContentWebpag(title, content, url, R.drawable.fenxiang);
            int shareType = 0;
            mShareManager.shareByWebchat(webPage, shareType);
        } else {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }


    //联系客服 电话
    public void goContactCustomerService(String num) {
        // On Android 6.0 and later it dials only if CALL_PHONE is already granted; otherwise it
        // explains first, then asks through EasyPermissions with PERMISSIONS_PHONE. When that
        // request is granted, onRequestPermissionsResult calls goPhone with an empty string, so
        // the confirmation then shows the fallback number rather than num.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(context, mPermsPhone)) {
                // 已经申请权限
                goPhone(num);
            } else {
                new AlertDialog(context).builder().setTitle("申请电话权限").setMsg(getResources().getString(R.string.PERMISSIONS_TEL_TEXT)).setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 没有权限，申请电话权限
                        EasyPermissions.requestPermissions(BasesActivity.this, "应用需访问你的打电话权限,请同意授予权限！", PERMISSIONS_PHONE, mPermsPhone);
                    }
                }).show();


            }
        } else {
            goPhone(num);
        }
    }

    //拨打 电话
    public void goPhone(String num) {
        // Does not dial directly; it opens the confirmation dialog, which dials only when the user
        // presses the call button.
        isCancelAttentionDialog(num);
    }

    /**
     * 拨打电话确认框
     */
    private void isCancelAttentionDialog(final String num) {

        // A null or empty num both shows and dials the fixed fallback number. Both StringUtils
        // checks used here treat null and "" as empty, so what is displayed and what is dialed
        // agree. ACTION_CALL places the call without a further prompt, so it needs the CALL_PHONE
        // permission.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(inflate);

        TextView number = inflate.findViewById(R.id.tv_title_message);

        if (!StringUtils.isEmpty(num)) {
            number.setText("电话: " + num);
        } else {
            number.setText("联系官方客服电话: " + "02900000000");
        }


        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        Button btn_determine = inflate.findViewById(R.id.btn_determine);
        btn_cancel.setText("取消");
        btn_determine.setText("呼叫");

        btn_cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                if (org.apache.commons.lang.StringUtils.isNotEmpty(num)) {
                    intent.setData(Uri.parse("tel:" + num));
                } else {
                    intent.setData(Uri.parse("tel:" + "02900000000"));
                }
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The inflated view has layout params only after setContentView attaches it to the dialog,
        // so this width change must follow that call; it stretches the content to the full screen
        // width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void updateProfile(String image, String name) {
        // Builds the IM self-profile change: the given image or a fixed default image address, the
        // nickname only when it is non-empty, and a fixed location. Both callbacks are empty, so
        // failures are not reported.
        HashMap<String, Object> modifyValueMap = new HashMap<>();
        if (!TextUtils.isEmpty(image)) {
            modifyValueMap.put("Tag_Profile_IM_Image", image);
        } else {
            modifyValueMap.put("Tag_Profile_IM_Image", "https://images.example/2019/apk/impng.png");
        }
        if (!TextUtils.isEmpty(name)) {
            modifyValueMap.put("Tag_Profile_IM_Nick", name);
        }
        modifyValueMap.put("Tag_Profile_IM_Location", "China-XiAn");
        TIMFriendshipManager.getInstance().modifySelfProfile(modifyValueMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });


    }

    public void updateProfileName(String name) {
        HashMap<String, Object> modifyValueMap = new HashMap<>();
        // Encoding to UTF-8 bytes and decoding them back yields an equal string for well-formed
        // text; a null name throws NullPointerException here.
        try {
            name = new String(name.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(name)) {
            modifyValueMap.put("Tag_Profile_IM_Nick", name);
        }
        modifyValueMap.put("Tag_Profile_IM_Location", "China-XiAn");
        TIMFriendshipManager.getInstance().modifySelfProfile(modifyValueMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // The activity closes only after the profile change succeeds; on error it stays
                // open and shows no message.
                finish();
            }
        });


    }


    /**
     * 邀请好友里 选择身份对话框
     */
    public void inviteFriendIdentitySelectionDialog() {
        // Offers two identities: the job-seeker image opens showqfenxiangYaoqing(1) and the other
        // image opens it with 2; each choice also dismisses this dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_center_invite_friend_identity_selection, null);
        dialog.setContentView(root);
        ImageView iv_jobSeeker = root.findViewById(R.id.iv_job_seeker);
        ImageView iv_bole = root.findViewById(R.id.iv_bole);
        ImageView iv_cancel = root.findViewById(R.id.iv_cancel);

        iv_jobSeeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //求职者邀请
                showqfenxiangYaoqing(1);
                dialog.dismiss();
            }
        });


        iv_bole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 伯乐邀请
                showqfenxiangYaoqing(2);
                dialog.dismiss();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // As in the dial dialog, params are read after setContentView, so getLayoutParams is
        // non-null here.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 邀请好友分享弹窗
     *
     * @param identityInt 1 求职者邀请，其他为伯乐邀请
     */

    public void showqfenxiangYaoqing(int identityInt) {
        final String url;
        final String txt1;
        final String title;

        // identityInt 1 picks the job-seeker text and guide link; any other value picks the other
        // link, which also carries the stored invitation code. Both links include the stored
        // humanid, which is empty when it was never saved.
        if (identityInt == 1) {
            txt1 = "全新求职模式,高薪职位一键帮找坐等面试,海量专业伯乐为您一对一全面服务!";
            title = "不要以为成不了领导，加不了薪，你想要的未来我能给!";

            url = "http://www.share.example/bolequanGuide/guide.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2";
        } else {
            txt1 = "全新招聘模式,超优质简历每天免费获取,推荐合适人才赚取丰厚职位佣金!";
            title = "还在为找不到简历资源发愁?也想推简历做单变现,上伯乐圈吧!";

            url = "http://www.share.example/bolequanGuideBole/guideBole.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", "") + "&invite=" + PreferenceUtils.getString(context, "invitationCode", "") + "&urls=2";
        }


        // The save and dynamic entries of the shared sharing_pop layout are hidden, leaving the
        // two share targets and cancel.
        final Dialog dialog = new Dialog(BasesActivity.this, R.style.BottomDialog);

        //引入自定义布局
        View root = LayoutInflater.from(BasesActivity.this).inflate(R.layout.sharing_pop, null);
        root.findViewById(R.id.savemip).setVisibility(View.GONE);
        root.findViewById(R.id.dongtai).setVisibility(View.GONE);

        root.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈分享
                boolean isWeixinAvilible = isWeixinAvilible(context);
                if (isWeixinAvilible) {

                    // Hands the share to ToShareZhuce with the WEIXIN_SHARE_TYPE_FRENDS type, then
                    // reports it to the server through share() before closing the dialog.
                    ToShareZhuce(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, url, txt1, title, identityInt);
                    share();
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友分享
                boolean isWeixinAvilible = isWeixinAvilible(context);
                if (isWeixinAvilible) {


                    ToShareZhuce(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, url, txt1, title, identityInt);
                    share();
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // setContentView comes before the width change because the inflated root has no layout
        // params until it is attached.
        dialog.setContentView(root);

        //设置弹窗宽度
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
    /**
     * Treats a null, finishing or destroyed activity as destroyed. isDestroyed exists only from
     * API 17, so older devices rely on isFinishing alone.
     */
    public static boolean isDestroy(Activity mActivity) {

        boolean isDestroy = (mActivity == null
                || mActivity.isFinishing()   // Activity 正在销毁或已经销毁
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())); // API 17 的 isDestroy()
        return isDestroy;
    }

    /**
     * 弹出分享层
     */
    public void showShare(int type, RecommendListRes.DataBean.RecordsBean item) {
        // type selects the shared content: 1 a dynamic post, 2 a job position with its salary
        // range, 3 a résumé, 4 a question with its answer. Any other type shares nothing but still
        // closes the dialog. Both share targets build the same links and differ only in the share
        // type passed to ToShare.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);

        //引入自定义布局
        View root = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        root.findViewById(R.id.savemip).setVisibility(View.GONE);
        root.findViewById(R.id.dongtai).setVisibility(View.GONE);

        root.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈分享
                boolean isWeixinAvilible = isWeixinAvilible(context);
                if (isWeixinAvilible) {
                    switch (type) {
                        case 1:

                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + item.getContentId() + "&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", StyleTexViewtUtils.getTextCode(item.getContent()), "【伯乐圈】" + StyleTexViewtUtils.getTextCode(item.getContent()));
                            break;
                        case 2:

                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + item.getPosition().getPositionId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2", "薪资:" + item.getPosition().getSalaryStart() + "~" + item.getPosition().getSalaryEnd() + "正在热招中!!!", "招聘" + item.getPosition().getPositionName());
                            break;
                        case 3:

                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/boleResumues/resumes.html?judge=1&humanId=" + item.getHumanId() + "&urls=2", "求推荐合适职位~", "分享简历");
                            break;
                        case 4:

                            // The answer text is cut to its first 30 characters, so a 45-character
                            // answer shares 30; the title uses the full question name.
                            String answer = StyleTexViewtUtils.getTextCode(item.getAnswerContent());
                            if (answer.length() > 30) {

                                answer = answer.substring(0, 30);
                            }
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanquestion/question.html?id=" + item.getAnswerId() + "&humanId=" + item.getHumanId() + "&urls=2", answer, "【伯乐圈】" + StyleTexViewtUtils.getTextCode(item.getQuestionName()));
                            break;
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友分享
                boolean isWeixinAvilible = isWeixinAvilible(context);
                if (isWeixinAvilible) {
                    switch (type) {
                        case 1:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + item.getContentId() + "&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", StyleTexViewtUtils.getTextCode(item.getContent()), "【伯乐圈】" + StyleTexViewtUtils.getTextCode(item.getContent()));
                            break;
                        case 2:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + item.getPosition().getPositionId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2", "薪资:" + item.getPosition().getSalaryStart() + "~" + item.getPosition().getSalaryEnd() + "正在热招中!!!", "招聘" + item.getPosition().getPositionName());
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/boleResumues/resumes.html?judge=1&humanId=" + item.getHumanId() + "&urls=2", "求推荐合适职位~", "分享简历");
                            break;
                        case 4:
                            String answers = StyleTexViewtUtils.getTextCode(item.getAnswerContent());
                            if (answers.length() > 30) {
                                answers = answers.substring(0, 30);
                            }

                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanquestion/question.html?id=" + item.getAnswerId() + "&humanId=" + item.getHumanId() + "&urls=2", answers, "【伯乐圈】" + StyleTexViewtUtils.getTextCode(item.getQuestionName()));
                            break;
                    }

                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        //设置弹窗宽度
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Bottom sheet of posting actions. ll_three is always hidden, ll_one appears only when the
     * "proving" flag is true, and ll_zero only when the stored role is 1, which is also the
     * default when no role is saved. isBole reads the same key with -1 as its default.
     */
    public void showUpDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View root = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_development_trend, null);
        dialog.setContentView(root);
        LinearLayout ll_one = root.findViewById(R.id.ll_one);
        LinearLayout ll_zero = root.findViewById(R.id.ll_zero);
        LinearLayout ll_two = root.findViewById(R.id.ll_two);
        LinearLayout ll_three = root.findViewById(R.id.ll_three);
        LinearLayout ll_fabushipin = root.findViewById(R.id.ll_fabushipin);
        ImageView iv_cancel = root.findViewById(R.id.iv_cancel);
        boolean proving = PreferenceUtils.getBoolean(context, "proving", false);

        ll_three.setVisibility(View.GONE);
        if (proving) {
            ll_one.setVisibility(View.VISIBLE);
        } else {
            ll_one.setVisibility(View.GONE);
        }
        int role = PreferenceUtils.getInt(context, "role", 1);//1是求职者，0是伯乐

        if (1 == role) {

            ll_three.setVisibility(View.GONE);
            ll_zero.setVisibility(View.VISIBLE);
        } else {
            ll_zero.setVisibility(View.GONE);

        }

        ll_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人简历
                goToActivity(NewResumeActivity.class);
                dialog.dismiss();
            }
        });

        ll_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToActivity(DevelopmentTrendActivity.class);
                dialog.dismiss();
            }
        });


        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //问问题
                goToActivity(AskingQuestionsActivity.class);
                dialog.dismiss();
            }
        });

        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传简历
                goToActivity(UpResumeActivity.class);
                // Saves "Main" under "FileUpsActivity" after starting UpResumeActivity; commit
                // writes synchronously.
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                dialog.dismiss();
            }
        });

        ll_fabushipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DevelopmentTrendActivity.class);
                // Sends the VIDEO constant (10001) as the "video" extra; ll_one starts the same
                // activity without this extra.
                intent.putExtra("video", VIDEO);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * Asks the server for the latest version with apkType 4 and stores the reply in versionBean,
     * which the permission and settings callbacks read later. An update dialog appears only when
     * the server's version string differs from the installed versionName and compareVersion ranks
     * it higher. Otherwise a toast appears, and only when isToast is true; network failures are
     * ignored.
     */
    public void checkUrl(final boolean isToast) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apkType", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取版本更新路径)", "https://test-new.api.example/setting/getVersionUpdatePath", jsonObject.toString(), new GsonObjectCallback<VersionBean>() {
            @Override
            public void onUi(VersionBean v) {

                versionBean = v;
                Log.e("发现新版本V", versionBean.getData().getPath());
                try {
                    PackageManager pm = context.getPackageManager();
                    // getPackageName()是你当前类的包名，0代表是获取版本信息
                    PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    // code version
                    String version = packInfo.versionName;
                    // The server version comes first, so 1 means the server is newer; for example
                    // server "2.1.0" against installed "2.0.9" gives 1 and starts the update.
                    int signInt = compareVersion(versionBean.getData().getVersion(), version);

                    if (!org.apache.commons.lang.StringUtils.equals(packInfo.versionName, versionBean.getData().getVersion()) && signInt == 1) {
                        String apkUrl = versionBean.getData().getPath();
                        String titleName = "发现新版本V" + versionBean.getData().getVersion();
                        String updateContent = versionBean.getData().getName() + "\n全新版本，新增功能等你探索！";
                        // Configures a forced update with a Wi-Fi check and an always-visible
                        // download dialog, then hands the URL, title and content to
                        // UpdateAppUtils; all of its listeners are empty.
                        UpdateAppUtils.init(getBaseContext());
                        UpdateConfig configs = new UpdateConfig();
                        configs.setCheckWifi(true);
                        configs.setForce(true);
                        //默认进度条显示在应用内。强制更新时，可以把此值设置为true，此时进度条将显示在通知栏。为解决强制更新时应用内无法更新的问题。加入此开关
                        configs.setAlwaysShowDownLoadDialog(true);

                        configs.setNotifyImgRes(R.mipmap.fenxiangbolequan);
                        configs.isDebug();
                        final UiConfig uiConfig = new UiConfig();
                        uiConfig.setUiType("PLENTIFUL");

                        uiConfig.setUpdateLogoImgRes(R.mipmap.fenxiangbolequan);
                        uiConfig.setUpdateBtnBgColor(R.color.mainColor);
                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(apkUrl)
                                .updateTitle(titleName)
                                .updateContent(updateContent)
                                .uiConfig(uiConfig)
                                .updateConfig(configs)
                                .setMd5CheckResultListener(new Md5CheckResultListener() {
                                    @Override
                                    public void onResult(boolean result) {
                                    }
                                }).setUpdateDownloadListener(new UpdateDownloadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onDownload(int progress) {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {

                            }
                        }).update();

                    } else if (isToast) {
                        ToastOnUi.bottomToast("您已是最新版本哦!");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * 版本比较
     *
     * @param version1
     * @param version2
     * @return 0:相等；1:大于；-1:小于
     */
    public static int compareVersion(String version1, String version2) {

        // Compares dot-separated parts left to right as numbers and stops at the first difference;
        // equal strings return 0 at once. Example: "1.2.10" against "1.2.9" differs at the third
        // part, 10 - 9 > 0, so the result is 1, where a text comparison would have ranked "9"
        // higher.
        if (version1.equals(version2)) {
            return 0;
        }
        //两个版本号都是这种格式：xx.xx.xx.....
        //取出每个版本号的对应的值，然后依次比较哪个版本大
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int minLen = Math.min(version1Array.length, version2Array.length);
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        int index = 0;
        int diff = 0;

        //比xx.xx.xx.xx版本大小
        for (; index < minLen; index++) {
            // Integer.parseInt throws NumberFormatException for a part such as "1a" or for the
            // empty part in "1..2", so both inputs must be plain dotted numbers.
            diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]);
            if (diff != 0) {
                break;
            }
        }
        // When the shared parts match, any remaining nonzero part decides. "1.2" against "1.2.0"
        // gives 0 because the extra part is 0, while "1.2" against "1.2.1" gives -1. index equals
        // minLen here because the loop ran to the end.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets EasyPermissions report the result to its callbacks before the request code is
        // handled here; each case checks only the first entry of grantResults.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQ_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A storage grant continues the download through downFile, using the path from
                    // the last checkUrl response.
                    downFile(versionBean.getData().getPath());
                } else {
                    ToastOnUi.bottomToast("请手动打开文件访问的权限!!!");
                }
                break;
            case PERMISSIONS_PHONE:
                // 申请电话权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已经申请到权限
                    goPhone("");
                }
                break;
            case REQUEST_CODE:
                //更新升级权限

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With the install permission granted the download starts; a null versionBean
                    // means checkUrl has not yet stored a response, so there is no path to fetch.
                    if (versionBean != null) {
                        getFile(versionBean.getData().getPath());
                    } else {
                        ToastOnUi.bottomToast("未知系统错误，请重启应用");
                    }
                } else {
                    // On denial it offers to open the unknown-sources settings screen, whose
                    // result returns through onActivityResult with REQUEST_CODE.
                    new AlertDialog(this).builder().setCancelable(false)
                            .setTitle("提示").setMsg("需要打开允许来自此来源，请去设置中开启此权限,是否同意?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                @RequiresApi(api = Build.VERSION_CODES.O)
                                public void onClick(View v) {
                                    startInstallPermissionSettingActivity();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case ACCESS_FINE_LOCATION:    //定位监听权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, gps requests it and returns, so this grant
                    // makes it run again and actually read a location.
                    gps();
                }
                break;
            default:
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是8.0的手机 权限回调
        if (requestCode == REQUEST_CODE) {
            // RESULT_OK from the settings screen restarts the download through getFile, which ends
            // in update and installApk; a cancel asks again through EasyPermissions.
            if (resultCode == RESULT_OK) {
                getFile(versionBean.getData().getPath());
            } else if (resultCode == RESULT_CANCELED) {
                EasyPermissions.requestPermissions(this, "安装app需要您勾选允许安装未知应用权限", REQUEST_CODE, INSTALL_APK);
            }
        }
    }

    public void downFile(String path) {
        // From Android 8.0, installing needs the per-app unknown-sources grant. Without it the
        // request goes to EasyPermissions with REQUEST_CODE, and the download waits for
        // onRequestPermissionsResult or onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0升级权限判断
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                getFile(path);
            } else {
                EasyPermissions.requestPermissions(this, "安装app需要您勾选允许安装未知应用权限", REQUEST_CODE, INSTALL_APK);
            }
        } else {
            getFile(path);
        }
    }

    /**
     * Progress dialog and handler shared by getFile, its download callbacks and down. The handler
     * is created with the activity on the main thread and moves progress and completion work from
     * the download thread to the UI thread.
     */
    ProgressDialog m_progressDlg;
    public Handler m_mainHandler = new Handler();

    private void getFile(String url) {
        // The progress dialog cannot be cancelled, so it closes only through down on success or
        // onFailure on an error; every path out of the callback must reach one of them.
        m_progressDlg = new ProgressDialog(this);
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDlg.setIndeterminate(false);
        m_progressDlg.setCancelable(false);
        m_progressDlg.setCanceledOnTouchOutside(false);
        m_progressDlg.show();

        OkHttp3Utils.getInstance().downloadFileMy(url, new ProgressListener() {

            @Override
            public void onProgress(long currentBytes, long contentLength, boolean isDone) {
                // Multiplies before dividing, in long arithmetic, so large sizes do not overflow
                // and the result does not truncate to 0. For example, 3,500,000 of 7,000,000 bytes
                // gives 350,000,000 / 7,000,000 = 50.
                int now = (int) (currentBytes * 100 / contentLength);
                // 在下载线程上回调，进度框只能在主线程上改
                m_mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        m_progressDlg.setMax(100);
                        m_progressDlg.setTitle(now + " %");
                        m_progressDlg.setProgress(now);
                    }
                });
            }

        }, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    // Writes the body in 2048-byte chunks into the cache directory, under the name
                    // OkHttp3Utils takes from the URL; the file is kept in the file field for
                    // installApk.
                    String cacheDir = getDiskCacheDir(context);
                    InputStream is = response.body().byteStream();
                    file = new File(cacheDir, OkHttp3Utils.getNameFromUrl(url));
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buffer = new byte[2048];
                    int len;
                    try {
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                    } catch (IOException e) {
                        // 下载中途断网：OkHttp 不会再调 onFailure，这里照下载失败处理
                        fos.close();
                        onFailure(call, e);
                        return;
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    // On success the steps run in order: a toast, then down on the main thread,
                    // which closes the progress dialog and starts installation.
                    ToastOnUi.bottomToast("下载完成");
                    down();
                } else {
                    // 服务器回错误码：回复不是安装包，照下载失败处理
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败：关掉不可取消的进度框并提示
                m_mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        m_progressDlg.cancel();
                    }
                });
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });


    }


    /**
     * Posts to the main handler because it is called from the download callback, and the dialog
     * and the install intent must be handled on the UI thread.
     */
    private void down() {
        m_mainHandler.post(new Runnable() {
            @Override
            public void run() {
                m_progressDlg.cancel();

                update();
            }
        });
    }

    /**
     * Uses the external cache directory when storage is mounted or not removable, otherwise the
     * internal cache; installApk opens the APK saved here.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Set by the download callback in getFile and read by installApk.
     */
    File file;

    /**
     * From Android 8.0 it checks the unknown-sources grant again before installing. Without it the
     * settings screen opens, and its result comes back to onActivityResult.
     */
    void update() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk();
            } else {
                // 8.0系统，跳转设置开启安装未知应用权限
                startInstallPermissionSettingActivity();
            }

        } else {
            installApk();
        }
    }


    /**
     * Opens this app's unknown-sources settings page with REQUEST_CODE, so the outcome arrives in
     * onActivityResult; the annotation limits it to Android 8.0 and later, where the setting
     * exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, REQUEST_CODE);
    }


    protected void installApk() {
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android 7.0 a file URI cannot be handed to another app, so the APK goes through the
        // FileProvider authority with a temporary read grant; older versions pass the file URI
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, "com.allenboleq.fileProvider", file);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {

            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    /**
     * Stores "SHARE" under "LOGINTYPE" before sharing, then sends a web-page share with a fallback
     * title and content when either is empty. type is passed through as the WechatShareManager
     * share type.
     */
    public void ToShare(int type, String url, String content1, String title1) {
        boolean isWeixinAvilible = isWeixinAvilible(context);
        if (isWeixinAvilible) {
            PreferenceUtils.putString(context, "LOGINTYPE", "SHARE");
            WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage)
                    mShareManager.getShareContentWebpag(org.apache.commons.lang.StringUtils.isNotEmpty(title1) ? title1 : "伯乐圈",
                            org.apache.commons.lang.StringUtils.isNotEmpty(content1) ? content1 : "让人才与工作高效连接",
                            url, R.drawable.fenxiang);
            int shareType = type;
            mShareManager.shareByWebchat(webPage, shareType);
        } else {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as ToShare except for the thumbnail: isgerenOrQiye 1 uses the manfenx icon, and any
     * other value uses bolefenx.
     */
    public void ToShareZhuce(int type, String url, String content1, String title1, int isgerenOrQiye) {
        int iconNum = 0;
        if (isgerenOrQiye == 1) {
            iconNum = R.drawable.manfenx;
        } else {
            iconNum = R.drawable.bolefenx;
        }
        boolean isWeixinAvilible = isWeixinAvilible(context);
        if (isWeixinAvilible) {
            PreferenceUtils.putString(context, "LOGINTYPE", "SHARE");
            WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage)
                    mShareManager.getShareContentWebpag(org.apache.commons.lang.StringUtils.isNotEmpty(title1) ? title1 : "伯乐圈",
                            org.apache.commons.lang.StringUtils.isNotEmpty(content1) ? content1 : "让人才与工作高效连接",
                            url, iconNum);
            int shareType = type;
            mShareManager.shareByWebchat(webPage, shareType);
        } else {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks every enabled provider's last known location and keeps the one with the smallest
     * accuracy radius; for example, network at 40 m and GPS at 10 m keeps GPS. It writes the
     * winner into currentLatitude and currentLongitude, the same fields the map helpers read, then
     * uploads it. With no location nothing changes.
     */
    public void gps() {
        Location location = null;
        LocationManager lm = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        List<String> list = lm.getProviders(true);
        for (String provider : list) {
            // On API 23 and later, when neither fine nor coarse location is granted, it requests
            // fine location and returns early; the ACCESS_FINE_LOCATION result then calls gps
            // again.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission
                        .ACCESS_COARSE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION);
                    return;
                }
            }
            Location myLocation = lm.getLastKnownLocation(provider);
            if (myLocation == null) {
                continue;
            }
            if (location == null || myLocation.getAccuracy() < location.getAccuracy()) {
                location = myLocation;
            }
        }
        if (location != null) {
            currentLatitude = String.valueOf(location.getLatitude());
            currentLongitude = String.valueOf(location.getLongitude());
            upupGps();
        }
    }


    public void upupGps() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // locationX carries the latitude and locationY the longitude, both read from the
            // fields gps just set; the humanid is empty if it was never stored.
            jsonObject.put("locationX", currentLatitude);
            jsonObject.put("locationY", currentLongitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("每一次打开APP调取保存定位信息", "https://test-new.api.example/bolecircle/open-app-location", jsonObject.toString(), new GsonObjectCallback<AllNewMoudel>() {
            @Override
            public void onUi(AllNewMoudel allNewMoudel) {

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Closes any loading dialog on failure; a successful reply is ignored.
                dismissDialog();

            }
        });
    }
    /**
     * Reports a share for the stored humanid. showqfenxiangYaoqing calls it right after handing
     * off the share, and its result is ignored apart from closing the loading dialog on failure.
     */
    public void share() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("分享完成任务", "https://test-new.api.example/integralAndRegister/share", jsonObject.toString(), new GsonObjectCallback<AllNewMoudel>() {
            @Override
            public void onUi(AllNewMoudel allNewMoudel) {

            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();

            }
        });
    }
    public void setUserSig(String   userSig){
        // Stores the value under "userSig" through PreferenceUtils, not in userSettings.
        PreferenceUtils.putString(context,"userSig",userSig);

    }

    // 打开私信

    public void sendPrivateLetter(String id,String name){
        // Opens a one-to-one chat with the given id and display name. The intent starts from the
        // application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK, so that flag
        // must stay.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(id);
        chatInfo.setChatName(name);
        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(intent);
    }
    /**
     * 解决 TextView 内嵌viewpager 滑动切换
     *
     * @param textView
     */
    public static void editTextSlide(TextView textView) {
        // Stops the parent from intercepting on each touch, so an enclosing pager does not take
        // the gesture, and releases that on ACTION_UP. Masking with 0xff drops the pointer-index
        // bits, as getActionMasked does, and returning false lets the TextView handle the touch
        // normally.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 通知父控件不要干扰
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 0xff) == MotionEvent.ACTION_UP) {
                    // 取消通知
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }
    public int returnProvince(String str) {
        // Returns the id of the first region whose name occurs anywhere in str, or 0 when none
        // matches or addressData is null. Example: with str "AB City" and a region named "AB"
        // listed first, that region's id is returned; list order decides between overlapping
        // names.
        int province = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean : addressData
            ) {
                if (str.contains(dataBean.getRegionName())) {
                    province = dataBean.getRegionId();
                    break;
                }
            }
        }
        return province;
    }

    /**
     * 返回市
     *
     * @param parent 上级 ID
     */
    public int returnCity(String str, int parent) {
        // Like returnProvince, but the match must also have a parentId equal to parent, so it
        // finds a city inside the province found earlier; 0 means no match.
        int city = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean : addressData
            ) {
                if (str.contains(dataBean.getRegionName()) && parent == dataBean.getParentId()) {
                    city = dataBean.getRegionId();
                    break;
                }
            }
        }
        return city;
    }


    public int returnCounty(String str, int parent) {
        // If str contains 市 anywhere, the first pass of the loop returns parent itself instead of
        // searching, so a city-level string resolves to the id passed in. This happens only when
        // addressData has at least one entry, since a null or empty list returns 0. Otherwise the
        // first region under parent whose name occurs in str wins.
        int counties = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean : addressData
            ) {


                if (org.apache.commons.lang.StringUtils.contains(str, "市")) {

                    counties = parent;
                    break;
                } else if (str.contains(dataBean.getRegionName()) && parent == dataBean.getParentId()) {
                    counties = dataBean.getRegionId();
                    break;
                }
            }
        }
        return counties;
    }
    // 解析获取当前地址数据
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element goes through Gson into a JsonBean. A parse error stops the loop and
        // returns the entries read so far, so bad input yields a shorter list rather than an
        // exception.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    public void initJsonData() {//解析数据


        // Reads province2.json from assets and fills the three picker lists in step: one
        // options2Items entry and one options3Items entry per province, and one area list per
        // city.
        String JsonData = new GetJsonDataUtil().getJson(context, "province2.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // options1Items is replaced, while options2Items and options3Items are appended to, so the
        // three stay index-aligned only when this runs once per activity.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃


                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets a single empty string, so every city has an area
                    // list and the third picker column always has an entry.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */
            options2Items.add(CityList);

        /*
         * 添加地区数据
         */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * 获取地址信息
     */
    public void regionAll() {
        // Fetches only while addressData is null or empty, so calls after a successful load do
        // nothing. State 0 stores the list, and any other state goes to Error with the server
        // message; a network failure leaves addressData unchanged.
        if ((addressData == null) || (addressData.size() == 0)) {
            JSONObject jsonObject = new JSONObject();
            OkHttp3Utils.getInstance().doPostJson("地区列表(省市县所有数据)", "https://test-new.api.example/basic/list-region-all", jsonObject.toString(), new GsonObjectCallback<RegionAllRes>() {
                @Override
                public void onUi(RegionAllRes regionAllRes) {
                    if ((regionAllRes.getState() == 0)) {
                        addressData = regionAllRes.getData();
                    } else Error(regionAllRes.getState(), regionAllRes.getMsg());

                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    }

    public boolean isBole() {
        // Uses -1 as the default, so a user with no stored role is not treated as a bole, unlike
        // showUpDialog, which defaults the same key to 1.
        boolean isBole = PreferenceUtils.getInt(context, "role", -1) == 0;// 0 为伯乐
        return isBole;
    }


    //返回
    public void rsBack() {
        // Confirming opens the login screen and finishes the current activity.
        new AlertDialog(context).builder().setTitle("确定返回至登录页").setMsg("返回登录页后自动保存当前进度").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(LoginBoleQActivity.class);
                // 返回上一级；
                removeCurrentActivity();
            }
        }).setNegativeButton("再想想", null).show();

    }

}
