/*
 * Backs a horizontal strip of topics from GetHuaTiRes records. Each row shows the topic name
 * prefixed with "#", a content count and a cover image. Tapping the row opens HuaTiDetilsActivity
 * with the topic id in the "ID" extra. getView inflates a new row on each call and reads the
 * record at that position from the list it was given.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeThreeHorizontalAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list, indexed directly by getCount, getItem and getView, so it must not
     * be null.
     */
    List<GetHuaTiRes.DataBean.RecordsBean> mDatas;//需要绑定的数据


    public HomeThreeHorizontalAdapter(Context c, List<GetHuaTiRes.DataBean.RecordsBean> d) {
        mInflater = LayoutInflater.from(c);
        this.mContext = c;
        this.mDatas = d;
    }


    public class ViewHolder {

        TextView topicName, contentNumber;
        LinearLayout layout;

        ImageView image;

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDatas.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position is used as the id.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated fresh on each call and convertView is not reused, so each row is built from the
        // layout's defaults.
        View view = mInflater.inflate(R.layout.item_three_homehorizontal, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.topicName = view.findViewById(R.id.topicName);
        viewHolder.contentNumber = view.findViewById(R.id.contentNumber);
        viewHolder.layout = view.findViewById(R.id.layout);
        viewHolder.image = view.findViewById(R.id.image);
        view.setTag(viewHolder);

        GetHuaTiRes.DataBean.RecordsBean bean = mDatas.get(position);

        viewHolder.topicName.setText("#" + bean.getTopicName());
        // The count is followed by a fixed suffix; for example, contentNumber 8 shows "8条内容".
        viewHolder.contentNumber.setText(bean.getContentNumber() + "条内容");

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The topic id is sent under the key "ID", and the detail screen has to read that
                // same key.
                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", bean.getTopicId()));
            }
        });

        RequestOptions options = new RequestOptions();
        // The placeholder shows while the cover loads; no crop is requested, so the ImageView's
        // own scale type applies.
        options.placeholder(R.mipmap.huatibeijing1);

        Glide.with(mContext)
                .load(bean.getTopicImg())
                .apply(options)
                .into(viewHolder.image);

        return view;
    }

}
