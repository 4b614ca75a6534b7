/*
 * Shows the answers to one question as list rows and handles each row's actions. getView binds a
 * record from mDatas to a newly inflated item_answer row and attaches click listeners for the
 * author's profile, liking, opening the answer and a more-actions sheet. The praise, hide, delete
 * and follow calls post JSON through OkHttp3Utils.doPostJson, and their GsonObjectCallback.onUi
 * results update the record, the row views or the host activity. mDatas is the same list object
 * the caller passed in, so removing a row from it also changes the caller's list. Icons, share
 * helpers, error display and refresh all go through the QuestionAnswerDetailsActivity passed to
 * the constructor.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.AnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.HomeAnswerRes;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.ActionSheet;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseAdapter over the answer records; item ids are simply list positions.
 */
public class HomeAnswerAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Records shown as rows, in order; the hide and delete actions remove entries from this list
     * before calling notifyDataSetChanged.
     */
    List<HomeAnswerRes.DataBean.RecordsBean> mDatas;
    /**
     * Host screen that supplies the Glide options for avatars and the ToHomePageActivity, ToShare,
     * reF and Error callbacks used by the row actions.
     */
    private QuestionAnswerDetailsActivity baseActivity;
    String questionId;
    /**
     * The question being answered; showShare builds the shared title from its question name.
     */
    QuestionAnswerRes.DataBean dataBean;
    private ActionSheet actionSheet;

    /**
     * The list is stored by reference, so later changes made by the caller or by this adapter are
     * seen on the next getView.
     */
    public HomeAnswerAdapter(String questionId, QuestionAnswerRes.DataBean dataBean, QuestionAnswerDetailsActivity baseActivity, Context context, List<HomeAnswerRes.DataBean.RecordsBean> datas) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mDatas = datas;
        this.baseActivity = baseActivity;
        this.questionId=questionId;
        this.dataBean=dataBean;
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

        // A fresh row is inflated every time; convertView is not reused
        View view = mInflater.inflate(R.layout.item_answer, null);
        ViewHolder2 holder = new ViewHolder2();
        holder.imageList = view.findViewById(R.id.imageList);
        holder.humanName = view.findViewById(R.id.humanName);
        holder.createTimeRecommendNumber = view.findViewById(R.id.createTimeRecommendNumber);
        holder.content = view.findViewById(R.id.content);
        holder.humanAvatar = view.findViewById(R.id.humanAvatar);
        holder.layout = view.findViewById(R.id.layout);
        holder.praise_lin = view.findViewById(R.id.praise_lin);
        holder.praise_img = view.findViewById(R.id.praise_img);
        holder.praise_txt = view.findViewById(R.id.praise_txt);
        holder.comment_lin = view.findViewById(R.id.comment_lin);
        holder.comment_txt = view.findViewById(R.id.comment_txt);
        holder.share_lin = view.findViewById(R.id.share_lin);
        view.setTag(holder);
        view.setTag(holder);
        // The record is final so that the anonymous listeners below can capture it and update it
        // in place, for example through praise.
        final HomeAnswerRes.DataBean.RecordsBean record = mDatas.get(position);

        holder.humanName.setText(record.getHumanName());
        holder.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(record.getCreateTime()));
        String content = record.getAnswerContent();
        try {
            // Turns any '%' not followed by two hex digits into "%25", so URLDecoder.decode does
            // not throw IllegalArgumentException on a stray percent. For example "100%" becomes
            // "100%25", which decodes back to "100%". URLDecoder also turns '+' into a space. The
            // decoded text is only shown; the record keeps the text as the server sent it.
            content = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        holder.content.setText(content);

        // Avatar loading uses the host activity's shared RequestOptions, so placeholder and
        // transform settings are set in one place.
        Glide.with(mContext).load(record.getHumanAvatar()).apply(baseActivity.options).into(holder.humanAvatar);
        // A zero count leaves the layout's default text in comment_txt, and because the row is
        // newly inflated, no count from another record is left behind.
        if (record.getCommentCount() != 0)
            holder.comment_txt.setText("" + record.getCommentCount());
        // praise == 1 marks an answer the current user has already liked, shown with the filled
        // icon and blue text; any other value gets the outline icon and grey text.
        if (record.getPraise() == 1) {
            holder.praise_img.setImageResource(R.mipmap.dianzan1);
            holder.praise_txt.setText("" + record.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            holder.praise_img.setImageResource(R.mipmap.dianzan);
            holder.praise_txt.setText("" + record.getPraiseCount());
            holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }
        // This overrides the label set just above. For example, praiseCount 5 shows "5", while
        // praiseCount 0 shows the placeholder "点赞" in whichever color the branch above chose.
        if (record.getPraiseCount() != 0) {
            holder.praise_txt.setText("" + record.getPraiseCount());
        } else {
            holder.praise_txt.setText("点赞");
        }
        // The avatar and the name open the same profile, using the answer author's humanId.
        holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(record.getHumanId());
            }
        });
        holder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(record.getHumanId());
            }
        });
        // getPraise() is read at click time, not at bind time, so after a successful like praise()
        // has already flipped the record and the next tap sends the opposite request.
        holder.praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(record.getAnswerId(), holder.praise_img, holder.praise_txt, record.getPraise(), record);
            }
        });
        // The answer id is sent under the extra key "questionId", which is the key
        // AnswerDetailsActivity receives.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AnswerDetailsActivity.class)
                        .putExtra("questionId", record.getAnswerId())
                );
            }
        });
        // Opens the more-actions sheet for this author; each setter attaches the handler for one
        // sheet entry before show() displays it.
        holder.share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ToReportDialog3(record.getHumanId(), mContext, 0).Builder()
                        .setShare(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShare(4, record);
                            }
                        })
                        .setJs(new View.OnClickListener() {
                            // The row is removed and the list redrawn right away, without waiting
                            // for the hide request; a failed request only shows a toast and the
                            // row stays removed.
                            @Override
                            public void onClick(View v) {
                                hide(record);
                                mDatas.remove(position);
                                notifyDataSetChanged();
                            }
                        })
                        .setReport(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ReportPageActivity.class);
                                intent.putExtra("report", 1);
                                intent.putExtra("topicContentId", record.getAnswerId());
                                intent.putExtra("topicType", 2);
                                intent.putExtra("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                                mContext.startActivity(intent);
                            }
                        })
                        .setDel(new View.OnClickListener() {
                            // As with hide, the row is taken out of mDatas at once, and del() only
                            // reports the server result.
                            @Override
                            public void onClick(View v) {
                                del(record.getAnswerId());
                                mDatas.remove(position);
                                notifyDataSetChanged();
                            }
                        })
                        .show();
            }
        });

        return view;
    }


    /**
     * Asks the server to hide this answer for the current user. type 2 appears alongside contentId
     * set to the answer id, and the author and the logged-in user are sent as humanId and
     * myHumanId.
     */
    private void hide(HomeAnswerRes.DataBean.RecordsBean record) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
            jsonObject.put("humanId", record.getHumanId());
            jsonObject.put("contentId", record.getAnswerId());
            jsonObject.put("myHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument of doPostJson is a label passed along with the request; the response
        // is parsed into GetRecommendRes, and state 0 means success.
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                } else {
                    ToastOnUi.bottomToast(res.getMsg());
                }
            }

            // Network failures show a toast and change no state.
            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("操作失败");
            }
        });
    }

    /**
     * Deletes an answer on the server by id. The caller has already removed the row, so a non-zero
     * state or a failure only shows a toast.
     */
    private void del(String answerId) {
        JSONObject jsonObject = new JSONObject();
        String delAnswerUrl = "";
        try {
            jsonObject.put("answerId", answerId);
            delAnswerUrl = "https://test-api.example/question/answer/delete";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("删除回答", delAnswerUrl, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                    // Redraws the list after a confirmed delete; the data itself was already
                    // changed when the row was removed.
                    notifyDataSetChanged();
                } else {
                    ToastOnUi.bottomToast(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("操作失败");
            }
        });
    }

    /**
     * Shows a bottom share sheet with two WeChat targets, friends timeline and chat. Both send the
     * same link, built from the answer id and author id, the shortened answer text and a title
     * made from the decoded question name.
     */
    public void showShare(int shareType, HomeAnswerRes.DataBean.RecordsBean record) {
        String content=StyleTexViewtUtils.getTextCode(record.getAnswerContent());
        // Share text is the decoded answer cut to the first 30 UTF-16 chars. A 45-char answer
        // shares chars 0 to 29, and shorter text is used whole.
        if (content.length() > 30) {
            content= content.substring(0, 30);
        }
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sharing_pop, null);
        // The save-image and post-as-dynamic entries of the shared sharing_pop layout are hidden,
        // so only the WeChat targets and cancel remain.
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        // A separate variable holds the cut text, because content is reassigned above and cannot
        // be captured by the listeners.
        String finalTxt = content;
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到微信朋友圈

                baseActivity.ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.app-share.example/bolequanquestion/question.html?id=" + record.getAnswerId() + "&humanId=" + record.getHumanId() + "&urls=2", finalTxt, "【伯乐圈】" + StyleTexViewtUtils.getTextCode(dataBean.getQuestionName()));


                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友

                baseActivity.ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.app-share.example/bolequanquestion/question.html?id=" + record.getAnswerId() + "&humanId=" + record.getHumanId() + "&urls=2", finalTxt, "【伯乐圈】" + StyleTexViewtUtils.getTextCode(dataBean.getQuestionName()));

                bottomDialog.dismiss();
            }
        });
        // setContentView must run first: a view inflated with a null parent has no LayoutParams
        // until the dialog window attaches it, so getLayoutParams() would return null before this
        // call.
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity BOTTOM together with full screen width makes the dialog appear as a bottom
        // sheet.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Picks a sheet by ownership. When the record's humanId equals the stored "humanid" of the
     * logged-in user, a delete sheet is shown; otherwise a follow or unfollow sheet is shown based
     * on getFollow().
     */
    public void topDialog(HomeAnswerRes.DataBean.RecordsBean record) {
        if (record.getHumanId().equals(PreferenceUtils.getString(mContext, "humanid", ""))) {
            final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic_my, null);
            bottomDialog.setContentView(contentView);
            TextView tv4 = contentView.findViewById(R.id.tv4);
            TextView tv3 = contentView.findViewById(R.id.tv3);
            // tv3 sends the delete for this answer; on success the host refreshes through
            // reF(true), and a non-zero state goes to the host's Error handler.
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject jsonObject = new JSONObject();
                    String delAnswerUrl = "";
                    try {
                        jsonObject.put("answerId", record.getAnswerId());

                        delAnswerUrl = "https://test-api.example/question/answer/delete";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance().doPostJson("删除动态/提问/回答", delAnswerUrl, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                        @Override
                        public void onUi(GetRecommendRes res) {
                            if (res.getState() == 0) {
                                ToastOnUi.bottomToast("操作成功");
                                baseActivity.reF(true);
                            } else {
                                baseActivity.Error(res.getState(), res.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });
                    // The sheet closes as soon as the request is sent, without waiting for the
                    // response.
                    bottomDialog.dismiss();
                }
            });

            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            bottomDialog.setCancelable(true);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.show();
        } else {
            // A follow value of 0 opens the sheet labelled with "取消关注" (unfollow), and any other
            // value opens the one labelled "关注" (follow); guanzhuOrnot uses the same mapping.
            if (record.getFollow() == 0) {
                removeConcernsDialog(record);
            } else {
                addConcernsDialog(record);
            }
        }

    }

    /**
     * Bottom sheet that offers to follow the author; tv1, tv3 and tv4 only close it.
     */
    private void addConcernsDialog(HomeAnswerRes.DataBean.RecordsBean record) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        bottomDialog.setContentView(contentView);
        // Only the R.id.tv2 entry sends the follow request.
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        // The action label is the fixed prefix followed by the author's name, for example "关注" +
        // "Lee" gives "关注Lee".
        tv2.setText("关注" + record.getHumanName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(record);

                bottomDialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Same layout and behavior as addConcernsDialog, except that the tv2 label uses the unfollow
     * prefix.
     */
    private void removeConcernsDialog(HomeAnswerRes.DataBean.RecordsBean record) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        bottomDialog.setContentView(contentView);
        // As in the follow sheet, only R.id.tv2 acts.
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        tv2.setText("取消关注" + record.getHumanName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                guanzhuOrnot(record);
                bottomDialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }


    /**
     * Toggles the follow relation between the logged-in user (creatorHumanId) and the answer
     * author (followHumanId). followType is always "2", and type comes from the record's current
     * follow value.
     */
    public void guanzhuOrnot(HomeAnswerRes.DataBean.RecordsBean record) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("followHumanId", record.getHumanId());
            jsonObject.put("followType", "2");
            // follow 0 sends type "1", and any other value sends "0". On success onUi flips the
            // record the same way: 0 becomes 1 and 1 becomes 0.
            if (record.getFollow() == 0) {
                jsonObject.put("type", "1");
            } else {
                jsonObject.put("type", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-api.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                // On success the record's follow flag is flipped before reF(true) asks the host to
                // refresh, so the next topDialog call offers the opposite sheet.
                if (res.getState() == 0) {
                    if (record.getFollow() == 0) {
                        record.setFollow(1);
                        ToastOnUi.bottomToast(mContext, "已取消关注");
                        baseActivity.reF(true);
                    } else {
                        record.setFollow(0);
                        ToastOnUi.bottomToast(mContext, "已成功关注");
                        baseActivity.reF(true);
                    }
                } else {
                    baseActivity.Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Likes or unlikes one answer. type is the record's praise flag at tap time, and the passed
     * views are updated only after the server confirms.
     */
    public void praise(String answerId, ImageView praise_img, TextView praise_txt, int type, HomeAnswerRes.DataBean.RecordsBean record) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId", answerId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            // A current flag of 0 sends type "0" (like), and any other flag sends "1" (unlike).
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞或者取消问题的回答", "https://test-api.example/question/answer/praise", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                // The count is adjusted locally rather than reloaded. For example, a like on count
                // 3 sets praise to 1 and shows "4" in blue, and an unlike on count 1 sets praise
                // to 0 and count to 0, which shows "点赞" in grey.
                if (res.getState() == 0) {
                    if (type == 0) {
                        record.setPraise(1);
                        record.setPraiseCount(record.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText("" + record.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                    } else {
                        record.setPraise(0);
                        record.setPraiseCount(record.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        if (record.getPraiseCount() == 0) {
                            praise_txt.setText("点赞");
                        } else {
                            praise_txt.setText("" + record.getPraiseCount());
                        }
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }
                } else {
                    baseActivity.Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Holds the views found in one item_answer row. getView builds a new holder for every row and
     * stores it as the view's tag.
     */
    public class ViewHolder2 {
        CircleImageView humanAvatar;
        LinearLayout imageList;
        TextView humanName;
        TextView createTimeRecommendNumber;
        TextView content;
        LinearLayout layout, praise_lin, comment_lin, share_lin;
        ImageView praise_img;
        TextView praise_txt, comment_txt;
    }

}
