/*
 * Shows the steps toward becoming a bole and loads their state from the server. init posts the
 * stored humanId to the auth home endpoint and styles three step buttons from the reply. It runs
 * from initViewAndData and again on every onResume. A personal or enterprise auth flag of 0 leaves
 * that button active. Any other value marks it done, makes it unclickable and shows the returned
 * name. The reply's code is kept in a field and handed to BoleInvitationCodeActivity when become
 * is tapped.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.AuthHomeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.H5Nowebview;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：成为伯乐<br>
 */
public class BecomeBoleActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mansize)
    TextView mansize;
    @BindView(R.id.one_lin)
    Button oneLin;
    @BindView(R.id.two_lin)
    Button twoLin;
    @BindView(R.id.three_lin)
    Button threeLin;
    @BindView(R.id.become)
    Button become;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.enterName)
    TextView enterName;
    /**
     * Holds the code from the last successful auth-home reply. It stays null until such a reply
     * arrives, and become passes it on as it is.
     */
    String code;

    /**
     * Reloading on each resume lets states changed on screens opened from here show up when the
     * user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_becomebole;
    }

    @Override protected void initViewAndData() {
        tvTitle.setText("成为伯乐");
        tvSave.setText("联系客服");
        tvSave.setTextColor(Color.parseColor("#3C64F0"));
        tvTitle.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        init();
    }
    /**
     * Sends {humanId} read from preferences, or an empty string if none is stored. A JSONException
     * is only printed, so the body then lacks the key.
     */
    private void init() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("humanId",
                    PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("成为伯乐页面",
                "https://test-new.appserver.example/bolecircle/auth/home",
                jsonObject.toString(), new GsonObjectCallback<AuthHomeRes>() {
                    @Override public void onUi(AuthHomeRes res) {
                        // State 0 is the success case; any other state goes to the shared Error
                        // handler with the server's message.
                        if (res.getState() == 0){
                            code = res.getData().getCode();
                            if (res.getData().getPersonalAuth() == 0){
                                twoLin.setText("去认证");
                                twoLin.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                twoLin.setTextColor(Color.parseColor("#ff3c64f0"));
                            }else {
                                twoLin.setText("已认证");
                                // Once clickability is off, the bound click handler no longer
                                // fires for this step. No branch turns it back on while this
                                // activity lives.
                                twoLin.setClickable(false);
                                name.setText(res.getData().getName());
                                twoLin.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                twoLin.setTextColor(Color.parseColor("#ffcccccc"));
                            }
                            if (res.getData().getEnterAuth() == 0){
                                threeLin.setText("去认证");
                                threeLin.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                threeLin.setTextColor(Color.parseColor("#ff3c64f0"));
                            }else {
                                threeLin.setText("已认证");
                                threeLin.setClickable(false);
                                threeLin.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                enterName.setText(res.getData().getEnterName());
                                threeLin.setTextColor(Color.parseColor("#ffcccccc"));
                            }
                            // For example, an invite count of 9 keeps the invite button active,
                            // and 10 or more shows it as done. The raw count goes into mansize
                            // either way.
                            if (res.getData().getInviteCount() < 10){
                                oneLin.setText("去邀请");
                                oneLin.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                oneLin.setTextColor(Color.parseColor("#ff3c64f0"));
                            }else {
                                oneLin.setText("已完成");
                                oneLin.setClickable(false);
                                oneLin.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                oneLin.setTextColor(Color.parseColor("#ffcccccc"));
                            }
                            mansize.setText(res.getData().getInviteCount()+"");
                        }else {
                            Error(res.getState(),res.getMsg());
                        }
                    }

                    @Override public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /**
     * A single handler serves all six bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.one_lin, R.id.two_lin, R.id.three_lin, R.id.become})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_save:
                goContactCustomerService("");
                break;
            case R.id.one_lin:
                showqfenxiangYaoqing(1);
                break;
            case R.id.two_lin:
                goToActivity(PersonalqualificationActivity.class);
                break;
            case R.id.three_lin:
                startActivity(new Intent(context, H5Nowebview.class).putExtra("title","企业认证").putExtra("url","http://www.appserver.example/bolequanqiyeCertification/certification.html"));
                break;
            case R.id.become:
                // Scrolls the page to the bottom, then opens BoleInvitationCodeActivity with code
                // as the "code" extra, which that screen uses to prefill its input.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                startActivity(new Intent(context, BoleInvitationCodeActivity.class).putExtra("code",code));
                break;
            default:
        }
    }
}
