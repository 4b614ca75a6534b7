/*
 * Renders working-years options as rounded buttons, highlighting the items whose check flag is
 * set; selection state lives in the beans, not in the adapter.
 */
package com.beldara.circle.circle.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.WorkingYearsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//工作时间adapter
public class WorkYearsAdapter extends BaseQuickAdapter<WorkingYearsBean, BaseViewHolder> {
    /**
     * data may be null.
     */
    public WorkYearsAdapter(int layoutResId, @Nullable List<WorkingYearsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WorkingYearsBean item) {
        TextView textView = helper.getView(R.id.text);
        textView.setText(item.getWorking());
        RelativeLayout relativeLayout = helper.getView(R.id.rel);

        // Both the text color and the background are set in each branch, so a recycled row never
        // keeps the look of a previously checked or unchecked item.
        if (item.isCheck()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            relativeLayout.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.button_bg_white_radio_50);
            textView.setTextColor(getContext().getResources().getColor(R.color.color666666));
        }
    }
}
