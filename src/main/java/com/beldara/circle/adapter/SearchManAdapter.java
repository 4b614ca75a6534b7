/*
 * Binds people from a search result into list rows, building a fresh row for every position with
 * name, position, avatar and a follow button. Tapping the avatar or the name hands the person's id
 * to the hosting activity to open their home page. Tapping the follow button posts a follow or
 * unfollow request built from the stored current user id and the row's follow flag. On a reply
 * with state 0, the record's flag is flipped and the same row is restyled in place with a toast.
 * Any other state is handed to the activity's Error method.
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
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.SeachManRes;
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
 * Rows are read from mDatas by index. The list must not be null and must match what the list view
 * was last told about.
 */
public class SearchManAdapter extends BaseAdapter {
    // 填充数据的list
    List<SeachManRes.DataBean.RecordsBean> mDatas;
    // 上下文
    private Context mContext;
    // 用来导入布局
    private LayoutInflater mInflater;
    /**
     * Supplies the avatar image options, the home-page navigation and the error handler that the
     * follow callback uses.
     */
    private BaseActivity baseActivity;

    // 构造器
    public SearchManAdapter(BaseActivity activity, Context context, List<SeachManRes.DataBean.RecordsBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mDatas = datas;
        baseActivity = activity;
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
        // Ids equal positions, so an id names a slot rather than a person and changes whenever
        // records shift.
        return position;
    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        View mHeaderView = null;
        // A new row is inflated on every call, so each row starts from the layout's defaults and
        // the branches below only change what differs from them.
        mHeaderView = mInflater.inflate(R.layout.item_vertical, null);


        final ViewHolder finalHolder = new ViewHolder();

        finalHolder.look = mHeaderView.findViewById(R.id.look);//关注
        finalHolder.recommendNumber = mHeaderView.findViewById(R.id.recommendNumber);//岗位
        finalHolder.boleName = mHeaderView.findViewById(R.id.boleName);//名字
        finalHolder.boleAvatar = mHeaderView.findViewById(R.id.boleAvatar);
        finalHolder.followNumber = mHeaderView.findViewById(R.id.followNumber);//推荐人数
        finalHolder.shu = mHeaderView.findViewById(R.id.shu);//证书着图标
        mHeaderView.setTag(finalHolder);
        final SeachManRes.DataBean.RecordsBean bb = mDatas.get(position);

        finalHolder.boleName.setText(bb.getHumanName());
        // Type 0 rows fill in the recommendation count, for example 推荐人数12 for a count of 12.
        // Other types hide the icon and leave the count view as the layout defines it.
        if (bb.getType() == 0) {
            finalHolder.recommendNumber.setText(bb.getPositionName());
            finalHolder.followNumber.setText("推荐人数" + bb.getRecommendNumber());
        } else {
            finalHolder.recommendNumber.setText(bb.getPositionName());
            finalHolder.shu.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(bb.getHumanAvatar()).apply(baseActivity.options).into(finalHolder.boleAvatar);
        finalHolder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                baseActivity.ToHomePageActivity(bb.getHumanId());
            }
        });

        finalHolder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                baseActivity.ToHomePageActivity(bb.getHumanId());
            }
        });


        // A flag of 0 is drawn as already followed; any other value, not only 1, gets the follow
        // style.
        if (bb.getFollowType() == 0) {//已关注
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            finalHolder.look.setText("已关注");
            finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {//+关注
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            finalHolder.look.setText("+ 关注");
            finalHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        finalHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is read once at tap time, so the reply is handled according to the
                // request that was actually sent, even if the record changes before the reply
                // arrives.
                final boolean unfollow = bb.getFollowType() == 0;
                JSONObject object = new JSONObject();

                try {
                    // The body carries the stored current user id, the row's person id, a fixed
                    // followType of 2, and a type of 1 when the row reads followed, otherwise 0.
                    // The success toasts below show these mean unfollow and follow.
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    object.put("followHumanId", bb.getHumanId());
                    object.put("followType", "2");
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
                    public void onUi(GetRecommendRes res) {
                        // Record and button are updated together, so a later redraw of this
                        // position matches what is shown now.
                        if (res.getState() == 0) {
                            if (unfollow) {
                                bb.setFollowType(1);
                                // The restyle acts directly on this row's views, captured through
                                // finalHolder, without notifying the adapter.
                                finalHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
                                finalHolder.look.setText("+ 关注");
                                finalHolder.look.setTextColor(Color.parseColor("#fffefefe"));
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                bb.setFollowType(0);
                                finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                finalHolder.look.setText("已关注");
                                finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(mContext, "已成功关注");

                            }
                        } else {
                            baseActivity.Error(res.getState(), res.getMsg());
                        }
                    }


                    // A transport failure leaves both the flag and the button as they were.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

            }
        });
        return mHeaderView;
    }

    /**
     * Groups one row's views so the click callbacks can still reach them after getView returns.
     */
    public class ViewHolder {
        Button look;//关注
        TextView recommendNumber;//岗位
        TextView boleName;//名字
        CircleImageView boleAvatar;//头像
        TextView followNumber;//推荐人数
        ImageView shu;//证书着图标
    }
}
