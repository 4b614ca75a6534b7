/*
 * Lets a first-time user pick one of two roles, job seeker or bole, shown as two cards that
 * highlight one at a time, then posts the choice and moves on to the next setup screen. Both flags
 * start false, and tapping a card sets its own flag and clears the other. The next button
 * therefore sends role 1 for the job seeker and 0 for the bole. On success the same role is saved
 * in preferences and either HeadImgAndNameActivity or InputInvitationCodeActivity is started, and
 * the back key always goes through rsBack.
 */
package com.beldara.circle.activity.loginModule;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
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

public class ChooseIdentityActivity extends BaseActivity {

    @BindView(R.id.image_bole)
    ImageView image_bole;
    @BindView(R.id.image_job_seeker)
    ImageView image_job_seeker;
    @BindView(R.id.image_checked)
    ImageView jobSeekerChecked;
    @BindView(R.id.image_bole_checked)
    ImageView boleChecked;
    @BindView(R.id.ll_content)
    RelativeLayout rlJobSeekerContent;
    @BindView(R.id.ll_bole_content)
    RelativeLayout rlBoleContent;
    /**
     * At most one of the two flags is true at a time, and both stay false until a card is tapped.
     */
    private boolean isJobSeeker;
    private boolean isBole;

    @Override
    protected void initViewAndData() {
        Log.d("stack", "ChooseIdentityActivity size == " + backStackSize());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_identity;
    }

    @OnClick({R.id.image_job_seeker, R.id.image_bole, R.id.ib_next, R.id.iv_back})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                rsBack();
                break;
            case R.id.image_job_seeker:
                /**
                 * 选择了求职者 下面的布局
                 */
                isJobSeeker = true;
                isBole = false;
                jobSeekerChecked.setVisibility(View.VISIBLE);
                image_job_seeker.setImageResource(R.mipmap.image_qiuzhizhe_on);
                image_bole.setImageResource(R.mipmap.image_bole_off);
                rlJobSeekerContent.setVisibility(View.VISIBLE);
                boleChecked.setVisibility(View.INVISIBLE);
                rlBoleContent.setVisibility(View.GONE);
                break;
            case R.id.image_bole:
                isJobSeeker = false;
                isBole = true;
                jobSeekerChecked.setVisibility(View.INVISIBLE);
                rlJobSeekerContent.setVisibility(View.GONE);
                boleChecked.setVisibility(View.VISIBLE);
                rlBoleContent.setVisibility(View.VISIBLE);
                image_job_seeker.setImageResource(R.mipmap.image_qiuzhizhe_off);
                image_bole.setImageResource(R.mipmap.image_bole_on);
                break;
            case R.id.ib_next:
                // Without a choice a toast is shown and no request is sent.
                if (!isJobSeeker && !isBole) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.choose_id_base));
                    return;
                }
                PostIdentity();
                break;
            default:
                break;
        }
    }

    private void PostIdentity() {
        // Both callbacks close this dialog, whatever the outcome.
        showDialog("");

        String humanId = PreferenceUtils.getString(ChooseIdentityActivity.this, "humanid", "");
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", humanId);
            json.put("choose", 1);//选择身份的时候，指定为1
            //0 代表选择了博乐 1代表选择了求职者
            if (isJobSeeker) {
                json.put("role", 1);
            } else {
                json.put("role", 0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("第一次登录时选择身份", "https://test.jobs-api.example/bolecircle/choose-identity", json.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signUpCodeRes) {
                // The dialog is closed before the state is checked, so an error message never
                // appears under it.
                dismissDialog();
                if (signUpCodeRes.getState() == 0) {
                    if (isJobSeeker) {
                        // The role saved in preferences matches the one sent to the server.
                        PreferenceUtils.putInt(context, "role", 1);
                        // This activity is not finished, so going back from the next screen
                        // returns here.
                        startActivity(new Intent(context, HeadImgAndNameActivity.class));
                    } else {
                        PreferenceUtils.putInt(context, "role", 0);
                        startActivity(new Intent(context, InputInvitationCodeActivity.class));
                    }
                } else {
                    ToastOnUi.bottomToast(signUpCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handed to rsBack, so the default back handling never runs
        // here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                rsBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
