/*
 * Reuses the interview-process rows of its parent and adds one extra action. After the parent
 * binds a row, this adapter checks whether the process is waiting for an interview and the item is
 * an accepted video-interview invitation. If both hold, it turns the row's fifth text into a
 * video-interview button that reports the position through callVideo.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.bean.responseBean.NewListViewRes;

import org.apache.commons.lang.StringUtils;

import java.util.List;

/**
 * 求职者看到的面试流程：各行与 TechnologicalProcessAdapter 相同；流程处于待面试（status 3）时，
 * 已接受的视频面试邀请（newsAudition "0"，inviteType "2"）多一个“视频面试”入口，点击回调 callVideo。
 */
public class InterviewProcessAdapter extends TechnologicalProcessAdapter {

    /**
     * The same list passed to the parent, read here by position to decide on the extra entry.
     */
    private final List<NewListViewRes> newListView;
    /**
     * Status of the whole process, fixed for the adapter's lifetime, so the entry appears only if
     * the adapter was created with status 3.
     */
    private final int status;
    /**
     * Also passed to the parent, so one object receives both the parent's callbacks and callVideo.
     */
    private final OnClickListener listener;

    /**
     * jobAttribute 与详情页一致传入，行的内容不随它变化。
     */
    public InterviewProcessAdapter(Context context, List<NewListViewRes> newListView, int status, int jobAttribute, OnClickListener onClickListener) {
        super(context, newListView, onClickListener);
        this.newListView = newListView;
        this.status = status;
        this.listener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The parent binds the row first. The extra entry is applied on top, so this call must
        // come before the changes below.
        super.onBindViewHolder(holder, position);
        // Only rows bound as MyViewThreeHolder can carry the entry. Every other holder type stays
        // as the parent bound it.
        if (holder instanceof MyViewThreeHolder) {
            MyViewThreeHolder holder1 = (MyViewThreeHolder) holder;
            NewListViewRes bean = newListView.get(position);
            // For example, status 3 with newsAudition "0" and inviteType "2" shows the button,
            // while inviteType "1" does not. StringUtils.equals treats null safely, so a null
            // field simply fails the match.
            if (status == 3 && StringUtils.equals(bean.getNewsAudition(), "0") && StringUtils.equals(bean.getInviteType(), "2")) {
                holder1.tvContextFive.setVisibility(View.VISIBLE);
                holder1.tvContextFive.setText("视频面试");
                holder1.tvContextFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position comes from this bind, so the caller must look up the
                            // item in its current list.
                            listener.callVideo(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Extends the parent's listener, so an implementation must also provide the parent's methods.
     */
    public interface OnClickListener extends TechnologicalProcessAdapter.OnClickListener {
        /**
         * 视频面试
         */
        void callVideo(int clickPosition);
    }
}
