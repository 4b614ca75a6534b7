/*
 * Shows a list of local files, one row per FileBean, with the bean's icon, the file name cut from
 * its path, and its size in megabytes from FileSizeUtil. Tapping a row opens a confirmation
 * dialog. Confirming passes the name, path, size label and extension to the activity: uploadResume
 * when the flag given to the constructor is true, setUp otherwise. The adapter keeps the caller's
 * list reference. setList swaps it and refreshes, and clear empties that same list object without
 * calling notifyDataSetChanged.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.FileUpsActivity;
import com.beldara.circle.bean.responseBean.FileBean;
import com.beldara.circle.utils.FileSizeUtil;
import com.beldara.circle.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class FileListsAdapter extends BaseAdapter {
    /**
     * The constructor always overwrites this empty list with the caller's list, so this value is
     * replaced before any row is drawn.
     */
    List<FileBean> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private  Context mContext;
    /**
     * Selects which activity method the confirm button calls: true calls uploadResume, false calls
     * setUp.
     */
    private boolean isQiuhzi;
    FileUpsActivity fileUpActivity;
    public FileListsAdapter(Context context, FileUpsActivity activity, List<FileBean> result,boolean isQiu) {
        mInflater = LayoutInflater.from(context);
        mContext=context;
        isQiuhzi=isQiu;
        fileUpActivity=activity;
        mDatas=result;
    }
    /**
     * Keeps the given reference instead of copying it, then notifies so the list view redraws with
     * the new rows.
     */
    public void setList(List<FileBean> fileBeens) {
        this.mDatas = fileBeens;
        notifyDataSetChanged();
    }
    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int i) {
        return mDatas.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int n, View view, ViewGroup viewGroup) {
        final View convertView=mInflater.inflate(R.layout.file_list_item,null);
        ViewHolder holder = new ViewHolder();
        holder.layout= convertView.findViewById(R.id.layout);
        holder.boleImage= convertView.findViewById(R.id.boleImage);
        holder.boleName= convertView.findViewById(R.id.boleName);
        holder.boleAccept= convertView.findViewById(R.id.boleAccept);
        convertView.setTag(holder);

        final  FileBean fileBean=mDatas.get(n);
        holder.boleImage.setImageResource(fileBean.iconId);
        String filePath=fileBean.path;
        Log.e("type",fileBean.path);
        // The last segment after splitting on "/" is used as the file name, e.g.
        // "/sdcard/docs/cv.pdf" gives "cv.pdf".
        final String[] segments = filePath.split("/");
        holder.boleName.setText(segments[segments.length-1]);
        // The size label is the Double's toString plus "M", so 1.5 shows as "1.5M". The same
        // string is sent with the upload call.
        final Double size = FileSizeUtil.getFileOrFilesSize(fileBean.path,FileSizeUtil.SIZETYPE_MB);
        holder.boleAccept.setText( size.toString()+"M");
        // This keeps everything after the last dot: "cv.pdf" gives "pdf" and "cv.v2.pdf" gives
        // "pdf". A name with no dot gives the whole name, because lastIndexOf returns -1.
        final String type=segments[segments.length-1].substring(segments[segments.length-1].lastIndexOf(".")+1);
        Log.e("type2",type);
        // The listener sits on the whole row layout, so a tap anywhere on the row opens the
        // dialog.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isQiuhzi){
                    new AlertDialog(mContext).builder()
                            .setTitle("提示")
                            .setMsg("确定要将"+segments[segments.length-1]+"作为附件简历上传?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The name is read back from the row's TextView when confirm
                                    // is pressed, and is sent together with the full path, the
                                    // size label and the extension.
                                    fileUpActivity.uploadResume(holder.boleName.getText().toString(),fileBean.path,size.toString()+"M",type);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                    }else{
                    new AlertDialog(mContext).builder()
                            .setTitle("提示")
                            .setMsg("确定要将"+segments[segments.length-1]+"作为简历上传到简历库?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Same arguments as the other branch, but they go to setUp,
                                    // the path taken when the flag is false.
                                    fileUpActivity.setUp(holder.boleName.getText().toString(),fileBean.path,size.toString()+"M",type);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();

                }
            }
        });
        return convertView;
    }
    public class ViewHolder {
        LinearLayout layout;
        ImageView boleImage;
        TextView boleName,boleAccept;
    }
    /**
     * Empties the list object in place. Because the caller passed this reference in, the caller's
     * own list is emptied too.
     */
    public void clear() {
        this.mDatas.clear();
    }
}
