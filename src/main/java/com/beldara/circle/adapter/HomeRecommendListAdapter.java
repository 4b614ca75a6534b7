/*
 * Binds a mixed feed of recommended records to a ListView, choosing one of six row layouts per
 * record and filling it from the shared record list. getView builds or reuses a per-layout holder
 * kept as the row's tag. It decodes percent-encoded text for display and wires click listeners
 * that open detail screens or call this adapter's own network helpers. Praise and follow helpers
 * post JSON through OkHttp3Utils and, on a zero state, either update the record and the passed
 * views in place or call ref(), which asks the fragment selected by typeF to reload. The bottom
 * sheets from topDialog lead to delete, hide, follow or report actions, depending on whether the
 * record belongs to the user stored under the "humanid" preference.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.ReportMainActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.fragment.homeModule.HomeFourFragment;
import com.beldara.circle.fragment.homeModule.HomeOneFragment;
import com.beldara.circle.fragment.homeModule.HomeThreeFragment;
import com.beldara.circle.fragment.homeModule.HomeTwoFragment;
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
import com.beldara.circle.view.utils.StyleTexViewtUtils;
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
 * Keeps no per-row state of its own: each row shows the record at its position. Most listeners are
 * set again on every bind, which keeps them pointing at the record now shown in a recycled row.
 * The praise and follow helpers change records in place, so later binds of the same position show
 * the new values.
 */
public class HomeRecommendListAdapter extends BaseAdapter {

    /**
     * Row type codes returned by getItemViewType. ListView uses them to index its recycler, so
     * each must be below getViewTypeCount(), which returns 7; the largest code here is 6. The
     * codes need not be consecutive, but a new type above 6 would need a larger count.
     */
    private final int TYPE1 = 0;
    private final int TYPE2 = 1;
    private final int TYPE3 = 2;
    private final int TYPE4 = 4;
    private final int TYPE5 = 5;
    private final int TYPE6 = 6;

    private Context mContext;
    private LayoutInflater mInflater;

    private ActionSheet actionSheet;


    /**
     * The caller's list itself, not a copy, so getCount, getItem and getView read whatever the
     * list holds at call time. The helpers mutate records inside it and updateView writes an entry
     * back, so the caller sees those changes too.
     */
    List<RecommendListRes.DataBean.RecordsBean> mDatas;

    /**
     * Glide options. options2 center-crops and shows the default avatar while loading, and is used
     * for every poster avatar. options222 fits the image inside its view with a load-failure
     * placeholder, and is used for content images and video thumbnails.
     */
    RequestOptions options2, options222;

    /**
     * Owning fragment. Share clicks cast its activity to BaseActivity, server errors go to its
     * Error method, ref() casts it to the home fragment class chosen by typeF, and single-image
     * previews start from it. Only the question rows check it for null, hiding their extra buttons
     * when it is missing.
     */
    BaseFragment fragment;
    /**
     * Selects the fragment class that ref() casts to and how it reloads: 1, 2 and 3 call reF(true)
     * on the matching fragment, and 4 triggers that fragment's refresh layout. The constructor
     * always overwrites it, and any other value makes ref() do nothing.
     */
    private int typeF = 1;


    /**
     * Both Glide option sets are built once here and shared by all rows, so changing a placeholder
     * changes it for every row type that uses that set.
     */
    public HomeRecommendListAdapter(int typeF, BaseFragment fragment, Context mContext, List<RecommendListRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.fragment = fragment;
        this.typeF = typeF;
        options222 = new RequestOptions();
        options222.fitCenter();
        options222.placeholder(R.mipmap.jiazaishibai);
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);

    }

    @Override
    public int getCount() {
        // Reads the live list size on every call; an empty list gives 0 rows, and getView is then
        // never reached.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a record when entries are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest code returned by getItemViewType, which is TYPE6 = 6, because
        // ListView indexes its scrap lists by type.
        return 7;
    }

    /**
     * Mapping used to choose the layout. Type 0 with topicType 2 gives TYPE1 (job post, item1). Type 0
     * with topicType 3 gives TYPE6 (resume, item6). Any other type 0 gives TYPE2 (content, item2). Type 1
     * with an empty questionTypeName gives TYPE3 (item3), and type 1 with a name gives TYPE4 (item4).
     * Every other type gives TYPE5 (answer, item5).
     */
    @Override
    public int getItemViewType(int position) {
        RecommendListRes.DataBean.RecordsBean bean = mDatas.get(position);
        if (bean.getType() == 0) {
            if (bean.getTopicType()==2){
                return TYPE1;
            }else if (bean.getTopicType()==3){
                return TYPE6;
            }else return TYPE2;
        } else if (bean.getType() == 1) {
            if (StringUtils.isEmpty(bean.getQuestionTypeName())) {
                return TYPE3;
            } else return TYPE4;
        } else return TYPE5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The type decides both which holder to read from a recycled row and which case below
        // fills it. The holders for the other five types stay null, so each case touches only its
        // own holder.
        int viewType = getItemViewType(position);
        ViewHolder viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;
        ViewHolder4 viewHolder4 = null;
        ViewHolder5 viewHolder5 = null;
        ViewHolder6 viewHolder6 = null;

        /**************************Type 标签**************************/
        if (convertView != null) {
            // A recycled convertView comes from ListView's scrap list for this same type, since
            // getItemViewType and getViewTypeCount split the scrap by type. That is why the cast
            // of its tag to the matching holder class holds. Returning a different layout for a
            // type would break this cast.
            if (viewType == TYPE1) {
                viewHolder1 = (ViewHolder) convertView.getTag();
            } else if (viewType == TYPE2) {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            } else if (viewType == TYPE3) {
                viewHolder3 = (ViewHolder3) convertView.getTag();
            } else if (viewType == TYPE4) {
                viewHolder4 = (ViewHolder4) convertView.getTag();
            } else if (viewType == TYPE5) {
                viewHolder5 = (ViewHolder5) convertView.getTag();
            } else if (viewType == TYPE6) {
                viewHolder6 = (ViewHolder6) convertView.getTag();
            }

        } else {
            // First use of a row slot: the layout for the type is inflated, and each child view is
            // looked up once and kept in a holder, so later binds of recycled rows skip
            // findViewById.
            if (viewType == TYPE1) {
                // Inflated with no parent, so the row is not attached here; ListView adds the
                // returned view itself.
                convertView = mInflater.inflate(R.layout.home_recommend_item1, null);
                viewHolder1 = new ViewHolder();
                viewHolder1.t1 = convertView.findViewById(R.id.t1);
                viewHolder1.t2 = convertView.findViewById(R.id.t2);
                viewHolder1.t3 = convertView.findViewById(R.id.t3);

                viewHolder1.humanName = convertView.findViewById(R.id.humanName);
                viewHolder1.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                viewHolder1.content = convertView.findViewById(R.id.content);
                viewHolder1.positionName = convertView.findViewById(R.id.positionName);
                viewHolder1.salary = convertView.findViewById(R.id.salary);
                viewHolder1.enterName = convertView.findViewById(R.id.enterName);
                viewHolder1.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                viewHolder1.praise_lin = convertView.findViewById(R.id.praise_lin);
                viewHolder1.praise_img = convertView.findViewById(R.id.praise_img);
                viewHolder1.praise_txt = convertView.findViewById(R.id.praise_txt);
                viewHolder1.comment_lin = convertView.findViewById(R.id.comment_lin);
                viewHolder1.comment_txt = convertView.findViewById(R.id.comment_txt);
                viewHolder1.topDialog = convertView.findViewById(R.id.topDialog);
                viewHolder1.layout = convertView.findViewById(R.id.layout);
                viewHolder1.share_lin = convertView.findViewById(R.id.share_lin);
                viewHolder1.job_lin = convertView.findViewById(R.id.job_lin);
                // The holder is stored as the tag, and the reuse branch above reads it back and
                // casts it by type, so tag and layout must always be set together.
                convertView.setTag(viewHolder1);

            } else if (viewType == TYPE2) {
                convertView = mInflater.inflate(R.layout.home_recommend_item2, null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.ll_msg = convertView.findViewById(R.id.ll_msg);
                viewHolder2.tvNameOne = convertView.findViewById(R.id.tv_name_one);
                viewHolder2.tvNameTwo = convertView.findViewById(R.id.tv_name_two);
                viewHolder2.tvMstOne = convertView.findViewById(R.id.tv_msg_one);
                viewHolder2.tvMstTwo = convertView.findViewById(R.id.tv_msg_two);
                viewHolder2.tvGuanzhu = convertView.findViewById(R.id.tv_guanzhu);
                viewHolder2.ll_huati = convertView.findViewById(R.id.ll_huati);
                viewHolder2.tvHuati = convertView.findViewById(R.id.tv_huati);
                viewHolder2.imageList = convertView.findViewById(R.id.imageList);
                viewHolder2.tvTime = convertView.findViewById(R.id.tv_time);
                viewHolder2.image = convertView.findViewById(R.id.image);
                viewHolder2.image_play = convertView.findViewById(R.id.iv_play);

                viewHolder2.humanName = convertView.findViewById(R.id.humanName);
                viewHolder2.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                viewHolder2.content = convertView.findViewById(R.id.content);
                viewHolder2.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                viewHolder2._grid = convertView.findViewById(R.id._grid);
                viewHolder2.layout = convertView.findViewById(R.id.layout);
                viewHolder2.praise_lin = convertView.findViewById(R.id.praise_lin);
                viewHolder2.praise_img = convertView.findViewById(R.id.praise_img);
                viewHolder2.praise_txt = convertView.findViewById(R.id.praise_txt);
                viewHolder2.comment_lin = convertView.findViewById(R.id.comment_lin);
                viewHolder2.comment_txt = convertView.findViewById(R.id.comment_txt);
                viewHolder2.topDialog = convertView.findViewById(R.id.topDialog);
                viewHolder2.share_lin = convertView.findViewById(R.id.share_lin);
                convertView.setTag(viewHolder2);

            } else if (viewType == TYPE3) {
                convertView = mInflater.inflate(R.layout.home_recommend_item3, null);
                viewHolder3 = new ViewHolder3();
                viewHolder3.humanName = convertView.findViewById(R.id.humanName);
                viewHolder3.layout = convertView.findViewById(R.id.layout);
                viewHolder3.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                viewHolder3.questionName = convertView.findViewById(R.id.questionName);
                viewHolder3.answerCount = convertView.findViewById(R.id.answerCount);
                viewHolder3.readCount = convertView.findViewById(R.id.readCount);
                viewHolder3.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                viewHolder3.topDialog = convertView.findViewById(R.id.topDialog);
                convertView.setTag(viewHolder3);

            } else if (viewType == TYPE4) {
                convertView = mInflater.inflate(R.layout.home_recommend_item4, null);
                viewHolder4 = new ViewHolder4();

                viewHolder4.questionName = convertView.findViewById(R.id.questionName);
                viewHolder4.answerCount = convertView.findViewById(R.id.answerCount);
                viewHolder4.readCount = convertView.findViewById(R.id.readCount);
                viewHolder4.lookMore = convertView.findViewById(R.id.lookMore);
                viewHolder4.layout = convertView.findViewById(R.id.layout);
                convertView.setTag(viewHolder4);

            } else if (viewType == TYPE5) {
                convertView = mInflater.inflate(R.layout.home_recommend_item5, null);
                viewHolder5 = new ViewHolder5();
                viewHolder5.humanName = convertView.findViewById(R.id.humanName);
                viewHolder5.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                viewHolder5.questionName = convertView.findViewById(R.id.questionName);
                viewHolder5.humanAvatar = convertView.findViewById(R.id.humanAvatar);
                viewHolder5.answerContent = convertView.findViewById(R.id.answerContent);
                viewHolder5.layout = convertView.findViewById(R.id.layout);
                viewHolder5.praise_lin= convertView.findViewById(R.id.praise_lin);
                viewHolder5.praise_img= convertView.findViewById(R.id.praise_img);
                viewHolder5.praise_txt= convertView.findViewById(R.id.praise_txt);
                viewHolder5.comment_lin= convertView.findViewById(R.id.comment_lin);
                viewHolder5.comment_txt= convertView.findViewById(R.id.comment_txt);
                viewHolder5.topDialog = convertView.findViewById(R.id.topDialog);
                viewHolder5.share_lin = convertView.findViewById(R.id.share_lin);
                convertView.setTag(viewHolder5);

            } else if (viewType == TYPE6) {//简历
                convertView = mInflater.inflate(R.layout.home_recommend_item6, null);
                viewHolder6 = new ViewHolder6();

                viewHolder6.t1 = convertView.findViewById(R.id.t1);
                viewHolder6.t2 = convertView.findViewById(R.id.t2);
                viewHolder6.t3 = convertView.findViewById(R.id.t3);

                viewHolder6.humanName = convertView.findViewById(R.id.humanName);
                viewHolder6.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
                viewHolder6.content = convertView.findViewById(R.id.content);
                viewHolder6.positionName = convertView.findViewById(R.id.positionName);
                viewHolder6.enterName = convertView.findViewById(R.id.enterName);
                viewHolder6.humanAvatar = convertView.findViewById(R.id.humanAvatar);

                viewHolder6.praise_lin = convertView.findViewById(R.id.praise_lin);
                viewHolder6.layout = convertView.findViewById(R.id.layout);
                viewHolder6.praise_img = convertView.findViewById(R.id.praise_img);
                viewHolder6.praise_txt = convertView.findViewById(R.id.praise_txt);
                viewHolder6.comment_lin = convertView.findViewById(R.id.comment_lin);
                viewHolder6.comment_txt = convertView.findViewById(R.id.comment_txt);
                viewHolder6.topDialog = convertView.findViewById(R.id.topDialog);

                viewHolder6.resume_lin = convertView.findViewById(R.id.resume_lin);
                viewHolder6.share_lin = convertView.findViewById(R.id.share_lin);
                convertView.setTag(viewHolder6);

            }
        }

        /**************************Type 添加数据**************************/
        switch (viewType) {
            case TYPE1://第一种数据显示
                // Job-post row. It shows a poster, a body with an optional clickable topic range,
                // and a position card filled from bean1.getPosition().
                RecommendListRes.DataBean.RecordsBean bean1 = mDatas.get(position);

                // A '%' not followed by two hex digits is escaped to %25 first, because URLDecoder
                // throws IllegalArgumentException on such a sequence. Example: "100% done" becomes
                // "100%25 done", which decodes back to "100% done". UTF-8 is always supported, so
                // the catch is not expected to run. The decoded text is only shown: the bean keeps
                // the text as the server sent it, so every bind decodes it once.
                String content1 = bean1.getContent();
                try {
                    //解码
                    content1 = URLDecoder.decode(content1.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The position card is filled only when the record carries a position. Each tag
                // (region, work life, education) is hidden when its text is empty, so a card with
                // only a region shows one tag.
                if (bean1.getPosition() != null) {
                    if (StringUtils.isEmpty(bean1.getPosition().getRegionName()))
                        viewHolder1.t1.setVisibility(View.GONE);
                    else viewHolder1.t1.setVisibility(View.VISIBLE);

                    if (StringUtils.isEmpty(bean1.getPosition().getWorklife()))
                        viewHolder1.t2.setVisibility(View.GONE);
                    else viewHolder1.t2.setVisibility(View.VISIBLE);

                    if (StringUtils.isEmpty(bean1.getPosition().getEduName()))
                        viewHolder1.t3.setVisibility(View.GONE);
                    else viewHolder1.t3.setVisibility(View.VISIBLE);

                    viewHolder1.t1.setText(bean1.getPosition().getRegionName());
                    viewHolder1.t2.setText(bean1.getPosition().getWorklife());
                    viewHolder1.t3.setText(bean1.getPosition().getEduName());

                    viewHolder1.positionName.setText(bean1.getPosition().getPositionName());
                    // Salary is the two bounds joined by a tilde as they come: a start of 5000 and
                    // an end of 8000 show "5000~8000". No unit or formatting is added.
                    viewHolder1.salary.setText(bean1.getPosition().getSalaryStart() + "~" + bean1.getPosition().getSalaryEnd());
                    viewHolder1.enterName.setText(bean1.getPosition().getEnterName());
                }

                // ViewType 1 marks an anonymous poster. A fixed name label and the default avatar
                // are shown, and both click listeners are cleared, so this recycled row cannot
                // open a previous poster's page.
                if (bean1.getViewType() == 1) {
                    viewHolder1.humanName.setText("匿名用户");
                    viewHolder1.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                    viewHolder1.humanAvatar.setOnClickListener(null);
                    viewHolder1.humanName.setOnClickListener(null);
                } else {
                    viewHolder1.humanName.setText(bean1.getHumanName());
                    Glide.with(mContext).load(bean1.getHumanAvatar()).apply(options2).into(viewHolder1.humanAvatar);
                    // The listener is set through a new findViewById on the row rather than the
                    // holder field; in this layout both reach the same humanAvatar view.
                    // ToHomePageActivity also records the row position before opening the page.
                    convertView.findViewById(R.id.humanAvatar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(bean1.getHumanId(), position);
                        }
                    });
                    convertView.findViewById(R.id.humanName).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                    // This name click starts HomePageActivity directly, so unlike the avatar click
                    // it writes neither the "index" nor the "changestate" preference.
                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId",bean1.getHumanId()));
                        }
                    });
                }
                // Formatted time plus an optional recommend count. With recommendNumber "3" the
                // line ends in "·推荐人数3"; with an empty or null value only the time is shown.
                viewHolder1.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean1.getCreateTime()) + (StringUtils.isEmpty(bean1.getRecommendNumber()) ? "" : "·推荐人数" + bean1.getRecommendNumber()));

                // A topic highlight is built only when the decoded text contains a '#' and the
                // record has a topic id. Otherwise the plain decoded text is shown.
                if (content1.contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(bean1.getTopicId())) {
                    int startIndex = content1.indexOf("#");

                    // The range runs from the first '#' to the last, inclusive. For "go #Jobs#
                    // now", indexOf gives 3 and lastIndexOf gives 8, so the spans cover 3 to 9,
                    // which is "#Jobs#". With a single '#' both indexes are equal and only that
                    // character is styled.
                    int endIndex = content1.lastIndexOf("#");

                    final SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(content1);
                    //设置部分文字点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The topic id is checked again when the span is tapped, reading the
                            // record as it is at that moment.
                            if (StringUtils.isEmpty(bean1.getTopicId())) {
                                ToastOnUi.bottomToast("话题数据不存在!");
                            } else
                                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", bean1.getTopicId()));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Turns off the underline that ClickableSpan draws by default, leaving
                            // the colour span as the only mark on the topic.
                            ds.setUnderlineText(false);
                        }
                    };
                    style.setSpan(clickableSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This first setText runs before the colour span is added. The setText at the
                    // end of this block sets the final styled text.
                    viewHolder1.content.setText(style);
                    //设置部分文字颜色
                    // Same range as the clickable span, so the clickable part and the coloured
                    // part always match.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //配置给TextView
                    viewHolder1.content.setMovementMethod(LinkMovementMethod.getInstance());
                    // LinkMovementMethod is set before this setText so that taps reach the
                    // ClickableSpan; without a movement method the span would be drawn but would
                    // not react to taps.
                    viewHolder1.content.setText(style);
                } else {
                    viewHolder1.content.setText(content1);
                }

                // A count of 0 shows the like label instead of "0", and the comment count follows
                // the same rule with its own label. Any other count is shown as its number.
                if (bean1.getPraiseCount() == 0) {
                    viewHolder1.praise_txt.setText("点赞");
                } else {
                    viewHolder1.praise_txt.setText(bean1.getPraiseCount() + "");
                }
                if (bean1.getCommentCount() == 0) {
                    viewHolder1.comment_txt.setText("评论");
                } else {
                    viewHolder1.comment_txt.setText(bean1.getCommentCount() + "");
                }

                // Praise 1 means the user has liked the record, which gives a filled icon and blue
                // text. Any other value gets the outline icon and grey. The text is set again here
                // with the same zero rule as above.
                if (bean1.getPraise() == 1) {
                    viewHolder1.praise_img.setImageResource(R.mipmap.dianzan1);
                    viewHolder1.praise_txt.setText(bean1.getPraiseCount() == 0 ? "点赞" : bean1.getPraiseCount() + "");
                    viewHolder1.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    viewHolder1.praise_img.setImageResource(R.mipmap.dianzan);
                    viewHolder1.praise_txt.setText(bean1.getPraiseCount() == 0 ? "点赞" : bean1.getPraiseCount() + "");
                    viewHolder1.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }
                //点赞or取消点赞
                RecommendListRes.DataBean.RecordsBean finalBean6 = bean1;
                ViewHolder finalViewHolder = viewHolder1;
                viewHolder1.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // bean1.getPraise() is read at click time, not at bind time, so after a
                        // successful toggle updates the record, the next click sends the opposite
                        // request. The holder's views are captured so praise() can update this row
                        // without a rebind.
                        praise(bean1.getContentId(), finalViewHolder.praise_img, finalViewHolder.praise_txt, bean1.getPraise(), finalBean6);
                    }
                });

                //更多操作弹窗
                viewHolder1.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Job and resume rows open the sheet with id 0; topDialog passes it on as
                        // the report type and as the hide request's type.
                        topDialog(bean1, 0);
                    }
                });

                viewHolder1.job_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns early for records without a position, because the extras below
                        // read its position id.
                        if (bean1.getPosition() == null) return;
                        mContext.startActivity(new Intent(mContext, BoleJobDetailsActivity.class)
                                .putExtra("getHumanId", bean1.getHumanId())
                                .putExtra("boleId", bean1.getBoleId())
                                .putExtra("name", bean1.getHumanName())
                                .putExtra("img", bean1.getHumanAvatar())
                                .putExtra("jobWanfedId", bean1.getPosition().getPositionId()));
                    }
                });

                //分享
                viewHolder1.share_lin.setOnClickListener(new View.OnClickListener() {
                    // Share codes differ by row type: 2 for job rows, 1 for content, 4 for answers
                    // and 3 for resumes. The cast requires the fragment to be attached to a
                    // BaseActivity at click time.
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) fragment.getActivity()).showShare(2, bean1);
                    }
                });

                break;
            case TYPE2:
                // Content row. It shows decoded text, an optional video or images, up to two
                // preview comments, the first topic and a follow button.
                RecommendListRes.DataBean.RecordsBean bean2 = mDatas.get(position);

                RecommendListRes.DataBean.RecordsBean finalBean = bean2;
                // Same escape-then-decode step as in the job row. A stray '%' becomes %25 before
                // URLDecoder runs, and the result is only shown.
                String content2 = bean2.getContent();
                try {
                    //解码
                    content2 = URLDecoder.decode(content2.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                //是否关注
                // Only 1 (not followed, "+关注") and 0 (followed, "已关注") are styled. Any other value
                // leaves the button as the recycled row had it.
                switch (bean2.getFollow()) {
                    case 1:
                        viewHolder2.tvGuanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        viewHolder2.tvGuanzhu.setText("+关注");
                        viewHolder2.tvGuanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 0:
                        viewHolder2.tvGuanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        viewHolder2.tvGuanzhu.setText("已关注");
                        viewHolder2.tvGuanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        break;
                }

                RecommendListRes.DataBean.RecordsBean finalBean1 = bean2;
                ViewHolder2 finalViewHolder2 = viewHolder2;
                // The follow button toggles in place: on success attention() updates the record
                // and this button without reloading the list. The sheet path through guanzhuOrnot
                // calls ref() instead.
                viewHolder2.tvGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attention(finalBean1, mContext, finalViewHolder2.tvGuanzhu);
                    }
                });

                //评论信息
                if (bean2.getComments() == null || bean2.getComments().size() == 0) {
                    // The comment block is hidden when the list is null or empty. At most the
                    // first two comments are shown, whatever the list size. Names get a trailing
                    // ": ", and messages pass through StyleTexViewtUtils.getTextCode.
                    viewHolder2.ll_msg.setVisibility(View.GONE);
                } else {
                    viewHolder2.ll_msg.setVisibility(View.VISIBLE);

                    // With exactly one comment, the second name and message pair is cleared.
                    if (bean2.getComments().size() == 1) {
                        viewHolder2.tvNameOne.setText(bean2.getComments().get(0).getHuman_name() + ": ");
                        viewHolder2.tvMstOne.setText(StyleTexViewtUtils.getTextCode(bean2.getComments().get(0).getComment_content()));
                        viewHolder2.tvNameTwo.setText("");
                        viewHolder2.tvMstTwo.setText("");
                    } else {
                        viewHolder2.tvNameOne.setText(bean2.getComments().get(0).getHuman_name() + ": ");
                        viewHolder2.tvMstOne.setText(StyleTexViewtUtils.getTextCode(bean2.getComments().get(0).getComment_content()));

                        viewHolder2.tvNameTwo.setText(bean2.getComments().get(1).getHuman_name() + ": ");
                        viewHolder2.tvMstTwo.setText(StyleTexViewtUtils.getTextCode(bean2.getComments().get(1).getComment_content()));
                    }
                }

                //话题信息
                if (bean2.getTopics() == null || bean2.getTopics().size() == 0) {
                    viewHolder2.ll_huati.setVisibility(View.GONE);
                } else {
                    viewHolder2.ll_huati.setVisibility(View.VISIBLE);

                    // Only the first topic is shown and linked, even when the record lists
                    // several.
                    viewHolder2.tvHuati.setText(bean2.getTopics().get(0).getTopicName());
                    viewHolder2.tvHuati.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", bean2.getTopics().get(0).getTopicId()));
                        }
                    });
                }


                // In this row the recommend count has its own line without the leading dot, and
                // the time goes to tvTime instead.
                viewHolder2.createTimeRecommendNumber.setText(StringUtils.isEmpty(bean2.getRecommendNumber()) ? "" : "推荐人数" + bean2.getRecommendNumber());
                viewHolder2.tvTime.setText(TimeUtils.getTimeFormatText(bean2.getCreateTime()));

                if (bean2.getViewType() == 1) {
                    viewHolder2.humanName.setText("匿名用户");
                    viewHolder2.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                } else {
                    viewHolder2.humanName.setText(bean2.getHumanName());
                    Glide.with(mContext).load(bean2.getHumanAvatar()).apply(options2).into(viewHolder2.humanAvatar);
                    convertView.findViewById(R.id.humanAvatar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets the app-wide isAuto field to 0 before opening the poster's
                            // page. Only this row type's avatar click sets it.
                            BoleCircleApp.getInstance().isAuto = 0;
                            ToHomePageActivity(bean2.getHumanId(), position);
                        }
                    });
                }

                // Content longer than 88 characters after trimming passes true as the second
                // argument, and shorter content passes false. For example, 100 trimmed characters
                // give true and exactly 88 give false. showText is then called on each bind, after
                // the text is set.
                if (content2.trim().length() > 88) {
                    viewHolder2.content.setText(content2, true, 2);
                } else {
                    viewHolder2.content.setText(content2, false, 2);
                }
                viewHolder2.content.showText();

                // Image entries for the preview and the grid, built from each image path in server
                // order. The list stays empty when getImages() is null.
                ArrayList mList = new ArrayList();
                if (bean2.getImages() != null) {
                    for (RecommendListRes.DataBean.RecordsBean.ImagesBean bean : bean2.getImages()) {
                        mList.add(new UserViewInfo(bean.getImgPath()));
                    }
                }

                if (mList.size() == 4) {
                    // With exactly four images, an extra fixed entry is inserted at index 2,
                    // giving five items: the third and fourth images move to indexes 3 and 4.
                    // Other counts pass through unchanged, and this is the list the grid adapter
                    // receives.
                    mList.add(2, new UserViewInfo("https://images.example/img/icon/bai.png"));
                }

                //视频类型(视频和多图只显示一个，按先后顺序走)
                if (StringUtils.isEmpty(bean2.getVideoUrl())) {
                    // Video takes priority over images, which are looked at only when videoUrl is
                    // empty. With no video, zero images hide both image views, one image uses the
                    // single large view, and two or more use the grid.
                    viewHolder2.image_play.setVisibility(View.GONE);
                    if (bean2.getImages() == null || bean2.getImages().size() == 0) {
                        viewHolder2.image.setVisibility(View.GONE);
                        viewHolder2.imageList.setVisibility(View.GONE);
                    } else if (bean2.getImages().size() == 1) {

                        viewHolder2.imageList.setVisibility(View.GONE);
                        viewHolder2.image.setVisibility(View.VISIBLE);
                        // mList.get(0) is the single image, because mList was built from the same
                        // getImages() list. A 0.25-scale thumbnail loads first while the full
                        // image is fetched.
                        Glide.with(mContext).load(((UserViewInfo) mList.get(0)).getUrl()).thumbnail(0.25f).apply(options222).into(viewHolder2.image);
                        viewHolder2.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The preview starts from the fragment and holds just this one
                                // image, at index 0.
                                GPreviewBuilder.from(fragment)
                                        .setSingleData(new UserViewInfo(((UserViewInfo) mList.get(0)).getUrl()))
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .setCurrentIndex(0)
                                        .setSingleFling(true)
                                        .setSingleShowType(false)
                                        .start();
                            }
                        });
                    } else {
                        viewHolder2.image.setVisibility(View.GONE);
                        viewHolder2.imageList.setVisibility(View.VISIBLE);
                        // A new GridAdapter is set on every bind, so the grid shows this record's
                        // list, including the inserted fifth entry when there were four images.
                        viewHolder2._grid.setAdapter(new GridAdapter(null, fragment, mContext, mList));
                    }

                } else {
                    // Video rows show the thumbnail with a play icon over it. Tapping it opens the
                    // player screen with the content and topic ids.
                    viewHolder2.image.setVisibility(View.VISIBLE);
                    viewHolder2.image_play.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(bean2.getVideoThumbnailUrl()).apply(options222).into(viewHolder2.image);
                    viewHolder2.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TikTok2Activity.class);
                            intent.putExtra("contentId", bean2.getContentId());
                            intent.putExtra("topicId", bean2.getTopicId());
                            // The isAuto extra of -1 goes only to the player screen; it is
                            // separate from the BoleCircleApp field that the avatar click sets.
                            intent.putExtra("isAuto", -1);
                            mContext.startActivity(intent);
                        }
                    });
                }

                if (bean2.getPraiseCount() == 0) {
                    viewHolder2.praise_txt.setText("点赞");
                } else {
                    viewHolder2.praise_txt.setText(bean2.getPraiseCount() + "");
                }
                if (bean2.getCommentCount() == 0) {
                    viewHolder2.comment_txt.setText("评论");
                } else {
                    viewHolder2.comment_txt.setText(bean2.getCommentCount() + "");
                }

                // The praise flag sets only the icon and text colour here; the count text was set
                // just above.
                if (bean2.getPraise() == 1) {
                    viewHolder2.praise_img.setImageResource(R.mipmap.dianzan1);
                    viewHolder2.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    viewHolder2.praise_img.setImageResource(R.mipmap.dianzan);
                    viewHolder2.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }

                // Uses the same content praise endpoint as job rows. The praise flag is read at
                // click time, so repeated clicks alternate between like and unlike as each request
                // succeeds.
                viewHolder2.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点赞or取消点赞
                        praise(bean2.getContentId(), finalViewHolder2.praise_img, finalViewHolder2.praise_txt, bean2.getPraise(), finalBean);
                    }
                });

                //更多操作弹窗
                viewHolder2.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topDialog(bean2, 1);
                    }
                });

                //内容点击
                viewHolder2.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Body taps follow the same video-first rule as the media block. With a
                        // video the player opens; otherwise the content detail screen opens with
                        // the content id under "bean".
                        if (StringUtils.isEmpty(finalBean.getVideoUrl())) {
                            mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", bean2.getContentId()));
                        } else {
                            Intent intent = new Intent(mContext, TikTok2Activity.class);
                            intent.putExtra("contentId", bean2.getContentId());
                            intent.putExtra("topicId", bean2.getTopicId());
                            intent.putExtra("isAuto", -1);
                            mContext.startActivity(intent);
                        }
                    }
                });

                //评论点击
                viewHolder2.comment_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", bean2.getContentId()));
                    }
                });

                //九宫格点击
                viewHolder2._grid.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public void onTouchInvalidPosition() {
                        // MyGridView calls this listener under its own rules; here it opens the
                        // content details, as a body tap does.
                        mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean", bean2.getContentId()));
                    }
                });

                RecommendListRes.DataBean.RecordsBean finalBean2 = bean2;

                //分享
                viewHolder2.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) fragment.getActivity()).showShare(1, finalBean2);
                    }
                });


                break;
            case TYPE3:
                // Question row without a type name. It shows the poster, the decoded question name
                // and the counts, and opens the question detail screen when tapped.
                RecommendListRes.DataBean.RecordsBean bean3 = mDatas.get(position);

                // Only this branch checks for null. A null question name is left untouched instead
                // of being decoded. The decoded name is only shown.
                String name3 = bean3.getQuestionName();
                if (bean3.getQuestionName()!=null){
                    try {
                        name3 = URLDecoder.decode(bean3.getQuestionName().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (bean3.getViewType() == 1) {
                    viewHolder3.humanName.setText("匿名用户");
                    viewHolder3.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                } else {
                    viewHolder3.humanName.setText(bean3.getHumanName());
                    Glide.with(mContext).load(bean3.getHumanAvatar()).apply(options2).into(viewHolder3.humanAvatar);
                    convertView.findViewById(R.id.humanAvatar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean3.getHumanId(), position);
                        }
                    });
                    convertView.findViewById(R.id.humanName).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean3.getHumanId(), position);
                        }
                    });
                }
                viewHolder3.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean3.getCreateTime()) + (StringUtils.isEmpty(bean3.getRecommendNumber()) ? "" : "·推荐人数" + bean3.getRecommendNumber()));

                viewHolder3.questionName.setText(name3);
                // Counts are joined to fixed suffixes: 5 answers and 120 reads show "5回答" and
                // "120阅读".
                viewHolder3.answerCount.setText(bean3.getAnswerCount() + "回答");
                viewHolder3.readCount.setText(bean3.getReadCount() + "阅读");
                // The more-actions button is shown only when the adapter has a fragment.
                if (fragment == null) viewHolder3.topDialog.setVisibility(View.GONE);
                else viewHolder3.topDialog.setVisibility(View.VISIBLE);

                RecommendListRes.DataBean.RecordsBean finalBean3 = bean3;
                viewHolder3.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                viewHolder3.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finalBean3 is the same record as bean3, so the question id comes from
                        // the row being bound.
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class)
                                .putExtra("ID", finalBean3.getQuestionId())
                        );
                    }
                });
                break;
            case TYPE4:
                // Question row with a type name. It shows no poster, only the decoded name, the
                // counts and a look-more button that is hidden when there is no fragment. Unlike
                // TYPE3, the name is decoded without a null check, so this path needs a non-null
                // question name.
                RecommendListRes.DataBean.RecordsBean bean4 = mDatas.get(position);

                String name4 = bean4.getQuestionName();
                try {
                    // Same '%' escaping before decoding, applied to the question name, which is
                    // only shown.
                    name4 = URLDecoder.decode(bean4.getQuestionName().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                viewHolder4.questionName.setText(name4);
                viewHolder4.answerCount.setText(bean4.getAnswerCount() + "回答");
                viewHolder4.readCount.setText(bean4.getReadCount() + "阅读");
                viewHolder4.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID", bean4.getQuestionId()));
                    }
                });
                if (fragment == null) viewHolder4.lookMore.setVisibility(View.GONE);
                else viewHolder4.lookMore.setVisibility(View.VISIBLE);
                viewHolder4.lookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;

            case TYPE5:

                // Answer row. It shows the poster, the decoded question name and the answer text;
                // likes go through praiseAnswer.
                RecommendListRes.DataBean.RecordsBean bean5 = mDatas.get(position);

                // Both the question name and the answer text are escaped and decoded. If the first
                // decode throws, the answer text is left undecoded. Both are only shown.
                String name5 = bean5.getQuestionName();
                String answer5 = bean5.getAnswerContent();
                try {
                    //解码
                    name5 = URLDecoder.decode(bean5.getQuestionName().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");

                    answer5 = URLDecoder.decode(bean5.getAnswerContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (bean5.getViewType() == 1) {
                    viewHolder5.humanName.setText("匿名用户");
                    viewHolder5.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                } else {
                    viewHolder5.humanName.setText(bean5.getHumanName());
                    Glide.with(mContext).load(bean5.getHumanAvatar()).apply(options2).into(viewHolder5.humanAvatar);
                    convertView.findViewById(R.id.humanAvatar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean5.getHumanId(), position);
                        }
                    });
                    convertView.findViewById(R.id.humanName).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean5.getHumanId(), position);
                        }
                    });
                }
                viewHolder5.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean5.getCreateTime()) + (StringUtils.isEmpty(bean5.getRecommendNumber()) ? "" : "·推荐人数" + bean5.getRecommendNumber()));

                viewHolder5.questionName.setText(name5);

                viewHolder5.answerContent.setText(answer5);

                if (bean5.getPraiseCount() == 0) {
                    viewHolder5.praise_txt.setText("点赞");
                } else {
                    viewHolder5.praise_txt.setText(bean5.getPraiseCount() + "");
                }
                if (bean5.getCommentCount() == 0) {
                    viewHolder5.comment_txt.setText("评论");
                } else {
                    viewHolder5.comment_txt.setText(bean5.getCommentCount() + "");
                }

                if (bean5.getPraise() == 1) {
                    viewHolder5.praise_img.setImageResource(R.mipmap.dianzan1);
                    viewHolder5.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    viewHolder5.praise_img.setImageResource(R.mipmap.dianzan);
                    viewHolder5.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }

                //点赞or取消点赞
                RecommendListRes.DataBean.RecordsBean finalBean4 = bean5;

                ViewHolder5 finalViewHolder5 = viewHolder5;
                viewHolder5.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Answer likes call praiseAnswer with the answer id, not praise with the
                        // content id, so they reach the answer praise endpoint.
                        praiseAnswer(bean5.getAnswerId(), finalViewHolder5.praise_img, finalViewHolder5.praise_txt, bean5.getPraise(), finalBean4);
                    }
                });

                //更多操作弹窗
                viewHolder5.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Id 2 marks answers when topDialog passes it on to the report screen and
                        // the hide request.
                        topDialog(bean5, 2);
                    }
                });

                //内容点击
                viewHolder5.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping an answer opens its question's detail screen by question id.
                        mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID", bean5.getQuestionId()));
                    }
                });

                //分享
                viewHolder5.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) fragment.getActivity()).showShare(4, bean5);
                    }
                });

                break;

            case TYPE6://简历

                // Resume row. It shows decoded content with the same '#' topic span, resume tags
                // and a summary line, and a button that opens a web resume preview.
                RecommendListRes.DataBean.RecordsBean bean6 = mDatas.get(position);

                // Resume rows decode their content the same way. The '#' topic span below is then
                // built on the decoded text, which is only shown.
                String content6 = bean6.getContent();
                try {
                    //解码
                    content6 = URLDecoder.decode(bean6.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Every resume field is read from getResume() without a null check, so records of
                // this type need a resume object. As in job rows, each tag is hidden when its text
                // is empty.
                viewHolder6.t1.setText(bean6.getResume().getPositionOne());
                viewHolder6.t2.setText(bean6.getResume().getPositionTwo());
                viewHolder6.t3.setText(bean6.getResume().getPositionThree());

                if (StringUtils.isEmpty(bean6.getResume().getPositionOne()))
                    viewHolder6.t1.setVisibility(View.GONE);
                else
                    viewHolder6.t1.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(bean6.getResume().getPositionTwo()))
                    viewHolder6.t2.setVisibility(View.GONE);
                else
                    viewHolder6.t2.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(bean6.getResume().getPositionThree()))
                    viewHolder6.t3.setVisibility(View.GONE);
                else
                    viewHolder6.t3.setVisibility(View.VISIBLE);

                if (bean6.getViewType() == 1) {
                    viewHolder6.humanName.setText("匿名用户");
                    viewHolder6.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                } else {
                    viewHolder6.humanName.setText(bean6.getHumanName());
                    Glide.with(mContext).load(bean6.getHumanAvatar()).apply(options2).into(viewHolder6.humanAvatar);
                    // Listeners here are set on the holder fields directly, and both the avatar
                    // and the name go through ToHomePageActivity.
                    viewHolder6.humanAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean6.getHumanId(), position);
                        }
                    });
                    viewHolder6.humanName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean6.getHumanId(), position);
                        }
                    });
                }
                // Only the formatted time is shown; this row type adds no recommend count.
                viewHolder6.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(bean6.getCreateTime()));

                if (content6.contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(bean6.getTopicId())) {
                    int startIndex = content6.indexOf("#");

                    int endIndex = content6.lastIndexOf("#");

                    final SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(content6);
                    //设置部分文字点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (StringUtils.isEmpty(bean6.getTopicId())) {
                                ToastOnUi.bottomToast("话题数据不存在!");
                            } else
                                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", bean6.getTopicId()));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    // Same first-to-last '#' range as in job rows; here the colour span is added
                    // before the only setText.
                    style.setSpan(clickableSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置部分文字颜色
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //配置给TextView
                    viewHolder6.content.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder6.content.setText(style);
                } else {
                    viewHolder6.content.setText(content6);
                }

                viewHolder6.positionName.setText(bean6.getResume().getName());
                // Summary line: age followed by 岁, then " | " and the education name when it is
                // present, then work life, where 0 becomes " | 1年内经验". Age 25, education "BA" and
                // work life 3 give "25岁 | BA | 3年"; age 22 with no education and work life 0 gives
                // "22岁 | 1年内经验".
                viewHolder6.enterName.setText(bean6.getResume().getShowAge() + "岁" + (org.apache.commons.lang.StringUtils.isEmpty(bean6.getResume().getEduName()) ? "" : " | " + bean6.getResume().getEduName()) + (bean6.getResume().getShowWorklife() == 0 ? " | 1年内经验" : " | " + bean6.getResume().getShowWorklife() + "年"));

                if (bean6.getPraiseCount() == 0) {
                    viewHolder6.praise_txt.setText("点赞");
                } else {
                    viewHolder6.praise_txt.setText(bean6.getPraiseCount() + "");
                }
                if (bean6.getCommentCount() == 0) {
                    viewHolder6.comment_txt.setText("评论");
                } else {
                    viewHolder6.comment_txt.setText(bean6.getCommentCount() + "");
                }

                if (bean6.getPraise() == 1) {
                    viewHolder6.praise_img.setImageResource(R.mipmap.dianzan1);
                    viewHolder6.praise_txt.setTextColor(Color.parseColor("#ff3c64f0"));
                } else {
                    viewHolder6.praise_img.setImageResource(R.mipmap.dianzan);
                    viewHolder6.praise_txt.setTextColor(Color.parseColor("#ff666666"));
                }
                //点赞or取消点赞
                RecommendListRes.DataBean.RecordsBean finalBean8 = bean6;
                ViewHolder6 finalViewHolder6 = viewHolder6;
                // Resume likes use the content praise endpoint with the record's content id, the
                // same as job rows.
                viewHolder6.praise_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        praise(bean6.getContentId(), finalViewHolder6.praise_img, finalViewHolder6.praise_txt, bean6.getPraise(), finalBean8);
                    }
                });

                //更多操作弹窗
                viewHolder6.topDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topDialog(bean6, 0);
                    }
                });
                //查看简历
                viewHolder6.resume_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the in-app web view titled 简历预览 on a resume page whose query
                        // carries this poster's humanId.
                        mContext.startActivity(new Intent(mContext, H5Nowebview.class)
                                .putExtra("title", "简历预览")
                                .putExtra("url", "http://www.backend.example/boleResumues/resumes.html?judge=1&humanId=" + bean6.getHumanId() + "&urls=2")
                        );
                    }
                });

                //分享
                viewHolder6.share_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) fragment.getActivity()).showShare(3, bean6);
                    }
                });

                break;

        }
        // Returns the filled row, either the newly inflated one or the recycled one passed in.
        return convertView;
    }

    /**
     * Stores the clicked row position under "index" and sets "changestate" to false in
     * preferences, then opens the poster's home page, so both values are written before that
     * screen starts.
     */
    private void ToHomePageActivity(String humanId, int position) {
        PreferenceUtils.putInt(mContext, "index", position);
        PreferenceUtils.putBoolean(mContext, "changestate", false);
        mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("humanId", humanId));
    }

    /**
     * Sets the follow state of the record at position and writes it back to the same slot; a null
     * view makes the call do nothing. No rows are redrawn here, so the new state shows on the next
     * bind of that position. A position outside the list throws from the list access.
     */
    public void updateView(View view, int state, int position) {
        if (view == null)
            return;
        RecommendListRes.DataBean.RecordsBean bean = mDatas.get(position);
        // The record is changed in place, and the set call stores the same object back into its
        // slot.
        bean.setFollow(state);
        mDatas.set(position, bean);
        PreferenceUtils.putBoolean(mContext, "changestate", false);
    }

    /**
     * Child views of the job-post layout, looked up once at inflation and kept as the row's tag.
     */
    public class ViewHolder {
        TextView t1, t2, t3, humanName, createTimeRecommendNumber,
                content, positionName, salary, enterName;
        CircleImageView humanAvatar;
        LinearLayout praise_lin, comment_lin, topDialog, layout, share_lin,job_lin;
        ImageView praise_img;
        TextView praise_txt, comment_txt;
    }

    /**
     * Child views of the content layout, including the follow button, the comment and topic
     * blocks, the single image, the grid and the rich text body.
     */
    public class ViewHolder2 {
        LinearLayout ll_msg, ll_huati;
        TextView tvHuati;
        ImageView image, image_play;
        LinearLayout imageList;
        TextView tvTime;
        TextView tvNameOne, tvNameTwo, tvMstOne, tvMstTwo, tvGuanzhu;
        MyGridView _grid;

        TextView humanName, createTimeRecommendNumber;
        FlexibleRichTextView content;
        CircleImageView humanAvatar;
        LinearLayout praise_lin, comment_lin, topDialog, layout, share_lin;
        ImageView praise_img;
        TextView praise_txt, comment_txt;

    }

    /**
     * Child views of the question layout used when the record has no question type name.
     */
    public class ViewHolder3 {
        TextView humanName, questionName, createTimeRecommendNumber, answerCount, readCount;
        CircleImageView humanAvatar;
        LinearLayout topDialog, layout;
    }

    /**
     * Child views of the question layout used when the record has a question type name; it has no
     * poster views.
     */
    public class ViewHolder4 {
        TextView questionName, answerCount, readCount;
        LinearLayout lookMore, layout;
    }

    public class ViewHolder5 {
        TextView humanName, questionName, createTimeRecommendNumber,
                answerContent;
        LinearLayout topDialog, layout, share_lin,comment_lin,praise_lin;
        CircleImageView humanAvatar;
        ImageView praise_img;
        TextView praise_txt, comment_txt;
    }





    /********************************
     * 取消关注/隐藏此动态/举报 dialog
     *****************************************/
    public void topDialog(RecommendListRes.DataBean.RecordsBean bean, int id) {


        // The poster's humanId is compared with the id stored under "humanid": a match opens the
        // delete sheet, and anything else opens a follow sheet. getHumanId() must be non-null,
        // because equals is called on it.
        if (bean.getHumanId().equals(PreferenceUtils.getString(mContext, "humanid", ""))) {
            // A new dialog is built on every call, and the adapter keeps no reference to it.
            final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
            final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic_my, null);
            dialog.setContentView(dialogView);

            TextView tv3 = dialogView.findViewById(R.id.tv3);
            TextView tv4 = dialogView.findViewById(R.id.tv4);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "";
                    JSONObject map = new JSONObject();
                    try {
                        // The delete target depends on the record type. Type 0 sends the user id
                        // and content id to the content delete endpoint, and type 1 without a
                        // question type name sends the question id to the question delete
                        // endpoint. Any type other than 0 or 1 sends the answer id to the answer
                        // delete endpoint.
                        if (bean.getType() == 0) {
                            map.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                            map.put("contentId", bean.getContentId());
                            url = "https://test-new.backend.example/topic/content/delete";
                        } else if (bean.getType() == 1) {
                            if (StringUtils.isEmpty(bean.getQuestionTypeName())) {
                                map.put("questionId", bean.getQuestionId());
                                url = "https://test-new.backend.example/question/delete";
                            }
                        } else {
                            map.put("answerId", bean.getAnswerId());
                            url = "https://test-new.backend.example/question/answer/delete";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The request starts here, and the sheet closes right after without waiting
                    // for it. On state 0 a toast shows and ref() reloads the owning fragment; any
                    // other state goes to fragment.Error.
                    OkHttp3Utils.getInstance().doPostJson("删除动态/提问/回答", url, map.toString(), new GsonObjectCallback<GetRecommendRes>(){
                        @Override
                        public void onUi(GetRecommendRes s) {
                            if (s.getState() == 0) {
                                ToastOnUi.bottomToast("操作成功");
                                ref();
                            }else fragment.Error(s.getState(), s.getMsg());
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

            // Layout params are read after setContentView has attached the view. Widening them to
            // the screen width and setting bottom gravity makes the sheet span the bottom edge.
            ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
            dialogView.setLayoutParams(layoutParams);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } else {
            // Follow 0 means the poster is already followed, so the sheet offers unfollow; any
            // other value offers follow. Both sheets pass id on for hide and report.
            if (bean.getFollow() == 0) removeConcernsDialog(bean, id);
            else addConcernsDialog(bean, id);
        }

    }

    /**
     * Sheet for a poster the user does not follow. tv1 hides the record, tv2 follows through
     * guanzhuOrnot, tv3 opens the report screen and tv4 closes; each of these actions dismisses
     * the sheet.
     */
    private void addConcernsDialog(RecommendListRes.DataBean.RecordsBean bean, int id) {
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        dialog.setContentView(dialogView);

        TextView tv1 = dialogView.findViewById(R.id.tv1);
        TextView tv2 = dialogView.findViewById(R.id.tv2);
        TextView tv3 = dialogView.findViewById(R.id.tv3);
        TextView tv4 = dialogView.findViewById(R.id.tv4);
        tv2.setText("关注" + bean.getHumanName());
        // The hide option is removed when the record has a question id.
        if (org.apache.commons.lang.StringUtils.isNotEmpty(bean.getQuestionId())) tv1.setVisibility(View.GONE);
        // Anonymous records (viewType 1), whose poster name the row already hides, get no follow
        // option.
        if (bean.getViewType() == 1) tv2.setVisibility(View.GONE);
        else tv2.setVisibility(View.VISIBLE);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide receives the same id the sheet was opened with: 0, 1 or 2, depending on the
                // row type.
                Hide(bean, id);
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guanzhuOrnot decides between follow and unfollow from the record's current
                // follow flag, not from which sheet is open.
                guanzhuOrnot(bean);
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen gets the sheet id as the report type and the record's content
                // id, whatever the record type.
                mContext.startActivity(new Intent(mContext, ReportMainActivity.class).putExtra("reportType", id).putExtra("topicContentId", bean.getContentId()));
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * Hides a record for the current user by posting the sheet id as the type, together with the
     * user id and content id. On state 0 the fragment reloads through ref().
     */
    private void Hide(RecommendListRes.DataBean.RecordsBean bean, int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", id);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("contentId", bean.getContentId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-new.backend.example/topic/content/hide", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>(){
            @Override
            public void onUi(GetRecommendRes s) {
                if (s.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                    ref();
                }else fragment.Error(s.getState(), s.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /********************************
     * 关注推荐
     *****************************************/
    public void attention(RecommendListRes.DataBean.RecordsBean bean, Context context, TextView tvGuanzhu) {
        // Builds the follow toggle request for the content row's button. followType depends on the
        // stored role (1 when unset) and on whether recommendNumber is null: role 1 gives "3" for
        // null and "1" otherwise, and other roles give "0" and "2". An empty but non-null
        // recommendNumber counts as present here.
        JSONObject map = new JSONObject();
        try {
            map.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));//创建人id
            map.put("followHumanId", bean.getHumanId());//被关注人id
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (bean.getRecommendNumber() == null) map.put("followType", "3");
                else map.put("followType", "1");
            } else {
                if (bean.getRecommendNumber() == null) map.put("followType", "0");
                else map.put("followType", "2");
            }
            // Follow 0 (already followed) sends type "1" and anything else sends "0".
            if (bean.getFollow() == 0) map.put("type", "1");
            else map.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.backend.example/bolecircle/follow-user", map.toString(), new GsonObjectCallback<GetRecommendRes>(){
            @Override
            public void onUi(GetRecommendRes s) {
                // On state 0 the record's follow flag is flipped from its value when the response
                // arrives, and the button is restyled to match. Any other state changes nothing
                // here and is not passed to fragment.Error.
                if (s.getState() == 0) {
                    if (bean.getFollow() != 0) {
                        bean.setFollow(0);
                        tvGuanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        tvGuanzhu.setText("已关注");
                        tvGuanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        ToastOnUi.bottomToast(context, "已成功关注");
                    } else {
                        bean.setFollow(1);
                        tvGuanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        tvGuanzhu.setText("+ 关注");
                        tvGuanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        ToastOnUi.bottomToast(context, "已取消关注");
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /********************************
     * 推荐列表取消关注
     *****************************************/
    private void removeConcernsDialog(RecommendListRes.DataBean.RecordsBean bean, int id) {
        // Sheet for a followed poster. It uses the same layout and actions as addConcernsDialog,
        // except that tv2 reads as unfollow and no anonymous check is made.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_dynamic, null);
        dialog.setContentView(dialogView);

        TextView tv1 = dialogView.findViewById(R.id.tv1);
        TextView tv2 = dialogView.findViewById(R.id.tv2);
        TextView tv3 = dialogView.findViewById(R.id.tv3);
        TextView tv4 = dialogView.findViewById(R.id.tv4);
        tv2.setText("取消关注" + bean.getHumanName());
        if (org.apache.commons.lang.StringUtils.isNotEmpty(bean.getQuestionId())) tv1.setVisibility(View.GONE);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide(bean, id);
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(bean);
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ReportMainActivity.class).putExtra("reportType", id).putExtra("topicContentId", bean.getContentId()));
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**************点赞or取消点赞**************/
    public void praise(String id, ImageView imageView, TextView textView, int praise, RecommendListRes.DataBean.RecordsBean bean) {
        // Toggles a like on content. praise is the state at click time: 0 sends type "0" to add a
        // like, and anything else sends "1" to remove it. On state 0 the record and the passed
        // icon and text are updated together, so the row matches without a rebind.
        JSONObject map = new JSONObject();
        try {
            map.put("contentId", id);
            map.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (praise == 0) map.put("type", "0");
            else map.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容", "https://test-new.backend.example/topic/content/praise-publish", map.toString(), new GsonObjectCallback<GetRecommendRes>(){
            @Override
            public void onUi(GetRecommendRes s) {
                if (s.getState() == 0) {
                    // For example, an unliked record with count 4 becomes liked with 5 shown in
                    // blue. A liked record with count 1 becomes unliked with 0, which the check
                    // below turns into the grey like label.
                    if (praise == 0) {
                        bean.setPraise(1);
                        bean.setPraiseCount(bean.getPraiseCount() + 1);
                        imageView.setImageResource(R.mipmap.dianzan1);
                        textView.setText(bean.getPraiseCount() + "");
                        textView.setTextColor(Color.parseColor("#ff3c64f0"));

                    } else {
                        bean.setPraise(0);
                        bean.setPraiseCount(bean.getPraiseCount() - 1);
                        imageView.setImageResource(R.mipmap.dianzan);
                        textView.setText(bean.getPraiseCount() + "");
                        textView.setTextColor(Color.parseColor("#ff666666"));
                    }
                    // Runs after either branch: whenever the new count is 0, the number is
                    // replaced by the like label in grey.
                    if (bean.getPraiseCount() == 0) {
                        textView.setText("点赞");
                        textView.setTextColor(Color.parseColor("#ff666666"));
                    }
                }else fragment.Error(s.getState(), s.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**************回答点赞**************/
    public void praiseAnswer(String id, ImageView imageView, TextView textView, int praise, RecommendListRes.DataBean.RecordsBean bean) {
        // The same toggle as praise(), but for answers: it is keyed by answer id, sent to the
        // answer praise endpoint, and updates the record, icon and count text the same way.
        JSONObject map = new JSONObject();
        try {
            map.put("answerId", id);
            map.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            if (praise == 0) map.put("type", "0");
            else map.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("点赞问题的回答", "https://test-new.backend.example/question/answer/praise", map.toString(), new GsonObjectCallback<GetRecommendRes>(){
            @Override
            public void onUi(GetRecommendRes s) {
                if (s.getState() == 0) {
                    if (praise == 0) {
                        bean.setPraise(1);
                        bean.setPraiseCount(bean.getPraiseCount() + 1);
                        imageView.setImageResource(R.mipmap.dianzan1);
                        textView.setText(bean.getPraiseCount() + "");
                        textView.setTextColor(Color.parseColor("#ff3c64f0"));

                    } else {
                        bean.setPraise(0);
                        bean.setPraiseCount(bean.getPraiseCount() - 1);
                        imageView.setImageResource(R.mipmap.dianzan);
                        textView.setText(bean.getPraiseCount() + "");
                        textView.setTextColor(Color.parseColor("#ff666666"));
                    }
                }else fragment.Error(s.getState(), s.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**********************************************
     * 关注or取消关注
     ****************************************************/
    public void guanzhuOrnot(RecommendListRes.DataBean.RecordsBean bean) {
        // Follow toggle used by both sheets. It sends the same request fields as attention(),
        // except that followType treats an empty recommendNumber like a null one. On success the
        // record's follow flag is flipped, ref() asks the fragment to reload, and a toast names
        // the new state.
        JSONObject map = new JSONObject();
        try {
            map.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));//创建人id
            map.put("followHumanId", bean.getHumanId());//被关注人id
            if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
                if (org.apache.commons.lang.StringUtils.isEmpty(bean.getRecommendNumber()))
                    map.put("followType", "3");
                else map.put("followType", "1");
            } else {
                if (org.apache.commons.lang.StringUtils.isEmpty(bean.getRecommendNumber()))
                    map.put("followType", "0");
                else map.put("followType", "2");
            }
            // Follow 0 sends type "1" and anything else sends "0", as attention() does.
            if (bean.getFollow() == 0) map.put("type", "1");
            else map.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.backend.example/bolecircle/follow-user", map.toString(), new GsonObjectCallback<GetRecommendRes>(){
            @Override
            public void onUi(GetRecommendRes s) {
                if (s.getState() == 0) {
                    if (bean.getFollow() == 0) {
                        bean.setFollow(1);
                        ref();
                        ToastOnUi.bottomToast(mContext, "已取消关注");
                    } else {
                        bean.setFollow(0);
                        ref();
                        ToastOnUi.bottomToast(mContext, "已成功关注");
                    }
                }else fragment.Error(s.getState(), s.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Casts fragment to the class picked by typeF, so typeF and fragment must match or the cast
     * throws ClassCastException. Values outside 1 to 4 do nothing.
     */
    public void ref() {

        switch (typeF) {
            case 1:
                ((HomeOneFragment) fragment).reF(true);
                break;
            case 2:
                ((HomeTwoFragment) fragment).reF(true);
                break;
            case 3:
                ((HomeThreeFragment) fragment).reF(true);
                break;
            case 4:
                ((HomeFourFragment) fragment).refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Child views of the resume layout, including the resume preview button; the reuse branch in
     * getView reads this holder back from the row tag.
     */
    public class ViewHolder6 {
        TextView t1, t2, t3, humanName, createTimeRecommendNumber,
                content, positionName, enterName;
        CircleImageView humanAvatar;
        LinearLayout praise_lin, comment_lin, topDialog, resume_lin, layout, share_lin;
        ImageView praise_img;
        TextView praise_txt;
        TextView comment_txt;

    }

}
