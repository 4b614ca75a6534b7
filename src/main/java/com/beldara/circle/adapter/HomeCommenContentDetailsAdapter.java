/*
 * Binds a list of comment records to rows on a comment-detail screen, showing the author, avatar,
 * relative time, a praise toggle and a reply button. For replies, the text starts with a "回复 name:
 * " prefix in which the name is highlighted. Each row's listeners are bound to that row's record,
 * and a praise tap changes the record and its views only after the server reports success. A long
 * press on one's own comment opens a bottom dialog whose delete request, on success, posts a
 * "delContent" event so the screen reloads. The adapter keeps the caller's list object and reads
 * it by position on every call.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.CommenContentDetailsActivity;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.CommenDetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCommenContentDetailsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list, indexed by row position. getCount, getItem and getView all read it
     * directly.
     */
    List<CommenDetailscommentsRes.DataBean.RecordsBean> mDatas;
    private CommenContentDetailsActivity baseActivity;
    /**
     * Only one dialog is held. Each long press replaces it, and a successful delete dismisses
     * whichever dialog is in the field at that moment.
     */
    private Dialog delDialog;
    /**
     * The content id that every reply started from this list is attached to.
     */
    String conId;
    public HomeCommenContentDetailsAdapter(String Conid,CommenContentDetailsActivity activity, Context mContext, List<CommenDetailscommentsRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.baseActivity = activity;
        this.conId=Conid;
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
        // Row ids are just positions, so they do not stay with a record if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. So no listener
        // carries over from another record, which matters for the long-click listener that is set
        // only on some rows.
        View view = mInflater.inflate(R.layout.item_commencontent,null );
        final ViewHolder holder = new ViewHolder();
        holder.createTime = view.findViewById(R.id.createTime);
        holder.content = view.findViewById(R.id.content);
        holder.humanName = view.findViewById(R.id.humanName);
        holder.humanAvatar = view.findViewById(R.id.humanAvatar);
        holder.praise_lin = view.findViewById(R.id.praise_lin);
        holder.praise_txt = view.findViewById(R.id.praise_txt);
        holder.praise_img=view.findViewById(R.id.praise_img);
        holder.commen = view.findViewById(R.id.commen);
        holder.linearLayout = view.findViewById(R.id.layout);
        view.setTag(holder);
        final CommenDetailscommentsRes.DataBean.RecordsBean recordsBean = mDatas.get(position);
        int praise=recordsBean.getPraise();
        holder.humanName.setText(recordsBean.getHumanName());
        // The image request options come from the hosting activity's options field.
        Glide.with(mContext).load(recordsBean.getHumanAvatar()).apply(baseActivity.options).into(holder.humanAvatar);
        holder.createTime.setText(TimeUtils.getTimeFormatText(recordsBean.getCreateTime()));
        // A flag of 1 shows the liked icon and blue count; any other value shows the plain icon
        // and grey count. The count text is the same in both cases.
        if(praise==1){
            holder.praise_img.setImageResource(R.mipmap.dianzan1);
            holder.praise_txt.setText(""+recordsBean.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        }else{
            holder.praise_img.setImageResource(R.mipmap.dianzan);
            holder.praise_txt.setText(""+recordsBean.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }
        holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(recordsBean.getHumanId());
            }
        });
        holder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(recordsBean.getHumanId());
            }
        });
        String content = recordsBean.getContent();
        try {
            // Lone '%' signs not followed by two hex digits become "%25" first, so URLDecoder
            // keeps them as literal percent signs instead of throwing. The decoded text is only
            // shown; the bean keeps the text as the server sent it.
            content = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A reply type of 1 marks a reply to another person. Example: for the name "Tom", End is
        // 3+2=5 and the text is "回复Tom: …", so span [2,5) covers exactly "Tom" after the
        // two-character prefix.
        if(recordsBean.getReplyType()==1){
         int End=recordsBean.getReplyHumanName().length()+2;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("回复" + recordsBean.getReplyHumanName() + ": "+ content);
        // The span removes the link underline, so the name stands out by color only, and a tap
        // shows a fixed toast.
        ClickableSpan clickableSpan=new ClickableSpan()
        {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Toast.makeText(mContext, "触发点击事件!", Toast.LENGTH_SHORT).show();
            }
        };
        builder.setSpan(clickableSpan,2, End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.content.setText(builder);
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), 2, End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文本
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the color span is added, so the view shows both the click
        // and color spans.
        holder.content.setText(builder);
        }else{
            // Comments that are not replies show the decoded text with no prefix or spans.
            holder.content.setText(content);
        }
        holder.praise_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record's praise flag is read at tap time, so after a successful toggle
                    // the next tap sends the opposite request.
                    praise(recordsBean.getCommentId(),holder.praise_img,holder.praise_txt,recordsBean.getPraise(),recordsBean);
                }
            });
       holder.commen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 together with this comment's id starts a reply to this comment under
                // conId, addressed to its author's name.
                baseActivity.commen(recordsBean.getHumanName(),1,conId,recordsBean.getCommentId());
            }
        });
        // Only rows whose author id equals the stored "humanid" preference get the delete
        // long-press.
        if (recordsBean.getHumanId().equals(PreferenceUtils.getString(mContext,"humanid",""))) {
            holder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    delDialog(recordsBean);
                    // Returning false leaves the long click unconsumed, so any other long-click
                    // handling can still run.
                    return false;
                }
            });
        }
        return view;
    }

    //删除
    private void delDialog(final CommenDetailscommentsRes.DataBean.RecordsBean recordsBean) {
        // A new dialog is built for each long press, and the delete and cancel handlers capture
        // the record passed in.
        delDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_del_content, null);
        delDialog.setContentView(contentView);
        TextView del=contentView.findViewById(R.id.tv3);
        TextView quxiao=contentView.findViewById(R.id.tv4);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(recordsBean);
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        // The content view is stretched to the full display width so the bottom-anchored dialog
        // spans the screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.getWindow().setGravity(Gravity.BOTTOM);
        delDialog.show();
    }
    /**
     * Posts the comment id, its author's id and commentType 0. A JSONException is only printed,
     * and the request is still sent with whatever fields were added.
     */
    private void del(CommenDetailscommentsRes.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId",recordsBean.getCommentId());
            jsonObject.put("humanId",recordsBean.getHumanId());
            jsonObject.put("commentType", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("删除自己的评论及其所有子评论", "https://api.example/topic/content/comments/deleteReplyComment", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean base) {
                // On success the screen is told to reload via the "delContent" event. On any other
                // state, or on network failure, the dialog stays open and a failure toast shows.
                if (base.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("delContent"));
                    delDialog.dismiss();
                } else {
                    ToastOnUi.bottomToast("删除失败");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("删除失败");
            }
        });
    }
    /**
     * Sends type "0" when the captured flag is 0 (a like) and "1" otherwise (an unlike), using the
     * stored "humanid" as the actor. Example: with flag 0 and count 4, a success sets the flag to
     * 1, the count to 5, and the row turns blue.
     */
    public void praise(String ConId,final ImageView img, final TextView txt, final int praise, final CommenDetailscommentsRes.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId",ConId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext,"humanid",""));
            jsonObject.put("type", praise==0 ? "0" : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("点赞和取消点赞评论的内容", "https://api.example/topic/content/praise-comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes base) {
                if (base.getState() == 0) {
                    // This branches on the flag captured when the request was sent. The bean and
                    // views change only after the server returns state 0 and the bean is not yet in
                    // the asked state, and the count moves by exactly one.
                    if (praise == 0 && recordsBean.getPraise() == 0) {
                        recordsBean.setPraise(1);
                        recordsBean.setPraiseCount((recordsBean.getPraiseCount()+1));
                        img.setImageResource(R.mipmap.dianzan1);
                        txt.setText(""+recordsBean.getPraiseCount());
                        txt.setTextColor(Color.parseColor("#ff3c64f0"));
                    }else if (praise != 0 && recordsBean.getPraise() != 0) {
                        recordsBean.setPraise(0);
                        recordsBean.setPraiseCount((recordsBean.getPraiseCount()-1));
                        img.setImageResource(R.mipmap.dianzan);
                        txt.setText(""+recordsBean.getPraiseCount());
                        txt.setTextColor(Color.parseColor("#ff666666"));
                    }
                }else{
                    // A non-zero state is handed to the activity's Error with the server message,
                    // and the row stays unchanged.
                    baseActivity.Error(base.getState(),base.getMsg());
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
    /**
     * Holds the row's views, which getView fills from the inflated layout each time it builds a
     * row.
     */
    public class ViewHolder {
        TextView humanName;
        TextView createTime;
        CircleImageView humanAvatar;
        TextView content;
        TextView commen;
        TextView praise_txt;
        LinearLayout praise_lin;
        ImageView praise_img;
        LinearLayout linearLayout;
    }
}
