/*
 * Binds searched people into list rows that show name, a profile line depending on the person's
 * current role, up to three position tags, an avatar and a follow button. Tapping the avatar opens
 * the person's home page through the hosting activity. The follow button posts a follow or
 * unfollow request. On a reply with state 0, the record's flag is toggled and the whole list is
 * redrawn, so the button's look is always derived from the flag in getView. The backing list can
 * be swapped with setmDatas.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.SearchBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchManAdapter2 extends BaseAdapter {
    // 填充数据的list
    List<SearchBean.DataBean.RecordsBean> mDatas;
    // 上下文
    private Context mContext;
    // 用来导入布局
    private LayoutInflater mInflater;
    /**
     * Provides home-page navigation for avatar taps.
     */
    private BaseTwoActivity activity;

    // 构造器
    public SearchManAdapter2(Context context,BaseTwoActivity act, List<SearchBean.DataBean.RecordsBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mDatas = datas;
        this.activity = act;
    }

    /**
     * Replaces the backing list without redrawing. The caller must call notifyDataSetChanged
     * afterwards, and the new list must not be null because getCount reads its size.
     */
    public void setmDatas(List<SearchBean.DataBean.RecordsBean> mDatas) {
        this.mDatas = mDatas;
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
        // Ids are positions, not person ids, so they shift when the list is replaced or reordered.
        return position;
    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        View mHeaderView = null;
        // Each call inflates a fresh row, which is why every tag below is set explicitly to
        // visible or gone and the button style is chosen anew from the flag.
        mHeaderView = mInflater.inflate(R.layout.item_vertical2, null);


        final ViewHolder holder = new ViewHolder();

        holder.look = mHeaderView.findViewById(R.id.look);//关注
        holder.recommendNumber = mHeaderView.findViewById(R.id.recommendNumber);//属性
        holder.boleName = mHeaderView.findViewById(R.id.boleName);//名字
        holder.boleAvatar =  mHeaderView.findViewById(R.id.boleAvatar);
        holder.shu =  mHeaderView.findViewById(R.id.shu);
        holder.tvOne = mHeaderView.findViewById(R.id.tv_one);
        holder.tvTwo = mHeaderView.findViewById(R.id.tv_two);
        holder.tvThree = mHeaderView.findViewById(R.id.tv_three);
        mHeaderView.setTag(holder);
        final SearchBean.DataBean.RecordsBean bb = mDatas.get(position);
        holder.boleName.setText(bb.getHumanName());
        // Role 0 joins recommendations, age and fans, for example 推荐人数5 | 28岁 | 粉丝数12.
        if (bb.getCurrRole() == 0) {//求职
            holder.recommendNumber.setText("推荐人数"+bb.getRecommend()+" | "+bb.getAge()+"岁"+" | "+"粉丝数"+bb.getFans());
        } else {
            // Other roles build age, optional education and experience. For example, age 28, 本科
            // and 3 give 28岁 | 本科 | 3年经验, while the same person with a null experience gets 28岁 |
            // 本科 | 1年内经验.
            String profileText = bb.getAge()+"岁";
            if (!StringUtil.isEmpty(bb.getEducation())){
                profileText = profileText+" | "+bb.getEducation();
            }
            if (bb.getWorkExp() == null){
                profileText = profileText+" | "+"1年内经验";
            }else {
                profileText = profileText+" | "+bb.getWorkExp()+"年经验";
            }
            holder.recommendNumber.setText(profileText);
        }

        // Each of the three position tags is hidden when StringUtil.isEmpty reports its text empty
        // and shown with that text otherwise. A person with only positions one and two therefore
        // shows two tags.
        if (StringUtil.isEmpty(bb.getPositionOne())){
            holder.tvOne.setVisibility(View.GONE);
        }else {
            holder.tvOne.setVisibility(View.VISIBLE);
            holder.tvOne.setText(bb.getPositionOne());
        }
        if (StringUtil.isEmpty(bb.getPositionThree())){
            holder.tvThree.setVisibility(View.GONE);
        }else {
            holder.tvThree.setVisibility(View.VISIBLE);
            holder.tvThree.setText(bb.getPositionThree());
        }
        if (StringUtil.isEmpty(bb.getPositionTwo())){
            holder.tvTwo.setVisibility(View.GONE);
        }else {
            holder.tvTwo.setVisibility(View.VISIBLE);
            holder.tvTwo.setText(bb.getPositionTwo());
        }

        // Glide shows the default avatar mipmap while the picture is loading.
        Glide.with(mContext).load(bb.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(holder.boleAvatar);
        // Here only the avatar opens the home page; the name gets no click listener.
        holder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.ToHomePageActivity(bb.getHumanId());
            }
        });

        // A flag of 0 draws the followed state, and any other value draws the plain follow label.
        if (bb.getIsFollow() == 0) {//已关注
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            holder.look.setText("已关注");
            holder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {//+关注
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            holder.look.setText("关注");
            holder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JSONObject object = new JSONObject();

                try {
                    // The body carries the stored current user id, the row's person id, a fixed
                    // followType of 2, and a type of 1 when the flag reads followed, otherwise 0.
                    object.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    object.put("followHumanId", bb.getHumanId());
                    object.put("followType", "2");
                    if (bb.getIsFollow() == 0) {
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
                        // A non-zero state changes nothing here: no flag update, no message and no
                        // redraw.
                        if (res.getState() == 0) {
                            // On state 0 a flag of 0 becomes 1 and every other value becomes 0.
                            // The list is then redrawn from the flag, not restyled in place.
                            if (bb.getIsFollow() == 0) {
                                bb.setIsFollow(1);
                            } else {
                                bb.setIsFollow(0);
                            }
                            SearchManAdapter2.this.notifyDataSetChanged();
                        }
                    }

                    // A network failure leaves the flag untouched, so the button keeps showing its
                    // old state.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }

                });

            }
        });
        return mHeaderView;
    }

    /**
     * Collects one row's views so the follow callback and listeners can reach them after getView
     * returns.
     */
    public class ViewHolder {
        TextView look;//关注
        TextView recommendNumber;//属性
        TextView boleName;//名字
        CircleImageView boleAvatar;//头像
        ImageView shu;//证书着图标
        TextView tvOne;
        TextView tvTwo;
        TextView tvThree;
    }
}
