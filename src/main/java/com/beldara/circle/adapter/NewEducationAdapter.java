/*
 * Lists the education entries of a resume in a ListView. Each row shows the school, a "start 至
 * end" range and "level · field". Tapping a row opens NewEducationExperience with the whole list
 * and the tapped index, so that screen can show or edit that entry.
 */
package com.beldara.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.NewEducationExperience;
import com.beldara.circle.bean.responseBean.UpResume;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NewEducationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Rows map one to one onto this list, and the same list object is what the click handler
     * passes on.
     */
    private List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean> trainListEntities;
    private Context context;
    private Activity activity;


    public NewEducationAdapter(Context context, List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean> trainListEntities, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.trainListEntities = trainListEntities;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        return trainListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return trainListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. The holder is built
        // only to reach the views for this one binding.
        convertView = inflater.inflate(R.layout.education_item_new, null);

        ViewHolder holder = new ViewHolder();

        holder.grjlwsxuexiao1 = convertView.findViewById(R.id.grjlwsxuexiao1);
        holder.grjlwsshijian1 = convertView.findViewById(R.id.grjlwsshijian1);
        holder.grjlwszhuanye1 = convertView.findViewById(R.id.grjlwszhuanye1);
        holder.education_itemmm = convertView.findViewById(R.id.education_itemmm);
        convertView.setTag(holder);

        UpResume.DataBeanX.DataBean.ResumeLibraryEduBean eduListEntity = trainListEntities.get(position);
        holder.grjlwsxuexiao1.setText(eduListEntity.getInstitutionName());

        String endTime;
        String startTime;
        // A null or empty time is replaced by "暂无". For example, start "2015-09" with no end gives
        // "2015-09 至 暂无".
        if (StringUtils.isEmpty(eduListEntity.getEndTime())) {
            endTime = "暂无";
        } else {
            endTime = eduListEntity.getEndTime();
        }
        if (StringUtils.isEmpty(eduListEntity.getStartTime())) {
            startTime = "暂无";
        } else {
            startTime = eduListEntity.getStartTime();
        }

        //合并起始于结束时间
        holder.grjlwsshijian1.setText(startTime + " 至 " + endTime);
        // Level and field get no fallback, so a null value is joined as the text "null".
        holder.grjlwszhuanye1.setText(eduListEntity.getEduLevel() + " · " + eduListEntity.getEducationField());

        holder.education_itemmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "po" carries the index so the opened screen knows which entry of the passed list
                // was tapped.
                context.startActivity(new Intent(context, NewEducationExperience.class).putExtra("bean", (Serializable) trainListEntities).putExtra("po", position));
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView grjlwsxuexiao1, grjlwsshijian1, grjlwszhuanye1;
        LinearLayout education_itemmm;
    }
}
