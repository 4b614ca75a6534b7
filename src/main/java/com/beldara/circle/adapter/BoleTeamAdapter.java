/*
 * Fills the rows of a team list from Childbole rows, building a fresh row view for every position.
 * Rows whose isNotBole flag is "0" get the full member layout: avatar, role badge, counts and
 * money amounts. Tapping such a row opens TeamBoleDetailsActivity for that row's boleId. Every
 * other row gets the plain layout with the person's name and registration time. Tapping a plain
 * row shows a loading dialog, posts an invite request as JSON, and then shows the server's message
 * in a toast.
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
import android.widget.Toast;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.TeamBoleActivity;
import com.beldara.circle.activity.boleTeanModule.TeamBoleDetailsActivity;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.Childbole;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;


public class BoleTeamAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    public TeamBoleActivity teamBoleActivity;
    /**
     * This is the list the caller passed in, not a copy, so changes the caller makes appear here
     * the next time the list redraws.
     */
    private List<Childbole.DataBean.RowsBean> trainListEntities;

    public BoleTeamAdapter(Context context, ArrayList<Childbole.DataBean.RowsBean> trainListEntities, TeamBoleActivity teamBoleActivity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.trainListEntities = trainListEntities;
        this.teamBoleActivity = teamBoleActivity;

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
    public View getView(int position, View convertView, ViewGroup parent) {


        // convertView is ignored and a new row is inflated on every call. No row can therefore
        // inherit visibility, images or listeners from another position, but every visible row
        // costs one inflation.
        View inflate = inflater.inflate(R.layout.team_item, null);
        ViewHolder holder = new ViewHolder();
        holder.education_itemmm = inflate.findViewById(R.id.team_bole_item);
        holder.boleImage = inflate.findViewById(R.id.boleImage);
        holder.userRole = inflate.findViewById(R.id.userRole);
        holder.boleName = inflate.findViewById(R.id.boleName);
        holder.createTime = inflate.findViewById(R.id.createTime);
        holder.allChildBole = inflate.findViewById(R.id.allChildBole);
        holder.orderBole = inflate.findViewById(R.id.orderBole);
        holder.thisMonthPredict = inflate.findViewById(R.id.thisMonthPredict);
        holder.lastMonthSettlemet = inflate.findViewById(R.id.lastMonthSettlemet);
        holder.allSettlemet = inflate.findViewById(R.id.allSettlemet);

        holder.bole = inflate.findViewById(R.id.bole);
        holder.bole2 = inflate.findViewById(R.id.bole2);
        holder.bole3 = inflate.findViewById(R.id.bole3);
        holder.putong = inflate.findViewById(R.id.putong);

        inflate.setTag(holder);
        Childbole.DataBean.RowsBean bb = trainListEntities.get(position);

        // The flag is turned into text and compared with "0". Only that value selects the full
        // layout; any other value takes the plain branch below.
        if (StringUtils.equals(bb.getIsNotBole() + "", "0")) {

            holder.bole.setVisibility(View.VISIBLE);
            holder.bole2.setVisibility(View.VISIBLE);
            holder.bole3.setVisibility(View.VISIBLE);
            holder.putong.setVisibility(View.GONE);

            RequestOptions options=new RequestOptions();
            options.centerCrop();
            options.placeholder(R.mipmap.morentouxiang1);

            Glide.with(context).load(bb.getBoleImage()).apply(options).into(holder.boleImage);
            // Only "合伙人" and "伯乐" get a badge image. For any other role, including null, the
            // freshly inflated view keeps its layout default.
            if (bb.getUserRole()!=null&&bb.getUserRole().equals("合伙人")) {

                holder.userRole.setImageResource(R.mipmap.shenfenhehuoren);

            }
            if (bb.getUserRole()!=null&&bb.getUserRole().equals("伯乐")) {

                holder.userRole.setImageResource(R.mipmap.shenfenbole);

            }
            holder.boleName.setText(bb.getBoleName());
            // Keeps the first 11 characters; for a "yyyy-MM-dd HH:mm:ss" value that is the date
            // plus a trailing space. A null time throws NullPointerException, and a time shorter
            // than 11 characters throws StringIndexOutOfBoundsException.
            holder.createTime.setText(bb.getCreateTime().substring(0, 11) + " 加入");
            holder.allChildBole.setText(bb.getAllChildBole() + "");
            holder.orderBole.setText(bb.getOrderBole() + "");
            // An exact zero shows as "0.00". Any other amount uses Java's default double text, so
            // 12.5 shows as "12.5" and not "12.50".
            holder.thisMonthPredict.setText(bb.getThisMonthPredict() == 0.0 ? "0.00" : bb.getThisMonthPredict() + "");
            holder.lastMonthSettlemet.setText(bb.getLastMonthSettlemet() == 0.0 ? "0.00" : bb.getLastMonthSettlemet() + "");
            holder.allSettlemet.setText(bb.getAllSettlemet() != 0.0 ? bb.getAllSettlemet() + "" : "0.00");
            holder.education_itemmm.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // bb is captured by the listener, so each row opens the details screen for its
                    // own boleId.
                    context.startActivity(new Intent(context, TeamBoleDetailsActivity.class).putExtra("boleId", bb.getBoleId()));

                }

            });
        } else {

            holder.bole.setVisibility(View.GONE);
            holder.bole2.setVisibility(View.GONE);
            holder.bole3.setVisibility(View.GONE);
            holder.putong.setVisibility(View.VISIBLE);

            holder.boleName.setText(bb.getHumanName());

            // Unlike the full layout, the whole createTime value is shown here, with no trimming.
            holder.createTime.setText(bb.getCreateTime() + " 注册");

            holder.userRole.setImageResource(R.mipmap.morentouxiang1);
            holder.education_itemmm.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {
                    // The back key can cancel the dialog but a touch outside cannot. Both network
                    // callbacks dismiss it.
                    AVLoadingIndicatorDialog dialog = new AVLoadingIndicatorDialog(context);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setMessage("Loading");
                    dialog.show();
                    JSONObject pamar = new JSONObject();
                    try {

                        // Values missing from preferences are sent as empty strings. If put
                        // throws, the error is only printed and the request still goes out with
                        // whatever fields were already added.
                        pamar.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        pamar.put("userId", bb.getUserId());
                        pamar.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reply is parsed into AllNewMoudel and its msg is shown with a wait
                    // notice appended.
                    OkHttp3Utils.getInstance().doPostJson("伯乐团队邀请成为伯乐", "https://test-new.server.example/team/invitateam", pamar.toString(), new StringCallBack() {
                        @Override
                        public void onUi(String result) {
                            dialog.dismiss();
                            AllNewMoudel moudel = new Gson().fromJson(result.toString(), AllNewMoudel.class);
                            Toast.makeText(context, moudel.getMsg() + ",请耐心等待", Toast.LENGTH_SHORT).show();


                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            dialog.dismiss();


                        }
                    });

                }

            });

        }


        return inflate;
    }

    /**
     * Holds the looked-up views for one row. getView builds a new holder each call, so the tag set
     * on the row is never read back.
     */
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

        LinearLayout bole;
        LinearLayout bole2;
        ImageView bole3;

        LinearLayout putong;
        LinearLayout education_itemmm;

    }
}
