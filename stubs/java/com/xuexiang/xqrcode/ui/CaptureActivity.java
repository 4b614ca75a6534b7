// Stand-in for XQRCode (com.xuexiang.xqrcode): only the members this app calls.
package com.xuexiang.xqrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The scanning screen. It takes its theme from KEY_CAPTURE_THEME, shows getCaptureLayoutId() and
 * calls beforeCapture(). This stand-in has no camera decoder: a scan is reported through
 * onAnalyzeSuccess / onAnalyzeFailed, which hand the caller's onActivityResult RESULT_OK with
 * result_type (1 decoded, 2 failed) and result_data (the text).
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String KEY_CAPTURE_THEME = "com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME";
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_DATA = "result_data";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        int layoutId = getCaptureLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        beforeCapture();
    }

    /** 扫描界面的布局, 子类替换 */
    protected int getCaptureLayoutId() {
        return 0;
    }

    /** 开始扫描前调用 */
    protected void beforeCapture() {
    }

    /** 扫描成功 */
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
        bundle.putString(RESULT_DATA, result);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    /** 扫描失败 */
    public void onAnalyzeFailed() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, RESULT_FAILED);
        bundle.putString(RESULT_DATA, "");
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
