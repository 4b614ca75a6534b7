/*
 * Lists industry groups in a RecyclerView, each with a name, a selected-count badge and a
 * FlowLayout of child labels that is visible only when the group's isShow is true. Tapping a child
 * toggles its showing flag. One select list is shared by all groups and caps the selection at 3,
 * and it is brought in line with children that arrive already marked as showing before each tap.
 * After each toggle every row is rebound and an EventBusRefreshUI event carrying the select list
 * is posted. Tapping a group row hands its position, flow layout and icon to an optional
 * OnItemClickListener.
 */
package com.beldara.circle.adapter.goodAtIndustryChoiceModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.ListIndustryRes;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.FlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GoodAtIndustryChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list is kept by reference; its flags are changed in place by taps.
     */
    private List<ListIndustryRes.DataBean> industryResData;
    private Context mContext;
    /**
     * This one list is shared by all groups. Children that arrive already marked as showing are
     * added to it before each tap, so they count toward the limit of 3.
     */
    protected ArrayList<FunctionBeanRes> select = new ArrayList<>();
    /**
     * Optional; while it is null, taps on a group row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public GoodAtIndustryChoiceAdapter(List<ListIndustryRes.DataBean> industryResData, Context mContext)
    {
        this.industryResData = industryResData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_at_industry, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof MyViewHolder)
        {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tvText.setText(industryResData.get(position).getFunctionName());
            if (industryResData.get(position).isShow())
            {
                myViewHolder.mFlowLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                myViewHolder.mFlowLayout.setVisibility(View.GONE);
            }

            // A recycled holder still holds the previous group's labels, which would pile up if
            // they were not removed here.
            myViewHolder.mFlowLayout.removeAllViews();
            // Counts the selected children of this group only, not the shared select list.
            int count = 0;
            for (final FunctionBeanRes functionBeanRes : industryResData.get(position).getChildList())
            {
                // Inflated against the flow layout for its params; addView below attaches it.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_good_at_industry_text, myViewHolder.mFlowLayout, false);
                if (functionBeanRes.isShowing())
                {
                    textView.setBackgroundResource(R.drawable.select_label);
                    textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                    count++;
                }
                else
                {
                    textView.setBackgroundResource(R.drawable.select_no_label);
                    textView.setTextColor(UIUtils.getColor(R.color.color666666));
                }
                textView.setText(functionBeanRes.getFunctionName());
                //点击事件
                textView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Syncing first makes preset children count toward the limit. For example,
                        // with two children already showing and select empty, select grows to 2, a
                        // third tap is allowed and a fourth shows the toast.
                        syncSelect();
                        if (functionBeanRes.isShowing())
                        {
                            functionBeanRes.setShowing(false);
                            // remove relies on FunctionBeanRes equality to find the entry.
                            select.remove(functionBeanRes);
                        }
                        else
                        {
                            // The limit is checked only when adding; deselecting always works.
                            if (select.size() >= 3)
                            {
                                ToastOnUi.bottomToast("擅长行业最多选择3项");
                                return;
                            }
                            functionBeanRes.setShowing(true);
                            select.add(functionBeanRes);
                        }
                        // Rebinding all rows refreshes every label colour and every count badge,
                        // because one tap can change the total across groups.
                        notifyDataSetChanged();
                        // The event carries the live select list, so later taps change what
                        // listeners received.
                        EventBus.getDefault().post(new EventBusRefreshUI("Refresh good at industry choice", select));
                    }
                });
                myViewHolder.mFlowLayout.addView(textView);
            }
            //选中的个数
            if (count > 0)
            {
                // This runs after all children, so the badge shows the group's total.
                // For example, 2 of 5 children selected shows "2".
                myViewHolder.tvCount.setVisibility(View.VISIBLE);
                myViewHolder.tvCount.setText(count + "");
            }
            else
            {
                myViewHolder.tvCount.setVisibility(View.GONE);
            }
            myViewHolder.llItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(onItemClickListener != null)
                    {
                        // position is the value captured when this row was last bound.
                        onItemClickListener.onClick(position,myViewHolder.mFlowLayout,myViewHolder.ivIcon);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so no bind runs.
        return industryResData == null ? 0 : industryResData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.mFlowLayout)
        FlowLayout mFlowLayout;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义一个接口
    public interface OnItemClickListener
    {
        void onClick(int position, FlowLayout flowLayout, ImageView ivIcon);
    }


    private void syncSelect()
    {
        for (ListIndustryRes.DataBean dataBean : industryResData)
        {
            for (FunctionBeanRes child : dataBean.getChildList())
            {
                if (child.isShowing() && !select.contains(child))
                {
                    select.add(child);
                }
            }
        }
    }

    //set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

}
