/*
 * Finds the views of an AddProblemStyleActivity by id, stores them in its bound fields, and routes
 * the back and send views to its onViewClicked through DebouncingOnClickListener. The one-argument
 * constructor searches from the window's decor view. unbind undoes the bindings and throws if it
 * is called a second time.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;

public class AddProblemStyleActivity_ViewBinding implements Unbinder {
    private AddProblemStyleActivity target;

    private View view7f090378;
    private View view7f090908;

    @UiThread
    public AddProblemStyleActivity_ViewBinding(AddProblemStyleActivity target) {
        // The decor view only holds these ids once the activity's layout is set. Each required
        // lookup throws if its view is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddProblemStyleActivity_ViewBinding(final AddProblemStyleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // The view is kept in this field so unbind can detach its listener afterwards.
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view7f090908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.pageStatus = Utils.findRequiredViewAsType(source, R.id.pageStatus, "field 'pageStatus'", PageStatus.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProblemStyleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails the check above instead of nulling
        // the fields again.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSend = null;
        target.mRecyclerView = null;
        target.pageStatus = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090908.setOnClickListener(null);
        view7f090908 = null;
    }
}
