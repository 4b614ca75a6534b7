/*
 * Fills a list view with work experiences. Each row shows the company, the job title with its
 * dates, and a bold-labelled description, with a placeholder for empty values. getView reuses a
 * recycled row when one is given and reads the views cached in its tag. Otherwise it inflates a
 * new row and caches them. Tapping a row opens WorkexperienceActivity with the entry's id.
 */
package com.beldara.circle.adapter.myselfModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.WorkexperienceActivity;
import com.beldara.circle.bean.responseBean.HomeViewRes;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 工作经历
 */
public class WorkExperienceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    /**
     * This list is used without a null check, so it must be non-null before the list view asks for
     * the count.
     */
    private List<HomeViewRes.DataBean.WorkExperienceBean> resumeListEntityList;

    public WorkExperienceAdapter(Context context, List<HomeViewRes.DataBean.WorkExperienceBean> resumeListEntityList, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.resumeListEntityList = resumeListEntityList;
    }

    @Override
    public int getCount() {
        return this.resumeListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.resumeListEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // There are no stable ids, so the position itself is returned.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse. One is inflated, and its views
        // are looked up once and kept as the tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hands_on_back_item_new, null);
            holder = new ViewHolder();
            holder.grjlwsgongsi1 = convertView.findViewById(R.id.companyName);
            holder.grjlwszhiwei1 = convertView.findViewById(R.id.jobTitle);
            holder.grjlwsgzjj1 = convertView.findViewById(R.id.grjlwsgzjj1);
            holder.handsonback_item = convertView.findViewById(R.id.handsonback_item);
            holder.Time = convertView.findViewById(R.id.Time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeViewRes.DataBean.WorkExperienceBean resumeEntity = this.resumeListEntityList.get(position);
        holder.grjlwsgongsi1.setText(StringUtils.isEmpty(resumeEntity.getCompanyName()) ? "暂无" : resumeEntity.getCompanyName());
        String zhiW = StringUtils.isEmpty(resumeEntity.getJobTitle()) ? "暂无" : resumeEntity.getJobTitle();
        // The title, start and end are joined with separators. For example, "Engineer" with 2018
        // and 2020 gives "Engineer · 2018 至 2020".
        holder.grjlwszhiwei1.setText(zhiW + " · " + resumeEntity.getStartTime() + " 至 " + resumeEntity.getEndTime());
        String wsgzjj = !StringUtils.isEmpty(resumeEntity.getJobDescription()) ? resumeEntity.getJobDescription() : "暂无";
        // It is set on every bind because the row may be recycled.
        holder.grjlwsgzjj1.setVisibility(View.VISIBLE);
        // The description is parsed as HTML together with the bold label, so any markup it
        // contains is rendered rather than shown as text.
        holder.grjlwsgzjj1.setText(Html.fromHtml("<b> " + "工作简介:  " + "</b>" + wsgzjj));
        // This view is hidden on every bind, since a reused row keeps whatever visibility it had.
        holder.Time.setVisibility(View.GONE);
        holder.handsonback_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The id is turned into a String before it goes under the "ID" key, so the opened
                // activity must read it as a String extra.
                context.startActivity(new Intent(context, WorkexperienceActivity.class).putExtra("ID", "" + resumeEntity.getId()));
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView grjlwsgongsi1;
        TextView grjlwszhiwei1;
        TextView grjlwsgzjj1;
        LinearLayout handsonback_item;
        TextView Time;

        public ViewHolder() {
        }
    }
}
