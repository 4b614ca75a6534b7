/*
 * Supplies avatar images to an AdapterView, one per image source string in the list given to the
 * constructor, using the BaseAdapter convert-view pattern. getView inflates a row only when no
 * recycled view is passed, and caches its image view in a ViewHolder kept in the view's tag. It
 * reloads the image with Glide on every call, using centre-crop and a placeholder.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AvaratSelectAdapter extends BaseAdapter {
    private List<String> titles = new ArrayList<>();
    private Context context;
    RequestOptions options2;
    /**
     * Holds -1 until setSelectedPosition stores a value.
     */
    private int selectedPosition = -1;

    public AvaratSelectAdapter(Context context, List<String> titles) {
        this.context = context;
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);
        this.titles = titles;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        if (titles != null) {
            return titles.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to items when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled views already carry their holder in the tag, so findViewById runs once per
        // inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.avatar_item, null);
            holder.cirle = convertView.findViewById(R.id.cirle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The load runs on every call, recycled or not, so Glide replaces any request still
        // pending for a reused image view.
        Glide.with(context)
                .load(titles.get(position))
                .apply(options2)
                .into(holder.cirle);
        return convertView;
    }

    class ViewHolder {
        public CircleImageView cirle;
    }
}
