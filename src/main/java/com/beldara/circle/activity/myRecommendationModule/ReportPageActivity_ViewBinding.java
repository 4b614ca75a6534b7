/*
 * Connects ReportPageActivity's fields to the views in its layout by id. It also routes clicks on
 * the back icon, the reason row and the submit button to onViewClicked, which switches on the view
 * id. The three clicked views are kept in fields so unbind can remove their listeners after
 * clearing the activity's view fields.
 */
package com.beldara.circle.activity.myRecommendationModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ReportPageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private ReportPageActivity target;

    /**
     * References to the three clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f090378;
    private View view7f0904cd;
    private View view7f090923;

    @UiThread
    public ReportPageActivity_ViewBinding(ReportPageActivity target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportPageActivity_ViewBinding(final ReportPageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the message names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_reason_for_reporting, "field 'llReasonForReporting' and method 'onViewClicked'");
        target.llReasonForReporting = Utils.castView(view, R.id.ll_reason_for_reporting, "field 'llReasonForReporting'", LinearLayout.class);
        view7f0904cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPlease = Utils.findRequiredViewAsType(source, R.id.tv_please, "field 'tvPlease'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The submit button has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090923 = view;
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
        ReportPageActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;

        target.tvTitle = null;
        target.titleLin = null;
        target.llReasonForReporting = null;
        target.etText = null;
        target.tvCount = null;
        target.tvPlease = null;
        target.recycler = null;

        // Removing the listeners drops their references to the activity, which each anonymous
        // listener holds through target.
        view7f090378.setOnClickListener(null);
        view7f090378 = null;

        view7f0904cd.setOnClickListener(null);
        view7f0904cd = null;

        view7f090923.setOnClickListener(null);
        view7f090923 = null;
    }
}
