/*
 * Shows invitation records as an expandable list. Each group is one entry of groupList, shown with
 * its time and the number of people invited, and its children are the people in the inner list at
 * the same index of childList. The two lists are paired by index, so childList needs an entry for
 * every group position. Group and child views are inflated fresh on each call. Tapping a child
 * opens MatchResultActivity for that person's humanId.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.RecordRsp;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;

/**
 * ExpandableListView的适配器
 */
public class MyAdapter extends BaseExpandableListAdapter {
    //上下文
    private Context context;
    //一级列表(组)
    private List<RecordRsp.DataBean> groupList;
    //二级列表(项)
    private ArrayList<ArrayList<RecordRsp.DataBean.ListBean>> childList;
    /**
     * xUtils image options, built once per adapter in the constructor and open to other classes.
     * The views here load images through Glide.
     */
    public ImageOptions imageOptions;


    /**
     * 初始化数据源
     */
    public MyAdapter(Context context, List<RecordRsp.DataBean> group, ArrayList<ArrayList<RecordRsp.DataBean.ListBean>> children) {
        this.context = context;
        // Both lists are kept by reference, not copied.
        groupList = group;
        childList = children;
        imageOptions = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))//图片大小
                .setRadius(DensityUtil.dip2px(5))//圆角大小
                .setCrop(true)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.mipmap.morentouxiang1)//加载中默认显示图片
                .setFailureDrawableId(R.mipmap.morentouxiang1)//加载失败后默认显示图片
                .setUseMemCache(true)//设置使用缓存
                .setIgnoreGif(false)//是否忽略GIF
                .setCircular(false)
                .setSquare(true)
                .build();
    }

    //获取分组的个数
    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    //获取指定分组中的子选项的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // The group position indexes childList directly, so a childList shorter than groupList
        // throws here for the extra groups.
        return childList.get(groupPosition).size();

    }

    //获取指定分组的位置
    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself as an Integer, not the group's bean.
        return groupPosition;
    }

    //获取指定分组中的指定子选项的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    //获取指定分组的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //获取子选项的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //分组和子选项是否持有稳定的ID
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //获取显示指定分组的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call builds a new group view.
        View view = View.inflate(context, R.layout.item_group, null);
        TextView timeView = view.findViewById(R.id.group_textview);
        TextView number = view.findViewById(R.id.group_number);
        ImageView arrowView = view.findViewById(R.id.img);
        // The label counts the group's children. A group with 3 people reads "邀请3人" ("invited 3
        // people").
        number.setText("邀请" + childList.get(groupPosition).size() + "人");
        timeView.setText(groupList.get(groupPosition).getTime());
        //根据展开状态更换图片
        if (!isExpanded) {
            arrowView.setImageResource(R.mipmap.yqjlshang);
        } else {
            arrowView.setImageResource(R.mipmap.yqjlxia);
        }
        return view;
    }

    //获取显示指定分组中的指定子选项的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_child, null);
        TextView textView = view.findViewById(R.id.child_name);
        TextView modelView = view.findViewById(R.id.child_model);
        ImageView imageView = view.findViewById(R.id.child_img);
        LinearLayout layout=view.findViewById(R.id.layout);
        // A null or empty name shows a single space instead.
        if (StringUtils.isNotEmpty(childList.get(groupPosition).get(childPosition).getName())){
            textView.setText(childList.get(groupPosition).get(childPosition).getName());
        }else{
            textView.setText(" ");
        }
        // This masks the middle of the phone number, keeping chars 0–2 and 7–10. For example,
        // "12345678901" is shown as "123****8901". Null numbers or numbers shorter than 11 chars
        // show a single space instead, and anything past the 11th char is dropped.
        String phone = childList.get(groupPosition).get(childPosition).getPhone();
        if (phone != null && phone.length() >= 11) {
            modelView.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
        } else {
            modelView.setText(" ");
        }
        // The default avatar image shows while loading and also when the avatar URL is null.
        Glide.with(context).load(childList.get(groupPosition).get(childPosition).getAvatar()).placeholder(R.mipmap.morentouxiang1).into(imageView);
        // The listener looks the child up by position when tapped, so it opens whatever person
        // sits at that index at the moment of the tap.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId",childList.get(groupPosition).get(childPosition).getHumanId()));
            }
        });
        return view;
    }

    //指定位置上的子选项是否可选择
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
