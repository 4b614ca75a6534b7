/*
 * ButterKnife binding for JobIntentionActivity: the constructor finds five TextViews by id, writes
 * them into the activity's fields and routes each one's clicks through a DebouncingOnClickListener
 * to onViewClicked, the single handler that switches on the view id. Each view is also kept in a
 * field here so unbind can detach its listener and clear every activity reference.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class JobIntentionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private JobIntentionActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view7f090897;

    private View view7f09085d;

    private View view7f090901;

    private View view7f09095b;

    private View view7f0908c0;

    @UiThread
    public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, and castView checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_job_hunting_status, "field 'tvJobHuntingStatus' and method 'onViewClicked'");
        target.tvJobHuntingStatus = Utils.castView(view, R.id.tv_job_hunting_status, "field 'tvJobHuntingStatus'", TextView.class);
        view7f090897 = view;
        // All five listeners call the same onViewClicked, which dispatches on the id of the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desired_job, "field 'tvDesiredJob' and method 'onViewClicked'");
        target.tvDesiredJob = Utils.castView(view, R.id.tv_desired_job, "field 'tvDesiredJob'", TextView.class);
        view7f09085d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_salary_ask, "field 'tvSalaryAsk' and method 'onViewClicked'");
        target.tvSalaryAsk = Utils.castView(view, R.id.tv_salary_ask, "field 'tvSalaryAsk'", TextView.class);
        view7f090901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onViewClicked'");
        target.tvWorkAddress = Utils.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
        view7f09095b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f0908c0 = view;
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
        JobIntentionActivity target = this.target;
        // Unbinding twice throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJobHuntingStatus = null;
        target.tvDesiredJob = null;
        target.tvSalaryAsk = null;
        target.tvWorkAddress = null;
        target.tvNext = null;

        // Removing listeners stops later clicks from reaching the activity after its fields have
        // been cleared.
        view7f090897.setOnClickListener(null);
        view7f090897 = null;
        view7f09085d.setOnClickListener(null);
        view7f09085d = null;
        view7f090901.setOnClickListener(null);
        view7f090901 = null;
        view7f09095b.setOnClickListener(null);
        view7f09095b = null;
        view7f0908c0.setOnClickListener(null);
        view7f0908c0 = null;
    }
}
