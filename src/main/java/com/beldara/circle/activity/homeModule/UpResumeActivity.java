/*
 * Offers four ways to add a resume and sends each tap through one @OnClick handler keyed by view
 * id. Two options open another screen and then close this one. The first option first posts for a
 * resume structure and passes its resume_id to NewResumeFileActivity, closing only when that
 * succeeds. The fourth option calls showEditView with a link built from the stored humanid and two
 * lines of text, and stays on screen.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.getMeRe;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class UpResumeActivity extends BaseActivity {
    @BindView(R.id.one_lin)
    LinearLayout oneLin;
    @BindView(R.id.two_lin)
    LinearLayout twoLin;
    @BindView(R.id.three_lin)
    LinearLayout threeLin;
    @BindView(R.id.four_lin)
    LinearLayout fourLin;
    String type;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;


    @Override
    public int getLayoutId() {
        return R.layout.activity_up_resume;
    }

    @Override
    protected void initViewAndData() {
        // The back button's icon is replaced with a close icon; the tap still just removes this
        // activity.
        ivBack.setImageResource(R.mipmap.guanbiyemian);
    }

    /**
     * The same handler serves all five ids, and the switch on getId decides the action.
     */
    @OnClick({R.id.iv_back, R.id.one_lin, R.id.two_lin, R.id.three_lin, R.id.four_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.one_lin:
                getMe();
                break;
            case R.id.two_lin:
                // The next screen is started before this one is removed, so the user returns past
                // this menu.
                goToActivity(PCUpLoadingCurriculumVitaeActivity.class);
                removeCurrentActivity();
                break;
            case R.id.three_lin:
                startActivity(new Intent(context, FileUpsActivity.class));
                removeCurrentActivity();

                break;
            case R.id.four_lin:
                // The stored humanid is appended to the fixed link as its id parameter; for
                // example, a humanid of 42 gives a link ending in id=42.
                showEditView("http://agent.example/#/?id=" + PreferenceUtils.getString(context, "humanid", ""),
                        "快来填写简历吧",
                        "只需轻松填写简历,我帮你找工作!");
                break;
        }
    }

    /**
     * Posts an empty JSON object; on state 0 it passes resume_id under the extra key "getMeRe" and
     * closes this screen; on any other state it hands the state and message to the inherited
     * Error.
     */
    public void getMe() {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("在线填写", "https://api.example/file/getResumeStructure", new JSONObject().toString(), new GsonObjectCallback<getMeRe>() {
            @Override
            public void onUi(getMeRe result) {
                dismissDialog();
                if (result.getState() == 0) {
                    Intent intent = new Intent(context, NewResumeFileActivity.class);
                    intent.putExtra("getMeRe", result.getData().getResume_id());
                    startActivity(intent);
                    removeCurrentActivity();
                } else {
                    Error(result.getState(),result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only hides the loading dialog, and the user stays on the
                // menu.
                dismissDialog();
            }
        });
    }

}
