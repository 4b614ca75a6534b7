/*
 * Connects SexAndBirthdayActivity's annotated fields and click handler to the views in its layout
 * for ButterKnife. The constructor looks up every view by id and assigns it to the activity's
 * field. For the five clickable views it installs a DebouncingOnClickListener that forwards to
 * target.OnClick, and it keeps each clicked view so unbind can detach it later. unbind reverses
 * all of this once, clearing the activity's fields and removing the listeners.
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

public class SexAndBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SexAndBirthdayActivity target;

  private View viewMen;

  private View viewWomen;

  private View viewNext;

  private View viewSetBirthday;

  private View viewBack;

  @UiThread
  public SexAndBirthdayActivity_ViewBinding(SexAndBirthdayActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexAndBirthdayActivity_ViewBinding(final SexAndBirthdayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or of
    // another type, so a layout change shows up at bind time rather than as a null later.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.menChecked = Utils.findRequiredViewAsType(source, R.id.iv_men_checked, "field 'menChecked'", ImageView.class);
    target.womenChecked = Utils.findRequiredViewAsType(source, R.id.iv_women_checked, "field 'womenChecked'", ImageView.class);
    // The men image is both a field and a click target, so it is found once, cast for the field,
    // and kept in viewMen for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_men, "field 'menImage' and method 'OnClick'");
    target.menImage = Utils.castView(view, R.id.iv_men, "field 'menImage'", ImageView.class);
    viewMen = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, then passes the view to OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_women, "field 'womenImage' and method 'OnClick'");
    target.womenImage = Utils.castView(view, R.id.iv_women, "field 'womenImage'", ImageView.class);
    viewWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    // The next button and the two views after it are click targets only and get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'OnClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_birthday, "method 'OnClick'");
    viewSetBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mBack, "method 'OnClick'");
    viewBack = view;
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
    SexAndBirthdayActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menChecked = null;
    target.womenChecked = null;
    target.menImage = null;
    target.womenImage = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_day = null;

    // Listeners are removed as well as the fields so the views no longer hold a reference to the
    // activity.
    viewMen.setOnClickListener(null);
    viewMen = null;
    viewWomen.setOnClickListener(null);
    viewWomen = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSetBirthday.setOnClickListener(null);
    viewSetBirthday = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
