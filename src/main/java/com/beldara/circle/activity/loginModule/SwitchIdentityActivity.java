/*
 * Lets a user choose between the job-seeker and Bole roles on first sign-in and records the choice
 * on the server. clickJobSeeker and clickBole each enlarge the chosen image, shrink the other,
 * toggle which description panel is shown and rewrite the confirm button's label. initViewAndData
 * calls clickJobSeeker, so job seeker starts selected. That label is the selection state: the
 * confirm handler picks its dialog from it, and selectIdentity's success callback reads it again
 * to decide the next screen. The hardware back key is swallowed here.
 */
package com.beldara.circle.activity.loginModule;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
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
import com.beldara.circle.view.AlertDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchIdentityActivity extends BaseActivity {
    /**
     * These fields hold only the most recently built animators; each selection builds new ones.
     */
    private AnimatorSet animatorSet;
    private ObjectAnimator ivJobSeekerScaleY;
    private ObjectAnimator ivJobSeekerScaleX;
    private ObjectAnimator ivBoleScaleX;
    private ObjectAnimator ivBoleScaleY;
    private AnimatorSet ivBoleAnimatorSet;
    @BindView(R.id.iv_job_seeker)
    ImageView ivJobSeeker;
    @BindView(R.id.iv_bole)
    ImageView ivBole;
    @BindView(R.id.ll_bole)
    LinearLayout llBole;
    @BindView(R.id.ll_jobSeeker)
    LinearLayout llJobSeeker;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_identity;
    }

    @Override
    protected void initViewAndData() {
        // Runs the job-seeker selection at start-up, which sets the label the confirm button
        // depends on.
        clickJobSeeker();
    }

    @OnClick({R.id.iv_job_seeker, R.id.iv_bole, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_job_seeker: //求职者
                // Every branch acts only when isFastClick() returns true.
                if (isFastClick())
                    clickJobSeeker();
                break;
            case R.id.iv_bole: //伯乐
                if (isFastClick())
                    clickBole();
                break;
            case R.id.tv_ok: //确定
                if (isFastClick()) {
                    // The button's text stands for the current choice: the Bole label leads to
                    // role 0 and the job-seeker label to role 1, and any other text does nothing.
                    String s = tvOk.getText().toString();
                    if (s.equals("成为伯乐")) {
                        // Nothing is sent until the dialog's positive button is pressed; the
                        // negative button has no listener and only closes the dialog.
                        new AlertDialog(this).builder().setTitle("您确定选择成为伯乐吗？")
                                .setMsg("超优质简历每天免费获取,推荐合适人才赚取丰厚职位佣金!")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectIdentity(0);
                                    }
                                }).setNegativeButton("再想想", null).show();
                    } else if (s.equals("去完善求职信息")) {
                        new AlertDialog(this).builder().setTitle("您确定选择成为一名求职者吗？")
                                .setMsg("高薪职位一键帮找坐等面试,海量专业伯乐为您一对一全面服务!")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectIdentity(1);
                                    }
                                }).setNegativeButton("再想想", null).show();
                    }

                }
                break;
        }
    }

    /**
     * 点击求职者后的效果
     */
    private void clickJobSeeker() {
        // Scales from 0.8 to 1.4 on both axes over 500 ms while the other image goes from 1.4 to
        // 0.8, so the chosen image ends 1.75 times the size of the other.
        ivJobSeekerScaleX = ObjectAnimator.ofFloat(ivJobSeeker, "scaleX", 0.8f, 1.4f);
        ivJobSeekerScaleY = ObjectAnimator.ofFloat(ivJobSeeker, "scaleY", 0.8f, 1.4f);
        animatorSet = new AnimatorSet();
        animatorSet.play(ivJobSeekerScaleX).with(ivJobSeekerScaleY);
        animatorSet.setDuration(500);
        animatorSet.start();

        ivBoleScaleX = ObjectAnimator.ofFloat(ivBole, "scaleX", 1.4f, 0.8f);
        ivBoleScaleY = ObjectAnimator.ofFloat(ivBole, "scaleY", 1.4f, 0.8f);
        ivBoleAnimatorSet = new AnimatorSet();
        ivBoleAnimatorSet.play(ivBoleScaleX).with(ivBoleScaleY);
        ivBoleAnimatorSet.setDuration(500);
        ivBoleAnimatorSet.start();
        llBole.setVisibility(View.GONE);
        llJobSeeker.setVisibility(View.VISIBLE);
        tvOk.setText("去完善求职信息");
        // The chosen image is made unclickable so tapping it again does not replay the animation;
        // only the other image responds.
        ivBole.setClickable(true);
        ivJobSeeker.setClickable(false);
    }

    /**
     * 点击伯乐后需要的效果
     */
    private void clickBole() {
        // Mirror of clickJobSeeker with the roles of the two images swapped.
        ivJobSeekerScaleX = ObjectAnimator.ofFloat(ivJobSeeker, "scaleX", 1.4f, 0.8f);
        ivJobSeekerScaleY = ObjectAnimator.ofFloat(ivJobSeeker, "scaleY", 1.4f, 0.8f);
        animatorSet = new AnimatorSet();
        animatorSet.play(ivJobSeekerScaleX).with(ivJobSeekerScaleY);
        animatorSet.setDuration(500);
        animatorSet.start();

        ivBoleScaleX = ObjectAnimator.ofFloat(ivBole, "scaleX", 0.8f, 1.4f);
        ivBoleScaleY = ObjectAnimator.ofFloat(ivBole, "scaleY", 0.8f, 1.4f);
        ivBoleAnimatorSet = new AnimatorSet();
        ivBoleAnimatorSet.play(ivBoleScaleX).with(ivBoleScaleY);
        ivBoleAnimatorSet.setDuration(500);
        ivBoleAnimatorSet.start();
        llBole.setVisibility(View.VISIBLE);
        llJobSeeker.setVisibility(View.GONE);
        tvOk.setText("成为伯乐");
        ivBole.setClickable(false);
        ivJobSeeker.setClickable(true);
    }

    /**
     * 请求网络设置身份
     */
    private void selectIdentity(final int role) {
        String humanId = PreferenceUtils.getString(this, "humanid", "");
        // Without a stored id the method returns silently, with no request and no message.
        if (TextUtils.isEmpty(humanId)) return;
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", humanId);
            json.put("role", role);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("第一次登录时选择身份", "https://api.example/bolecircle/choose-identity", json.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                if (signinCodeRes.getState() == 0) {
                    // The stored boleId is cleared and the new role saved only after the server
                    // reports state 0.
                    PreferenceUtils.putString(context, "boleId", "");//跳转到不同角色页面前,先删除这个字段
                    PreferenceUtils.putInt(SwitchIdentityActivity.this, "role", role);
                    // The label is read again at response time, so the destination follows
                    // whatever the button shows when the reply arrives.
                    String s = tvOk.getText().toString();
                    if (s.equals("成为伯乐")) { //去生成邀请码
                        goToActivity(InputInvitationCodeActivity.class);
                    } else if (s.equals("去完善求职信息")) {
                        goToActivity(PersonalInformationOfJobSeekersActivity.class);
                    }
                } else {
                    // Non-zero states are passed with the server message to the inherited Error
                    // method.
                    Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key down event is consumed; other keys and back key up events fall through to
        // the default.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
