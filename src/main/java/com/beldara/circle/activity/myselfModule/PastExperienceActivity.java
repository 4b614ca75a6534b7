/*
 * Shows a user's work and education history as two lists loaded from the personal homepage
 * endpoint. initViewAndData reads an id from the launching intent's "data" bundle. onResume then
 * posts that id, together with the id stored under OTHERHUMANID, each time the screen returns to
 * the foreground. As a result, the lists reload after the edit screens opened from onViewClicked
 * close. The response callback fills or hides each list separately, and a non-zero state goes to
 * Error instead.
 */
package com.beldara.circle.activity.myselfModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.EducationdActivity;
import com.beldara.circle.activity.myModule.WorkexperienceActivity;
import com.beldara.circle.adapter.myselfModule.EduExperenceAdapter;
import com.beldara.circle.adapter.myselfModule.WorkExperienceAdapter;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ExpandLayout;
import com.beldara.circle.view.MyListView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PastExperienceActivity extends BaseActivity {


    /**
     * These fields are filled by PastExperienceActivity_ViewBinding, which requires every id below
     * to exist in activity_past_experience with a matching view type.
     */
    @BindView(R.id.iv_work_experience)
    ImageView ivWorkExperience;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.work_experience_my_listView)
    MyListView workExperienceMyListView;
    @BindView(R.id.rl_work_experience)
    RelativeLayout rlWorkExperience;
    @BindView(R.id.work_experience_expandLayout)
    ExpandLayout workExperienceExpandLayout;
    @BindView(R.id.iv_education_experience)
    ImageView ivEducationExperience;
    @BindView(R.id.ll_education_experience)
    LinearLayout llEducationExperience;
    @BindView(R.id.education_experience_my_list)
    MyListView educationExperienceMyList;
    @BindView(R.id.rl_education_experience)
    RelativeLayout rlEducationExperience;
    @BindView(R.id.education_experience_expandLayout)
    ExpandLayout educationExperienceExpandLayout;

    /**
     * Stays null when the intent carries no "data" bundle or the bundle has no "boleId" key.
     */
    private String boleId;
    private HomeViewRes mHomeViewRes;
    private UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean resumeLibraryWorkBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_past_experience;
    }

    @Override
    protected void initViewAndData() {
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            boleId = bundleExtra.getString("boleId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only once at creation. The data is therefore
        // reloaded after returning from WorkexperienceActivity or EducationdActivity.
        initPastExperience(boleId);
    }

    @OnClick({R.id.ll_back, R.id.ll_work_experience, R.id.ll_education_experience})
    public void onViewClicked(View view) {
        // One handler serves three ids, told apart by view id. The two edit screens are started
        // with no extras.
        switch (view.getId()) {
            case R.id.ll_back:
                removeCurrentActivity();
                break;
            case R.id.ll_work_experience:
                startActivity(new Intent(context, WorkexperienceActivity.class));
                break;
            case R.id.ll_education_experience:
                startActivity(new Intent(context, EducationdActivity.class));
                break;
        }
    }

    private void initPastExperience(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "OTHERHUMANID", ""));
            // If id is null, org.json's put removes the key, so the request goes out without
            // logeId.
            object.put("logeId", id);
            // isBole() chooses the pair of values: true sends accountType 1 with type 2, and false
            // sends accountType 0 with type 1.
            if (isBole()) {
                object.put("accountType", 1);
                object.put("type", 2);
            } else {
                object.put("accountType", 0);
                object.put("type", 1);
            }
        } catch (JSONException e) {
            // After a JSONException, the request below is still sent with whichever keys were set
            // before the throw.
            e.printStackTrace();
        }
        //查看个人主页信息
        OkHttp3Utils.getInstance().doPostJson("查看个人主页信息", "https://api.example/personal/homepage/home/view", object.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes res) {
                // State 0 means success. Any other state passes the server's code and message to
                // Error and leaves both lists as they were.
                if (res.getState() == 0) {
                    mHomeViewRes = res;
                    List<HomeViewRes.DataBean.WorkExperienceBean> workExperience = res.getData().getWorkExperience();
                    List<HomeViewRes.DataBean.EduExperenceBean> eduExperence = res.getData().getEduExperence();
                    // A null or empty list hides its list view with GONE. Otherwise a new adapter
                    // replaces the one from any earlier resume. Work and education are decided
                    // separately, so one list can show while the other is hidden.
                    if (ObjectUtils.isNotEmpty(workExperience) && workExperience.size() != 0) {
                        workExperienceMyListView.setAdapter(new WorkExperienceAdapter(context, workExperience, PastExperienceActivity.this));
                        workExperienceMyListView.setVisibility(View.VISIBLE);
                    } else {
                        workExperienceMyListView.setVisibility(View.GONE);
                    }
                    if (ObjectUtils.isNotEmpty(eduExperence) && eduExperence.size() != 0) {
                        educationExperienceMyList.setAdapter(new EduExperenceAdapter(context, eduExperence, PastExperienceActivity.this));
                        educationExperienceMyList.setVisibility(View.VISIBLE);
                    } else {
                        educationExperienceMyList.setVisibility(View.GONE);
                    }
                } else {
                    Error(res.getState(), res.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
