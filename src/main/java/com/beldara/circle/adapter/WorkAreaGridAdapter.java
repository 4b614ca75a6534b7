/*
 * Feeds a grid of text labels in which one position at a time can be drawn as selected. The owner
 * sets the selected index and then refreshes the grid. Rows are recycled through a holder kept in
 * each view's tag.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;

import java.util.ArrayList;
import java.util.List;

public class WorkAreaGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles = new ArrayList<>();
    /**
     * -1 means nothing is selected, since no position can equal it.
     */
    private int selectedPosition = -1;

    public WorkAreaGridAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;

    }

    /**
     * Only stores the index; the grid shows the change after notifyDataSetChanged or another
     * redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        if (titles != null) {
            return titles.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.workareagriditem, null);
            holder.title = convertView.findViewById(R.id.text);
            holder.rel = convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(titles.get(position));
        // Both branches set the color and the background because a recycled row may still carry
        // the selected style from its previous position.
        if (selectedPosition == position) {
            holder.title.setTextColor(context.getResources().getColor(R.color.mainColor));
            holder.rel.setBackgroundResource(R.drawable.ebeffd_solod_2dp);
        } else {
            holder.rel.setBackgroundResource(R.drawable.f5f5f5_solod_2dp);
            holder.title.setTextColor(context.getResources().getColor(R.color.color666666));
        }
        return convertView;
    }


    class ViewHolder {
        public TextView title;
        public RelativeLayout rel;
    }
}
