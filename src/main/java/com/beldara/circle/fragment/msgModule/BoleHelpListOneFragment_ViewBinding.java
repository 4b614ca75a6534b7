/*
 * Binds the fragment's annotated fields to views found in the layout and routes clicks on the
 * three filter buttons to the fragment's OnClick. The constructor looks up each view by id, and
 * the required lookups throw an exception naming the field when a view is missing or has the wrong
 * type. The button views are kept so that unbind can detach their listeners. unbind clears every
 * bound field and may run only once per binding.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoleHelpListOneFragment_ViewBinding implements Unbinder {
    private BoleHelpListOneFragment target;

    /**
     * Held only so unbind can remove the click listeners; the fragment's own fields are nulled
     * separately.
     */
    private View btAllView;
    private View btNoView;
    private View btYesView;

    @UiThread
    public BoleHelpListOneFragment_ViewBinding(final BoleHelpListOneFragment target, View source) {
        this.target = target;

        target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
        target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_all, "field 'mButtonAll' and method 'OnClick'");
        target.mButtonAll = Utils.castView(view, R.id.bt_all, "field 'mButtonAll'", Button.class);
        btAllView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so one tap
        // cannot start two page-1 reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_no, "field 'mButtonNo' and method 'OnClick'");
        target.mButtonNo = Utils.castView(view, R.id.bt_no, "field 'mButtonNo'", Button.class);
        btNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_yes, "field 'mButtonYes' and method 'OnClick'");
        target.mButtonYes = Utils.castView(view, R.id.bt_yes, "field 'mButtonYes'", Button.class);
        btYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoleHelpListOneFragment target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toFind = null;
        target.txt_msg = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.top = null;
        target.mButtonAll = null;
        target.mButtonNo = null;
        target.mButtonYes = null;

        // Removing the listeners stops these views from calling the fragment's OnClick after
        // unbind.
        btAllView.setOnClickListener(null);
        btAllView = null;
        btNoView.setOnClickListener(null);
        btNoView = null;
        btYesView.setOnClickListener(null);
        btYesView = null;
    }
}
