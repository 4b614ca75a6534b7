/*
 * Connects an ExperienceFragment to its inflated layout. It stores six views in the fragment's
 * fields and gives the ll_work and ll_school layouts debounced click listeners that call
 * onViewClicked with the tapped view. The two clickable views are kept here so unbind can remove
 * their listeners; unbind nulls the fragment's fields and fails if called a second time.
 */
package com.beldara.circle.fragment.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as released.
     */
    private ExperienceFragment target;

    private View view7f0904ff;
    private View view7f0904d9;

    @UiThread
    public ExperienceFragment_ViewBinding(final ExperienceFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_company, "field 'mRecyclerViewCompany'", RecyclerView.class);
        target.mRecyclerViewSchool = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_school, "field 'mRecyclerViewSchool'", RecyclerView.class);
        target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", ImageView.class);
        // Attaching a click listener also makes the layout clickable, which holds until the
        // fragment's onUi changes it.
        view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
        target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", RelativeLayout.class);
        view7f0904ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
        target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", RelativeLayout.class);
        view7f0904d9 = view;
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
        ExperienceFragment target = this.target;
        // The first call clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewCompany = null;
        target.mRecyclerViewSchool = null;
        target.ivWork = null;
        target.llWork = null;
        target.ivSchool = null;
        target.llSchool = null;

        // Removing the listeners drops the anonymous objects that captured the fragment.
        view7f0904ff.setOnClickListener(null);
        view7f0904ff = null;
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
    }
}
