/*
 * Shows a ranking of positions in a RecyclerView, one item_position_ranking row per record, with a
 * rank marker, the position name and its count. The first three rows use a medal image as their
 * marker and the main colour for the count. Rows from the fourth on show their 1-based rank as
 * text and a plain count colour. onBindViewHolder picks the branch from the list size and the row
 * position together. With an empty or null list, getItemCount is 0 and nothing is bound.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.PositionListRes;
import com.beldara.circle.utils.UIUtils;

import java.util.List;

public class RecommendedPositionRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PositionListRes.DataBean.RowsBean> allData;
    private Context mContext;
    public RecommendedPositionRankingAdapter(Context mContext, List<PositionListRes.DataBean.RowsBean> allData) {
        this.mContext=mContext;
        this.allData=allData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_position_ranking,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  final int position) {
        if (holder instanceof MyViewHolder){
            MyViewHolder myViewHolder=(MyViewHolder) holder;
            // Both rank markers are hidden first, so a recycled row shows only the marker chosen
            // below and never both.
            myViewHolder.ivSortImg.setVisibility(View.GONE);
            myViewHolder.tvSortCount.setVisibility(View.GONE);
            //推荐职位只有第一，第二和第三名，其他的直接显示数字
            if (allData.size()==1){
                myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                myViewHolder.tvJobTopCount.setText(allData.get(0).getPositionNumber());
            }else if (allData.size()==2){
                if (position==0){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                    myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }else if (position==1){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no2);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }
            }else if(allData.size()>=3){
                if (position==0){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                    myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }else if (position==1){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no2);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }else if (position==2){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no3);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());

                }else{
                    myViewHolder.tvSortCount.setVisibility(View.VISIBLE);
                    myViewHolder.tvSortCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    // Concatenating with "" turns the zero-based position into a 1-based rank
                    // string. Passing the int to setText directly would be treated as a string
                    // resource id.
                    myViewHolder.tvSortCount.setText(""+(position+1));
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    // Rows below the top three reset the count colour to the plain colour, since a
                    // recycled holder may still carry the main colour from a top-three row.
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.color333333));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which also keeps the size checks in onBindViewHolder from
        // running on it.
        return allData==null?0:allData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_sort_count)
        TextView tvSortCount;
        @BindView(R.id.iv_sort_img)
        ImageView ivSortImg;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_job_top_count)
        TextView tvJobTopCount;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated
            // RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding; the returned Unbinder is
            // not stored.
            ButterKnife.bind(this,itemView);
        }
    }
}
