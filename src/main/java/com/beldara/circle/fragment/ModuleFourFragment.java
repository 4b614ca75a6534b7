/*
 * Shows the user's personal center tab and routes its rows to other screens. Becoming visible or
 * unhidden posts the stored humanid to a homepage endpoint. The reply fills the name, four
 * counters, resume completeness and avatar, and caches manId and perfect in PreferenceUtils. An
 * EventBus flag of "switch" reloads through initInfo, which runs the identity check only after a
 * successful profile load. That check can redirect to onboarding screens. onResume shows a guide
 * dialog until the user has confirmed it once.
 */
package com.beldara.circle.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.PostCollectionActivity;
import com.beldara.circle.activity.boleTeanModule.BecomeBoleActivity;
import com.beldara.circle.activity.boleTeanModule.ManMyShareAvtivity;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.AttachedResumeActivity;
import com.beldara.circle.activity.homeModule.FileUpsActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.activity.myModule.HelpCenterActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myModule.QiuMoneyMainActivity;
import com.beldara.circle.activity.myModule.ResumeJobIntentionActivity;
import com.beldara.circle.activity.myModule.SetUpActivity;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.activity.myselfModule.FansActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.HomepageviewRes;
import com.beldara.circle.bean.responseBean.JlBean;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.DescriptionDialog;
import com.beldara.circle.view.H5webview;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleFourFragment extends BaseFragment {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    /**
     * tv1 to tv4 show, in order, the follow, fans, interview and find-help counts written by the
     * homepage reply; ll1 to ll4 are the tiles that open the matching lists.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Receives the text "简历完成度" followed by the truncated integer percentage and "%".
     */
    @BindView(R.id.tv_resume_integrity)
    TextView tvResumeIntegrity;
    @BindView(R.id.ll_personal_homepage)
    LinearLayout llPersonalHomepage;
    @BindView(R.id.ll_job_intention)
    LinearLayout llJobIntention;
    @BindView(R.id.ll_credit_center)
    LinearLayout llCreditCenter;
    /**
     * Hidden once a non-empty boleId is found; nothing in this class makes it visible again.
     */
    @BindView(R.id.ll_become_bole)
    LinearLayout llBecomeBole;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.post_collection)
    LinearLayout post_collection;
    @BindView(R.id.iv_vip_scale)
    ImageView ivVipScale;
    @BindView(R.id.toResume)
    LinearLayout toResume;


    /**
     * Layout whose ids back every bound field and click target in this class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_module_four;
    }

    /**
     * Shows the guide on every resume until the flag stored under key "ModuleFourFragment" in
     * PreUtils is true. Only the positive button sets that flag, so the dialog returns on later
     * resumes until that button is pressed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PreUtils.getBoolean(getContext(), "ModuleFourFragment", false)) {
            new DescriptionDialog(getContext())
                    .builder()
                    .setImage(R.mipmap.gongnengshuoming)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreUtils.putBoolean(getContext(), "ModuleFourFragment", true);
                        }
                    })
                    .show();
        }
    }

    /**
     * Each time the page is reported visible, the full init runs again, so the counters are
     * re-fetched on every switch to this tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initViewAndData();
        }
    }

    /**
     * Posts humanId to the identity-validation endpoint. On state 0 it always stores the returned
     * index, and it redirects only when index is 2. For example, index 2 with role 0 opens
     * InudstryActivity, and index 2 with role 1 opens CareerObjectiveOneActivity. Any other index
     * is only saved.
     */
    private void checkIsChoiceOfStatus() {
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)",
                "https://test-api.example/bolecircle/validate-identity", params.toString(),
                new GsonObjectCallback<ValidateRes>() {

            @Override
            public void onUi(ValidateRes res) {
                if (res.getState() == 0) {
                    int index = res.getData().getIndex();
                    int role = res.getData().getRole();
                    PreferenceUtils.putInt(context, "index", index);
                    if (index == 2) {
                        if (role == 0) {
                            //行业、职位填写
                            goToActivity(InudstryActivity.class);
                        } else {
                            //选择身份后求职意向
                            goToActivity(CareerObjectiveOneActivity.class);
                        }
                    }
                } else {
                    // A non-zero state hands the state and message to the base class Error handler
                    // instead of touching preferences.
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only calls dismissDialog; no redirect and no preference write
                // happen.
                dismissDialog();
            }
        });

    }

    /**
     * Fires when the fragment is shown or hidden by a transaction; it reloads only on becoming
     * shown. It calls initData directly, so the QR icon step in initViewAndData is not repeated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Hides the QR icon before loading, so it stays gone whatever the layout default is.
     */
    @Override
    protected void initViewAndData() {
        ivQRcode.setVisibility(View.GONE);
        initData();
    }

    /**
     * Loads the profile summary. The become-bole check reads boleId from PreUtils, while the
     * request body reads humanid from PreferenceUtils.
     */
    private void initData() {
        // This hide runs before the CheckWork gate, so it still applies when the request is
        // skipped.
        if (StringUtils.isNotEmpty(PreUtils.getString(context, "boleId", ""))) {
            llBecomeBole.setVisibility(View.GONE);
        }
        // When CheckWork returns false, no request is sent and the views keep their previous
        // values.
        if (!CheckWork()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人中心信息数量",
                "https://test-api.example/personal/homepage/core/view", params.toString(),
                new GsonObjectCallback<HomepageviewRes>() {

                    @Override
                    public void onUi(HomepageviewRes res) {
                        if (res.getState() == 0) {
                            // Caches the server-side id under "manId" and the integer completeness
                            // under "perfect" before any view is updated.
                            PreferenceUtils.putString(context, "manId", res.getData().getId());
                            // Double.valueOf followed by intValue truncates toward zero; a
                            // completeness of 87.9 is stored and shown as 87.
                            int perfect = Double.valueOf(res.getData().getPerfect()).intValue();
                            PreferenceUtils.putInt(context, "perfect", perfect);
                            tvName.setText(res.getData().getHumanName());
                            // Concatenating with an empty string hands setText a CharSequence. A
                            // bare int passed to setText would be read as a string resource id.
                            tv1.setText("" + res.getData().getFollowNumber());
                            tv2.setText("" + res.getData().getFansNumber());
                            tv3.setText("" + res.getData().getInterviewNubmer());
                            tv4.setText("" + res.getData().getFindHelpNumber());
                            tvResumeIntegrity.setText("简历完成度" + perfect + "%");
                            // The placeholder avatar is shown while Glide loads the image, and it
                            // remains if the URL is empty; centerCrop fills the circular view.
                            RequestOptions options = new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.morentouxiang1);
                            Glide.with(context).load(res.getData().getHumanImage()).apply(options).into(ivHead);
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * Single handler for all listed ids; ids with no matching case in the switch do nothing here.
     */
    @OnClick({R.id.banner, R.id.newBTN, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll_purse, R.id.ll_friends,
              R.id.ll_help_center, R.id.ll_personal_homepage, R.id.ll_job_intention, R.id.ll_fujian,
              R.id.post_collection, R.id.ll_credit_center, R.id.ll_customer_service, R.id.ll_setting,
              R.id.ll_become_bole, R.id.toResume, 2131297134})
    public void onViewClicked(View view) {
        // Most branches run only when isFastClick returns true. newBTN, ll_purse, post_collection,
        // ll_fujian and toResume open their screens without that check.
        switch (view.getId()) {
            case R.id.banner://我的分享
                if (isFastClick()) {
                    goToActivity(ManMyShareAvtivity.class);
                }
                break;
            case R.id.ll1://关注
                if (isFastClick()) {
                    goToActivity(ConcernedPeopleActivity.class);
                }
                break;
            case R.id.ll2://粉丝
                if (isFastClick()) {
                    goToActivity(FansActivity.class);
                }
                break;
            case R.id.ll3://面试
                if (isFastClick()) {
                    goToActivity(MianshiMsgActivity.class);
                }
                break;
            case R.id.ll4: //帮我找
                if (isFastClick()) {
                    goToActivity(ManHelpListActivity.class);
                }
                break;
            case R.id.ll_help_center://帮助
                if (isFastClick()) {
                    startActivity(new Intent(context, HelpCenterActivity.class));
                }
                break;
            case R.id.newBTN://新建简历
                goToActivity(NewResumeActivity.class);
                break;
            case R.id.ll_personal_homepage://个人主页
                if (isFastClick()) {
                    // Sets the app-wide isAuto flag to 1 before opening the homepage for the
                    // user's own humanid; that global value stays set after return.
                    BoleCircleApp.getInstance().isAuto = 1;
                    ToHomePageActivity(PreferenceUtils.getString(context, "humanid", ""));
                }
                break;
            case R.id.ll_job_intention://求职意向
                if (isFastClick()) {
                    goToActivity(ResumeJobIntentionActivity.class);
                }
                break;
            case R.id.ll_purse://钱包
                goToActivity(QiuMoneyMainActivity.class);
                break;
            case R.id.ll_friends://朋友圈
                if (isFastClick()) {
                    goToActivity(ConnectionsActivity.class);
                }
                break;
            case R.id.ll_credit_center:   //信用中心
                if (isFastClick()) {
                    // Builds the credit-center page URL by appending the stored humanid plus the
                    // fixed urls=2 and type=1 parameters. It opens it in H5webview titled "信用中心",
                    // using the fragment's context rather than the fragment's startActivity.
                    context.startActivity(new Intent(context, H5webview.class).putExtra("title", "信用中心")
                                                                              .putExtra("url",
                                                                                        "https://www.portal.example/bolequanintegral/integral.html?humanId=" +
                                                                                        PreferenceUtils.getString(
                                                                                                context, "humanid"
                                                                                                , "") +
                                                                                        "&urls=2&type=1"));
                }
                break;
            case R.id.ll_become_bole://成为伯乐
                if (isFastClick()) {
                    goToActivity(BecomeBoleActivity.class);
                }
                break;
            case R.id.ll_customer_service:    // 联系客服
                // The host activity must be a BaseActivity, or this cast throws
                // ClassCastException; an empty string is passed as the argument.
                if (isFastClick()) {
                    ((BaseActivity) getActivity()).goContactCustomerService("");
                }
                break;
            case R.id.ll_setting://设置
                if (isFastClick()) {
                    goToActivity(SetUpActivity.class);
                }
                break;
            case R.id.post_collection:  // 心仪职位
                goToActivity(PostCollectionActivity.class);
                break;
            case R.id.ll_fujian: //附件简历
                // The destination is decided by a server call, so nothing opens until that reply
                // arrives.
                isFuJian();
                break;
            case R.id.toResume:
                goToActivity(NewResumeActivity.class);
                break;
        }
    }

    /**
     * Posts an empty JSON body to fetch the attachment resume. A state of 0 with a non-null cv
     * opens AttachedResumeActivity. A non-zero state or a null cv opens FileUpsActivity with
     * qiuzhi set to true. A network failure opens nothing.
     */
    private void isFuJian() {
        // 获取附件简历是否存在
        JSONObject params = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("获取求职者附件简历",
                "https://test-api.example/personalresume/attachment/get", params.toString(),
                new GsonObjectCallback<JlBean>() {

                    @Override
                    public void onUi(JlBean bean) {
                        if (bean.getState() == 0 && bean.getData().getCv() != null) {
                            Intent intent = new Intent(context, AttachedResumeActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, FileUpsActivity.class);
                            intent.putExtra("qiuzhi", true);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }


    /**
     * Shows a cancelable, centered dialog as wide as the screen. The layout params are read only
     * after setContentView, because inflating with a null parent leaves the view without params.
     */
    private void isContinueRecommendDialog() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_center_help_find_a_request, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Repeats the profile load of initData, but reads boleId from PreferenceUtils instead of
     * PreUtils. On a successful reply it then runs the identity check.
     */
    private void initInfo() {
        if (StringUtils.isNotEmpty(PreferenceUtils.getString(context, "boleId", ""))) {
            llBecomeBole.setVisibility(View.GONE);
        }
        if (!CheckWork()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人中心信息数量",
                "https://test-api.example/personal/homepage/core/view", params.toString(),
                new GsonObjectCallback<HomepageviewRes>() {

                    @Override
                    public void onUi(HomepageviewRes res) {
                        if (res.getState() == 0) {
                            PreferenceUtils.putString(context, "manId", res.getData().getId());
                            int perfect = Double.valueOf(res.getData().getPerfect()).intValue();
                            PreferenceUtils.putInt(context, "perfect", perfect);
                            tvName.setText(res.getData().getHumanName());
                            tv1.setText("" + res.getData().getFollowNumber());
                            tv2.setText("" + res.getData().getFansNumber());
                            tv3.setText("" + res.getData().getInterviewNubmer());
                            tv4.setText("" + res.getData().getFindHelpNumber());
                            tvResumeIntegrity.setText("简历完成度" + perfect + "%");
                            RequestOptions options = new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.morentouxiang1);
                            Glide.with(context).load(res.getData().getHumanImage()).apply(options).into(ivHead);
                            // Runs only after the profile reply succeeds, so a failed or non-zero
                            // reply skips the identity redirect entirely.
                            checkIsChoiceOfStatus();
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * Routes refresh events: "switch" runs initInfo with its identity check, while "save" and
     * "headImage" run initData. Other flags are ignored. getRefreshFlag must not be null, since
     * equals is called on it.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI e) {
        super.onEventMainThread(e);
        if (e.getRefreshFlag().equals("switch")) {
            initInfo();
            //加个切换身份广播过来 首先请求有数据
        }
        if (e.getRefreshFlag().equals("save")) {
            initData();
        }
        if (e.getRefreshFlag().equals("headImage")) {
            initData();
        }
    }
}
