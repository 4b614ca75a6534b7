/*
 * Binds a list of GetCandidateRes.DataBean entries to the same item_homehorizontal row used for
 * the other horizontal list. Here the name slot shows the user name and the second line shows the
 * position name. The avatar loads with the fragment's options2. Avatar and name taps open the
 * item's profile through the host fragment. The follow button posts a follow request and, on a
 * state-0 reply, flips the item's follow value and restyles the button in place. Other reply
 * states go to the fragment's Error method.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseFragment;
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

public class HomeHorizontal_P_Adapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private BaseFragment baseFragment;
    /**
     * Kept by reference from the constructor and never copied, so it must be non-null, and follow
     * updates are written into these entries.
     */
    List<GetCandidateRes.DataBean> mDatas;
    /**
     * The fragment provides the shared image options, profile navigation and error handling; the
     * context is used for inflation, Glide, preferences and toasts.
     */
    public HomeHorizontal_P_Adapter(BaseFragment baseFragment, Context context, List<GetCandidateRes.DataBean> Datas) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = Datas;
        this.baseFragment = baseFragment;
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
        // The position is returned as the id, so ids shift when entries move.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and replaces convertView, so listeners are always bound to
        // the current position's item.
        convertView = mInflater.inflate(R.layout.item_homehorizontal, null);
        final ViewHolder finalHolder = new ViewHolder();
        finalHolder.look = convertView.findViewById(R.id.look);
        finalHolder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        finalHolder.boleName = convertView.findViewById(R.id.boleName);
        finalHolder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        convertView.setTag(finalHolder);
        final GetCandidateRes.DataBean item = mDatas.get(position);
        finalHolder.boleName.setText(item.getUserName());
        // The row's second text line carries the position name here rather than a count.
        finalHolder.recommendNumber.setText(item.getPositionName());
        // Image options come from the fragment's options2 field, so placeholder and transform
        // settings are whatever that fragment holds.
        Glide.with(mContext).load(item.getUserAvatar()).apply(baseFragment.options2).into(finalHolder.boleAvatar);
        finalHolder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the avatar and the name open the profile page for the item's humanId.
                baseFragment.ToHomePageActivity(item.getHumanId());
            }
        });
        finalHolder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.ToHomePageActivity(item.getHumanId());
            }
        });
        // Follow 0 renders the gray outlined style; every other value renders the filled style
        // with light text.
        if (item.getFollow() == 0) {
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            finalHolder.look.setText("已关注");
            finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            finalHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
            finalHolder.look.setText("+ 关注");
            finalHolder.look.setTextColor(Color.parseColor("#fffefefe"));
        }

        /**
         * 关注推荐的伯乐/求职者
         */
        finalHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is fixed when the tap happens. For example, follow 0 makes it true and
                // sends type "1", and a state-0 reply then sets follow to 1.
                final boolean unfollow = item.getFollow() == 0;
                JSONObject object = new JSONObject();
                try {
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid",""));
                    object.put("followHumanId", item.getHumanId());
                    // The followType mapping differs from the bole list: role 1, including a
                    // missing role via the default, sends "3", and any other role sends "1".
                    if (PreferenceUtils.getInt(mContext, "role", 1)==1){
                        object.put("followType", "3");
                    }else {
                        object.put("followType", "1");
                    }

                    if (item.getFollow() == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The instance returned is discarded; the static doPostJson sends the label,
                // endpoint, JSON body and a callback that parses GetRecommendRes.
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.backend.example/bolecircle/follow-user", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // The item's follow value is set to the state this request asked for only
                        // on a state-0 reply. Taps made before the reply arrives send the same type again.
                        if (getRecommendRes.getState() == 0) {
                            // With the captured flag true, the item becomes follow 1 and the
                            // button takes the filled style; otherwise it becomes follow 0 with
                            // the gray style.
                            if (unfollow) {
                                item.setFollow(1);
                                finalHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
                                finalHolder.look.setText("+ 关注");
                                finalHolder.look.setTextColor(Color.parseColor("#fffefefe"));
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                item.setFollow(0);
                                finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                finalHolder.look.setText("已关注");
                                finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                        } else {
                            // Failure states are passed with their message to the fragment, and
                            // neither the item nor the button is changed.
                            baseFragment.Error(getRecommendRes.getState(),getRecommendRes.getMsg());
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

    /**
     * Holder for the row views; despite the field names it holds the candidate's avatar, name and
     * position views.
     */
    public class ViewHolder {
        CircleImageView boleAvatar;
        TextView boleName;
        TextView recommendNumber;
        Button look;
    }
}
