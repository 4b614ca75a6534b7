/*
 * Binds one balance-detail record per row with BaseQuickAdapter and opens a detail screen when the
 * row is tapped. convert sets the type name, the time and a signed amount. The tap handler picks
 * the destination activity from the record's type and passes type, walletId and detailedId as
 * extras. LoadMoreModule lets the host list page through records.
 */
package com.beldara.circle.adapter;

import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.Re2Activity;
import com.beldara.circle.activity.myModule.ReActivity;
import com.beldara.circle.bean.responseBean.BalanceDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 余额明细的一行：类型、时间和金额。点击提现记录打开 ReActivity，其余（佣金、红包）打开 Re2Activity，
 * 两者都按 type、walletId、detailedId 查询详情。
 */
public class BalanceDetailsAdapter extends BaseQuickAdapter<BalanceDetailsBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The row layout comes from the caller and must contain tv_type_name, tv_time and tv_money.
     */
    public BalanceDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final BalanceDetailsBean.DataBean.RecordsBean recordsBean) {
        holder.setText(R.id.tv_type_name, recordsBean.getTypeName())
                .setText(R.id.tv_time, recordsBean.getCreateTime());
        // 提现为支出，金额前加负号；佣金和红包为收入
        if (recordsBean.getType() == 4) {
            holder.setText(R.id.tv_money, "-" + recordsBean.getMoney());
        } else {
            holder.setText(R.id.tv_money, "+" + recordsBean.getMoney());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same type-4 test as the sign above, so a row shown as "-50" opens
                // ReActivity, while any other type, shown as "+50", opens Re2Activity.
                Class<?> target = recordsBean.getType() == 4 ? ReActivity.class : Re2Activity.class;
                getContext().startActivity(new Intent(getContext(), target)
                        .putExtra("type", recordsBean.getType())
                        .putExtra("walletId", recordsBean.getWalletId())
                        .putExtra("detailedId", recordsBean.getDetailedId()));
            }
        });
    }
}
