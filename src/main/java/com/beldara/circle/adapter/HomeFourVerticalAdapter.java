/*
 * Lists questions with their decoded title, answer count and read count, and opens
 * QuestionAnswerDetailsActivity for a tapped question. Rows are reused through the ViewHolder
 * stored as the view tag, so every bind sets the texts and the click listener again for the
 * current position.
 */
package com.beldara.circle.adapter;

import android.annotation.SuppressLint;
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
import com.beldara.circle.bean.responseBean.QuestionListRes;
import com.beldara.circle.commom.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class HomeFourVerticalAdapter extends BaseAdapter {
    private Context mContext;
    private BaseFragment baseFragment;
    /**
     * The adapter keeps the caller's list itself, not a copy; getQuestionName of each record must
     * not be null, since the name goes through replaceAll.
     */
    List<QuestionListRes.DataBean.RecordsBean> mDatas;
    private LayoutInflater mInflater;

    public class ViewHolder {
        TextView recommendNumber;
        TextView boleName;
        TextView followNumber;
        LinearLayout layout;
    }

    public HomeFourVerticalAdapter(BaseFragment baseFragment, Context c, List<QuestionListRes.DataBean.RecordsBean> mDatas) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
        this.baseFragment = baseFragment;
        this.mDatas = mDatas;
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids change when items are inserted or removed.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no view is passed in; otherwise the holder saved in its tag
        // is reused, so any passed view must come from this adapter.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_four_vertical, null);
            holder = new ViewHolder();
            holder.recommendNumber = view.findViewById(R.id.recommendNumber);
            holder.boleName = view.findViewById(R.id.boleName);
            holder.followNumber = view.findViewById(R.id.followNumber);
            holder.layout = view.findViewById(R.id.layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        QuestionListRes.DataBean.RecordsBean bb = mDatas.get(i);

        // Turns a '%' that is not followed by two hex digits into "%25" before URL decoding; for
        // example, "100%" becomes "100%25" and shows as "100%". The decoded name is only shown;
        // the bean keeps the name as the server sent it.
        String s = bb.getQuestionName();
        try {
            s = URLDecoder.decode(s.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On this path s keeps the undecoded name, so the raw server text is shown.
            e.printStackTrace();
        }

        holder.boleName.setText(s);
        // Both counts are shown with a fixed Chinese suffix; SuppressLint silences the lint
        // warning about text built by concatenation.
        holder.recommendNumber.setText(bb.getAnswerCount() + "回答");
        holder.followNumber.setText(bb.getReadCount() + "阅读");

        // The listener is replaced on every bind, so a reused row opens the question now at its
        // position, passed as extra "ID".
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, QuestionAnswerDetailsActivity.class).putExtra("ID", bb.getQuestionId()));
            }
        });
        return view;
    }

}
