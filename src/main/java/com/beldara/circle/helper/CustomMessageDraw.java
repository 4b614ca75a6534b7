/*
 * Renders chat messages that carry a custom IM element. It parses the element's bytes as JSON into
 * CustomMessageData and picks a layout from its version number. onDraw inflates one content view
 * for each recognised version, adds it to the parent message group and fills in its text. Whether
 * the local user sent the message decides between a plain confirmation and a card the user can act
 * on. Buttons on incoming cards post an EventBusRefreshUI event rather than acting directly. Job
 * cards start a detail activity chosen from the stored role and the job type.
 */
package com.beldara.circle.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.activity.homeModule.LsBoleActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.tuikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.beldara.circle.tuikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.beldara.circle.tuikit.modules.message.MessageInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;

import de.greenrobot.event.EventBus;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Overwritten by every version 6 draw, so these hold the values of the last job card drawn,
     * not of the card a user taps.
     */
    private  String boleAvatar;
    private  String boleName;
    private  String boleId;
    private  String humanId;
    /**
     * Used to read the stored role preference and to start the job detail activities from the
     * click listeners.
     */
    private Context mContext;


    public CustomMessageDraw(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, final MessageInfo info) {


        // Non-custom messages return before any view is added to parent.
        if (!(info.getElement() instanceof TIMCustomElem)) {
            return;
        }
        // The cast relies on element 0 of the underlying message being a custom element, since the
        // check above looked at info.getElement() instead.
        TIMCustomElem elem = (TIMCustomElem) info.getTIMMessage().getElement(0);
        CustomMessageData data = null;
        try {
            // Decodes the raw bytes with the platform default charset and maps the JSON onto
            // CustomMessageData; malformed JSON throws, is caught below, and leaves data null.
            data = new Gson().fromJson(new String(elem.getData()),
                    CustomMessageData.class);
        } catch (Exception e) {
            // The raw payload is logged so an unparseable message can be inspected; drawing then
            // stops at the null check.
            Log.e("聊天信息text", "invalid json: " + new String(elem.getData()));
        }

        if (data != null) {
            Log.e("聊天信息text", data.toString());
        }
        // 无法解析的消息不绘制
        if (data == null) {
            return;
        }
        // 发送微信号
        if (data.getVersion() == 1) {
            // Every branch below follows the same order: inflate the layout, attach it with
            // addMessageContentView, then find and fill its children. A version outside 1 to 6
            // adds nothing.
            if (info.isSelf()) {
                View view = UIUtils.getView(R.layout.custom_normal_layout);
                parent.addMessageContentView(view);
                TextView tv_text_context = view.findViewById(R.id.tv_text_context);
                // Own messages get only the text and no button, so the sender cannot answer their
                // own request.
                tv_text_context.setText("你好，方便交换一下微信吗？期待与您进一步沟通~");
            } else {
                View view = UIUtils.getView(R.layout.custom_exchange_wechat_number_layout);
                parent.addMessageContentView(view);

                TextView tv_text_context = view.findViewById(R.id.tv_text_context);
                tv_text_context.setText("你好，方便交换一下微信吗？期待与您进一步沟通~");
                // Clicking posts an EventBusRefreshUI with the same text as the button label, so
                // any handler that matches on this string must change together with it.
                TextView btn = view.findViewById(R.id.tv_send_weChat_number);
                btn.setText("发送微信号");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().post(new EventBusRefreshUI("发送微信号", true));

                    }
                });

            }
        } else if (data.getVersion() == 2) {
            //发送手机号
            if (info.isSelf()) {  // 已成功索要手机号
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);
                TextView tv_text_context = view.findViewById(R.id.iv_text);
                tv_text_context.setText("已成功索要手机号");

            } else {//对方向您索要手机号
                // Reuses the WeChat exchange layout; only the prompt and button text differ, and
                // the posted text must stay in step with the label as in version 1.
                View view = UIUtils.getView(R.layout.custom_exchange_wechat_number_layout);
                parent.addMessageContentView(view);

                TextView tv_text_context = view.findViewById(R.id.tv_text_context);
                tv_text_context.setText("你好，方便发一下手机号吗？期待与您进一步沟通~");

                TextView btn = view.findViewById(R.id.tv_send_weChat_number);
                btn.setText("发送手机号");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().post(new EventBusRefreshUI("发送手机号", true));

                    }
                });

            }
        } else if (data.getVersion() == 3) {
            //主动帮找
            if (info.isSelf()) {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);

                TextView tv_text_context = view.findViewById(R.id.iv_text);
                tv_text_context.setText("已成功发送帮找请求");
            } else {
                // Versions 3 and 5 draw the same layout and post the same event; only the prompt
                // text differs.
                View view = UIUtils.getView(R.layout.custom_asking_for_help_layout);
                parent.addMessageContentView(view);
                LinearLayout ll_item_asking_for_help = view.findViewById(R.id.ll_item_asking_for_help);
                TextView tv_text_context = view.findViewById(R.id.tv_text_context);
                tv_text_context.setText("对方向您发送了主动帮找,");

                // The whole row is clickable, not just a button.
                ll_item_asking_for_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusRefreshUI("去帮找记录页面", true));
                    }
                });
            }
        } else if (data.getVersion() == 4) { //视频面试
            // Both directions show the same text, so isSelf does not change how this message
            // looks.
            if (info.isSelf()) {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);
                TextView tv_text_context = view.findViewById(R.id.iv_text);
                tv_text_context.setText("视频面试结束");

            } else {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);
                TextView tv_text_context = view.findViewById(R.id.iv_text);
                tv_text_context.setText("视频面试结束");

            }
        } else if (data.getVersion() == 5) {
            //帮找请求
            if (info.isSelf()) {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);

                TextView tv_text_context = view.findViewById(R.id.iv_text);
                tv_text_context.setText("已成功发送帮找请求");
            } else {
                View view = UIUtils.getView(R.layout.custom_asking_for_help_layout);
                parent.addMessageContentView(view);
                LinearLayout ll_item_asking_for_help = view.findViewById(R.id.ll_item_asking_for_help);
                TextView tv_text_context = view.findViewById(R.id.tv_text_context);
                tv_text_context.setText("对方向您发送了帮找请求,");

                ll_item_asking_for_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusRefreshUI("去帮找记录页面", true));
                    }
                });
            }
        } else if (data.getVersion() ==  6) {
            //工作详情
            View view = UIUtils.getView(R.layout.custom_job_information_layout);
            parent.addMessageContentView(view);
            TextView tv_job_seeker_name = view.findViewById(R.id.tv_job_seeker_name);
            TextView tv_job_state = view.findViewById(R.id.tv_job_state);
            TextView tv_job_seeker_information = view.findViewById(R.id.tv_job_seeker_information);
            TextView tv_two = view.findViewById(R.id.tv_two);
            TextView tv_thrid = view.findViewById(R.id.tv_thrid);
            TextView tv_three = view.findViewById(R.id.tv_three);
            LinearLayout linearLayout = view.findViewById(R.id.ll_item);
            TextView tv_send_weChat_time = view.findViewById(R.id.tv_send_weChat_time);
            tv_job_seeker_name.setText(data.getJobPosition());

            // The salary range is shown only when both ends are present. StringUtils.isEmpty
            // treats null as empty, so a missing JSON field hides the view instead of showing
            // null. For example, a start of 5k and an end of 8k give 5k-8k.
            if (StringUtils.isEmpty(data.getFullPayStartName()) || StringUtils.isEmpty(data.getFullPayEndName())){
                tv_job_state.setVisibility(View.GONE);
            }else {
                tv_job_state.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
            }
            tv_job_seeker_information.setText(data.getEnterName());
            // Each optional tag below is hidden on its own when its field is null or empty, so the
            // card shows only the tags the payload carries.
            if (StringUtils.isEmpty(data.getWorkArdessName())){
                tv_two.setVisibility(View.GONE);
            }else {
                tv_two.setText(data.getWorkArdessName());
            }


            if (StringUtils.isEmpty(data.getWorkJobLifeName())){
                tv_thrid.setVisibility(View.GONE);
            }else {
                tv_thrid.setText(data.getWorkJobLifeName());
            }

            if (StringUtils.isEmpty(data.getEducationJobName())){
                tv_three.setVisibility(View.GONE);
            }else {
                tv_three.setText(data.getEducationJobName());
            }

            if (info.isSelf()) {
                // The suffix says who started the conversation, and it is chosen by isSelf, not by
                // any field in the payload.
                tv_send_weChat_time.setText(data.getChatTime()+"由你发起沟通");
            } else {
                tv_send_weChat_time.setText(data.getChatTime()+"由对方发起沟通");
            }

            // Captured as effectively final locals so each card's listener keeps its own message's
            // job id and type, unlike the shared fields below.
            String jobWanfedId = data.getJobWanfedId();
            int jobType = data.getJobType();
            boleAvatar = data.getBoleAvatar();
            boleName = data.getBoleName();
            boleId = data.getBoleId();
            humanId = data.getHumanId();

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The role is read when the card is tapped, not when it is drawn. A missing
                    // preference gives -1, which takes the else branches.
                    int role = PreferenceUtils.getInt(mContext, "role", -1);

                    // Job types other than 2 open a details screen. Type 2 opens the Ls activities
                    // with enterType 10. Within each, role 1 picks one screen and every other
                    // role, including -1, picks the other.
                    if (jobType != 2) {

                        if (role == 1) {

                            Intent intent = new Intent(mContext, BoleQiuJobDetailsActivity.class);
                            intent.putExtra("jobWanfedId", jobWanfedId);
                            // mID carries the role value again, read a second time from
                            // preferences.
                            intent.putExtra("mID", PreferenceUtils.getInt(mContext, "role", -1));
                            Log.e("加载数据", PreferenceUtils.getInt(mContext, "role", -1) + "");
                            // chitchat comes from a static field on the application class and is
                            // forwarded only on the role 1 details path.
                            intent.putExtra("chitchat", BoleCircleApp.chitchat);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, BoleJobDetailsActivity.class);
                            intent.putExtra("jobWanfedId", jobWanfedId);
                            intent.putExtra("mID", PreferenceUtils.getInt(mContext, "role", -1));
                            mContext.startActivity(intent);
                        }

                    } else {

                        if (role == 1) {
                            mContext.startActivity(new Intent(mContext, LsActivity.class).putExtra("enterType", 10).putExtra("jobWanfedId", jobWanfedId));
                        } else {
                            mContext.startActivity(new Intent(mContext, LsBoleActivity.class).putExtra("enterType", 10).putExtra("jobWanfedId", jobWanfedId));
                        }

                    }

                }
            });

        }
    }





    /**
     * True only when the stored role is exactly 0; an unset role reads as -1 and returns false.
     */
    public boolean isBole(){
        return PreferenceUtils.getInt(mContext,"role",-1)==0;
    }
}
