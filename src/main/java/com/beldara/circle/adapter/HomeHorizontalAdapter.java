/*
 * Binds a list of GetBoleRes.DataBean entries to rows of item_homehorizontal. Each row shows a
 * name, a recommend count, an avatar and a follow button styled from the item's follow field. Taps
 * on the avatar or the name pass the item's humanId to the host fragment's ToHomePageActivity. A
 * tap on the button posts a JSON follow request built from stored preferences and the item. A
 * state-0 reply flips the item's follow value and restyles that same button, while any other state
 * goes to the fragment's Error method.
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
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeHorizontalAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private BaseFragment baseFragment;
    /**
     * Held by reference from the constructor, not copied, so it must be non-null; getCount and
     * getItem read it directly, and follow changes made in getView land on these same objects.
     */
    List<GetBoleRes.DataBean> mDatas;

    /**
     * The fragment supplies profile navigation and error handling, and the context serves
     * inflation, image loading, preferences and toasts.
     */
    public HomeHorizontalAdapter(BaseFragment baseFragment, Context context, List<GetBoleRes.DataBean> Datas) {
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
        // The row index doubles as the id, so an id follows the position rather than the entry if
        // the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and the incoming convertView is replaced, so each
        // holder and its listeners belong only to the item at this position.
        convertView = mInflater.inflate(R.layout.item_homehorizontal, null);
        final ViewHolder finalHolder = new ViewHolder();
        finalHolder.look = convertView.findViewById(R.id.look);
        finalHolder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        finalHolder.boleName = convertView.findViewById(R.id.boleName);
        finalHolder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        convertView.setTag(finalHolder);
        final GetBoleRes.DataBean item = mDatas.get(position);
        finalHolder.boleName.setText(item.getBoleName());
        // The count is appended straight after the label with no separator; a count of 5 is shown
        // directly after the prefix text.
        finalHolder.recommendNumber.setText("推荐人数" + item.getRecommendNumber());
        RequestOptions options = new RequestOptions();
        // The placeholder drawable is shown in the avatar view while Glide loads the avatar source
        // from the item.
        options.placeholder(R.mipmap.morentouxiang1);
        Glide.with(mContext).load(item.getBoleAvatar()).apply(options).into(finalHolder.boleAvatar);
        finalHolder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar and name both lead to the same profile page for this item's humanId.
                baseFragment.ToHomePageActivity(item.getHumanId());
            }
        });
        finalHolder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.ToHomePageActivity(item.getHumanId());
            }
        });
        // A follow value of 0 draws the gray outlined, gray-text style, and any other value draws
        // the filled style with light text; for example, 0 is gray and 1 is filled.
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
                // Captured at tap time, so the reply handler branches on the value seen when the
                // request was built. With follow 0 this is true, type "1" is sent, and a success
                // sets follow to 1.
                final boolean unfollow = item.getFollow() == 0;
                JSONObject object = new JSONObject();
                try {
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid",""));
                    object.put("followHumanId", item.getHumanId());
                    // Role is read with a default of 1, so a missing role is treated as role 1 and
                    // sends followType "1"; any other role sends "2".
                    if (PreferenceUtils.getInt(mContext, "role", 1)==1){
                        object.put("followType", "1");
                    }else {
                        object.put("followType", "2");
                    }

                    if (item.getFollow() == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The returned instance is not kept; the request goes through the static
                // doPostJson with a label, the endpoint, the JSON body and a callback parsed as
                // GetRecommendRes.
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.backend.example/bolecircle/follow-user", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // follow is set to the state this request asked for only after a state-0
                        // reply. Until then, further taps still send the type computed from the old value.
                        if (getRecommendRes.getState() == 0) {
                            // Branches on the captured flag, so a true flag ends with follow 1,
                            // the filled style and the matching toast.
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
                            // Any non-zero state hands the state and message to the fragment, and
                            // the item and button keep their current look.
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
     * Holds the four row views found in getView; the finalHolder reference is captured by the
     * click listeners and the network callback so they restyle this row's button.
     */
    public class ViewHolder {
        CircleImageView boleAvatar;
        TextView boleName;
        TextView recommendNumber;
        Button look;
    }
}
