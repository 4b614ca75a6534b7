/*
 * Shows question categories as chips, one row per QuestionTypeRes.DataBean, with the row at
 * selectedPosition drawn highlighted and the rest gray. The caller moves the highlight with
 * setSelectedPosition and must then have the rows redrawn, because the field by itself changes
 * nothing on screen.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.QuestionTypeRes;

import java.util.List;

public class HomeFourHorizontalAdapter extends BaseAdapter {
    private Context mContext;
    List<QuestionTypeRes.DataBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first category is highlighted before any choice; a value outside the
     * list leaves every row gray.
     */
    private int selectedPosition = 0;    // 选中的位置

    public class ViewHolder {
        TextView questionName;
        LinearLayout questionName_lin;
    }

    public HomeFourHorizontalAdapter(Context c, List<QuestionTypeRes.DataBean> mDatas) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
        this.mDatas = mDatas;
    }


    /**
     * Only stores the position; rows pick it up the next time getView runs, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row, so the look of a row depends only on its position and
        // selectedPosition, not on an earlier view.
        view = mInflater.inflate(R.layout.item_four_homehorizontal, null);
        ViewHolder finalHolder = new ViewHolder();
        finalHolder.questionName = view.findViewById(R.id.questionName);
        finalHolder.questionName_lin = view.findViewById(R.id.questionName_lin);
        view.setTag(finalHolder);
        finalHolder.questionName.setText(mDatas.get(i).getQuestionName());

        if (selectedPosition == i) {
            finalHolder.questionName_lin.setBackgroundResource(R.drawable.login_but_click_bac);
            finalHolder.questionName.setTextColor(Color.WHITE);
        }else {
            finalHolder.questionName_lin.setBackgroundResource(R.drawable.backbutton_bian_gray);
            finalHolder.questionName.setTextColor(Color.parseColor("#666666"));
        }

        return view;
    }

    public void setBG(int position) {
        for (int i = 0; i < mDatas.size(); i++) {
        }
    }
}
