/*
 * Shows a bottom-anchored action sheet whose rows are wired by setShare, setJs, setReport and
 * setDel, plus a separate lazily created loading dialog. Builder inflates the rows and shows the
 * sheet, so it must run before the setters, show or dismiss, which use the fields it assigns.
 * Which rows are hidden depends on type and on whether humanId matches the stored humanid
 * preference.
 */
package com.beldara.circle.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.AVLoadingIndicatorDialog;

public class ToReportDialog3 {
    /**
     * Only the value 1 changes the layout, hiding the report and jianshao rows. The constructor
     * always overwrites the default.
     */
    private int type = -1;
    private Context context;
    private Dialog dialog;
    private String humanId;
    RelativeLayout rl_fenxiang, rl_jianshao, rl_jubao, rl_del;
    private AVLoadingIndicatorDialog mLoadingDialog;
    public ToReportDialog3(String humanId, Context context, int type) {
        this.context = context;
        this.humanId = humanId;
        this.type = type;
    }

    /**
     * Creates the dialog and the row views, applies the visibility rules, and shows the sheet
     * immediately. It returns this so the setters can be chained.
     */
    public ToReportDialog3 Builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_to_report, null);
        rl_fenxiang = view.findViewById(R.id.rl_fenxiang);
        rl_jianshao = view.findViewById(R.id.rl_jianshao);
        rl_jubao = view.findViewById(R.id.rl_jubao);

        rl_del = view.findViewById(R.id.rl_del);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        if (type == 1) {
            rl_jubao.setVisibility(View.GONE);
            rl_jianshao.setVisibility(View.GONE);
        }

        // 当前用户自己的内容：只显示删除，隐藏举报和减少
        if (humanId.equals(PreferenceUtils.getString(context,"humanid",""))) {
            // Only this branch makes the delete row visible. Otherwise it keeps whatever
            // visibility the layout gives it.
            rl_del.setVisibility(View.VISIBLE);
            rl_jubao.setVisibility(View.GONE);
            rl_jianshao.setVisibility(View.GONE);
        }


        // Stretches the sheet to the full screen width and anchors it at the bottom with the
        // bottom animation style before showing it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        return this;
    }

    public ToReportDialog3 setShare(View.OnClickListener listener) {
        rl_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing and the sheet stays open. Otherwise
                // the listener runs first and the sheet closes afterwards. The other three setters
                // follow the same rule.
                if (null != listener) {
                    listener.onClick(v);
                    dismiss();
                }
            }
        });
        return this;
    }

    public ToReportDialog3 setJs(View.OnClickListener listener) {
        rl_jianshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick(v);
                    dismiss();
                }
            }
        });
        return this;
    }

    public ToReportDialog3 setReport(View.OnClickListener listener) {
        rl_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick(v);
                    dismiss();
                }
            }
        });
        return this;
    }

    public ToReportDialog3 setDel(View.OnClickListener listener) {
        rl_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick(v);
                    dismiss();
                }
            }
        });
        return this;
    }
    public void show() {
        // Checking isShowing lets show and dismiss be called repeatedly without showing or
        // dismissing twice.
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * 显示等待提示框
     *
     * @param string 要显示的文字
     */
    public void showDialog(String string) {
        // The loading dialog is built on first use and then reused, with only its message
        // replaced. An empty string falls back to Loading....
        if (mLoadingDialog == null) {
            mLoadingDialog = new AVLoadingIndicatorDialog(context);
        }
        if(!StringUtils.isEmpty(string)){
            mLoadingDialog.setMessage(string);
        }else {
            mLoadingDialog.setMessage("Loading...");
        }
        // A back press can cancel it, but touches outside it cannot.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();

    }


    /**
     * 取消等待提示框
     */
    public void dismissDialog() {
        // Does nothing if showDialog was never called or the loading dialog is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
