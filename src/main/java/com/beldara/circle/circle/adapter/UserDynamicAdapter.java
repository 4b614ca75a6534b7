/*
 * Binds each post record of a feed into a card view and connects the card's buttons to server
 * calls. convert fills in the author, time, text, up to two comment previews and the praise state,
 * then shows either a video thumbnail, one image or an image grid, and attaches the click
 * listeners. The share button opens a dialog whose share, hide, report and delete actions lead to
 * HelpTools, hide, a report activity and del. hide and del post JSON and, when the reply state is
 * 0, broadcast an EventBus refresh tagged "myDynamic". praise and attention instead change the
 * record in place and call notifyDataSetChanged, so convert redraws the row from the updated
 * fields.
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

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.RecommendBean;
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
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class UserDynamicAdapter extends BaseQuickAdapter<RecommendBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used for Glide, for starting activities and for reading the stored "humanid" preference; it
     * is cast to Activity when the image grid is built, so it must be an Activity by then.
     */
    private Context mContext;
    /**
     * Host fragment passed to GPreviewBuilder as the source of the single-image preview; it is not
     * used anywhere else.
     */
    private BaseTwoFragment fragment;


    /**
     * layoutResId is the card layout, and it must contain every view id that convert looks up.
     */
    public UserDynamicAdapter(int layoutResId, Context context, BaseTwoFragment fragment) {
        super(layoutResId);
        this.mContext = context;
        this.fragment = fragment;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendBean.DataBean.RecordsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.sing_recycler);
        LinearLayout imageList = helper.getView(R.id.imageList);
        ImageView iv_play = helper.getView(R.id.iv_play);
        ImageView singleImage = helper.getView(R.id.image);
        MyGridView gridView = helper.getView(R.id._grid);
        TextView tvNameOne = helper.getView(R.id.tv_name_one);
        TextView tvNameTwo = helper.getView(R.id.tv_name_two);
        TextView tvMsgOne = helper.getView(R.id.tv_msg_one);
        TextView tvMsgTwo = helper.getView(R.id.tv_msg_two);
        LinearLayout ll_msg = helper.getView(R.id.ll_msg);
        ImageView praise_img = helper.getView(R.id.praise_img);
        TextView praise_txt = helper.getView(R.id.praise_txt);
        TextView comment_txt = helper.getView(R.id.comment_txt);
        LinearLayout share_lin = helper.getView(R.id.share_lin);
        LinearLayout comment_lin = helper.getView(R.id.comment_lin);
        LinearLayout praise_lin = helper.getView(R.id.praise_lin);

        // Each bind creates a new TopicsAdapter for this record's topics and shows it in a
        // horizontal strip, so a recycled row never keeps the tags of the row it showed before.
        TopicsAdapter topicsAdapter = new TopicsAdapter(R.layout.adapter_tag, item.getTopics(), mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(topicsAdapter);
        CircleImageView avatar = helper.getView(R.id.humanAvatar);
        Glide.with(getContext()).load(item.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(avatar);


        // The recommend label is blank when getRecommendNumber is empty; otherwise the number is
        // added after a fixed prefix. A comment or praise count of 0 shows a fixed word instead of
        // the digit.
        helper.setText(R.id.humanName, item.getHumanName())
                .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(item.getRecommendNumber()) ? "" : "推荐人数" + item.getRecommendNumber())
                .setText(R.id.tv_time, TimeUtils.getTimeFormatText(item.getCreateTime()))
                .setText(R.id.comment_txt, item.getCommentCount() == 0 ? "评论" : item.getCommentCount().toString())
                .setText(R.id.praise_txt, item.getPraiseCount() == 0 ? "点赞" : item.getPraiseCount().toString());

        FlexibleRichTextView content = helper.getView(R.id.content);
        String opera = StyleTexViewtUtils.getTextCode(item.getContent());
        // The flag passed to the rich text view is true only when the trimmed text is longer than
        // 88 characters: 100 characters gives true, and exactly 88 gives false.
        if (opera.trim().length() > 88) {
            content.setText(opera, true, 2);
        } else {
            content.setText(opera, false, 2);
        }
        TextView tv_guanzhu = helper.getView(R.id.tv_guanzhu);
        // The follow button is always hidden in this adapter, even though attention can change
        // follow state.
        tv_guanzhu.setVisibility(View.GONE);
        if (item.getComments() != null && item.getComments().size() > 0) {
            ll_msg.setVisibility(View.VISIBLE);
            // With one comment, the second preview line is cleared so a recycled row does not keep
            // the text of an earlier row. With two or more, only the first two are shown.
            if (item.getComments().size() == 1) {
                tvNameOne.setText(item.getComments().get(0).getHumanName() + ": ");
                tvMsgOne.setText(StyleTexViewtUtils.getTextCode(item.getComments().get(0).getCommentContent()));
                tvNameTwo.setText("");
                tvMsgTwo.setText("");
            } else {
                tvNameOne.setText(item.getComments().get(0).getHumanName() + ": ");
                tvMsgOne.setText(StyleTexViewtUtils.getTextCode(item.getComments().get(0).getCommentContent()));
                tvNameTwo.setText(item.getComments().get(1).getHumanName() + ": ");
                tvMsgTwo.setText(StyleTexViewtUtils.getTextCode(item.getComments().get(1).getCommentContent()));
            }
        } else {
            ll_msg.setVisibility(View.GONE);
        }

        if (item.getPraiseCount() != 0) {
            praise_txt.setText(item.getPraiseCount() + "");
        } else {
            praise_txt.setText("点赞");
        }

        if (item.getCommentCount() != 0) {
            comment_txt.setText(item.getCommentCount() + "");
        } else {
            comment_txt.setText("评论");
        }
        // A null praise or any value other than 1 counts as not praised and gets the grey icon and
        // text. Only 1 gets the highlighted icon and the blue text.
        if (item.getPraise() != null && item.getPraise() == 1) {
            praise_img.setImageResource(R.mipmap.dianzan1);
            praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            praise_img.setImageResource(R.mipmap.dianzan);
            praise_txt.setTextColor(Color.parseColor("#ff666666"));
        }

        // Image URLs from the record, wrapped for the grid and the preview. A null image list
        // gives an empty list.
        ArrayList<UserViewInfo> mList = new ArrayList<>();
        if (item.getImages() != null) {
            for (RecommendBean.DataBean.RecordsBean.ImagesBean imagesBean : item.getImages()) {
                mList.add(new UserViewInfo(imagesBean.getImgPath()));
            }
        }

        //四张图时在第三格插入一张空白图
        if (mList.size() == 4) {
            // Four images a,b,c,d become a,b,blank,c,d, five cells in all, so the grid sees a
            // five-item list in that case.
            mList.add(2, new UserViewInfo("https://images.example/icon/bai.png"));
        }
        //没有视频时按图片数量显示
        if (StringUtils.isEmpty(item.getVideoUrl())) {
            iv_play.setVisibility(View.GONE);
            if (item.getImages() == null || item.getImages().size() == 0) {
                singleImage.setVisibility(View.GONE);
                imageList.setVisibility(View.GONE);
            } else if (item.getImages().size() == 1) {
                imageList.setVisibility(View.GONE);
                singleImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getImages().get(0).getImgPath()).placeholder(R.mipmap.jiazaishibai).into(singleImage);
                singleImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Previews only the first URL. This branch runs only for exactly one
                        // image, so mList holds one item and index 0 exists.
                        GPreviewBuilder.from(fragment)
                                .setSingleData(new UserViewInfo(mList.get(0).getUrl()))
                                .setType(GPreviewBuilder.IndicatorType.Number)

                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setSingleShowType(false)
                                .start();
                    }
                });
            } else {
                singleImage.setVisibility(View.GONE);
                imageList.setVisibility(View.VISIBLE);
                // The cast requires mContext to be an Activity, or this line throws
                // ClassCastException.
                gridView.setAdapter(new GridAdapter((Activity) mContext, null, mContext, mList));
            }
        } else {
            // When a video URL is present, its thumbnail replaces any images and the play icon is
            // shown; images are ignored even if the record has some.
            imageList.setVisibility(View.GONE);
            singleImage.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getVideoThumbnailUrl()).placeholder(R.mipmap.jiazaishibai).into(singleImage);
            singleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the video player for this content and topic. isAuto is set to -1.
                    Intent intent = new Intent(mContext, TikTok2Activity.class);
                    intent.putExtra("contentId", item.getContentId());
                    intent.putExtra("topicId", item.getTopicId());
                    intent.putExtra("isAuto", -1);
                    mContext.startActivity(intent);
                }
            });
        }
        // A tap anywhere on the card opens the details screen, with the content id passed under
        // the key "bean".
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", item.getContentId()));
            }
        });


        share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built with the post author's humanId. The four callbacks are set
                // in a chain and show() displays it.
                new ToReportDialog3(item.getHumanId(), mContext, 0).Builder().setShare(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpTools.showShare(1, item, mContext);
                    }
                }).setJs(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide(item);
                    }
                }).setReport(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report screen gets the content id, topicType 0 and the logged-in
                        // user's id, not the author's.
                        Intent intent = new Intent(mContext, ReportPageActivity.class);
                        intent.putExtra("report", 1);
                        intent.putExtra("topicContentId", item.getContentId());
                        intent.putExtra("topicType", 0);
                        intent.putExtra("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                        mContext.startActivity(intent);
                    }
                }).setDel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(item.getContentId());
                    }
                }).show();

            }
        });
        praise_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null praise state is passed as 0, so the tap is sent as a like rather than an
                // unlike.
                praise(item.getContentId(), item.getPraise() == null ? 0 : item.getPraise(), item);
            }
        });
    }

    /**
     * Asks the server to hide one post for the logged-in user. The body carries type 2, the author
     * id, the content id and the viewer's id as myHumanId.
     */
    private void hide(RecommendBean.DataBean.RecordsBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
            jsonObject.put("humanId", bean.getHumanId());
            jsonObject.put("contentId", bean.getContentId());
            jsonObject.put("myHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("隐藏此动态", "https://api.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // State 0 means success: an EventBus refresh tagged "myDynamic" is posted for
                // subscribers to reload, and a toast is shown. Any other state toasts the server's
                // message.
                if (getRecommendRes.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("myDynamic"));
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

    /**
     * Deletes the given content on behalf of the stored user id. Success and error handling match
     * hide.
     */
    private void del(String contentId) {
        String url = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("contentId", contentId);
            url = "https://api.example/topic/content/delete";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("删除动态", url, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("myDynamic"));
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

    /**
     * type is the record's current praise state. 0 sends "0", any other value sends "1", and the
     * same value decides how the local record is updated on success.
     */
    public void praise(String contentId, int type, RecommendBean.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentId", contentId);
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("点赞/取消点赞发布的内容", "https://api.example/topic/content/praise-publish", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // On success the record is changed locally instead of being reloaded. With type 0
                // and 5 likes, it becomes praised with 6 likes; with type 1 and 5 likes, it
                // becomes unpraised with 4.
                if (getRecommendRes.getState() == 0) {
                    if (type == 0) {
                        recordsBean.setPraise(1);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() + 1);
                    } else {
                        recordsBean.setPraise(0);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() - 1);
                    }

                    // Rebinds every row, so convert reads the new praise state and count and
                    // redraws the icon, color and text.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Follows or unfollows the record's author as the stored user. button is not used in the body.
     */
    public void attention(RecommendBean.DataBean.RecordsBean recordsBean, Context context, TextView button) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId", recordsBean.getHumanId());
            // followType depends on the stored role (default 1) and on whether getRecommendNumber
            // is null. Role 1 gives "3" when null and "1" otherwise. Any other role gives "0" when
            // null and "2" otherwise.
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (recordsBean.getRecommendNumber() == null) {
                    jsonObject.put("followType", "3");
                } else {
                    jsonObject.put("followType", "1");
                }

            } else {
                if (recordsBean.getRecommendNumber() == null) {
                    jsonObject.put("followType", "0");
                } else {
                    jsonObject.put("followType", "2");
                }
            }
            // A follow value of 0 sends type "0"; any other value sends "1". On success the flag
            // is flipped to match.
            if (recordsBean.getFollow() == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://api.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    // Flips the follow flag, shows the matching toast and rebinds all rows.
                    if (recordsBean.getFollow() == 0) {
                        recordsBean.setFollow(1);
                        ToastOnUi.bottomToast(context, "已成功关注");
                    } else {
                        recordsBean.setFollow(0);
                        ToastOnUi.bottomToast(context, "已取消关注");
                    }

                    notifyDataSetChanged();

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }


}
