/*
 * Builds one row per recommended topic, showing its name with a leading "#" and its content count,
 * with no image or follow button. getView inflates a fresh row for each position and binds the
 * DataBean from mDatas. Tapping the row's layout starts the topic detail screen with the topic id
 * under the "ID" extra.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;

import java.util.List;

public class HomeTwoHorizontalAdapter extends BaseAdapter {
    /**
     * Held by reference to the caller's list; a null list makes getCount throw.
     */
    List<GetRecommendRes.DataBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;

    public HomeTwoHorizontalAdapter(Context context, List<GetRecommendRes.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = list;
    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public long getItemId(int position) {
        // The position is used as the id, so it changes when items before it move.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; every call inflates a new row.
        View convertView0 = mInflater.inflate(R.layout.item_two_homehorizontal, null);
        ViewHolder holder = new ViewHolder();
        holder.topicName = convertView0.findViewById(R.id.topicName);
        holder.contentNumber = convertView0.findViewById(R.id.contentNumber);
        holder.layout = convertView0.findViewById(R.id.layout);

        convertView0.setTag(holder);
        final GetRecommendRes.DataBean dataBean = mDatas.get(position);

        holder.topicName.setText("#" + dataBean.getTopicName());
        // A topic with 5 contents shows "5条内容".
        holder.contentNumber.setText(dataBean.getContentNumber() + "条内容");

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,HuaTiDetilsActivity.class).putExtra("ID",dataBean.getTopicId()));
            }
        });


        return convertView0;
    }

    public class ViewHolder {
        TextView topicName, contentNumber;
        LinearLayout layout;
    }
}
