/*
 * Supplies a fixed set of four drawable images for a guide view flow, one image per item, and
 * getItem returns the resource id itself. Recycled views keep their holder under a keyed tag.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.beldara.circle.R;

public class GuideAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    /**
     * The array order is the display order, and getCount reads its length, so adding an id here
     * adds a page.
     */
    private static final int[] ids = { R.mipmap.shengtaiquan, R.mipmap.jishigoutong,R.mipmap.bolebangzhao, R.mipmap.shipinmianshi,};

    public GuideAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return ids[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with false uses the parent's layout parameters without attaching
            // the view, since the adapter view attaches it itself.
            convertView = mInflater.inflate(R.layout.item_guide_viewflow, parent,false);
            holder.imageView = convertView.findViewById(R.id.iv_item_guide_view_flow);
            // The key must be a resource id, and getTag below must use the same key to get the
            // holder back.
            convertView.setTag(R.string.app_name, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.string.app_name);
        }
        holder.imageView.setImageResource(ids[position]);
        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
    }

}
