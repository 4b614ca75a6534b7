/*
 * Shows one recommended candidate's progress on a job and lets the user act on interview
 * invitations. The intent bundle supplies the help id, the resume type, the job type and a
 * fallback status. initData posts the first two to one of two detail endpoints. On state 0 it
 * stores the result in data and jobWanfedId and hands it to setData, which fills the header and
 * builds the progress list. Accepting or refusing an interview posts to a separate endpoint and
 * then calls initData again, which rebuilds the whole page. Video calls use mContactList, which an
 * IM profile lookup fills asynchronously, and they may wait for a camera and microphone grant.
 */
package com.beldara.circle.activity.myRecommendationModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsBoleActivity;
import com.beldara.circle.activity.homeModule.QuickNameResumeListActivity;
import com.beldara.circle.adapter.BoleLsAdapter;
import com.beldara.circle.adapter.myRecommendationModule.InterviewProcessAdapter;
import com.beldara.circle.bean.responseBean.InterviewRes;
import com.beldara.circle.bean.responseBean.NewListViewRes;
import com.beldara.circle.bean.responseBean.ProcessBasicViewRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.videocall.login.UserModel;
import com.beldara.circle.videocall.ui.TRTCVideoCallActivity;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CountDownView;
import com.beldara.circle.view.H5Nowebview;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Describe  我的推荐——（工作流程）职位状态列表详情
 */
public class TechnologicalProcessActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead; //头像
    @BindView(R.id.iv_recruitment_type)
    ImageView ivRecruitmentType; //招聘类型
    /**
     * After setData this holds the job title and monthly pay range, not a salary figure alone.
     */
    @BindView(R.id.tv_salary)
    TextView tvSalary;  //工资
    /**
     * Despite its binding, setData writes the commission text here and hides the view when the
     * commission is not positive.
     */
    @BindView(R.id.tv_resume_state)
    TextView tvResumeState; //佣金
    @BindView(R.id.tv_job_seeker_name)
    TextView tvJobSeekerName; //求职者名字
    @BindView(R.id.tv_job_seeker_information)
    TextView tvJobSeekerInformation; //求职者信息
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName; //企业名称
    @BindView(R.id.iv_job_state)
    ImageView ivJobState; //简历状态图标
    @BindView(R.id.tv_job_state)
    TextView tvJobState;  //简历状态
    @BindView(R.id.tv_context_flag)
    TextView tvContextFlag;
    @BindView(R.id.ll_days_remaining)
    LinearLayout llDaysRemaining;  //剩余多少天自动入职
    @BindView(R.id.tv_date)
    TextView tvDate; //日期
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;  //面试信息列表
    @BindView(R.id.tv_again_recommend)
    TextView tvAgainRecommend;  //返回重新推荐字体
    @BindView(R.id.ll_again_recommend)
    LinearLayout llAgainRecommend;  //返回重新推荐
    @BindView(R.id.ll_contact_customer_service)
    LinearLayout llContactCustomerService; //联系平台客服
    @BindView(R.id.ll_complaint)
    LinearLayout llComplaint;  //举报求职者/投诉平台
    @BindView(R.id.ll_again_recommend_module)
    LinearLayout llAgainRecommendModule;
    /**
     * Hidden for jobType 2. Otherwise its click passes the enterprise HR phone to
     * goContactCustomerService.
     */
    @BindView(R.id.ll_affiliated_enterprises)
    LinearLayout llAffiliatedEnterprises;
    /**
     * Counts from the server date to the timing time, both in seconds, and is shown only for
     * status 2.
     */
    @BindView(R.id.mCountDownView)
    CountDownView mCountDownView;//剩余多少天自动入职
    @BindView(R.id.ll_go_look_position)
    LinearLayout llGoLookPosition;  //查看职位
    @BindView(R.id.ll_go_look_resume)
    LinearLayout llGoLookResume;  //查看简历
    @BindView(R.id.ll_contact_candidate)
    LinearLayout llContactCandidate;  //立即联系
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    /**
     * Last successful response body. It is null until the first load and keeps its value when a
     * later reload fails. Click handlers and dialogs read it.
     */
    private ProcessBasicViewRes.DataBean data;
    /**
     * Kept from the intent, together with resumeType, so that accepting or refusing an interview
     * can reload the page.
     */
    private String boleHelpId;
    private String jobWanfedId;
    private int resumeType;
    private int jobType; //1：伯乐，2：猎聘
    /**
     * Status code taken from the intent, shown instead of the server status when jobType is not 1.
     */
    private int titleStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_technological_process;
    }

    @Override
    protected void initViewAndData() {
        // LOADING stays until a response with state 0 arrives and sets LOADING_SUCCESS. Failures
        // and non-zero states leave it at LOADING.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        // A missing bundle closes the page without a request. Missing keys inside the bundle read
        // as null for the id and 0 for the ints, and a jobType of 0 then selects the labor
        // endpoint.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (ObjectUtils.isNotEmpty(bundleExtra)){
            boleHelpId = bundleExtra.getString("bole_help_id");
            resumeType = bundleExtra.getInt("resume_type");
            jobType=bundleExtra.getInt("ls_jobType");
            titleStatus=bundleExtra.getInt("titleStatus");
            // Only this call and the reload after an accept or refuse start a detail request.
            initData(boleHelpId,resumeType);
        }else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts {boleHelpId, resumeType} and, on state 0, replaces data and redraws everything through
     * setData.
     */
    private void initData(String boleHelpId,int resumeType){
        String leUrl = "https://test-new.recruit-api.example/process/basic-view";//伯乐地址
        String lsUrl = "https://test-new.recruit-api.example/process/labor/basic-view";//猎聘地址
        // Only jobType 1 selects the bole endpoint and every other value takes the labor one,
        // while setData and the position click test for 2 instead.
        String url=jobType==1?leUrl:lsUrl;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("boleHelpId",boleHelpId);
            jsonObject.put("resumeType",resumeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐的流程列表详情",url,jsonObject.toString(), new GsonObjectCallback<ProcessBasicViewRes>() {
            @Override
            public void onUi(ProcessBasicViewRes processBasicViewRes) {
                if (processBasicViewRes.getState()==0){
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                    data =processBasicViewRes.getData();
                    // Copied out because the position click reads this field rather than data.
                    jobWanfedId=data.getJobWanfedId();
                    setData(data);
                }else {
                    // A non-zero state goes with its message to the base class's Error handler.
                    // data keeps its previous value, which is null on the first load.
                    Error(processBasicViewRes.getState(),processBasicViewRes.getMsg());
                }
            }
            // On a network failure data stays null and the page status is not changed; a toast
            // tells the user.
            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Every branch except back and the resume preview runs only when isFastClick returns true. The
     * branches that read data also need a finished load, so taps before the first success do
     * nothing there.
     */
    @OnClick({R.id.iv_back, R.id.ll_affiliated_enterprises, R.id.ll_complaint, R.id.ll_contact_customer_service,
            R.id.ll_go_look_position, R.id.ll_go_look_resume, R.id.ll_contact_candidate, R.id.ll_again_recommend,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                removeCurrentActivity();
                break;
            case R.id.ll_contact_customer_service://联系平台客服
                if (isFastClick()){
                    // An empty string is passed here, where the other contact branches pass a
                    // phone number from data.
                    goContactCustomerService("");
                }
                break;
            case R.id.ll_contact_candidate://立即联系
                if (data!=null&&isFastClick()){
                    goContactCustomerService(data.getPhone());
                }
                break;
            case R.id.ll_complaint:
                if (data!=null&&isFastClick()){
                    Intent intent = new Intent(this, ReportPageActivity.class);
                    // complaintsId comes from the loaded response, not from the intent's id, and
                    // report is fixed at 2 for this entry point.
                    intent.putExtra("complaintsId",data.getBoleHelpId());
                    intent.putExtra("humanId",data.getHumanId());
                    intent.putExtra("report",2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_affiliated_enterprises://联系企业
                if (data!=null&&isFastClick()){
                    goContactCustomerService(data.getEnterHrPhone());
                }
                break;
            case R.id.ll_go_look_position://查看职位
                if (isFastClick()){
                    // jobType 2 opens the labor position page and every other value opens the bole
                    // one. This branch has no data check, so jobWanfedId is null if tapped before
                    // the first successful load.
                    if (jobType==2){
                        Intent intent = new Intent(this, LsBoleActivity.class);
                        intent.putExtra("jobWanfedId",jobWanfedId);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, BoleJobDetailsActivity.class);
                        intent.putExtra("jobWanfedId",jobWanfedId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_go_look_resume://查看简历
                if (data==null) break;
                // resumeType 2 passes the candidate's humanId to ToHomePageActivity. Any other
                // value opens the web resume preview keyed by the resume id from data.
                if (resumeType==2){
                    ToHomePageActivity(data.getHumanId());
                }else {
                    context.startActivity(new Intent(context, H5Nowebview.class)
                            .putExtra("title", "简历预览")
                            .putExtra("url", "https://www.recruit-api.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + data.getId()+"&urls=2"));
                }
                break;
        }
    }

    /**
     * Runs after every successful load, so each reload replaces the adapter and, for the bole
     * branch, repeats the IM profile lookup.
     */
    private void setData(ProcessBasicViewRes.DataBean data){
        // For jobType 1 the label comes from the server status and attribute. Otherwise
        // titleStatus from the intent is used with attribute -1, so codes 7 and 24 read 待入职.
        if (jobType==1){
            tvJobState.setText(getStateString(data.getStatus(),data.getJobAttribute())); //简历状态*******注意此处是显示伯乐列表进来的状态
        }else {
            tvJobState.setText(getStateString(titleStatus,-1));  //简历状态
        }
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.touxiang_big);//图片加载出来前，显示的图片
        // Glide loads the avatar cropped to a circle and shows the placeholder until the image
        // arrives.
        Glide.with(context).load(data.getImage()).apply(options).into(ivHead);
        int jobAttribute = data.getJobAttribute();
        // Attributes 1 and 2 pick different badges, and any other value hides the badge.
        if (jobAttribute==1){
            ivRecruitmentType.setVisibility(View.VISIBLE);
            ivRecruitmentType.setImageResource(R.mipmap.jipinicon);
        }else if (jobAttribute==2){
            ivRecruitmentType.setVisibility(View.VISIBLE);
            ivRecruitmentType.setImageResource(R.mipmap.liepinicon);
        }else {
            ivRecruitmentType.setVisibility(View.GONE);
        }
        tvSalary.setText("佣金"+data.getCommission()+"元");
        String name = data.getName(); //求职者姓名
        if (!TextUtils.isEmpty(name)){
            tvJobSeekerName.setText(name);
        }
        // commission is a double, so 200 prints as "佣金200.0元". With appendCommission 50 the text
        // becomes "佣金200.0元+50元". When commission is 0 or below the view is hidden, even if
        // appendCommission is positive.
        double commission = data.getCommission(); //佣金
        int appendCommission = data.getAppendCommission();
        if (commission>0){
            tvResumeState.setText("佣金"+commission+"元");
            if (appendCommission>0){
                tvResumeState.setText("佣金"+commission+"元"+"+"+appendCommission+"元");
            }
        }else {
            tvResumeState.setVisibility(View.GONE);
        }
        // Example: gender 1, age 25, eduName 本科, worklife 0 gives "女 | 25岁 | 本科 | 1年内经验". A gender
        // other than 0 or 1 adds nothing, so the text then starts with " | ".
        StringBuffer jobSeekerInformation = new StringBuffer();//求职者信息
        int gender = data.getGender(); //0 男 1女
        if (gender==0){
            jobSeekerInformation.append("男");
        }else if (gender==1){
            jobSeekerInformation.append("女");
        }
        int age = data.getAge(); //年龄
        if (age!=0){
            jobSeekerInformation.append(" | "+age+"岁");
        }
        String eduName = data.getEduName(); //学历
        if (!TextUtils.isEmpty(eduName)){
            jobSeekerInformation.append(" | "+eduName);
        }
        int worklife = data.getWorklife(); //工作年限
        // Experience is always appended: 0 reads as under one year, and 3 reads as "3年工作经验".
        if (worklife==0){
            jobSeekerInformation.append(" | 1年内经验");
        }else {
            jobSeekerInformation.append(" | "+worklife+"年工作经验");
        }
        tvJobSeekerInformation.setText(jobSeekerInformation); //求职者信息
        // An empty company name clears the text so that nothing from the layout remains.
        if (!TextUtils.isEmpty(data.getEnterName())){
            tvCompanyName.setText(data.getEnterName());
        }else {
            tvCompanyName.setText("");
        }
        StringBuffer positionTitleLable = new StringBuffer(); //职位头信息
        if (!TextUtils.isEmpty(data.getTitleName())){  //设置职位
            positionTitleLable.append(data.getTitleName());
        }
        // StringUtils.null2Length0 turns a null bound into "". Title Cook with pay 5000 to 8000
        // gives "Cook | 5000-8000/月", and with only the upper bound it gives "Cook | -8000/月".
        // With no title and no pay, the text is just "/月".
        if (!TextUtils.isEmpty(data.getFullPayStartName())||!TextUtils.isEmpty(data.getFullPayEndName())){  //月工资范围
            positionTitleLable.append(" | "+StringUtils.null2Length0(data.getFullPayStartName())+"-"+StringUtils.null2Length0(data.getFullPayEndName()));
        }
        tvSalary.setText(positionTitleLable+"/月");
        if (jobType==1){
            tvDate.setText(data.getUpdateTime());
        }else {
            // Keeps the first ten characters. A null value, or one shorter than ten characters,
            // throws here.
            String createTime = data.getCreateTime(); //只保留日期部分
            tvDate.setText(createTime.substring(0,10));
        }
        // The status is compared as text, so only the integer 2 matches.
        if ("2".equals(String.valueOf(data.getStatus()))){ //采用服务器时间
            // Both times come from the response, so the device clock plays no part. The countdown
            // shows only while the server time has not passed the timing time, and both are
            // converted to seconds first.
            if (Utils.timeStrToSecond(data.getServerDate()) <= Utils.timeStrToSecond(data.getTimingTime())){
                llDaysRemaining.setVisibility(View.VISIBLE);
                mCountDownView.setStopTime(Utils.timeStrToSecond(data.getServerDate()),Utils.timeStrToSecond(data.getTimingTime()));//以秒作为单位
                mCountDownView.onAttachedToWindow();
            }else {
                llDaysRemaining.setVisibility(View.GONE);
            }
        }else {
            llDaysRemaining.setVisibility(View.GONE);
        }
        // The labor list uses BoleLsAdapter with no callbacks and fills no contact list. Interview
        // actions and video calls exist only in the other branch.
        if (jobType==2){ //猎聘
            llAffiliatedEnterprises.setVisibility(View.GONE);//联系企业按钮隐藏
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(new BoleLsAdapter(context,data.getNewListView()));
        }else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            List<NewListViewRes> newListView = data.getNewListView();  //动态变化显示
            // The adapter gets the same newListView that the callbacks index, so every position
            // the adapter reports refers to an entry of this list.
            InterviewProcessAdapter myRecommendationAdapter = new InterviewProcessAdapter(context, newListView, data.getStatus(),data.getJobAttribute(),new InterviewProcessAdapter.OnClickListener() {
                @Override
                public void goModifyInterviewTime(int positon) {  //修改面试时间
                    goContactCustomerService(data.getEnterHrPhone());
                }
                @Override
                public void interviewInformation(int positon) {  //面试详细信息
                    detailsOfInterviewInformation(newListView.get(positon).getNewsId());
                }
                @Override
                public void accept(int positon) {  //接受
                    NewListViewRes newListViewRes = newListView.get(positon);
                    // A resumeType of 1 in the response accepts at once. Any other value first
                    // shows the interviewer-principles dialog, which sends the accept when
                    // confirmed.
                    if (data.getResumeType()==1){
                        acceptOrRefuse(newListViewRes,0);
                    }else {
                        isInterviewPrinciples(newListViewRes,0);
                    }
                }
                @Override
                public void refuse(int positon) { //拒绝
                    // A refusal always goes through a confirmation dialog before acceptOrRefuse is
                    // called with 1.
                    isRefuseDialog(newListView.get(positon));
                }
                @Override
                public void callVideo(int positon) { //视频聊天
                    // From Android 6 on, the camera and microphone are runtime permissions. Below
                    // that they are granted at install, so the call starts at once. Without a
                    // grant, an explanation dialog leads to the system prompt, and
                    // onRequestPermissionsResult starts the call after approval.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (EasyPermissions.hasPermissions(context, mPermsCamera)) {
                            // mContactList may still be empty, or hold one entry, if the profile
                            // lookup has not returned or has failed.
                            TRTCVideoCallActivity.startCallSomeone(context,mContactList);
                        } else {
                            new AlertDialog(context)
                                    .builder()
                                    .setTitle("申请相机和麦克风")
                                    .setMsg(getResources().getString(R.string.PERMISSIONS_RECORD_AUDIO_CAMERA))
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EasyPermissions.requestPermissions(TechnologicalProcessActivity.this, "应用需访问你的相机和麦克风权限,请同意授予权限！",
                                                    PERMISSIONS_CAMERA, mPermsCamera);
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        TRTCVideoCallActivity.startCallSomeone(context,mContactList);
                    }
                }
            });
            mRecyclerView.setAdapter(myRecommendationAdapter);

            // Cleared before each lookup so that a reload does not add the same people twice. The
            // list stays empty if the lookup reports an error.
            mContactList.clear();
            UserModel BoleModel=new UserModel();
            UserModel JobSeekersModel=new UserModel();
            List<String> userList=new ArrayList<>();
            // The suffixes build the IM account ids. The enterprise HR id with _enter is requested
            // first, and the candidate id with _qiuzhi second.
            userList.add(data.getEnterHrHumanId()+"_enter");
            userList.add(data.getHumanId()+"_qiuzhi");
            TIMFriendshipManager.getInstance().getUsersProfile(userList, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    if (ObjectUtils.isNotEmpty(timUserProfiles)){
                        // With one profile, it is stored as the first model whichever account it
                        // belongs to. With two, the response order is taken as the request order.
                        // Any other count adds nothing.
                        if (timUserProfiles.size()==1){
                            TIMUserProfile timUserProfile1 = timUserProfiles.get(0);
                            if (ObjectUtils.isNotEmpty(timUserProfile1)){
                                BoleModel.userAvatar=timUserProfile1.getFaceUrl();
                                BoleModel.userName=timUserProfile1.getNickName();
                                BoleModel.userId=timUserProfile1.getIdentifier();
                                mContactList.add(BoleModel);
                            }
                        }else if (timUserProfiles.size()==2){
                            TIMUserProfile timUserProfile1 = timUserProfiles.get(0);
                            if (ObjectUtils.isNotEmpty(timUserProfile1)){
                                BoleModel.userAvatar=timUserProfile1.getFaceUrl();
                                BoleModel.userName=timUserProfile1.getNickName();
                                BoleModel.userId=timUserProfile1.getIdentifier();
                                mContactList.add(BoleModel);
                            }
                            TIMUserProfile timUserProfile2 = timUserProfiles.get(1);
                            if (ObjectUtils.isNotEmpty(timUserProfile2)){
                                JobSeekersModel.userAvatar=timUserProfile2.getFaceUrl();
                                JobSeekersModel.userName=timUserProfile2.getNickName();
                                JobSeekersModel.userId=timUserProfile2.getIdentifier();
                                mContactList.add(JobSeekersModel);
                            }
                        }
                    }
                }
                @Override
                public void onError(int i, String s) {
                }
            });
        }
    }

    /**
     * onRequestPermissionsResult requires every entry to be granted.
     */
    public String[] mPermsCamera = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Written only by the profile callback in setData and read wherever a video call starts. It
     * holds at most two users, with the first returned profile first.
     */
    private List<UserModel> mContactList = new ArrayList<>();

    /**
     * Starts the call at once when this request ends with both permissions held. If either
     * permission is denied, the user stays on the page and no call starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
        // Both CAMERA and RECORD_AUDIO must be granted. The request code must equal the one passed
        // to requestPermissions in callVideo.
        if (requestCode==PERMISSIONS_CAMERA&&EasyPermissions.hasPermissions(context, mPermsCamera)){
            TRTCVideoCallActivity.startCallSomeone(context, mContactList);
        }
    }

    /**
     * Describe  接受与拒绝面试邀请
     */
    private void acceptOrRefuse(NewListViewRes newListViewRes,int auditionFlag) { //0：接受；1：拒绝
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsAudition",auditionFlag);
            jsonObject.put("newsDescribe",newListViewRes.getNewsDescribe());
            jsonObject.put("newsId",newListViewRes.getNewsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐圈伯乐流程中面试邀请接受与拒绝", "https://test-new.recruit-api.example/process/interview-accept", jsonObject.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes interviewRes) {
                dismissDialog();
                if (interviewRes.getState()==0){
                    // Success reloads the whole page with the ids from the intent, so the status,
                    // list and contacts are rebuilt from the server's new state.
                    initData(boleHelpId,resumeType);
                    if (auditionFlag==1){
                        // Only a refusal opens the continue-recommend dialog. That dialog reads
                        // the data field, which the reload replaces when its response arrives.
                        isContinueRecommendDialog();
                    }
                }else {
                    Error(interviewRes.getState(),interviewRes.getMsg());
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only dismisses the progress dialog. No message is shown and
                // the page is not reloaded.
                dismissDialog();
            }
        });
    }

    /**
     * Describe  面试通知详情
     * @param newsId
     */
    private void detailsOfInterviewInformation(String newsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsId",newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("企业面试信息详情", "https://test-new.recruit-api.example/process/interview-view", jsonObject.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes interviewRes) {
                dismissDialog();
                if (interviewRes.getState()==0){
                    InterviewRes.DataBean data = interviewRes.getData();
                    showJobStatusDialog(data);
                }else {
                    Error(interviewRes.getState(),interviewRes.getMsg());
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 拒绝企业的面试邀请
     */
    private void isRefuseDialog(NewListViewRes newListViewRes) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View outerView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(outerView);
        TextView plead = outerView.findViewById(R.id.tv_title_message);
        plead.setText("确定拒绝企业的面试邀请？");
        Button btn_cancel = outerView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("再想想");
        // findViewById on btn_cancel with its own id returns btn_cancel itself, so the listener is
        // attached to that button.
        btn_cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        outerView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptOrRefuse(newListViewRes,1);
                dialog.dismiss();
            }
        });
        // Layout params exist only after setContentView has added the view to the dialog's window,
        // so this step must follow it. Setting the width to the screen width lets the content span
        // the full screen.
        ViewGroup.LayoutParams outerLayout = outerView.getLayoutParams();
        outerLayout.width = getResources().getDisplayMetrics().widthPixels;
        outerView.setLayoutParams(outerLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Describe  继续推荐弹窗
     */
    private void isContinueRecommendDialog() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View outerView = LayoutInflater.from(context).inflate(R.layout.dialog_center_already_refuse_interview, null);
        dialog.setContentView(outerView);
        TextView secondaryTitle = outerView.findViewById(R.id.tv_flag_one);
        TextView tvFlagTwo = outerView.findViewById(R.id.tv_flag_two);
        TextView tvOkFlag = outerView.findViewById(R.id.tv_flag_ok);
        ImageView ivCancel = outerView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOkFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QuickNameResumeListActivity.class)
                        .putExtra("wanfedId", data.getJobWanfedId())
                        .putExtra("jobTitle", data.getTitleName()));
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams outerLayout = outerView.getLayoutParams();
        outerLayout.width = getResources().getDisplayMetrics().widthPixels;
        outerView.setLayoutParams(outerLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * Describe  面试邀请
     */
    private void showJobStatusDialog(InterviewRes.DataBean dataBean) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View outerView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_job_interview_information, null);
        bottomDialog.setContentView(outerView);
        ImageView ivCancel = outerView.findViewById(R.id.iv_back);
        // INVISIBLE rather than GONE keeps the icon's space in the header.
        ivCancel.setVisibility(View.INVISIBLE);
        TextView tvPositionStatus = outerView.findViewById(R.id.tv_position_status);  //岗位状态
        tvPositionStatus.setText("面试邀请");
        ImageView ivOK = outerView.findViewById(R.id.tv_ok);  //OK
        ivOK.setImageResource(R.mipmap.guanbiyemian);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();  //取消弹框
            }
        });
        TextView tvInterviewTime = outerView.findViewById(R.id.tv_interview_time);  //面试时间
        // Empty fields leave the layout's own text in place.
        if (!StringUtils.isEmpty(dataBean.getAuTime())){
            tvInterviewTime.setText(dataBean.getAuTime());
        }
        TextView tvInterviewAddress = outerView.findViewById(R.id.tv_interview_address);  //面试地址
        if (!StringUtils.isEmpty(dataBean.getWorkArdessDe())){
            tvInterviewAddress.setText(dataBean.getWorkArdessDe());
        }
        TextView tvInterviewContacts = outerView.findViewById(R.id.tv_interview_contacts);  //面试联系人
        if (!StringUtils.isEmpty(dataBean.getAuPeople())||!StringUtils.isEmpty(dataBean.getAuPhone())){
            tvInterviewContacts.setText(dataBean.getAuPeople()+"-"+dataBean.getAuPhone());
        }
        TextView tvWorks = outerView.findViewById(R.id.tv_works);
        if (!StringUtils.isEmpty(dataBean.getAuDescribe())){
            tvWorks.setText(dataBean.getAuDescribe());
        }
        LinearLayout llInterviewAddress  = outerView.findViewById(R.id.ll_interview_address);  //面试地址
        // inviteType 2 means a video interview, so the address row is hidden. Every other value,
        // null included, shows the address and the on-site title.
        if (StringUtils.equals(dataBean.getInviteType(),"2")){  //2-视频面试
            llInterviewAddress.setVisibility(View.GONE);
            tvPositionStatus.setText("视频面试邀请");
        }else {
            llInterviewAddress.setVisibility(View.VISIBLE);
            tvPositionStatus.setText("现场面试邀请");
        }
        View llInterviewContacts = outerView.findViewById(R.id.ll_interview_contacts); //面试企业联系人
        // Tapping the contact row only shows a toast.
        llInterviewContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastOnUi.bottomToast("点击联系人了！");
            }
        });
        ViewGroup.LayoutParams outerLayout = outerView.getLayoutParams();
        outerLayout.width = getResources().getDisplayMetrics().widthPixels;
        outerView.setLayoutParams(outerLayout);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }


    /**
     * 面试官提示弹窗
     */
    private void isInterviewPrinciples(NewListViewRes newListViewRes,int auditionFlag) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View outerView ;
        if (StringUtils.equals("1",newListViewRes.getInviteType())){
            outerView = LayoutInflater.from(context).inflate(R.layout.dialog_center_interview_principles, null);
        }else {
            outerView = LayoutInflater.from(context).inflate(R.layout.dialog_center_interview_principles_for_field_interview, null);
        }
        dialog.setContentView(outerView);
        ViewGroup.LayoutParams outerLayout = outerView.getLayoutParams();
        outerLayout.width = getResources().getDisplayMetrics().widthPixels;
        outerView.setLayoutParams(outerLayout);
        TextView tvThinkAboutIt = outerView.findViewById(R.id.tv_think_about_it);  //再想想
        TextView tvSendInvitation = outerView.findViewById(R.id.tv_send_invitation); //接受
        tvThinkAboutIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSendInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptOrRefuse(newListViewRes,0);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Maps a status code to its label, and unlisted codes give an empty string. Several codes
     * share a label: 0 and 31 read 已推荐, and 11, 16, 18 and 22 read 成功入职.
     */
    private String getStateString(int status ,int attribute){
        String str="";
        switch (status){
            case 31:
                str="已推荐";
                break;
            case 0:
                str="已推荐";
                break;
            case 30:
                str="待确认";
                break;
            case 1:
                str="简历不合适";
                break;
            case 8:
                str="未到场";
                break;
            case 5:
            case 23:
                str="已到场";
                break;
            case 7:
            case 24:
                // For codes 7 and 24 the attribute decides the label: 0 gives 简历通过 and 1 gives 通过.
                // Any other value, such as the -1 passed for non-bole jobs, gives 待入职.
                if (attribute==0){
                    str="简历通过";
                }else if (attribute==1){
                    str="通过";
                }else {
                    str="待入职";
                }
                break;
            case 11:  //入职 显示成功
                str="成功入职";
                break;
            case 12:
                str="未入职";
                break;

            case 14:
            case 21:
                str="通过试岗";
                break;
            case 15:
                str="未通过试岗";
                break;
            case 2:
                str="已邀请";
                break;
            case 6:
                str="面试未通过";
                break;
            case 3:
                str="待面试";
                break;
            case 4:
            case 25:
                str="拒绝面试";
                break;
            case 17:
                str="未通过试用";
                break;
            case 18:
            case 16:
            case 22:
                str="成功入职";
                break;
            case 19:
                str="试岗期离职";
                break;
            case 20:
                str="试用期离职";
                break;
            case 32:
                str="拒绝推荐";
                break;
            case 9:
                str="企业未操作";
                break;
            case 10:
                str="伯乐未操作";
                break;
            case 13:
                str="已离职";
                break;
        }
        return  str;
    }

}
