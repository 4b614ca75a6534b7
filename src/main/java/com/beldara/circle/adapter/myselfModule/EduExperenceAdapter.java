/*
 * Lists education entries in an AdapterView, showing the institution, the date range, and the
 * level with its field, and opens EducationdActivity for a tapped entry. getView reuses rows
 * through a ViewHolder kept in each row's tag, so each row looks up its views only once. The entry
 * list is the caller's own, read on every call.
 */
package com.beldara.circle.adapter.myselfModule;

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
import com.beldara.circle.activity.myModule.EducationdActivity;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.utils.EducationLevel;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class EduExperenceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<HomeViewRes.DataBean.EduExperenceBean> trainListEntities;
    private Activity activity;

    public EduExperenceAdapter(Context context, List<HomeViewRes.DataBean.EduExperenceBean> trainListEntities,
                               Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.trainListEntities = trainListEntities;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Calls size directly, so the list must not be null.
        return trainListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return trainListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is built only when there is none to reuse; its ViewHolder goes into the tag so
        // that later calls can skip findViewById.
        if (convertView == null) {
            // Inflated with no parent, so layout params on the item's root in XML are not applied.
            convertView = inflater.inflate(R.layout.education_item_new, null);
            viewHolder = new ViewHolder();
            viewHolder.grjlwsxuexiao1 = convertView.findViewById(R.id.grjlwsxuexiao1);
            viewHolder.grjlwsshijian1 = convertView.findViewById(R.id.grjlwsshijian1);
            viewHolder.grjlwszhuanye1 = convertView.findViewById(R.id.grjlwszhuanye1);
            viewHolder.education_itemmm = convertView.findViewById(R.id.education_itemmm);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HomeViewRes.DataBean.EduExperenceBean trainListEntity = trainListEntities.get(position);
        viewHolder.grjlwsxuexiao1.setText(trainListEntity.getInstitutionName());

        // A missing end or start date shows "暂无" in its place; for example, a start S with no end
        // reads "S 至 暂无".
        String endTime;
        if(StringUtils.isEmpty(trainListEntity.getEndTime())){
            endTime = "暂无";
        }else {
            endTime = trainListEntity.getEndTime();
        }

        String startTime;
        if(!StringUtils.isEmpty(trainListEntity.getStartTime())){
            startTime = trainListEntity.getStartTime();
        }else{
            startTime = "暂无";
        }
        viewHolder.grjlwsshijian1.setText(startTime + " 至 " + endTime);
        // eduLevel must be a numeric string, because Integer.parseInt throws NumberFormatException
        // on anything else, including null. The mapped level and the field are joined with " · ".
        viewHolder.grjlwszhuanye1.setText(EducationLevel.EducationLevel(Integer.parseInt(trainListEntity.getEduLevel())) + " · " + trainListEntity.getEducationField());

        viewHolder.education_itemmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the id as a string extra under "ID"; joining it to
                // "" turns any id type into its text form.
                context.startActivity(new Intent(context, EducationdActivity.class).putExtra("ID", "" + trainListEntity.getId()));
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views; fields are filled once, when the row is first inflated.
     */
    public class ViewHolder{
        TextView grjlwsxuexiao1;
        TextView grjlwsshijian1;
        TextView grjlwszhuanye1;
        LinearLayout education_itemmm;
    }
}
