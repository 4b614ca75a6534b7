/*
 * Feeds a ListView with candidate rows from a caller-owned list, reusing each inflated row through
 * a ViewHolder kept in the view's tag. Each getView call fills in the avatar, the name, the
 * relative update time, up to three tag labels and a summary line of gender, age, education and
 * work years. It also makes the avatar and the detail area pass the candidate's humanId to the
 * fragment. The type given at construction picks either an accept button (type 1) or a read-only
 * status label. For pending type-1 rows, tapping the button posts an accept request, and a
 * successful reply updates the bean and the button and posts an "accept" event.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.CandidatefindboleRes;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//帮找人列表
public class BoleHelpListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so getCount and getView read the caller's list live and
     * clear() empties that same list.
     */
    private List<CandidatefindboleRes.DataBean.RecordsBean> items;
    private BaseFragment fragment;
    private LayoutInflater inflater;
    /**
     * Built once and shared by every row: centre-crop, with the default avatar shown as a
     * placeholder while Glide loads.
     */
    RequestOptions requestOptions;
    /**
     * 1 shows the accept button and hides the type2 label; any other value does the reverse.
     */
    private int type;
    private int page;
    /**
     * Rebuilt on every getView call before it is read, so no value carries over from one row to
     * the next.
     */
    private String workExperience;

    public BoleHelpListAdapter(Context context, List<CandidatefindboleRes.DataBean.RecordsBean> items, BaseFragment fragment, int type) {
        this.context = context;
        this.items = items;
        requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.placeholder(R.mipmap.morentouxiang1);
        this.type = type;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read straight from items inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a new row is inflated; a recycled row gets its holder back
        // from the tag. attachToRoot is false because the ListView attaches the row itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bole_help_listview_item, parent, false);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.isfindId = convertView.findViewById(R.id.isfindId);
            holder.name = convertView.findViewById(R.id.name);
            holder.age = convertView.findViewById(R.id.age);
            holder.t1 = convertView.findViewById(R.id.t1);
            holder.t2 = convertView.findViewById(R.id.t2);
            holder.t3 = convertView.findViewById(R.id.t3);
            holder.detils_item = convertView.findViewById(R.id.detils_item);
            holder.btn = convertView.findViewById(R.id.btn);
            holder.time = convertView.findViewById(R.id.time);
            holder.type2 = convertView.findViewById(R.id.type2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so that the click listeners and the network callback below capture this row's
        // bean.
        final CandidatefindboleRes.DataBean.RecordsBean bean = items.get(position);
        Glide.with(context).load(bean.getAvatar()).apply(requestOptions).into(holder.avatar);
        holder.name.setText(bean.getName());
        holder.time.setText(TimeUtils.getTimeFormatText(bean.getUpdateTime()));
        // Each tag label is hidden when its text is null or empty. Both branches set visibility
        // because a recycled row may still carry the state of an earlier row.
        if (StringUtils.isEmpty(bean.getTitleName())) {
            holder.t1.setVisibility(View.GONE);
        } else {
            holder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionTwoName())) {
            holder.t2.setVisibility(View.GONE);
        } else {
            holder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionThreeName())) {
            holder.t3.setVisibility(View.GONE);
        } else {
            holder.t3.setVisibility(View.VISIBLE);
        }
        // Text is set even on hidden labels, so a hidden label holds the empty or null value.
        holder.t1.setText(bean.getTitleName());
        holder.t2.setText(bean.getPositionTwoName());
        holder.t3.setText(bean.getPositionThreeName());
        // The mode is fixed per adapter, so every row in one list shows the same control.
        if (type == 1) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.type2.setVisibility(View.GONE);
        } else {
            holder.btn.setVisibility(View.GONE);
            holder.type2.setVisibility(View.VISIBLE);
        }
       //进入候选人详情
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.ToHomePageActivity(bean.getHumanId());
            }
        });
        holder.detils_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.ToHomePageActivity(bean.getHumanId());
            }
        });
        String sex;//性别 1:女, 其他:男
        if (bean.getGender() == 1) {
            sex = "女";
        } else {
            sex = "男";
        }
        // Work years of 0 read as "under one year"; for example, 3 gives "3年经验".
        if (bean.getWorklife() == 0) {
            workExperience = "1年内经验";
        } else {
            workExperience = bean.getWorklife() + "年经验";
        }
        String age1;//年龄
        // A zero age or an empty education drops that segment with its " | " separator.
        if (bean.getAge() == 0) {
            age1 = "";
        } else {
            age1 = " | " + bean.getAge() + "岁";
        }
        String edu_name;//学历
        if (StringUtils.isEmpty(bean.getEduName())) {
            edu_name = "";
        } else {
            edu_name = " | " + bean.getEduName();
        }
        // Example: gender 1, age 28, empty eduName and worklife 0 give "女 | 28岁 | 1年内经验"; a gender
        // of 2 would start it with "男".
        holder.age.setText(sex + age1 + edu_name + " | " + workExperience);

        // State 0 shows a blue "接受" button and a "已申请" label, and state 1 shows a gray "已接受"
        // button and label. Any other value leaves the recycled row's previous styling.
        if (bean.getFindAccept() == 0) {
            holder.btn.setBackgroundResource(R.drawable.login_but_click_bac);
            holder.btn.setText("接受");
            holder.btn.setTextColor(Color.parseColor("#FFFFFF"));
            holder.type2.setText("已申请");
            holder.type2.setTextColor(Color.parseColor("#3C64F0"));
        } else if (bean.getFindAccept() == 1) {
            holder.btn.setBackgroundResource(R.drawable.login_but_click_bac_gray);
            holder.btn.setText("已接受");
            holder.btn.setTextColor(Color.parseColor("#999999"));
            holder.type2.setText("已接受");
            holder.type2.setTextColor(Color.parseColor("#FF8534"));
        }
//接受候选人邀约
        if (bean.getFindAccept() == 0 && type == 1) {
            // Copied into a final local so the async callback can restyle this row's button after
            // the request returns.
            final ViewHolder finalHolder = holder;
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Body is {"findAccept":"1","findId":…}. The flag is sent as a string, and a
                    // JSONException only prints its stack trace, so the request still goes out.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("findAccept", "1");//1表示接受
                        object.put("findId", bean.getFindId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance();
                    // On state 0 the bean is also marked accepted, so later redraws show it as
                    // accepted. The "accept" event lets other screens refresh. Any other state is
                    // passed to fragment.Error with the server message.
                    OkHttp3Utils.doPostJson("改变接受与拒绝帮找记录", "https://api.example/candidatefind/find-change-accept", object.toString(),
                            new GsonObjectCallback<QuestionAnswerRes>() {
                                @Override
                                public void onUi(QuestionAnswerRes baseJson) {
                                    if (baseJson.getState() == 0) {
                                        ToastOnUi.bottomToast("已接受");
                                        bean.setFindAccept(1);
                                        finalHolder.btn.setBackgroundResource(R.drawable.login_but_click_bac_gray);
                                        finalHolder.btn.setText("已接受");
                                        finalHolder.btn.setTextColor(Color.parseColor("#999999"));
                                        EventBus.getDefault().post(new EventBusRefreshUI("accept"));
                                    } else {
                                        fragment.Error(baseJson.getState(), baseJson.getMsg());
                                    }
                                }

                                // A transport failure does nothing: no toast is shown and the bean
                                // stays at 0, so the button keeps its listener and can be tapped
                                // again.
                                @Override
                                public void onFailed(Call call, IOException e) {

                                }
                            });
                }
            });
        } else {
            // Clearing the listener matters because a recycled button would otherwise keep an
            // earlier pending row's accept handler.
            holder.btn.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Per-row cache of view lookups, stored as the row view's tag in getView.
     */
    class ViewHolder {
        CircleImageView avatar;
        ImageView isfindId;
        TextView name;
        TextView age;
        TextView t1, t2, t3;
        LinearLayout detils_item;
        Button btn;
        TextView time;
        TextView type2;
    }
    /**
     * Empties the caller's list in place without notifying the ListView, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void clear() {
        items.clear();
    }
}
