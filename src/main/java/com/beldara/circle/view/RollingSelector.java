package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldara.circle.R;

import java.util.List;

/**
 * 滚轮选择弹窗的入口。
 */
public class RollingSelector {

    /**
     * 底部双列滚轮（如薪资“最低~最高”）：确定后把“左列~右列”写入 textView，取消只关闭。
     *
     * @param leftIndex  左列初始选中
     * @param rightIndex 右列初始选中
     */
    public static void showChoiceDoubleDDialog(Context context, final TextView textView, final List<String> leftList,
                                               final List<String> rightList, int leftIndex, int rightIndex, String title) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        LinearLayout container = new LinearLayout(context);
        View panel = WheelListDialog.createPanel(context, title, container);
        final NumberPicker left = WheelListDialog.createPicker(context, leftList, leftIndex);
        final NumberPicker right = WheelListDialog.createPicker(context, rightList, rightIndex);
        container.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView separator = new TextView(context);
        separator.setText("~");
        container.addView(separator);
        container.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        panel.findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        panel.findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!leftList.isEmpty() && !rightList.isEmpty()) {
                    textView.setText(leftList.get(left.getValue()) + "~" + rightList.get(right.getValue()));
                }
                dialog.dismiss();
            }
        });
        WheelListDialog.showAtBottom(dialog, panel);
        dialog.show();
    }
}
