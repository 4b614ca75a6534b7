/*
 * Feeds project entries from a resume response into a list view, one row per entry. The caller's
 * list is kept by reference, and getCount, getItem and getView index straight into it, so a
 * position outside 0..size-1 throws. getView fills a row from R.layout.item_projectexperience with
 * the project name, the date range, the role and the description. A tap on the row container opens
 * ProjectActivity with the entry id passed as text under the key ID.
 */
package com.beldara.circle.adapter.resumeModule;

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
import com.beldara.circle.activity.myModule.ProjectActivity;
import com.beldara.circle.bean.responseBean.MyResumeRes;

import java.util.List;

public class ProjectExperienceAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private Activity activity;
	private List<MyResumeRes.DataBean.ProjectExperienceBean> resumeListEntityList;

    public ProjectExperienceAdapter(Context context, List<MyResumeRes.DataBean.ProjectExperienceBean> list, Activity activity) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.activity = activity;
		this.resumeListEntityList = list;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.item_projectexperience, null);
		ViewHolder holder = new ViewHolder();
		holder.companyName = itemView.findViewById(R.id.companyName);
		holder.Time = itemView.findViewById(R.id.Time);
		holder.jobTitle = itemView.findViewById(R.id.jobTitle);
		holder.projectDescription = itemView.findViewById(R.id.projectDescription);
		holder.handsonback_item = itemView.findViewById(R.id.handsonback_item);
		itemView.setTag(holder);
		final MyResumeRes.DataBean.ProjectExperienceBean resumeEntity = resumeListEntityList.get(position);
		// The holder fields keep the names used by the other row types, so companyName here shows
		// the project name and jobTitle shows the role.
		holder.companyName.setText(resumeEntity.getProjectName());
		holder.Time.setText(resumeEntity.getStartTime()+" ~ "+resumeEntity.getEndTime());
		holder.jobTitle.setText(resumeEntity.getJobTitle());
		holder.projectDescription.setText(resumeEntity.getProjectDescription());
		holder.handsonback_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The id is read when the row is tapped, from the same entry object the listener
				// captured when the row was bound.
				context.startActivity(new Intent(context, ProjectActivity.class).putExtra("ID",""+resumeEntity.getId()));
			}
		});
		return itemView;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public class ViewHolder {
		TextView companyName;
		TextView Time;
		TextView jobTitle;
		TextView projectDescription;
		LinearLayout handsonback_item;
	}
}
