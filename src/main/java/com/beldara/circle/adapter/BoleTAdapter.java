/*
 * Lists order rows in a ListView. Each row shows the avatar (loaded with the activity's Glide
 * options), the total pay prefixed with "￥", the entry time, the name, the join time followed by "
 * 加入", and a role badge. getItem returns the row bean, and the item id is the position.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.Orderlist;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class BoleTAdapter extends BaseAdapter{
  private Context mContext;
  List<Orderlist.DataBean.RowsBean> mDatas;
  private LayoutInflater mInflater;
  /**
   * Used only for its Glide options when loading avatars.
   */
  BaseActivity activity;

  public BoleTAdapter(BaseActivity activity,Context context,List<Orderlist.DataBean.RowsBean> mDatas) {
    this.mInflater = LayoutInflater.from(context);
    this.mContext = context;
    this.activity=activity;
    this.mDatas=mDatas;
  }

  @Override
  public int getCount() {
    return mDatas.size();
  }

  @Override
  public Object getItem(int position) {
    return mDatas.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder mViewHolder;
    if (convertView == null) {
      // Inflated with a null parent, so the layout's own root layout_* attributes are not applied;
      // the holder is built only for new rows.
      convertView = mInflater.inflate(R.layout.bole_t_item, null);
      mViewHolder = new ViewHolder();
      mViewHolder.layout = convertView.findViewById(R.id.layout);
      mViewHolder.boleImage = convertView.findViewById(R.id.boleImage);
      mViewHolder.boleName = convertView.findViewById(R.id.boleName);
      mViewHolder.userRole = convertView.findViewById(R.id.userRole);
      mViewHolder.createTime = convertView.findViewById(R.id.createTime);
      mViewHolder.time = convertView.findViewById(R.id.time);
      mViewHolder.wancheng_txt = convertView.findViewById(R.id.wancheng_txt);
      convertView.setTag(mViewHolder);
    } else {
      mViewHolder = (ViewHolder) convertView.getTag();
    }
    Orderlist.DataBean.RowsBean boleTBean=mDatas.get(position);
    Glide.with(mContext).load(boleTBean.getBoleImage()).apply(activity.options).into(mViewHolder.boleImage);
    // Example: a totalPay of 120 shows as "￥120".
    mViewHolder.wancheng_txt.setText("￥"+boleTBean.getTotalPay());
    // The substring covers the whole string, so the full entry time is shown; a null entryTime
    // throws.
    mViewHolder.time.setText(boleTBean.getEntryTime().substring(0, boleTBean.getEntryTime().length()));
    mViewHolder.boleName.setText(boleTBean.getBoleName());
    mViewHolder.createTime.setText(boleTBean.getCreateTime()+" 加入");
    // Only 合伙人, 伯乐 and 高级合伙人 set a role image; any other role shows none. A null role throws.
    mViewHolder.userRole.setImageDrawable(null);
    if(boleTBean.getUserRole().equals("合伙人")){
      mViewHolder.userRole.setImageResource(R.mipmap.shenfenhehuoren);
    }if(boleTBean.getUserRole().equals("伯乐")){
      mViewHolder.userRole.setImageResource(R.mipmap.shenfenbole);
    }
    if(boleTBean.getUserRole().equals("高级合伙人")){
      mViewHolder.userRole.setImageResource(R.mipmap.shenfengjhhr);
    }
    return convertView;
  }

  /**
   * Per-row cache of view lookups, stored as the row view's tag.
   */
  public class ViewHolder {
    LinearLayout layout;
    CircleImageView boleImage;
    ImageView userRole;
    TextView boleName;
    TextView createTime;
    TextView time;
    TextView wancheng_txt;
  }

}
