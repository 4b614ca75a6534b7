/*
 * Shows the comments on one answer as list rows. Each row shows the author, the URL-decoded text,
 * the time and a like toggle. When a comment has a reply, the row also shows a preview of that
 * reply and, from two replies up, a link that opens AnswerContentDetailsActivity with the whole
 * comment. The reply button opens a bottom dialog whose editor action posts a reply. On success
 * the dialog closes and the activity reloads through reF(true). Like taps go through praise, which
 * changes the item in mDatas and the row's views only after the server returns state 0.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.AnswerContentDetailsActivity;
import com.beldara.circle.activity.homeModule.AnswerDetailsActivity;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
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
 * 回复问题得问题得评论的适配器
 */

public class HomeAnswerDetailsAdapter extends BaseAdapter {
    /**
     * Answer id from the constructor's first argument, sent as answerId with every reply posted
     * from a row.
     */
    String ContentId;
    /**
     * Rows are read from this list, and praise changes its elements in place.
     */
    List<DetailscommentsRes.DataBean.RecordsBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Supplies the Glide options, and the activity actions used by the rows: opening a home page,
     * showing the keyboard, reporting errors and reloading through reF.
     */
    private AnswerDetailsActivity baseActivity;

    public HomeAnswerDetailsAdapter(String s,AnswerDetailsActivity baseActivity, Context mContext,
                                    List<DetailscommentsRes.DataBean.RecordsBean> mDatas) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.baseActivity = baseActivity;
        this.ContentId=s;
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
            convertView = mInflater.inflate(R.layout.item_content, null);
            // Each call inflates a new row and builds a new holder for it.
            final ViewHolder holder=new ViewHolder();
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
        // Captured as final so the listeners act on this row's comment.
        final DetailscommentsRes.DataBean.RecordsBean comment = mDatas.get(position);
        holder.humanName.setText(comment.getHumanName());
        try {
            // Lone '%' signs are escaped before decoding. Example: "100%" becomes "100%25" and is
            // shown as "100%".
            String data = comment.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            data = URLDecoder.decode(data, "UTF-8");
            // The decoded text is only shown; the list item keeps the text as the server sent it.
            holder.content.setText(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Glide.with(mContext).load(comment.getHumanAvatar()).apply(baseActivity.options).into(holder.humanAvatar);
        holder.createTime.setText(TimeUtils.getTimeFormatText(comment.getCreateTime()));

        //跳转主页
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

        // Only a praise value of 1 counts as liked; any other value draws the unliked state.
        if (comment.getPraise() == 1) {
            holder.praise_img.setImageResource(R.mipmap.dianzan1);
            holder.praise_txt.setText("" + comment.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            holder.praise_img.setImageResource(R.mipmap.dianzan);
            holder.praise_txt.setText("" + comment.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }

        // With no reply comment, the whole preview block is hidden, and with it the reply-count
        // link inside it.
        if(comment.getReplyComment()!=null){
            try {
                // The reply text is decoded in the same way as the main text.
                String data=  comment.getReplyComment().getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                data=URLDecoder.decode(data,"UTF-8");
                holder.content_.setText(""+data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            holder.replyComment_lin.setVisibility(View.VISIBLE);

            // The reply author's name is followed by ": " so it reads as a prefix to the preview
            // text.
            holder.humanName_.setText(comment.getReplyComment().getHumanName()+": ");

            // Example: a count of 3 shows the link with the number 3 in it; a count of 0 or 1
            // hides it.
            if(comment.getReplyCount()>=2){
                holder.replyCount_lin.setVisibility(View.VISIBLE);
                holder.replyCount.setText("共"+comment.getReplyCount()+"条回复");
                holder.replyCount_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole comment is passed under the key "baen", which the receiving
                        // activity must read with the same spelling.
                        mContext.startActivity(new Intent(mContext, AnswerContentDetailsActivity.class).putExtra("baen",comment));
                    }
                });
            }else {
                holder.replyCount_lin.setVisibility(View.GONE);
            }
        }else {
            holder.replyComment_lin.setVisibility(View.GONE);
        }


        holder.praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(comment.getCommentId(), holder.praise_img, holder.praise_txt, comment.getPraise(), comment);
            }
        });

        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog with the soft-input style and the bottom edit
                // layout.
                final Dialog dialog=new Dialog(mContext,R.style.dialog_soft_input);
                View view=LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_edit,null);
                dialog.setContentView(view);
                final EditText selectBox=view.findViewById(R.id.edit_spinner_edit);
                // Asks the activity to bring up the keyboard for the new edit box before the
                // dialog is shown.
                baseActivity.showInputMethod(selectBox);

                selectBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The dialog closes once the server accepts the reply, so a failed one
                        // keeps the typed text.
                        //回答评论的回复
                        JSONObject jsonObject=new JSONObject();
                        try {
                            jsonObject.put("humanId", PreferenceUtils.getString(mContext,"humanid",""));
                            jsonObject.put("answerId",ContentId);
                            // The text is trimmed but not checked, so an empty reply is still
                            // posted.
                            jsonObject.put("commentContent",v.getText().toString().trim());
                            // replyId ties the new reply to the comment on this row.
                            jsonObject.put("replyId",comment.getCommentId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance().doPostJson("评论问题的回答", "https://test-new.example/question/answer/comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                            @Override
                            public void onUi(GetRecommendRes res) {
                                // State 0 shows a confirmation toast before reF(true). Other
                                // states go to Error, and a network failure shows a failure toast.
                                if(res.getState()==0){
                                    ToastOnUi.bottomToast("回复成功");
                                    dialog.dismiss();
                                    baseActivity.reF(true);
                                }else {
                                    baseActivity.Error(res.getState(),res.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                ToastOnUi.bottomToast("回复失败");
                            }
                        });

                        // Returning false leaves the action unconsumed, so the editor's default
                        // handling also runs.
                        return false;
                    }
                });

                // The window gets a transparent background, the full display width and bottom
                // gravity, so the edit box sits along the bottom of the screen.
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
                wl.gravity = Gravity.BOTTOM;
                // Gravity was set to BOTTOM on the line above, so y is always set to 0, with no
                // offset from the bottom edge.
                if (wl.gravity == Gravity.BOTTOM) {
                    wl.y=0;
                }
                window.setAttributes(wl);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
            }
        });
        return convertView;
    }

    /**
     * Toggles the like on one comment. type is the state before the tap: 0 sends "0" and on
     * success sets praise to 1 and adds one; anything else sends "1", sets praise to 0 and
     * subtracts one. Example: a count of 7 with type 1 becomes 6. A reply that finds the comment
     * already in the asked state changes nothing.
     */
    public void praise(final String commentId, final ImageView praise_img, final TextView praise_txt, final int type, final DetailscommentsRes.DataBean.RecordsBean c) {

        // The body carries the comment id, the logged-in user's id (empty string when none is
        // stored) and the type as a string.
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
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
                // Example: two quick taps both send type 1 with a count of 7. The first success
                // sets praise to 0 and the count to 6; the second finds praise already 0 and
                // leaves 6.
                if (res.getState() == 0) {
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
                    // the row is left unchanged.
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
     * Holds one row's views; the fields ending in an underscore belong to the reply preview block.
     */
    public class ViewHolder {
        LinearLayout replyCount_lin;
        TextView replyCount;
        CircleImageView humanAvatar;
        TextView humanName;
        TextView humanName_;
        ImageView praise_img;
        TextView praise_txt;
        TextView createTime;
        LinearLayout praise_lin;
        LinearLayout replyComment_lin;
        TextView content;
        TextView content_;
        TextView reply;
    }
}
