/*
 * Shows topic records in a RecyclerView, one row per record of the list passed in, and reports row
 * taps by position to a listener set separately. onCreateViewHolder inflates one row layout,
 * MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills them from the
 * record at that position. The topic image is loaded with Glide under shared request options. The
 * constructor stores the list without copying it, so the caller's later edits show once the
 * adapter is notified.
 */
package com.beldara.circle.adapter;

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
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AddTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<GetHuaTiRes.DataBean.RecordsBean> data;
    private Context mContext;
    /**
     * Built once in the constructor and reused for every image load: centre-crop scaling, with a
     * placeholder shown until the image arrives.
     */
    private final RequestOptions options;

    public AddTopicsAdapter(List<GetHuaTiRes.DataBean.RecordsBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
        options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.morenhuati);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_three_vertical, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GetHuaTiRes.DataBean.RecordsBean bean = data.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            //item显示布局
            myViewHolder.look.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(bean.getTopicImg())
                    .apply(options)
                    .into(myViewHolder.boleAvatar);
            // Each text concatenates a value with a fixed label, for example a follow count of 12
            // becomes "12" followed by the follower label. recommendNumber receives the follow
            // count and followNumber receives the content count.
            myViewHolder.boleName.setText("#"+bean.getTopicName());
            myViewHolder.recommendNumber.setText(bean.getFollowNumber()+"关注者");
            myViewHolder.followNumber.setText(bean.getContentNumber()+"内容");
            // A new listener is attached on every bind and replaces the one left by the holder's
            // previous row. onItemClickListener is read at tap time, so a listener set after
            // binding still receives taps.
            myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class, so
     * field names and ids must stay in step with that class.
     */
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
        @BindView(R.id.layout)
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

    /**
     * Receives the adapter position of the tapped row, which callers map back into their own list.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(AddTopicsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
