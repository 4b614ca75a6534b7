/*
 * Shows the replies under one answer comment as list rows. Each row shows the author's avatar and
 * name, both of which open that person's home page through the activity. It also shows the time,
 * the text after URL decoding and a like toggle. A reply aimed at another person gets a
 * highlighted name after a two-character prefix. The comment button passes the row back to the
 * activity's commen. A like tap goes to praise, which posts to the server and, on success, changes
 * the item in mDatas and that row's icon and count in place.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.AnswerContentDetailsActivity;
import com.beldara.circle.bean.responseBean.CommenDetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回答内容评论适配器
 */

public class HomeAnswerContentDetailsAdapter extends BaseAdapter {
    /**
     * Content id taken from the constructor's first argument; it is only passed on to the
     * activity's commen when a row's comment button is tapped.
     */
    String conId;
    /**
     * Rows are read from this list, and praise changes its elements in place, so the caller's list
     * and this adapter stay in step.
     */
    List<CommenDetailscommentsRes.DataBean.RecordsBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Supplies the Glide request options and the home-page, commen and Error actions used by the
     * rows.
     */
    private AnswerContentDetailsActivity baseActivity;

    public HomeAnswerContentDetailsAdapter(String s,AnswerContentDetailsActivity baseActivity, Context mContext,
                                           List<CommenDetailscommentsRes.DataBean.RecordsBean> mDatas) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.baseActivity = baseActivity;
        this.conId=s;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and builds a new holder for it.
            convertView = mInflater.inflate(R.layout.item_commencontent, null);
        final  ViewHolder holder = new ViewHolder();
            holder.createTime = convertView.findViewById(R.id.createTime);
            holder.content = convertView.findViewById(R.id.content);
            holder.humanName = convertView.findViewById(R.id.humanName);
            holder.humanAvatar = convertView.findViewById(R.id.humanAvatar);
            holder.praise_lin = convertView.findViewById(R.id.praise_lin);
            holder.praise_txt = convertView.findViewById(R.id.praise_txt);
            holder.praise_img = convertView.findViewById(R.id.praise_img);
            holder.commen = convertView.findViewById(R.id.commen);
            convertView.setTag(holder);

        // Captured as final so the click listeners below act on this row's item even after the
        // list scrolls.
        final CommenDetailscommentsRes.DataBean.RecordsBean comment = mDatas.get(position);
        holder.humanName.setText(comment.getHumanName());
        Glide.with(mContext).load(comment.getHumanAvatar()).apply(baseActivity.options).into(holder.humanAvatar);
        holder.createTime.setText(TimeUtils.getTimeFormatText(comment.getCreateTime()));

        holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(comment.getHumanId());
            }
        });
        holder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(comment.getHumanId());
            }
        });

        // Only a praise value of 1 counts as liked; any other value draws the unliked icon and
        // color.
        if (comment.getPraise() == 1) {
            holder.praise_img.setImageResource(R.mipmap.dianzan1);
            holder.praise_txt.setText("" + comment.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            holder.praise_img.setImageResource(R.mipmap.dianzan);
            holder.praise_txt.setText("" + comment.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }

        String content = comment.getContent();
        try {
            // URLDecoder throws IllegalArgumentException on a '%' not followed by two hex digits,
            // so such a lone '%' is escaped to "%25" first. Example: "50%off" becomes "50%25off"
            // and decodes back to "50%off"; a valid escape such as "%2F" is left for the decoder.
            // Any '+' decodes to a space. The decoded text is only shown; the list item keeps the
            // text as the server sent it.
            content = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reply type 1 rows need a reply name, since its length sets where the highlighted span
        // ends.
        if (comment.getReplyType() == 1) {
            // The span starts after the two-character prefix and ends after the name. Example: a
            // name of "Ann" gives i = 5, so characters 2 to 5 are marked and the ": " after them
            // is not.
            int i = comment.getReplyHumanName().length() + 2;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("回复" + comment.getReplyHumanName() + ": " + content);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Tapping the highlighted name only shows a short toast.
                    Toast.makeText(mContext, "触发点击事件!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the name looking like plain colored text instead of an underlined
                    // link.
                    ds.setUnderlineText(false);  //去除超链接的下划线
                }
            }, 2, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(ssb);

            // The color span covers the same range as the click span, and the second setText shows
            // the text with both spans.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), 2, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only gets taps when the TextView uses a link movement method.
            holder.content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.content.setText(ssb);
        } else {
            holder.content.setText(content);
        }

        holder.praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current praise value is read at tap time; because praise updates the item in
                // place, the next tap sends the opposite type.
                praise(comment.getCommentId(), holder.praise_img, holder.praise_txt, comment.getPraise(), comment);

            }
        });

        holder.commen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the author's name, the value 1, the content id and this comment's id, so
                // the activity can open a reply aimed at this comment.
                baseActivity.commen(comment.getHumanName(),1,conId,comment.getCommentId());
            }
        });
        return convertView;
    }


    //回答问题得评论点赞
    public void praise(final String commentId, final ImageView praise_img, final TextView praise_txt, final int type, final CommenDetailscommentsRes.DataBean.RecordsBean c) {

        // Toggles the like on one comment. type is the state before the tap: 0 sends "0" and on
        // success sets praise to 1 and adds one; anything else sends "1", sets praise to 0 and
        // subtracts one. Example: a count of 4 with type 0 becomes 5. A reply that finds the comment
        // already in the asked state changes nothing.
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            // The logged-in user's id comes from preferences, with an empty string when none is
            // stored.
            json.put("humanId", PreferenceUtils.getString(mContext,"humanid", ""));
            if (type == 0) {
                json.put("type", "0");
            } else {
                json.put("type", "1");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞或者取消回答下的评论", "https://test-new.example/question/answer/praise-comment", json.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    // Example: two quick taps both send type 0 with a count of 4. The first
                    // success sets praise to 1 and the count to 5; the second finds praise already
                    // 1 and leaves 5.
                    if (type == 0 && c.getPraise() == 0) {
                        c.setPraise(1);
                        c.setPraiseCount(c.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText("" + c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                    } else if (type != 0 && c.getPraise() != 0) {
                        c.setPraise(0);
                        c.setPraiseCount(c.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText("" + c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }
                } else {
                    // Any non-zero state is handed to the activity with the server's message, and
                    // the row stays as it was.
                    baseActivity.Error(res.getState(), res.getMsg());
                }
            }

            // A network failure leaves the icon, count and item unchanged.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * Holds one row's views so the listeners and praise can update them directly.
     */
    public class ViewHolder {
        CircleImageView humanAvatar;
        TextView humanName;
        TextView createTime;
        TextView content;
        LinearLayout praise_lin;
        ImageView praise_img;
        TextView praise_txt;
        TextView commen;
    }
}
