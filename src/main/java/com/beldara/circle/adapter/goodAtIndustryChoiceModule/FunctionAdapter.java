/*
 * Shows one level of a function tree as a vertical list of function names, read straight from the
 * list handed to the constructor. Each tap passes the row's position to a listener that is set
 * after construction. A row's text color depends on both the constructor flag and that item's own
 * showing flag.
 */
package com.beldara.circle.adapter.goodAtIndustryChoiceModule;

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
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.utils.UIUtils;

import java.util.List;

/**
 * 职能树的一层列表：每行一个职能名。isShowSelect 为 true 时（二、三级），标记为 showing 的职能用主题色显示。
 */
public class FunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so any change the caller makes to this list appears only after the caller
     * notifies the adapter.
     */
    private List<FunctionBeanRes> data;
    private Context mContext;
    /**
     * Fixed at construction. When false, every row is gray even if its item is marked as showing.
     */
    private boolean isShowSelect;
    private OnItemClickListener onItemClickListener;

    public FunctionAdapter(List<FunctionBeanRes> data, Context mContext, boolean isShowSelect) {
        this.data = data;
        this.mContext = mContext;
        this.isShowSelect = isShowSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        FunctionBeanRes bean = data.get(position);
        myViewHolder.tvText.setText(bean.getFunctionName());
        // Both conditions must hold. With isShowSelect true and showing true the name uses
        // mainColor. With isShowSelect false and showing true it stays color666666. The else
        // branch also resets the color on a recycled holder that last showed a highlighted item.
        if (isShowSelect && bean.isShowing()) {
            myViewHolder.tvText.setTextColor(UIUtils.getColor(R.color.mainColor));
        } else {
            myViewHolder.tvText.setTextColor(UIUtils.getColor(R.color.color666666));
        }
        // The listener receives the position captured during this bind. Taps match the list only
        // while every insert or removal is followed by a notify call that rebinds the rows.
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClickListener is called are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with null data.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义一个接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    //set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
