/*
 * Fills rows for lower-level team members from Lowerbole rows, recycling row views through a
 * ViewHolder kept in each view's tag. Each row shows avatar, role badge, name, phone, WeChat id,
 * join time, counts and amounts. A non-empty phone or WeChat field becomes tappable: the tap opens
 * a dialog whose confirm button puts that text on the clipboard. update and add change the backing
 * list and refresh the view; clear empties it without refreshing.
 */
package com.beldara.circle.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.Lowerbole;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.image.ImageOptions;


public class BoleTeamlowAdapter extends BaseAdapter {
    public ImageOptions imageOptions;
    private LayoutInflater inflater;
    private Context context;
    private List<Lowerbole.DataBean.RowsBean> trainListEntities;

    public BoleTeamlowAdapter(Context context, ArrayList<Lowerbole.DataBean.RowsBean> trainListEntities) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.trainListEntities = trainListEntities;


    }

    @Override
    public int getCount() {
        return trainListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return trainListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a new row inflates the layout and looks up its views. A recycled row reuses the
        // holder from its tag, so every value and listener below must be set again on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.team_item_low, null);
            holder = new ViewHolder();

            holder.education_itemmm = convertView.findViewById(R.id.team_bole_item);
            holder.boleImage = convertView.findViewById(R.id.boleImage);
            holder.userRole = convertView.findViewById(R.id.userRole);
            holder.boleName = convertView.findViewById(R.id.boleName);
            holder.createTime = convertView.findViewById(R.id.createTime);
            holder.allChildBole = convertView.findViewById(R.id.allChildBole);
            holder.orderBole = convertView.findViewById(R.id.orderBole);
            holder.thisMonthPredict = convertView.findViewById(R.id.thisMonthPredict);
            holder.lastMonthSettlemet = convertView.findViewById(R.id.lastMonthSettlemet);
            holder.allSettlemet = convertView.findViewById(R.id.allSettlemet);
            holder.humanWechat = convertView.findViewById(R.id.humanWechat);
            holder.humanPhone = convertView.findViewById(R.id.humanPhone);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Lowerbole.DataBean.RowsBean bb = trainListEntities.get(position);
        RequestOptions options=new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.morentouxiang1);
        Glide.with(context).load(bb.getBoleImage()).apply(options).into(holder.boleImage);

        // The badge is cleared first so that a recycled row whose role matches neither value does
        // not keep the previous row's badge. A null role throws NullPointerException on the next
        // line.
        holder.userRole.setImageDrawable(null);
        if (bb.getUserRole().equals("合伙人")) {
            holder.userRole.setImageResource(R.mipmap.shenfenhehuoren);
        }
        if (bb.getUserRole().equals("伯乐")) {
            holder.userRole.setImageResource(R.mipmap.shenfenbole);
        }
        holder.boleName.setText(bb.getBoleName());
        holder.humanPhone.setText(bb.getHumanPhone());
        holder.humanWechat.setText(bb.getHumanWechat());
        holder.createTime.setText(bb.getCreateTime() + " 加入");
        holder.allChildBole.setText(bb.getAllChildBole());
        holder.orderBole.setText(bb.getOrderBole());
        // A null or empty amount shows as "0.00". Otherwise the server's text is shown unchanged.
        holder.thisMonthPredict.setText(StringUtils.isEmpty(bb.getThisMonthPredict()) ? "0.00" : bb.getThisMonthPredict());
        holder.lastMonthSettlemet.setText(StringUtils.isEmpty(bb.getLastMonthSettlemet()) ? "0.00" : bb.getLastMonthSettlemet());
        holder.allSettlemet.setText(!StringUtils.isEmpty(bb.getAllSettlemet()) ? bb.getAllSettlemet() : "0.00");

        if (StringUtils.isNotEmpty(bb.getHumanPhone())) {
            holder.humanPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Copy(bb.getHumanPhone());
                }
            });

        } else {
            // recycled rows must not keep the previous row's listener
            holder.humanPhone.setOnClickListener(null);
        }
        // Same rule as the phone field: a listener is attached only when there is text to copy.
        if (StringUtils.isNotEmpty(bb.getHumanWechat())) {
            holder.humanWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Copy(bb.getHumanWechat());
                }
            });
        } else {
            holder.humanWechat.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * The dialog shows the text with a "copied" notice. The clipboard is written only when the
     * confirm button is pressed, under the label "text", and a null or empty txt is stored as "".
     */
    public void Copy(String txt) {
        AlertDialog builder = new AlertDialog(context).builder()
                .setTitle("提示")
                .setMsg(txt + " 已复制")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("text",
                                (StringUtils.isNotEmpty(txt) ? txt : "")));

                    }
                });

        builder.show();
    }

    /*
     * 增量，适用于新增同步数据
     */
    public void update(ArrayList<Lowerbole.DataBean.RowsBean> appnewslist, boolean result) {
        // With result true, the new items go first: the current [a,b] plus new [c] gives [c,a,b],
        // and the passed list, now grown, becomes the backing list. With false, the new items are
        // appended to the current list, giving [a,b,c].
        if (result) {
            appnewslist.addAll(this.trainListEntities);
            this.trainListEntities = appnewslist;
        } else {
            this.trainListEntities.addAll(appnewslist);
        }
        notifyDataSetChanged();

    }

    public void add(ArrayList<Lowerbole.DataBean.RowsBean> appnewslist) {
        // Replaces the whole backing list with the given one. Nothing from the old list is kept.
        this.trainListEntities = appnewslist;
        notifyDataSetChanged();

    }

    public void clear() {
        // Empties the list in place, which also empties the caller's list when it is the same
        // object. There is no notifyDataSetChanged here, so the view keeps its old rows until
        // something refreshes it.
        trainListEntities.clear();

    }

    public class ViewHolder {
        CircleImageView boleImage;
        ImageView userRole;
        TextView boleName;
        TextView createTime;
        TextView allChildBole;
        TextView orderBole;
        TextView thisMonthPredict;
        TextView lastMonthSettlemet;
        TextView allSettlemet;
        TextView humanWechat;
        TextView humanPhone;

        LinearLayout education_itemmm;

    }
}
