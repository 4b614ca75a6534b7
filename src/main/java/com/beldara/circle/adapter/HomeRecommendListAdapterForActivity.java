/*
 * Shows a mixed feed of recommendation records in a ListView, drawing each record with one of six
 * row layouts chosen from its type, topicType and questionTypeName. getView inflates a row or
 * reuses one, binds text that is URL-decoded for display only, loads avatars and pictures with
 * Glide, and wires taps that open profile, detail, video, preview, job and resume screens. Like
 * and follow taps post JSON through OkHttp3Utils. When the reply has state 0, the callbacks change
 * the record in the shared list and the row's views in place, so the change survives scrolling.
 * topDialog opens a bottom sheet that offers delete for the signed-in user's own records and hide,
 * follow and report for records by others.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.ReportMainActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.circle.adapter.DiscussTagAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.view.ActionSheet;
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
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the caller's record list by reference, and the like and follow callbacks mutate those same
 * RecordsBean objects, so the next bind of a row reads the updated state. baseActivity serves the
 * share sheet, error display and image preview, while mContext inflates, loads images and starts
 * every other screen.
 */
public class HomeRecommendListAdapterForActivity extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, not a copy: getCount and getItem read it on every call, so
     * records the caller adds or removes appear the next time the ListView asks the adapter for
     * rows.
     */
    List<RecommendListRes.DataBean.RecordsBean> mDatas;
    /**
     * Glide options for post pictures and video thumbnails: fitCenter keeps the whole picture
     * inside the view, and the placeholder drawable shows until the load completes.
     */
    RequestOptions options222;
    /**
     * Glide options for avatars: centerCrop fills the round CircleImageView. The placeholder is
     * the same drawable that anonymous rows show as their fixed avatar.
     */
    RequestOptions options2;
    private ActionSheet actionSheet;
    /**
     * View-type ids returned by getItemViewType. Their values are 0, 1, 2, 4, 5 and 6, so 3 is
     * never returned, and getViewTypeCount has to stay above the largest id, 6.
     */
    private final int TYPE1 = 0;
    private final int TYPE2 = 1;
    private final int TYPE3 = 2;
    private final int TYPE4 = 4;
    private final int TYPE5 = 5;
    private final int TYPE6 = 6;
    /**
     * Host activity used for showShare, Error, the GPreviewBuilder preview and finish; it is
     * separate from mContext, although callers may pass the same object for both.
     */
    BaseActivity baseActivity;
    /**
     * Overwritten by the constructor's type argument, so the initial 1 never survives
     * construction; ref is the only reader.
     */
    private int typeF = 1;
    /**
     * Builds the inflater and both Glide option sets once, so every row shares them instead of
     * building new options on each bind.
     */
    public HomeRecommendListAdapterForActivity(int type,BaseActivity baseActivity,Context context, List<RecommendListRes.DataBean.RecordsBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.baseActivity = baseActivity;
        typeF = type;
        options222 = new RequestOptions();
        options222.fitCenter();
        options222.placeholder(R.mipmap.jiazaishibai);

        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);
    }

    @Override
    public int getCount() {
        // Reads the shared list's size at call time; an empty list gives zero rows, and getView is
        // then never called.
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever records are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the stored record itself, so a caller that changes it changes what the next bind
        // shows.
        return mDatas.get(position);
    }

    /**
     * Maps a record to a row layout. Type 0 with topicType 2 gives TYPE1, type 0 with topicType 3
     * gives TYPE6, and any other type 0 gives TYPE2. Type 1 with an empty questionTypeName gives
     * TYPE3, otherwise TYPE4. Every other type gives TYPE5, so a row's layout depends on these
     * fields and on nothing else.
     */
    @Override
    public int getItemViewType(int position) {
        // The record is fetched again here and again in getView; both reads must see the same
        // record, or the holder cast in getView would not match the layout.
        RecommendListRes.DataBean.RecordsBean bean =  mDatas.get(position);
        if (bean.getType() == 0){
            if (bean.getTopicType() == 2){
                return TYPE1;
            }else if (bean.getTopicType() == 3){
                return TYPE6;
            }else {
                return TYPE2;
            }

        }else if (bean.getType() == 1){
            if (StringUtils.isEmpty(bean.getQuestionTypeName())){
                return TYPE3;
            }else {
                return TYPE4;
            }
        }else {
            return TYPE5;
        }

    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycle pool per view type and needs every value from getItemViewType
        // to lie in 0 to count minus 1. Seven covers ids 0 to 6, and the pool for 3 simply stays
        // empty.
        return 7;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and then used both to pick the holder and to choose the
        // binding branch, so the holder that is filled in and the holder that is bound are always
        // the same kind.
        final int type = getItemViewType(position);
        // Only the holder that matches this row's type is assigned below; the other five stay null
        // for the whole call and are never dereferenced.
        ViewHolder holder = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;
        // A fresh row: inflate the layout for the type, look up each child view once and keep them
        // in a holder stored as the view's tag, so a reused row skips every findViewById.
        if (convertView == null) {
            switch (type) {
                case TYPE1:
                    // Job row: t1 to t3 are the region, work-life and education tags of the
                    // record's position, and job_lin opens the job details.
                    convertView = mInflater.inflate(R.layout.home_recommend_item1, null);
                    holder = new ViewHolder();
                    holder.linearLayout = convertView.findViewById(R.id.ll_msg);
                    holder.t1 = convertView.findViewById(R.id.t1);
                    holder.t2 = convertView.findViewById(R.id.t2);
                    holder.t3 = convertView.findViewById(R.id.t3);
                    holder.humanName = convertView.findViewById(R.id.humanName);
                    holder.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                    holder.content = convertView.findViewById(R.id.content);
                    holder.positionName = convertView.findViewById(R.id.positionName);
                    holder.salary = convertView.findViewById(R.id.salary);
                    holder.enterName = convertView.findViewById(R.id.enterName);
                    holder.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                    holder.praise_lin = convertView.findViewById(R.id.praise_lin);
                    holder.praise_img = convertView.findViewById(R.id.praise_img);
                    holder.praise_txt = convertView.findViewById(R.id.praise_txt);
                    holder.comment_lin = convertView.findViewById(R.id.comment_lin);
                    holder.comment_txt = convertView.findViewById(R.id.comment_txt);
                    holder.layout = convertView.findViewById(R.id.layout);
                    holder.share_lin = convertView.findViewById(R.id.share_lin);
                    holder.job_lin = convertView.findViewById(R.id.job_lin);
                    convertView.setTag(holder);
                    break;
                case TYPE2:
                    // Post row: content is a FlexibleRichTextView, image shows either one picture
                    // or a video thumbnail, _grid inside imageList shows several pictures, and
                    // sing_recycler lists the post's topic tags.
                    convertView = mInflater.inflate(R.layout.home_recommend_item2, null);
                    holder2 = new ViewHolder2();
                    holder2.imageList = convertView.findViewById(R.id.imageList);
                    holder2.image = convertView.findViewById(R.id.image);
                    holder2.humanName = convertView.findViewById(R.id.humanName);
                    holder2.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                    holder2.content = convertView.findViewById(R.id.content);
                    holder2.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                    holder2._grid = convertView.findViewById(R.id._grid);
                    holder2.layout = convertView.findViewById(R.id.layout);
                    holder2.iv_play = convertView.findViewById(R.id.iv_play);
                    holder2.praise_lin = convertView.findViewById(R.id.praise_lin);
                    holder2.praise_img = convertView.findViewById(R.id.praise_img);
                    holder2.praise_txt = convertView.findViewById(R.id.praise_txt);
                    holder2.comment_lin = convertView.findViewById(R.id.comment_lin);
                    holder2.comment_txt = convertView.findViewById(R.id.comment_txt);
                    holder2.share_lin = convertView.findViewById(R.id.share_lin);
                    holder2.sing_recycler = convertView.findViewById(R.id.sing_recycler);
                    convertView.setTag(holder2);
                    break;

                case TYPE3:
                    // Question row with an author header; it has no like, comment or share
                    // controls.
                    convertView = mInflater.inflate(R.layout.home_recommend_item3, null);
                    holder3 = new ViewHolder3();
                    holder3.humanName = convertView.findViewById(R.id.humanName);
                    holder3.layout = convertView.findViewById(R.id.layout);
                    holder3.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                    holder3.questionName = convertView.findViewById(R.id.questionName);
                    holder3.answerCount = convertView.findViewById(R.id.answerCount);
                    holder3.readCount = convertView.findViewById(R.id.readCount);
                    holder3.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                    convertView.setTag(holder3);


                    break;
                case TYPE4:
                    // Question row without an author, chosen when questionTypeName is not empty;
                    // besides the title and counts it has only the lookMore control.
                    convertView = mInflater.inflate(R.layout.home_recommend_item4, null);
                    holder4 = new ViewHolder4();
                    holder4.questionName = convertView.findViewById(R.id.questionName);
                    holder4.answerCount = convertView.findViewById(R.id.answerCount);
                    holder4.readCount = convertView.findViewById(R.id.readCount);
                    holder4.lookMore = convertView.findViewById(R.id.lookMore);
                    holder4.layout = convertView.findViewById(R.id.layout);
                    convertView.setTag(holder4);
                    break;
                case TYPE5:
                    // Answer row: the question title plus the decoded answer text, with like,
                    // comment and share controls.
                    convertView = mInflater.inflate(R.layout.home_recommend_item5, null);
                    holder5 = new ViewHolder5();
                    holder5.humanName = convertView.findViewById(R.id.humanName);
                    holder5.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                    holder5.questionName = convertView.findViewById(R.id.questionName);
                    holder5.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                    holder5.answerContent = convertView.findViewById(R.id.answerContent);
                    holder5.layout = convertView.findViewById(R.id.layout);
                    holder5.praise_lin = convertView.findViewById(R.id.praise_lin);
                    holder5.praise_img = convertView.findViewById(R.id.praise_img);
                    holder5.praise_txt = convertView.findViewById(R.id.praise_txt);
                    holder5.comment_lin = convertView.findViewById(R.id.comment_lin);
                    holder5.comment_txt = convertView.findViewById(R.id.comment_txt);
                    holder5.share_lin = convertView.findViewById(R.id.share_lin);
                    convertView.setTag(holder5);
                    break;
                case TYPE6:
                    // Resume row: t1 to t3 carry up to three positions from the record's resume,
                    // and resume_lin opens the resume page.
                    convertView = mInflater.inflate(R.layout.home_recommend_item6, null);
                    holder6 = new ViewHolder6();
                    holder6.t1 = convertView.findViewById(R.id.t1);
                    holder6.t2 = convertView.findViewById(R.id.t2);
                    holder6.t3 = convertView.findViewById(R.id.t3);
                    holder6.humanName = convertView.findViewById(R.id.humanName);
                    holder6.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                    holder6.content = convertView.findViewById(R.id.content);
                    holder6.positionName = convertView.findViewById(R.id.positionName);
                    holder6.enterName = convertView.findViewById(R.id.enterName);
                    holder6.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                    holder6.praise_lin = convertView.findViewById(R.id.praise_lin);
                    holder6.layout = convertView.findViewById(R.id.layout);
                    holder6.praise_img = convertView.findViewById(R.id.praise_img);
                    holder6.praise_txt = convertView.findViewById(R.id.praise_txt);
                    holder6.comment_lin = convertView.findViewById(R.id.comment_lin);
                    holder6.comment_txt = convertView.findViewById(R.id.comment_txt);
                    holder6.resume_lin = convertView.findViewById(R.id.resume_lin);
                    holder6.share_lin = convertView.findViewById(R.id.share_lin);
                    convertView.setTag(holder6);


                    break;
            }

        } else {
            switch (type) {
                case TYPE1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE3:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
                case TYPE4:
                    holder4 = (ViewHolder4) convertView.getTag();
                    break;
                case TYPE5:
                    holder5 = (ViewHolder5) convertView.getTag();
                    break;
                case TYPE6:
                    holder6 = (ViewHolder6) convertView.getTag();
                    break;
            }
        }
        // Binding runs on every call, fresh or reused. Whatever a branch does not set again keeps
        // the value left by the record the row showed last, so text, visibility and listeners are
        // set again here.
        switch (type) {
            case TYPE1:
                RecommendListRes.DataBean.RecordsBean bean1 = mDatas.get(position);
                // The ll_msg block is hidden on every job row, whatever the record holds.
                holder.linearLayout.setVisibility(View.GONE);
                String content1 = bean1.getContent();
                try {
                    // The regex rewrites every '%' that is not followed by two hex digits as
                    // "%25", so URLDecoder never meets a malformed escape and cannot throw
                    // IllegalArgumentException; for example "100%" becomes "100%25" and decodes
                    // back to "100%". URLDecoder also turns '+' into a space. The decoded text is
                    // only shown: the bean keeps the text as the server sent it, so every bind
                    // decodes it once. A null content throws here.
                    content1 = URLDecoder.decode(content1.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The position sub-object is optional. When present, each tag is visible only if
                // its text is non-empty. When absent, all three tags are hidden and the job texts
                // are set to empty strings so that values from an earlier record do not linger.
                if (bean1.getPosition() != null) {
                    if (StringUtils.isEmpty(bean1.getPosition().getRegionName())) {
                        holder.t1.setVisibility(View.GONE);
                    } else {
                        holder.t1.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.isEmpty(bean1.getPosition().getWorklife())) {
                        holder.t2.setVisibility(View.GONE);
                    } else {
                        holder.t2.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.isEmpty(bean1.getPosition().getEduName())) {
                        holder.t3.setVisibility(View.GONE);
                    } else {
                        holder.t3.setVisibility(View.VISIBLE);
                    }
                    holder.t1.setText(bean1.getPosition().getRegionName());
                    holder.t2.setText(bean1.getPosition().getWorklife());
                    holder.t3.setText(bean1.getPosition().getEduName());
                    holder.positionName.setText(bean1.getPosition().getPositionName());
                    // The salary is the start and end joined by a tilde; for example, a start of 8
                    // and an end of 12 show as "8~12".
                    holder.salary.setText(bean1.getPosition().getSalaryStart()+"~"+bean1.getPosition().getSalaryEnd());
                    holder.enterName.setText(bean1.getPosition().getEnterName());
                } else {
                    holder.t1.setVisibility(View.GONE);
                    holder.t2.setVisibility(View.GONE);
                    holder.t3.setVisibility(View.GONE);
                    holder.positionName.setText("");
                    holder.salary.setText("");
                    holder.enterName.setText("");
                }

                // viewType 1 marks an anonymous record: a fixed name and the default avatar
                // replace the author, and both listeners are set to null so a reused row cannot
                // open the profile of an earlier author.
                if (bean1.getViewType() == 1){
                    holder.humanName.setText("匿名用户");
                    holder.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                    holder.humanAvatar.setOnClickListener(null);
                    holder.humanName.setOnClickListener(null);
                }else {
                    holder.humanName.setText(bean1.getHumanName());
                    // Glide ties the request to the avatar view, so loading into a reused row
                    // replaces any earlier request for that view rather than letting an old avatar
                    // arrive late.
                    Glide.with(mContext).load(bean1.getHumanAvatar()).apply(options2).into(holder.humanAvatar);
                    holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean1.getHumanId());
                        }
                    });
                    holder.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean1.getHumanId());
                        }
                    });
                }


                // The time text comes from TimeUtils; for example, recommendNumber "5" appends
                // "·推荐人数5", while an empty or null number leaves the time alone.
                holder.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean1.getCreateTime())+(StringUtils.isEmpty(bean1.getRecommendNumber())?"":"·推荐人数"+bean1.getRecommendNumber()));
                holder.content.setText(content1);
                // A count of zero shows the label 点赞 or 评论 instead of a 0; any other value,
                // including a negative one, is shown as digits.
                if (bean1.getPraiseCount()!=0){
                    holder.praise_txt.setText(""+bean1.getPraiseCount());
                }else {
                    holder.praise_txt.setText("点赞");
                }
                if (bean1.getCommentCount()!=0){
                    holder.comment_txt.setText(""+bean1.getCommentCount());
                }else {
                    holder.comment_txt.setText("评论");
                }
                // The liked state (praise == 1) switches the icon and text colour; the text set
                // above stays, so a zero count keeps the "点赞" label.
                if (bean1.getPraise() == 1) {
                    holder.praise_img.setImageResource(R.mipmap.dianzan1);
                    holder.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    holder.praise_img.setImageResource(R.mipmap.dianzan);
                    holder.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }
                // The holder is copied into a final local so the anonymous click listener can
                // capture it.
                final ViewHolder finalHolder = holder;
                // The liked state is read from the record when the tap happens, not when the row
                // was bound. After a successful like has set praise to 1, a second tap therefore
                // sends the opposite request.
                holder.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        praise(bean1.getContentId(), finalHolder.praise_img, finalHolder.praise_txt, bean1.getPraise(),bean1);
                    }
                });
                // The null check runs again at tap time, because the job block stays clickable
                // even when the record has no position and the texts above were blanked.
                holder.job_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean1.getPosition() == null) {
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, BoleJobDetailsActivity.class).putExtra("boleId", bean1.getBoleId()).putExtra("name", bean1.getHumanName()).putExtra("img", bean1.getHumanAvatar()).putExtra("jobWanfedId", bean1.getPosition().getPositionId()));
                    }
                });

                holder.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row kind passes its own share code: 2 here, 1 for posts, 4 for
                        // answers and 3 for resumes; showShare receives the whole record along
                        // with the code.
                        baseActivity.showShare(2,bean1);
                    }
                });

                break;
            case TYPE2:
                RecommendListRes.DataBean.RecordsBean bean2 = mDatas.get(position);
                // A new DiscussTagAdapter and a horizontal LinearLayoutManager are built on every
                // bind, so a reused row always lists this record's topics and never those of an
                // earlier one.
                holder2.sing_recycler.setVisibility(View.VISIBLE);
                DiscussTagAdapter adapter = new DiscussTagAdapter(R.layout.adapter_tag,bean2.getTopics(),mContext);

                holder2.sing_recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
                holder2.sing_recycler.setAdapter(adapter);

                // Same guarded decode as the job row, applied to the post text before the
                // topic-tag spacing below.
                String content2 = bean2.getContent();
                try {
                    content2 = URLDecoder.decode(content2.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bean2.getViewType() == 1){
                    holder2.humanName.setText("匿名用户");
                    holder2.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                }else {
                    holder2.humanName.setText( bean2.getHumanName());
                    Glide.with(mContext).load(bean2.getHumanAvatar()).apply(options2).into(holder2.humanAvatar);
                    holder2.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean2.getHumanId());
                        }
                    });
                    holder2.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean2.getHumanId());
                        }
                    });
                }

                holder2.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean2.getCreateTime())+(StringUtils.isEmpty(bean2.getRecommendNumber())?"":"·推荐人数"+bean2.getRecommendNumber()));

                // Insert a space after the last '#' of a topic tag, into the shown text only
                if (content2.contains("#") &&  org.apache.commons.lang.StringUtils.isNotEmpty(bean2.getTopicId())){
                    // Example: "#招聘#hello" has its last '#' at index 3, so a space goes in at
                    // index 4, giving "#招聘# hello". The bean keeps the server's text, so each
                    // bind inserts one space. The check needs a non-empty topicId.
                    int first = content2.indexOf("#");
                    int last = content2.lastIndexOf("#");
                    StringBuilder stringBuilder = new StringBuilder(content2);
                    stringBuilder.insert(last+1," ");
                    content2 = stringBuilder.toString();
                }
                holder2.content.setText(content2);

                // Collects the picture URLs that are handed to the single-image preview and to the
                // grid; a null images list leaves it empty.
                final ArrayList<UserViewInfo> mList = new ArrayList<>();
                if(bean2.getImages()!=null) {
                    for (RecommendListRes.DataBean.RecordsBean.ImagesBean bean : bean2.getImages()) {
                        mList.add(new UserViewInfo(bean.getImgPath()));
                    }
                }

                // Four images get a blank filler at index 2 so the grid shows them 2x2
                if (mList.size() == 4){
                    // The filler goes only into mList. bean2.getImages() still reports 4, so the size
                    // checks below see the real image count.
                    mList.add(2,new UserViewInfo("https://static.app.example/icon/bai.png"));
                }
                // Four display cases. With no video and one picture, the single ImageView shows it
                // and a tap opens the preview. With no video and two or more pictures, the grid
                // shows them. With no video and no pictures, both views hide. With a video, its
                // thumbnail shows under the play icon and the picture tap is disabled.
                if (StringUtils.isEmpty(bean2.getVideoUrl())){
                    holder2.iv_play.setVisibility(View.GONE);
                    if(bean2.getImages()!=null && bean2.getImages().size()!=0) {

                        // With one picture, mList has exactly one entry, so index 0 is both the
                        // URL that is loaded and the one the preview opens on.
                        if (bean2.getImages().size() == 1) {
                            holder2.imageList.setVisibility(View.GONE);
                            holder2.image.setVisibility(View.VISIBLE);
                            // thumbnail(0.25f) makes Glide load the same URL at a quarter of the
                            // size first and show it while the full picture arrives.
                            Glide.with(mContext)
                                    .load(mList.get(0).getUrl())
                                    .thumbnail(0.25f).apply(options222)
                                    .into(holder2.image);

                            holder2.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The preview receives a new one-item list, so it shows only
                                    // this picture, starting at index 0, with a number indicator.
                                    GPreviewBuilder.from(baseActivity)
                                            .setSingleData(new UserViewInfo(mList.get(0).getUrl()))
                                            .setType(GPreviewBuilder.IndicatorType.Number)
                                            .setCurrentIndex(0)
                                            .setSingleFling(true)
                                            .setSingleShowType(false)
                                            .start();
                                }
                            });

                        } else {
                            holder2.image.setVisibility(View.GONE);
                            holder2.imageList.setVisibility(View.VISIBLE);

                            // A new GridAdapter is built on every bind. With four pictures it
                            // receives the five-entry list that includes the filler, so its cells
                            // are laid out as two rows of two around the blank slot.
                            holder2._grid.setAdapter(new GridAdapter(baseActivity,null,mContext, mList));
                        }
                    }else {
                        holder2.image.setVisibility(View.GONE);
                        holder2.imageList.setVisibility(View.GONE);
                    }
                }else {
                    holder2.imageList.setVisibility(View.GONE);
                    holder2.image.setVisibility(View.VISIBLE);
                    // setOnClickListener(null) still marks the view clickable, so
                    // setClickable(false) has to come after it. Otherwise a reused row that once
                    // showed a single picture would swallow taps on the thumbnail instead of
                    // letting them reach the row body.
                    holder2.image.setOnClickListener(null);
                    holder2.image.setClickable(false);
                    holder2.iv_play.setVisibility(View.VISIBLE);
                    // The video thumbnail uses the fitCenter options without the quarter-size
                    // thumbnail step.
                    Glide.with(mContext)
                            .load(bean2.getVideoThumbnailUrl())
                            .apply(options222)
                            .into(holder2.image);
                }

                if (bean2.getPraiseCount()!=0){
                    holder2.praise_txt.setText(""+bean2.getPraiseCount());
                }else {
                    holder2.praise_txt.setText("点赞");
                }
                if (bean2.getCommentCount()!=0){
                    holder2.comment_txt.setText(""+bean2.getCommentCount());
                }else {
                    holder2.comment_txt.setText("评论");
                }
                if (bean2.getPraise() == 1) {
                    holder2.praise_img.setImageResource(R.mipmap.dianzan1);
                    holder2.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    holder2.praise_img.setImageResource(R.mipmap.dianzan);
                    holder2.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }
                final ViewHolder2 finalHolder2 = holder2;
                holder2.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        praise(bean2.getContentId(), finalHolder2.praise_img, finalHolder2.praise_txt, bean2.getPraise(),bean2);
                    }
                });

                // A tap on the row body decides at tap time: a text or picture post opens
                // ContentDetailsActivity with the content id under the key bean, and a video post
                // opens TikTok2Activity with its content id, its topic id and isAuto set to -1.
                holder2.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isEmpty(bean2.getVideoUrl())){
                            mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", bean2.getContentId()));
                        }else {
                            Intent intent = new Intent(mContext, TikTok2Activity.class);
                            intent.putExtra("contentId",bean2.getContentId());
                            intent.putExtra("topicId",bean2.getTopicId());
                            intent.putExtra("isAuto",-1);
                            mContext.startActivity(intent);
                        }
                    }
                });

                // MyGridView calls this for a touch it reports as an invalid position; the handler
                // opens the same post details as a tap on the row body.
                holder2._grid.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public void onTouchInvalidPosition() {
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", bean2.getContentId()));
                    }
                });


                holder2.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseActivity.showShare(1,bean2);
                    }
                });


                break;

            case TYPE3:
                RecommendListRes.DataBean.RecordsBean bean3 = mDatas.get(position);
                // Only the question title is decoded; the answer and read counts are plain
                // numbers.
                String name3 = bean3.getQuestionName();
                try {
                    name3 = URLDecoder.decode(name3.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // As on the other rows, viewType 1 shows the anonymous name and the default avatar
                // in place of the author.
                if (bean3.getViewType() == 1){
                    holder3.humanName.setText("匿名用户");
                    holder3.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                }else {
                    holder3.humanName.setText( bean3.getHumanName());
                    Glide.with(mContext).load(bean3.getHumanAvatar()).apply(options2).into(holder3.humanAvatar);
                    holder3.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean3.getHumanId());
                        }
                    });
                    holder3.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean3.getHumanId());
                        }
                    });
                }

                holder3.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean3.getCreateTime())+(StringUtils.isEmpty(bean3.getRecommendNumber())?"":"·推荐人数"+bean3.getRecommendNumber()));

                holder3.questionName.setText(name3);
                // The counts get fixed suffixes; for example, answerCount 3 and readCount 120 show
                // as "3回答" and "120阅读".
                holder3.answerCount.setText(bean3.getAnswerCount() + "回答");
                holder3.readCount.setText(bean3.getReadCount() + "阅读");

                // Question rows open QuestionAnswerDetailsActivity with the question id under ID.
                // Answer rows pass their question id in the same way, so a tap on an answer shows
                // the whole question.
                holder3.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID",bean3.getQuestionId()));
                    }
                });

                break;

            case TYPE4:
                RecommendListRes.DataBean.RecordsBean bean4 = mDatas.get(position);
                // This row binds no author, time or like state; it shows only the decoded title
                // and the two counts.
                String name4 = bean4.getQuestionName();
                try {
                    name4 = URLDecoder.decode(name4.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                holder4.questionName.setText(name4);
                holder4.answerCount.setText(bean4.getAnswerCount() + "回答");
                holder4.readCount.setText(bean4.getReadCount() + "阅读");
                holder4.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID",bean4.getQuestionId()));
                    }
                });

                holder4.lookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;

            case TYPE5:
                RecommendListRes.DataBean.RecordsBean bean5 = mDatas.get(position);
                String name5 = bean5.getQuestionName();
                String answer5 = bean5.getAnswerContent();
                // Title and answer are decoded in one try block. The catch handles only
                // UnsupportedEncodingException, so a null title or answer throws
                // NullPointerException out of getView.
                try {
                    name5 = URLDecoder.decode(name5.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                    answer5 = URLDecoder.decode(answer5.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (bean5.getViewType() == 1){
                    holder5.humanName.setText("匿名用户");
                    holder5.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                }else {
                    holder5.humanName.setText( bean5.getHumanName());
                    Glide.with(mContext).load(bean5.getHumanAvatar()).apply(options2).into(holder5.humanAvatar);
                    holder5.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean5.getHumanId());
                        }
                    });
                    holder5.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean5.getHumanId());
                        }
                    });
                }

                holder5.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean5.getCreateTime())+(StringUtils.isEmpty(bean5.getRecommendNumber())?"":"·推荐人数"+bean5.getRecommendNumber()));

                holder5.questionName.setText(name5);
                holder5.answerContent.setText(answer5);


                if (bean5.getPraiseCount()!=0){
                    holder5.praise_txt.setText(""+bean5.getPraiseCount());
                }else {
                    holder5.praise_txt.setText("点赞");
                }

                if (bean5.getCommentCount()!=0){
                    holder5.comment_txt.setText(""+bean5.getCommentCount());
                }else {
                    holder5.comment_txt.setText("评论");
                }

                if (bean5.getPraise() == 1) {
                    holder5.praise_img.setImageResource(R.mipmap.dianzan1);
                    holder5.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));

                } else {
                    holder5.praise_img.setImageResource(R.mipmap.dianzan);
                    holder5.praise_txt.setTextColor(Color.parseColor("#ff666666"));

                }
                // Answer likes go through praiseAnswer with the answer id, not the content id, and
                // are posted to the answer-like endpoint.
                final ViewHolder5 finalHolder5 = holder5;
                holder5.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        praiseAnswer(bean5.getAnswerId(), finalHolder5.praise_img, finalHolder5.praise_txt, bean5.getPraise(),bean5);
                    }
                });

                holder5.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID",bean5.getQuestionId()));
                    }
                });

                holder5.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseActivity.showShare(4,bean5);
                    }
                });

                break;

            case TYPE6:
                RecommendListRes.DataBean.RecordsBean bean6 = mDatas.get(position);
                String content6 = bean6.getContent();
                try {
                    content6 = URLDecoder.decode(content6.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // getResume() is called with no null check, so every record of this type must
                // carry a resume. The text is set before visibility here, the reverse of the job
                // row's order, with the same result.
                holder6.t1.setText(bean6.getResume().getPositionOne());
                holder6.t2.setText(bean6.getResume().getPositionTwo());
                holder6.t3.setText(bean6.getResume().getPositionThree());


                if (StringUtils.isEmpty(bean6.getResume().getPositionOne())){
                    holder6.t1.setVisibility(View.GONE);
                }else {
                    holder6.t1.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(bean6.getResume().getPositionTwo())){
                    holder6.t2.setVisibility(View.GONE);
                }else {
                    holder6.t2.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(bean6.getResume().getPositionThree())){
                    holder6.t3.setVisibility(View.GONE);
                }else {
                    holder6.t3.setVisibility(View.VISIBLE);
                }

                if (bean6.getViewType() == 1){
                    holder6.humanName.setText("匿名用户");
                    holder6.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                }else {
                    holder6.humanName.setText( bean6.getHumanName());
                    Glide.with(mContext).load(bean6.getHumanAvatar()).apply(options2).into(holder6.humanAvatar);
                    holder6.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean6.getHumanId());
                        }
                    });
                    holder6.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean6.getHumanId());
                        }
                    });
                }
                // The resume row shows only the formatted time, without the recommend count that
                // the other rows append.
                holder6.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean6.getCreateTime()));
                holder6.content.setText(content6);
                holder6.positionName.setText(bean6.getResume().getName());
                // For example, showAge 28, eduName "本科" and showWorklife 3 give "28岁 | 本科 | 3年".
                // An empty eduName drops its part, and showWorklife 0 gives "28岁 | 0年经验" instead.
                holder6.enterName.setText(bean6.getResume().getShowAge()+"岁"+(org.apache.commons.lang.StringUtils.isEmpty(bean6.getResume().getEduName())?"":" | "+bean6.getResume().getEduName())+(bean6.getResume().getShowWorklife()==0?" | 0年经验":" | "+bean6.getResume().getShowWorklife()+"年"));

                if (bean6.getPraiseCount()!=0){
                    holder6.praise_txt.setText(""+bean6.getPraiseCount());
                }else {
                    holder6.praise_txt.setText("点赞");
                }
                if (bean6.getCommentCount()!=0){
                    holder6.comment_txt.setText(""+bean6.getCommentCount());
                }else {
                    holder6.comment_txt.setText("评论");
                }

                if (bean6.getPraise() == 1) {
                    holder6.praise_img.setImageResource(R.mipmap.dianzan1);
                    holder6.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    holder6.praise_img.setImageResource(R.mipmap.dianzan);
                    holder6.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }

                final ViewHolder6 finalHolder6 = holder6;
                holder6.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        praise(bean6.getContentId(), finalHolder6.praise_img, finalHolder6.praise_txt, bean6.getPraise(),bean6);
                    }
                });


                // Opens H5Nowebview titled 简历预览 with a page URL that carries this record's humanId
                // as a query value, so the page shows the author's resume.
                holder6.resume_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mContext.startActivity(new Intent(mContext, H5Nowebview.class).putExtra("title", "简历预览").putExtra("url", "https://www.app.example/boleResumues/resumes.html?judge=1&humanId=" + bean6.getHumanId() + "&urls=2" ));


                    }
                });

                holder6.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseActivity.showShare(3,bean6);
                    }
                });
                break;
            default:
                break;

        }


        // Returns the view that was just bound; ListView keeps it and may hand it back for another
        // row of the same type.
        return convertView;
    }

    /**
     * Every tap on an avatar or name in the rows ends here, passing the author's id under the key
     * humanId.
     */
    private void ToHomePageActivity(String humanId){
        mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId",humanId));
    }

    /**
     * Opens the more-actions bottom sheet for a record, and type is passed on to hide and report.
     * The record's humanId must not be null, since equals is called on it. Comparing it with the
     * stored humanid decides between the sheet for the user's own record and the sheet for another
     * user's record.
     */
    public void topDialog(final RecommendListRes.DataBean.RecordsBean c, final int type) {

        if (c.getHumanId().equals(PreferenceUtils.getString(mContext, "humanid", ""))) {
            final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic_my, null);
            dialog.setContentView(inflate);
            TextView tv4 = inflate.findViewById(R.id.tv4);
            TextView tv3 = inflate.findViewById(R.id.tv3);


            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request depends on the record type. Type 0 sends humanId and
                    // contentId to the content delete endpoint, type 1 with an empty
                    // questionTypeName sends questionId to the question delete endpoint, and any
                    // type other than 0 or 1 sends answerId to the answer delete endpoint.
                    JSONObject jsonObject = new JSONObject();
                    String url = "";
                    try {
                        if (c.getType() == 0){
                            jsonObject.put("humanId",PreferenceUtils.getString(mContext, "humanid", ""));
                            jsonObject.put("contentId",c.getContentId());
                            url = "https://api.app.example/topic/content/delete";
                        }else if (c.getType() == 1){
                            if (StringUtils.isEmpty(c.getQuestionTypeName())){
                                jsonObject.put("questionId",c.getQuestionId());
                                url = "https://api.app.example/question/delete";
                            }
                        }else {
                            jsonObject.put("answerId",c.getAnswerId());
                            url = "https://api.app.example/question/answer/delete";
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    OkHttp3Utils.getInstance();
                    // The sheet is dismissed once doPostJson returns. The reply is handled in
                    // onUi: state 0 shows a toast and calls ref, and any other state goes to
                    // baseActivity.Error together with the server's message.
                    OkHttp3Utils.doPostJson("删除动态/提问/回答", url, jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                        @Override
                        public void onUi(GetRecommendRes getRecommendRes) {
                            if (getRecommendRes.getState() == 0) {
                                ToastOnUi.bottomToast("操作成功");
                                ref();
                            } else {
                                baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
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
            // setContentView gives the inflated view its layout params, which is why this runs
            // after it. The width is then set to the full screen width, and gravity pins the sheet
            // to the bottom.
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
            inflate.setLayoutParams(layoutParams);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();

        }else {
            // In this code, follow 0 counts as already followed: it opens the sheet that offers
            // 取消关注, while any other value opens the sheet that offers 关注. guanzhuOrnot reads the
            // value the same way.
            if (c.getFollow() == 0) {
                //判断是否关注了这个人
                removeConcernsDialog(c, type);
            } else {
                //判断是否关注了这个人
                addConcernsDialog(c, type);
            }
        }


    }

    /**
     * Sheet for another user's record: tv1 hides the record, tv2 follows the author, tv3 reports
     * the record and tv4 cancels. Each action also dismisses the sheet.
     */
    private void addConcernsDialog(final RecommendListRes.DataBean.RecordsBean c, final int type) {

        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        dialog.setContentView(inflate);

        TextView tv1 = inflate.findViewById(R.id.tv1);
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv3 = inflate.findViewById(R.id.tv3);
        TextView tv4 = inflate.findViewById(R.id.tv4);
        tv2.setText("关注" + c.getHumanName());

        // Records that carry a questionId lose the hide entry, because Hide sends only a content
        // id.
        if(org.apache.commons.lang.StringUtils.isNotEmpty(c.getQuestionId())){
            tv1.setVisibility(View.GONE);
        }

        // Anonymous records show no author, so the follow entry is hidden for them and shown for
        // all others.
        if (c.getViewType() == 1){
            tv2.setVisibility(View.GONE);
        }else {
            tv2.setVisibility(View.VISIBLE);
        }

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide(c,type);
                dialog.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(c);
                dialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen receives the type given to topDialog as reportType and the
                // record's content id as topicContentId.
                mContext.startActivity(new Intent(mContext, ReportMainActivity.class).putExtra("reportType",type).putExtra("topicContentId",c.getContentId()));
                dialog.dismiss();
            }
        });


        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void Hide(RecommendListRes.DataBean.RecordsBean c,int type){
        // Posts the hide request with the caller's type, the stored humanid and the record's
        // content id. On state 0 it shows a toast and calls ref; any other state goes to
        // baseActivity.Error.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("humanId",PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("contentId",c.getContentId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("隐藏此动态", "https://api.app.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                    ref();
                } else {
                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Same sheet as addConcernsDialog, with tv2 labelled to unfollow the author. tv2 calls the
     * same guanzhuOrnot, which picks the direction from the record's follow value rather than from
     * which sheet was shown.
     */
    private void removeConcernsDialog(final RecommendListRes.DataBean.RecordsBean c, final int type) {
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        dialog.setContentView(inflate);

        TextView tv1 = inflate.findViewById(R.id.tv1);
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv3 = inflate.findViewById(R.id.tv3);
        TextView tv4 = inflate.findViewById(R.id.tv4);
        tv2.setText("取消关注" + c.getHumanName());
        if(org.apache.commons.lang.StringUtils.isNotEmpty(c.getQuestionId())){
            tv1.setVisibility(View.GONE);
        }

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide(c,type);
                dialog.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(c);
                dialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ReportMainActivity.class).putExtra("reportType",type).putExtra("topicContentId",c.getContentId()));
                dialog.dismiss();
            }
        });


        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * 点赞
     */
    public void praise(final String contentId, final ImageView praise_img, final TextView praise_txt, final int type, final RecommendListRes.DataBean.RecordsBean c) {
        // type is the record's current praise value. 0 sends "0" and, on success, marks the record
        // liked and adds one; any other value sends "1" and marks it unliked and subtracts one.
        // For example, praise 0 with count 4 ends as praise 1 with count 5, shown as "5" in the
        // liked colour.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentId", contentId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("点赞/取消点赞发布的内容", "https://api.app.example/topic/content/praise-publish", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // The record and the views change only after the reply arrives with state 0, so a
                // failed request or a rejected one leaves both untouched.
                if (getRecommendRes.getState() == 0) {
                    if (type == 0) {
                        c.setPraise(1);
                        c.setPraiseCount(c.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        // The new count is shown as digits even when it drops to 0; the 点赞 label
                        // comes back on the next bind, which checks for zero.
                        praise_txt.setText(""+c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));

                    } else {
                        c.setPraise(0);
                        c.setPraiseCount(c.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText(""+c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));

                    }

                } else {
                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 点赞
     */
    public void praiseAnswer(String answerId, final ImageView praise_img, final TextView praise_txt, final int type, final RecommendListRes.DataBean.RecordsBean c) {
        // Mirrors praise but sends answerId to the answer-like endpoint; a state 0 reply brings
        // the same flip of praise and change of count on the record and the row.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId", answerId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("点赞问题的回答", "https://api.app.example/question/answer/praise", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    if (type == 0) {
                        c.setPraise(1);
                        c.setPraiseCount(c.getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praise_txt.setText(""+c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));

                    } else {
                        c.setPraise(0);
                        c.setPraiseCount(c.getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praise_txt.setText(""+c.getPraiseCount());
                        praise_txt.setTextColor(Color.parseColor("#ff666666"));
                    }

                } else {
                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
    public void finish(){
        // Closes the host activity that was passed to the constructor.
        baseActivity.finish();
    }

    /**
     * 关注
     */

    public void guanzhuOrnot(final RecommendListRes.DataBean.RecordsBean c) {
        // followType depends on the stored role, which defaults to 1, and on whether the record
        // has a recommend number. Role 1 gives "3" without a number and "1" with one; any other
        // role gives "0" without a number and "2" with one.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("followHumanId", c.getHumanId());
            if (PreferenceUtils.getInt(mContext, "role", 1)==1){
                if (org.apache.commons.lang.StringUtils.isEmpty(c.getRecommendNumber())){
                    jsonObject.put("followType", "3");
                }else {
                    jsonObject.put("followType", "1");
                }
            }else {
                if (org.apache.commons.lang.StringUtils.isEmpty(c.getRecommendNumber())){
                    jsonObject.put("followType", "0");
                }else {
                    jsonObject.put("followType", "2");
                }
            }



            // follow 0 sends type "1" and any other value sends "0". On success the record's
            // follow value is flipped the same way and ref is called, so the next topDialog for
            // this record opens the other sheet.
            if (c.getFollow() == 0){
                jsonObject.put("type", "1");
            }else {
                jsonObject.put("type", "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://api.app.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    if (c.getFollow() == 0){
                        c.setFollow(1);
                        ref();
                        ToastOnUi.bottomToast(mContext,"已取消关注");
                    }else {
                        c.setFollow(0);
                        ref();
                        ToastOnUi.bottomToast(mContext,"已成功关注");
                    }
                } else {
                    baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
    /**
     * Holder for the job row, filled once when the row is inflated and reused through the view's
     * tag.
     */
    public class ViewHolder {
        LinearLayout comment_lin, share_lin,layout,job_lin;
        TextView t1,t2,t3,humanName,createTimeRecommendNumber,content,positionName,salary,praise_txt,comment_txt,enterName;
        CircleImageView humanAvatar;
        ImageView praise_img;
        LinearLayout praise_lin;
        LinearLayout linearLayout;
    }

    /**
     * Holder for the post row, with the single-image view, the picture grid, the play icon and the
     * topic list.
     */
    public class ViewHolder2 {
        CircleImageView humanAvatar;
        TextView humanName,createTimeRecommendNumber,praise_txt,comment_txt;
        LinearLayout praise_lin,layout,comment_lin,share_lin;
        ImageView praise_img,image,iv_play;
        FlexibleRichTextView content;
        private int mStatus = 2;
        MyGridView _grid;
        LinearLayout imageList;
        RecyclerView sing_recycler;
    }

    /**
     * Holder for the question row that shows an author.
     */
    public class ViewHolder3 {
        CircleImageView humanAvatar;
        LinearLayout layout;
        TextView createTimeRecommendNumber,humanName,questionName,answerCount,readCount;
    }

    /**
     * Holder for the question row without an author.
     */
    public class ViewHolder4 {
        TextView questionName,answerCount,readCount;
        LinearLayout lookMore,layout;
    }

    /**
     * Holder for the answer row.
     */
    public class ViewHolder5 {
        CircleImageView humanAvatar;
        TextView humanName,createTimeRecommendNumber,questionName,answerContent,praise_txt,comment_txt;
        LinearLayout praise_lin,layout,comment_lin,share_lin;
        ImageView praise_img;
    }

    /**
     * Holder for the resume row, whose t1 to t3 carry the resume's three positions.
     */
    public class ViewHolder6 {
        TextView t1,t2,t3,humanName,createTimeRecommendNumber,content,positionName,enterName,praise_txt,comment_txt;
        CircleImageView humanAvatar;
        ImageView praise_img;
        LinearLayout praise_lin,layout,comment_lin,resume_lin,share_lin;
    }

    /**
     * Called after each successful delete, hide or follow change; typeF is the only field it
     * reads.
     */
    public void ref() {
        int type = typeF;
    }

}
