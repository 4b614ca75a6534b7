/*
 * Shows company pictures from a UserViewInfo list, one freshly inflated row per image, loaded
 * through Glide. Tapping any picture opens a full-screen preview of the whole list, starting at
 * the tapped picture, with a numeric page indicator.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.CompanyDetailsActivity;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;

import java.util.List;

public class CompanyImgAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * 内容数据
     */
    List<UserViewInfo> mDatas;
    CompanyDetailsActivity activity;
    /**
     * 单列布局加载器
     */
    private LayoutInflater mInflater;

    /**
     * The activity is kept only as the source that launches the preview. The context is used for
     * inflating rows and for Glide.
     */
    public CompanyImgAdapter(CompanyDetailsActivity activity, Context mContext, List<UserViewInfo> mDatas) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row and sets a new click
        // listener.
        View inflate = mInflater.inflate(R.layout.item_company_img, null);
        ViewHolder holder = new ViewHolder();
        holder.img = inflate.findViewById(R.id.img);
        inflate.setTag(holder);
        final UserViewInfo imageInfo = mDatas.get(position);

        RequestOptions options=new RequestOptions();
        options.placeholder(R.mipmap.jiazaishibai);
        // Glide first shows a version at a quarter of full size, then swaps in the full image. The
        // placeholder stays if both fail.
        Glide.with(mContext).load(imageInfo.getUrl()).apply(options).
                thumbnail(0.25f).into(           holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview gets the whole list plus the tapped position, so it opens on that
                // picture and can swipe through all of them.
                GPreviewBuilder.from(activity)
                        .setData(mDatas)
                        //设置图片浏览的初始索引
                        .setCurrentIndex(position)
                        //设置是否单手滑动返回
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();	//启动

            }
        });


        return inflate;
    }

    public class ViewHolder {
        ImageView img;

    }
}
