/*
 * Lists the ranking rows in a ListView. Positions one to three get medal images, and the others
 * get their rank number as text. Each row also shows the avatar (loaded with the activity's Glide
 * options), the name, the recommendation count, a like checkbox with its count, and a grade image
 * supplied by the activity. Tapping the checkbox posts a like toggle carrying the stored humanid
 * and the row's boleId. On a state-0 reply the row's isNotFabu flag and count are flipped in the
 * shared list and the whole list is redrawn. Tapping the detail area opens the home page for
 * boleHumanId.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleRankActivity;
import com.beldara.circle.bean.responseBean.BoleRaanMyRes;
import com.beldara.circle.bean.responseBean.BoleRankRes;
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

//伯乐排行榜列表
public class BoleRankAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; the like callback edits these beans in place, and clear() empties the
     * caller's list.
     */
    private List<BoleRankRes.DataBean.RowsBean> items;
    /**
     * Supplies the avatar Glide options, the grade image, the error handler and the navigation, so
     * this adapter only works inside that activity.
     */
    private BoleRankActivity activity;
    private int type;
    private LayoutInflater inflater;
    RequestOptions requestOptions;
    public SharedPreferences userSettings;

    private int page;

    public BoleRankAdapter(Context context, List<BoleRankRes.DataBean.RowsBean> items, BoleRankActivity activity, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.placeholder(R.mipmap.morentouxiang1);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bole_rank_listview_item, parent, false);
            holder.rankImage = convertView.findViewById(R.id.rankImage);
            holder.touxiang = convertView.findViewById(R.id.touxiang);
            holder.rankText = convertView.findViewById(R.id.rankText);
            holder.rankName = convertView.findViewById(R.id.rankName);
            holder.rankNum = convertView.findViewById(R.id.rankNum);
            holder.rankCb = convertView.findViewById(R.id.rankCb);
            holder.rankCbnum = convertView.findViewById(R.id.rankCbnum);
            holder.rankP = convertView.findViewById(R.id.rankP);
            holder.detils_item = convertView.findViewById(R.id.detils_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rank is 1-based. For example, position 0 gets medal 1, while position 3 gets the text "
        // 4" with a leading space.
        final int rankposition = position + 1;
        final BoleRankRes.DataBean.RowsBean boleRankBean = items.get(position);
        switch (rankposition) {
            case 1:
                holder.rankImage.setVisibility(View.VISIBLE);
                holder.rankImage.setBackgroundResource(R.mipmap.blphb1);
                holder.rankText.setVisibility(View.GONE);
                break;
            case 2:
                holder.rankImage.setVisibility(View.VISIBLE);
                holder.rankImage.setBackgroundResource(R.mipmap.blphb2);
                holder.rankText.setVisibility(View.GONE);
                break;
            case 3:
                holder.rankImage.setVisibility(View.VISIBLE);
                holder.rankImage.setBackgroundResource(R.mipmap.blphb3);
                holder.rankText.setVisibility(View.GONE);
                break;
            default:
                holder.rankImage.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankText.setText(" " + rankposition);
                break;
        }

        Glide.with(context).load(boleRankBean.getBoleImage()).apply(activity.options).into(holder.touxiang);
        holder.rankName.setText(boleRankBean.getBoleName());
        holder.rankNum.setText(boleRankBean.getBoleRecomNum() + "");
        // "0" means not yet liked, shown unchecked with a gray count. Any other value, null
        // included, shows checked with a red count. StringUtils.equals does not throw on null.
        if (StringUtils.equals(boleRankBean.getIsNotFabu(), "0")) {
            holder.rankCb.setChecked(false);
            holder.rankCbnum.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.rankCbnum.setTextColor(Color.parseColor("#FF3A3D"));
            holder.rankCb.setChecked(true);
        }
        holder.rankCbnum.setText(boleRankBean.getBoleFabulous() + "");
        holder.rankCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when isFastClick returns true. The checkbox's own
                // toggle on tap is brought back in line with isNotFabu only when the list is
                // redrawn.
                if (BaseActivity.isFastClick()) {
                    JSONObject object = new JSONObject();
                    try {
                        // The user id comes from preferences under "humanid", falling back to an
                        // empty string when nothing is stored.
                        object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        object.put("boleId", boleRankBean.getBoleId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    OkHttp3Utils.getInstance();
                    OkHttp3Utils.doPostJson("伯乐排行榜点赞", "https://api.example/ranking/thumbs-up", object.toString(),
                            new GsonObjectCallback<BoleRaanMyRes>() {

                                @Override
                                public void onUi(BoleRaanMyRes baseJson) {
                                    if (baseJson.getState() == 0) {
                                        ToastOnUi.bottomToast(baseJson.getMsg());
                                        // Indexes by the position captured at bind time. Example:
                                        // isNotFabu "0" with 5 likes becomes "1" with 6; "1" with
                                        // 6 goes back to "0" with 5.
                                        if (StringUtils.equals(items.get(position).getIsNotFabu(), "0")) {
                                            items.get(position).setIsNotFabu("1");
                                            items.get(position).setBoleFabulous(items.get(position).getBoleFabulous() + 1);
                                        } else {
                                            items.get(position).setIsNotFabu("0");
                                            items.get(position).setBoleFabulous(items.get(position).getBoleFabulous() - 1);
                                        }
                                        // Redraws every row, so this row's checkbox state and
                                        // count are read again from the updated bean.
                                        notifyDataSetChanged();
                                    } else {
                                        // A non-zero state leaves the bean unchanged and passes
                                        // the code and message to the activity.
                                        activity.Error(baseJson.getState(), baseJson.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                    ToastOnUi.bottomToast("点赞失败");
                                }

                            });
                }

            }
        });
        // The grade value decides what the activity draws into the rankP image.
        activity.setBoleBigBg(boleRankBean.getBoleGrade(), holder.rankP);
        //进入伯乐详情界面
        holder.detils_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToHomePageActivity(boleRankBean.getBoleHumanId());
            }
        });
        return convertView;
    }

    /**
     * Per-row cache of view lookups, stored as the row view's tag.
     */
    class ViewHolder {
        CircleImageView rankImage;
        CircleImageView touxiang;
        TextView rankText;
        TextView rankName;
        TextView rankNum;
        CheckBox rankCb;
        TextView rankCbnum;
        ImageView rankP;
        LinearLayout detils_item;
    }

    /**
     * Empties the caller's list without notifying the ListView, so the caller must refresh it.
     */
    public void clear() {
        items.clear();
    }

}
