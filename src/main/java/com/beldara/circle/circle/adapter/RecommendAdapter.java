/*
 * Binds a mixed recommendation feed in which each row is a question, an answer, a dynamic post, a
 * bare question card, a resume or a position, and wires every tap on those rows to a detail screen
 * or a server call. The constructor maps each item type to a layout, and convert fills the views
 * of the current row from its RecordsBean and sets new click listeners on every bind. Praise and
 * follow taps post JSON to the server and, on a zero state, change the same bean and call
 * notifyDataSetChanged, so the next bind redraws the row from the changed bean. Hide and delete do
 * not touch the adapter's list: they post an EventBusRefreshUI event and leave the refresh to
 * whoever subscribes to it.
 */
package com.beldara.circle.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.helper.HelpTools;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlexibleRichTextView;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoadMoreModule declares no members that this class implements here, so paging uses the library's
 * default behaviour for this adapter.
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendMultiItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * Every detail screen is started through this context, and the grid branch casts it to
     * Activity, so it has to be an Activity for rows with several images.
     */
    private Context mContext;
    /**
     * Id of the current user, sent as humanId in the praise, hide and delete bodies; attention and
     * report read the id from preferences instead.
     */
    private String humanId;
    /**
     * Only used as the source of the image preview opened from a single-image post.
     */
    private BaseTwoFragment fragment;

    /**
     * Stores the three collaborators and registers one layout per item type; convert relies on
     * this mapping to find the right views.
     */
    public RecommendAdapter(BaseTwoFragment fragment, Context context, String humanId) {
        this.mContext = context;
        this.fragment = fragment;
        this.humanId = humanId;
        // Each type is what getItemType() returns for a RecommendMultiItem, and it must match an
        // arm in convert. By those arms: TYPE_QUESTION is a question card, TYPE_ANSWER an answer,
        // TYPE_POS a position, TYPE_RESUME a resume, TYPE_IMAGE_VIDEO a dynamic post and
        // TYPE_RECOMMEND_ANSWER a bare question card. Each layout must contain every view id its
        // arm looks up.
        addItemType(RecommendMultiItem.TYPE_QUESTION, R.layout.home_recommend_item3);
        addItemType(RecommendMultiItem.TYPE_ANSWER, R.layout.home_recommend_item5);
        addItemType(RecommendMultiItem.TYPE_POS, R.layout.home_recommend_item1);
        addItemType(RecommendMultiItem.TYPE_RESUME, R.layout.home_recommend_item6);
        addItemType(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, R.layout.home_recommend_item4);
        addItemType(RecommendMultiItem.TYPE_IMAGE_VIDEO, R.layout.home_recommend_item2_main);
    }

    /**
     * Runs once per bind, so every listener below is set again each time and captures the bean of
     * the row now shown, not of the row that the recycled view held before.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendMultiItem item) {
        // Set before the switch for every type, so every registered layout, including the bare
        // question card, needs a humanAvatar view; a tap opens MatchResultActivity for the row's
        // author.
        helper.getView(R.id.humanAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MatchResultActivity.class);
                intent.putExtra("humanId", item.getData().getHumanId());
                mContext.startActivity(intent);
            }
        });
        // Each arm reads the same bean type through item.getData(), but each arm reads different
        // fields of it; an item type with no arm here gets only the avatar listener.
        switch (item.getItemType()) {
            case RecommendMultiItem.TYPE_QUESTION:
                //内容
                RecommendBean.DataBean.RecordsBean question = item.getData();
                // The recommend-count line is blanked when getRecommendNumber() is empty, and
                // otherwise shows the label followed by the number, for example a value of 12
                // shows the label then 12.
                helper.setText(R.id.humanName, question.getHumanName())
                        .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(question.getRecommendNumber()) ? "" : "推荐人数" + question.getRecommendNumber())
                        .setText(R.id.questionName, StyleTexViewtUtils.getTextCode(question.getQuestionName()))
                        .setText(R.id.answerCount, question.getAnswerCount() + "回答")
                        .setText(R.id.readCount, question.getReadCount() + "阅读");
                CircleImageView circleImageView = helper.getView(R.id.humanAvatar);
                Glide.with(getContext()).load(question.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(circleImageView);
                // Tapping anywhere on the card opens the question detail screen, keyed by the
                // question id under the extra "ID".
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(getContext(), QuestionAnswerDetailsActivity.class)
                                .putExtra("ID", question.getQuestionId()));
                    }
                });
                break;
            case RecommendMultiItem.TYPE_ANSWER:
                //回答
                RecommendBean.DataBean.RecordsBean answer = item.getData();
                // These four views are kept in locals because the praise listener below passes
                // them on and the state block below recolours them.
                ImageView praise_img = helper.getView(R.id.praise_img);
                TextView praise_txt = helper.getView(R.id.praise_txt);
                LinearLayout share_lin = helper.getView(R.id.share_lin);
                LinearLayout praise_lin = helper.getView(R.id.praise_lin);
                // A count of zero shows the word label in place of a number, so 0 praises shows
                // the praise label and 7 shows "7"; the same rule applies to comments.
                helper.setText(R.id.humanName, answer.getHumanName())
                        .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(answer.getRecommendNumber()) ? "" : "推荐人数" + answer.getRecommendNumber())
                        .setText(R.id.questionName, StyleTexViewtUtils.getTextCode(answer.getQuestionName()))
                        .setText(R.id.answerContent, StyleTexViewtUtils.getTextCode(answer.getAnswerContent()))
                        .setText(R.id.praise_txt, answer.getPraiseCount() == 0 ? "点赞" : answer.getPraiseCount().toString())
                        .setText(R.id.comment_txt, answer.getCommentCount() == 0 ? "评论" : answer.getCommentCount().toString());
                // A null praise flag is treated the same as not praised, so the icon and text
                // colour fall back to the grey state.
                if (answer.getPraise() != null && answer.getPraise() == 1) {
                    praise_img.setImageResource(R.mipmap.dianzan1);
                    praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    praise_img.setImageResource(R.mipmap.dianzan);
                    praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }
                CircleImageView Recommend2HumanAvatar = helper.getView(R.id.humanAvatar);
                Glide.with(getContext()).load(answer.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(Recommend2HumanAvatar);
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class)
                                .putExtra("ID", answer.getQuestionId()));
                    }
                });
                // The menu dialog is built with the answer author's id; its four actions are
                // share, hide, report and delete, and each action only runs when the matching
                // entry is chosen.
                share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ToReportDialog3(answer.getHumanId(), mContext, 0).Builder()
                                .setShare(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Share type 4 is used for answers and positions, and type
                                        // 1 for dynamic posts.
                                        HelpTools.showShare(4, answer, mContext);
                                    }
                                }).setJs(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hides the answer by passing its answer id as the content id of
                                // the hide request.
                                hide(answer.getAnswerId(), answer.getHumanId());
                            }
                        }).setReport(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The report screen receives the answer id with topicType 2, and
                                // the reporter id comes from preferences rather than the humanId
                                // field.
                                Intent intent = new Intent(mContext, ReportPageActivity.class);
                                intent.putExtra("report", 1);
                                intent.putExtra("topicContentId", answer.getAnswerId());
                                intent.putExtra("topicType", 2);
                                intent.putExtra("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                                mContext.startActivity(intent);
                            }
                        }).setDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by answer id; the list only changes if an EventBus
                                // subscriber reloads it.
                                del(answer.getAnswerId());
                            }
                        }).show();
                    }
                });
                praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the current praise flag, null treated as 0, so praiseAnswer knows
                        // which way to toggle; the bean is read at click time, so a tap after a
                        // successful toggle sends the new state.
                        praiseAnswer(answer.getAnswerId(), praise_img, praise_txt, answer.getPraise() == null ? 0 : answer.getPraise(), answer);
                    }
                });
                break;
            case RecommendMultiItem.TYPE_IMAGE_VIDEO:
                // These locals are declared in the TYPE_IMAGE_VIDEO arm, but Java scopes them to the
                // whole switch block, so the TYPE_RESUME and TYPE_POS arms reuse the names. Each of
                // those arms must assign them again before reading them, because nothing assigned
                // in the TYPE_IMAGE_VIDEO arm exists when another case runs.
                RecyclerView singRecycler;
                //动态
                LinearLayout imageList;
                ImageView iv_play;
                ImageView image;
                MyGridView _grid;
                TextView tv_name_one, tv_name_two;
                TextView tv_msg_one, tv_msg_two;
                LinearLayout ll_msg;
                LinearLayout ll_msg_two;
                ImageView praise_img1;
                TextView praise_txt1;
                TextView comment_txt;
                LinearLayout share_lin1;
                LinearLayout praise_lin1;
                RecommendBean.DataBean.RecordsBean bean = item.getData();
                // A new TopicsAdapter and layout manager are created on every bind, so the
                // horizontal tag row always shows this bean's topics.
                singRecycler = helper.getView(R.id.sing_recycler);
                TopicsAdapter topicsAdapter = new TopicsAdapter(R.layout.adapter_tag, bean.getTopics(), mContext);
                singRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                singRecycler.setAdapter(topicsAdapter);
                imageList = helper.getView(R.id.imageList);
                iv_play = helper.getView(R.id.iv_play);
                image = helper.getView(R.id.image);
                _grid = helper.getView(R.id._grid);
                tv_name_one = helper.getView(R.id.tv_name_one);
                tv_name_two = helper.getView(R.id.tv_name_two);
                tv_msg_one = helper.getView(R.id.tv_msg_one);//评论1
                tv_msg_two = helper.getView(R.id.tv_msg_two);//评论2
                ll_msg = helper.getView(R.id.ll_msg);
                ll_msg_two = helper.getView(R.id.ll_msg_two);
                praise_img1 = helper.getView(R.id.praise_img);
                praise_txt1 = helper.getView(R.id.praise_txt);
                comment_txt = helper.getView(R.id.comment_txt);
                share_lin1 = helper.getView(R.id.share_lin);
                praise_lin1 = helper.getView(R.id.praise_lin);
                CircleImageView Recommend1HumanAvatar = helper.getView(R.id.humanAvatar);
                Glide.with(getContext()).load(bean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(Recommend1HumanAvatar);
                // The avatar, name, recommend line, formatted creation time and the two counters
                // are set before the body text and the media below.
                helper.setText(R.id.humanName, bean.getHumanName())//姓名
                        .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(bean.getRecommendNumber()) ? "" : "推荐人数" + bean.getRecommendNumber())
                        .setText(R.id.tv_time, TimeUtils.getTimeFormatText(bean.getCreateTime()))
                        .setText(R.id.comment_txt, bean.getCommentCount() == 0 ? "评论" : bean.getCommentCount().toString())//评论数
                        .setText(R.id.praise_txt, bean.getPraiseCount() == 0 ? "点赞" : bean.getPraiseCount().toString());
                FlexibleRichTextView content = helper.getView(R.id.content);
                String getTextCode = StyleTexViewtUtils.getTextCode(bean.getContent());
                // The flag passed to setText is true only when the trimmed text is longer than 88
                // characters; a 100-character body passes true, an 88-character one passes false,
                // and both pass 2 as the last argument.
                if (getTextCode.trim().length() > 88) {
                    content.setText(getTextCode, true, 2);
                } else {
                    content.setText(getTextCode, false, 2);
                }

                TextView tv_guanzhu = helper.getView(R.id.tv_guanzhu);
                // A follow value of 1 draws the filled button with the follow label, 0 draws the
                // grey button with the followed label, and any other value leaves whatever the
                // recycled view showed last.
                switch (bean.getFollow()) {
                    case 1:
                        tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        tv_guanzhu.setText("关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 0:
                        tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        tv_guanzhu.setText("已关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        break;
                }
                // Hands the bean itself to attention so a successful call can flip its follow
                // value before the list is redrawn.
                tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attention(bean, mContext, tv_guanzhu);
                    }
                });
                // At most the first two comments are shown: one comment hides the second row, two
                // or more fill both rows and ignore the rest, and none hides the whole comment
                // block.
                if (bean.getComments() != null && bean.getComments().size() > 0) {
                    ll_msg.setVisibility(View.VISIBLE);
                    if (bean.getComments().size() == 1) {
                        tv_name_one.setText(bean.getComments().get(0).getHumanName() + ": ");
                        tv_msg_one.setText(StyleTexViewtUtils.getTextCode(bean.getComments().get(0).getCommentContent()));
                        ll_msg_two.setVisibility(View.GONE);
                    } else {
                        ll_msg_two.setVisibility(View.VISIBLE);
                        tv_name_one.setText(bean.getComments().get(0).getHumanName() + ": ");
                        tv_msg_one.setText(StyleTexViewtUtils.getTextCode(bean.getComments().get(0).getCommentContent()));
                        tv_name_two.setText(bean.getComments().get(1).getHumanName() + ": ");
                        tv_msg_two.setText(StyleTexViewtUtils.getTextCode(bean.getComments().get(1).getCommentContent()));
                    }
                } else {
                    ll_msg.setVisibility(View.GONE);
                }
                if (bean.getPraiseCount() != 0) {
                    praise_txt1.setText(bean.getPraiseCount() + "");
                } else {
                    praise_txt1.setText("点赞");
                }
                if (bean.getCommentCount() != 0) {
                    comment_txt.setText(bean.getCommentCount() + "");
                } else {
                    comment_txt.setText("评论");

                }
                // The praise icon and colour follow the same rule as in the answer arm: only a
                // non-null flag equal to 1 counts as praised.
                if (bean.getPraise() != null && bean.getPraise() == 1) {
                    praise_img1.setImageResource(R.mipmap.dianzan1);
                    praise_txt1.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    praise_img1.setImageResource(R.mipmap.dianzan);
                    praise_txt1.setTextColor(Color.parseColor("#ff666666"));
                }
                // The preview list is built from every image path before the video check; it is
                // only read by the single-image preview and the grid below.
                ArrayList<UserViewInfo> mList = new ArrayList<>();
                if (bean.getImages() != null) {
                    for (RecommendBean.DataBean.RecordsBean.ImagesBean bean1 : bean.getImages()) {
                        mList.add(new UserViewInfo(bean1.getImgPath()));
                    }
                }
                // a blank placeholder keeps four images laid out as two rows of two
                if (mList.size() == 4) {
                    // Images A, B, C and D become A, B, blank, C, D, so the grid receives five
                    // entries and the blank takes the third cell; counts other than four are left
                    // unchanged.
                    mList.add(2, new UserViewInfo("https://img.example/icon/bai.png"));
                }
                //视频
                if (StringUtils.isEmpty(bean.getVideoUrl())) {
                    iv_play.setVisibility(View.GONE);
                    if (bean.getImages() != null && bean.getImages().size() != 0) {
                        // Exactly one image uses the large image view; two or more use the grid;
                        // an empty or null image list hides both.
                        if (bean.getImages().size() == 1) {
                            imageList.setVisibility(View.GONE);
                            image.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(bean.getImages().get(0).getImgPath()).placeholder(R.mipmap.jiazaishibai).into(image);
                            image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the preview on the first list entry, which is the only
                                    // image here because the placeholder insert only applies to
                                    // four images.
                                    GPreviewBuilder.from(fragment).setSingleData(new UserViewInfo(mList.get(0).getUrl())).setType(GPreviewBuilder.IndicatorType.Number).setCurrentIndex(0).setSingleFling(true).setSingleShowType(false).start();
                                }
                            });
                        } else {
                            image.setVisibility(View.GONE);
                            imageList.setVisibility(View.VISIBLE);
                            // The grid adapter gets the list with the placeholder already
                            // inserted, and mContext is cast to Activity, which fails for any
                            // other kind of context.
                            _grid.setAdapter(new GridAdapter((Activity) mContext, null, mContext, mList));
                        }
                    } else {
                        image.setVisibility(View.GONE);
                        imageList.setVisibility(View.GONE);
                    }
                } else {
                    //视频
                    imageList.setVisibility(View.GONE);
                    // A video URL wins over any images: the thumbnail goes into the single image
                    // view with the play badge shown, and the grid stays hidden.
                    image.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(bean.getVideoThumbnailUrl()).placeholder(R.mipmap.jiazaishibai).into(image);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The video screen is opened with this post's content and topic ids,
                            // with isAuto set to -1.
                            Intent intent = new Intent(mContext, TikTok2Activity.class);
                            intent.putExtra("contentId", bean.getContentId());
                            intent.putExtra("topicId", bean.getTopicId());
                            intent.putExtra("isAuto", -1);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // The card body opens the content detail screen, which receives the content id
                // under the extra "bean".
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class)
                                .putExtra("bean", bean.getContentId()));
                    }
                });
                // Same four-action dialog as for answers, but keyed by the post's content id, with
                // share type 1, report topicType 0 and delTopioc for delete.
                share_lin1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ToReportDialog3(bean.getHumanId(), mContext, 0).Builder()
                                .setShare(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HelpTools.showShare(1, bean, mContext);
                                    }
                                }).setJs(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hide(bean.getContentId(), bean.getHumanId());
                            }
                        }).setReport(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ReportPageActivity.class);
                                intent.putExtra("report", 1);
                                intent.putExtra("topicContentId", bean.getContentId());
                                intent.putExtra("topicType", 0);
                                intent.putExtra("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                                mContext.startActivity(intent);
                            }
                        }).setDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delTopioc(bean.getContentId());
                            }
                        }).show();
                    }
                });
                // Sends the current praise flag, null treated as 0, to praise, which toggles it on
                // success and redraws the list.
                praise_lin1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        praise(bean.getContentId(), bean.getPraise() == null ? 0 : bean.getPraise(), bean);
                    }
                });

                break;
            case RecommendMultiItem.TYPE_RECOMMEND_ANSWER:
                //问答
                RecommendBean.DataBean.RecordsBean questionAnswer = item.getData();
                // The bare question card sets only the title and the two counters; no avatar image
                // is loaded, though the avatar listener from above is still attached.
                helper.setText(R.id.questionName, StyleTexViewtUtils.getTextCode(questionAnswer.getQuestionName()))
                        .setText(R.id.answerCount, questionAnswer.getAnswerCount() + "回答")
                        .setText(R.id.readCount, questionAnswer.getReadCount() + "阅读");
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class)
                                .putExtra("ID", questionAnswer.getQuestionId()));
                    }
                });
                break;
            case RecommendMultiItem.TYPE_RESUME:
                //简历
                RecommendBean.DataBean.RecordsBean resume = item.getData();
                // For age 28, education text "X" and 3 years of work life, the detail line reads
                // 28, the age unit, " | X" and " | 3" with the year unit; empty education drops
                // its part and a work life of 0 gives the under-one-year label.
                helper.setText(R.id.humanName, resume.getHumanName())
                        .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(resume.getRecommendNumber()) ? "" : "推荐人数" + resume.getRecommendNumber())
                        .setText(R.id.content, StyleTexViewtUtils.getTextCode(resume.getContent()))
                        //标题
                        .setText(R.id.positionName, resume.getResume().getName())
                        .setText(R.id.tv_time, TimeUtils.getTimeFormatText(resume.getCreateTime()))
                        //正文
                        .setText(R.id.enterName, resume.getResume().getShowAge() + "岁" + (org.apache.commons.lang.StringUtils.isEmpty(resume.getResume().getEduName()) ? "" : " | " + resume.getResume().getEduName()) + (resume.getResume().getShowWorklife() == 0 ? " | 1年内经验" : " | " + resume.getResume().getShowWorklife() + "年"));
                // Each of the three tag views is filled from positionOne, positionTwo and
                // positionThree in turn; an empty value makes its tag INVISIBLE, so it keeps its
                // space in the row.
                TextView t1, t2, t3;
                t1 = helper.getView(R.id.t1);
                t2 = helper.getView(R.id.t2);
                t3 = helper.getView(R.id.t3);
                if (StringUtil.isEmpty(resume.getResume().getPositionOne())) {
                    t1.setVisibility(View.INVISIBLE);
                } else {
                    t1.setVisibility(View.VISIBLE);
                    t1.setText(resume.getResume().getPositionOne());
                }
                // Reuses the names declared in the dynamic-post arm and assigns them fresh for
                // this row.
                singRecycler = helper.getView(R.id.sing_recycler);
                topicsAdapter = new TopicsAdapter(R.layout.adapter_tag, resume.getTopics(), mContext);
                singRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                singRecycler.setAdapter(topicsAdapter);
                TextView resumeGuanzhu = helper.getView(R.id.tv_guanzhu);
                // Same follow rendering as the dynamic-post arm: 1 shows the follow label, 0 the
                // followed label, any other value changes nothing.
                switch (resume.getFollow()) {
                    case 1:
                        resumeGuanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        resumeGuanzhu.setText("关注");
                        resumeGuanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 0:
                        resumeGuanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        resumeGuanzhu.setText("已关注");
                        resumeGuanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        break;
                }
                resumeGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attention(resume, mContext, resumeGuanzhu);
                    }
                });
                if (StringUtil.isEmpty(resume.getResume().getPositionTwo())) {
                    t2.setVisibility(View.INVISIBLE);
                } else {
                    t2.setVisibility(View.VISIBLE);
                    t2.setText(resume.getResume().getPositionTwo());
                }
                if (StringUtil.isEmpty(resume.getResume().getPositionThree())) {
                    t3.setVisibility(View.INVISIBLE);
                } else {
                    t3.setVisibility(View.VISIBLE);
                    t3.setText(resume.getResume().getPositionThree());
                }

                CircleImageView resumeHumanAvatar = helper.getView(R.id.humanAvatar);
                Glide.with(getContext()).load(resume.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(resumeHumanAvatar);
                // Opens the web view titled as a resume preview, with a page URL whose humanId
                // parameter is this resume owner's id.
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, H5Nowebview.class)
                                .putExtra("title", "简历预览")
                                .putExtra("url", "http://www.app.example/boleResumues/resumes.html?judge=1&humanId=" + resume.getHumanId() + "&urls=2"));
                    }
                });

                break;
            case RecommendMultiItem.TYPE_POS:
                //职位
                RecommendBean.DataBean.RecordsBean recordsBean = item.getData();
                // Salary is shown as start~end, for example 8000 and 12000 give "8000~12000"; the
                // three tag views get region, work life and education with no empty check.
                helper.setText(R.id.humanName, recordsBean.getHumanName())
                        .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(recordsBean.getRecommendNumber()) ? "" : "推荐人数" + recordsBean.getRecommendNumber())
                        .setText(R.id.content, StyleTexViewtUtils.getTextCode(recordsBean.getContent()))
                        //标题
                        .setText(R.id.positionName, StringUtil.isEmpty(recordsBean.getPosition().getPositionName()) ? "" : recordsBean.getPosition().getPositionName())
                        .setText(R.id.salary, recordsBean.getPosition().getSalaryStart() + "~" + recordsBean.getPosition().getSalaryEnd())
                        //正文
                        .setText(R.id.enterName, recordsBean.getPosition().getEnterName())
                        .setText(R.id.t1, recordsBean.getPosition().getRegionName())
                        .setText(R.id.t2, recordsBean.getPosition().getWorklife())
                        .setText(R.id.t3, recordsBean.getPosition().getEduName())
                        .setText(R.id.tv_time, TimeUtils.getTimeFormatText(recordsBean.getCreateTime()));
                // Assigns the share view again because this arm reuses the local declared in the
                // answer arm.
                share_lin = helper.getView(R.id.share_lin);
                LinearLayout comment_lin = helper.getView(R.id.comment_lin);
                LinearLayout praise_lin2 = helper.getView(R.id.praise_lin);
                ImageView praise_img2 = helper.getView(R.id.praise_img);
                TextView praise_txt2 = helper.getView(R.id.praise_txt);

                // These comment views are looked up again from this row's holder; the values from
                // a previous arm do not exist in this pass of the switch.
                tv_name_one = helper.getView(R.id.tv_name_one);
                tv_name_two = helper.getView(R.id.tv_name_two);
                tv_msg_one = helper.getView(R.id.tv_msg_one);//评论1
                tv_msg_two = helper.getView(R.id.tv_msg_two);//评论2
                ll_msg = helper.getView(R.id.ll_msg);
                ll_msg_two = helper.getView(R.id.ll_msg_two);

                singRecycler = helper.getView(R.id.sing_recycler);
                topicsAdapter = new TopicsAdapter(R.layout.adapter_tag, recordsBean.getTopics(), mContext);
                singRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                singRecycler.setAdapter(topicsAdapter);

                CircleImageView positionHumanAvatar = helper.getView(R.id.humanAvatar);
                Glide.with(getContext()).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(positionHumanAvatar);
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The role preference, defaulting to 1, chooses the screen: role 1 opens
                        // the job detail screen that also receives the poster's avatar and name,
                        // and any other role opens the other job detail screen; both receive the
                        // position id as jobWanfedId.
                        if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
                            mContext.startActivity(new Intent(mContext, BoleQiuJobDetailsActivity.class)
                                    .putExtra("boleAvatar", recordsBean.getHumanAvatar())
                                    .putExtra("boleName", recordsBean.getHumanName())
                                    .putExtra("boleId", recordsBean.getBoleId())
                                    .putExtra("getHumanId", recordsBean.getHumanId()) //伯乐id
                                    .putExtra("name", recordsBean.getHumanName()) //伯乐名
                                    .putExtra("img", recordsBean.getHumanAvatar())
                                    .putExtra("jobWanfedId", recordsBean.getPosition().getPositionId()));    //职位编号
                        } else {
                            mContext.startActivity(new Intent(mContext, BoleJobDetailsActivity.class)
                                    .putExtra("getHumanId", recordsBean.getHumanId()) //伯乐id
                                    .putExtra("boleId", recordsBean.getBoleId())
                                    .putExtra("name", recordsBean.getHumanName()) //伯乐名
                                    .putExtra("img", recordsBean.getHumanAvatar())
                                    .putExtra("jobWanfedId", recordsBean.getPosition().getPositionId()));    //职位编号

                        }
                    }
                });
                // Same rule as the dynamic-post arm: up to two comments are shown, and an empty or
                // null list hides the block.
                if (recordsBean.getComments() != null && recordsBean.getComments().size() > 0) {
                    ll_msg.setVisibility(View.VISIBLE);
                    if (recordsBean.getComments().size() == 1) {
                        tv_name_one.setText(recordsBean.getComments().get(0).getHumanName() + ": ");
                        tv_msg_one.setText(StyleTexViewtUtils.getTextCode(recordsBean.getComments().get(0).getCommentContent()));
                        ll_msg_two.setVisibility(View.GONE);
                    } else {
                        ll_msg_two.setVisibility(View.VISIBLE);
                        tv_name_one.setText(recordsBean.getComments().get(0).getHumanName() + ": ");
                        tv_msg_one.setText(StyleTexViewtUtils.getTextCode(recordsBean.getComments().get(0).getCommentContent()));
                        tv_name_two.setText(recordsBean.getComments().get(1).getHumanName() + ": ");
                        tv_msg_two.setText(StyleTexViewtUtils.getTextCode(recordsBean.getComments().get(1).getCommentContent()));
                    }
                } else {
                    ll_msg.setVisibility(View.GONE);
                }
                TextView posGuanzhu = helper.getView(R.id.tv_guanzhu);
                switch (recordsBean.getFollow()) {
                    case 1:
                        posGuanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        posGuanzhu.setText("关注");
                        posGuanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 0:
                        posGuanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        posGuanzhu.setText("已关注");
                        posGuanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        break;
                }
                posGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attention(recordsBean, mContext, posGuanzhu);
                    }
                });
                // Only the icon and text colour are set from the praise flag here, with null
                // counted as not praised.
                if (recordsBean.getPraise() != null && recordsBean.getPraise() == 1) {
                    praise_img2.setImageResource(R.mipmap.dianzan1);
                    praise_txt2.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    praise_img2.setImageResource(R.mipmap.dianzan);
                    praise_txt2.setTextColor(Color.parseColor("#ff666666"));
                }
                //评论
                comment_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The comment button opens the same content detail screen as a dynamic
                        // post, keyed by the content id.
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class)
                                .putExtra("bean", recordsBean.getContentId()));
                    }
                });
                //分享
                share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Positions share straight away with share type 4, with no menu dialog in
                        // between.
                        HelpTools.showShare(4, recordsBean, mContext);
                    }
                });
                //点赞
                praise_lin2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Position praise goes through the content praise endpoint using the
                        // content id, not an answer id.
                        praise(recordsBean.getContentId(), recordsBean.getPraise() == null ? 0 : recordsBean.getPraise(), recordsBean);
                    }
                });
                break;

        }
    }

    /**
     * 点赞问题的回答
     */
    public void praiseAnswer(String answerId, ImageView praiseImg, TextView praiseTxt, int i, RecommendBean.DataBean.RecordsBean value) {
        // The request type mirrors the current state: i equal to 0 sends "0", any other value
        // sends "1".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId", answerId);
            jsonObject.put("humanId", humanId);
            if (i == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call is asynchronous; onUi runs later, so the bean may have been rebound or changed
        // by then, and the adapter only reacts through the shared bean and notifyDataSetChanged.
        OkHttp3Utils.getInstance().doPostJson("点赞问题的回答", "https://test-api.example/question/answer/praise", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                // Only a zero state changes the bean: for example not praised with 5 praises
                // becomes praised with 6, and praised with 6 becomes not praised with 5.
                if (getYzm.getState() == 0) {
                    if (i == 0) {
                        value.setPraise(1);
                        value.setPraiseCount(value.getPraiseCount() + 1);
                    } else {
                        value.setPraiseCount(value.getPraiseCount() - 1);
                        value.setPraise(0);
                    }
                    // Rebinds every row rather than one item, so the praise icon and counter come
                    // back from the changed bean on the next convert.
                    notifyDataSetChanged();
                }
            }

            // A network failure leaves the bean and the screen as they were, with no message
            // shown.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * 点赞/取消点赞发布的内容
     */
    public void praise(String contentId, int praiseTxtr, RecommendBean.DataBean.RecordsBean records) {
        // Same scheme as praiseAnswer, but keyed by content id: the passed flag picks type "0" or
        // "1" and then selects the change applied to the bean on a zero state.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentId", contentId);
            jsonObject.put("humanId", humanId);
            if (praiseTxtr == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容", "https://test-api.example/topic/content/praise-publish", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                // On success a flag of 0 becomes praised with the count raised by one; any other
                // flag becomes 0 with the count lowered by one.
                if (getYzm.getState() == 0) {
                    if (praiseTxtr == 0) {
                        records.setPraise(1);
                        records.setPraiseCount(records.getPraiseCount() + 1);
                    } else {
                        records.setPraise(0);
                        records.setPraiseCount(records.getPraiseCount() - 1);
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 伯乐 求职者 - 关注推荐
     */
    public void attention(RecommendBean.DataBean.RecordsBean records, Context context, TextView convertView) {
        // The follower id comes from the stored "humanid" preference, and the followed id is the
        // row author's id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId", records.getHumanId());
            // followType is chosen by role and by whether the recommend number is null: role 1
            // with null gives "3", role 1 with a value gives "1", another role with null gives "0"
            // and another role with a value gives "2".
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (records.getRecommendNumber() == null) {
                    jsonObject.put("followType", "3");
                } else {
                    jsonObject.put("followType", "1");
                }
            } else {
                if (records.getRecommendNumber() == null) {
                    jsonObject.put("followType", "0");
                } else {
                    jsonObject.put("followType", "2");
                }

            }
            // A follow value of 0, which the rows show as already followed, sends type "1"; any
            // other value sends type "0".
            if (records.getFollow() == 0) {
                jsonObject.put("type", "1");
            } else {
                jsonObject.put("type", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-api.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                // On success a value of 1 becomes 0 and any other value becomes 1, so an
                // unexpected value such as 2 ends up as 1.
                if (getYzm.getState() == 0) {
                    if (records.getFollow() == 1) {
                        records.setFollow(0);
                    } else {
                        records.setFollow(1);
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 隐藏此动态
     */
    private void hide(String contentId, String humanIdm) {
        // The body carries a fixed type of 2, the author id passed in, the content or answer id,
        // and the current user's id as myHumanId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
            jsonObject.put("humanId", humanIdm);
            jsonObject.put("contentId", contentId);
            jsonObject.put("myHumanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success posts the "attention_list" refresh event and a success toast; any other state
        // shows the server's message; the adapter's own data is not changed here.
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                if (getYzm.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));
                    ToastOnUi.bottomToast("操作成功");
                } else {
                    ToastOnUi.bottomToast(getYzm.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 删除回答
     */
    private void del(String answerId) {
        // url is assigned in both the try and the catch, so it is always set before the request is
        // built; after a JSONException it is empty.
        String url;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            // The answer id is sent under the key "contentId", not under "answerId".
            jsonObject.put("contentId", answerId);
            url = "https://test-api.example/question/answer/delete";
        } catch (JSONException e) {
            e.printStackTrace();
            url = "";
        }
        // As with hide, success only posts the "attention_list" event and a toast, and the answer
        // stays in this adapter until a subscriber reloads the list.
        OkHttp3Utils.getInstance().doPostJson("删除回答", url, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                if (getYzm.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));
                    ToastOnUi.bottomToast("操作成功");
                } else {
                    ToastOnUi.bottomToast(getYzm.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 删除动态
     */
    private void delTopioc(String contentId) {
        // Same flow as del but for a dynamic post: the content id is sent under "contentId"
        // together with the current user's id.
        String url;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("contentId", contentId);
            url = "https://test-api.example/topic/content/delete";
        } catch (JSONException e) {
            e.printStackTrace();
            url = "";
        }
        // The reply is handled exactly as in del; a network failure is ignored with no toast.
        OkHttp3Utils.getInstance().doPostJson("删除动态", url, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getYzm) {
                if (getYzm.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));
                    ToastOnUi.bottomToast("操作成功");
                } else {
                    ToastOnUi.bottomToast(getYzm.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
