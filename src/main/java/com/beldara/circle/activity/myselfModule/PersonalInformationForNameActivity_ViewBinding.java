/*
 * Looks up the name editing screen's views, stores them in PersonalInformationForNameActivity's
 * fields, and sends back and save taps to onViewClicked. unbind reverses this. Every lookup is
 * required, so the shared edit layout must contain each id.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of PersonalInformationForNameActivity to its fields and sends clicks to onViewClicked.
 */
public class PersonalInformationForNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private PersonalInformationForNameActivity target;

  /**
   * Click sources are kept apart from the activity fields so unbind can still reach the views once
   * those fields are nulled.
   */
  private View ivBackClickView;

  private View tvSaveClickView;

  @UiThread
  public PersonalInformationForNameActivity_ViewBinding(PersonalInformationForNameActivity target) {
    // The window's decor view serves as the root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationForNameActivity_ViewBinding(final PersonalInformationForNameActivity target, View source) {
    this.target = target;

    View view;
    // An absent id throws an exception whose message includes this field and method description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable
    // posted after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvSave field and the save click source.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationForNameActivity target = this.target;
    // This guard lets unbind complete at most once for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etContent = null;
    target.tvCount = null;

    // Detaching the listeners breaks their captured reference to the activity before the view
    // references are dropped.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
