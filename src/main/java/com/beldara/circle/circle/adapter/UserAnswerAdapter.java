/*
 * Lists a user's answers, showing the question name, answer text, praise and comment counts and an
 * avatar, and implements LoadMoreModule for paging. Tapping the row opens the question detail. The
 * share button opens ToReportDialog3, whose share, hide, report and delete actions go to
 * HelpTools, `hide`, ReportPageActivity and `del`. On state 0, `hide` and `del` post an
 * EventBusRefreshUI "myAnswer" event and leave the list untouched. `praiseAnswer` instead edits
 * the bean in place and redraws.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.UserAnswerBean;
import com.beldara.circle.circle.helper.HelpTools;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAnswerAdapter extends BaseQuickAdapter<UserAnswerBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used for Glide, preferences and starting activities, so it must be able to start activities.
     */
    private Context context;

    public UserAnswerAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserAnswerBean.DataBean.RecordsBean recordsBean) {
        ImageView praise_img = helper.getView(R.id.praise_img);
        TextView praise_txt = helper.getView(R.id.praise_txt);
        LinearLayout share = helper.getView(R.id.share_lin);//分享
        LinearLayout message = helper.getView(R.id.comment_lin);//评论
        LinearLayout praise = helper.getView(R.id.praise_lin);//点赞
        // A count of zero shows the word label instead of a number. For example, a praise count of
        // 0 shows "点赞", while 3 shows "3".
        helper.setText(R.id.humanName, recordsBean.getHumanName())
                .setText(R.id.questionName, StyleTexViewtUtils.getTextCode(recordsBean.getQuestionName()))
                .setText(R.id.answerContent, StyleTexViewtUtils.getTextCode(recordsBean.getAnswerContent()))
                .setText(R.id.praise_txt, recordsBean.getPraiseCount() == 0 ? "点赞" : recordsBean.getPraiseCount().toString())
                .setText(R.id.comment_txt, recordsBean.getCommentCount() == 0 ? "评论" : recordsBean.getCommentCount().toString());
        // Only a praise value of 1 draws the filled icon and blue text. Every other value is drawn
        // as not praised.
        if (recordsBean.getPraise() == 1) {//点赞
            praise_img.setImageResource(R.mipmap.dianzan1);
            praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {//未点赞
            praise_img.setImageResource(R.mipmap.dianzan);
            praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }
        CircleImageView humanAvatar = helper.getView(R.id.humanAvatar);
        Glide.with(context).load(recordsBean.getHumanAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(humanAvatar);
        // The row opens the question, not the answer, by passing getQuestionId as "ID".
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, QuestionAnswerDetailsActivity.class).putExtra("ID", recordsBean.getQuestionId()));
            }
        });
        share.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {
                // The dialog gets the row's humanId and the context. Each setter attaches one
                // action, and `show` displays the dialog with all four actions.
                new ToReportDialog3(recordsBean.getHumanId(), context, 0).Builder()
                        .setShare(new View.OnClickListener() {//分享
                            @Override
                            public void onClick(View v) {
                                HelpTools.showShare2(4, recordsBean, context);
                            }
                        }).setJs(new View.OnClickListener() {//隐藏
                    @Override
                    public void onClick(View v) {
                        hide(recordsBean);
                    }
                })
                        .setReport(new View.OnClickListener() {//举报
                            @Override
                            public void onClick(View v) {
                                // The report screen receives the answer id as topicContentId. The
                                // humanId extra is the current user's stored id, not the author's.
                                context.startActivity(new Intent(context, ReportPageActivity.class)
                                        .putExtra("report", 1)
                                        .putExtra("topicContentId", recordsBean.getAnswerId())
                                        .putExtra("topicType", 2)
                                        .putExtra("humanId", PreferenceUtils.getString(context, "humanid", "")));
                            }
                        }).setDel(new View.OnClickListener() {//删除
                    @Override
                    public void onClick(View v) {
                        // Deletion sends only the answer id. Any list refresh depends on whoever
                        // receives the "myAnswer" event.
                        del(recordsBean.getAnswerId());
                    }
                }).show();

            }
        });
        praise.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View v) {
                // The praise flag at tap time is passed as type. The callback uses this captured
                // value, not a fresh read of the bean.
                praiseAnswer(recordsBean.getAnswerId(), recordsBean.getPraise(), recordsBean);
            }
        });
    }

    //隐藏动态
    private void hide(UserAnswerBean.DataBean.RecordsBean recordsBean) {
        // The body carries type 2, the answer author's humanId, the answer id as contentId, and
        // the current user's stored id as myHumanId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
            jsonObject.put("humanId", recordsBean.getHumanId());//被隐藏人Id
            jsonObject.put("contentId", recordsBean.getAnswerId());//内容ID
            jsonObject.put("myHumanId", PreferenceUtils.getString(context, "humanid", ""));//自己的humanId

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "隐藏此动态", "https://test-new.circleapp.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // Success posts "myAnswer" and a generic toast, but does not remove the
                        // row here. Any other state shows the server's message instead.
                        if (getRecommendRes.getState() == 0) {
                            EventBus.getDefault().post(new EventBusRefreshUI("myAnswer"));
                            ToastOnUi.bottomToast("操作成功");
                        } else {
                            ToastOnUi.bottomToast(getRecommendRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    //删除自己的回答
    private void del(String answerId) {
        String httpUrl = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId", answerId);//回答Id
            httpUrl = "https://test-new.circleapp.example/question/answer/delete";

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "删除回答", httpUrl, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // Same handling as `hide`: on success the "myAnswer" event is the only way
                        // the list learns about the deletion.
                        if (getRecommendRes.getState() == 0) {
                            EventBus.getDefault().post(new EventBusRefreshUI("myAnswer"));
                            ToastOnUi.bottomToast("操作成功");
                        } else {
                            ToastOnUi.bottomToast(getRecommendRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    //点赞某回答
    public void praiseAnswer(String answerId, int type, UserAnswerBean.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId", answerId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            if (type == 0) {//未点赞，点赞
                jsonObject.put("type", "0");//0点赞  1取消点赞
            } else {//已点赞，取消点赞
                jsonObject.put("type", "1");//0点赞  1取消点赞
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "点赞问题的回答",
                "https://test-new.circleapp.example/question/answer/praise",
                jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // The counter changes by one in the direction of the captured type. For
                        // example, a type of 0 with a count of 4 sets praise to 1 and the count to
                        // 5. A type of 1 with a count of 1 drops it to 0, and the label goes back
                        // to "点赞".
                        if (getRecommendRes.getState() == 0) {
                            if (type == 0) {//已点赞
                                recordsBean.setPraise(1);
                                recordsBean.setPraiseCount(recordsBean.getPraiseCount() + 1);
                            } else {//未点赞
                                recordsBean.setPraise(0);
                                recordsBean.setPraiseCount(recordsBean.getPraiseCount() - 1);
                            }

                            // Unlike the topic adapters, this redraw happens only on success, so a
                            // failed state leaves the rows as drawn.
                            notifyDataSetChanged();
                        }
                    }

                    // On a network failure the praise flag and count stay unchanged.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }

                });
    }

}
