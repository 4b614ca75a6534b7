package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldara.circle.R;

import java.util.List;

/**
 * 底部单列滚轮选择弹窗：从 list 中选一项，点“确定”（R.id.btOk）时把选中项写入 textView。
 * 两个按钮（R.id.btCancel / R.id.btOk）的点击都交给 setListener 传入的监听（由它关闭弹窗）；
 * 没有监听时按钮直接关闭弹窗。打开时选中 textView 当前的值，不在 list 中时选中 position。
 */
public class WheelListDialog extends Dialog implements View.OnClickListener {
    private final List<String> list;
    private final TextView textView;
    private final NumberPicker picker;
    private View.OnClickListener listener;

    public WheelListDialog(Context context, List<String> list, int position, TextView textView, String title) {
        super(context, android.R.style.Theme_Dialog);
        this.list = list;
        this.textView = textView;

        LinearLayout container = new LinearLayout(context);
        View panel = createPanel(context, title, container);
        panel.findViewById(R.id.btCancel).setOnClickListener(this);
        panel.findViewById(R.id.btOk).setOnClickListener(this);

        picker = createPicker(context, list, position);
        if (textView != null && list.indexOf(textView.getText().toString()) >= 0) {
            picker.setValue(list.indexOf(textView.getText().toString()));
        }
        container.addView(picker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showAtBottom(this, panel);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btOk && textView != null && !list.isEmpty()) {
            textView.setText(list.get(picker.getValue()));
        }
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }

    /**
     * 底部滚轮弹窗的面板：顶部“取消(R.id.btCancel) / 标题 / 确定(R.id.btOk)”，下面是放滚轮的 container。
     * RollingSelector、CustomDatePicker 共用。
     */
    static View createPanel(Context context, String title, LinearLayout container) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context, "取消", "#999999", 15);
        cancel.setId(R.id.btCancel);
        TextView titleView = barText(context, title, "#333333", 16);
        TextView ok = barText(context, "确定", "#3C64F0", 15);
        ok.setId(R.id.btOk);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView barText(Context context, String text, String color, int sp) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    /**
     * 单列文字滚轮，初始选中 index（超出范围时取最近的一端），不循环
     */
    static NumberPicker createPicker(Context context, List<String> list, int index) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!list.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(list.size() - 1);
            picker.setDisplayedValues(list.toArray(new String[0]));
            picker.setWrapSelectorWheel(false);
            picker.setValue(Math.max(0, Math.min(index, list.size() - 1)));
        }
        return picker;
    }

    /**
     * 无标题、透明窗口背景、贴底部全宽显示
     */
    static void showAtBottom(Dialog dialog, View panel) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
