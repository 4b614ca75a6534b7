/*
 * Binds each record of a paged, load-more list to a row showing the name, a count, an avatar and
 * up to three position tags. The record's humanId drives all three click targets. The "look"
 * button opens a one-to-one chat whose id is built from humanId. The avatar and the whole row both
 * open MatchResultActivity with humanId as the extra.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.bean.responseBean.MyExBole;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.TIMConversationType;

import org.jetbrains.annotations.NotNull;

public class MyExBoleAdapter extends BaseQuickAdapter<MyExBole.Data.Records, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used to start every screen opened from a row; the avatar image is loaded with the base
     * adapter's getContext() instead.
     */
    private Context context;

    public MyExBoleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyExBole.Data.Records recordsBean) {
        // The count is joined to "" so the text overload of setText is used; passing the bare int
        // would be read as a string resource id.
        helper.setText(R.id.bole_name, recordsBean.getBoleName()).setText(R.id.rcNum, recordsBean.getCount() + "");
        TextView lookBtn = helper.getView(R.id.look);
        lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                // The conversation id is the humanId with "_bole" appended, so humanId 57 gives
                // "57_bole".
                chatInfo.setId(recordsBean.getHumanId() + "_bole");
                chatInfo.setChatName(recordsBean.getBoleName());
                intent.putExtra("chatInfo", chatInfo);
                // Lets the start work even when the context given to the constructor is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        CircleImageView imageView = helper.getView(R.id.boleAvatar);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", recordsBean.getHumanId()));
            }
        });
        TextView t1 = helper.getView(R.id.t1);
        TextView t2 = helper.getView(R.id.t2);
        TextView t3 = helper.getView(R.id.t3);
        // The placeholder shows until the image loads, and stays if the avatar value yields
        // nothing.
        Glide.with(getContext()).load(recordsBean.getBoleAvatar()).placeholder(R.mipmap.morentouxiang1).into(imageView);
        // Each tag is either hidden with GONE, taking no space, or shown and filled. Both branches
        // set visibility because rows are reused, so a tag hidden for an earlier record must be
        // shown again.
        if (StringUtils.isEmpty(recordsBean.getPositionOne())) {
            t1.setVisibility(View.GONE);
        } else {
            t1.setVisibility(View.VISIBLE);
            t1.setText(recordsBean.getPositionOne());
        }
        if (StringUtils.isEmpty(recordsBean.getPositionTwo())) {
            t2.setVisibility(View.GONE);
        } else {
            t2.setVisibility(View.VISIBLE);
            t2.setText(recordsBean.getPositionTwo());
        }
        if (StringUtils.isEmpty(recordsBean.getPositionThree())) {
            t3.setVisibility(View.GONE);
        } else {
            t3.setVisibility(View.VISIBLE);
            t3.setText(recordsBean.getPositionThree());
        }

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target and extra as the avatar click, so tapping anywhere on the row acts
                // like tapping the avatar.
                Intent intent = new Intent(getContext(), MatchResultActivity.class);
                intent.putExtra("humanId", recordsBean.getHumanId());
                context.startActivity(intent);
            }
        });
    }
}
