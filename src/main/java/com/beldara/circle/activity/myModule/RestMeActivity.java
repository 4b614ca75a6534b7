/*
 * Deletes the user's account. Tapping tvcode posts the stored humanId with type 1 to the logout
 * endpoint. On state 0 it clears all preferences, opens the login screen and finishes this screen.
 * Back simply removes the current activity.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销账户,成功后清除缓存并跳转登录页面
 */
public class RestMeActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.tvcode)
    TextView tvcode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_me;
    }

    @Override
    protected void initViewAndData() {
        titleBiaoti.setText("注销账户");
    }

    @OnClick({R.id.back, R.id.tvcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Unlike the wallet screen, back here has no isFastClick check.
                removeCurrentActivity();
                break;
            case R.id.tvcode:
                showDialog("");
                JSONObject objs = new JSONObject();
                try {
                    objs.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                    objs.put("type", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("注销账户", "https://test-new.backend.example/app-logout", objs.toString(), new GsonObjectCallback<SigninCodeRes>() {
                    @Override
                    public void onUi(SigninCodeRes signinCodeRes) {
                        dismissDialog();
                        if (signinCodeRes.getState() == 0) {
                            // Preferences are cleared before navigating, so the login screen
                            // starts without the stored humanId.
                            PreferenceUtils.clearCache(context);  //清除本地缓存
                            ToastOnUi.bottomToast("成功注销!");
                            goToActivity(LoginBoleQActivity.class);
                            // Finishing here means Back from the login screen does not return to
                            // this page.
                            finish();
                        } else {
                            dismissDialog();
                            // A nonzero state goes to the inherited Error handler with the server
                            // message, and the user stays on this page.
                            Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure only closes the dialog and shows no message, so the
                        // user can tap again.
                        dismissDialog();
                    }
                });
                break;
        }
    }
}
