/*
 * Lists enterprise-name suggestions, one name per row, from a list supplied by the caller.
 * onBindViewHolder sets the name and puts a click listener on the row container. The listener
 * passes the bound position to OnItemClickListener, and the caller looks up the chosen entry in
 * its own list. The adapter holds that same list instance, so changes to it appear once the
 * adapter is notified.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.LikeNameRes;

import java.util.List;

/**
 * 企业名称联想列表：每行一个企业名，点击回传位置。
 */
public class EditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The same instance the caller passed; a null list yields zero rows.
     */
    private List<LikeNameRes.DataBean.RowsBean> data;
    private OnItemClickListener onItemClickListener;

    public EditAdapter(Context mContext, List<LikeNameRes.DataBean.RowsBean> data, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, using the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvName.setText(data.get(position).getEnterName());
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the value captured at bind time; the listener is replaced on
                    // every bind, so it follows the row's content after recycling.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the holder constructor runs the view lookup once per inflated row, not on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击某一条联想结果，回传它的位置。
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
