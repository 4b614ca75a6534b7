/*
 * Abstract base activity for screens built on xUtils, giving subclasses shared setup and helpers.
 * onCreate sets up view injection, the "setting" preferences and editor, a share manager, the
 * window manager and default image options. Subclasses also get a loading dialog, navigation, a
 * copy-to-clipboard prompt, server error handling and a one-day date shift. The font scale is
 * pinned to the default through the getResources override. On API 26, translucent or floating
 * activities skip orientation requests and have their declared orientation cleared. QAsyncTask
 * scans external storage for documents with getFileName and saves the result as JSON through the
 * editor, so onCreate must run before the task.
 */
package com.beldara.circle.commom;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.FileBean;
import com.beldara.circle.bean.responseBean.VersionBean;
import com.beldara.circle.utils.FileUtilssss;
import com.beldara.circle.utils.NetWorkUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.AlertDialog;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class XutilsBaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public static final String KEY_MESSAGE = "message";
    public static final String MESSAGE_RECEIVED_ACTION = "com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION";
    public static final int PERMISSIONS_CODE_1 = 101;
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    public static boolean isForeground = false;
    /**
     * After a scan, alllist, list and filess all point to the single list that getFileName fills
     * and returns.
     */
    public List<FileBean> alllist;
    protected Context context;
    protected AVLoadingIndicatorDialog dialog;
    public List<FileBean> filess;
    public int height;
    public ImageOptions imageOptions;
    public ImageOptions imageOptionsEnter;
    public double latitude;
    public List<FileBean> list;
    public double longitude;
    public Uri mProviderUri;
    public String[] mPerms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public WechatShareManager mShareManager;
    public Uri mUri;
    Handler m_mainHandler;
    public boolean imgBar = false;
    public Intent openCameraIntent;
    public SharedPreferences userSettings;
    VersionBean versionBean;
    public int width;
    public WindowManager wm;
    /**
     * Stays null until onCreate, and QAsyncTask.onPostExecute dereferences it.
     */
    public SharedPreferences.Editor editor = null;
    String m_appNameStr = "allen";
    public String currentLongitude = "108.847169";
    public String currentLatitude = "34.245617";
    public String ardessDe = "目的地";
    public final int EXTERNAL_STORAGE_REQ_CODE = 8;
    public final int CAMERA_OK = 6;
    public final int ACCESS_FINE_LOCATION = 7;
    /**
     * Rejects an insertion if the source text has any character other than ASCII letters, digits,
     * underscore or CJK ideographs U+4E00 to U+9FA5. Returning "" drops the whole insertion and
     * shows a toast, while returning null keeps it; for example, pasting "ab!" inserts nothing.
     */
    public InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
            if (!this.pattern.matcher(charSequence).find()) {
                return null;
            }
            ToastOnUi.bottomToast("只能输入汉字,英文，数字");
            return "";
        }
    };

    /* Copies the given text to the clipboard when the dialog is confirmed. */
    class CopyClickListener implements View.OnClickListener {
        private final String text;

        CopyClickListener(String text) {
            this.text = text;
        }

        public void onClick(View view) {
            ClipboardManager clipboardManager = (ClipboardManager) XutilsBaseActivity.this.getSystemService("clipboard");
            // A null or empty text puts an empty string on the clipboard rather than failing.
            ClipData newPlainText = ClipData.newPlainText("text", StringUtils.isNotEmpty(text) ? text : "");
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }

    /**
     * Takes no inputs and returns null; its only result is the file list saved to preferences in
     * onPostExecute.
     */
    public class QAsyncTask extends AsyncTask<String, Integer, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Fresh lists are needed on each run because getFileName appends to filess, so reused
            // lists would keep entries from earlier scans.
            XutilsBaseActivity.this.list = new ArrayList();
            XutilsBaseActivity.this.alllist = new ArrayList();
            XutilsBaseActivity.this.filess = new ArrayList();
        }

        protected String doInBackground(String... strArr) {
            // The check is against the "mounted" state; in any other state list stays the empty
            // list from onPreExecute, and "[]" is saved.
            if (Environment.getExternalStorageState().equals("mounted")) {
                XutilsBaseActivity.this.alllist = XutilsBaseActivity.this.getFileName(Environment.getExternalStorageDirectory().listFiles());
                XutilsBaseActivity.this.list = XutilsBaseActivity.this.alllist;
            }
            return null;
        }

        protected void onPostExecute(String str) {
            Log.e("onPostExecute", XutilsBaseActivity.this.list.size() + "");
            // commit writes to the "listStr" key synchronously on the UI thread.
            String toJson = new Gson().toJson(XutilsBaseActivity.this.list);
            XutilsBaseActivity.this.editor.putString("listStr", toJson);
            XutilsBaseActivity.this.editor.commit();
        }
    }

    /**
     * For a non-default font scale, calling getResources resets it before super handles the
     * change.
     */
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    /* Keeps the default font scale regardless of the system setting. */
    public Resources getResources() {
        // The check means the configuration is replaced only when fontScale is not 1.0, with a
        // default Configuration whose fontScale is 1.0.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public boolean CheckWork() {
        // Checks connectivity through the application context, not this activity.
        return NetWorkUtils.isNetworkConnected(BoleCircleApp.mContext);
    }

    /**
     * Reads the internal Window styleable array and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating by reflection. Any failure, such as a missing class,
     * field or method, prints the trace and yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean translucentOrFloating = false;
        try {
            TypedArray obj = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            translucentOrFloating = ((Boolean) method.invoke(null, new Object[]{obj})).booleanValue();
            method.setAccessible(false);
            return translucentOrFloating;
        } catch (Exception e) {
            e.printStackTrace();
            return translucentOrFloating;
        }
    }

    /* Resets the activity's fixed orientation through reflection. */
    private boolean fixOrientation() {
        // Returns true only after the private mActivityInfo field was read and its orientation
        // written; any reflection failure returns false.
        boolean fixed = false;
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
            // Clears a fixed orientation declared for this activity.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            fixed = true;
            return fixed;
        } catch (Exception e) {
            e.printStackTrace();
            return fixed;
        }
    }

    /**
     * Only on API 26 exactly, and only for a translucent or floating window, is the request
     * dropped and logged; in every other case it is passed to the platform.
     */
    public void setRequestedOrientation(int i) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.i("base", "avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(i);
        }
    }

    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the declared orientation is cleared once the activity
        // info exists. The result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.i("base", "onCreate fixOrientation when Oreo, result = " + fixOrientation());
        }
        // xUtils view injection for the annotated members of the concrete subclass.
        x.view().inject(this);
        this.context = this;
        this.m_mainHandler = new Handler();
        this.mShareManager = WechatShareManager.getInstance(this.context);
        // QAsyncTask writes through the editor created here.
        this.userSettings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.editor = this.userSettings.edit();
        this.wm = (WindowManager) this.context.getSystemService("window");
        // Default image options: a 120dp square with a 5dp radius and center crop, with the same
        // placeholder drawable for loading and failure, and the memory cache on.
        this.imageOptions = new ImageOptions.Builder().setSize(DensityUtil.dip2px(120.0f), DensityUtil.dip2px(120.0f)).setRadius(DensityUtil.dip2px(5.0f)).setCrop(true).setImageScaleType(ImageView.ScaleType.CENTER_CROP).setLoadingDrawableId(R.mipmap.morentouxiang1).setFailureDrawableId(R.mipmap.morentouxiang1).setUseMemCache(true).setIgnoreGif(false).setCircular(false).setSquare(true).build();
    }

    /**
     * The bundle travels nested under the extra key "data"; a null or empty bundle adds no extra,
     * so the target must cope without it.
     */
    public void goToActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (!(bundle == null || bundle.size() == 0)) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    /**
     * The dialog is built once and reused. Back can cancel it, but an outside touch cannot. A null
     * or empty message shows "Loading...".
     */
    public void showDialog(String str) {
        if (this.dialog == null) {
            this.dialog = new AVLoadingIndicatorDialog(this.context);
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
        }
        if (StringUtils.isEmpty(str)) {
            this.dialog.setMessage("Loading...");
        } else {
            this.dialog.setMessage(str);
        }
        this.dialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * The text reaches the clipboard only when the positive button is pressed, not when the dialog
     * opens.
     */
    public void Copy(String str) {
        AlertDialog builder = new AlertDialog(this.context).builder();
        builder.setTitle("提示").setMsg(str + " 已复制").setPositiveButton("确定", new CopyClickListener(str)).show();
    }

    /**
     * Codes "1", "2" and "3" open the login screen and finish this activity; any other code,
     * including null, just toasts str2. For example, Error("2", "x") goes to login, while
     * Error("0", "Timeout") shows "Timeout".
     */
    public void Error(String str, String str2) {
        boolean equals = StringUtils.equals(str, "1") | StringUtils.equals(str, "2");
        if (StringUtils.equals(str, "3") | equals) {
            ToastOnUi.bottomToast("身份认证过期,请登录");
            startActivity(new Intent(this.context, LoginBoleQActivity.class));
            finish();
            return;
        }
        ToastOnUi.bottomToast(str2);
    }

    public String subDay(String str) throws ParseException {
        // A new formatter is built on each call and uses the default time zone.
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = simpleDateFormat.parse(str);
        Calendar instance = Calendar.getInstance();
        instance.setTime(parse);
        // The first of a month becomes the last day of the previous month, time unchanged. Input
        // not in this format throws ParseException.
        instance.add(Calendar.DAY_OF_MONTH, -1);
        return simpleDateFormat.format(instance.getTime());
    }

    /**
     * Walks the tree depth first and appends matches to filess, which QAsyncTask.onPreExecute must
     * have set. The recursive call's return value is ignored because every level returns the same
     * filess list. A null array, as listFiles gives for an unreadable directory, is skipped.
     */
    public List<FileBean> getFileName(File[] fileArr) {
        if (fileArr != null) {
            for (File file : fileArr) {
                if (file.isDirectory()) {
                    Log.e("base", "文件目录=>  " + file.getPath().toLowerCase());
                    // Skips any directory whose full path contains one of these substrings
                    // anywhere, case-sensitively; for example, a folder named "myimages" contains
                    // "image" and is not searched.
                    if (!((((((file.getPath().contains("kugou") | file.getPath().contains("image")) | file.getPath().contains("video")) | file.getPath().contains("recbiz")) | file.getPath().contains("sns")) | file.getPath().contains("voice2")) | file.getPath().contains("voice"))) {
                        getFileName(file.listFiles());
                    }
                } else {
                    String name = file.getName();
                    // The suffix match is case-sensitive, so "Report.PDF" is not collected.
                    if (name.endsWith(".pdf") || name.endsWith(".doc") || name.endsWith(".docx")) {
                        Log.e("666", "文件" + file.getName().toString() + "--" + file.getPath().toString());
                        this.filess.add(new FileBean(file.getPath(), FileUtilssss.getFileIconByPath(file.getPath())));
                    }
                }
            }
        }
        return this.filess;
    }

    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.i("onPermissionsGranted: 同意授权");
    }

    /**
     * The same toast is shown for any request code and any denied permission.
     */
    public void onPermissionsDenied(int i, List<String> list) {
        Toast.makeText(this, "没有权限无法使用此功能，请手动打开权限", Toast.LENGTH_SHORT).show();
    }
}
