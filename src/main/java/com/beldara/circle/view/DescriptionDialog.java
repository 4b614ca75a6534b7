/*
 * Shows a full-screen dialog with a dimmed backdrop, one picture and a single outlined button near
 * the bottom. builder() creates the views and the Dialog, setImage and setPositiveButton fill them
 * in, and show() displays the dialog. builder() must run before setImage and show, because both
 * use what it creates. The button's click handler reads positiveListener only when tapped, so the
 * listener may be set at any point before the tap.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 首次进入页面时的功能说明弹窗：全屏半透明遮罩上显示一张说明图（setImage），
 * 点击“我知道了”先调用 setPositiveButton 传入的监听再关闭。
 * 返回键关闭时不调用监听，所以调用方的“已看过”标记不会写入，下次还会显示。
 */
public class DescriptionDialog {
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private View.OnClickListener positiveListener;

    public DescriptionDialog(Context context) {
        this.context = context;
    }

    public DescriptionDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_CENTER over the full window keeps the whole picture visible and centered, with the
        // backdrop showing around it.
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView btnOk = new TextView(context);
        btnOk.setText("我知道了");
        btnOk.setTextColor(Color.WHITE);
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Sizes are truncated to int, for example 28dp at density 2.75 becomes 77 px.
        btnOk.setPadding((int) (28 * density), (int) (8 * density), (int) (28 * density), (int) (8 * density));
        GradientDrawable bg = new GradientDrawable();
        // A 1dp white outline with a 20dp corner radius and no fill, so the backdrop shows through
        // the button.
        bg.setStroke((int) density, Color.WHITE);
        bg.setCornerRadius(20 * density);
        btnOk.setBackground(bg);
        FrameLayout.LayoutParams okParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        okParams.bottomMargin = (int) (60 * density);
        root.addView(btnOk, okParams);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        // The translucent theme, together with the transparent window background and the
        // MATCH_PARENT layout, makes the backdrop cover the full screen instead of appearing as a
        // boxed dialog.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        // Because the content fills the window there is no outside area, so only the button or the
        // back key closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    /**
     * 设置图片
     */
    public DescriptionDialog setImage(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public DescriptionDialog setPositiveButton(View.OnClickListener listener) {
        positiveListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
