/*
 * Generated ButterKnife binder for PCUpLoadingCurriculumVitaeActivity. It looks up four views by
 * id, assigns them to the activity's fields and attaches click listeners that forward to
 * onViewClicked. It also keeps each clickable view itself, so unbind can detach the listeners
 * after the activity's fields are cleared. unbind may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class PCUpLoadingCurriculumVitaeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second call is detected.
     */
    private PCUpLoadingCurriculumVitaeActivity target;

    private View viewBack;
    private View viewTitle;
    private View viewCopyAddress;
    private View viewClickScan;

    @UiThread
    public PCUpLoadingCurriculumVitaeActivity_ViewBinding(PCUpLoadingCurriculumVitaeActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PCUpLoadingCurriculumVitaeActivity_ViewBinding(final PCUpLoadingCurriculumVitaeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error; castView fails the same way if the view is not
        // an ImageView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread after the first click has run, so a quick double tap does not finish twice or
        // launch the scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleName, "field 'titleBiaoti' and method 'onViewClicked'");
        target.titleBiaoti = Utils.castView(view, R.id.titleName, "field 'titleBiaoti'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_address, "field 'btnCopyAddress' and method 'onViewClicked'");
        target.btnCopyAddress = Utils.castView(view, R.id.btn_copy_address, "field 'btnCopyAddress'", Button.class);
        viewCopyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_click_scan, "field 'btnClickScan' and method 'onViewClicked'");
        target.btnClickScan = Utils.castView(view, R.id.btn_click_scan, "field 'btnClickScan'", Button.class);
        viewClickScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PCUpLoadingCurriculumVitaeActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleBiaoti = null;
        target.btnCopyAddress = null;
        target.btnClickScan = null;

        // The listeners are removed because each anonymous listener holds the activity; clearing
        // them lets the activity be collected even if the views outlive it.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewCopyAddress.setOnClickListener(null);
        viewCopyAddress = null;
        viewClickScan.setOnClickListener(null);
        viewClickScan = null;
    }
}
