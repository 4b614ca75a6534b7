/*
 * Shows a user's feed in a RecyclerView, choosing one of three row layouts from each record's
 * topic type: a plain post with images or a video, a job post, or a resume post. getItemViewType
 * maps the topic type to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder from the record at that position and wires its click handlers.
 * Binding URL-decodes each record's content once, and marks the span from the first '#' to the
 * last '#' as a clickable topic link. The praise toggle (thumbsUpCount) and the delete sheet
 * (topDialog) post JSON to the server. On success they change the shared record or the data list
 * in place and refresh the rows.
 */
package com.beldara.circle.adapter.myselfModule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlexibleRichTextView;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the caller's data list and context. Each row is rebuilt on every bind, so per-row state
 * that must outlive recycling, such as the praise flag and the decoded content, is written back
 * into the records.
 */
public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, shared by reference with the caller. A successful delete removes records from
     * this same list object.
     */
    private List<RecommendListRes.DataBean.RecordsBean> data;
    /**
     * Shared Glide options: this placeholder shows while an avatar, image or video thumbnail
     * loads.
     */
    private RequestOptions sharedOptions = new RequestOptions().placeholder(R.mipmap.touxiang_big);
    /**
     * Records whose content has already been URL-decoded, compared by identity. This stops a
     * rebind from decoding twice. For example, "a%2Bb" decodes to "a+b" on the first bind, and a
     * second decode would turn the '+' into a space. Identity means two distinct but equal record
     * objects are each decoded.
     */
    private final Set<RecommendListRes.DataBean.RecordsBean> decodedRecords = Collections.newSetFromMap(new IdentityHashMap<RecommendListRes.DataBean.RecordsBean, Boolean>());
    /**
     * Used for the share action of plain and job rows. Resume rows instead cast mContext.
     */
    private BaseActivity activity;
    /**
     * View types returned by getItemViewType and branched on in onCreateViewHolder.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * mContext is used for inflating, Glide loads and starting activities. Several click handlers
     * cast it to Activity or BaseActivity, so it must be an activity for those taps to work.
     */
    public DynamicAdapter(BaseActivity activity, Context mContext, List<RecommendListRes.DataBean.RecordsBean> data) {
        this.mContext = mContext;
        this.data = data;
        this.activity = activity;
    }

    /**
     * Inflates the layout for the view type, without attaching it to parent, because RecyclerView
     * attaches rows itself. Only ONE and THREE are tested by name, so TWO and any other value fall
     * through to the job layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == ONE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == THREE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.home_recommend_item6, parent, false);
            return new MyThreeViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.home_recommend_item1, parent, false);
            return new MyTwoViewHolder(view);
        }
    }

    /**
     * Fills the holder by its runtime class, not by the view type. Every listener captures the
     * recordsBean and views of this bind, and each is re-set on each bind, so a recycled holder
     * acts on its current record.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Plain post row: avatar, name, time, decoded content with a topic link, praise state,
            // and either an image set or a video thumbnail.
            RecommendListRes.DataBean.RecordsBean recordsBean = data.get(position);
            String humanid = recordsBean.getHumanId();
            // The options control is visible only when the record's author id equals the signed-in
            // id stored under "humanid".
            String humanId = PreferenceUtils.getString(mContext, "humanid", "");
            if (humanid.equals(humanId)) {
                myViewHolder.topDialog.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.topDialog.setVisibility(View.GONE);
            }
            String humanAvatar = recordsBean.getHumanAvatar();
            if (!StringUtils.isEmpty(humanAvatar)) {
                // A non-empty avatar is loaded through Glide.
                Glide.with(mContext).load(humanAvatar).apply(sharedOptions).into(myViewHolder.ivHead);
            } else {
                // Clears any pending Glide load for this recycled view before setting the
                // placeholder, so an older avatar request cannot finish later and overwrite it.
                Glide.with(mContext).clear(myViewHolder.ivHead);
                myViewHolder.ivHead.setImageResource(R.mipmap.touxiang_big);
            }
            String humanName = recordsBean.getHumanName();
            if (!StringUtils.isEmpty(humanName)) {
                myViewHolder.tvHumanName.setText(humanName);
            } else {
                myViewHolder.tvHumanName.setText("");
            }
            // A zero comment count shows the fixed label in place of "0".
            if (recordsBean.getCommentCount() != 0) {
                myViewHolder.tvComment.setText(recordsBean.getCommentCount() + "");
            } else {
                myViewHolder.tvComment.setText("评论");
            }
            // Joins the formatted create time and the recommend count. For example,
            // recommendNumber "12" appends "·推荐人数12". Either part is skipped when it is empty.
            StringBuffer stringBuffer = new StringBuffer();
            String createTime = recordsBean.getCreateTime();
            if (!StringUtils.isEmpty(createTime)) {
                stringBuffer.append(TimeUtils.getTimeFormatText(createTime));
            }
            String recommendNumber = recordsBean.getRecommendNumber();
            if (!StringUtils.isEmpty(recommendNumber)) {
                stringBuffer.append("·推荐人数" + recommendNumber);
            }
            myViewHolder.tvCreateTimeAndRecommendNumber.setText(stringBuffer);
            try {
                // Any '%' not followed by two hex digits is rewritten to "%25", so URLDecoder
                // reads it as a literal percent instead of throwing IllegalArgumentException. For
                // example, "50% off %41" becomes "50%25 off %41" and decodes to "50% off A".
                // Decoding also turns '+' into a space. Content must be non-null. The decoded text
                // is stored back into the record, and each record is decoded only once.
                if (decodedRecords.add(recordsBean)) {
                    recordsBean.setContent(URLDecoder.decode(recordsBean.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Highlighting needs both a '#' in the decoded content and a non-empty topicId.
            // Otherwise the content is shown as plain text.
            if (recordsBean.getContent().contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(recordsBean.getTopicId())) {
                // The span runs from the first '#' to the last '#', inclusive. For "hi #jobs#
                // now", start is 3 and end is 8, so the span covers indices 3 to 9, which is
                // "#jobs#". With a single '#', start equals end and only that character is marked.
                int start = recordsBean.getContent().indexOf("#");
                int end = recordsBean.getContent().lastIndexOf("#");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(recordsBean.getContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // topicId is checked again at tap time because the handler reads the live
                        // record.
                        if (StringUtils.isEmpty(recordsBean.getTopicId())) {
                            ToastOnUi.bottomToast("话题数据不存在!");
                        } else {
                            mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", recordsBean.getTopicId()));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);/*去掉下划线*/
                    }

                };
                // The span end is exclusive, so end + 1 is needed to include the closing '#'.
                builder.setSpan(clickableSpan, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.tvContext.setText(builder);
                //创建颜色对象
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan. Without
                // it the topic link does not respond.
                myViewHolder.tvContext.setMovementMethod(LinkMovementMethod.getInstance());
                myViewHolder.tvContext.setText(builder);
            } else {
                myViewHolder.tvContext.setText(recordsBean.getContent());
            }
            // A praise value of 1 means the current user has praised: filled icon and main color.
            // Any other value shows the empty icon in grey. The count is shown either way.
            if (recordsBean.getPraise() == 1) {
                myViewHolder.ivThumbsUpCount.setImageResource(R.mipmap.dianzan1);
                myViewHolder.tvThumbsUpCount.setText(recordsBean.getPraiseCount() + "");
                myViewHolder.tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.mainColor));
            } else {
                myViewHolder.ivThumbsUpCount.setImageResource(R.mipmap.dianzan);
                myViewHolder.tvThumbsUpCount.setText(recordsBean.getPraiseCount() + "");
                myViewHolder.tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.color666666));
            }

            // Builds the preview list from the image paths. With no images the list stays empty.
            ArrayList<UserViewInfo> mList = new ArrayList<>();
            if (recordsBean.getImages() != null) {
                for (RecommendListRes.DataBean.RecordsBean.ImagesBean imagesBean : recordsBean.getImages()) {
                    mList.add(new UserViewInfo(imagesBean.getImgPath()));
                }
            }
            /**
             * 图片九宫格展示
             */
            if (mList.size() == 4) {
                // With exactly four images, an extra entry is inserted at index 2, so the grid
                // adapter gets five entries, with the third and fourth images shifted to indices 3
                // and 4. The single-image branch below tests getImages().size(), not mList, so it
                // is unaffected.
                mList.add(2, new UserViewInfo("https://images.example/img/icon/bai.png"));
            }
            // An empty videoUrl makes this an image post and hides the play overlay. Otherwise the
            // video branch shows the thumbnail instead.
            if (StringUtils.isEmpty(recordsBean.getVideoUrl())) {
                myViewHolder.iv_play.setVisibility(View.GONE);
                if (recordsBean.getImages() != null && recordsBean.getImages().size() != 0) {
                    // One image is shown in the single ImageView and opens the previewer on tap.
                    // Two or more go into the grid. None hides both.
                    if (recordsBean.getImages().size() == 1) {
                        myViewHolder.llImageShows.setVisibility(View.GONE);
                        myViewHolder.ivImage.setVisibility(View.VISIBLE);
                        // thumbnail(0.25f) first shows a quarter-size load while the full image
                        // arrives.
                        Glide.with(mContext).load(mList.get(0).getUrl()).thumbnail(0.25f).apply(sharedOptions).into(myViewHolder.ivImage);
                        myViewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The previewer needs an Activity, so this tap throws
                                // ClassCastException if mContext is not one.
                                GPreviewBuilder.from((Activity) mContext)
                                        .setSingleData(new UserViewInfo(mList.get(0).getUrl()))
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .setCurrentIndex(0)
                                        .setSingleFling(true)
                                        .setSingleShowType(false)
                                        .start();/*启动！*/
                            }
                        });
                    } else {
                        myViewHolder.ivImage.setVisibility(View.GONE);
                        myViewHolder.llImageShows.setVisibility(View.VISIBLE);
                        // GridAdapter gets mContext cast to BaseActivity, so the same activity
                        // requirement applies here.
                        myViewHolder.myGridView.setAdapter(new GridAdapter((BaseActivity) mContext, null, mContext, mList));
                    }
                } else {
                    myViewHolder.ivImage.setVisibility(View.GONE);
                    myViewHolder.llImageShows.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.iv_play.setVisibility(View.VISIBLE);
                myViewHolder.llImageShows.setVisibility(View.GONE);
                // A recycled holder may still carry the image-preview listener, so it is removed
                // and the thumbnail made non-clickable for video rows.
                myViewHolder.ivImage.setOnClickListener(null);
                myViewHolder.ivImage.setClickable(false);
                myViewHolder.ivImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(recordsBean.getVideoThumbnailUrl()).apply(sharedOptions).into(myViewHolder.ivImage);
            }
            // The item tap opens the content details (passing contentId as "bean") for text and
            // image posts. Video posts open the video screen with the content, topic and author
            // ids and the app-wide isAuto flag.
            myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(recordsBean.getVideoUrl())) {
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", recordsBean.getContentId()));
                    } else {
                        Intent intent1 = new Intent(mContext, TikTok2Activity.class);
                        intent1.putExtra("contentId", recordsBean.getContentId());
                        intent1.putExtra("topicId", recordsBean.getTopicId());
                        intent1.putExtra("isAuto", BoleCircleApp.getInstance().isAuto);
                        intent1.putExtra("personHumanId", recordsBean.getHumanId());      //查看个人humanId
                        mContext.startActivity(intent1);
                    }
                }
            });

            myViewHolder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share type 1 marks a plain post for the activity's share sheet.
                    activity.showShare(1, recordsBean);
                }
            });
            myViewHolder.llThumbsUpCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the praise state read at tap time. thumbsUpCount sends it and, on
                    // success, flips it in the record, so the next tap sends the opposite.
                    thumbsUpCount(recordsBean.getContentId(), myViewHolder.ivThumbsUpCount, myViewHolder.tvThumbsUpCount, recordsBean.getPraise(), recordsBean);
                }
            });
            myViewHolder.topDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record captured at this bind is the one the delete later removes
                    // from data.
                    topDialog(recordsBean, position);
                }
            });
            myViewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar tap opens the author's home page by humanId.
                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", recordsBean.getHumanId()));
                }
            });
        } else if (holder instanceof MyTwoViewHolder) {
            // Job post row: author header, decoded content, tags and job summary from
            // getPosition(), praise and comment counts, and a tap that opens the job details.
            MyTwoViewHolder myTwoViewHolder = (MyTwoViewHolder) holder;
            RecommendListRes.DataBean.RecordsBean recordsBean = data.get(position);
            String humanid = recordsBean.getHumanId();
            String humanId = PreferenceUtils.getString(mContext, "humanid", "");
            if (humanid.equals(humanId)) {
                myTwoViewHolder.topDialog.setVisibility(View.VISIBLE);
            } else {
                myTwoViewHolder.topDialog.setVisibility(View.GONE);
            }
            // The listener is set even while the control is hidden. A hidden view cannot be
            // tapped, so it only fires on the author's own rows.
            myTwoViewHolder.topDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topDialog(recordsBean, position);
                }
            });
            myTwoViewHolder.humanAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", recordsBean.getHumanId()));
                }
            });
            /*decode可能会抛异常，捕捉一下*/
            try {
                // Same one-time decode as the plain row: a stray '%' becomes "%25" before
                // URLDecoder runs, and decodedRecords stops any repeat on later binds.
                if (decodedRecords.add(recordsBean)) {
                    recordsBean.setContent(recordsBean.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
                    recordsBean.setContent(URLDecoder.decode(recordsBean.getContent(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // When getPosition() is null, the tags and job texts are left untouched.
            if (recordsBean.getPosition() != null) {
                if (StringUtils.isEmpty(recordsBean.getPosition().getRegionName())) {
                    myTwoViewHolder.t1.setVisibility(View.GONE);
                } else {
                    myTwoViewHolder.t1.setVisibility(View.VISIBLE);
                }
                // Each tag is hidden when its text is empty, so only filled tags take space.
                if (StringUtils.isEmpty(recordsBean.getPosition().getWorklife())) {
                    myTwoViewHolder.t2.setVisibility(View.GONE);
                } else {
                    myTwoViewHolder.t2.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(recordsBean.getPosition().getEduName())) {
                    myTwoViewHolder.t3.setVisibility(View.GONE);
                } else {
                    myTwoViewHolder.t3.setVisibility(View.VISIBLE);
                }
                myTwoViewHolder.t1.setText(recordsBean.getPosition().getRegionName());
                myTwoViewHolder.t2.setText(recordsBean.getPosition().getWorklife());
                myTwoViewHolder.t3.setText(recordsBean.getPosition().getEduName());
                myTwoViewHolder.positionName.setText(recordsBean.getPosition().getPositionName());
                // The salary shows as the two bounds joined by '~', so a start of 5000 and an end
                // of 8000 read "5000~8000".
                myTwoViewHolder.salary.setText(recordsBean.getPosition().getSalaryStart() + "~" + recordsBean.getPosition().getSalaryEnd());
                myTwoViewHolder.enterName.setText(recordsBean.getPosition().getEnterName());
            }

             /*绑定数据*/
            if (recordsBean.getViewType() == 1) {
                // viewType 1 is an anonymous post: a fixed name and the default avatar in place of
                // the author's.
                myTwoViewHolder.humanName.setText("匿名用户");
                myTwoViewHolder.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
            } else {
                myTwoViewHolder.humanName.setText(recordsBean.getHumanName());
                Glide.with(mContext).load(recordsBean.getHumanAvatar()).apply(sharedOptions).into(myTwoViewHolder.humanAvatar);
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Unlike the plain row, the create time is formatted without an empty check. The
            // recommend part is added only when non-empty.
            stringBuilder.append(TimeUtils.getTimeFormatText(recordsBean.getCreateTime()));
            stringBuilder.append(StringUtils.isEmpty(recordsBean.getRecommendNumber()) ? "" : "·推荐人数" + recordsBean.getRecommendNumber());
            myTwoViewHolder.createTimeRecommendNumber.setText(stringBuilder.toString());

            // Same topic highlight as the plain row: first '#' through last '#', clickable and
            // colored, only with a non-empty topicId.
            if (recordsBean.getContent().contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(recordsBean.getTopicId())) {
                int start = recordsBean.getContent().indexOf("#");
                int end = recordsBean.getContent().lastIndexOf("#");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(recordsBean.getContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (StringUtils.isEmpty(recordsBean.getTopicId())) {
                            ToastOnUi.bottomToast("话题数据不存在!");
                        } else {
                            mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", recordsBean.getTopicId()));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);/*去掉下划线*/
                    }
                };
                builder.setSpan(clickableSpan, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                myTwoViewHolder.content.setText(builder);
                //创建颜色对象
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                myTwoViewHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
                myTwoViewHolder.content.setText(builder);
            } else {
                myTwoViewHolder.content.setText(recordsBean.getContent());
            }
            // Zero praises shows the fixed label in place of "0".
            if (recordsBean.getPraiseCount() != 0) {
                myTwoViewHolder.praiseTxt.setText(recordsBean.getPraiseCount() + "");
            } else {
                myTwoViewHolder.praiseTxt.setText("点赞");
            }
            if (recordsBean.getCommentCount() != 0) {
                myTwoViewHolder.commentTxt.setText(recordsBean.getCommentCount() + "");
            } else {
                myTwoViewHolder.commentTxt.setText("评论");
            }
            // Icon and text color follow the record's praise flag (1 = praised).
            if (recordsBean.getPraise() == 1) {
                myTwoViewHolder.praiseImg.setImageResource(R.mipmap.dianzan1);
                myTwoViewHolder.praiseTxt.setText(recordsBean.getPraiseCount() + "");
                myTwoViewHolder.praiseTxt.setTextColor(Color.parseColor("#ff3c64f0"));
            } else {
                myTwoViewHolder.praiseImg.setImageResource(R.mipmap.dianzan);
                myTwoViewHolder.praiseTxt.setText(recordsBean.getPraiseCount() + "");
                myTwoViewHolder.praiseTxt.setTextColor(Color.parseColor("#ff666666"));
            }
            myTwoViewHolder.praiseLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle reuses thumbsUpCount with this row's praise views, and the
                    // current flag decides whether to praise or unpraise.
                    thumbsUpCount(recordsBean.getContentId(), myTwoViewHolder.praiseImg, myTwoViewHolder.praiseTxt, recordsBean.getPraise(), recordsBean);
                }
            });
            myTwoViewHolder.jobLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The job details screen gets the author, the bole id, the name and avatar,
                    // the "IS_FIND" preference (default 0) and the position id.
                    mContext.startActivity(new Intent(mContext, BoleJobDetailsActivity.class)
                            .putExtra("getHumanId", recordsBean.getHumanId())
                            .putExtra("boleId", recordsBean.getBoleId())
                            .putExtra("name", recordsBean.getHumanName())
                            .putExtra("IfNotFind", PreferenceUtils.getInt(mContext, "IS_FIND", 0))
                            .putExtra("img", recordsBean.getHumanAvatar())
                            .putExtra("jobWanfedId", recordsBean.getPosition().getPositionId()));

                }
            });

            myTwoViewHolder.shareLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share type 2 marks a job post for the activity's share sheet.
                    activity.showShare(2, recordsBean);
                }
            });
        } else if (holder instanceof MyThreeViewHolder) {
            // Resume post row: author header, decoded content, up to three wanted positions from
            // getResume(), a summary line and a resume preview tap.
            MyThreeViewHolder myThreeViewHolder = (MyThreeViewHolder) holder;
            RecommendListRes.DataBean.RecordsBean recordsBean = data.get(position);

            String humanid = recordsBean.getHumanId();
            String humanId = PreferenceUtils.getString(mContext, "humanid", "");
            // Here the options listener is attached only for the author's own rows. Other rows
            // just hide the control.
            if (humanid.equals(humanId)) {
                myThreeViewHolder.topDialog.setVisibility(View.VISIBLE);
                myThreeViewHolder.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topDialog(recordsBean, position);
                    }
                });
            } else {
                myThreeViewHolder.topDialog.setVisibility(View.GONE);
            }
            myThreeViewHolder.humanAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", recordsBean.getHumanId()));
                }
            });
            try {
                // One-time decode, as in the other rows, guarded by decodedRecords.
                if (decodedRecords.add(recordsBean)) {
                    recordsBean.setContent(recordsBean.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
                    recordsBean.setContent(URLDecoder.decode(recordsBean.getContent(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //职位
            myThreeViewHolder.t1.setText(recordsBean.getResume().getPositionOne());
            // The three wanted positions fill t1 to t3, and each tag is hidden when its text is
            // empty.
            myThreeViewHolder.t2.setText(recordsBean.getResume().getPositionTwo());
            myThreeViewHolder.t3.setText(recordsBean.getResume().getPositionThree());
            if (StringUtils.isEmpty(recordsBean.getResume().getPositionOne())) {
                myThreeViewHolder.t1.setVisibility(View.GONE);
            } else {
                myThreeViewHolder.t1.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(recordsBean.getResume().getPositionTwo())) {
                myThreeViewHolder.t2.setVisibility(View.GONE);
            } else {
                myThreeViewHolder.t2.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(recordsBean.getResume().getPositionThree())) {
                myThreeViewHolder.t3.setVisibility(View.GONE);
            } else {
                myThreeViewHolder.t3.setVisibility(View.VISIBLE);
            }
            /*绑定数据*/
            if (recordsBean.getViewType() == 1) {
                myThreeViewHolder.humanName.setText("匿名用户");
                myThreeViewHolder.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
            } else {
                myThreeViewHolder.humanName.setText(recordsBean.getHumanName());
                Glide.with(mContext).load(recordsBean.getHumanAvatar()).apply(sharedOptions).into(myThreeViewHolder.humanAvatar);
            }
            // This row shows only the formatted create time, with no recommend count.
            myThreeViewHolder.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(recordsBean.getCreateTime()));
            // Topic highlight as in the other rows, except that the text is set once, after both
            // spans are added.
            if (recordsBean.getContent().contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(recordsBean.getTopicId())) {
                int start = recordsBean.getContent().indexOf("#");
                int end = recordsBean.getContent().lastIndexOf("#");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(recordsBean.getContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (StringUtils.isEmpty(recordsBean.getTopicId())) {
                            ToastOnUi.bottomToast("话题数据不存在!");
                        } else {
                            mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", recordsBean.getTopicId()));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);/*去掉下划线*/
                    }

                };
                builder.setSpan(clickableSpan, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //创建颜色对象
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                myThreeViewHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
                myThreeViewHolder.content.setText(builder);
            } else {
                myThreeViewHolder.content.setText(recordsBean.getContent());
            }
            // positionName shows the resume's name, and enterName shows the age, education and
            // experience summary.
            myThreeViewHolder.positionName.setText(recordsBean.getResume().getName());
            // Builds age, optional education and experience. For example, age 28, eduName "BSc"
            // and worklife 3 give "28岁 | BSc | 3年". A worklife of 0 gives " | 0年经验", and an empty
            // eduName drops that segment.
            myThreeViewHolder.enterName.setText(recordsBean.getResume().getShowAge() + "岁"
                    + (org.apache.commons.lang.StringUtils.isEmpty(recordsBean.getResume().getEduName()) ? "" : " | " + recordsBean.getResume().getEduName())
                    + (recordsBean.getResume().getShowWorklife() == 0 ? " | 0年经验" : (" | " + recordsBean.getResume().getShowWorklife() + "年")) + "");
            // The praise count is set here only, and the branch below changes only the icon and
            // color.
            if (recordsBean.getPraiseCount() != 0) {
                myThreeViewHolder.praiseTxt.setText(recordsBean.getPraiseCount() + "");
            } else {
                myThreeViewHolder.praiseTxt.setText("点赞");
            }
            if (recordsBean.getCommentCount() != 0) {
                myThreeViewHolder.commentTxt.setText(recordsBean.getCommentCount() + "");
            } else {
                myThreeViewHolder.commentTxt.setText("评论");
            }
            if (recordsBean.getPraise() == 1) {
                myThreeViewHolder.praiseImg.setImageResource(R.mipmap.dianzan1);
                myThreeViewHolder.praiseTxt.setTextColor(Color.parseColor("#ff3c64f0"));
            } else {
                myThreeViewHolder.praiseImg.setImageResource(R.mipmap.dianzan);
                myThreeViewHolder.praiseTxt.setTextColor(Color.parseColor("#ff666666"));
            }
            myThreeViewHolder.praiseLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same praise toggle as the other rows, bound to this row's praise views.
                    thumbsUpCount(recordsBean.getContentId(), myThreeViewHolder.praiseImg, myThreeViewHolder.praiseTxt, recordsBean.getPraise(), recordsBean);
                }
            });

            myThreeViewHolder.resumeLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the in-app web view titled for resume preview, with the author's
                    // humanId put into the page query.
                    mContext.startActivity(new Intent(mContext, H5Nowebview.class)
                            .putExtra("title", "简历预览")
                            .putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + recordsBean.getHumanId() + "&urls=2"));
                }
            });
            myThreeViewHolder.shareLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) mContext).showShare(3, recordsBean);
                }
            });

        }
    }

    /**
     * Shows a full-width bottom sheet with a delete action (tv3) and a cancel action (tv4). On
     * server success, delete removes recordsBean from data and redraws all rows.
     */
    public void topDialog(RecommendListRes.DataBean.RecordsBean recordsBean, int position) {
        //设置底部弹出框
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic_my, null);
        dialog.setContentView(view);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv3 = view.findViewById(R.id.tv3);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request identifies the post by contentId and its author by humanId.
                JSONObject jsonBody = new JSONObject();
                try {
                    jsonBody.put("contentId", recordsBean.getContentId());
                    jsonBody.put("humanId", recordsBean.getHumanId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The sheet is dismissed right after the request is sent, without waiting for the
                // reply. A non-zero state or a failure changes nothing on screen.
                OkHttp3Utils.getInstance().doPostJson("删除动态/提问/回答", "https://test-new.service.example/topic/content/delete", jsonBody.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes res) {
                        if (res.getState() == 0) {
                            ToastOnUi.bottomToast("操作成功");
                            // The record is looked up in the list at reply time instead of removed
                            // at the bound position, because earlier deletes may have shifted
                            // positions. If it is already gone (-1), nothing is removed.
                            int index = data.indexOf(recordsBean);
                            if (index >= 0) {
                                data.remove(index);
                            }
                            // A full refresh rebinds every row, so the positions captured by
                            // existing listeners are renewed.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //获得布局的属性
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        //设置窗口宽度为充满全屏
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;/*设置宽度*/
        //将设置好的属性set回去
        view.setLayoutParams(lp);
        //显示
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); /*点击空白处消失*/
        // Places the sheet at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM); /*设置从哪个方向弹出*/
        dialog.show();
    }

    /**
     * Sends a praise or unpraise for contentId as the signed-in user. On a state-0 reply it
     * updates recordsBean and the given icon and text in place. For example, count 5 with type 0
     * sends "0", then sets praise to 1 and shows "6". Type 1 with count 6 sends "1", then sets
     * praise to 0 and shows "5".
     */
    private void thumbsUpCount(String contentId, ImageView ivThumbsUpCount, TextView tvThumbsUpCount, int type, RecommendListRes.DataBean.RecordsBean recordsBean) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("contentId", contentId);
            jsonBody.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            // Only 0 is sent as "0". Any other praise value is sent as "1" and treated as an
            // unpraise.
            if (type == 0) {
                jsonBody.put("type", "0");
            } else {
                jsonBody.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The record's praise and count change only after the server reports state 0. A failure
        // leaves both the record and the views as they were.
        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容", "https://test-new.service.example/topic/content/praise-publish", jsonBody.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    if (type == 0) {
                        recordsBean.setPraise(1);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() + 1);
                        ivThumbsUpCount.setImageResource(R.mipmap.dianzan1);
                        tvThumbsUpCount.setText(recordsBean.getPraiseCount() + "");
                        tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                    } else {
                        recordsBean.setPraise(0);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() - 1);
                        ivThumbsUpCount.setImageResource(R.mipmap.dianzan);
                        tvThumbsUpCount.setText(recordsBean.getPraiseCount() + "");
                        tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.color666666));
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty adapter.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // topicType 2 gives TWO (job layout) and 3 gives THREE (resume layout). Every other value,
        // such as 0 or 1, gives ONE (the plain post layout).
        int topicType = data.get(position).getTopicType();
        if (topicType == 2) {
            return TWO;
        } else if (topicType == 3) {
            return THREE;
        } else {
            return ONE;
        }
    }

    /**
     * Views of the plain post row. They are filled by ButterKnife.bind in the constructor through
     * the matching _ViewBinding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_human_name)
        TextView tvHumanName;
        @BindView(R.id.tv_create_time_and_recommend_number)
        TextView tvCreateTimeAndRecommendNumber;
        @BindView(R.id.tv_context)
        FlexibleRichTextView tvContext;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.iv_thumbs_up_count)
        ImageView ivThumbsUpCount;
        @BindView(R.id.tv_thumbs_up_count)
        TextView tvThumbsUpCount;
        @BindView(R.id.ll_thumbs_up_count)
        LinearLayout llThumbsUpCount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.myGridView)
        MyGridView myGridView;
        @BindView(R.id.ll_image_shows)
        LinearLayout llImageShows;
        @BindView(R.id.topDialog)
        LinearLayout topDialog;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from itemView. A missing or mistyped view throws at this
            // point, during onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Views of the job post row, including salary and job_lin. They are filled when the holder is
     * constructed.
     */
    class MyTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.humanAvatar)
        CircleImageView humanAvatar;
        @BindView(R.id.humanName)
        TextView humanName;
        @BindView(R.id.createTimeRecommendNumber)
        TextView createTimeRecommendNumber;
        @BindView(R.id.topDialog)
        LinearLayout topDialog;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.positionName)
        TextView positionName;
        @BindView(R.id.salary)
        TextView salary;
        @BindView(R.id.enterName)
        TextView enterName;
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.t3)
        TextView t3;
        @BindView(R.id.job_lin)
        LinearLayout jobLin;
        @BindView(R.id.share_lin)
        LinearLayout shareLin;
        @BindView(R.id.comment_txt)
        TextView commentTxt;
        @BindView(R.id.comment_lin)
        LinearLayout commentLin;
        @BindView(R.id.praise_img)
        ImageView praiseImg;
        @BindView(R.id.praise_txt)
        TextView praiseTxt;
        @BindView(R.id.praise_lin)
        LinearLayout praiseLin;
        @BindView(R.id.layout)
        LinearLayout layout;

        public MyTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder. Later binds only change the contents of these
            // views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the resume post row, which has resume_lin in place of the job row's salary and
     * job_lin.
     */
    class MyThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.humanAvatar)
        CircleImageView humanAvatar;
        @BindView(R.id.humanName)
        TextView humanName;
        @BindView(R.id.createTimeRecommendNumber)
        TextView createTimeRecommendNumber;
        @BindView(R.id.topDialog)
        LinearLayout topDialog;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.positionName)
        TextView positionName;
        @BindView(R.id.enterName)
        TextView enterName;
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.t3)
        TextView t3;
        @BindView(R.id.resume_lin)
        LinearLayout resumeLin;
        @BindView(R.id.share_lin)
        LinearLayout shareLin;
        @BindView(R.id.comment_txt)
        TextView commentTxt;
        @BindView(R.id.comment_lin)
        LinearLayout commentLin;
        @BindView(R.id.praise_img)
        ImageView praiseImg;
        @BindView(R.id.praise_txt)
        TextView praiseTxt;
        @BindView(R.id.praise_lin)
        LinearLayout praiseLin;
        @BindView(R.id.layout)
        LinearLayout layout;

        public MyThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
