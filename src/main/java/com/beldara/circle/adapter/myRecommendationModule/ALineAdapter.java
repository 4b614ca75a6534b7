/*
 * Draws a horizontal tab bar for process states, with one label per ALineRes in the list. Each
 * item's select flag decides whether its label is highlighted and underlined. A tap passes the
 * position to the listener given to the constructor. The adapter never changes the select flags
 * itself, so the caller must update them and notify the adapter to move the highlight.
 */
package com.beldara.circle.adapter.myRecommendationModule;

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
import com.beldara.circle.bean.responseBean.ALineRes;
import com.beldara.circle.utils.UIUtils;

import java.util.List;

/**
 * 流程状态的横向标签栏：选中的标签用主题色并显示下划线，点击回传位置。
 */
public class ALineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Read on every bind. The caller sets select on the entries and then notifies the adapter to
     * repaint the bar.
     */
    private List<ALineRes> data;
    private OnItemClickListener onItemClickListener;

    public ALineAdapter(Context mContext, List<ALineRes> data, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.data = data;
        // There is no setter, so the listener can only be supplied here. Passing null makes every
        // tap do nothing.
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_a_line, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ALineRes aLineRes = data.get(position);
        myViewHolder.tvText.setText(aLineRes.getText());
        // For example, if the entry at position 2 has select true, it gets mainColor and a visible
        // underline, and every other entry gets color666666. INVISIBLE rather than GONE keeps the
        // underline's space, so a row's height does not change when it is selected.
        if (aLineRes.isSelect()) {
            myViewHolder.tvText.setTextColor(UIUtils.getColor(R.color.mainColor));
            myViewHolder.vLine.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tvText.setTextColor(UIUtils.getColor(R.color.color666666));
            myViewHolder.vLine.setVisibility(View.INVISIBLE);
        }
        // The callback only reports the position. Selecting that tab is left to the caller.
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tabs.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.v_line)
        View vLine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义一个接口
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
