/*
 * Shows a screen for uploading or editing a résumé from a computer: one button copies a fixed web
 * address to the clipboard, and another opens a QR scanner once the camera permission is held. The
 * scanner's output comes back through onActivityResult, where the decoded text decides the next
 * step. Text containing "ruihaoData" is posted to the scanning service, text containing "BoLe"
 * does nothing, and any other text opens in a web view. The permission flow and the scan launch
 * each use their own request code, and the two result callbacks check for them.
 */
package com.beldara.circle.activity.homeModule;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SyS;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.H5Nowebview;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class PCUpLoadingCurriculumVitaeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titleName)
    TextView titleBiaoti;
    @BindView(R.id.btn_copy_address)
    Button btnCopyAddress;
    @BindView(R.id.btn_click_scan)
    Button btnClickScan;

    String titles;
    /**
     * Starts as an empty string, but initViewAndData overwrites it with the intent extra, which is
     * null when the caller put none.
     */
    String jobWanfedId="";

    /**
     * Request code used for every scanner launch, so onActivityResult can tell scanner results
     * apart from other activity results.
     */
    private static final int XQR_REQUEST_CODE = 1001;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pcup_loading_curriculum_vitae;
    }

    @Override
    protected void initViewAndData() {
        // The title is set in code rather than taken from the layout; it reads "upload/modify
        // résumé on computer".
        titleBiaoti.setText("电脑上传/修改简历");
        titles = getIntent().getStringExtra("titles");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * One handler serves all four bound views; the generated binding routes each click here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.back,R.id.titleName,R.id.btn_copy_address, R.id.btn_click_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.titleName:
                break;
            case R.id.btn_copy_address:
                //得到剪贴板管理器
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText("https://app.example");
                // The toast is shown without any check, since setText returns nothing to test.
                ToastOnUi.bottomToast("复制成功");
                break;
            case R.id.btn_click_scan:
                // Runtime permissions exist only from Android 6.0 (API 23, M); on older versions
                // the camera permission is granted at install, so the else branch opens the
                // scanner straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, mPermsCamera)) {
                        CustomCaptureActivity.start(this, XQR_REQUEST_CODE, R.style.XQRCodeTheme_RH_Custom);
                    } else {
                        // Without the permission, an explanation dialog comes first, and the
                        // system prompt is only requested when the user taps its button.
                        new AlertDialog(context).builder()
                                .setTitle("申请相机权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_QR_TEXT))
                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // PERMISSIONS_CAMERA is the request code the system hands
                                        // back to onRequestPermissionsResult, which then opens the
                                        // scanner if the permission was granted.
                                        EasyPermissions.requestPermissions(PCUpLoadingCurriculumVitaeActivity.this,
                                                "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsCamera);
                                    }
                                }).show();
                    }
                } else {
                    CustomCaptureActivity.start(this, XQR_REQUEST_CODE, R.style.XQRCodeTheme_RH_Custom);
                }
                break;
        }
    }


    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Holds only CAMERA and is used both for the check and for the request.
     */
    public String[] mPermsCamera = {Manifest.permission.CAMERA};


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // Only one permission is requested, so grantResults[0] is its outcome; the length
                // check covers the empty array Android delivers when a request is interrupted. On
                // denial nothing happens, and tapping scan again shows the dialog again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CustomCaptureActivity.start(this, XQR_REQUEST_CODE, R.style.XQRCodeTheme_RH_Custom);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans (resultCode other than RESULT_OK) and results without an intent are
        // ignored.
        if (requestCode == XQR_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = decoded, 2 = decoding failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_data");
                LogUtils.e(result);
                // The branches are tested in order, so a code containing both "BoLe" and
                // "ruihaoData" takes the first, empty branch.
                if (result.contains("BoLe")) {

                } else if (result.contains("ruihaoData")) {
                    if (StringUtils.isNotEmpty(result)) {
                        showDialog("");
                        // The request body carries the stored humanid (an empty string if none is
                        // saved) and isScan "0"; if a put throws, the error is printed and the
                        // body is sent with whatever was added.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                            jsonObject.put("isScan", "0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The decoded text is appended to the path of the scanning endpoint. The
                        // loading dialog opened above is closed in both callbacks, so it never
                        // stays up after either success or failure.
                        OkHttp3Utils.getInstance().doPostJson("scanning", "https://test-new.scanning.example/web/scanning/info/" + result, jsonObject.toString(), new StringCallBack() {
                            @Override
                            public void onUi(String s) {
                                dismissDialog();
                                SyS sys = new Gson().fromJson(s, SyS.class);
                                // A state of 0 counts as success, and the parsed SyS is passed as
                                // the "result" extra to ResultActivity; any other state goes to
                                // Error with the server's code and message.
                                if (sys.getState()==0) {
                                    startActivity(new Intent(context, ResultActivity.class).putExtra("result",sys));
                                } else {
                                    Error(sys.getState(),sys.getMsg());
                                }
                            }
                            @Override
                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                            }
                        });

                    }
                } else {
                    // Any other decoded text is opened as a URL in H5Nowebview, titled "scan
                    // result".
                    startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "扫码结果").putExtra("url", result));
                }
            } else if (bundle.getInt("result_type") == 2) {
                // A result_type of 2 shows a "parse failed" toast; any other value is ignored.
                ToastOnUi.bottomToast("解析失败");
            }
        }
    }

}
