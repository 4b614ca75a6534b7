// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the look and the starting selection of an options picker; build() makes the picker.
 */
public class OptionsPickerBuilder {
    /**
     * The options live in public fields that OptionsPickerView reads directly; the library keeps
     * them in a separate PickerOptions object and offers many more setters.
     */
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int dividerColor = 0xFFd5d5d5;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = 0xFF2a2a2a;
    public int textSizeContent = 18;
    public int bgColorTitle = 0xFFf5f5f5;
    public boolean cancelable = true;
    public int option1;
    public int option2;
    public int option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        this.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        this.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        this.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        this.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle) {
        this.bgColorTitle = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
