/*
 * Picks one of three row layouts by each item's type and fills it from the wrapped message record.
 * convert chooses the content line by type, then sets the name, time and avatar. Tapping the
 * avatar opens the sender's page using the record's humanId. Load-more support comes from the
 * LoadMoreModule interface.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.circle.bean.CircleMsgBean;
import com.beldara.circle.circle.bean.CircleMsgMultiItem;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 圈子消息列表：关注、评论、赞三种行。评论行带“回复”（tv_reply，由页面注册为子控件点击），
 * 点头像打开对方主页。
 */
public class CircleMsgAdapter extends BaseMultiItemQuickAdapter<CircleMsgMultiItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Kept for Glide and for starting the profile page from rows.
     */
    private Context mContext;

    public CircleMsgAdapter(Context context) {
        this.mContext = context;
        // Each type constant is tied to its layout here, and every layout must contain the ids
        // that convert sets.
        addItemType(CircleMsgMultiItem.TYPE_ATTENTION, R.layout.item_circle_msg_attention);
        addItemType(CircleMsgMultiItem.TYPE_PL, R.layout.item_circle_msg_comment);
        addItemType(CircleMsgMultiItem.TYPE_ZAN, R.layout.item_circle_msg_zan);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CircleMsgMultiItem item) {
        final CircleMsgBean.DataBean.RecordsBean recordsBean = item.getRecordsBean();
        String content;
        // Follow and like rows show fixed text. Any other type, comments included, shows the
        // record's own content after getTextCode.
        switch (item.getItemType()) {
            case CircleMsgMultiItem.TYPE_ATTENTION:
                content = "关注了你";
                break;
            case CircleMsgMultiItem.TYPE_ZAN:
                content = "赞了你的内容";
                break;
            default:
                content = StyleTexViewtUtils.getTextCode(recordsBean.getContent());
                break;
        }
        helper.setText(R.id.tv_name, recordsBean.getHumanName())
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_time, TimeUtils.getTimeFormatText(recordsBean.getCreateTime()));
        CircleImageView avatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(avatar);
        // Set on each bind so a recycled row opens the sender of the record it holds now.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MatchResultActivity.class)
                        .putExtra("humanId", recordsBean.getHumanId()));
            }
        });
    }
}
