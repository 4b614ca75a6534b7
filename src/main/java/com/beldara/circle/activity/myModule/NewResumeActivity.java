/*
 * Shows the signed-in user's resume. Each time the screen resumes it posts the stored human id to
 * the resume service and fills the header, contact rows, job intention, hunting status, salary and
 * location, three experience lists, certificate chips and self-evaluation from the reply. The
 * loaded bean is kept in resumeData, which later clicks pass on to the job-intention and trend
 * screens. The share icon first asks a second service for the resume completeness and opens the
 * share sheet only at 50 or above; below that it shows a notice. Other clicks open edit screens,
 * and their changes appear because onResume reloads.
 */
package com.beldara.circle.activity.myModule;

import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.utils.WechatShareManager;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.JobDevelopmentTrendActivity;
import com.beldara.circle.adapter.resumeModule.EduExperenceAdapter;
import com.beldara.circle.adapter.resumeModule.HandsOnBackAdapter;
import com.beldara.circle.adapter.resumeModule.ProjectExperienceAdapter;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.bean.responseBean.PerfeectRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NewResumeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.edit_name)
    LinearLayout editName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.worklife)
    TextView worklife;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.telephone_lin)
    LinearLayout telephoneLin;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.email_lin)
    LinearLayout emailLin;
    @BindView(R.id.titleFunNamepositionTwoNamepositionThreeName)
    TextView titleFunNamepositionTwoNamepositionThreeName;
    @BindView(R.id.jobHuntingStatus)
    TextView jobHuntingStatus;
    @BindView(R.id.expectedSalaryNameXexpectedLocationName)
    TextView expectedSalaryNameXexpectedLocationName;
    @BindView(R.id.workExperienceList)
    MyListView workExperienceList;
    @BindView(R.id.workExperienceAdd)
    LinearLayout workExperienceAdd;
    @BindView(R.id.projectExperienceList)
    MyListView projectExperienceList;
    @BindView(R.id.projectExperienceAdd)
    LinearLayout projectExperienceAdd;
    @BindView(R.id.eduExperenceList)
    MyListView eduExperenceList;
    @BindView(R.id.eduExperenceAdd)
    LinearLayout eduExperenceAdd;
    @BindView(R.id.certificateList)
    FlowLayout certificateList;
    @BindView(R.id.certificateAdd)
    LinearLayout certificateAdd;
    @BindView(R.id.selfEvaluationTxt)
    TextView selfEvaluationTxt;
    @BindView(R.id.selfEvaluationAdd)
    LinearLayout selfEvaluationAdd;
    @BindView(R.id.reviewResume)
    Button reviewResume;
    @BindView(R.id.editFunName)
    LinearLayout editFunName;

    /**
     * Null until the first successful response, then replaced on every reload. It is passed as an
     * extra to ResumeJobIntentionActivity and JobDevelopmentTrendActivity, and the certificate
     * chips read it when clicked.
     */
    MyResumeRes.DataBean resumeData;

    /**
     * Sets only the fixed title and the share icon; no data is loaded here because onResume
     * fetches the resume each time.
     */
    @Override
    protected void initViewAndData() {
        tvTitle.setText("我的简历");
        more.setImageResource(R.mipmap.zhiweifenxiang);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 0 on the first onResume and 1 afterwards. It is passed as the type argument so that only the
     * first load scrolls back to the top.
     */
    int firstResume = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Example: on first display getMyResume(0) runs and the view scrolls to the top. On return
        // from an edit screen getMyResume(1) runs, which keeps the scroll position.
        getMyResume(firstResume);
        // Setting the flag after the call is enough, because the request already holds the value
        // it was given.
        firstResume = 1;
    }

    /**
     * 获取简历信息
     */
    private void getMyResume(int type) {
        // The progress dialog is closed in both onUi and onFailed, so every outcome of the request
        // dismisses it.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // The id comes from the "humanid" preference and defaults to an empty string. A
            // JSONException is only printed, and the body is sent as it stands.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看求职者简历信息", "https://test-new.service.example/personalresume/view", jsonObject.toString(), new GsonObjectCallback<MyResumeRes>() {

            @Override
            public void onUi(MyResumeRes modelRes) {
                dismissDialog();
                // State 0 is success. Any other state goes to Error with the server message, and
                // the views keep their previous content.
                if (modelRes.getState() == 0) {
                    resumeData = modelRes.getData();
                    PreferenceUtils.putInt(context, "perfect", 0);
                    // The +"" turns the id into text before it is cached, e.g. 12 becomes "12".
                    PreferenceUtils.putString(context, "MY_RESUME_ID", resumeData.getId()+"");
                    String avatarUrl = resumeData.getAvatar();
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    options.placeholder(R.mipmap.morentouxiang1);
                    // Glide crops the avatar to fill the circle and shows the default head image
                    // while loading.
                    Glide.with(context).load(avatarUrl).apply(options).into(avatar);

                    String myName = resumeData.getName();
                    name.setText(myName);

                    String txt = "";
                    // The profile update and the cached avatar and name happen only when a name is
                    // present. The avatar URL is saved even if empty, as long as the name is not.
                    if (!StringUtils.isEmpty(myName)) {
                        updateProfile(avatarUrl, myName);
                        PreferenceUtils.putString(context, "HumanImge", avatarUrl);
                        PreferenceUtils.putString(context, "HumanName", myName);
                    }
                    String workyear;
                    // Example: an empty or "0" work life shows "1年内经验", and "3" shows "3年经验".
                    if (StringUtils.isEmpty(resumeData.getWorklife()) || resumeData.getWorklife().equals("0")) {
                        workyear = "1年内经验";
                    } else {
                        workyear = resumeData.getWorklife() + "年经验";
                    }
                    String newTxt="";
                    String sex="";
                    // Gender 0 maps to male, and any other value maps to female.
                    if (resumeData.getGender() == 0){//性别(0:男 1:女)
                        sex="男";
                    }else{
                        sex="女";
                    }
                    // Example: male, work life "3", age "28", education "本科" gives "男 | 3年经验 | 28岁
                    // | 本科". An empty age or education contributes an empty string in its place.
                    newTxt += sex + " | " + workyear + " | " + (StringUtils.isEmpty(resumeData.getAge()) ? "" : resumeData.getAge() + "岁") + (StringUtils.isEmpty(resumeData.getEduName()) ? "" : " | " + resumeData.getEduName());
                    worklife.setText(newTxt);

                    //电话
                    if (StringUtils.isEmpty(resumeData.getTelephone())) {
                        // Contact rows are hidden completely when the value is empty, so no blank
                        // label shows.
                        telephoneLin.setVisibility(View.GONE);
                    } else {
                        telephoneLin.setVisibility(View.VISIBLE);
                        telephone.setText(resumeData.getTelephone());
                    }
                    //email
                    if (StringUtils.isEmpty(resumeData.getEmail())) {
                        emailLin.setVisibility(View.GONE);
                    } else {
                        emailLin.setVisibility(View.VISIBLE);
                        email.setText(resumeData.getEmail());
                    }
                    //求职意向职位
                    txt = "";
                    String str = StringUtils.isEmpty(resumeData.getTitleFunName()) ? "" : resumeData.getTitleFunName();
                    String str2 = StringUtils.isEmpty(resumeData.getPositionTwoName()) ? "" : "、" + resumeData.getPositionTwoName();
                    String str3 = StringUtils.isEmpty(resumeData.getPositionThreeName()) ? "" : "、" + resumeData.getPositionThreeName();
                    // Up to three intended positions are joined with "、". Example: "A", empty, "C"
                    // gives "A、C", and empty, "B", empty gives "、B".
                    txt = str + str2 + str3;
                    titleFunNamepositionTwoNamepositionThreeName.setText(txt);
                    // Visibility is decided from the text just set, so an all-empty intention
                    // hides the row.
                    if (StringUtils.isEmpty(titleFunNamepositionTwoNamepositionThreeName.getText().toString())) {
                        titleFunNamepositionTwoNamepositionThreeName.setVisibility(View.GONE);
                    } else {
                        titleFunNamepositionTwoNamepositionThreeName.setVisibility(View.VISIBLE);
                    }

                    // Codes 0 to 3 map to availability labels. Any other value yields an empty
                    // label, and the check below then hides the row.
                    switch (resumeData.getJobHuntingStatus()) {
                        case 0:
                            txt = "随时到岗";
                            break;
                        case 1:
                            txt = "月内到岗";
                            break;
                        case 2:
                            txt = "考虑机会";
                            break;
                        case 3:
                            txt = "暂不考虑";
                            break;
                        default:
                            txt = "";
                            break;
                    }
                    jobHuntingStatus.setText(txt);
                    if (StringUtils.isEmpty(jobHuntingStatus.getText().toString())) {
                        jobHuntingStatus.setVisibility(View.GONE);
                    } else {
                        jobHuntingStatus.setVisibility(View.VISIBLE);
                    }

                    //期望薪资
                    txt = "";
                    // The end salary appears only when a start exists. Example: "5k" and "8k" give
                    // "5k ~ 8k". The location gets a " | " prefix only when salary text is
                    // present, so a location alone shows without a separator.
                    str = StringUtils.isEmpty(resumeData.getExpectedSalaryStartName()) ? "" : resumeData.getExpectedSalaryStartName() + (StringUtils.isEmpty(resumeData.getExpectedSalaryEndName()) ? "" : " ~ " + resumeData.getExpectedSalaryEndName());
                    str2 = StringUtils.isEmpty(resumeData.getExpectedLocationName()) ? "" : (StringUtils.isEmpty(str) ? "" : " | ") + resumeData.getExpectedLocationName();
                    txt = str + str2;
                    expectedSalaryNameXexpectedLocationName.setText(txt);
                    if (StringUtils.isEmpty(expectedSalaryNameXexpectedLocationName.getText().toString())) {
                        expectedSalaryNameXexpectedLocationName.setVisibility(View.GONE);
                    } else {
                        expectedSalaryNameXexpectedLocationName.setVisibility(View.VISIBLE);
                    }
                    //工作经历
                    if (resumeData.getWorkExperience() == null || resumeData.getWorkExperience().size() == 0) {
                        // Each list is hidden when null or empty. Otherwise a fresh adapter is
                        // built on every load and given this activity as well as the data.
                        workExperienceList.setVisibility(View.GONE);
                    } else {
                        workExperienceList.setVisibility(View.VISIBLE);
                        HandsOnBackAdapter adapter = new HandsOnBackAdapter(context, resumeData.getWorkExperience(), NewResumeActivity.this);
                        workExperienceList.setAdapter(adapter);
                    }
                    //项目经验
                    if (resumeData.getProjectExperience() == null || resumeData.getProjectExperience().size() == 0) {
                        projectExperienceList.setVisibility(View.GONE);
                    } else {
                        projectExperienceList.setVisibility(View.VISIBLE);
                        ProjectExperienceAdapter adapter = new ProjectExperienceAdapter(context, resumeData.getProjectExperience(), NewResumeActivity.this);
                        projectExperienceList.setAdapter(adapter);
                    }
                    //教育经历
                    if (resumeData.getEduExperence() == null || resumeData.getEduExperence().size() == 0) {
                        eduExperenceList.setVisibility(View.GONE);
                    } else {
                        eduExperenceList.setVisibility(View.VISIBLE);
                        EduExperenceAdapter adapter = new EduExperenceAdapter(context, resumeData.getEduExperence(), NewResumeActivity.this);
                        eduExperenceList.setAdapter(adapter);
                    }
                    //证书
                    certificateList.removeAllViews();
                    // Chips from the previous load were just cleared, so each reload rebuilds the
                    // set instead of appending duplicates.
                    if (resumeData.getCertificate() == null || resumeData.getCertificate().size() == 0) {
                        certificateList.setVisibility(View.GONE);
                    } else {
                        certificateList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < resumeData.getCertificate().size(); i++) {
                            // Each chip gets its own margin params so the FlowLayout can place
                            // wrap-content chips side by side.
                            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView textView = new TextView(context);
                            // Padding is 12dp horizontally and 4dp vertically, converted to pixels
                            // for the current density.
                            textView.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textView.setText(resumeData.getCertificate().get(i).getCertificate());
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundResource(R.drawable.bolejob);
                            textView.setTextColor(getResources().getColor(R.color.color333333));
                            // A copy is needed because the anonymous listener can only capture an
                            // effectively final local. The listener reads the resumeData field at
                            // click time, so the index is applied to whatever list is loaded then.
                            int finalI = i;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The certificate id travels as a string extra "ID". The add
                                    // button opens the same activity without it.
                                    context.startActivity(new Intent(context,CertificateActivity.class).putExtra("ID",resumeData.getCertificate().get(finalI).getId()+""));
                                }
                            });
                            // Margins are 0 on the left, 5dp above and below, and 12dp on the
                            // right, which spaces chips horizontally.
                            lp.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                            certificateList.addView(textView, lp);
                        }
                    }
                    //个人评价
                    selfEvaluationTxt.setText(resumeData.getSelfEvaluation());
                    // Only the first load (type 0) scrolls to the top.
                    if (type==0){
                        scrollView.smoothScrollTo(0, 0);
                    }
                } else {
                    Error(modelRes.getState(), modelRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure only the dialog is closed, and the views keep whatever they
                // showed before.
                dismissDialog();
            }
        });
    }


    /**
     * One handler serves all listed ids. A new clickable view needs both an id in this list and a
     * matching case below.
     */
    @OnClick({R.id.iv_back, R.id.workExperienceAdd, R.id.projectExperienceAdd, R.id.eduExperenceAdd, R.id.selfEvaluationAdd, R.id.more, R.id.avatar, R.id.reviewResume,R.id.certificateAdd,R.id.edit_name,R.id.editFunName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The isFastClick check from the base class gates leaving the screen.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.workExperienceAdd://工作经历
                goToActivity(WorkexperienceActivity.class);
                break;
            case R.id.projectExperienceAdd://项目经历
                goToActivity(ProjectActivity.class);
                break;
            case R.id.eduExperenceAdd://教育经历
                goToActivity(EducationdActivity.class);
                break;
            case R.id.selfEvaluationAdd://自我评价

                // The editor receives the text currently shown in the view rather than a field of
                // resumeData, with type 11 selecting the self-evaluation mode.
                startActivity(new Intent(context, EditPersonalActivity.class)
                        .putExtra("data", selfEvaluationTxt.getText())
                        .putExtra("type", 11));
                break;
            case R.id.more://分享
                // Sharing is not opened directly; perfect decides between the share sheet and a
                // notice.
                perfect();
                break;
            case R.id.certificateAdd://证书

                // With no "ID" extra, unlike the chip click, the certificate screen is opened for
                // adding.
                goToActivity(CertificateActivity.class);
                break;
            case R.id.avatar://头像
            // The avatar and the name row fall through to the same personal-details screen.
            case R.id.edit_name:
                goToActivity(NewPersonalDetailsActivity.class);
                break;
            case R.id.editFunName:
                // The whole resume bean is handed over as an extra. It is null until the first
                // successful load.
                startActivity(new Intent(context, ResumeJobIntentionActivity.class).putExtra("bean",resumeData));
                break;
            case R.id.reviewResume://预览
                // The preview page receives the stored human id as a query parameter and is shown
                // in the in-app web view.
                context.startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "简历预览").putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2"));
                break;
        }
    }


    /**
     * 请求简历完善度
     */
    private void perfect() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the same single humanId field used by the resume request.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取简历完善度", "https://test-new.service.example/personal/homepage/perfect-degree/view", jsonObject.toString(), new GsonObjectCallback<PerfeectRes>() {
            @Override
            public void onUi(PerfeectRes perfeectRes) {
                // A nonzero state is reported and nothing else happens.
                if (perfeectRes.getState() != 0) {
                    Error(perfeectRes.getState(), perfeectRes.getMsg());
                    return;
                }
                // The percentage is parsed as a double and then truncated. Example: "49.9" becomes
                // 49, which gives the notice, and "50" opens the share sheet.
                double diao = Double.valueOf(perfeectRes.getData().getPerfect());


                if (Integer.valueOf((int) diao) >= 50) {
                    showqfenxiang();
                } else {
                    // The notice dialog uses the bottom-dialog style but is centred. Both of its
                    // buttons only dismiss it.
                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_, null);
                    TextView text = contentView.findViewById(R.id.text);
                    final TextView to = contentView.findViewById(R.id.to);
                    text.setText("您的简历完善度尚未达到50%，请先\n完善简历后再分享简历~");
                    bottomDialog.setContentView(contentView);
                    to.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            bottomDialog.dismiss();
                        }
                    });
                    // The "继续完善" button only closes the notice; it opens no edit screen.
                    to.setText("继续完善");
                    contentView.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            bottomDialog.dismiss();
                        }
                    });
                    // Not cancelable, so the back key or an outside tap cannot close it; the user
                    // must press one of the two buttons.
                    bottomDialog.setCancelable(false);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                }


            }

            // A failed completeness request is ignored. No progress dialog was shown, so there is
            // nothing to close.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * Only forwards to the superclass; no request codes are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds the share sheet: the save option is hidden and the trend option shown. The two chat
     * targets share the same resume page with different share types.
     */
    private void showqfenxiang() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWeixinAvilible(context)) {
                    // Sharing is attempted only when the chat client is installed; otherwise a
                    // toast asks the user to install it.
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", "求推荐合适职位~", "分享简历");
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWeixinAvilible(context)) {
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", "求推荐合适职位~", "分享简历");
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trend screen receives the loaded resume bean. The sheet is dismissed even
                // when the fast-click check blocks opening it.
                if (isFastClick()) {
                    startActivity(new Intent(context, JobDevelopmentTrendActivity.class).putExtra("resume",resumeData));
                }
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Read after setContentView, because a view inflated with a null parent has no layout
        // params until the dialog attaches it.
        android.view.ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels, so it spans edge to edge at the
        // bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_resume;
    }
}
