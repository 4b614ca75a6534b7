/*
 * Builds a dialog of NumberPicker columns for choosing a date, and optionally a time, between a
 * start and an end bound, and reports the choice as formatted text. The constructor parses the
 * bounds, and the option setters only store flags that show() reads. show() creates fresh pickers
 * and calls updateMonthAndDay to limit the month and day columns whenever the year or month
 * changes; on confirm, getResult builds the result. The month and day pickers keep their wanted
 * value in their view tag so it can be restored after their range is rebuilt.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.beldara.circle.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 底部日期选择弹窗：年 / 月 / 日（/ 时 / 分）滚轮，可选范围为构造时给的起止时间（"yyyy-MM-dd HH:mm"）。
 * 确定后回调 ResultHandler.handle("yyyy-MM-dd HH:mm")，隐藏的列取 01 日、00:00。
 * showDay(false) 只选年月；showSpecificTime(false) 不选时分；
 * setZhijin(true) 在年份最后加一项“至今”，选中它时回调的是“至今”。
 */
public class CustomDatePicker {
    private static final String ZHIJIN = "至今";

    /**
     * 选择结果回调
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final String title;
    private final ResultHandler handler;
    /**
     * Both bounds hold year, month (1–12), day, hour and minute; compare relies on this fixed
     * length of five.
     */
    private final int[] start;
    private final int[] end;
    private boolean showDay = true;
    private boolean showTime = true;
    private boolean zhijin = false;
    private boolean yearLoop = true;
    private boolean monLoop = true;
    private boolean otherLoop = true;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.title = title;
        this.handler = handler;
        // A missing start defaults to 1900-01-01 00:00, and a missing end defaults to today at
        // 23:59.
        this.start = parse(startDate, new int[]{1900, 1, 1, 0, 0});
        Calendar now = Calendar.getInstance();
        this.end = parse(endDate, new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), 23, 59});
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm"（可只有日期部分），解析不了的部分用 fallback
     */
    private static int[] parse(String date, int[] fallback) {
        int[] result = fallback.clone();
        if (date == null) {
            return result;
        }
        // Example: "2020-05-06 08:30" splits into 2020, 5, 6, 8, 30; "2020-05-06" fills only the
        // first three fields and keeps the fallback time.
        String[] parts = date.trim().split("[- :]");
        for (int i = 0; i < parts.length && i < result.length; i++) {
            try {
                result[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                // One unparsable part discards the whole string, not just that field.
                return fallback.clone();
            }
        }
        return result;
    }

    public void showDay(boolean show) {
        this.showDay = show;
    }

    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    public void setZhijin(boolean zhijin) {
        this.zhijin = zhijin;
    }

    /**
     * The loop flags are read only in show(), so they must be set before it is called.
     */
    public void setYearIsLoop(boolean loop) {
        this.yearLoop = loop;
    }

    public void setMonIsLoop(boolean loop) {
        this.monLoop = loop;
    }

    /**
     * 所有列是否循环滚动
     */
    public void setIsLoop(boolean loop) {
        this.yearLoop = loop;
        this.monLoop = loop;
        this.otherLoop = loop;
    }

    /**
     * 弹出选择框，初始选中 time（"yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm"，超出范围时取最近的一端）
     */
    public void show(String time) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        LinearLayout container = new LinearLayout(context);
        View view = WheelListDialog.createPanel(context, title, container);

        // Clamping compares field by field from the year down, so 2017-12-31 is below a 2018-01-01
        // start and becomes that start.
        int[] selected = parse(time, end.clone());
        if (compare(selected, start) < 0) {
            selected = start.clone();
        } else if (compare(selected, end) > 0) {
            selected = end.clone();
        }

        yearPicker = addPicker(container);
        monthPicker = addPicker(container);
        dayPicker = showDay ? addPicker(container) : null;
        // The hour and minute columns need the day column too, so hiding days also hides the time.
        hourPicker = showDay && showTime ? addPicker(container) : null;
        minutePicker = showDay && showTime ? addPicker(container) : null;

        int yearMax = end[0] + (zhijin ? 1 : 0);
        // Picker values are the years themselves, so getValue returns a year. Example: start 2018
        // and end 2020 with zhijin give values 2018–2021, labeled 2018年, 2019年, 2020年 and 至今.
        String[] years = new String[yearMax - start[0] + 1];
        for (int y = start[0]; y <= yearMax; y++) {
            years[y - start[0]] = y > end[0] ? ZHIJIN : y + "年";
        }
        setValues(yearPicker, start[0], yearMax, years, selected[0]);
        yearPicker.setWrapSelectorWheel(yearLoop);
        // The tags carry the wanted month and day into updateMonthAndDay, which clamps them to the
        // new range.
        monthPicker.setTag(selected[1]);
        if (dayPicker != null) {
            dayPicker.setTag(selected[2]);
        }
        updateMonthAndDay();
        if (hourPicker != null) {
            setValues(hourPicker, 0, 23, numbers(0, 23, "时"), selected[3]);
            setValues(minutePicker, 0, 59, numbers(0, 59, "分"), selected[4]);
            hourPicker.setWrapSelectorWheel(otherLoop);
            minutePicker.setWrapSelectorWheel(otherLoop);
        }

        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Saves the current month and day before the ranges are rebuilt, so moving from
                // March 31 to February keeps the day as close as allowed (28 or 29).
                monthPicker.setTag(monthPicker.getValue());
                if (dayPicker != null) {
                    dayPicker.setTag(dayPicker.getValue());
                }
                updateMonthAndDay();
            }
        };
        yearPicker.setOnValueChangedListener(rangeListener);
        monthPicker.setOnValueChangedListener(rangeListener);

        view.findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (handler != null) {
                    handler.handle(getResult());
                }
            }
        });

        WheelListDialog.showAtBottom(dialog, view);
        dialog.show();
    }

    private NumberPicker addPicker(LinearLayout container) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus on the picker's inner text field, so the keyboard does not open and values
        // can only be scrolled.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        container.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static String[] numbers(int min, int max, String suffix) {
        String[] values = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            // Example: numbers(1, 3, "月") gives 01月, 02月, 03月.
            values[i - min] = String.format(Locale.CHINA, "%02d", i) + suffix;
        }
        return values;
    }

    private static void setValues(NumberPicker picker, int min, int max, String[] values, int value) {
        // 改范围前先清掉显示文字，否则新范围与旧文字数组长度不一致会越界
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(min, Math.min(value, max)));
    }

    private static int compare(int[] a, int[] b) {
        // Compares the five fields in order, year first; both arrays must have the same length.
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private boolean isZhijin() {
        // A year value above end[0] can only be the 至今 entry, because years past the end exist
        // only when zhijin is on.
        return zhijin && yearPicker.getValue() > end[0];
    }

    /**
     * 按选中的年份（和月份）限制月、日的范围；选了“至今”时月日不可选
     */
    private void updateMonthAndDay() {
        int year = yearPicker.getValue();
        boolean enabled = !isZhijin();
        monthPicker.setEnabled(enabled);
        if (dayPicker != null) {
            dayPicker.setEnabled(enabled);
        }
        if (!enabled) {
            return;
        }
        // Example: start 2018-03-15 and end 2020-06-10 limit 2018 to months 3–12, 2020 to months
        // 1–6, and other years to 1–12.
        int minMonth = year == start[0] ? start[1] : 1;
        int maxMonth = year == end[0] ? end[1] : 12;
        setValues(monthPicker, minMonth, maxMonth, numbers(minMonth, maxMonth, "月"), (Integer) monthPicker.getTag());
        monthPicker.setWrapSelectorWheel(monLoop);
        if (dayPicker == null) {
            return;
        }
        int month = monthPicker.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time fields so that getActualMaximum sees only the chosen
        // year and month, giving 29 for February 2020.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Example with the same bounds: March 2018 offers days 15–31 and June 2020 offers days
        // 1–10.
        int minDay = (year == start[0] && month == start[1]) ? start[2] : 1;
        int maxDay = (year == end[0] && month == end[1]) ? end[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setValues(dayPicker, minDay, maxDay, numbers(minDay, maxDay, "日"), (Integer) dayPicker.getTag());
        dayPicker.setWrapSelectorWheel(otherLoop);
    }

    private String getResult() {
        if (isZhijin()) {
            return ZHIJIN;
        }
        // Example with only year and month shown: 2020 and 6 give "2020-06-01 00:00".
        int day = dayPicker == null ? 1 : dayPicker.getValue();
        int hour = hourPicker == null ? 0 : hourPicker.getValue();
        int minute = minutePicker == null ? 0 : minutePicker.getValue();
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                yearPicker.getValue(), monthPicker.getValue(), day, hour, minute);
    }
}
