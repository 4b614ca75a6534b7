/*
 * Binds connection records into item_vertical list rows and adds a distance label to each row.
 * getView reuses rows through ViewHolder tags and fills the name, position, recommend count,
 * avatar and distance. Avatar and name taps go to baseActivity's profile screen. The follow button
 * is styled from the record's followType, and a click posts a follow or unfollow request built
 * from stored preferences and the record. A state 0 reply flips followType on the shared record,
 * and restyles the button only while it is still tagged with that record.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.ConnectionsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * baseActivity must be non-null before the first getView, since it supplies the avatar's Glide
 * options, profile navigation and handling of error states.
 */
public class ConnectionsPeopleAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private BaseActivity baseActivity;
    /**
     * Kept by reference, so follow toggles change the caller's own record objects, and the list
     * the caller edits is the one the adapter reads.
     */
    List<ConnectionsRes.DataBean.RecordsBean> mDatas;

    public ConnectionsPeopleAdapter(BaseActivity baseActivity, Context context, List<ConnectionsRes.DataBean.RecordsBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.baseActivity = baseActivity;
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

    /**
     * Row view cache stored as the row's tag; distance is the only view bound here beyond the
     * shared item_vertical fields.
     */
    public class ViewHolder {
        Button look;
        TextView recommendNumber;
        TextView followNumber;
        TextView boleName;
        CircleImageView boleAvatar;
        ImageView shu;
        TextView distance;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and view lookup happen only for a new row; a recycled row hands back its
        // holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_vertical, null);
            holder = new ViewHolder();
            holder.look = convertView.findViewById(R.id.look);
            holder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
            holder.boleName = convertView.findViewById(R.id.boleName);
            holder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
            holder.followNumber = convertView.findViewById(R.id.followNumber);
            holder.shu = convertView.findViewById(R.id.shu);
            holder.distance = convertView.findViewById(R.id.distance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text, visibility and listeners are all reset per bind, because a recycled row still
        // carries the previous record's values.
        final ConnectionsRes.DataBean.RecordsBean bb = mDatas.get(position);
        holder.boleName.setText(bb.getHumanName());
        // Type 0 always shows the divider and puts the label in front of the recommend count.
        // Other types clear the count text and hide the divider, which leaves the count view
        // visible but empty.
        if (bb.getType() == 0) {
            holder.recommendNumber.setText(bb.getPositionName());
            holder.followNumber.setText("推荐人数" + bb.getRecommendNumber());
            holder.shu.setVisibility(View.VISIBLE);
        } else {
            holder.recommendNumber.setText(bb.getPositionName());
            holder.followNumber.setText("");
            holder.shu.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(bb.getHumanAvatar()).apply(baseActivity.options).into(holder.boleAvatar);
        // Both listeners are replaced on each bind and capture this record's humanId, so a
        // recycled row opens the right profile.
        holder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(bb.getHumanId());
            }
        });
        holder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(bb.getHumanId());
            }
        });
        // Set visible on every bind because every row in this adapter shows a distance.
        holder.distance.setVisibility(View.VISIBLE);
        // Over one kilometre: whole kilometres; otherwise metres, with 50 m as the lowest shown value
        if (bb.getDistance() > 1) {
            // getDistance is read as kilometres, and the text is cut at the decimal point, which
            // truncates instead of rounding: 3.7 gives 3.
            Double distance = bb.getDistance();
            holder.distance.setText("距离" + distance.toString().substring(0, distance.toString().indexOf(".")) + "公里");
        } else {
            // Values up to 1 are turned into metres, so 0.5 gives 500.0.
            Double meters = bb.getDistance() * 1000;
            if (meters > 50) {
                // Keeps the first four characters of the metre text, and a trailing point is then
                // dropped. A metre text of 123.456 becomes 123. and then 123, 51.3 stays 51.3, and
                // 1000.0 gives 1000.
                String metersText = meters.toString().substring(0, 4);
                if (metersText.endsWith(".")) {
                    metersText = metersText.substring(0, 3);
                }
                holder.distance.setText("距离" + metersText + "米");
            } else {
                // Any value at or below 50 m, including zero or negative input, is shown as the
                // fixed 50 m text.
                holder.distance.setText("距离50米");
            }
        }
        // followType 0 gives the gray already-followed style, and any other value gives the blue
        // follow style; the success handler switches between the same two.
        if (bb.getFollowType() == 0) {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            holder.look.setText("已关注");
            holder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            holder.look.setText("+ 关注");
            holder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        // Records which record this button shows, so the reply handler can tell whether the row
        // was rebound meanwhile.
        holder.look.setTag(bb);
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    object.put("followHumanId", bb.getHumanId());
                    // The stored role (default 1) and the record type choose the request
                    // followType. Role 1 sends 3 for type 1 and 1 otherwise; other roles send 0
                    // for type 1 and 2 otherwise.
                    if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
                        if (bb.getType() == 1) {
                            object.put("followType", "3");
                        } else {
                            object.put("followType", "1");
                        }
                    } else {
                        if (bb.getType() == 1) {
                            object.put("followType", "0");
                        } else {
                            object.put("followType", "2");
                        }
                    }
                    // A record already followed (followType 0) sends type 1, and any other
                    // followType sends type 0.
                    if (bb.getFollowType() == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.example/bolecircle/follow-user", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes contributeRes) {
                        // The row is updated only after state 0. Other states go to
                        // baseActivity.Error, and network failures change nothing.
                        if (contributeRes.getState() == 0) {
                            // Read once before followType changes. False means the row was rebound
                            // to another record while the request was pending, so only the record
                            // is updated below.
                            boolean sameRow = holder.look.getTag() == bb;
                            // The record flips even when the row has moved on, so the next bind of
                            // this record shows the new state: 0 becomes 1 and the button turns
                            // blue.
                            if (bb.getFollowType() == 0) {
                                bb.setFollowType(1);
                                if (sameRow) {
                                    holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                    holder.look.setText("+ 关注");
                                    holder.look.setTextColor(Color.parseColor("#3C64F0"));
                                }
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                bb.setFollowType(0);
                                if (sameRow) {
                                    holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                    holder.look.setText("已关注");
                                    holder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                }
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                        } else {
                            baseActivity.Error(contributeRes.getState(), contributeRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
            }
        });
        return convertView;
    }
}
