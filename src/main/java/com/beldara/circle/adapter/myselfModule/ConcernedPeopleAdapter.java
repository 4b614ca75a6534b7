/*
 * Shows followed people as RecyclerView rows and reports row taps and follow-button taps to a
 * listener. Each bind fills the avatar and name, chooses which subtitle views to show from the
 * record's type, and styles the follow button from its follow type. The listener decides what a
 * tap does, given the position and the current follow type. The adapter reads the caller's list
 * directly, at bind time and again at tap time.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.FollowListRes;
import com.beldara.circle.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ConcernedPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FollowListRes.DataBean.RecordsBean> data;
    private OnClickListener onClickListener;
    /**
     * Shared by all avatars: circular crop, with the default head image as placeholder.
     */
    private RequestOptions sharedOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);

    public ConcernedPeopleAdapter(Context mContext, List<FollowListRes.DataBean.RecordsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root keeps the RecyclerView's
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_three_vertical,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The record is fetched before the holder check, so the position must be inside the list
        // even if that check fails.
        final FollowListRes.DataBean.RecordsBean bean = data.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The avatar is passed to Glide without an empty check; the shared options supply the
            // crop and the placeholder.
            Glide.with(mContext).load(bean.getHumanAvatar()).apply(sharedOptions).into(myViewHolder.boleAvatar);

            if (StringUtils.isNotEmpty(bean.getHumanName())) {
                myViewHolder.boleName.setText(bean.getHumanName());
            } else {
                myViewHolder.boleName.setText("");
            }

            // Type 0 shows a position line, the divider only when that position is present, and
            // the recommend count. Any other type shows only the position name and hides the
            // divider and the count. Every path sets the visibility of all three views, so a
            // recycled row never keeps another record's layout.
            if (bean.getType() == 0) {
                if (StringUtils.isNotEmpty(bean.getBolePosition())) {
                    myViewHolder.recommendNumber.setText(bean.getBolePosition());
                    myViewHolder.ivLine.setVisibility(View.VISIBLE);
                    myViewHolder.recommendNumber.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.recommendNumber.setVisibility(View.GONE);
                    myViewHolder.ivLine.setVisibility(View.GONE);
                }

                myViewHolder.followNumber.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(bean.getRecommendNumber())) {
                    // Example: recommendNumber "12" shows "推荐人数12".
                    myViewHolder.followNumber.setText("推荐人数"+bean.getRecommendNumber());
                } else {
                    myViewHolder.followNumber.setText("");
                }
            } else {
                if (StringUtils.isNotEmpty(bean.getPositionName())) {
                    myViewHolder.recommendNumber.setText(bean.getPositionName());
                    myViewHolder.recommendNumber.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.recommendNumber.setVisibility(View.GONE);
                }
                myViewHolder.ivLine.setVisibility(View.GONE);
                myViewHolder.followNumber.setVisibility(View.GONE);
            }

            // Only the values 0, 1 and 2 restyle the button; 1 and 2 share the gray style and
            // differ only in text.
            if (bean.getFollowType() == 0) {
                //未关注
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                myViewHolder.look.setText("+ 关注");
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.mainColor));
            } else if (bean.getFollowType() == 1) {
                //已关注
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                myViewHolder.look.setText("已关注");
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
            } else if (bean.getFollowType() == 2) {
                //互相关注
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                myViewHolder.look.setText(("互相关注"));
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
            }


            // Taps are ignored until a listener is set; position is the one captured at this bind.
            myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickItem(position);
                    }
                }
            });
            myViewHolder.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The follow type is read from the list at tap time, so any change made to
                        // that record after binding is passed on.
                        onClickListener.onClickAreYouConcernedBtn(position,data.get(position).getFollowType());
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.boleAvatar)
        ImageView boleAvatar;

        @BindView(R.id.boleName)
        TextView boleName;

        @BindView(R.id.recommendNumber)
        TextView recommendNumber;

        @BindView(R.id.followNumber)
        TextView followNumber;

        @BindView(R.id.look)
        Button look;

        @BindView(R.id.iv_line)
        ImageView ivLine;

        @BindView(R.id.layout)
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row taps; onClickAreYouConcernedBtn also receives the record's follow type as
     * it was at tap time.
     */
    public interface OnClickListener{
        void onClickAreYouConcernedBtn(int position,int followType);
        void onClickItem(int position);
    }
}
