/*
 * Loads one profile's homepage data with a single POST and shows its work and education history in
 * two non-scrolling lists. The profile is the id stored under "OTHERHUMANID". When the response's
 * humanId equals the id stored under "humanid", the edit icons are shown and the header rows
 * become clickable; otherwise they are hidden and made unclickable. Header and row taps both lead
 * to NewResumeActivity, row taps only after the same id check. A progress dialog covers the
 * request and is closed on success and on failure alike.
 */
package com.beldara.circle.fragment.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.adapter.myselfModule.SchoolAdapter;
import com.beldara.circle.adapter.myselfModule.WorkAdapter;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公司和学校的Fragment
 */
public class ExperienceFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView_company)
    RecyclerView mRecyclerViewCompany;
    @BindView(R.id.mRecyclerView_school)
    RecyclerView mRecyclerViewSchool;
    /**
     * Edit icons whose visibility follows the id check in onUi.
     */
    @BindView(R.id.iv_work)
    ImageView  ivWork;
    @BindView(R.id.iv_school)
    ImageView  ivSchool;
    /**
     * Header rows wired to onViewClicked; onUi switches their clickability together with the
     * icons.
     */
    @BindView(R.id.ll_work)
    RelativeLayout llWork;
    @BindView(R.id.ll_school)
    RelativeLayout llSchool;

    /**
     * Only starts the request; the lists get their layout managers and adapters in the response
     * callback, so they stay empty until it arrives.
     */
    @Override
    protected void initViewAndData() {
        initData();
    }

    private void initData() {
        // Shown before the request; both callbacks dismiss it, so every path out of the request
        // closes it.
        showDialog("");
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // Both ids default to an empty string when not stored; the second one is sent under
            // the key "logeId".
            jsonObject.put("humanId",
                           PreferenceUtils.getString(context, "OTHERHUMANID", ""));
            jsonObject.put("logeId",
                           PreferenceUtils.getString(context, "humanid", ""));
            // The body differs by isBole(): accountType 1 with type 2 when it returns true,
            // accountType 0 with type 1 otherwise.
            if (isBole()) {
                jsonObject.put("accountType", 1);
                jsonObject.put("type", 2);
            } else {
                jsonObject.put("accountType", 0);
                jsonObject.put("type", 1);
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人主页信息","https://api.example/personal/homepage/home/view",
                                              jsonObject.toString(),
                                              new GsonObjectCallback<HomeViewRes>() {
                                                  @Override
                                                  public void onUi(HomeViewRes result) {
                                                      // Dismissed before the state check, so a response
                                                      // with a nonzero state still closes the dialog.
                                                      dismissDialog();
                                                      // Only state 0 updates the screen; any other state
                                                      // leaves the icons, clickability and lists as they
                                                      // were.
                                                      if (result.getState() == 0) {
                                                          // Compares the returned humanId with the stored
                                                          // "humanid" value, which defaults to an empty
                                                          // string; a match turns on the edit controls.
                                                          if (StringUtils.equals(result.getData().getHumanId(),
                                                                                 PreferenceUtils.getString(getContext(), "humanid",
                                                                                                           ""))) {
                                                              ivWork.setVisibility(View.VISIBLE);
                                                              llWork.setClickable(true);
                                                              ivSchool.setVisibility(View.VISIBLE);
                                                              llSchool.setClickable(true);
                                                          } else {
                                                              ivWork.setVisibility(View.INVISIBLE);
                                                              llWork.setClickable(false);
                                                              ivSchool.setVisibility(View.INVISIBLE);
                                                              llSchool.setClickable(false);
                                                          }
                                                          // An empty work list gets one blank bean added, so
                                                          // the adapter is given a single blank entry rather
                                                          // than none; a null list is passed on as null.
                                                          List<HomeViewRes.DataBean.WorkExperienceBean> workList =
                                                                  result.getData().getWorkExperience();
                                                          if (workList != null) {
                                                              if (workList.size() == 0) {
                                                                  workList.add(new HomeViewRes.DataBean.WorkExperienceBean());
                                                              }
                                                          }
                                                          // A new layout manager and adapter are created on
                                                          // every successful response, replacing whatever the
                                                          // list held.
                                                          mRecyclerViewCompany.setLayoutManager(new LinearLayoutManager(context));
                                                          final WorkAdapter workAdapter =
                                                                  new WorkAdapter(context,
                                                                                  workList,
                                                                                  new WorkAdapter.OnItemClickListener() {
                                                                                      @Override
                                                                                      public void onClick(int position) {
                                                                                          // Navigation requires both that isFastClick returns
                                                                                          // true and that the id check passes again, because
                                                                                          // row taps reach this listener whatever the header
                                                                                          // rows' clickability.
                                                                                          if (isFastClick()) {
                                                                                              if (StringUtils.equals(result.getData().getHumanId(),
                                                                                                                     PreferenceUtils.getString(getContext(), "humanid", ""))) {
                                                                                                  goToActivity(
                                                                                                          NewResumeActivity.class);
                                                                                              }
                                                                                          }
                                                                                      }
                                                                                  });
                                                          //禁止滚动
                                                          mRecyclerViewCompany.setNestedScrollingEnabled(false);
                                                          mRecyclerViewCompany.setAdapter(workAdapter);

                                                          // The education list is padded the same way, with
                                                          // one blank bean when empty and null passed through.
                                                          List<HomeViewRes.DataBean.EduExperenceBean> schoolList =
                                                                  result.getData().getEduExperence();
                                                          if (schoolList != null && schoolList.size() == 0) {
                                                              schoolList.add(new HomeViewRes.DataBean.EduExperenceBean());
                                                          }
                                                          mRecyclerViewSchool.setLayoutManager(new LinearLayoutManager(context));
                                                          final SchoolAdapter schoolAdapter =
                                                                  new SchoolAdapter(context,
                                                                                    schoolList,
                                                                                    new SchoolAdapter.OnItemClickListener() {
                                                                                        @Override
                                                                                        public void onClick(int position) {
                                                                                            if (isFastClick()) {
                                                                                                // Same two conditions as the work rows.
                                                                                                if (StringUtils.equals(result.getData().getHumanId(),
                                                                                                                       PreferenceUtils.getString(getContext(), "humanid", ""))) {
                                                                                                    goToActivity(
                                                                                                            NewResumeActivity.class);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    });
                                                          mRecyclerViewSchool.setNestedScrollingEnabled(false);
                                                          mRecyclerViewSchool.setAdapter(
                                                                  schoolAdapter);
                                                      }
                                                  }

                                                  // Only the dialog is closed; the lists and controls
                                                  // keep their previous state and no retry is made.
                                                  @Override
                                                  public void onFailed(Call call, IOException e) {
                                                      dismissDialog();
                                                  }
                                              });
    }

    @Override
    public int getLayoutId() {
        return R.layout.experience_fragment;
    }

    /**
     * Both header rows open NewResumeActivity when isFastClick returns true. Until a response
     * arrives they keep the clickability that attaching the listener gave them, so a tap can reach
     * this method before the id check has run.
     */
    @OnClick({R.id.ll_work, R.id.ll_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_work:
                if (isFastClick()) {
                    goToActivity(NewResumeActivity.class);
                }
                break;
            case R.id.ll_school:
                if (isFastClick()) {
                    goToActivity(NewResumeActivity.class);
                }
                break;
        }
    }

}
