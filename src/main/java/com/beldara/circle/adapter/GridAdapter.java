/*
 * Fills a grid with images that Glide loads from each UserViewInfo URL, showing a placeholder
 * drawable while they load. Tapping an image opens a full-screen preview with a numbered
 * indicator. Before previewing, it copies the list and drops entries whose URL contains
 * "icon/bai.png". It then moves the tapped index down by one for positions 3 and 4. The preview is
 * started from the Activity when one was given, and from the BaseFragment otherwise.
 */
package com.beldara.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.commom.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<UserViewInfo> titles = new ArrayList<>();
    private BaseFragment fragment;
    Activity activity;
    /**
     * Built once in the constructor and reused for every cell, so all cells share the same
     * placeholder image.
     */
    RequestOptions options;
    public GridAdapter(Activity activity,BaseFragment fragment,Context context, ArrayList<UserViewInfo> titles) {
        this.context=context;
        this.fragment =fragment;
        this.activity = activity;
        this.titles=titles;
        options = new RequestOptions();
        options.placeholder(R.mipmap.jiazaishibai);
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of throwing.
        return titles!=null ? titles.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    class ViewHolder {
        public ImageView image;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A recycled cell already carries its holder in the tag, so the view is only looked up
        // when a new cell is inflated.
        if(view==null){
            holder = new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.griditem,null);
            holder.image=view.findViewById(R.id.image);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // thumbnail(0.25f) first shows a copy at a quarter of full size, then replaces it with the
        // full image once that loads.
        Glide.with(context).load(titles.get(position).getUrl()).apply(options).thumbnail(0.25f).into(holder.image);
        // When the list holds exactly five items, the cell whose URL contains "icon/bai.png" gets
        // no click listener.
        if(titles.size()==5&&titles.get(position).getUrl().contains("icon/bai.png")){

        }else{
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p=position;
                    Log.e("p",p+"");
                    Log.e("s",titles.size()+"");
                    //移除占位的加号图片后，后面图片的位置需要前移
                    ArrayList<UserViewInfo> data = new ArrayList<>(titles);
                    boolean removed = false;
                    for(int i=0;i<data.size();i++){
                        if(data.get(i).getUrl().contains("icon/bai.png")){
                           data.remove(i);
                           removed=true;
                        }
                    }
                    // Example: with a plus image removed, a tap on position 4 opens the preview at
                    // index 3 and a tap on 3 opens index 2. Positions 0 to 2 pass through
                    // unchanged.
                    if(removed){
                        if(p==4)p=3;
                        else if(p==3)p=2;
                    }
                    // GPreviewBuilder is started from the Activity when it is non-null, otherwise
                    // from the fragment.
                    if (activity!= null) {
                        GPreviewBuilder.from(activity)
                                .setData(data)
                                .setCurrentIndex(p)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    } else {
                        GPreviewBuilder.from(fragment)
                                .setData(data)
                                .setCurrentIndex(p)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }
            });
        }
        return view;
    }
}
