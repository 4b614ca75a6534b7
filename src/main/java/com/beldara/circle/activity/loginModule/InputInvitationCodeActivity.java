/*
 * Asks for a six-character invitation code, sends it with the saved humanId to the server for
 * validation, and on success stores the returned boleId and opens HeadImgAndNameActivity. A text
 * watcher copies the code into contents once exactly six characters are entered, and the next
 * button posts contents after checking the field length. The back button and the back key share
 * one rule: rsBack() when this is the only activity on the stack.
 */
package com.beldara.circle.activity.loginModule;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.gyf.immersionbar.ImmersionBar;
import com.lwjfork.code.CodeEditText;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InputInvitationCodeActivity extends BaseActivity {

    @BindView(R.id.verifyCodeEditText)
    CodeEditText verifyCodeEditText;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.tv_welcome_boleQ)
    TextView tvWelcomeBoleQ;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Set only by the watcher when the text reaches six characters, so it holds the last
     * full-length code entered; the next handler sends this value rather than re-reading the
     * field.
     */
    String contents;

    @Override
    protected void initViewAndData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).transparentStatusBar().statusBarDarkFont(true).init();
        verifyCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard as soon as the sixth character is typed, so the user can go
                // straight to the next button.
                if (s.length() == 6) {
                    contents = s.toString();
                    hideSoftInput();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_welcome_boleQ, R.id.ll_customer_service, R.id.ib_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                if (backStackSize() == 1) {
                    rsBack();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.tv_welcome_boleQ:
                if (isFastClick()) {
                }
                break;
            case R.id.ll_customer_service://点击联系客服
                // The action runs only when isFastClick() returns true; otherwise the tap is
                // ignored.
                if (isFastClick()) {
                    goContactCustomerService("");
                }
                break;
            case R.id.ib_next://下一步
                if (isFastClick()) {
                    // The field must be non-empty and at least six characters, e.g. "12345" shows
                    // the input_code toast and sends nothing.
                    if (TextUtils.isEmpty(verifyCodeEditText.getText().toString()) || verifyCodeEditText.getText().toString().length() < 6) {
                        ToastOnUi.bottomToast(getResources().getString(R.string.input_code));
                    } else {
                        showDialog("");
                        // Without a saved humanid nothing is sent: the progress dialog is simply
                        // dismissed with no message.
                        String humanId = PreferenceUtils.getString(context, "humanid", "");
                        if (!TextUtils.isEmpty(humanId)) {
                            JSONObject jsons = new JSONObject();
                            try {
                                jsons.put("humanId", humanId);// 用户ID
                                jsons.put("inviteCode", contents);//邀请码
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            OkHttp3Utils.getInstance().doPostJson("伯乐-效验邀请码(此接口效验通过后,用户将直接成为伯乐)", "https://test.server.example/bolecircle/bole/validate-inviteCode", jsons.toString(), new GsonObjectCallback<SigninCodeRes>() {
                                @Override
                                public void onUi(SigninCodeRes signinCodeRes) {
                                    dismissDialog();
                                    // On state 0 the returned boleId is saved under "boleId"
                                    // before moving to the avatar and name step; any other state
                                    // goes to Error().
                                    if (signinCodeRes.getState() == 0) {
                                        Log.d("BOLEID", "boleid => " + signinCodeRes.getData().getBoleId());
                                        PreferenceUtils.putString(InputInvitationCodeActivity.this.context, "boleId", signinCodeRes.getData().getBoleId());
                                        goToActivity(HeadImgAndNameActivity.class);
                                    } else {
                                        Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                    // A network failure only closes the progress dialog, leaving
                                    // the code in place for another try.
                                    dismissDialog();
                                }
                            });
                        } else {
                            dismissDialog();
                        }
                    }
                }

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Same rule as the iv_back button: the last activity on the stack calls rsBack() and
            // consumes the key; otherwise default back handling runs.
            if (backStackSize() == 1) {
                rsBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_invitation_code;
    }
}
