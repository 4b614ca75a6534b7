/*
 * Lists question types as labels in one of two modes fixed at construction. In select mode each
 * label is styled by the bean's select flag; delete mode uses a different row layout.
 * onCreateViewHolder picks the layout and holder class from isShowDel, and onBindViewHolder tells
 * them apart with instanceof, so each mode routes taps to its own listener. Both listeners receive
 * only the adapter position and are looked up at tap time, so they can be set after the adapter is
 * attached.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.TypeListRes;
import com.beldara.circle.utils.UIUtils;

import java.util.ArrayList;

public class AskingQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TypeListRes.DataBean> data;
    private Context mContext;
    private AskingQuestionsAdapter.OnItemClickListener onItemClickListener;
    private AskingQuestionsAdapter.OnItemDelClickListener onItemDelClickListener;
    /**
     * Defaults to false, so the two-argument constructor gives select mode. Nothing changes it
     * after construction, so all rows of one adapter share one mode.
     */
    private boolean isShowDel;

    public AskingQuestionsAdapter(ArrayList<TypeListRes.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public AskingQuestionsAdapter(ArrayList<TypeListRes.DataBean> data, Context mContext, boolean isShowDel) {
        this.data = data;
        this.mContext = mContext;
        this.isShowDel = isShowDel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The choice ignores viewType, so every holder this adapter creates has the same class.
        if (!isShowDel) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_asking_questions, parent, false);
            return new AskingQuestionsAdapter.MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_asking_questions_del, parent, false);
            return new AskingQuestionsAdapter.MyViewHolderDel(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            TypeListRes.DataBean bean = data.get(position);
            // Both branches set the background and the text colour, so a recycled holder does not
            // keep its previous row's look. A selected label gets the selected background and the
            // main colour; an unselected one gets the other background and colour.
            if (bean.isSelect()) {
                myViewHolder.tvLabel.setBackgroundResource(R.drawable.select_label_asking_questions);
                myViewHolder.tvLabel.setTextColor(UIUtils.getColor(R.color.mainColor));
            } else {
                myViewHolder.tvLabel.setBackgroundResource(R.drawable.select_label_no_asking_questions);
                myViewHolder.tvLabel.setTextColor(UIUtils.getColor(R.color.color666666));
            }
            myViewHolder.tvLabel.setText(bean.getQuestionName());
            // Taps are taken on the container view and reported to the select listener.
            myViewHolder.llLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
        } else if (holder instanceof MyViewHolderDel) {
            MyViewHolderDel myViewHolderDel = (MyViewHolderDel) holder;
            // Delete rows show only the name; the select flag is not consulted in this mode.
            myViewHolderDel.tvLabel.setText(data.get(position).getQuestionName());
            myViewHolderDel.llLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDelClickListener != null) {
                        onItemDelClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both holder classes bind the same ids, but they are distinct types so onBindViewHolder can
     * route by class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewHolderDel extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public MyViewHolderDel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The two interfaces share a signature, which keeps select taps and delete taps on separate
     * listeners.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemDelClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(AskingQuestionsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemDelClickListener(AskingQuestionsAdapter.OnItemDelClickListener onItemDelClickListener) {
        this.onItemDelClickListener = onItemDelClickListener;
    }
}
