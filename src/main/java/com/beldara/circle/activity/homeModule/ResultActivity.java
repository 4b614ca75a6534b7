/*
 * Shows the result of a scanned login code and lets the user approve or refuse it. initViewAndData
 * takes the scan response from the intent's result extra, keeps its token, and shows the stored
 * name and avatar with the current time. Confirming posts that token together with the human id in
 * the URL and an empty body. Cancel and back just finish, without any request.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SyS;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 * 扫码结果
 */
public class ResultActivity extends BaseActivity {
    @BindView(R.id.resultUAvatar)
    CircleImageView resultUAvatar;
    @BindView(R.id.resultUName)
    TextView resultUName;
    @BindView(R.id.resultTime)
    TextView resultTime;
    /**
     * The scan response passed in by the caller; only its token is used.
     */
    SyS detils;
    private String token;
    private String result = "";
    @BindView(R.id.tv_title)
    TextView titleBiaoti;

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)     //状态栏颜色
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void initViewAndData() {
        titleBiaoti.setText("扫码结果");
        // The time shown is the device clock when the screen opens, not a time taken from the scan
        // response.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The result extra must be a SyS with data, because the token is read from it below.
        detils = (SyS) getIntent().getSerializableExtra("result");
        resultUName.setText(PreferenceUtils.getString(context, "BoleName", ""));
        Glide.with(context).load(PreferenceUtils.getString(context, "BoleImage", "")).apply(options).into(resultUAvatar);
        token = detils.getData().getToken();
       resultTime.setText("您的账号于 "+sdf.format(new Date())+" 申请登录");

    }


    @OnClick({R.id.iv_back, R.id.resultCancelBtn, R.id.resultConfirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Cancel and back share one path and send nothing.
            case R.id.resultCancelBtn:
                finish();
                break;
            case R.id.resultConfirmBtn:
                showDialog("");
                // The token goes in the path and the human id in the query, so the JSON body is
                // empty.
                OkHttp3Utils.doPostJson("允许登录", "https://test-new.api.example/web/scanning/use/" + token + "?humanId=" + PreferenceUtils.getString(context, "humanid", ""), "", new GsonObjectCallback<SyS>() {
                    @Override
                    public void onUi(SyS result) {
                        dismissDialog();
                        // Any parsed response shows its message and closes the screen, whatever
                        // its state.
                        ToastOnUi.bottomToast(result.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                        // The screen stays open on failure, so confirm can be tried again with the
                        // same token.
                        ToastOnUi.bottomToast("网络异常，请稍后重试");
                    }


                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

}
