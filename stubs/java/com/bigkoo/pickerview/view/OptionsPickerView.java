// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A bottom dialog with up to three linked wheels (the second lists the children of the first's
 * choice, the third those of the second's) and cancel / title / confirm on top. Confirm hands the
 * three positions to the listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private final Dialog mDialog;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        int pad = dp(15);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(builder.context);
        bar.setBackgroundColor(builder.bgColorTitle);
        TextView cancel = barText("取消", builder.textColorCancel, Gravity.START | Gravity.CENTER_VERTICAL);
        TextView title = barText(builder.textContentTitle, builder.textColorTitle, Gravity.CENTER);
        TextView submit = barText("确定", builder.textColorConfirm, Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44), Gravity.START));
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44), Gravity.CENTER));
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44), Gravity.END));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(0, pad, 0, pad);
        mWheel1 = wheel();
        mWheel2 = wheel();
        mWheel3 = wheel();
        wheels.addView(mWheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(mWheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(mWheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);

        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2(newVal, 0);
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(mWheel1.getValue(), newVal, 0);
            }
        });

        // The picker is always shown in a Dialog pinned to the bottom; by default the library adds
        // the picker to the activity's decor view and uses a dialog only when asked.
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCancelable(builder.cancelable);
        mDialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
    }

    private int dp(int value) {
        return (int) (value * mBuilder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView barText(String text, int color, int gravity) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(gravity);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(mBuilder.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // The center text color and the content size are applied only on API 29 and above, where
        // NumberPicker gained these setters; below that the wheels keep the platform look, while
        // the library draws its own wheels and applies both on any API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mBuilder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSizeContent,
                    mBuilder.context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        picker.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            picker.setValue(0);
            return;
        }
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = textOf(items.get(i));
        }
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fillWheel2(int option1, int selected) {
        if (mOptions2 == null) {
            return;
        }
        fill(mWheel2, itemAt(mOptions2, option1), selected);
        fillWheel3(option1, mWheel2.getValue(), 0);
    }

    private void fillWheel3(int option1, int option2, int selected) {
        if (mOptions3 == null) {
            return;
        }
        fill(mWheel3, itemAt(itemAt(mOptions3, option1), option2), selected);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(mWheel1, options1Items, mBuilder.option1);
        if (mOptions2 != null) {
            fill(mWheel2, itemAt(mOptions2, mWheel1.getValue()), mBuilder.option2);
        }
        fillWheel3(mWheel1.getValue(), mWheel2.getValue(), mBuilder.option3);
    }

    private void returnData() {
        if (mBuilder.optionsSelectListener == null || mOptions1 == null || mOptions1.isEmpty()) {
            return;
        }
        mBuilder.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                mOptions2 == null ? 0 : mWheel2.getValue(),
                mOptions3 == null ? 0 : mWheel3.getValue(), null);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
