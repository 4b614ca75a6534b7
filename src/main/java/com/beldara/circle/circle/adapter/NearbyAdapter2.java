/*
 * Supplies cards for a StackLayout from a list of nearby-person records. onCreateViewHolder
 * inflates adapter_nearby into a MyViewHolder, whose views ButterKnife binds. onBindViewHolder
 * fills a card for a position, including a distance that is shown in kilometres or metres
 * depending on its size. getItemCount reports zero when the list is null.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.NearByBean;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.fashare.stack_layout.StackLayout;

import java.util.List;

public class NearbyAdapter2 extends StackLayout.Adapter<StackLayout.ViewHolder> {

    private Context mContext;
    private List<NearByBean.DataBean.RecordsBean> data;

    /**
     * The context is used both for inflating cards and for Glide loads. The list is stored as
     * passed.
     */
    public NearbyAdapter2(List<NearByBean.DataBean.RecordsBean> data, Context mContext) {

        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public StackLayout.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_nearby, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StackLayout.ViewHolder holder, int position) {
        MyViewHolder nearbyHolder = (MyViewHolder) holder;
        // The position must be within the list, since data.get is called without a range check.
        NearByBean.DataBean.RecordsBean recordsBean = data.get(position);
        // When the avatar URL is null, no load is started and the image view keeps its current
        // drawable.
        if (recordsBean.getHumanAvatar() != null) {
            Glide.with(mContext).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(nearbyHolder.headImage);
        }
        nearbyHolder.tvName.setText(recordsBean.getHumanName());
        // The recommendation count is written only for type 0 records, and a null count is shown
        // as 0. For other types tvComment is left as it is.
        if (recordsBean.getType() == 0) {
            if (recordsBean.getRecommendNumber() == null) {
                nearbyHolder.tvComment.setText("推荐人数：0");
            } else {
                nearbyHolder.tvComment.setText("推荐人数：" + recordsBean.getRecommendNumber());
            }
        }
        nearbyHolder.tvFans.setText("粉丝：" + recordsBean.getFans());
        // Values above 1 are shown as whole kilometres by cutting Double.toString at the decimal
        // point. This truncates rather than rounds, so 3.76 gives "距您3公里".
        if (recordsBean.getDistance()>1){
            Double aDouble = recordsBean.getDistance();
            String s = aDouble.toString().substring(0, aDouble.toString().indexOf("."));

                nearbyHolder.tvLocation.setText("距您" + s + "公里");

        }else{
            // Values up to 1 are converted to metres. Above 50, the first four characters of the
            // text are kept and a trailing dot is dropped. For example, 0.5 gives 500.0, then
            // "500.", then "500". A value of 0.08 gives 80.0, which stays "80.0".
            Double aDouble = recordsBean.getDistance()*1000;
            if (aDouble>50){
                String s = aDouble.toString().substring(0, 4);
                if (s.endsWith(".")) {
                    s = s.substring(0, 3);
                }
                nearbyHolder.tvLocation.setText("距您" + s + "米");
            }else{
                // Distances of 50 metres or less all show the fixed text "距您50米".
                nearbyHolder.tvLocation.setText("距您50米");
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the stack shows no cards.
        return data == null ? 0 : data.size();
    }

    /**
     * The fields are package-private so NearbyAdapter2$MyViewHolder_ViewBinding can assign and
     * clear them directly.
     */
    class MyViewHolder extends StackLayout.ViewHolder {
        @BindView(R.id.iv_headImage)
        CircleImageView headImage;//头像
        @BindView(R.id.tv_name)
        TextView tvName;//姓名
        @BindView(R.id.tv_comment)
        TextView tvComment;//推荐人数
        @BindView(R.id.tv_fans)
        TextView tvFans;//粉丝数量
        @BindView(R.id.tv_location)
        TextView tvLocation;//距离

        public MyViewHolder(@NonNull View itemView) {
            // ButterKnife.bind runs after super so the item view is set before the binding class
            // fills the five fields.
            super(itemView);
            //使用Butterknife绑定子视图
            ButterKnife.bind(this, itemView);
        }
    }

}
