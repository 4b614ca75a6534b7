/*
 * Backs a list of question search results, reusing rows through a ViewHolder kept in the view tag.
 * Each row shows the URL-decoded question name, the answer count with "回答" and the read count with
 * "阅读". Tapping the row layout starts QuestionAnswerDetailsActivity from the constructor's
 * context, passing the question id as the "ID" extra.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.bean.responseBean.AllSearchRes;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

//问答
public class SeacherFoueVerticalAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference; getItem returns these beans and getItemId returns the position itself.
     */
    List<AllSearchRes.DataBean.QuestionListBean> mDatas;

    public SeacherFoueVerticalAdapter(Context context, List<AllSearchRes.DataBean.QuestionListBean> mDatas) {
        mInflater= LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
    }

    public class ViewHolder{
        TextView recommendNumber;
        TextView boleName;
        TextView followNumber;

        LinearLayout layout;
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
        final ViewHolder holder;
        if(convertView==null){
            // Inflating with a null root does not apply the layout root's layout_* attributes
            // against this list's parent.
            convertView = mInflater.inflate(R.layout.item_four_vertical,null);
            holder = new ViewHolder();

            holder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
            holder.boleName = convertView.findViewById(R.id.boleName);
            holder.followNumber = convertView.findViewById(R.id.followNumber);
            holder.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        }else
            holder = (ViewHolder)convertView.getTag();

        final AllSearchRes.DataBean.QuestionListBean question = mDatas.get(position);

        String name = question.getQuestionName();
        try {
            // A '%' not followed by two hex digits is escaped to "%25" so URLDecoder does not
            // throw on plain text. For example, "50%" becomes "50%25" and decodes back to "50%".
            // URLDecoder also turns '+' into a space. The decoded name is only shown; the bean
            // keeps the name as the server sent it.
            name = URLDecoder.decode(name.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Only reached if UTF-8 is unsupported; the raw name is then shown unchanged.
            e.printStackTrace();
        }
        holder.boleName.setText(name);
        // The counts are concatenated directly, e.g. 5 answers and 120 reads show "5回答" and
        // "120阅读".
        holder.recommendNumber.setText(question.getAnswerCount()+"回答");
        holder.followNumber.setText(question.getReadCount()+"阅读");

        // Set on every bind so a reused row opens the question it now shows.
        holder. layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class)
                        .putExtra("ID",question.getQuestionId()));
            }
        });

        return convertView;
    }
}
