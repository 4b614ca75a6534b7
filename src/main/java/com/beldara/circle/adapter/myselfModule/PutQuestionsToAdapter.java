/*
 * Lists question records in a RecyclerView, one item_put_questions_to row each. Each row shows the
 * asker's avatar and name, a formatted creation time, the URL-decoded question text, and answer
 * and read counts. onBindViewHolder writes an empty string, or the default image, when a field is
 * empty, so a recycled row does not keep values from the record it showed before. Taps on the
 * avatar and on the whole row go to the listener set through setOnClickListener, using the
 * position captured at bind time.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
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
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class PutQuestionsToAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecommendListRes.DataBean.RecordsBean> data;
    /**
     * One RequestOptions object is reused for every avatar load: a circle crop, with the default
     * avatar shown while loading.
     */
    private RequestOptions sharedOptions =  new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);

    public PutQuestionsToAdapter(Context mContext, List<RecommendListRes.DataBean.RecordsBean> data) {
        this.mContext=mContext;
        this.data=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_put_questions_to,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  final int position) {
        if (holder instanceof  MyViewHolder){
            MyViewHolder myHolder=(MyViewHolder) holder;
            RecommendListRes.DataBean.RecordsBean bean=data.get(position);
            String humanAvatar=bean.getHumanAvatar();
            // With no avatar URL, Glide's request on this view is cleared before the default image
            // is set. Otherwise a load started for an earlier record could finish later and
            // replace the default image.
            if (!StringUtils.isEmpty(humanAvatar)){
                Glide.with(mContext).load(humanAvatar).apply(sharedOptions).into(myHolder.ivHead);
            }else {
                Glide.with(mContext).clear(myHolder.ivHead);
                myHolder.ivHead.setImageResource(R.mipmap.touxiang_big);
            }
            String humanName=bean.getHumanName();
            if (!StringUtils.isEmpty(humanName)){
                myHolder.tvHumanName.setText(humanName);
            }else {
                myHolder.tvHumanName.setText("");
            }

            String createTime=bean.getCreateTime();
            if (!StringUtils.isEmpty(createTime)){
                // This view gets only the formatted creation time; TimeUtils.getTimeFormatText
                // decides the text from the raw string.
                myHolder.tvCreateTimeAndRecommendNumber.setText(TimeUtils.getTimeFormatText(createTime));
            }else {
                myHolder.tvCreateTimeAndRecommendNumber.setText("");
            }

            String questionName=bean.getQuestionName();
            if (!StringUtils.isEmpty(questionName)){
                try {
                    // The question text is URL-encoded. A '%' not followed by two hex digits is
                    // escaped to "%25" first so URLDecoder does not reject it. For example,
                    // "50%off" becomes "50%25off" and decodes back to "50%off", while "%E4%BD%A0"
                    // is still decoded normally.
                    // URLDecoder also turns every '+' into a space.
                    myHolder.tvContext.setText(URLDecoder.decode(questionName.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run; if it did, tvContext would keep its earlier text.
                    e.printStackTrace();
                }
            }else {
                myHolder.tvContext.setText("");
            }
            String answerCount=bean.getAnswerCount();
            if (!StringUtils.isEmpty(answerCount)){
                // An answer count of "3" shows as 3 followed by the answer label; an empty count
                // clears the view.
                myHolder.tvAnswerCount.setText(answerCount+"回答");
            }else {
                myHolder.tvAnswerCount.setText("");
            }
            // Unlike the answer count, the read count is written with its label without an
            // emptiness check.
            myHolder.tvReadCount.setText(bean.getReadCount()+"阅读");

            myHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a non-collection object, ObjectUtils.isNotEmpty is a null check, so taps
                    // are ignored until a listener is set.
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.onClickHead(position);
                    }
                }
            });
            myHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.onClickItem(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return data==null?0:data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_human_name)
        TextView tvHumanName;
        @BindView(R.id.tv_create_time_and_recommend_number)
        TextView tvCreateTimeAndRecommendNumber;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_answer_count)
        TextView tvAnswerCount;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated
            // PutQuestionsToAdapter$MyViewHolder_ViewBinding; the Unbinder it returns is not kept.
            ButterKnife.bind(this,itemView);
        }
    }


    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks get the row index captured when the row was bound; onClickHead fires for the
     * avatar and onClickItem for the row container.
     */
    public interface OnClickListener {
        void onClickHead(int position);
        void onClickItem(int position);
    }
}
