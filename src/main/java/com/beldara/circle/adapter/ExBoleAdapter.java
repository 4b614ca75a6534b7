/*
 * Binds ExclusiveBole records into BaseQuickAdapter rows and lets the user send an add request for
 * each. convert fills the name, success count and avatar, and shows up to three position labels.
 * It styles the add button from the record's find value. Tapping the avatar opens
 * MatchResultActivity with the record's humanId. Tapping the button posts humanId, boleId and
 * jobId; state 0 marks the button as added, and any other state goes to the registered listener.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.ExclusiveBole;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ExBoleAdapter extends BaseQuickAdapter<ExclusiveBole.DataBean.RecordsBean, BaseViewHolder> {
    public ExBoleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        // The stored context is used to start MatchResultActivity, while Glide, the intent and
        // preferences use the adapter's own getContext.
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ExclusiveBole.DataBean.RecordsBean item) {
        helper.setText(R.id.bole_name, item.getBoleName())
                .setText(R.id.rcNum, item.getSuccessNumber());
        CircleImageView boleAvatar = helper.getView(R.id.boleAvatar);
        Glide.with(getContext()).load(item.getBoleAvatar()).placeholder(R.mipmap.morentouxiang1).into(boleAvatar);
        // Set on every bind and capturing this item, so a recycled row opens the current record's
        // humanId.
        boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(getContext(), MatchResultActivity.class).putExtra("humanId", item.getHumanId()));
            }
        });
        TextView t1 = helper.getView(R.id.t1);
        TextView t2 = helper.getView(R.id.t2);
        TextView t3 = helper.getView(R.id.t3);
        // Each of the three position labels is hidden when its text is empty. Otherwise it is made
        // visible again, because a reused row may have hidden it.
        if (StringUtils.isEmpty(item.getPositionOne())) {
            t1.setVisibility(View.GONE);
        } else {
            t1.setVisibility(View.VISIBLE);
            t1.setText(item.getPositionOne());
        }
        if (StringUtils.isEmpty(item.getPositionTwo())) {
            t2.setVisibility(View.GONE);
        } else {
            t2.setVisibility(View.VISIBLE);
            t2.setText(item.getPositionTwo());
        }
        if (StringUtils.isEmpty(item.getPositionThree())) {
            t3.setVisibility(View.GONE);
        } else {
            t3.setVisibility(View.VISIBLE);
            t3.setText(item.getPositionThree());
        }
        TextView look = helper.getView(R.id.look);
        // find 2 or 3 gives the added style, blue text on white; any other value gives the add
        // style on the login_but_click_bac drawable.
        if (item.getFind() == 2 || item.getFind() == 3) {
            look.setText("已添加");
            look.setTextColor(Color.parseColor("#3C64F0"));
            look.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            look.setText("+ 专属伯乐");
            look.setTextColor(Color.parseColor("#FFFFFF"));
            look.setBackgroundResource(R.drawable.login_but_click_bac);
        }
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // find 1 only shows a toast and sends nothing. Every other value, including 2 and
                // 3, still posts the request.
                if (item.getFind() == 1){
                    ToastOnUi.bottomToast("请等待对方接受！");
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
                    object.put("boleId", item.getBoleId());
                    object.put("jobId", item.getJobId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("添加专属伯乐", "https://test-new.example/candidatefind/find-personal", object.toString(), new GsonObjectCallback<BaseBean>() {
                    @Override
                    public void onUi(BaseBean baseBean) {
                        // Only the button is restyled. The item's find value stays as it was, so a
                        // later bind styles the row from that value.
                        if (baseBean.getState() == 0) {
                            ToastOnUi.bottomToast("已添加");
                            look.setText("已添加");
                            look.setTextColor(Color.parseColor("#3C64F0"));
                            look.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        } else {
                            // A non-zero state calls the listener with the button and type 0 when
                            // one is registered; with no listener the reply is dropped.
                            if (listener != null) {
                                listener.onClick(look, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });

            }
        });
    }

    /**
     * Optional callback for rejected add requests; it is null until setListener is called.
     */
    private onItemClick listener;

    public void setListener(onItemClick listener) {
        this.listener = listener;
    }

    public interface onItemClick {
        void onClick(View v, int type);
    }
}
