/*
 * Shows a list of system message records in a RecyclerView, using each record's numeric type as
 * the view type. Type 0 records get a simple notice row with sender, title and time. Every other
 * type gets a report-style card whose heading and labels depend on the type, and type 4 switches
 * the card to a violation notice. Tapping either kind of row opens H5Nowebview with the record's
 * URL title and URL. The list passed to the constructor is read directly on every count, type and
 * bind call, so the caller changes that list and then notifies the adapter.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SysMessageBean;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.utils.StyleTexViewtUtils;

import java.util.List;

public class SysMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing records: a position in this list is the adapter position, and each record's
     * getType() picks the row layout.
     */
    private List<SysMessageBean.DataBean.RecordsBean> mList;
    /**
     * Used both to inflate rows and to start H5Nowebview from the click listeners.
     */
    private Context mContext;

    public SysMsgAdapter(List<SysMessageBean.DataBean.RecordsBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Returns the record's own type unchanged, so RecyclerView keeps a separate recycle pool for
     * each type value. For example, types 1 and 4 never share a holder even though both use
     * ReportViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the notice layout; any other value, including types outside 1 to 4,
        // falls through to the report card.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_sys_msg, parent, false);
            return new SysViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_sys_msg, parent, false);
            return new ReportViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the record rather than from the holder; the two agree
        // because the holder was created for this position's type.
        int itemViewType = getItemViewType(position);
        SysMessageBean.DataBean.RecordsBean recordsBean = mList.get(position);
        if (itemViewType == 0) {
            SysViewHolder sysViewHolder = (SysViewHolder) holder;
            // Notice rows show the creating user as the first title line, the record title as the
            // second, and the creation time as the server sent it, without formatting.
            sysViewHolder.tv_title_one.setText(recordsBean.getCreateUser());
            sysViewHolder.tv_title_two.setText(recordsBean.getTitle());
            sysViewHolder.tv_dateAndTime.setText(recordsBean.getCreateTime());

            // The listener captures this binding's record, so rebinding a recycled row replaces it
            // and a tap always opens the record now shown.
            sysViewHolder.linearLayout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, H5Nowebview.class).
                            putExtra("title", recordsBean.getUrlTitle()).
                            putExtra("url", recordsBean.getUrl());
                    mContext.startActivity(intent);
                }
            });
        } else {
            ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
            reportViewHolder.tv_time.setText(recordsBean.getCreateTime());
            // These report fields are read for every non-zero type, including type 4, so such
            // records need a report object even though type 4 overwrites most of these values
            // below.
            reportViewHolder.tv_report_time.setText(recordsBean.getReport().getReportTime());
            reportViewHolder.tv_report_obj.setText(recordsBean.getReport().getReportUser());
            // Only the report content goes through StyleTexViewtUtils.getTextCode before display;
            // the other report fields are shown as received.
            reportViewHolder.tv_report_content.setText(StyleTexViewtUtils.getTextCode(recordsBean.getReport().getReportContent()));
            reportViewHolder.tv_report_end.setText(recordsBean.getReport().getReportFeedback());
            // These are the report card defaults: the report time row is visible and the report
            // labels are set. Type 4 below hides the time row and replaces the labels, so these
            // lines must run before that branch.
            reportViewHolder.tv_title_report_time.setVisibility(View.VISIBLE);
            reportViewHolder.tv_title_report_obj.setText("举报对象：");
            reportViewHolder.tv_title_report_content.setText("举报内容：");
            reportViewHolder.tv_title_end.setText("审核结果：");
            reportViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, H5Nowebview.class).
                            putExtra("title", recordsBean.getUrlTitle()).
                            putExtra("url", recordsBean.getUrl());
                    mContext.startActivity(intent);
                }
            });
            // Types 1, 2 and 3 differ only in the heading text (report submitted, report
            // succeeded, report failed). A non-zero type other than 1 to 4 leaves the heading as
            // the layout or an earlier binding left it.
            if (itemViewType == 1) {
                reportViewHolder.tv_title.setText("举报信息提交成功反馈");
            } else if (itemViewType == 2) {
                reportViewHolder.tv_title.setText("举报成功反馈");
            } else if (itemViewType == 3) {
                reportViewHolder.tv_title.setText("举报失败反馈");
            } else if (itemViewType == 4) {
                // Violation notices reuse the report card slots: the object slot shows the
                // processed violation content, the content slot shows the reason, and the last
                // slot shows the description.
                String textCode = StyleTexViewtUtils.getTextCode(recordsBean.getViolation().getViolationContent());
                reportViewHolder.tv_title.setText("违规整改通知！");
                reportViewHolder.tv_title_report_time.setVisibility(View.GONE);
                reportViewHolder.tv_title_report_obj.setText("违规内容：");
                reportViewHolder.tv_title_report_content.setText("违规原因：");
                reportViewHolder.tv_title_end.setText("违规说明：");
                reportViewHolder.tv_report_obj.setText(textCode);
                reportViewHolder.tv_report_content.setText(recordsBean.getViolation().getViolationReason());
                reportViewHolder.tv_report_end.setText(recordsBean.getViolation().getViolationDesc());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size.
        return mList.size();
    }


    /**
     * Holds the views of the type 0 notice row, looked up once for each inflated row.
     */
    public static class SysViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_dateAndTime;
        private TextView tv_title_two;
        private TextView tv_title_one;
        private LinearLayout linearLayout_item;

        public SysViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_one = itemView.findViewById(R.id.tv_title_one);
            tv_title_two = itemView.findViewById(R.id.tv_title_two);
            tv_dateAndTime = itemView.findViewById(R.id.tv_dateAndTime);
            linearLayout_item = itemView.findViewById(R.id.linearLayout_item);
        }
    }

    /**
     * Holds the views of the report card shared by every non-zero type. tv_title_report_time is
     * the whole report time row as a LinearLayout, and it is the row that type 4 hides.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_report_obj;
        private TextView tv_report_content;
        private TextView tv_title_report_obj;
        private TextView tv_title_report_content;
        private TextView tv_report_time;
        private LinearLayout tv_title_report_time;
        private TextView tv_title_end;
        private TextView tv_report_end;
        private LinearLayout layout;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_report_time = itemView.findViewById(R.id.tv_report_time);
            tv_report_obj = itemView.findViewById(R.id.tv_report_obj);
            tv_report_end = itemView.findViewById(R.id.tv_report_end);
            tv_report_content = itemView.findViewById(R.id.tv_report_content);
            tv_title_end = itemView.findViewById(R.id.tv_title_end);
            tv_title_report_time = itemView.findViewById(R.id.tv_title_report_time);
            tv_title_report_obj = itemView.findViewById(R.id.tv_title_report_obj);
            tv_title_report_content = itemView.findViewById(R.id.tv_title_report_content);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
