/*
 * Binds GoodAtIndustryChoiceActivity's count text, introduction text, save button and two
 * RecyclerViews to its fields, and sends clicks on tv_save and tv_complete to onViewClicked, which
 * switches on the view id. Both clickable views are kept in fields so unbind can remove their
 * listeners. unbind also nulls the activity's fields and throws if it runs a second time.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * 用户擅长行业选择
 */

public class GoodAtIndustryChoiceActivity_ViewBinding implements Unbinder {
    private GoodAtIndustryChoiceActivity target;

    private View view2131297144;
    private View view2131298562;

    @UiThread
    public GoodAtIndustryChoiceActivity_ViewBinding(GoodAtIndustryChoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodAtIndustryChoiceActivity_ViewBinding(final GoodAtIndustryChoiceActivity target, View source) {
        this.target = target;

        View view;
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        // tv_save fills the field tvNext and also triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_save, "field 'tvNext'", TextView.class);
        view2131298562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTwo, "field 'mRecyclerViewTwo'", RecyclerView.class);
        // tv_complete gets no field; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodAtIndustryChoiceActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated call fail at the guard.
        this.target = null;

        target.tvCount = null;
        target.tvIntroduce = null;
        target.tvNext = null;
        target.mRecyclerView = null;
        target.mRecyclerViewTwo = null;

        // Detaching the listeners drops the handlers, and each of them references the activity.
        view2131298562.setOnClickListener(null);
        view2131298562 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
    }
}
