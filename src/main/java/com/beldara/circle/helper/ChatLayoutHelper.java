/*
 * Customizes the chat screen: customizeChatLayout gives the message layout a CustomMessageDraw
 * built from the passed context, and CustomInputFragment supplies an input panel listing the
 * user's saved quick phrases. Creating the panel's view stores its list in a static field, then
 * fetches the phrases by JSON POST and fills that list when the reply arrives. Tapping a phrase
 * posts an EventBusRefreshUI event flagged "send_message" with the phrase text on the default
 * EventBus for subscribers to handle, and a settings row opens SetUpFavoritesActivity.
 */
package com.beldara.circle.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.SetUpFavoritesActivity;
import com.beldara.circle.adapter.myselfModule.QuickReplyAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.QuickReplyRes;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.BaseInputFragment;
import com.beldara.circle.tuikit.modules.chat.layout.message.MessageLayout;
import com.beldara.circle.utils.PreferenceUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类是对
 * 1、消息显示的定制
 * 2、常用语输入面板
 */

public class ChatLayoutHelper {

    /**
     * Shared by every panel instance: holds the list of the panel created last, and is null before
     * any panel exists and after onDestroyView.
     */
    private static RecyclerView mRecyclerView; //常用语列表

    /**
     * The settings click in CustomInputFragment starts its activity from the clicked view's
     * context.
     */
    public static void customizeChatLayout(Context context, ChatLayout layout) {
        // 获取消息布局
        MessageLayout messageLayout = layout.getMessageLayout();

        //自定义消息绘制
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(context));
    }




    public static class CustomInputFragment extends BaseInputFragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);

            // Stored statically for quickReply and cleared in onDestroyView. The most recently
            // created panel replaces any earlier list.
            mRecyclerView = rootView.findViewById(R.id.mRecyclerView);

            LinearLayout ll_setting = rootView.findViewById(R.id.ll_setting);
            ll_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SetUpFavoritesActivity.class);
                    v.getContext().startActivity(intent);
                }
            });


            // Must run after mRecyclerView is assigned above, because quickReply reads the field
            // once when it starts.
            quickReply(); //查询常用语列表

            return rootView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mRecyclerView = null;
        }


        // 查询常用语列表
        private void quickReply() {
            // The local copy keeps the callback bound to this panel's list even if a later panel
            // overwrites the static field or onDestroyView clears it.
            final RecyclerView recyclerView = mRecyclerView;
            JSONObject jsonObject = new JSONObject();
            try {
                // Uses the application context, so this request does not depend on
                // customizeChatLayout having run.
                jsonObject.put("humanId", PreferenceUtils.getString(BoleCircleApp.mContext, "humanid",""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("常用语列表", "https://api.service.example/phrase-book/list", jsonObject.toString(), new GsonObjectCallback<QuickReplyRes>() {
                @Override
                public void onUi(QuickReplyRes t) {
                    // Only state 0 fills the list; any other state, like a failed request, leaves
                    // it with no layout manager or adapter.
                    if (t.getState() == 0){
                        List<QuickReplyRes.DataBean> data = t.getData();
                        recyclerView.setLayoutManager(new LinearLayoutManager(BoleCircleApp.mContext));
                        // A new adapter is built for each reply, and the click handler reads the
                        // phrase from the same data list by the tapped position.
                        QuickReplyAdapter quickReplyAdapter = new QuickReplyAdapter(BoleCircleApp.mContext, data,new QuickReplyAdapter.OnClickListener(){
                            @Override
                            public void onClickItem(int position) {
                                // The event carries the "send_message" flag, true, and the tapped
                                // phrase's content as its text.
                                EventBus.getDefault().post(new EventBusRefreshUI("send_message",true,
                                        data.get(position).getContent()));
                            }
                        });
                        recyclerView.setAdapter(quickReplyAdapter);

                    }
                }
                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

        }

    }


}
