package com.beldara.circle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.activity.msgModule.MsgActivity;
import com.beldara.circle.activity.msgModule.SysMsgActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.bean.responseBean.MsgCountRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.helper.ConversationLayoutHelper;
import com.beldara.circle.network.AppNetConfig_hy;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.beldara.circle.tuikit.modules.conversation.ConversationListLayout;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.WeakDataHolderManager;
import com.beldara.circle.view.CircleImageView;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息：四个入口（消息通知、帮找、推荐/求职进展、系统通知）带未读角标，人脉入口，下面是 IM 会话列表。
 */
public class ModuleThreeFragment extends BaseFragment {

    @BindView(R.id.seach)
    ImageView seach;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.ll_module_one)
    LinearLayout llModuleOne;
    @BindView(R.id.ll_module_two)
    LinearLayout llModuleTwo;
    @BindView(R.id.iv_module_three)
    ImageView ivModuleThree;
    @BindView(R.id.tv_module_three)
    TextView tvModuleThree;
    @BindView(R.id.ll_module_three)
    LinearLayout llModuleThree;
    @BindView(R.id.renmai)
    LinearLayout renmai;
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.count)
    CircleImageView count;
    @BindView(R.id.findCount)
    CircleImageView findCount;
    @BindView(R.id.recomCount)
    CircleImageView recomCount;
    @BindView(R.id.sysCount)
    CircleImageView sysCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_module_three;
    }

    @Override
    protected void initViewAndData() {
        //1是求职者，0是伯乐
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            tvModuleThree.setText("求职进展");
        } else {
            tvModuleThree.setText("推荐进展");
        }
        conversationLayout.initDefault();
        ConversationLayoutHelper.customizeConversation(conversationLayout);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(position, messageInfo);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMsgCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            getMsgCount();
        }
    }

    @OnClick({R.id.seach, R.id.add, R.id.ll_module_one, R.id.ll_module_two, R.id.iv_module_three, R.id.renmai, R.id.ll_module_four})
    public void onViewClicked(View view) {
        if (!isFastClick()) {
            return;
        }
        boolean seeker = PreferenceUtils.getInt(context, "role", 1) == 1;
        switch (view.getId()) {
            case R.id.seach://搜索
                goToActivity(SearchedActivity.class);
                break;
            case R.id.add://发布
                ((BaseActivity) getActivity()).showUpDialog();
                break;
            case R.id.ll_module_one://消息通知
                goToActivity(MsgActivity.class);
                break;
            case R.id.ll_module_two://帮找
                if (seeker) {
                    goToActivity(ManHelpListActivity.class);
                } else {
                    goToActivity(BoleHelpListActivity.class);
                }
                break;
            case R.id.iv_module_three://求职进展 / 推荐进展
                if (seeker) {
                    goToActivity(MianshiMsgActivity.class);
                } else {
                    goToActivity(MyRecommendationActivity.class);
                }
                break;
            case R.id.ll_module_four://系统通知
                goToActivity(SysMsgActivity.class);
                break;
            case R.id.renmai://人脉
                goToActivity(ConnectionsActivity.class);
                break;
        }
    }

    /**
     * 打开聊天界面：从会话进入的聊天（入口类型 10）在聊天设置里可以置顶，设置页从 WeakDataHolderManager 取会话和位置
     */
    private void startChatActivity(int position, ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        chatInfo.setEntranceType(10);
        WeakDataHolderManager.getInstance().saveData("position", position);
        WeakDataHolderManager.getInstance().saveData("conversationInfo", info);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
    }

    /**
     * 未读消息数：求职者查 unread-number-personal，伯乐查 unread-number-bole
     */
    private void getMsgCount() {
        if (!CheckWork()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = PreferenceUtils.getInt(context, "role", 1) == 1 ? AppNetConfig_hy.messageNoticepersonal : AppNetConfig_hy.messageNoticebole;
        OkHttp3Utils.getInstance().doPostJson("未读消息数", url, jsonObject.toString(), new GsonObjectCallback<MsgCountRes>() {
            @Override
            public void onUi(MsgCountRes result) {
                if (count == null || result == null) {
                    return;
                }
                if (result.getState() == 0 && result.getData() != null) {
                    showCount(count, result.getData().getCount());
                    showCount(findCount, result.getData().getFindCount());
                    showCount(recomCount, result.getData().getRecomCount());
                    showCount(sysCount, result.getData().getAdviceCount());
                } else if (result.getState() != 0) {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    private void showCount(CircleImageView badge, int num) {
        badge.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
