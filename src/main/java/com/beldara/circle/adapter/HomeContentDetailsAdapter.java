/*
 * Binds the comments on one content item into list rows and handles what a reader can do with each
 * comment: like or unlike it, reply to it, open the author's home page, open all of its replies,
 * and delete it if it is their own. getView builds each row, decodes the URL-encoded text for
 * display, and sets listeners that capture that row's bean. Like, reply and delete each post a
 * JSON body through OkHttp3Utils and handle the parsed answer in a GsonObjectCallback. The host
 * ContentDetailsActivity supplies the avatar options, the keyboard helper, the reload after a
 * reply and the error handler.
 */
package com.beldara.circle.adapter;

import android.annotation.SuppressLint;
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
import com.beldara.circle.activity.homeModule.CommenContentDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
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

public class HomeContentDetailsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The adapter keeps the caller's list itself, not a copy, so changes the caller makes to it
     * show in getCount and getView once the list view is redrawn.
     */
    List<DetailscommentsRes.DataBean.RecordsBean> mDatas;
    private LayoutInflater mInflater;
    private ContentDetailsActivity baseActivity;
    /**
     * Holds only the dialog most recently opened by delDialog, and del dismisses whatever this
     * field holds when its request succeeds.
     */
    private Dialog delDialog;
    /**
     * Id of the content these comments belong to; every reply sends it as contentId.
     */
    String ContentId;

    /**
     * Views of one row; humanName_ and content_ show the quoted reply preview, not the comment
     * itself.
     */
    public class ViewHolder {
        TextView content;
        TextView createTime;
        TextView humanName;
        CircleImageView humanAvatar;

        TextView replyCount;
        TextView reply;

        TextView humanName_;
        TextView content_;
        LinearLayout replyCount_lin;

        LinearLayout praise_lin;
        ImageView praise_img;
        TextView praise_txt;
        LinearLayout replyComment_lin;
        LinearLayout linearLayout;
    }

    /**
     * id is the content id used for replies; c is used to inflate views, load images, read
     * preferences and start activities, while baseActivity supplies options and callbacks.
     */
    public HomeContentDetailsAdapter(String id, ContentDetailsActivity baseActivity, Context c, List<DetailscommentsRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
        this.mDatas = mDatas;
        this.baseActivity = baseActivity;
        this.ContentId = id;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids change when items are inserted or removed.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is not reused, so each row's
        // listeners always capture the bean at position i.
        view = mInflater.inflate(R.layout.item_content, null);
        ViewHolder finalHolder = new ViewHolder();
        finalHolder.replyCount_lin = view.findViewById(R.id.replyCount_lin);
        finalHolder.replyCount = view.findViewById(R.id.replyCount);
        finalHolder.createTime = view.findViewById(R.id.createTime);
        finalHolder.content = view.findViewById(R.id.content);
        finalHolder.content_ = view.findViewById(R.id.content_);
        finalHolder.humanName = view.findViewById(R.id.humanName);
        finalHolder.humanName_ = view.findViewById(R.id.humanName_);
        finalHolder.humanAvatar = view.findViewById(R.id.humanAvatar);
        finalHolder.praise_lin = view.findViewById(R.id.praise_lin);
        finalHolder.praise_txt = view.findViewById(R.id.praise_txt);
        finalHolder.praise_img = view.findViewById(R.id.praise_img);
        finalHolder.replyComment_lin = view.findViewById(R.id.replyComment_lin);
        finalHolder.reply = view.findViewById(R.id.reply);
        finalHolder.linearLayout = view.findViewById(R.id.ll_layout);
        view.setTag(finalHolder);

        // bb is captured by every listener below. Its content is URL-decoded for display after
        // each lone '%' (one not followed by two hex digits) is turned into "%25"; for example
        // "50% off" becomes "50%25 off" and shows as "50% off", while a bare '%' would make
        // URLDecoder throw, and '+' decodes to a space. getContent must not be null.
        DetailscommentsRes.DataBean.RecordsBean bb = mDatas.get(i);
        finalHolder.humanName.setText(bb.getHumanName());

        // 进行解码
        try {
            // The decoded text is only shown; the bean keeps the text as the server sent it,
            // including when it is passed on as an Intent extra.
            finalHolder.content.setText(URLDecoder.decode(bb.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform; if this branch ran, the content view
            // would keep the text the layout gives it.
            e.printStackTrace();
        }

        Glide.with(mContext).load(bb.getHumanAvatar()).apply(baseActivity.options).into(finalHolder.humanAvatar);
        finalHolder.createTime.setText(TimeUtils.getTimeFormatText(bb.getCreateTime()));

        // A praise of 1 means the current user has liked this comment and selects the highlighted
        // icon and color; any other value shows the plain ones. The count is shown in both cases.
        if (bb.getPraise() == 1) {
            finalHolder.praise_img.setImageResource(R.mipmap.dianzan1);
            finalHolder.praise_txt.setText("" + bb.getPraiseCount());
            finalHolder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            finalHolder.praise_img.setImageResource(R.mipmap.dianzan);
            finalHolder.praise_txt.setText("" + bb.getPraiseCount());
            finalHolder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }

        // A non-null replyComment shows one reply as a "name: text" preview, decoded the same way
        // as the content.
        if (bb.getReplyComment() != null) {

            try {
                String s = URLDecoder.decode(bb.getReplyComment().getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                finalHolder.content_.setText(s + "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            finalHolder.replyComment_lin.setVisibility(View.VISIBLE);
            finalHolder.humanName_.setText(bb.getReplyComment().getHumanName() + ": ");

            // The "all N replies" link appears only from two replies up: with replyCount 1 only
            // the preview shows, and with 3 it reads 共3条回复 and opens CommenContentDetailsActivity
            // with the whole bean as extra "baen", which requires the bean to be a type an Intent
            // can carry.
            if (bb.getReplyCount() >= 2) {
                finalHolder.replyCount_lin.setVisibility(View.VISIBLE);
                finalHolder.replyCount.setText("共" + bb.getReplyCount() + "条回复");

                finalHolder.replyCount_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, CommenContentDetailsActivity.class)
                                .putExtra("baen", bb));
                    }
                });

            } else {
                // Comments with a reply but fewer than two replies keep the preview and hide only
                // the link.
                finalHolder.replyCount_lin.setVisibility(View.GONE);
            }

        } else {
            finalHolder.replyComment_lin.setVisibility(View.GONE);
        }


        // bb.getPraise() is read at tap time, not at bind time, so after a successful like the
        // next tap on the same row sends an unlike.
        finalHolder.praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞评论
                praise(bb.getCommentId(), finalHolder.praise_img, finalHolder.praise_txt, bb.getPraise(), bb);
            }
        });

        //点击头像
        finalHolder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToHomePageActivity(bb.getHumanId());
            }
        });

        //点击用户名
        finalHolder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToHomePageActivity(bb.getHumanId());
            }
        });

        //点击回复
        finalHolder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap of reply; the code here closes it only after
                // the server accepts the reply.
                Dialog dialog;
                dialog = new Dialog(mContext, R.style.dialog_soft_input);
                View conentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_edit, null);
                dialog.setContentView(conentView);
                EditText editText = conentView.findViewById(R.id.edit_spinner_edit);
                baseActivity.showInputMethod(editText);

                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // Fires on any IME editor action. The dialog closes once the server accepts
                        // the reply.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The replier is the logged-in user stored under "humanid", and
                            // replyId ties the reply to this comment; an empty field sends an
                            // empty string.
                            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                            jsonObject.put("contentId", ContentId);
                            jsonObject.put("replyId", bb.getCommentId());
                            jsonObject.put("commentContent", textView.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        OkHttp3Utils.getInstance().doPostJson("评论话题下的内容", "https://test-api.service.example/topic/content/comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                            @Override
                            public void onUi(GetRecommendRes getRecommendRes) {
                                // State 0 counts as success: a toast shows, the dialog closes and
                                // the host reloads through reF(true). Any other state goes to the
                                // host's Error handler with the server's message.
                                if (getRecommendRes.getState() == 0) {
                                    ToastOnUi.bottomToast("回复成功");
                                    dialog.dismiss();
                                    baseActivity.reF(true);
                                } else {
                                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                                }

                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                // On a network failure the dialog stays open with the typed text,
                                // so the user can send again.
                                ToastOnUi.bottomToast("回复失败");
                            }
                        });
                        // Returning false leaves the action unconsumed, so the editor still runs
                        // its default handling of it.
                        return false;
                    }
                });
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The dialog spans the full display width and sits at the bottom edge; y of 0 adds
                // no offset from that edge.
                lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
                lp.gravity = Gravity.BOTTOM;
                if (lp.gravity == Gravity.BOTTOM) {
                    lp.y = 0;
                }
                dialogWindow.setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
            }
        });

        //长按删除
        if (bb.getHumanId().equals(PreferenceUtils.getString(mContext, "humanid", ""))) {
            finalHolder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    delDialog(bb);
                    return false;
                }
            });
        }

        return view;
    }

    /**
     * Opens a bottom sheet where tv3 confirms deletion through del and tv4 only closes it; the new
     * dialog replaces the delDialog field so del can close it.
     */
    private void delDialog(DetailscommentsRes.DataBean.RecordsBean recordsBean) {
        delDialog = new Dialog(mContext, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_del_content, null);
        delDialog.setContentView(dialogView);
        TextView tv = dialogView.findViewById(R.id.tv3);
        TextView tv_4 = dialogView.findViewById(R.id.tv4);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(recordsBean);
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });

        // setContentView has already attached dialogView, so it has layout params here; their
        // width is set to the screen width in pixels.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.getWindow().setGravity(Gravity.BOTTOM);
        delDialog.show();

    }

    /**
     * 删除需要自己的和自己下面的评论
     */
    private void del(DetailscommentsRes.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body names the comment and its author from the bean, not the stored user, and
            // commentType is always 0 here.
            jsonObject.put("commentId", recordsBean.getCommentId());
            jsonObject.put("humanId", recordsBean.getHumanId());
            jsonObject.put("commentType", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("删除自己的评论及其所有子评论", "https://test-api.service.example/topic/content/comments/deleteReplyComment", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean baseBean) {
                if (baseBean.getState() == 0) {

                    // On success the list here is not edited; a delContent EventBusRefreshUI event
                    // is posted so that subscribers can reload, and then the sheet closes.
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
     * 去个人主页
     */
    private void ToHomePageActivity(String humanId) {
        // Shared by the avatar and name taps; the author id goes to HomePageActivity as extra
        // "humanId".
        mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", humanId));
    }

    /**
     * 点赞
     */
    @SuppressLint("SetTextI18n")
    public void praise(String commentId, ImageView praise_img, TextView praise_txt, int type, DetailscommentsRes.DataBean.RecordsBean c) {
        // type is the like state read at tap time: 0 sends type "0", which leads to a like on
        // success, and any other value sends "1", which leads to an unlike.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", commentId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞和取消点赞评论的内容", "https://test-api.service.example/topic/content/praise-comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    // The bean and views change only if the bean still has the state the request
                    // was sent for, so a response that no longer matches changes nothing. Example:
                    // unliked with count 5, a tap sends "0"; on success praise becomes 1 and the
                    // text shows 6 in the highlighted color, and a later unlike takes it back to
                    // 5.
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
                    // Errors leave the icon and count as they were and pass the state and message
                    // to the host's Error handler.
                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }

            }

            // A network failure leaves the icon and count unchanged and shows no message.
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
}
