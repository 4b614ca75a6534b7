/*
 * Backs a ListView of comments on one piece of content. Each row shows the author, avatar, decoded
 * text, relative time, praise state and an optional quoted reply. A tap on a row part does one of
 * three things: it opens another screen (the author's home page or the reply details), it toggles
 * praise through a JSON POST, or it passes the reply tap to an OnItemClickListener set by the
 * caller. The praise call updates both the RecordsBean shown in the row and the row's views, so
 * the list data and the screen stay in step after a successful response.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.CommenContentDetailsActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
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

public class VideoPlAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Rows read this list directly. After replacing it through setmDatas, the owner must call
     * notifyDataSetChanged for the ListView to redraw.
     */
    List<DetailscommentsRes.DataBean.RecordsBean> mDatas;
    String ContentId;
    private Context mContext;


    public VideoPlAdapter(String ContentId, Context mContext, List<DetailscommentsRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.ContentId = ContentId;
    }

    /**
     * Swaps the backing list without notifying observers, so callers follow it with
     * notifyDataSetChanged.
     */
    public void setmDatas(List<DetailscommentsRes.DataBean.RecordsBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional; while it is null, reply taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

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
        // The id is just the position, so ids do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and builds a new holder, so convertView is not reused and
        // every binding starts from the layout's defaults.
        convertView = mInflater.inflate(R.layout.item_content, null);
        final ViewHolder holder = new ViewHolder();
        holder.replyCount_lin = convertView.findViewById(R.id.replyCount_lin);
        holder.replyCount = convertView.findViewById(R.id.replyCount);
        holder.createTime = convertView.findViewById(R.id.createTime);
        holder.content = convertView.findViewById(R.id.content);
        holder.content_ = convertView.findViewById(R.id.content_);
        holder.humanName = convertView.findViewById(R.id.humanName);
        holder.humanName_ = convertView.findViewById(R.id.humanName_);
        holder.humanAvatar = convertView.findViewById(R.id.humanAvatar);
        holder.praise_lin = convertView.findViewById(R.id.praise_lin);
        holder.praise_txt = convertView.findViewById(R.id.praise_txt);
        holder.praise_img = convertView.findViewById(R.id.praise_img);
        holder.replyComment_lin = convertView.findViewById(R.id.replyComment_lin);
        holder.reply = convertView.findViewById(R.id.reply);
        convertView.setTag(holder);
        // The row's record is captured by the listeners below, and they read it when tapped.
        final DetailscommentsRes.DataBean.RecordsBean bb = mDatas.get(position);
        holder.humanName.setText(bb.getHumanName());
        try {
            // A '%' not followed by two hex digits is first escaped to "%25", because URLDecoder
            // throws IllegalArgumentException on such a sequence. Example: "50%off" becomes
            // "50%25off" and decodes back to "50%off". URLDecoder also turns '+' into a space.
            // The decoded text is only shown; the bean keeps the text as the server sent it.
            holder.content.setText(URLDecoder.decode(bb.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Glide loads the avatar asynchronously and shows the default image while it loads.
        Glide.with(mContext).load(bb.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(holder.humanAvatar);
        holder.createTime.setText(TimeUtils.getTimeFormatText(bb.getCreateTime()));
        // A praise value of 1 means the current user praised this comment, which gives the filled
        // icon and the highlight color. Any other value gives the empty icon and grey text. Both
        // branches show the same count.
        if (bb.getPraise() == 1) {
            holder.praise_img.setImageResource(R.mipmap.dianzan1);
            holder.praise_txt.setText(bb.getPraiseCount() + "");
            holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));

        } else {
            holder.praise_img.setImageResource(R.mipmap.dianzan);
            holder.praise_txt.setText(bb.getPraiseCount() + "");
            holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }


        // When the record has a reply comment, it is quoted under the comment as "name: text".
        // Without one, the whole reply block is hidden.
        if (bb.getReplyComment() != null) {
            try {
                // Applies the same escaping and decoding as the main content, this time to the
                // quoted reply.
                String s = URLDecoder.decode(bb.getReplyComment().getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                holder.content_.setText(s + "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            holder.replyComment_lin.setVisibility(View.VISIBLE);
            holder.humanName_.setText(bb.getReplyComment().getHumanName() + ": ");
            // The reply details link appears only for two or more replies. For example, a count of
            // 3 shows a total of 3 replies and opens CommenContentDetailsActivity with the whole
            // record under the "baen" key, while a count of 1 hides the link.
            if (bb.getReplyCount() >= 2) {
                holder.replyCount_lin.setVisibility(View.VISIBLE);
                holder.replyCount.setText("共" + bb.getReplyCount() + "条回复");
                holder.replyCount_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, CommenContentDetailsActivity.class).putExtra("baen", bb));
                    }
                });
            } else {
                holder.replyCount_lin.setVisibility(View.GONE);
            }


        } else {
            holder.replyComment_lin.setVisibility(View.GONE);
        }


        // Passes the praise state at the moment of the tap, along with the views and the record,
        // so praise can decide whether to like or unlike and can update this row.
        holder.praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                praise(bb.getCommentId(), holder.praise_img, holder.praise_txt, bb.getPraise(), bb);
            }
        });
        holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToHomePageActivity(bb.getHumanId());
            }
        });
        holder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Forwards the tapped view, the row position and the record to the caller's listener.
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // 调用接口方法
                    onItemClickListener.onClick(view, position, bb);
                }
            }
        });
        return convertView;
    }

    /**
     * Opens the user's home page screen, passing the given id as the "humanId" extra.
     */
    private void ToHomePageActivity(String humanId) {
        mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", humanId));
    }

    /**
     * Sends a like when type is 0 and an unlike for any other value. It posts commentId, the
     * stored humanid preference and the type as a JSON string, and the body is sent even if
     * building it threw. Only a response with state 0 changes anything; a failed call leaves the
     * row as it was.
     */
    public void praise(String commentId, final ImageView praise_img, final TextView praise_txt, final int type, final DetailscommentsRes.DataBean.RecordsBean comment) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("commentId", commentId);
            obj.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (type == 0) {
                obj.put("type", "0");
            } else {
                obj.put("type", "1");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("点赞和取消点赞评论的内容", "https://test.service.example/topic/content/praise-comment", obj.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                // Each branch applies only if the record still has the state seen at tap time, so
                // a duplicate success cannot count twice. Example: with praise 0 and count 5, a
                // tap sends type 0 and a success sets praise 1 and count 6. A second success for
                // the same tap finds praise 1 and does nothing.
                if (res.getState() == 0) {
                    if (type == 0 && comment.getPraise() == 0) {
                        comment.setPraise(1);
                        comment.setPraiseCount(comment.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText(comment.getPraiseCount() + "");
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));

                    } else if (type != 0 && comment.getPraise() != 0) {
                        comment.setPraise(0);
                        comment.setPraiseCount(comment.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText(comment.getPraiseCount() + "");
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }


                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }


    /**
     * A plain holder filled fresh for each row in getView; the fields ending in an underscore hold
     * the quoted reply's text and author.
     */
    public class ViewHolder {
        TextView createTime;
        TextView content;
        TextView content_;
        TextView replyCount;
        TextView humanName;
        TextView humanName_;
        TextView praise_txt;

        TextView reply;

        LinearLayout replyComment_lin;
        LinearLayout praise_lin;
        LinearLayout replyCount_lin;

        ImageView praise_img;
        CircleImageView humanAvatar;
    }
}
