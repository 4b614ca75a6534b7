/*
 * Shows one comment taken from the launching intent, together with a paged list of its replies,
 * and lets the user like or unlike the comment and post a reply to it. initViewAndData fills the
 * header from the comment and wires the refresh and load-more listeners. It then starts a refresh,
 * which goes through reF to load page 1. reF, the reply dialog and the event handler all share
 * current and allRows: refreshes rebuild the adapter around allRows, while load-more appends to
 * the list. The praise callback writes the new praise flag and count back into the comment, and
 * the next tap reads them from there.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeCommenContentDetailsAdapter;
import com.beldara.circle.bean.responseBean.CommenDetailscommentsRes;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyListView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommenContentDetailsActivity extends BaseActivity {
    /**
     * The comment passed in under the key "baen"; reF, the reply dialog and the praise click all
     * read its comment id.
     */
    DetailscommentsRes.DataBean.RecordsBean comment;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.humanAvatar)
    CircleImageView humanAvatar;
    @BindView(R.id.humanName)
    TextView humanName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.praise_img)
    ImageView praiseImg;
    @BindView(R.id.praise_txt)
    TextView praiseTxt;
    @BindView(R.id.comment_t)
    TextView comment_t;
    @BindView(R.id.praise_lin)
    LinearLayout praiseLin;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeCommenContentDetailsAdapter adapter;
    /**
     * One-based page number for reF: refresh resets it to 1, load-more raises it before the
     * request, and a network failure during load-more lowers it again.
     */
    private int current = 1;

    @Override
    protected void initViewAndData() {
        comment = (DetailscommentsRes.DataBean.RecordsBean) getIntent().getSerializableExtra("baen");

        // Without the extra the header stays empty and no refresh listener or autoRefresh is set
        // up, so no replies are loaded from here.
        if (comment != null) {
            // The title shows the reply count stored in the comment, followed by a fixed suffix.
            tvTitle.setText(comment.getReplyCount() + "条回复");
            tvTitle.setVisibility(View.VISIBLE);
            humanName.setText(comment.getHumanName());
            content.setText(StyleTexViewtUtils.getTextCode(comment.getContent()));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.morentouxiang1);
            options.centerCrop();
            Glide.with(context).load(comment.getHumanAvatar()).apply(options).into(humanAvatar);
            createTime.setText(TimeUtils.getTimeFormatText(comment.getCreateTime()));
//            1 是 0 否
            if (comment.getPraise() == 1) {
                // Liked state: filled icon and blue count; the else branch shows the plain icon
                // and grey count, the same pair praise uses after a server reply.
                praiseImg.setImageResource(R.mipmap.dianzan1);
                praiseTxt.setText("" + comment.getPraiseCount());
                praiseTxt.setTextColor(Color.parseColor("#ff3c64f0"));
            } else {
                praiseImg.setImageResource(R.mipmap.dianzan);
                praiseTxt.setText("" + comment.getPraiseCount());
                praiseTxt.setTextColor(Color.parseColor("#ff666666"));
            }
            humanAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToHomePageActivity(comment.getHumanId());
                }
            });
            humanName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToHomePageActivity(comment.getHumanId());
                }
            });
            praiseLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // comment.getPraise() is read at each click, so after a confirmed like the next tap
                    // sends the opposite type.
                    praise(comment.getCommentId(), praiseImg, praiseTxt, comment.getPraise(), comment);
                }
            });
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    // If CheckWork returns false, the refresh is ended as failed without a request
                    // and current keeps its value.
                    if (!CheckWork()) {
                        refreshLayout.finishRefresh(false);
                        return;
                    }
                    current = 1;
                    reF(true);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    // This check comes before the page increment, so a failed check does not skip
                    // a page.
                    if (!CheckWork()) {
                        refreshLayout.finishLoadMore(false);
                        return;
                    }
                    //修改页数
                    current++;
                    reF(false);

                }
            });
            // autoRefresh fires the refresh listener above, which makes the first page load; the
            // list stays empty until that reply arrives.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Loads one page of replies to comment. With isshuxin true it loads page 1, replaces the list and
     * rebuilds the adapter. With false it appends the page at current. This method reads comment, so it
     * relies on the extra having been present.
     */
    public void reF(final boolean isshuxin) {
        if (isshuxin) {
            current = 1;
        }
        // The body carries the page number, the comment id, the stored humanid (empty string if
        // none is saved) and a page size of 100 sent as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("id", comment.getCommentId());
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "100");
        } catch (JSONException e) {
            e.printStackTrace();

        }
        OkHttp3Utils.getInstance().doPostJson("内容详情的评论下的评论列表", "https://api.example/topic/content/details/comment-comments", jsonObject.toString(), new GsonObjectCallback<CommenDetailscommentsRes>() {
            @Override
            public void onUi(CommenDetailscommentsRes commenContentDetailsRes) {
                // State 0 means success; any other state ends the refresh or load-more as failed
                // and passes the state and message to Error.
                if (commenContentDetailsRes.getState() == 0) {
                    List<CommenDetailscommentsRes.DataBean.RecordsBean> records = commenContentDetailsRes.getData().getRecords();
                    if (isshuxin) {
                        // allRows is cleared and refilled in place, and a new adapter is built
                        // around that same list each time the list is refreshed.
                        allRows.clear();
                        allRows.addAll(records);
                        adapter = new
                                HomeCommenContentDetailsAdapter(comment.getCommentId(),CommenContentDetailsActivity.this,
                                context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the list as having no more data; the adapter is
                        // still notified below.
                        if (records.size() == 0) {
                            //没有数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // Appends only reach the screen through the adapter that a refresh built,
                        // so load-more relies on an earlier refresh having succeeded.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (isshuxin) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);

                    }
                    Error(commenContentDetailsRes.getState(), commenContentDetailsRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure a refresh just ends as failed, but a load-more also rolls the page
                // back: if current was raised from 2 to 3, it returns to 2, so the next load-more
                // asks for page 3 again.
                if (isshuxin) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    current--;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commentconcentdetails;
    }


    @OnClick({R.id.iv_back, R.id.comment_t, R.id.more})
    public void onViewClicked(View view) {
        // more is bound to this handler but its case does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.comment_t:
                // A top-level reply: replyType 0, with the comment id as replyId and no
                // replyReplyId.
                commen("评论", 0, comment.getCommentId(), "");
                break;
            case R.id.more:

                break;
        }
    }


    /**
     * Shows a bottom input dialog and sends its text as a reply of the given type; after a
     * successful reply it reloads page 1 so the new reply appears.
     */
    public void commen(String replyName, final int replyType, final String replyId, final String replyReplyId) {
        //底部
        final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_edit, null);
        dialog.setContentView(inflate);
        final EditText editText = inflate.findViewById(R.id.edit_spinner_edit);
        editText.setHint("回复" + replyName);
        showInputMethod(editText);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The dialog closes before the request is sent; the body uses the trimmed text,
                // which is sent even when it is empty.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                    jsonObject.put("replyId", replyId);
                    // replyReplyId is sent only for replyType 1, so for type 0 the last argument
                    // is ignored.
                    if (replyType == 1) {
                        jsonObject.put("replyReplyId", replyReplyId);
                    }
                    jsonObject.put("commentContent", v.getText().toString().trim());
                    jsonObject.put("replyType", replyType);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                OkHttp3Utils.getInstance().doPostJson("评论和回复话题下的内容下的评论", "https://api.example/topic/content/comment-comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        if (getRecommendRes.getState() == 0) {
                            //评论成功
                            ToastOnUi.bottomToast("回复成功");
                            // Reloading from page 1 replaces the whole list instead of inserting
                            // the new reply locally.
                            reF(true);
                        } else {
                            Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast("回复失败");
                    }
                });
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs.
                return false;
            }
        });


        // The window is made transparent, as wide as the display and pinned to the bottom edge
        // with no vertical offset.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();  //宽度
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM)
            lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Toggles the like on commentId: type is the current praise flag and is sent as a string. On
     * success the flag, count and views change to the other state; on a failed request nothing
     * changes.
     */
    public void praise(final String commentId, final ImageView praise_img, final TextView praise_txt, final int type, final DetailscommentsRes.DataBean.RecordsBean record) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", commentId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Any type other than 0 is sent as "1" (unlike).
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞和取消点赞评论的内容", "https://api.example/topic/content/praise-comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    // Example: with praise 0 and count 5, type "0" is sent, and on success praise
                    // becomes 1, the count becomes 6 and the text turns blue; the next tap sends
                    // "1" and brings the count back to 5.
                    if (type == 0) {
                        //已点赞
                        record.setPraise(1);
                        record.setPraiseCount(record.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText("" + record.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                    } else {
                        //取消点赞
                        record.setPraise(0);
                        record.setPraiseCount(record.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText("" + record.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }

                } else {
                    Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }
            }

            // A failed request leaves the flag, count and icon as they were, so the user sees no
            // change.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("delContent")) {
            //重新刷新
            reF(true);
        }
    }

    /**
     * Backing list for the replies: refresh clears and refills it, load-more appends to it, and
     * the current adapter is given this same instance.
     */
    private ArrayList<CommenDetailscommentsRes.DataBean.RecordsBean> allRows = new ArrayList<>();
}
