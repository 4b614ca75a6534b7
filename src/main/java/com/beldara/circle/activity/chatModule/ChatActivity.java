/*
 * Chat screen for one IM conversation with a single peer. It first makes sure the IM SDK is logged
 * in, then reads the ChatInfo from the intent, styles the chat layout and requests history. The
 * peer id and a role suffix are split out of the chat id. That suffix and the stored own role
 * decide whether the help-find bar shows, which label it carries, and which job card, if any, is
 * sent on entry. A user-info request fills the ids and contact values that the help-find, avatar
 * and contact actions read later, so those fields stay null until the response arrives. The
 * remaining methods post help-find or quick-reply requests and open dialogs chosen by the server's
 * state code.
 */
package com.beldara.circle.activity.chatModule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.homeModule.CompanyDetailsActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.adapter.myselfModule.QuickReplyAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.LsBean;
import com.beldara.circle.bean.responseBean.QuickReplyRes;
import com.beldara.circle.bean.responseBean.UserInformationRes;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.helper.ChatLayoutHelper;
import com.beldara.circle.helper.CustomMessageData;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.chat.layout.message.MessageLayout;
import com.beldara.circle.tuikit.modules.message.MessageInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfoUtil;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建聊天的界面
 */
public class ChatActivity extends BaseActivity {

    //腾讯云 SDKAPPID
    private static final int SDK_APP_ID = WelcomeActivity.SDKAPPID;

    @BindView(R.id.chat_layout)
    ChatLayout mChatLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Help-find bar. init shows or hides it depending on the peer suffix and the own role, and
     * onViewClicked reads the label of tvHelpFind to pick the request.
     */
    @BindView(R.id.ll_help_find)
    LinearLayout llHelpFind;
    @BindView(R.id.tv_help_find)
    TextView tvHelpFind;
    /**
     * Title text. init sets it from the ChatInfo chat name, and userInfo sets it from the server's
     * humanName when that chat name is empty.
     */
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    /**
     * ChatInfo read from the intent extra "chatInfo" in init. Its id is the peer's IM user id: it
     * becomes chatId, keys the history queries and is used for profile lookups.
     */
    private ChatInfo mChatInfo;
    /**
     * Peer id plus role suffix, such as "123_bole". init splits it at the first underscore into
     * oppositeIds and opposite_type, and the settings screen receives the whole value as
     * "oppositeId".
     */
    private String chatId;
    //职位ID
    private String jobWanfedId;
    /**
     * Own IM login id, built in initViewAndData from the stored humanid plus "_bole" for role 0 or
     * "_qiuzhi" for role 1. For example, humanid 88 with role 1 logs in as "88_qiuzhi".
     */
    private String ID;
    //个人ID
    private String mySelfId;
    //对方ID
    private String oppositeIds;
    /**
     * Role read from preferences, -1 when absent. init compares it as the strings "0" and "1" to
     * hide the help-find bar when both sides have the same role.
     */
    private int role;


    //帮找参数
    private String resumeId;
    //人才画像参数
    private String boleId;
    /**
     * enterId and humanId are filled from the user-info response. An avatar tap opens the company
     * page with enterId in an enterprise chat, and otherwise the peer's portrait with humanId.
     */
    private String enterId;
    private String humanId;
    //自己的微信号、手机号（对方索要时发送）
    private String wechat;
    private String telephone;

    /**
     * Set only when the suffix is "_enter" and the chat carries a job id. It switches avatar taps
     * to the company page, and taps on one's own avatar then do nothing.
     */
    private boolean isEnter = false;

    /**
     * 根据身份 加_bole 和 _qiuzhi 区分身份
     */
    private String opposite_type = "opposite_type";


    /**
     * Entry point from BaseActivity. When the IM SDK reports any status other than logged in, this
     * logs in through the video-call module first and calls init from the success callback;
     * otherwise init runs at once. A failed login clears preferences and opens the login screen,
     * so init is not reached on that path.
     */
    @Override
    protected void initViewAndData() {

        int loginStatus = com.tencent.imsdk.TIMManager.getInstance().getLoginStatus();

        //判断是否登陆腾讯IM（已登陆就直接进行拉取历史聊天记录，未登陆就让其先登陆）
        if (TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {

            // For a role other than 0 or 1 neither branch runs, and ID keeps its previous value,
            // which for a freshly created activity is null.
            role = PreferenceUtils.getInt(context, "role", -1);
            if (role == 0) {
                ID = PreferenceUtils.getString(context, "humanid", "") + "_bole";
            } else if (role == 1) {
                ID = PreferenceUtils.getString(context, "humanid", "") + "_qiuzhi";
            }

            // The call module is initialised before login. login receives the app id, the
            // role-suffixed ID and the userSig cached in preferences, or an empty string when none
            // is stored.
            ITRTCVideoCall call = TRTCVideoCallImpl.sharedInstance(context);
            call.init();
            //传递三个参数 1.SDKAPPID  SDKAPPID 是腾讯云为每个客户分配的唯一 ID,鉴权的必要字段 2.userId 为您用户的 ID，用于指定相应用户 3.userSig 是基于 userId 生成的安全票据，用于对本次接入用户身份的合法性进行验证，防止恶意攻击者盗用您的云服务流量
            call.login(SDK_APP_ID, ID, PreferenceUtils.getString(context, "userSig", ""), new ITRTCVideoCall.ActionCallBack() {
                @Override
                public void onError(int errCode, String errMsg) {
                    // Clears all cached preferences before redirecting, so the next start needs a
                    // new login. The intent is built on the application context and carries
                    // FLAG_ACTIVITY_NEW_TASK.
                    PreferenceUtils.clearCache(BoleCircleApp.getInstance());
                    ToastOnUi.bottomToast("账号状态失效,请重新登录");
                    Intent intent = new Intent(BoleCircleApp.getInstance(), LoginBoleQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onSuccess() {
                    // Chat setup waits for a successful login because it loads history and queries
                    // profiles through the IM SDK.
                    init();
                }
            });

        } else {
            init();
        }

    }

    /**
     * Reloads role and mySelfId from preferences, and does nothing further when the intent has no
     * extras. When extras exist, the "chatInfo" entry is read without a null check by initChat and
     * by the chatId parsing below.
     */
    public void init() {

        role = PreferenceUtils.getInt(context, "role", -1);
        mySelfId = PreferenceUtils.getString(context, "humanid", "");

        Bundle bundle = getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            // initChat runs before the suffix parsing, so the history request is already issued
            // when the job-card requests below start.
            initChat();
            if (!StringUtils.isEmpty(mChatInfo.getChatName())) {
                tvTitleOne.setText(mChatInfo.getChatName());
            }

            chatId = mChatInfo.getId();

            // Worked example: "123_bole" gives oppositeIds "123" and opposite_type "_bole". The
            // split uses the first underscore, so "12_3_bole" yields "_3_bole", which matches none
            // of the three suffixes and runs no branch.
            if (chatId.contains("_")) {
                oppositeIds = chatId.substring(0, chatId.indexOf("_"));
                opposite_type = chatId.substring(oppositeIds.length(), chatId.length());


                /*
                 *    chatId 形成规则：对方的id+_身份
                 */
                if (StringUtils.equals("_qiuzhi", opposite_type)) {

                    // Role 1 against "_qiuzhi" means both sides are job seekers, so the bar is
                    // hidden. Any other role, including -1, shows the 主动帮找 action.
                    if (StringUtils.equals(String.valueOf(role), "1")) {
                        llHelpFind.setVisibility(View.GONE);
                    } else {

                        //对方是求职者
                        llHelpFind.setVisibility(View.VISIBLE);
                        tvHelpFind.setText("主动帮找");
                        // With entrance type 101, sendBasicInformationOfPositionDetails2 takes its
                        // second endpoint and follows the card with the im_ls string.
                        if (mChatInfo.getEntranceType() == 101) {
                            jobWanfedId = mChatInfo.getJobWanfedId();
                            sendBasicInformationOfPositionDetails2();
                        }

                    }


                } else if (StringUtils.equals("_bole", opposite_type)) {
                    //对方是伯乐
                    if (StringUtils.equals(String.valueOf(role), "0")) {

                        // Role 0 against "_bole" hides the bar. Otherwise the 申请帮找 label is set,
                        // and onViewClicked later matches that exact text.
                        llHelpFind.setVisibility(View.GONE);
                    } else {
                        llHelpFind.setVisibility(View.VISIBLE);
                        tvHelpFind.setText("申请帮找");

                        // A job card is sent only when the chat carries a job id. Entrance type
                        // 100 uses the labour-position request (job type 2), and any other type
                        // uses the general position request (job type 1).
                        if (!StringUtil.isEmpty(mChatInfo.getJobWanfedId())) {
                            jobWanfedId = mChatInfo.getJobWanfedId();
                            //需要发送基础信息
                            if (mChatInfo.getEntranceType() == 100) {
                                sendBasicInformationOfPositionDetails2();
                            } else {
                                sendBasicInformationOfPositionDetails();
                            }
                        }

                    }

                } else if (StringUtils.equals("_enter", opposite_type)) {
                    //对方是企业
                    if (!StringUtil.isEmpty(mChatInfo.getJobWanfedId())) {
                        // The enterprise path leaves the bar untouched. It marks the chat as
                        // enterprise for avatar taps and sends a job type 1 card.
                        jobWanfedId = mChatInfo.getJobWanfedId();
                        isEnter = true;
                        //需要发送基础信息
                        sendBasicInformationOfPositionDetails();
                    }

                }
            } else {
                // Without an underscore the whole id is the peer id, and opposite_type keeps its
                // initial value, so no suffix branch above has run.
                oppositeIds = chatId;
            }


            //用户信息
            userInfo(mySelfId, oppositeIds);

            //全局记录聊天对象
            BoleCircleApp.chitchat = oppositeIds;

        }
    }

    /**
     * Configures the ChatLayout in a fixed order: initDefault, the ChatInfo, hidden title and
     * notice bars, helper customisation, input actions and message styling. It then registers
     * click handling and requests history.
     */
    private void initChat() {

        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        mChatLayout.getTitleBar().setVisibility(View.GONE);
        mChatLayout.getNoticeLayout().setVisibility(View.GONE);

        ChatLayoutHelper.customizeChatLayout(context, mChatLayout);

        //禁用拍摄小视频
        mChatLayout.getInputLayout().disableSendFileAction(false);
        mChatLayout.getInputLayout().disableVideoRecordAction(true);


        //单个消息UI
        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        //背景
        messageLayout.setBackground(new ColorDrawable(UIUtils.getColor(R.color.colorF5F5F5)));
        //头像配置
        messageLayout.setAvatar(R.mipmap.morentouxiang1);
        messageLayout.setAvatarRadius(50);
        messageLayout.setAvatarSize(new int[]{40, 40});

        //气泡配置
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.maincolor_drawable));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.white_drawable));
        //消息标题（显示时间部分）
        messageLayout.setChatTimeBubble(new ColorDrawable(UIUtils.getColor(R.color.colorF5F5F5)));
        messageLayout.setChatTimeFontSize(12);
        messageLayout.setChatTimeFontColor(UIUtils.getColor(R.color.color999999));
        //消息内容配置
        messageLayout.setRightChatContentFontColor(UIUtils.getColor(R.color.white));
        messageLayout.setLeftChatContentFontColor(UIUtils.getColor(R.color.color333333));


        // A long press opens the item pop menu with position minus one. An avatar tap opens a page
        // chosen by isEnter and by whether the message is one's own.
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }


            /**
             * 点头像查看企业详情或人才画像
             */
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

                // In an enterprise chat only the peer's avatar reacts. It opens the company page
                // with enterId from the user-info response, which is null until that response
                // arrives.
                if (isEnter) {

                    //如果对方发起的是HR 头像
                    if (!messageInfo.isSelf()) {
                        startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", enterId));
                    }

                } else {
                    // Outside enterprise chats both avatars open the match-result portrait: one's
                    // own uses the stored humanid, and the peer's uses humanId from the user-info
                    // response.
                    if (messageInfo.isSelf()) {
                        //自己点自己头像跳转画像
                        String selfId = PreferenceUtils.getString(context, "humanid", "");
                        startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", selfId));
                    } else {
                        //如果对方发来的头像，需要跳转人才画像
                        startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", humanId));
                    }
                }
            }
        });

        //获取消息
        getMessage();
    }

    /**
     * Back removes this activity through the base class. The other three actions run only when
     * isFastClick returns true.
     */
    @OnClick({R.id.iv_back, R.id.more, R.id.ll_other_home, R.id.ll_help_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                removeCurrentActivity();
                break;

            case R.id.ll_other_home:

                if (isFastClick()) {
                    // Opens the peer's home page with oppositeIds, which is the chat id without
                    // its suffix.
                    startActivity(new Intent(context, HomePageActivity.class).putExtra("humanId", oppositeIds));
                }
                break;
            case R.id.more:


                if (isFastClick()) {
                    // The settings screen receives the full chatId with its suffix, the own id and
                    // the entrance type.
                    Bundle bundle = new Bundle();
                    bundle.putString("mySelfId", mySelfId);
                    bundle.putString("oppositeId", chatId);
                    bundle.putInt("mType", mChatInfo.getEntranceType());
                    goToActivity(ChatSettingActivity.class, bundle);
                }


                break;

            case R.id.ll_help_find:

                if (isFastClick()) {
                    //申请帮找 或主动帮找的接口
                    String text = tvHelpFind.getText().toString();
                    if (StringUtils.equals(text, "申请帮找")) {


//                        申请帮找
                        applyForHelp(mySelfId, boleId);


                    } else if (StringUtils.equals(text, "主动帮找")) {

//                        主动帮找
                        HelpFind(mySelfId);
                    }
                }

                break;
        }
    }

    //--------------------------------------------主动帮找------------------------------------------------------------------------------

    private void HelpFind(String humanId) {


        // Proactive help-find posts the own humanId and the peer's resumeId. A JSONException from
        // put is only printed, so the request still goes out with whichever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("id", resumeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("主动帮找", "https://api.example/candidatefind/find-bole", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes homeViewRes) {

                // State codes: 0 opens the success dialog; 1 means the relationship already
                // exists; 2 means the peer already asked, and its dialog links to the bole list
                // via type 1. 3 means the request was already sent, and 10 means not enough
                // points. Any other code goes to Error with the server message.
                int state = homeViewRes.getState();
                if (state == 0) {
                    //帮找成功
                    helpSuccess(1);
                } else if (state == 1) {
                    //已建立帮找关系
                    promptLanguageDialog("您与该候选人已建立帮找关系，请及时帮TA推荐工作", "已建立帮找关系");

                } else if (state == 2) {
                    //已收到对方的帮找请求
                    helpSearchRequestReceived(1);
                } else if (state == 3) {
                    //您已向TA发送主动帮找
                    promptLanguageDialog("您已向TA发送过主动帮找，请等待候选人接受，也可直接私信联系", "请等待对方接受");
                } else if (state == 10) {
                    //积分不足
                    insufficientPoints();
                } else {
                    Error(homeViewRes.getState(), homeViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only shows a toast and changes no state.
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    //-----------------------------------------积分不足-------------------------------------------------

    private void insufficientPoints() {
        // One-button dialog: cancel and the divider are hidden, and the confirm button, relabelled
        // 去赚取, opens the points screen and dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(view);

        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText("积分不足,无法帮找");

        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btnDetermine = view.findViewById(R.id.btn_determine);
        btnDetermine.setText("去赚取");
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(BoleJifenActivity.class);
                dialog.dismiss();
            }
        });

        // getLayoutParams is read after setContentView because a view inflated with a null parent
        // has no layout params until it is attached; reading them earlier returns null. The width
        // is then set to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    //--------------------------------------------申请帮找------------------------------------------------------------------------------

    private void applyForHelp(String humanId, String boleId) {

        // The help-find application posts the own humanId and the boleId taken from the user-info
        // response.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("boleId", boleId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("申请帮找", "https://api.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes homeViewRes) {

                // State codes: 0 opens the success dialog; 1 means the relationship exists; 2
                // means the peer already asked, and its dialog links to the job seeker list via
                // type 0. 3 means the application was already sent, and 10 opens the resume
                // prompt. Other codes show nothing.
                int state = homeViewRes.getState();

                if (state == 0) {
                    //帮找成功
                    helpSuccess(0);

                } else if (state == 1) {
                    //您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系
                    promptLanguageDialog("您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系", "已建立帮找关系");
                } else if (state == 2) {
                    //已收到对方的帮找请求
                    helpSearchRequestReceived(0);
                } else if (state == 3) {
                    // 您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系
                    promptLanguageDialog("您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系", "请等待对方接受");
                } else if (state == 10) {
                    //完善简历
                    perfectResume();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });


    }

    /**
     * Resume prompt with two buttons: "to" opens the resume editor and dismisses the dialog, and
     * "noto" only dismisses it.
     */
    private void perfectResume() {
//    完善简历
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.helpme_, null);
        dialog.setContentView(view);
        TextView text = view.findViewById(R.id.text);
        text.setText("您的简历完善度尚未达到50%，\n请先 完善简历后再发起帮找申请~");

        view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActivity(NewResumeActivity.class);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Same full-width, centred and cancellable setup as the other dialogs. Reading the layout
        // params depends on the setContentView call above.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shows the success layout centred with the bottom-dialog animation, and its single button
     * dismisses it. Unlike the other dialogs, it keeps the layout's own width.
     */
    private void helpSuccess(int type) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
        TextView img = view.findViewById(R.id.img);

        view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    //----------------------------------------自己及对方的聊天数据信息---------------------------------------------

    private void userInfo(String humanId, String receiver) {

        // Posts the own id and the peer id. On state 0 it stores the ids and the contact values
        // that sendContact sends as one's own, and fills the title when ChatInfo has no name. It
        // then compares the IM profile with the server's avatar and name. Other states go to
        // Error, and a network failure leaves these fields null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("receiver", receiver);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取对立用户数据", "https://api.example/im/userinfo", jsonObject.toString(), new GsonObjectCallback<UserInformationRes>() {
            @Override
            public void onUi(UserInformationRes userInformationRes) {

                if (userInformationRes.getState() == 0) {
                    UserInformationRes.DataBean data = userInformationRes.getData();


                    //简历ID
                    resumeId = data.getResumeId();
                    //画像ID
                    boleId = data.getBoleId();
                    //企业ID
                    enterId = data.getEnterId();
                    //用户Id
                    ChatActivity.this.humanId = data.getHumanId();
                    wechat = data.getWechat();
                    telephone = data.getTelephone();


                    //如果IM 名称无法获取，就走接口名称
                    if (StringUtils.isEmpty(mChatInfo.getChatName())) {
                        tvTitleOne.setText(data.getHumanName());
                    }

                    //判断是否需要更新头像和昵称
                    TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(mChatInfo.getId());
                    if (timUserProfile == null) {
                        getUsersProfile();
                    } else {

                        if (!StringUtils.equals(timUserProfile.getFaceUrl(), data.getHumanAvatar()) || !timUserProfile.getNickName().equals(data.getHumanName())) {
                            getUsersProfile();
                        }
                    }


                } else {
                    Error(userInformationRes.getState(), userInformationRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }

    /**
     * Requests only the peer's profile, by the full chat id with its suffix. Neither callback
     * changes the activity.
     */
    private void getUsersProfile() {
        List<String> users = new ArrayList<>();
        //查询对方用户的资料
        users.add(mChatInfo.getId());
        //禁止使用缓存
        boolean forceUpdate = true;
        //异步接口，数据通过回调返回
        TIMFriendshipManager.getInstance().getUsersProfile(users, forceUpdate, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
            }
        });
    }

    /**
     * @功能描述 : 获取数据并且在列表上展示
     */
    private void getMessage() {
        //获取历史消息
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                mChatInfo.getId(),
                20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        // setChatInfo is applied again after each page of history that loads.
                        mChatLayout.setChatInfo(mChatInfo);
                        if (v2TIMMessages.size() > 0) {
                            // History is requested 20 messages at a time, and the null last
                            // message in the first query starts from the newest. A non-empty first
                            // page supplies its last element as the anchor for the next 20. For
                            // example, a full page of 20 makes the 20th message the starting point
                            // of the second query.
                            V2TIMMessage lastMessage = v2TIMMessages.get(v2TIMMessages.size() - 1);

                            //获取下一页
                            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                                    mChatInfo.getId(),
                                    20, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                            mChatLayout.setChatInfo(mChatInfo);
                                        }

                                        @Override
                                        public void onError(int code, String s) {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(int code, String s) {

                    }
                });

    }


    /**
     * 常用语
     */
    private RecyclerView mRecyclerView;

    /**
     * Bottom sheet listing the server's quick replies. Tapping a row sends that row's content as a
     * text message into this chat, and the sheet stays open.
     */
    private void showCommonWordsDialog(QuickReplyRes quickReplyRes) {
        /**
         * 创建对话框
         */
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        /**
         * 创建View对象
         */
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_common_words, null);

        /**
         * 向对话框添加View
         */
        dialog.setContentView(view);
        // mRecyclerView is reassigned on every call, so it refers to the list in the most recently
        // opened sheet.
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        List<QuickReplyRes.DataBean> data = quickReplyRes.getData();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(BoleCircleApp.mContext));
        QuickReplyAdapter adapter = new QuickReplyAdapter(BoleCircleApp.mContext, data, new QuickReplyAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                // The row is looked up by position in the same data list the adapter received, so
                // both must stay the same list.
                mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage(data.get(position).getContent()), false);

            }
        });
        mRecyclerView.setAdapter(adapter);

        LinearLayout llSetting = view.findViewById(R.id.ll_setting);
        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The settings row opens the phrase editor and closes the sheet. The list is
                // fetched again the next time quickReply runs.
                startActivity(new Intent(context, SetUpFavoritesActivity.class));
                dialog.dismiss();

            }
        });

        /**
         * 获得窗体对象
         */
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // A dimAmount of 0 keeps the chat behind the sheet undimmed.
        layoutParams.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(layoutParams);


        /**
         * 设置参数并显示对话框
         */
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.width = getResources().getDisplayMetrics().widthPixels; //使dialog 占满 屏幕宽度
        view.setLayoutParams(layoutParams1);
        //是否可取消
        dialog.setCancelable(true);
        //点击其他区域是否取消Dialog
        dialog.setCanceledOnTouchOutside(true);
        //底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 快捷回复
     */
    public void quickReply() {
        // Fetches the phrase list for the stored humanid and opens the sheet only on state 0.
        // Other states and network failures show nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(BoleCircleApp.mContext, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("常用语列表", "https://api.example/phrase-book/list", jsonObject.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                if (quickReplyRes.getState() == 0) {
                    showCommonWordsDialog(quickReplyRes);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * This reacts only to events whose refresh state is true. "send_message" loads the quick-reply
     * sheet; "发送微信号" and "发送手机号" (buttons on the other side's request cards) send one's own.
     * The help-record flag opens a list by stored role: 1 opens the job seeker list, and
     * any other value, including -1, opens the bole list.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI messageEventRefreshUI) {
        if (messageEventRefreshUI.isRefreshState()) {
            if (StringUtils.equals(messageEventRefreshUI.getRefreshFlag(), "send_message")) {
                //快捷回复
                quickReply();
            } else if (StringUtils.equals(messageEventRefreshUI.getRefreshFlag(), "去帮找记录页面")) {
                //帮找列表
                if (PreferenceUtils.getInt(context, "role", -1) == 1) {
                    //求职者
                    goToActivity(ManHelpListActivity.class);
                } else {
                    //伯乐
                    goToActivity(BoleHelpListActivity.class);
                }
            } else if (StringUtils.equals(messageEventRefreshUI.getRefreshFlag(), "发送微信号")) {
                sendContact("我的微信号：", wechat, "您还没有填写微信号");
            } else if (StringUtils.equals(messageEventRefreshUI.getRefreshFlag(), "发送手机号")) {
                sendContact("我的手机号：", telephone, "暂无手机号");
            }

        }
    }

    /**
     * 对方索要微信号或手机号时，把自己的发给对方
     */
    private void sendContact(String label, String value, String empty) {
        // An empty or null value, as before the user-info response arrives, shows the given toast
        // instead of sending. For example, a wechat value of "abc" sends "我的微信号：abc".
        if (StringUtils.isEmpty(value)) {
            ToastOnUi.bottomToast(empty);
            return;
        }
        mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage(label + value), false);
    }

    /**
     * 提示对话框
     */
    private void promptLanguageDialog(String msg, String title) {
        // Informational dialog with one button. The later button and the divider are hidden, and
        // the remaining button, relabelled 我知道了, only dismisses. The title and message come from
        // the caller.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(view);


        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText(title);

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText(msg);


        Button btnLater = view.findViewById(R.id.btn_Later);
        btnLater.setVisibility(View.GONE);
        view.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btnReturnToDeal = view.findViewById(R.id.btn_to_deal_with);
        btnReturnToDeal.setText("我知道了");
        btnReturnToDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 对方申请有收到帮找
     */
    private void helpSearchRequestReceived(int type) {
        // Two-button dialog: 稍后处理 dismisses it. The other button opens the job seeker list for
        // type 0 or the bole list for type 1, then dismisses; any other type only dismisses.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(view);


        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText("已收到帮找请求");

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");


        Button btnLater = view.findViewById(R.id.btn_Later);
        btnLater.setText("稍后处理");
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnReturnToDeal = view.findViewById(R.id.btn_to_deal_with);
        btnReturnToDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    //求职者
                    goToActivity(ManHelpListActivity.class);
                } else if (type == 1) {
                    //伯乐
                    goToActivity(BoleHelpListActivity.class);
                }
                dialog.dismiss();
            }
        });


        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 发送基础信息  伯乐帮找人才详情
     */
    private void sendBasicInformationOfPositionDetails() {
        // Fetches position details for jobWanfedId and, on state 0, sends them to the peer as a
        // custom message of type 6 with job type 1. Failures and other states send nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("查看职位详情", "" + jsonObject.toString());
        OkHttp3Utils.getInstance().doPostJson("职位详情基础信息", "https://api.example/wechart/recruitment/synthesize/position-view", jsonObject.toString(), new GsonObjectCallback<Boledetailsget>() {
            @Override
            public void onUi(Boledetailsget boledetailsget) {
                if (boledetailsget.getState() == 0) {
                    // The card's chat time is the moment of sending, formatted as year-month-day
                    // hour:minute:second in the device's default time zone. A new formatter is
                    // made on each call, so no formatter state is shared.
                    Date date = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Boledetailsget.DataBean data = boledetailsget.getData();


                    /**
                     * 新增消息列表 伯乐职位详情
                     */
                    CustomMessageData customMessageData = new CustomMessageData(6);
                    customMessageData.setChatTime(formatter.format(date));
                    customMessageData.setEducationJobName(data.getEducationJobName());
                    customMessageData.setEnterName(data.getEnterName());
                    customMessageData.setFullPayStartName(data.getFullPayStartName());
                    customMessageData.setFullPayEndName(data.getFullPayEndName());
                    customMessageData.setJobPosition(data.getJobPosition());
                    customMessageData.setWorkArdessName(data.getWorkArdessName());
                    customMessageData.setWorkJobLifeName(data.getWorkJobLifeName());
                    customMessageData.setJobWanfedId(data.getJobWanfedId());
                    // jobAttribute is concatenated with an empty string so that it is stored as
                    // text.
                    customMessageData.setJobAttribute(data.getJobAttribute() + "");


                    customMessageData.setJobType(1);
                    //参数为接收方的用户ID
                    customMessageData.setHumanId(oppositeIds);
                    // The bean is serialised to JSON and wrapped as a custom IM message, so the
                    // receiving side has to parse the same field names.
                    MessageInfo textInfo = MessageInfoUtil.buildCustomMessage(GsonUtil.parseBeanToJson(customMessageData));
                    mChatLayout.sendMessage(textInfo, false);
                    // A "recommend" string extra of any value, even an empty one, adds a follow-up
                    // text asking to apply.
                    if (!(getIntent().getStringExtra("recommend") == null)) {
                        mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage("你好，可以申请当前职位么？"), false);
                    }

                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }


    /**
     * 根据聊天页面跳转过来的类型判断 是劳务企业职位详情   或者  用户从列表搜索的职位详情
     */
    private void sendBasicInformationOfPositionDetails2() {


        // Entrance type 100 selects the labour-position endpoint, and every other type, including
        // 101 from the job-seeker branch, selects the second one. Worked example: a bole chat
        // entered with type 100 follows its card with the apply question, while a job-seeker chat
        // with type 101 follows it with the im_ls string.
        String url;
        if (mChatInfo.getEntranceType() == 100) {
            url = "https://api.example/recruitment/labor/position-view";
        } else {
            url = "https://api.example/recruitment/laborPosition/view-v2";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("职位详情基础信息", url, jsonObject.toString(), new GsonObjectCallback<LsBean>() {


            @Override
            public void onUi(LsBean lsBean) {


                if (lsBean.getState() == 0) {


                    /**
                     * 新增消息列表 劳务企业职位详情
                     */
                    Date date = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    LsBean.Data data = lsBean.getData();
                    //劳务企业职位详情
                    CustomMessageData customMessageData = new CustomMessageData(6);
                    customMessageData.setChatTime(formatter.format(date));
                    // LsBean names its fields differently, so each value is mapped onto the
                    // matching CustomMessageData setter, for example regionName to the work
                    // address and jobId to jobWanfedId. No jobAttribute is set on this card.
                    customMessageData.setEducationJobName(data.getEducationName());
                    customMessageData.setEnterName(data.getEnterName());
                    customMessageData.setFullPayStartName(data.getSalaryStartName());
                    customMessageData.setFullPayEndName(data.getSalaryEndName());
                    customMessageData.setJobPosition(data.getJobName());
                    customMessageData.setWorkArdessName(data.getRegionName());
                    customMessageData.setWorkJobLifeName(data.getWorkExpName());
                    customMessageData.setJobWanfedId(data.getJobId());

                    //2 劳务职位详情
                    customMessageData.setJobType(2);
                    //参数为接收方的用户ID
                    customMessageData.setHumanId(oppositeIds);
                    MessageInfo textInfo = MessageInfoUtil.buildCustomMessage(GsonUtil.parseBeanToJson(customMessageData));
                    mChatLayout.sendMessage(textInfo, false);

                    // Both branches send a follow-up text, so every successful card here is
                    // followed by one.
                    if (mChatInfo.getEntranceType() == 100) {
                        //如果 类型是100 ，则是求职者对劳务企业  求职者向劳务企业发送消息
                        mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage("你好，可以申请当前职位？"), false);
                    } else {
                        mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage(getResources().getString(R.string.im_ls)), false);
                    }


                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }


    /**
     * Layout resource that the base class uses for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

}
