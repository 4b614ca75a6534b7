/*
 * Shows one answer comment, passed in the intent under "baen", with the paged list of replies to
 * it, and lets the user praise it or post a reply. initViewAndData fills the header, installs the
 * refresh and load-more listeners and starts a refresh. Both listeners call reF, which posts the
 * page number and then replaces or appends to allRows. commen opens a bottom input dialog whose
 * send action posts the reply and reloads page 1. praise toggles the like state once the server
 * returns state 0.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeAnswerContentDetailsAdapter;
import com.beldara.circle.bean.responseBean.CommenDetailscommentsRes;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回答评论列表
 */
public class AnswerContentDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    //头像
    @BindView(R.id.humanAvatar)
    CircleImageView humanAvatar;
    //昵称
    @BindView(R.id.humanName)
    TextView humanName;
    //内容
    @BindView(R.id.content)
    TextView content;
    //时间
    @BindView(R.id.createTime)
    TextView createTime;
    //点赞图片
    @BindView(R.id.praise_img)
    ImageView praiseImg;
    //点赞数量
    @BindView(R.id.praise_txt)
    TextView praiseTxt;
    //评论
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
    /**
     * Page cursor for reF. A refresh resets it to 1; a load-more increments it before the request
     * and decrements it when the request fails, so the next load-more retries the same page.
     */
    private int current = 1;
    /**
     * The record on display. Its commentId identifies the answer comment for the list, reply and
     * praise requests, and praise() updates its praise fields in place.
     */
    DetailscommentsRes.DataBean.RecordsBean comment;
    private HomeAnswerContentDetailsAdapter adapter;
    /**
     * Rows gathered across pages. A refresh clears and refills this list, and a load-more appends
     * the new page to it.
     */
    private ArrayList<CommenDetailscommentsRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commentconcentdetails;
    }

    @Override
    protected void initViewAndData() {
        // If this extra is missing, comment stays null and nothing below runs: the header stays
        // empty, no listeners are set and no list is loaded.
        comment = (DetailscommentsRes.DataBean.RecordsBean) getIntent().getSerializableExtra("baen");
        if (comment != null) {
            tvTitle.setText(comment.getHumanName() + "的回复");
            tvTitle.setVisibility(View.VISIBLE);
            humanName.setText(comment.getHumanName());
            try {
                // Escapes any percent sign not followed by two hex digits as %25 so that
                // URLDecoder.decode does not reject it. For example, "100%" becomes "100%25" and
                // decodes back to "100%", while a valid escape such as %41 still decodes to A.
                comment.setContent(comment.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
                comment.setContent(URLDecoder.decode(comment.getContent(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            content.setText(comment.getContent());
            RequestOptions myOptions = new RequestOptions();
            myOptions.placeholder(R.mipmap.morentouxiang1);
            myOptions.centerCrop();
            Glide.with(context).load(comment.getHumanAvatar()).apply(myOptions).into(humanAvatar);
            createTime.setText(TimeUtils.getTimeFormatText(comment.getCreateTime()));
            humanAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToHomePageActivity(comment.getHumanId());
                }
            });
            humanName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToHomePageActivity(comment.getHumanId());
                }
            });
            // A praise value of 1 means this user already praised it, shown as the filled icon and
            // a blue count. Any other value shows the plain icon and a grey count.
            if (comment.getPraise() == 1) {
                praiseImg.setImageResource(R.mipmap.dianzan1);
                praiseTxt.setText(comment.getPraiseCount() + "");
                praiseTxt.setTextColor(Color.parseColor("#ff3c64f0"));
            } else {
                praiseImg.setImageResource(R.mipmap.dianzan);
                praiseTxt.setText(comment.getPraiseCount() + "");
                praiseTxt.setTextColor(Color.parseColor("#ff666666"));
            }
            praiseLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads comment.getPraise() at tap time, so after a successful toggle the next
                    // tap sends the opposite request.
                    praise(comment.getCommentId(), praiseImg, praiseTxt, comment.getPraise(), comment);
                }
            });
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // When CheckWork() returns false, the gesture ends as failed and no request is
                    // sent, leaving current unchanged.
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
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if (!CheckWork()) {
                        refreshLayout.finishLoadMore(false);
                        return;
                    }
                    // Advances the page before the request; reF's onFailed steps it back.
                    current++;
                    reF(false);
                }
            });
            // Starts the refresh animation and fires the refresh listener above, which loads page
            // 1.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取回答的评论列表
     */
    public void reF(boolean refresh) {
        // Callers other than the refresh listener pass true as well, such as a successful reply,
        // so the page is reset here too.
        if (refresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("id", comment.getCommentId());
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Each page asks for up to 100 rows. A load-more that returns no rows marks the list
            // as having no more data.
            jsonObject.put("size", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("回答详情下的评论下的评论列表", "https://test-new.api.example/question/answer/list-comments", jsonObject.toString(), new GsonObjectCallback<CommenDetailscommentsRes>() {
            @Override
            public void onUi(CommenDetailscommentsRes res) {
                if (res.getState() == 0) {
                    List<CommenDetailscommentsRes.DataBean.RecordsBean> records = res.getData().getRecords();
                    if (refresh) {
                        allRows.clear();
                        allRows.addAll(records);
                        // Every successful refresh builds a new adapter and sets it on the list.
                        // Load-more keeps this instance and only calls notifyDataSetChanged.
                        adapter = new HomeAnswerContentDetailsAdapter(comment.getCommentId(), AnswerContentDetailsActivity.this, context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page tells the layout there is no more data. When an adapter
                        // exists, the footer is still finished below.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    // A non-zero state ends whichever gesture started the call as failed, then
                    // hands the code and message to Error.
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the increment from the load-more listener so the failed page is
                    // requested again next time.
                    current--;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.comment_t, R.id.more})
    public void onViewClicked(View view) {
        // Dispatches the three clicks bound in the view binding by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.comment_t:
                // Type 0 is a direct comment on this answer comment, so replyReplyId is empty and
                // commen leaves it out of the request.
                commen("评论", 0, comment.getCommentId(), "");
                break;
            case R.id.more:
                break;
        }
    }

    /**
     * 评论或者回复的弹窗
     */
    public void commen(String issueTitle, int type, String replyId, String replyReplyId) {
        final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_edit, null);
        dialog.setContentView(view);
        EditText editText = view.findViewById(R.id.edit_spinner_edit);
        editText.setHint("回复" + issueTitle);
        showInputMethod(editText);
        // The editor action both closes the dialog and sends the trimmed text. On state 0 the list
        // reloads from page 1 so the new reply appears.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                dialog.dismiss();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                    jsonObject.put("replyId", replyId);
                    // Only type 1 sends replyReplyId, the id of the reply being answered.
                    if (type == 1) {
                        jsonObject.put("replyReplyId", replyReplyId);
                    }
                    jsonObject.put("commentContent", v.getText().toString().trim());
                    jsonObject.put("replyType", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("评论和回复回答下的评论", "https://test-new.api.example/question/answer/comment-comments", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes o) {
                        if (o.getState() == 0) {
                            ToastOnUi.bottomToast("回复成功");
                            reF(true);
                        } else {
                            Error(o.getState(), o.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast("回复失败");
                    }
                });
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Spans the full display width. With bottom gravity and y 0, the dialog sits against the
        // bottom edge.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        //设置Gravity,也可以在布局中设置
        layoutParams.gravity = Gravity.BOTTOM;
        //设置y偏移
        if (layoutParams.gravity == Gravity.BOTTOM) {
            layoutParams.y = 0;
        }
        window.setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 点赞或者取消点赞
     * commentId 评论id
     * praise_img 点赞图片
     * praise_txt 赞数
     * praise 当前是否已点赞
     */
    public void praise(String commentId, ImageView praise_img, TextView praise_txt, int praise,
                       DetailscommentsRes.DataBean.RecordsBean record) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", commentId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // A praise value of 0 means not yet praised, so type "0" asks to add a praise. Any
            // other value sends "1" to remove it.
            if (praise == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞或者取消回答下的评论", "https://test-new.api.example/question/answer/praise-comment", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes o) {
                if (o.getState() == 0) {
                    // The direction comes from the praise value captured at call time, not from
                    // the record. For example, a count of 5 with praise 0 becomes praise 1 and
                    // count 6 in blue, and praise 1 with count 5 becomes praise 0 and count 4 in
                    // grey.
                    if (praise == 0) {
                        record.setPraise(1);
                        record.setPraiseCount(record.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText(record.getPraiseCount() + "" );
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                    } else {
                        record.setPraise(0);
                        record.setPraiseCount(record.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText(record.getPraiseCount()  + "");
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }
                } else {
                    Error(o.getState(), o.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
