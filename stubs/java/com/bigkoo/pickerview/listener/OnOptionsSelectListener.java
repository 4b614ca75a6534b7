// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** 三个级别的选中位置; v 是 show(View) 传入的视图, show() 时为 null */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
