/*
 * Fills a message list with one row per server record, using a BaseAdapter over a list it shares
 * with the caller. getView reuses rows through a ViewHolder stored as the row's tag. It
 * URL-decodes the record's content and notice text, pads and trims its time string, then switches
 * on the record type to set the header text, the notice line and what a tap on the row opens.
 * Every tap either builds an Intent from the notice's id or topic id, or asks baseActivity to open
 * the sender's page. Because rows are recycled, each bind resets the notice row's visibility and
 * the row's click listener before the type branch sets them again.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.AnswerDetailsActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.activity.myselfModule.FansActivity;
import com.beldara.circle.bean.responseBean.MsgRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MsgListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
   private Context mContext;
   List<MsgRes.DataBean.RecordsBean> mDatas;

   private BaseActivity baseActivity;
   int type = 0;

    /**
     * The list is kept by reference, not copied, and getView pads the createTime of its records in
     * place, so the caller and this adapter see each other's changes. baseActivity supplies the
     * Glide options for avatars and opens profile pages.
     */
    public MsgListAdapter(BaseActivity baseActivity,Context mContext, List<MsgRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.baseActivity=baseActivity;
        this.type = type;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_msg, null);
            holder = new ViewHolder();
            holder.humanAvatar =  convertView.findViewById(R.id.humanAvatar);
            holder.createTime = convertView.findViewById(R.id.createTime);
            holder.content = convertView.findViewById(R.id.content);
            holder.humanName = convertView.findViewById(R.id.humanName);
            holder.messageNotice_lin = convertView.findViewById(R.id.messageNotice_lin);
            holder.messageNotice = convertView.findViewById(R.id.messageNotice);
            holder.status = convertView.findViewById(R.id.status);
            holder.toMSG=convertView.findViewById(R.id.toMSG);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // bean is final so the click listeners below capture this record. They call
        // getMessageNotice again when tapped rather than using what was seen at bind time.
        final MsgRes.DataBean.RecordsBean bean = mDatas.get(position);

        // The decoded texts are only shown; the record keeps them as the server sent them.
        String content = bean.getContent();
        // notice stays null when the record has no messageNotice. Each later read of notice sits
        // behind a non-null messageNotice check.
        String notice = null;
        try {
            if (bean.getContent()!=null){
                // The regex turns any '%' not followed by two hex digits into "%25", so URLDecoder
                // decodes it back to a literal '%' instead of throwing on a bad escape. For
                // example, "50% off" becomes "50%25 off" and decodes to "50% off". URLDecoder also
                // turns '+' into a space.
                content= URLDecoder.decode(bean.getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            }

            if (bean.getMessageNotice()!=null){
                notice= URLDecoder.decode(bean.getMessageNotice().getContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The avatar is loaded with the Glide request options held by baseActivity.
        Glide.with(mContext).load(bean.getHumanAvatar()).apply(baseActivity.options).into(holder.humanAvatar);
        holder.humanName.setText(bean.getHumanName());
        // The row is made visible on every bind because several type branches hide it, and a
        // recycled row would otherwise stay hidden.
        holder.messageNotice_lin.setVisibility(View.VISIBLE);
        // A time without seconds, shaped "yyyy-MM-dd HH:mm" (16 chars), becomes "yyyy-MM-dd
        // HH:mm:00" (19 chars). The record itself is changed, so later binds skip this step.
        if (bean.getCreateTime().length()<17){
            bean.setCreateTime(bean.getCreateTime()+":00");
        }
        // For a 19-char time, the true branch of isToday keeps chars 5–9 ("MM-dd"). The false
        // branch keeps chars 10–15 (" HH:mm", with a leading space). A string shorter than 10
        // chars after padding would make substring throw.
        holder.createTime.setText(TimeUtils.isToday(bean.getCreateTime())?bean.getCreateTime().substring(5,bean.getCreateTime().length()-9):bean.getCreateTime().substring(10,bean.getCreateTime().length()-3));
              holder.messageNotice.setText(bean.getMessageNotice() != null ?notice:"");
        // The status image shows only when status is exactly 0 and is removed from layout for any
        // other value.
        if (bean.getStatus() == 0){
            holder.status.setVisibility(View.VISIBLE);
        }else {
            holder.status.setVisibility(View.GONE);
        }

        // The listener a recycled row had for its earlier record is dropped here, so branches that
        // set none leave the row with no tap action.
        holder.toMSG.setOnClickListener(null);
        // The types are: 0 follow, 1–4 likes on a post, comment or answer, 5 comment on a post, 6
        // and 10 replies, 7 invitation to answer, 8 answer, 9 comment on an answer. Any other
        // value matches no case, so only the fields set above are updated.
        switch (bean.getType()){
            // Header reads "followed you". The notice row is hidden, and a tap opens FansActivity
            // with no extras.
            case 0:
                holder.content.setText("关注了你");
                holder.messageNotice_lin.setVisibility(View.GONE);
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, FansActivity.class));
                    }
                });
                break;
            case 1:
                holder.content.setText("赞了你的动态");

                // The topic link is built only when there is a notice, its decoded text holds a
                // '#', and the notice carries a non-empty topicId.
                if (bean.getMessageNotice()!=null&&notice.contains("#")&& StringUtils.isNotEmpty(bean.getMessageNotice().getTopicId())){
                    int start=notice.indexOf("#");
                    // The span runs from the first '#' to the last one inclusive. For "see #tag#
                    // now", start is 4 and end is 8, so chars 4–8 ("#tag#") become the link. With
                    // a single '#', start equals end and only that char is linked.
                    int end=notice.lastIndexOf("#");

                    SpannableStringBuilder style=new SpannableStringBuilder();
                    style.append(notice);

                    // Tapping the topic opens HuaTiDetilsActivity with the topicId as "ID". If the
                    // topicId has become empty by then, it shows a "topic data does not exist"
                    // toast instead.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (com.blankj.utilcode.util.StringUtils.isEmpty(bean.getMessageNotice().getTopicId())){
                                ToastOnUi.bottomToast("话题数据不存在!");
                            }else{
                                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID",bean.getMessageNotice().getTopicId()));
                            }

                        }
                        public void updateDrawState(TextPaint ds) {
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };

                    // end+1 is used because setSpan's end index is exclusive, so the closing '#'
                    // is included.
                    style.setSpan(clickableSpan,start, end+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.messageNotice.setText(style);

                    // The color span is added after the first setText, and the text is set again
                    // so the shown text carries both spans.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan.
                    // Without it the topic text would not respond.
                    holder.messageNotice.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.messageNotice.setText(style);
                }else if (bean.getMessageNotice()==null){
                    // Without a notice, the line reads "post deleted!".
                    holder.messageNotice.setText("动态已删除!");
                }  else{
                    holder.messageNotice.setText(bean.getMessageNotice() != null ?notice:"");
                }

                // A type 1 record with no notice is shown as "like withdrawn", and its notice row
                // is hidden.
                if (bean.getMessageNotice()==null){
                    holder.content.setText("已取消点赞" );
                    holder.messageNotice_lin.setVisibility(View.GONE);

                }
                if (bean.getMessageNotice()!=null){
                    holder.toMSG.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens ContentDetailsActivity, passing the notice's id under the key
                            // "bean".
                            mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean",bean.getMessageNotice().getId()));
                        }
                    });
                }
                break;
            // Header reads "liked your comment". The tap target is the same as for type 1, but
            // there is no topic link.
            case 2:
                holder.content.setText("赞了你的评论" );
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("动态已删除!");

                }
                if (bean.getMessageNotice()!=null){
                    holder.toMSG.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (bean.getMessageNotice()==null){
                                ToastOnUi.bottomToast("动态已删除!");
                            }else{
                                mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean",bean.getMessageNotice().getId()));
                            }
                        }
                    });

                }else{
                    holder.content.setText("已取消点赞" );
                    holder.messageNotice_lin.setVisibility(View.GONE);

                }
                break;
            // Types 3 and 4 (liked your answer, liked your comment) open AnswerDetailsActivity
            // with the notice's id as "questionId". Without a notice, they show "like withdrawn"
            // and hide the row.
            case 3:
                holder.content.setText("赞了你的回答" );
                if (bean.getMessageNotice()!=null){
                    holder.toMSG.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext,AnswerDetailsActivity.class).putExtra("questionId",bean.getMessageNotice().getId()));
                        }
                    });

                }else{
                    holder.content.setText("已取消点赞" );
                    holder.messageNotice_lin.setVisibility(View.GONE);

                }
                break;
            case 4:
                holder.content.setText("赞了你的评论" );
                if (bean.getMessageNotice()!=null){
                    holder.toMSG.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext,AnswerDetailsActivity.class).putExtra("questionId",bean.getMessageNotice().getId()));
                        }
                    });
                }else{
                    holder.content.setText("已取消点赞" );
                    holder.messageNotice_lin.setVisibility(View.GONE);

                }
                break;
            case 5:
                // For the comment and reply types, the header includes the record's own content,
                // URL-decoded above.
                holder.content.setText("评论了你的动态：" +content);

                // Same '#'-to-'#' topic link as in type 1, built from the decoded notice.
                if (bean.getMessageNotice()!=null&&notice.contains("#")&& StringUtils.isNotEmpty(bean.getMessageNotice().getTopicId())){
                    int start=notice.indexOf("#");
                    int end=notice.lastIndexOf("#");

                    SpannableStringBuilder style=new SpannableStringBuilder();
                    style.append(notice);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (com.blankj.utilcode.util.StringUtils.isEmpty(bean.getMessageNotice().getTopicId())){
                                ToastOnUi.bottomToast("话题数据不存在!");
                            }else{
                                mContext.startActivity(new Intent(mContext,HuaTiDetilsActivity.class).putExtra("ID",bean.getMessageNotice().getTopicId()));
                            }

                        }
                        public void updateDrawState(TextPaint ds) {
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };

                    style.setSpan(clickableSpan,start, end+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.messageNotice.setText(style);

                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.messageNotice.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.messageNotice.setText(style);
                }else if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("动态已删除!");
                }  else{
                    holder.messageNotice.setText(bean.getMessageNotice() != null ?notice:"");
                }

                // Unlike type 1, the listener is set even with no notice. A tap then shows a "post
                // deleted!" toast instead of opening the content page.
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            if (bean.getMessageNotice()==null){
                                ToastOnUi.bottomToast("动态已删除!");
                            }else{
                                mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean",bean.getMessageNotice().getId()));
                            }

                    }
                });
                break;
            // Without a notice, the line reads "comment deleted!" but the row stays visible. A tap
            // then toasts "post deleted!", and with a notice it opens ContentDetailsActivity.
            case 6:
                holder.content.setText("回复了你的评论：" +content);
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("评论已删除!");
                }

                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMessageNotice()==null){
                            ToastOnUi.bottomToast("动态已删除!");
                        }else{
                            mContext.startActivity(new Intent(mContext, ContentDetailsActivity.class).putExtra("bean",bean.getMessageNotice().getId()));
                        }

                    }
                });
                break;
            // Type 7 (invited you to answer) and type 8 (answered your question) open
            // QuestionAnswerDetailsActivity with the notice's id as "ID". When the notice is
            // missing, they show and toast "question deleted!".
            case 7:
                holder.content.setText("邀请你回答");
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("问题已删除!");
                }
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMessageNotice()==null){
                            ToastOnUi.bottomToast("问题已删除!");
                        }else{
                            mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID",bean.getMessageNotice().getId()));
                        }

                    }
                });
                break;
            case 8:
                holder.content.setText("回答了你的问题：" +content);
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("问题已删除!");
                }
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMessageNotice()==null){
                            ToastOnUi.bottomToast("问题已删除!");
                        }else{
                            mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID",bean.getMessageNotice().getId()));
                        }

                    }
                });
                break;
            // Type 9 opens AnswerDetailsActivity with the notice's id as "questionId". When the
            // notice is missing, it shows and toasts "question deleted!".
            case 9:
                holder.content.setText("评论了你的回答：" +content);
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("问题已删除!");
                }
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMessageNotice()==null){
                            ToastOnUi.bottomToast("问题已删除!");
                        }else{
                            mContext.startActivity(new Intent(mContext,AnswerDetailsActivity.class).putExtra("questionId",bean.getMessageNotice().getId()));
                        }

                    }
                });
                break;
            // Type 10 has the same header as type 6, but a tap opens AnswerDetailsActivity rather
            // than ContentDetailsActivity. A missing notice shows and toasts "comment deleted!".
            case 10:
                holder.content.setText("回复了你的评论：" +content);
                if (bean.getMessageNotice()==null){
                    holder.messageNotice.setText("评论已删除!");
                }
                holder.toMSG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMessageNotice()==null){
                            ToastOnUi.bottomToast("评论已删除!");
                        }else{
                            mContext.startActivity(new Intent(mContext,AnswerDetailsActivity.class).putExtra("questionId",bean.getMessageNotice().getId()));
                        }

                    }
                });
                break;

        }

        // Both the avatar and the name open the sender's page through baseActivity, using the
        // record's humanId. These listeners are set on every bind, whatever the type.
        holder.humanAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseActivity.ToHomePageActivity(bean.getHumanId());
            }
        });

        holder.humanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseActivity.ToHomePageActivity(bean.getHumanId());
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views, found once when the row is inflated. It is stored as the row's tag so
     * recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView content;
        TextView createTime;
        CircleImageView humanAvatar;
        TextView humanName;
        LinearLayout messageNotice_lin;
        TextView messageNotice;
        CircleImageView status;
        LinearLayout toMSG;
    }
}
