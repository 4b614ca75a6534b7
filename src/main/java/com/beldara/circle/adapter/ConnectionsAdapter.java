/*
 * Fills list rows from a caller-owned list of connection records and lets the user follow or
 * unfollow each person with a POST to the follow-user endpoint. getView reuses inflated rows
 * through ViewHolder tags. It fills the name, position, recommend count and avatar, and sends
 * avatar and name taps to baseActivity's profile navigation. The follow button's style comes from
 * the record's followType. A click builds a JSON body from stored preferences and the record, and
 * only a state 0 reply flips followType on the shared record. The button's tag holds the record it
 * was last bound to, so a late reply does not restyle a row that now shows someone else.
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

import com.blankj.utilcode.util.StringUtils;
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
 * Binds ConnectionsRes records into item_vertical rows. baseActivity supplies the Glide options,
 * profile navigation and server error handling, so it must be non-null before the first getView.
 */
public class ConnectionsAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private BaseActivity baseActivity;
    /**
     * Kept by reference, not copied. The caller changes the rows by editing this list and
     * notifying the adapter, and follow toggles write back into these same record objects.
     */
    List<ConnectionsRes.DataBean.RecordsBean> mDatas;

    public ConnectionsAdapter(BaseActivity baseActivity, Context context, List<ConnectionsRes.DataBean.RecordsBean> mDatas) {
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Caches a row's child views so that a recycled convertView skips findViewById; it is stored
     * as the row view's tag.
     */
    public class ViewHolder {
        Button look;
        TextView recommendNumber;
        TextView followNumber;
        TextView boleName;
        CircleImageView boleAvatar;
        ImageView shu;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are looked up once; otherwise the holder comes back from the tag set below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_vertical, null);
            holder = new ViewHolder();
            holder.look = convertView.findViewById(R.id.look);
            holder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
            holder.boleName = convertView.findViewById(R.id.boleName);
            holder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
            holder.followNumber = convertView.findViewById(R.id.followNumber);
            holder.shu = convertView.findViewById(R.id.shu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field below is set again on each bind, because a recycled row still shows the
        // previous record's text, visibility and listeners.
        final ConnectionsRes.DataBean.RecordsBean bb = mDatas.get(position);
        holder.boleName.setText(bb.getHumanName());
        // Type 0 rows show the position and, when the recommend count is non-empty, a labelled
        // count. The shu divider shows only when both are non-empty: a position with an empty
        // count gives empty count text and a hidden divider.
        if (bb.getType() == 0) {
            holder.recommendNumber.setText(bb.getPositionName());
            holder.followNumber.setText(StringUtils.isEmpty(bb.getRecommendNumber()) ? "" : "推荐人数" + bb.getRecommendNumber());
            if (org.apache.commons.lang.StringUtils.isEmpty(bb.getPositionName()) || org.apache.commons.lang.StringUtils.isEmpty(bb.getRecommendNumber())) {
                holder.shu.setVisibility(View.GONE);
            } else {
                holder.shu.setVisibility(View.VISIBLE);
            }
            holder.followNumber.setVisibility(View.VISIBLE);
        } else {
            // Any other type shows only the position, with the divider and count view both hidden.
            holder.recommendNumber.setText(bb.getPositionName());
            holder.shu.setVisibility(View.GONE);
            holder.followNumber.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(bb.getHumanAvatar()).apply(baseActivity.options).into(holder.boleAvatar);
        // The avatar and name listeners are replaced on every bind and capture this record, so a
        // recycled row never opens the previous person's profile.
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
        // followType 0 gives the gray already-followed style, and any other value gives the blue
        // follow style; the success handler switches between these same two styles.
        if (bb.getFollowType() == 0) {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            holder.look.setText("已关注");
            holder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            holder.look.setText("+ 关注");
            holder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        // The tag marks which record this button currently shows; the response callback compares
        // against it by identity before restyling.
        holder.look.setTag(bb);
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    // The current user's id is read from preferences and defaults to an empty
                    // string when none is stored.
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    object.put("followHumanId", bb.getHumanId());
                    // The request's followType comes from the stored role (default 1) and the
                    // record type. Role 1 sends 3 for type 1 and 1 otherwise; any other role sends
                    // 0 for type 1 and 2 otherwise.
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
                    // The request type depends on the current state: a record already followed
                    // (followType 0) sends type 1, and any other followType sends type 0.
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
                        // The record and button change only after state 0, so a rejected request
                        // leaves the row as it was. Any other state is passed to
                        // baseActivity.Error with the server message.
                        if (contributeRes.getState() == 0) {
                            // The stored record flips first, so a later bind of this record shows
                            // the new state even if this row has moved on. For example, followType
                            // 0 becomes 1 and the button turns blue.
                            if (bb.getFollowType() == 0) {
                                bb.setFollowType(1);
                                // Identity check against the tag: if the row was rebound to
                                // another record while the request was pending, only the record
                                // changes and the button is left alone.
                                if (holder.look.getTag() == bb) {
                                    holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                    holder.look.setText("+ 关注");
                                    holder.look.setTextColor(Color.parseColor("#3C64F0"));
                                }
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                bb.setFollowType(0);
                                if (holder.look.getTag() == bb) {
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

                    // A network failure leaves both the record and the button unchanged.
                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
            }
        });

        return convertView;
    }

}
