/*
 * Lists the work-experience entries of a resume in a ListView. Each row shows the company, a
 * "title · start 至 end" line and a bold-labelled description. Empty company, title and description
 * fall back to "暂无". Tapping a row opens NewHandsOnBackgroundActivity with the whole list and the
 * tapped index.
 */
package com.beldara.circle.adapter;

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
import com.beldara.circle.activity.homeModule.NewHandsOnBackgroundActivity;
import com.beldara.circle.bean.responseBean.UpResume;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NewHandsOnBackAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Rows map one to one onto this list, and the same list object is handed to the detail screen
     * on click.
     */
    private List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean> resumeListEntityList;
    private Context context;
    private Activity activity;


    public NewHandsOnBackAdapter(Context context,List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean> resumeListEntityList, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.resumeListEntityList = resumeListEntityList;

    }

    @Override
    public int getCount() {
        return resumeListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return resumeListEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. Every view is therefore
        // set from scratch, and no state from an earlier record can carry over.
        convertView = inflater.inflate(R.layout.hands_on_back_item_new, null);

        ViewHolder holder = new ViewHolder();

        holder.grjlwsgongsi1 = convertView.findViewById(R.id.companyName);
        holder.grjlwszhiwei1 = convertView.findViewById(R.id.jobTitle);
        holder.grjlwsgzjj1 = convertView.findViewById(R.id.grjlwsgzjj1);
        holder.handsonback_item = convertView.findViewById(R.id.handsonback_item);
        holder.Time = convertView.findViewById(R.id.Time);
        convertView.setTag(holder);

        UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean workListEntity = resumeListEntityList.get(position);
        String jobName;
        String companyName;
        String jobDesp;
        // StringUtils.isEmpty is true for both null and "", so either case shows "暂无".
        if(StringUtils.isEmpty(workListEntity.getCompanyName())){
            companyName = "暂无";
        }else {
            companyName = workListEntity.getCompanyName();
        }
        holder.grjlwsgongsi1.setText(companyName);
        if(StringUtils.isEmpty(workListEntity.getJobTitle())){
            jobName = "暂无";
        }else {
            jobName = workListEntity.getJobTitle();
        }
        // Only the title has a fallback. For example, title "Engineer", start "2018" and end
        // "2020" give "Engineer · 2018 至 2020", and a null time is printed as "null".
        holder.grjlwszhiwei1.setText(jobName + " · " + workListEntity.getStartTime() + " 至 " + workListEntity.getEndTime());
        if(StringUtils.isEmpty(workListEntity.getJobDescription())){
            jobDesp = "暂无";
        }else {
            jobDesp = workListEntity .getJobDescription();
        }
        // The description view is shown for every row, because the description always has text,
        // either the real one or "暂无".
        holder.grjlwsgzjj1.setVisibility(View.VISIBLE);
        // A bold label goes before the description. The description also passes through
        // Html.fromHtml, so markup or entities in it are rendered; "&lt;" shows as "<".
        holder.grjlwsgzjj1.setText(Html.fromHtml("<b>" + " 工作简介:  " + "</b>" + jobDesp));
        // The separate time view is hidden because the dates already appear in the title line
        // above.
        holder.Time.setVisibility(View.GONE);
        //设置点击事件
        holder.handsonback_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "po" tells the detail screen which entry in the passed list was tapped.
                context.startActivity(new Intent(context, NewHandsOnBackgroundActivity.class).putExtra("bean", (Serializable) resumeListEntityList).putExtra("po", position));
            }
        });
        return convertView;
    }

    /**
     * Built fresh in getView and stored as the row's tag.
     */
    public class ViewHolder {
        TextView grjlwsgongsi1, grjlwszhiwei1,grjlwsgzjj1,Time;
        LinearLayout handsonback_item;
    }

}
