/*
 * Connects CareerObjectiveOneActivity to its layout: the constructor looks up each required view
 * by id, stores it in the activity's field, and routes clicks on the career, position, back and
 * next views to the activity's OnClick through debouncing listeners. unbind reverses this by
 * clearing the activity's fields and the listeners, and it may run only once.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class CareerObjectiveOneActivity_ViewBinding implements Unbinder {
    private CareerObjectiveOneActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners.
     */
    private View careerView;
    private View positionView;
    private View backView;
    private View nextView;

    @UiThread
    public CareerObjectiveOneActivity_ViewBinding(CareerObjectiveOneActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CareerObjectiveOneActivity_ViewBinding(final CareerObjectiveOneActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent, and the description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.et_choose_career, "field 'et_choose_career' and method 'OnClick'");
        target.et_choose_career = Utils.castView(view, R.id.et_choose_career, "field 'et_choose_career'", TextView.class);
        careerView = view;
        // Debouncing keeps a rapid double tap from calling OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_choose_position, "field 'et_choose_position' and method 'OnClick'");
        target.et_choose_position = Utils.castView(view, R.id.et_choose_position, "field 'et_choose_position'", TextView.class);
        positionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The next button has no field, only the click route.
        view = Utils.findRequiredView(source, R.id.ib_next, "method 'OnClick'");
        nextView = view;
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
        CareerObjectiveOneActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvNext = null;
        target.et_choose_career = null;
        target.et_choose_position = null;
        target.ivBack = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        careerView.setOnClickListener(null);
        careerView = null;
        positionView.setOnClickListener(null);
        positionView = null;
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
