/*
 * Backs a list of recommended people, taken from MoreBoleRes records, and lets the user follow or
 * unfollow each one from its row. getView builds a new row for a position and fills in three
 * optional tag labels, the name, two counts and the avatar. It also wires two clicks: tapping the
 * row opens the person's home page through the BaseActivity, and tapping the button posts a follow
 * request. The record's follow flag links drawing and clicking: it picks the button style when the
 * row is bound, picks the request type on tap, and is flipped after a successful response so the
 * next redraw matches.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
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

/**
 * Needs the BaseActivity for navigation, the shared Glide options and error reporting, and a
 * Context for inflating, preferences and toasts; the list is bound as given.
 */
public class HomeMoreBoleAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the same list object the caller passed in; getCount, getItem and getView read it
     * directly, so it must not be null and positions must stay within its size.
     */
    List<MoreBoleRes.DataBean.RecordsBean> mDatas;//需要绑定的数据
    /**
     * Used for home-page navigation, for its shared Glide options field and for reporting non-zero
     * server states through Error.
     */
    private BaseActivity baseActivity;

    public HomeMoreBoleAdapter(BaseActivity baseActivity, Context c, List<MoreBoleRes.DataBean.RecordsBean> d) {
        mInflater = LayoutInflater.from(c);
        this.mContext = c;
        this.mDatas = d;
        this.baseActivity = baseActivity;
    }


    /**
     * Holds the child views of one row; a new holder is built on each getView call and captured by
     * the button listener, so the network callback restyles the button of that same row.
     */
    public class ViewHolder {

        CircleImageView boleAvatar;
        TextView recommendNumber, boleName, followNumber, t1, t2, t3;
        Button look;
        LinearLayout layout, t_lin;

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDatas.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position itself serves as the item id.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and does not use convertView, so every binding starts
        // from the layout's defaults; with a null parent, the root's XML layout params are not
        // applied.
        View view = mInflater.inflate(R.layout.item_morebole, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.look = view.findViewById(R.id.look);
        viewHolder.recommendNumber = view.findViewById(R.id.recommendNumber);
        viewHolder.boleName = view.findViewById(R.id.boleName);
        viewHolder.boleAvatar = view.findViewById(R.id.boleAvatar);
        viewHolder.followNumber = view.findViewById(R.id.followNumber);
        viewHolder.t1 = view.findViewById(R.id.t1);
        viewHolder.t2 = view.findViewById(R.id.t2);
        viewHolder.t3 = view.findViewById(R.id.t3);
        viewHolder.layout = view.findViewById(R.id.layout);
        viewHolder.t_lin = view.findViewById(R.id.t_lin);
        view.setTag(viewHolder);

        // Kept in a local so both click listeners can read and update this same record object
        // after getView returns.
        MoreBoleRes.DataBean.RecordsBean bean = mDatas.get(position);

        // Each tag label is hidden when its text is empty (StringUtils.isEmpty counts null as
        // empty), and the t_lin container is hidden only when all three are empty; for example,
        // with only positionTwo set, t_lin shows t2 alone.
        if (StringUtils.isEmpty(bean.getPositionOne())) {
            viewHolder.t1.setVisibility(View.GONE);
        } else {
            viewHolder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionTwo())) {
            viewHolder.t2.setVisibility(View.GONE);
        } else {
            viewHolder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionThree())) {
            viewHolder.t3.setVisibility(View.GONE);
        } else {
            viewHolder.t3.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionTwo()) && StringUtils.isEmpty(bean.getPositionOne()) && StringUtils.isEmpty(bean.getPositionThree())) {
            viewHolder.t_lin.setVisibility(View.GONE);
        } else {
            viewHolder.t_lin.setVisibility(View.VISIBLE);
        }

        viewHolder.t1.setText(bean.getPositionOne());
        viewHolder.t2.setText(bean.getPositionTwo());
        viewHolder.t3.setText(bean.getPositionThree());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Passes the record's humanId to the activity's home-page navigation.
                baseActivity.ToHomePageActivity(bean.getHumanId());
            }
        });


        viewHolder.boleName.setText(bean.getBoleName());
        // The numbers are appended after fixed labels, recommend count and fans; for example, a
        // recommend number of 12 shows "推荐人数12".
        viewHolder.recommendNumber.setText("推荐人数" + bean.getRecommendNumber());
        viewHolder.followNumber.setText("粉丝" + bean.getFollowNumber());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentouxiang1);
        options.centerCrop();

        // The avatar is loaded with the activity's shared options object.
        Glide.with(mContext)
                .load(bean.getBoleAvatar())
                .apply(baseActivity.options)
                .into(viewHolder.boleAvatar);

        // A follow value of 0 is drawn as already followed (gray "已关注"), and any other value as
        // the blue "+ 关注" button; the request body and the success callback below use the same
        // mapping.
        if (bean.getFollow() == 0) {
            viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            viewHolder.look.setText("已关注");
            viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            viewHolder.look.setText("+ 关注");
            viewHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        }


        viewHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body holds the current user's humanid from preferences (empty string if
                // unset), the target humanId, a followType derived from the stored role, and a
                // type that is "1" when the record is in the followed state (0) and "0" otherwise.
                JSONObject object = new JSONObject();
                try {
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    object.put("followHumanId", bean.getHumanId());
                    // role defaults to 1 when it was never stored; role 1 sends followType "1",
                    // and any other role, for example 2, sends "2".
                    if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
                        object.put("followType", "1");
                    } else {
                        object.put("followType", "2");
                    }
                    if (bean.getFollow() == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance();
                // The outcome arrives through onUi or onFailed, and because bean and viewHolder
                // were captured, it updates this exact row and record.
                OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.example/bolecircle/follow-user", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // State 0 counts as success: the flag is toggled and the button is redrawn
                        // in the opposite state. For example, follow 0 becomes 1, the button turns
                        // blue "+ 关注" and the toast reports the unfollow. Any other state is
                        // passed to baseActivity.Error along with the server message.
                        if (getRecommendRes.getState() == 0) {
                            if (bean.getFollow() == 0) {
                                bean.setFollow(1);
                                viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                viewHolder.look.setText("+ 关注");
                                viewHolder.look.setTextColor(Color.parseColor("#3C64F0"));

                                ToastOnUi.bottomToast(mContext, "已取消关注");

                            } else {
                                bean.setFollow(0);
                                viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                viewHolder.look.setText("已关注");
                                viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));

                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }

                        } else {
                            baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure leaves both the flag and the button unchanged and only
                        // shows a toast.
                        ToastOnUi.bottomToast(mContext, "关注失败，请检查网络");

                    }
                });
            }
        });

        return view;
    }

}
