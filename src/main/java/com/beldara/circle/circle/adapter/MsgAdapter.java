/*
 * Binds each message record into a paging list row whose text, avatar strip and tap target depend
 * on the record's numeric type string. Types 5, 6, 8 and 9 are replies and show the reply text
 * with a "replied to your comment" label. Types 1 to 4 are likes and show a summary line, up to
 * three liker avatars and an optional "+N" badge. Type 0 is a follow. Reply and like rows open the
 * content details screen with the notice id, and follow rows open the fans screen. LoadMoreModule
 * lets the owning screen attach paged loading to this adapter.
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.myselfModule.FansActivity;
import com.beldara.circle.circle.bean.MsgBean;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MsgAdapter extends BaseQuickAdapter<MsgBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public MsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MsgBean.DataBean.RecordsBean recordsBean) {
        helper.setText(R.id.tv_name, recordsBean.getHumanName())
                .setText(R.id.tv_time, recordsBean.getCreateTime());
        CircleImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_pl = helper.getView(R.id.tv_pl);
        LinearLayout ll_headImages = helper.getView(R.id.ll_headImages);
        CircleImageView iv_one = helper.getView(R.id.iv_one);
        CircleImageView iv_two = helper.getView(R.id.iv_two);
        CircleImageView iv_three = helper.getView(R.id.iv_three);
        TextView tv_four = helper.getView(R.id.tv_four);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        // The sender's avatar is loaded for every type, with the default avatar shown while it
        // loads. The branches below parse getType() with Integer.valueOf at each comparison, so
        // the type must be a decimal integer string or a NumberFormatException is thrown.
        Glide.with(getContext()).load(recordsBean.getHumanAvatar()).
                placeholder(R.mipmap.morentouxiang1).into(iv_head);
        //评论
        if (Integer.valueOf(recordsBean.getType())==5||Integer.valueOf(recordsBean.getType())==6||
                Integer.valueOf(recordsBean.getType())==8||Integer.valueOf(recordsBean.getType())==9){
            // The content goes through StyleTexViewtUtils.getTextCode before display. The avatar
            // strip is hidden and the label shown explicitly because a reused row may last have
            // been bound as a like or follow row.
            tv_content.setText(StyleTexViewtUtils.getTextCode(recordsBean.getContent()));
            tv_pl.setText("回复了你的评论");
            ll_headImages.setVisibility(View.GONE);
            tv_pl.setVisibility(View.VISIBLE);
            // The details screen receives the notice id under the extra key "bean".
            // getMessageNotice() must be non-null when the row is tapped.
            rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入详情页
                    getContext().startActivity(new Intent(getContext(), ContentDetailsActivity.class)
                            .putExtra("bean",recordsBean.getMessageNotice().getId()));
                }
            });
        }else if (Integer.valueOf(recordsBean.getType())==1||Integer.valueOf(recordsBean.getType())==2||
                Integer.valueOf(recordsBean.getType())==3||Integer.valueOf(recordsBean.getType())==4){
            //赞
            tv_pl.setVisibility(View.GONE);

            // A present, positive otherCount drives both the summary and the badge. For example,
            // "7" gives "等7人赞了你的评论" and a "+7" badge. parseInt needs a numeric string here.
            if (recordsBean.getOtherCount()!=null&&Integer.parseInt(recordsBean.getOtherCount())>0){
                ll_headImages.setVisibility(View.VISIBLE);
                tv_four.setVisibility(View.VISIBLE);
                tv_content.setText("等"+recordsBean.getOtherCount()+"人赞了你的评论");
                tv_four.setText("+"+recordsBean.getOtherCount());
            }else{
                // Without an extra count, the summary counts imgList entries instead. Two avatars
                // give "等2人赞了你的评论". An empty or null list hides the strip and shows the plain
                // "liked your comment" text.
                tv_four.setVisibility(View.GONE);
                if (recordsBean.getImgList() != null && recordsBean.getImgList().size() > 0) {
                    //横向头像
                    ll_headImages.setVisibility(View.VISIBLE);
                    tv_content.setText("等" + recordsBean.getImgList().size() + "人赞了你的评论");
                } else {
                    ll_headImages.setVisibility(View.GONE);
                    tv_content.setText("赞了你的评论");
                }

            }

            //头像列表
            if (recordsBean.getImgList()!=null&&recordsBean.getImgList().size()>0){
                // The number of avatars shown is the list size capped at three. Size 1 shows one
                // image and size 2 shows two. Any larger size fills all three slots from the first
                // three entries, and further entries are not shown.
                switch (recordsBean.getImgList().size()){
                    case 1:
                        iv_one.setVisibility(View.VISIBLE);
                        iv_two.setVisibility(View.GONE);
                        iv_three.setVisibility(View.GONE);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(0))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_one);
                        break;
                    case 2:
                        iv_one.setVisibility(View.VISIBLE);
                        iv_two.setVisibility(View.VISIBLE);
                        iv_three.setVisibility(View.GONE);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(0))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_one);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(1))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_two);
                        break;
                    default:
                        iv_one.setVisibility(View.VISIBLE);
                        iv_two.setVisibility(View.VISIBLE);
                        iv_three.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(0))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_one);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(1))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_two);
                        Glide.with(getContext()).load(recordsBean.getImgList().get(2))
                                .placeholder(R.mipmap.morentouxiang1).into(iv_three);
                        break;
                }
            }
            // Like rows open the same details screen as replies, with the same id extra.
            rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入详情页
                    getContext().startActivity(new Intent(getContext(), ContentDetailsActivity.class)
                            .putExtra("bean",recordsBean.getMessageNotice().getId()));
                }
            });
        }else if (Integer.valueOf(recordsBean.getType())==0){
            //关注
            tv_content.setText("关注了你");
            // A follow hides both the avatar strip and the reply label, and the tap opens the fans
            // screen without extras. A type matched by no branch, such as 7, gets only the name,
            // time and avatar set above.
            ll_headImages.setVisibility(View.GONE);
            tv_pl.setVisibility(View.GONE);
            rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入粉丝界面
                    getContext().startActivity(new Intent(getContext(), FansActivity.class));
                }
            });
        }

    }
}
