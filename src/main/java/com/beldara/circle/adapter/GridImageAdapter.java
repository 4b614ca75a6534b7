/*
 * Feeds a grid of picked media plus an optional trailing add cell. getItemCount and isShowAddItem
 * together fix the layout: the cell at index list.size() is the add cell, and it exists only while
 * fewer than selectMax items are picked. onBindViewHolder uses one row layout for both kinds of
 * cell and switches the visibility of the image, add and delete views. A delete tap changes the
 * list in place, and the caller also holds that list through setList. Picking more images and
 * reacting to a tap on an image are left to the two listeners.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布/举报页的选图网格：已选图片在前，未满 selectMax 张时末尾多一个“+”格。
 * 点“+”回调 onAddPicClick，点图片回调 onItemClick，点右上角“×”从列表中删除该图。
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types only tell the add cell from an image cell; both inflate the same layout.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list reaches this size the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    // 传入的列表被直接持有，调用方改动它后 notifyDataSetChanged 即可
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 images give 4 cells, the fourth being the add cell; 9 images give 9
        // cells and no add cell; an empty or null list gives a single add cell.
        int size = list == null ? 0 : list.size();
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        // True only for the index just past the last image, and that index exists as a cell only
        // while the count is under selectMax.
        return position == size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.tvAdd.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image view's space, so the add cell is laid out
            // like an image cell.
            viewHolder.fiv.setVisibility(View.INVISIBLE);
            viewHolder.tvDel.setVisibility(View.GONE);
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // Returns early so the image load and the delete and tap listeners below are not set
            // up for the add cell.
            return;
        }
        viewHolder.tvAdd.setVisibility(View.GONE);
        viewHolder.fiv.setVisibility(View.VISIBLE);
        viewHolder.tvDel.setVisibility(View.VISIBLE);
        viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time, since earlier deletions may have
                // shifted this cell.
                int index = viewHolder.getAdapterPosition();
                // NO_POSITION occurs while the holder is being removed, and the size check keeps a
                // tap on a stale cell from removing past the end of the list.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Cells from the removed index onward are rebound so they show the content for
                    // their shifted indices.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        // 压缩或裁剪过的图优先显示处理后的文件
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        // This fallback covers media flagged as compressed or cut whose processed path is empty,
        // so Glide still gets the original file.
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        // centerCrop fills the image view by cropping, and the placeholder resource shows while
        // the image loads.
        Glide.with(mContext).load(path).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.jiazaishibai)).into(viewHolder.fiv);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the live adapter position, which equals the image's index in list
                    // because the add cell only ever comes last.
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fiv)
        ImageView fiv;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_del)
        TextView tvDel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击“+”格：由页面打开相册或相机。
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选图片：position 即它在列表中的位置。
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
