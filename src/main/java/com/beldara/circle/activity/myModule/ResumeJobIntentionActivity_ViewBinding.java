/*
 * Connects the activity's views to its fields and click handler. The constructor looks up each
 * required view, casts the five text views into the activity's fields, and gives all six views a
 * debouncing listener that forwards to onViewClicked. It keeps its own reference to each view so
 * that unbind can detach the listeners later. unbind clears the target, the activity's fields and
 * these references, and works only once per binding.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * The target is held only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class ResumeJobIntentionActivity_ViewBinding implements Unbinder {
    private ResumeJobIntentionActivity target;

    /**
     * These view references are kept only so that unbind can detach their listeners.
     */
    private View viewBack;
    private View viewJobHuntingStatus;
    private View viewDesiredJob;
    private View viewSalaryAsk;
    private View viewWorkAddress;
    private View viewNext;

    /**
     * Uses the window's decor view as the root, so the activity's content must be set before
     * binding.
     */
    @UiThread
    public ResumeJobIntentionActivity_ViewBinding(ResumeJobIntentionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeJobIntentionActivity_ViewBinding(final ResumeJobIntentionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the message names the field
        // and method affected.
        view = Utils.findRequiredView(source, R.id.tv_job_hunting_status, "field 'tvJobHuntingStatus' and method 'onViewClicked'");
        target.tvJobHuntingStatus = Utils.castView(view, R.id.tv_job_hunting_status, "field 'tvJobHuntingStatus'", TextView.class);
        viewJobHuntingStatus = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, on top of the
        // activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desired_job, "field 'tvDesiredJob' and method 'onViewClicked'");
        target.tvDesiredJob = Utils.castView(view, R.id.tv_desired_job, "field 'tvDesiredJob'", TextView.class);
        viewDesiredJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_salary_ask, "field 'tvSalaryAsk' and method 'onViewClicked'");
        target.tvSalaryAsk = Utils.castView(view, R.id.tv_salary_ask, "field 'tvSalaryAsk'", TextView.class);
        viewSalaryAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onViewClicked'");
        target.tvWorkAddress = Utils.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
        viewWorkAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeJobIntentionActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are set to null so its views are not used after unbinding.
        target.tvJobHuntingStatus = null;
        target.tvDesiredJob = null;
        target.tvSalaryAsk = null;
        target.tvWorkAddress = null;
        target.tvNext = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        viewJobHuntingStatus.setOnClickListener(null);
        viewJobHuntingStatus = null;
        viewDesiredJob.setOnClickListener(null);
        viewDesiredJob = null;
        viewSalaryAsk.setOnClickListener(null);
        viewSalaryAsk = null;
        viewWorkAddress.setOnClickListener(null);
        viewWorkAddress = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
