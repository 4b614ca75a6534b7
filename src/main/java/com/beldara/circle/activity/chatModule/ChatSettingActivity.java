/*
 * Runs the single-chat settings screen. It reads the two user ids and the conversation type from
 * the launching intent, then fetches the other user's info from the server. For type 10 it shows a
 * pin-to-top switch backed by data left in WeakDataHolderManager. It presets the blacklist switch
 * from the IM SDK's blacklist and wires both switches to SDK calls. initViewAndData must read the
 * bundle before initListener runs, because the listeners use mType and oppositeId.
 */
package com.beldara.circle.activity.chatModule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.bean.responseBean.UserInformationRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.beldara.circle.tuikit.utils.ToastUtil;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.utils.WeakDataHolderManager;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//单聊聊天信息
public class ChatSettingActivity extends BaseActivity {
    /**
     * Filled by ChatSettingActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.sv_is_top)
    SwitchView svIsTop;
    @BindView(R.id.sv_blacklist)
    SwitchView svBlacklist;
    @BindView(R.id.ll_top)
    LinearLayout linearLayoutTop;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    /**
     * Conversation type from the bundle; it stays 0 when no bundle is passed, which hides the top
     * switch.
     */
    private int mType;
    private String oppositeId; //对立用户id号
    private String mySelfId;  //我的id号
    /**
     * Conversation index read from WeakDataHolderManager, passed back unchanged with
     * conversationInfo to setConversationTop.
     */
    private int position;
    private ConversationInfo conversationInfo;
    /**
     * The part of oppositeId before its first underscore; it is used for the server lookup and as
     * the complained-about id in a report.
     */
    private String oppositeHumanId;

    @Override
    protected void initViewAndData() {
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.white));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("聊天设置");

        // Without a "data" bundle no server lookup happens, and initListener still runs with a
        // null oppositeId.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mType = bundle.getInt("mType");
            mySelfId = bundle.getString("mySelfId"); //自己id
            oppositeId = bundle.getString("oppositeId"); //对立id
            // oppositeId must contain an underscore; for example "123_x" gives "123", while a
            // value with no underscore makes indexOf return -1 and substring throw.
            oppositeHumanId = oppositeId.substring(0, oppositeId.indexOf("_"));
            userInfo(mySelfId, oppositeHumanId);
        }
        initListener();
    }


    @OnClick({R.id.iv_back, R.id.ll_report, R.id.ll_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            //举报
            case R.id.ll_report:
                // The report screen opens only when isFastClick() returns true; it receives the
                // other user's human id, our own id and the report code 4.
                if (isFastClick()) {
                    Intent intent = new Intent(this, ReportPageActivity.class);
                    intent.putExtra("complaintHumanId", oppositeHumanId);
                    intent.putExtra("humanId", mySelfId);
                    intent.putExtra("report", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ll_information:
                break;
        }
    }

    private void initListener() {
        if (mType == 10) {   //仅此类型显示置顶开关
            linearLayoutTop.setVisibility(View.VISIBLE);
            // For type 10 an Integer must be stored under "position"; casting a missing value to
            // int throws when unboxing null.
            position = (int) WeakDataHolderManager.getInstance().getData("position");
            conversationInfo = (ConversationInfo) WeakDataHolderManager.getInstance().getData("conversationInfo");

            // A null or empty conversationInfo leaves the switch in its default state.
            if (ObjectUtils.isNotEmpty(conversationInfo)) {
                if (conversationInfo.isTop()) {
                    svIsTop.setOpened(true);
                }
            }
            //是否置顶开关
            svIsTop.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                // Both directions make the same setConversationTop call with the same arguments;
                // the switch state and toast are set right away, whatever the call's outcome.
                @Override
                public void toggleToOn(SwitchView view) {
                    svIsTop.setOpened(true);
                    ConversationManagerKit.getInstance().setConversationTop(position, conversationInfo);
                    ToastOnUi.bottomToast("置顶成功");
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    svIsTop.setOpened(false);
                    ConversationManagerKit.getInstance().setConversationTop(position, conversationInfo);
                    ToastOnUi.bottomToast("取消置顶成功");
                }
            });
        } else {
            linearLayoutTop.setVisibility(View.GONE);
        }


        //黑名单列表
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                // An SDK error is shown with its code and description, and the switch is left
                // unchanged.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriendResults) {
                for (TIMFriend timFriend : timFriendResults) {
                    if (StringUtils.equals(timFriend.getIdentifier(), oppositeId)) {
                        svBlacklist.setOpened(true);
                    }
                }
            }
        });

        //加入黑名单开关
        svBlacklist.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is set opened only after the SDK confirms. onError leaves it
                // untouched and shows the error.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(oppositeId);
                TIMFriendshipManager.getInstance().addBlackList(arrayList, new TIMValueCallBack<List<TIMFriendResult>>() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.toastShortMessage("Error code = " + i + ", desc = " + s);
                    }

                    @Override
                    public void onSuccess(List<TIMFriendResult> timFriendResults) {
                        svBlacklist.setOpened(true);
                        ToastOnUi.bottomToast("加入黑名单");
                    }
                });
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // This mirrors toggleToOn: the switch is set closed only in onSuccess, so a failed
                // removal leaves it unchanged.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(oppositeId);
                TIMFriendshipManager.getInstance().deleteBlackList(arrayList, new TIMValueCallBack<List<TIMFriendResult>>() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.toastShortMessage("Error code = " + i + ", desc = " + s);
                    }

                    @Override
                    public void onSuccess(List<TIMFriendResult> timFriendResults) {
                        Log.d("qqq", timFriendResults.toString());
                        svBlacklist.setOpened(false);
                        ToastOnUi.bottomToast("取消加入黑名单");
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_setting;
    }

    //获取对立用户数据
    private void userInfo(String mySelfId, String oppositeHumanId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", mySelfId);
            jsonObject.put("receiver", oppositeHumanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("获取对立用户数据", "https://test.example/im/userinfo", jsonObject.toString(), new GsonObjectCallback<UserInformationRes>() {
            @Override
            public void onUi(UserInformationRes userInformationRes) {
                // State 0 means success; types 0 and 1 hide the information row, and any other
                // type leaves it as the layout set it.
                if (userInformationRes.getState() == 0) {
                    int type = userInformationRes.getData().getType();
                    if (type == 0) {
                        llInformation.setVisibility(View.GONE);
                    } else if (type == 1) {
                        llInformation.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero state is passed with the server message to Error.
                    Error(userInformationRes.getState(), userInformationRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
}
