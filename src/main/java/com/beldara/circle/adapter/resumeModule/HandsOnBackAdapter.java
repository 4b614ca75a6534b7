/*
 * Feeds work-experience entries from a resume response into a list view, one row per entry, in the
 * same way as the education and project adapters. The caller's list is held by reference and read
 * on each getCount, getItem and getView call, so changes to it need notifyDataSetChanged. Each row
 * shows the company, the date range and the job title. A tap on the row container opens
 * WorkexperienceActivity for that entry.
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
import com.beldara.circle.activity.myModule.WorkexperienceActivity;
import com.beldara.circle.bean.responseBean.MyResumeRes;

import java.util.List;

public class HandsOnBackAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private Activity activity;
	private List<MyResumeRes.DataBean.WorkExperienceBean> resumeListEntityList;

    public HandsOnBackAdapter(Context context, List<MyResumeRes.DataBean.WorkExperienceBean> entityList, Activity activity) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.activity = activity;
		this.resumeListEntityList = entityList;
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
		View itemView = inflater.inflate(R.layout.hands_on_back_item_new, null);
		ViewHolder holder = new ViewHolder();
		holder.companyName = itemView.findViewById(R.id.companyName);
		holder.Time = itemView.findViewById(R.id.Time);
		holder.jobTitle = itemView.findViewById(R.id.jobTitle);
		holder.handsonback_item = itemView.findViewById(R.id.handsonback_item);
		itemView.setTag(holder);
		// The entry is final so the click listener below can capture it, which binds each row's
		// listener to the entry at that row's own position.
		final MyResumeRes.DataBean.WorkExperienceBean  resumeEntity = resumeListEntityList.get(position);
		holder.companyName.setText(resumeEntity.getCompanyName());
		holder.Time.setText(resumeEntity.getStartTime()+" ~ "+resumeEntity.getEndTime());
		holder.jobTitle.setText(resumeEntity.getJobTitle());
		holder.handsonback_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(new Intent(context,WorkexperienceActivity.class).putExtra("ID",""+resumeEntity.getId()));
			}
		});
		return itemView;
	}
	@Override
	public long getItemId(int position) {
		// The id is only the position, so it does not follow an entry when the list is reordered
		// or items are removed.
		return position;
	}
	public class ViewHolder {
		TextView companyName;
		TextView Time;
		TextView jobTitle;
		LinearLayout handsonback_item;
	}
}
