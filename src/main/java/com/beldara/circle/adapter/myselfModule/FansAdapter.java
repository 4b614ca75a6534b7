/*
 * Shows fan or follow records in a RecyclerView, one item_three_vertical row per record. Each row
 * shows avatar, name, a subtitle, an optional count and a follow button. onCreateViewHolder
 * inflates the row and the holder's constructor binds its views. onBindViewHolder then fills them
 * from the record at that position and wires two click handlers. Both handlers report to the
 * listener the host sets through setOnClickListener. The list passed to the constructor is kept as
 * given, so changes to it show only after the adapter is notified.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.text.TextUtils;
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
import com.beldara.circle.bean.responseBean.FistFansRes;
import com.beldara.circle.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FistFansRes.DataBean.RecordsBean> data;
    private Context mContext;
    /**
     * One RequestOptions object is reused for every row: avatars are cropped to a circle and show
     * the default avatar image while loading.
     */
    private RequestOptions sharedOptions =  new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);
    public FansAdapter(Context mContext, List<FistFansRes.DataBean.RecordsBean> data) {
        this.mContext=mContext;
        this.data=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_three_vertical,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The record is read before the holder type check, so position must index into data;
        // getItemCount keeps it in range for a non-null list.
        final FistFansRes.DataBean.RecordsBean bean=data.get(position);
        if (holder instanceof  MyViewHolder){
            MyViewHolder myViewHolder= (MyViewHolder) holder;
            Glide.with(mContext).load(bean.getHumanAvatar()).apply(sharedOptions).into(myViewHolder.boleAvatar);
            // An empty name writes an empty string instead of leaving the view alone, because a
            // recycled holder would otherwise keep the previous record's name.
            if (!TextUtils.isEmpty(bean.getHumanName())){
                myViewHolder.boleName.setText(bean.getHumanName());
            }else{
                myViewHolder.boleName.setText("");
            }
            // Type 0 shows the bole position with its divider line and the count view. Any other
            // type shows only the position name, and always hides both the divider and the count
            // view. A type-0 record with an empty bole position hides the subtitle and the line
            // but still shows the count view.
            if(bean.getType()==0){
                if (StringUtils.isNotEmpty(bean.getBolePosition())) {
                    myViewHolder.recommendNumber.setText(bean.getBolePosition());
                    myViewHolder.ivLine.setVisibility(View.VISIBLE);
                    myViewHolder.recommendNumber.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.recommendNumber.setVisibility(View.GONE);
                    myViewHolder.ivLine.setVisibility(View.GONE);
                }
                myViewHolder.followNumber.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(bean.getRecommendNumber())) {
                    // The count is prefixed with a fixed label, so a recommend number of "5" shows
                    // as that label followed by 5.
                    myViewHolder.followNumber.setText("推荐人数" + bean.getRecommendNumber());
                }else{
                    myViewHolder.followNumber.setText("");
                }
            }else{
                if (StringUtils.isNotEmpty(bean.getPositionName())) {
                    myViewHolder.recommendNumber.setText(bean.getPositionName());
                    myViewHolder.recommendNumber.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.recommendNumber.setVisibility(View.GONE);
                }
                myViewHolder.ivLine.setVisibility(View.GONE);
                myViewHolder.followNumber.setVisibility(View.GONE);
            }

            // Follow type chooses the button style: 0 shows the follow action in the main colour,
            // while 1 and 2 show the followed and mutual labels in grey. Any other value leaves
            // the button as it was last styled.
            if (bean.getFollowType()==0){
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                myViewHolder.look.setText("+ 关注");
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.mainColor));
            }else if(bean.getFollowType()==1){
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                myViewHolder.look.setText("已关注");
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
            }else if (bean.getFollowType() == 2 ){
                myViewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                myViewHolder.look.setText("互相关注");
                myViewHolder.look.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
            }

            // Both handlers capture the position given at bind time, not the holder's current
            // adapter position.
            myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until a listener is set, taps on the row do nothing.
                    if (onClickListener != null) {
                        onClickListener.onClickItem(position);
                    }
                }
            });
            myViewHolder.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The follow type is read from the list when the tap happens, so the
                        // listener gets any value written into the record after this row was
                        // bound.
                        onClickListener.onClickAreYouConcernedBtn(position,data.get(position).getFollowType());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return data==null?0:data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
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
            // Fills the annotated fields through the generated binding class; the returned
            // Unbinder is not kept here.
            ButterKnife.bind(this,itemView);

        }
    }


    /**
     * Null until the host calls setOnClickListener; both click handlers check it on every tap.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClickAreYouConcernedBtn gets the row index and that record's current follow type;
     * onClickItem gets only the row index.
     */
    public interface OnClickListener {
        void onClickAreYouConcernedBtn(int position,int type);
        void onClickItem(int position);
    }

}
