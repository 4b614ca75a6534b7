/*
 * Shows answer records as RecyclerView rows and lets the user like or unlike an answer in place.
 * onBindViewHolder fills a row from one record and wires its like, item and share taps. A like tap
 * goes to thumbsUpCount, which posts the answer id, the stored human id and a like or unlike type.
 * On a success state it updates the record and, if the row still shows that record, the row's
 * icon, count and color. Item and share taps go by position to the listener given through
 * setOnClickListener. The record list is the caller's own list, kept by reference and read at bind
 * time.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.graphics.Color;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RecommendListRes.DataBean.RecordsBean> data;
    private OnClickListener onClickListener;
    /**
     * One options object serves every avatar: a circular crop, with the default head image shown
     * while loading.
     */
    private RequestOptions sharedOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);

    public AnswerAdapter(Context mContext, List<RecommendListRes.DataBean.RecordsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row root gets the RecyclerView's
        // layout params; viewType is not used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_home_page,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns MyViewHolder, so this guard matters only if another
        // holder type is added.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            RecommendListRes.DataBean.RecordsBean recordsBean = data.get(position);
            String humanAvatar = recordsBean.getHumanAvatar();
            // Rows are recycled, so the empty branch clears any pending Glide load into this view
            // before it sets the default image; otherwise an earlier record's avatar could still
            // arrive and show here.
            if (!StringUtils.isEmpty(humanAvatar)) {
                Glide.with(mContext).load(humanAvatar).apply(sharedOptions).into(myViewHolder.ivHead);
            } else {
                Glide.with(mContext).clear(myViewHolder.ivHead);
                myViewHolder.ivHead.setImageResource(R.mipmap.touxiang_big);
            }

            // Every text view is set on both branches, which wipes text left from the record this
            // row showed before.
            String humanName = recordsBean.getHumanName();
            if (!StringUtils.isEmpty(humanName)) {
                myViewHolder.tvHumanName.setText(humanName);
            } else {
                myViewHolder.tvHumanName.setText("");
            }

            // Joins time and recommend count. Example: with no createTime and recommendNumber "5",
            // the text is "·推荐人数5" with the separator leading; with both empty it becomes "".
            StringBuffer stringBuffer = new StringBuffer();
            String createTime = recordsBean.getCreateTime();
            if (!StringUtils.isEmpty(createTime)) {
                stringBuffer.append(TimeUtils.getTimeFormatText(createTime));
            }

            String recommendNumber = recordsBean.getRecommendNumber();
            if (!StringUtils.isEmpty(recommendNumber)) {
                stringBuffer.append("·推荐人数"+recommendNumber);
            }
            myViewHolder.tvCreateTimeAndRecommendNumber.setText(stringBuffer);

            String questionName = recordsBean.getQuestionName();
            if (!StringUtils.isEmpty(questionName)) {
                try {
                    // The regex turns each % that is not followed by two hex digits into %25, so a
                    // literal percent decodes as itself instead of making URLDecoder reject the
                    // input. Example: "50%%20off" becomes "50%25%20off" and decodes to "50% off".
                    myViewHolder.tvContext.setText(URLDecoder.decode(questionName.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                myViewHolder.tvContext.setText("");
            }

            String answerContent = recordsBean.getAnswerContent();//回答的内容
            if (!StringUtils.isEmpty(answerContent)) {
                try {
                    // Same escaping as the question text; URLDecoder also turns any '+' into a
                    // space.
                    myViewHolder.tvContextTwo.setText(URLDecoder.decode(answerContent.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                myViewHolder.tvContextTwo.setText("");
            }
            int praiseCount = recordsBean.getPraiseCount();
            // A zero count shows the label "点赞" in place of 0; any other value shows the number.
            if (praiseCount != 0) {
                myViewHolder.tvThumbsUpCount.setText(praiseCount+"");
            } else {
                myViewHolder.tvThumbsUpCount.setText("点赞");
            }

            int commentCount = recordsBean.getCommentCount();
            if (commentCount != 0) {
                myViewHolder.tvComment.setText(commentCount+"");
            } else {
                myViewHolder.tvComment.setText("评论");
            }

            // Praise 1 means the current user has liked this answer, which gives the filled icon
            // and highlight color; any other value gets the plain icon in gray.
            if (recordsBean.getPraise() == 1) {
                myViewHolder.ivThumbsUpCount.setImageResource(R.mipmap.dianzan1);
                myViewHolder.tvThumbsUpCount.setTextColor(Color.parseColor("#ff3c64f0"));
            } else {
                myViewHolder.ivThumbsUpCount.setImageResource(R.mipmap.dianzan);
                myViewHolder.tvThumbsUpCount.setTextColor(Color.parseColor("#ff666666"));
            }

            // The tag marks which record this row currently shows. thumbsUpCount compares it by
            // identity when the reply arrives, so a row recycled in the meantime is not changed by
            // another record's result.
            myViewHolder.tvThumbsUpCount.setTag(recordsBean);
            //点赞
            myViewHolder.llThumbsUpCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Praise is read from the record at tap time, so a tap after a successful like
                    // sends the unlike type.
                    thumbsUpCount(recordsBean.getAnswerId(),myViewHolder.ivThumbsUpCount,myViewHolder.tvThumbsUpCount,recordsBean.getPraise(),recordsBean);
                }
            });

            myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setOnClickListener has given a listener; position is
                    // the value captured at this bind.
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.onClickItem(position);
                    }
                }
            });

            myViewHolder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.onClickShare(position);
                    }
                }
            });

        }
    }

    /**
     * Posts type "0" when the record is not yet liked (type 0) and "1" for any other type, then
     * handles the reply. The record changes only when the reply state is 0, so a rejected request
     * or a network failure leaves both the record and the row as they were.
     */
    private void thumbsUpCount(String answerId,ImageView ivThumbsUpCount,TextView tvThumbsUpCount,int type,RecommendListRes.DataBean.RecordsBean recordsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("answerId",answerId);
            // The human id is read from preferences under "humanid" each time a tap is sent.
            jsonObject.put("humanId",PreferenceUtils.getString(mContext,"humanid",""));
            if (type == 0) {
                jsonObject.put("type","0");
            } else {
                jsonObject.put("type","1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        // The parsed GetRecommendRes reply is handled in onUi below.
        OkHttp3Utils.doPostJson("点赞问题的回答", "https://test.example/question/answer/praise", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                if (getRecommendRes.getState() == 0) {
                    // type is the praise value captured when the request was built, so this branch
                    // always matches what was sent. Example: count 3 and not liked; success sets
                    // praise 1 and count 4, and the row shows "4".
                    if (type == 0) {
                        recordsBean.setPraise(1);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() + 1);
                        // Identity check against the tag set at bind. If the row was rebound to
                        // another record while the request was in flight, only the record is
                        // updated, and the next bind of that record shows the new values.
                        if (tvThumbsUpCount.getTag() == recordsBean) {
                            ivThumbsUpCount.setImageResource(R.mipmap.dianzan1);
                            tvThumbsUpCount.setText(recordsBean.getPraiseCount()+"");
                            tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.mainColor));
                        }
                    } else {
                        // Example: count 4 and liked; success sets praise 0 and count 3.
                        recordsBean.setPraise(0);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount() - 1);
                        if (tvThumbsUpCount.getTag() == recordsBean) {
                            ivThumbsUpCount.setImageResource(R.mipmap.dianzan);
                            tvThumbsUpCount.setText(recordsBean.getPraiseCount()+"");
                            tvThumbsUpCount.setTextColor(UIUtils.getColor(R.color.color666666));
                        }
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
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces any earlier listener; there is only one at a time.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields by id, so they are set
     * before any bind reads them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;

        @BindView(R.id.tv_human_name)
        TextView tvHumanName;

        @BindView(R.id.tv_create_time_and_recommend_number)
        TextView tvCreateTimeAndRecommendNumber;

        @BindView(R.id.tv_context)
        TextView tvContext;

        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Row tap callbacks; onClickItem and onClickShare receive the position captured when the row
     * was bound.
     */
    public interface OnClickListener{
        void onClickHead(int position);
        void onClickShare(int position);
        void onClickItem(int position);
    }
}
