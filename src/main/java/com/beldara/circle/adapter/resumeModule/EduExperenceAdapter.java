/*
 * Feeds a list of education entries from a resume response into a list view, one row per entry.
 * The constructor keeps the caller's list by reference, so getCount, getItem and getView read
 * whatever it holds at call time. When the caller changes that list, the adapter needs
 * notifyDataSetChanged. getView builds each row from R.layout.item_ex and fills in the
 * institution, the date range and the level with the field of study. It also sets a click on the
 * row container that opens EducationdActivity, passing the entry id as a string extra named ID.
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
import com.beldara.circle.activity.myModule.EducationdActivity;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.utils.EducationLevel;

import java.util.List;

public class EduExperenceAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private Activity activity;
	private List<MyResumeRes.DataBean.EduExperenceBean> resumeListEntityList;

    public EduExperenceAdapter(Context context, List<MyResumeRes.DataBean.EduExperenceBean> entityList, Activity activity) {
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
	protected void finalize() throws Throwable {
		super.finalize();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.item_ex, null);
		ViewHolder holder = new ViewHolder();
		holder.companyName = itemView.findViewById(R.id.companyName);
		holder.Time = itemView.findViewById(R.id.Time);
		holder.jobTitle = itemView.findViewById(R.id.jobTitle);
		holder.handsonback_item = itemView.findViewById(R.id.handsonback_item);
		itemView.setTag(holder);
		final MyResumeRes.DataBean.EduExperenceBean  resumeEntity = resumeListEntityList.get(position);
		holder.companyName.setText(resumeEntity.getInstitutionName());
		// Start and end are joined with a tilde, so 2015-09 and 2019-06 give "2015-09 ~ 2019-06".
		// A null end prints as the word null.
		holder.Time.setText(resumeEntity.getStartTime()+" ~ "+resumeEntity.getEndTime());
        holder.jobTitle.setText(EducationLevel.EducationLevel(resumeEntity.getEduLevel()) + " | " + resumeEntity.getEducationField());
		holder.handsonback_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The "" + prefix turns the id into text, so id 42 is sent as "42" and the
				// receiving screen must read ID as a String extra.
				context.startActivity(new Intent(context,EducationdActivity.class).putExtra("ID",""+resumeEntity.getId()));
			}
		});
		return itemView;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder {
		TextView companyName;
		TextView Time;
		TextView jobTitle;
		LinearLayout handsonback_item;
	}
}
