/*
 * Lists the project entries of a resume in a ListView. Each row shows the project name, a "title ·
 * start 至 end" line and a bold "项目经验" label followed by the description. Empty name, title and
 * description fall back to "暂无". Tapping a row opens NewProjectExperienceActivity with the whole
 * list and the tapped index.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.NewProjectExperienceActivity;
import com.beldara.circle.bean.responseBean.UpResume;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NewProjectExperienceAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    /**
     * Each row reads its entry from this list by position, and the click passes the same list on.
     */
    private List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean> projiectListEntityList;
    private Context context;
    private Activity activity;


    public NewProjectExperienceAdapter(Context context, List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean> projiectListEntityList, Activity activity) {
        inflater = LayoutInflater.from(context);
      this.context = context;
       this.activity = activity;
        this.projiectListEntityList = projiectListEntityList;

    }

    @Override
    public int getCount() {
        return projiectListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return projiectListEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Inflates a new row on every call, so every view below is always set and nothing depends
        // on an earlier binding.
        convertView = inflater.inflate(R.layout.projectexerience_item_new, null);
        ViewHolder holder = new ViewHolder();

        holder.grjlwsxianmu1 = convertView.findViewById(R.id.grjlwsxianmu1);
        holder.grjlwszhiwei3 = convertView.findViewById(R.id.grjlwszhiwei3);
        holder.grjlwsxmms1 = convertView.findViewById(R.id.grjlwsxmms1);
        holder.layout_root = convertView.findViewById(R.id.layout_root);
        convertView.setTag(holder);

        UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean projiectListEntity = projiectListEntityList.get(position);
        String projectName;
        String jobTitle;
        String projiectDesp;
        // Both null and an empty name show "暂无".
        if(StringUtils.isEmpty(projiectListEntity.getProjectName())){
            projectName = "暂无";
        }else {
            projectName = projiectListEntity.getProjectName();
        }
        holder.grjlwsxianmu1.setText(projectName);
        if(StringUtils.isEmpty(projiectListEntity.getJobTitle())){
            jobTitle = "暂无";
        }else {
            jobTitle = projiectListEntity.getJobTitle();
        }
        // Start and end times have no fallback, so "PM · 2019 至 2021" is printed as given, and a
        // null time shows as "null".
        holder.grjlwszhiwei3.setText(jobTitle + " · " + projiectListEntity.getStartTime() + " 至 " + projiectListEntity.getEndTime());
        if(StringUtils.isEmpty(projiectListEntity.getProjectDescription())){
            projiectDesp = "暂无";
        }else {
            projiectDesp = projiectListEntity.getProjectDescription();
        }
        // The description passes through Html.fromHtml together with the bold label, so markup or
        // entities inside it are rendered instead of shown literally.
        holder.grjlwsxmms1.setText(Html.fromHtml("<b>" + " 项目经验:  " +"</b>" + projiectDesp));
        holder.layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full list is passed along with "po", the tapped position, so the detail
                // screen can find this entry.
                context.startActivity(new Intent(context, NewProjectExperienceActivity.class).putExtra("bean", (Serializable) projiectListEntityList).putExtra("po", position));
            }
        });

        return convertView;

    }

    public class ViewHolder {
        TextView grjlwsxianmu1, grjlwsshijian5, grjlwszhiwei3, grjlwsxmms1;
        RelativeLayout layout_root;
    }

}
