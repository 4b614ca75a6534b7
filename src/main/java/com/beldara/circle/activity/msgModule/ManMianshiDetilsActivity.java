/*
 * Shows the job seeker's detail page for one interview invitation or recommendation, using ids
 * passed in the starting Intent. initViewAndData reads those ids, posts one JSON request and, on a
 * response with state 0, stores it in detailsRes, fills the views and draws the progress block.
 * Which id is present picks both the endpoint and the progress renderer: resumeLsState for a
 * recommendation and resumeState for an invitation. The click handler later reads detailsRes and
 * boleId from that response, so most of its actions work only once a successful response has
 * arrived.
 */
package com.beldara.circle.activity.msgModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.bean.responseBean.ManMianshiRes;
import com.beldara.circle.bean.responseBean.NewListViewRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我要面试的详情
 * */
public class ManMianshiDetilsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * Header block for the bole: avatar, name, and a line joining identity and recommendation
     * count.
     */
    @BindView(R.id.boleImage)
    CircleImageView boleImage;
    @BindView(R.id.boleName)
    TextView boleName;
    @BindView(R.id.boleRecomNum)
    TextView boleRecomNum;
    @BindView(R.id.enterName)
    TextView enterName;
    @BindView(R.id.jobPosition)
    TextView jobPosition;
    @BindView(R.id.fullPayStartName)
    TextView fullPayStartName;
    @BindView(R.id.iv_job_state)
    ImageView ivJobState;
    @BindView(R.id.tv_job_state)
    TextView tvJobState;
    /**
     * t1 to t3 are tag labels for work address, education and work years; each is hidden when its
     * text is empty.
     */
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    /**
     * Null until a response with state 0 arrives; resumeState and the click handler read it.
     */
    ManMianshiRes detailsRes;
    @BindView(R.id.auPeopleauPhone)
    TextView auPeopleauPhone;
    @BindView(R.id.auTime)
    TextView auTime;
    @BindView(R.id.updateTime)
    TextView updateTime;
    @BindView(R.id.workArdessDe)
    TextView workArdessDe;
    @BindView(R.id.tv_Interview_mode)
    TextView tvInterviewMode;
    @BindView(R.id.page_status)
    PageStatus mPageStatus;
    /**
     * From the Intent; it goes into the request body, and is passed on to the complaint page and
     * the job details page.
     */
    String boleHelpId;
    @BindView(R.id.tv_states_title_one)
    TextView tv_states_title_one;
    @BindView(R.id.tv_states_title_two)
    TextView tv_states_title_two;
    @BindView(R.id.tv_states_title_three)
    TextView tv_states_title_three;
    @BindView(R.id.iv_states)
    ImageView ivStates;

    /**
     * Made visible only when a recommendId was passed in; otherwise it keeps its layout
     * visibility.
     */
    @BindView(R.id.iv_jizhao)
    ImageView iv_jizhao;
    /**
     * Hidden only by resumeLsState for status 2; nothing here shows it again.
     */
    @BindView(R.id.ll_ms_information)
    LinearLayout ll_ms_information;
    /**
     * Shown for in-person interviews and hidden for video invites, as chosen in onUi.
     */
    @BindView(R.id.ll_interview_address)
    LinearLayout llInterviewAddress;
    @BindView(R.id.ll_affiliated_enterprises)
    LinearLayout llAffiliatedEnterprises;
    @BindView(R.id.ll_complaint)
    LinearLayout llComplaint;
    @BindView(R.id.ll_contact_customer_service)
    LinearLayout llContactCustomerService;
    @BindView(R.id.ll_go_look_position)
    LinearLayout llGoLookPosition;
    @BindView(R.id.ll_go_look_resume)
    LinearLayout llGoLookResume;

    /**
     * A non-empty value selects the recommendation path for the endpoint, the progress renderer
     * and the resume button.
     */
    String recommendId;
    /**
     * Taken from the response's bole human id; stays null until then, so home-page and job-detail
     * taps made earlier pass null.
     */
    private String boleId;
    /**
     * Defaults to 0 when the extra is missing; only the value 2 is tested, and it forces the
     * in-person layout.
     */
    int jobType;

    @Override
    public void setNavigationOrStatusBar() {
        // Status bar takes a light color with dark icons; fitsSystemWindows keeps the content from
        // drawing under the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorF3F3F3)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initViewAndData() {
        // The page shows loading until onUi changes it.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        boleHelpId = getIntent().getStringExtra("boleHelpId");
        recommendId = getIntent().getStringExtra("recommendId");
        jobType = getIntent().getIntExtra("jobType", 0);

        // Request body; it gets one key per id that is present.
        JSONObject userId = new JSONObject();
        String url = null;
        try {
            // If both ids are present, both keys go into the body, and the recommendation check
            // below runs second, so its URL wins. If neither is present, url stays null and the
            // body is an empty object.
            if (StringUtils.isNotEmpty(boleHelpId)) {
                userId.put("boleHelpId", boleHelpId);
                url = "https://api.example/process/job-seeker-personal-view";
            }

            if (StringUtils.isNotEmpty(recommendId)) {
                iv_jizhao.setVisibility(View.VISIBLE);
                userId.put("recommendId", recommendId);
                url = "https://api.example/process/job/seeker/progress-view";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first argument is a label for the request; onUi receives the parsed ManMianshiRes.
        OkHttp3Utils.getInstance().doPostJson("求职者面试邀请详情信息展示", url, userId.toString(), new GsonObjectCallback<ManMianshiRes>() {
            @Override
            public void onUi(ManMianshiRes result) {
                // The page status is set to LOADING_SUCCESS before the state is checked, so it
                // changes even for an error response. A non-zero state then moves it on to EMPTY_DATA.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // State 0 means success; any other state goes to the else branch below.
                if (result.getState() == 0) {
                    // Must be set before resumeState runs, because resumeState reads detailsRes
                    // rather than the result argument.
                    detailsRes = result;
                    jobPosition.setText(result.getData().getJobPosition());
                    enterName.setText(result.getData().getEnterName());

                    boleId = result.getData().getBoleHumanId();
                    // Same test as the URL choice, so the renderer matches the endpoint: a
                    // recommendation reads the single process entry, and an invitation reads the
                    // status and its news list.
                    if (StringUtils.isNotEmpty(recommendId)) {
                        resumeLsState(result.getData().getProcessList());
                    }else {
                        resumeState(result.getData().getStatus());
                    }
                    //判断面试类型
                    if (jobType == 2) {
                        tvInterviewMode.setText("面试信息");
                        llInterviewAddress.setVisibility(View.VISIBLE);
                    }else {
                        // With jobType not 2, only inviteType 2 gives the video layout. For
                        // example, inviteType 1, or a missing basic view, shows the address block.
                        if (result.getData().getBasicViewVO() != null && result.getData().getBasicViewVO().getInviteType() == 2) {
                            tvInterviewMode.setText("视频面试邀请");
                            llInterviewAddress.setVisibility(View.GONE);
                        }else {
                            tvInterviewMode.setText("面试信息");
                            llInterviewAddress.setVisibility(View.VISIBLE);
                        }
                    }

                    //三个标签是否显示
                    if (com.blankj.utilcode.util.StringUtils.isEmpty(result.getData().getWorkArdessName())) {
                        t1.setVisibility(View.GONE);
                    } else {
                        t1.setVisibility(View.VISIBLE);
                    }

                    if (com.blankj.utilcode.util.StringUtils.isEmpty(result.getData().getEducationJobName())) {
                        t2.setVisibility(View.GONE);
                    } else {
                        t2.setVisibility(View.VISIBLE);
                    }

                    if (com.blankj.utilcode.util.StringUtils.isEmpty(result.getData().getWorkJobLifeName())) {
                        t3.setVisibility(View.GONE);
                    } else {
                        t3.setVisibility(View.VISIBLE);
                    }

                    // The text is set whether or not the label was hidden above.
                    t1.setText(result.getData().getWorkArdessName());
                    t2.setText(result.getData().getEducationJobName());

                    updateTime.setText(result.getData().getUpdateTime());

                    t3.setText(result.getData().getWorkJobLifeName());
                    // Plain concatenation: start "A" and end "B" give "A-B"; a null end shows as
                    // "A-null".
                    fullPayStartName.setText(result.getData().getFullPayStartName() + "-" + result.getData().getFullPayEndName());

                    // Glide loads the avatar URL into the round image using the shared request
                    // options.
                    Glide.with(context).load(result.getData().getBoleImage()).apply(options).into(boleImage);

                    boleName.setText(result.getData().getBoleName());
                    // The identity prefix is added only when it is non-empty. For example,
                    // identity "HR" and count 5 give "HR | 推荐人数5", and an empty identity gives
                    // "推荐人数5".
                    boleRecomNum.setText((StringUtils.isEmpty(result.getData().getHumanIdentity()) ? "" : result.getData().getHumanIdentity() + " | ")
                            + "推荐人数" + result.getData().getBoleRecomNum());


                    // Without a basic view, the contact, time and address views keep their layout
                    // text.
                    if (result.getData().getBasicViewVO() != null){
                        auPeopleauPhone.setText("联系人：" + result.getData().getBasicViewVO().getAuPeople() + "-" + result.getData().getBasicViewVO().getAuPhone());

                        auTime.setText(result.getData().getBasicViewVO().getAuTime());

                        workArdessDe.setText(result.getData().getBasicViewVO().getWorkArdessDe());
                        // These three fields feed the navigation started by tapping the address. X
                        // goes to longitude and Y to latitude. They stay unset if the response has
                        // no basic view.
                        currentLongitude = result.getData().getBasicViewVO().getAuAddressX();
                        currentLatitude = result.getData().getBasicViewVO().getAuAddressY();
                        ardessDe = result.getData().getBasicViewVO().getWorkArdessDe();
                    }
                } else {
                    // The page switches to empty data and Error gets the state code and message;
                    // detailsRes keeps its earlier value, which is null on first load.
                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Renders the recommendation progress from one process entry: its name and remark fill the
     * first two titles, and status 1 to 11 chooses the label and icon. Statuses 1 and 7 use one
     * icon, 3, 6, 9 and 10 another, and 2, 4, 5, 8 and 11 a third. Any other status leaves the
     * label and icon unchanged. The third title is never touched here.
     */
    private void resumeLsState(ManMianshiRes.DataBean.ProcessListBean bean) {
        tv_states_title_one.setText(bean.getStatusName());
        tv_states_title_two.setText(bean.getStatusRemark());
        switch (bean.getStatus()) {

            case 1:
                tvJobState.setText("成功推荐");
                ivStates.setImageResource(R.mipmap.xuanzeicon);
                break;
            case 2:
                // Refused is the only status that also hides the interview information block.
                tvJobState.setText("拒绝面试");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                ll_ms_information.setVisibility(View.GONE);
                break;
            case 3:
                tvJobState.setText("待面试");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                break;
            case 4:
                tvJobState.setText("未到场");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            case 5:
                tvJobState.setText("面试未通过");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            case 6:
                tvJobState.setText("待入职");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                break;
            case 7:
                tvJobState.setText("成功入职");
                ivStates.setImageResource(R.mipmap.xuanzeicon);
                break;
            case 8:
                tvJobState.setText("未入职");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            case 9:
                tvJobState.setText("未转正");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                break;
            case 10:
                tvJobState.setText("已转正");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                break;
            case 11:
                tvJobState.setText("已离职");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;

        }


    }

    /**
     * Renders invitation progress using status codes that differ from resumeLsState's, for example
     * 4 means refused here but not there. Statuses 2, 3 and 7 also show the third title with the
     * interview time; for example, status 3 with type time T shows "面试时间：T". The third title is
     * only ever made visible, never hidden.
     */
    private void resumeState(int status) {
        // Reads the last entry of the new-list view, so the list must hold at least one entry. It
        // also reads detailsRes, so this must run only after detailsRes has been assigned from the current
        // response.
        NewListViewRes newListViewRes = detailsRes.getData().getNewListView().get(detailsRes.getData().getNewListView().size() - 1);
        tv_states_title_one.setText(newListViewRes.getProcessName());
        tv_states_title_two.setText(newListViewRes.getBoleNewsDescribe());
        switch (status) {

            case 2:
                tvJobState.setText("已邀请");
                ivStates.setImageResource(R.mipmap.mianshiyaoqing0);
                tv_states_title_three.setVisibility(View.VISIBLE);
                tv_states_title_three.setText("面试时间：" + newListViewRes.getTypeTime());
                break;
            case 3:
                tvJobState.setText("待面试");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                tv_states_title_three.setVisibility(View.VISIBLE);
                tv_states_title_three.setText("面试时间：" + newListViewRes.getTypeTime());
                break;
            case 4:
                tvJobState.setText("拒绝面试");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            case 5:
                tvJobState.setText("已到场");
                ivStates.setImageResource(R.mipmap.msxqyidaochang);
                break;
            case 6:
                tvJobState.setText("面试未通过");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            case 7:
                tvJobState.setText("待入职");
                ivStates.setImageResource(R.mipmap.msxqdaimianshi);
                tv_states_title_three.setVisibility(View.VISIBLE);
                tv_states_title_three.setText("面试时间：" + newListViewRes.getTypeTime());
                break;
            case 8:
                tvJobState.setText("未到场");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;
            // Eight distinct codes all render as hired with the same icon.
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 22:
                tvJobState.setText("成功入职");
                ivStates.setImageResource(R.mipmap.xuanzeicon);
                break;
            case 12:
                tvJobState.setText("未入职");
                ivStates.setImageResource(R.mipmap.msxqyijieshu);
                break;

            // Unlisted codes keep the label and icon from the layout, while the two titles above
            // are still filled.
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base class; the view bindings above come from it.
        return R.layout.activity_mianshi_process;
    }

    /**
     * Several branches here read detailsRes, which is assigned only after a response with state 0
     * arrives.
     */
    @OnClick({R.id.iv_back, R.id.ll_contact_customer_service, R.id.ll_go_home_page, R.id.ll_go_look_resume, R.id.ll_affiliated_enterprises, R.id.ll_complaint, R.id.workArdessDe})
    public void onViewClicked(View view) {
        // Dispatches the taps bound by the annotation; the cases that read detailsRes return early
        // while it is null.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;

            case R.id.ll_contact_customer_service:
                // Passes an empty string, whereas the enterprise row below passes the bole phone
                // from the response.
                goContactCustomerService("");
                break;

            case R.id.ll_go_home_page:
                // boleId comes from the last successful response.
                ToHomePageActivity(boleId);
                break;
            case R.id.ll_go_look_resume:
                if (detailsRes == null) break;
                // The recommendation path opens LsActivity with enterType 10. The invitation path
                // opens the job details page, passes boleId under two keys, takes the name from
                // the enterprise text already on screen, and adds two hidden-view markers.
                if (StringUtils.isNotEmpty(recommendId)) {
                    startActivity(new Intent(context, LsActivity.class)
                            .putExtra("enterType", 10).putExtra("jobWanfedId",detailsRes.getData().getJobWanfedId()));
                } else {
                    startActivity(new Intent(this, BoleJobDetailsActivity.class)
                            .putExtra("boleId", boleId)
                            .putExtra("getHumanId", boleId)
                            .putExtra("name", enterName.getText().toString())
                            .putExtra("HIDDEN_VIEW", "HIDDEN_VIEW")
                            .putExtra("HIDDEN_VIEWs", "HIDDEN_VIEWs")
                            .putExtra("boleHelpId", boleHelpId)
                            .putExtra("jobWanfedId",detailsRes.getData().getJobWanfedId()));
                }

                break;

            case R.id.ll_affiliated_enterprises:
                //拨打电话
                if (detailsRes == null) break;
                // Calls with the bole phone from the stored response.
                goContactCustomerService(detailsRes.getData().getBolePhone());
                break;

            case R.id.ll_complaint:
                //进行投诉和举报
                if (detailsRes == null) break;
                Intent intent = new Intent(this, ReportPageActivity.class);
                // On the recommendation path boleHelpId may be null, since only recommendId was
                // passed in.
                intent.putExtra("complaintsId", boleHelpId);
                intent.putExtra("humanId", detailsRes.getData().getEnterHumanId());
                // Report type 2, sent with the enterprise's human id from the response.
                intent.putExtra("report", 2);

                startActivity(intent);
                break;
            case R.id.workArdessDe:
                // These values are set in onUi only when the response had a basic view; before
                // that they hold whatever they held before.
                todaohang(currentLongitude,currentLatitude,ardessDe );
                break;
            default:
                break;
        }
    }
}
