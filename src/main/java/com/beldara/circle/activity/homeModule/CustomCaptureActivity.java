/*
 * Shows a QR-scanning screen built on the xqrcode CaptureActivity. It swaps in its own layout,
 * tints the status bar and binds its header views before capture starts. Back closes the screen,
 * and the help row opens a dialog explaining what the scan can be used for.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.view.AlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xqrcode.ui.CaptureActivity;

public class CustomCaptureActivity extends CaptureActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;

    /**
     * Starts the scanner for a result, passing the theme under the library's capture-theme key;
     * the scan result comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, int theme) {
        Intent intent = new Intent(activity, CustomCaptureActivity.class);
        intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", theme);
        activity.startActivityForResult(intent, requestCode);
    }

    // 替换布局文件
    @Override
    protected int getCaptureLayoutId() {
        // The replacement layout must contain back, title_biaoti and ll_help, because binding
        // treats all three as required.
        return R.layout.activity_custom_capture2;
    }

    @Override
    protected void beforeCapture() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
        // Binding happens here because the capture layout is already inflated by this point; it
        // attaches debounced listeners to back and ll_help.
        ButterKnife.bind(this);
        // This replaces the listener that binding just set on back, so a back tap calls finish
        // directly without going through onViewClicked.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_help:
                // The positive button's listener does nothing on its own; the dialog only shows
                // the three-line help text.
                new AlertDialog(this).builder().setTitle("提示").setMsg("1.扫一扫企业二维码,即可通知HR接待面试.\n" +
                        "2.扫一扫伯乐二维码,即可发送伯乐帮找请求.\n" +
                        "3.扫一扫电脑二维码,即可登录电脑版云帆")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
        }
    }
}
