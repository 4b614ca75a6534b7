/*
 * Looks up each view of the feedback screen inside a root view, stores it in the matching activity
 * field, and sends taps on the back and submit views to onViewClicked. unbind reverses both steps.
 * Every lookup is required, so the constructor can only run after the activity's layout is in
 * place.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of FeedbackAndSuggestionsActivity to its fields and sends clicks to onViewClicked.
 */
public class FeedbackAndSuggestionsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which also reads it to detect a second call.
   */
  private FeedbackAndSuggestionsActivity target;

  /**
   * Kept only so unbind can remove the listener after the activity's own ivBack field has been
   * nulled.
   */
  private View ivBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public FeedbackAndSuggestionsActivity_ViewBinding(FeedbackAndSuggestionsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackAndSuggestionsActivity_ViewBinding(final FeedbackAndSuggestionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is absent, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs the re-enable it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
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
    FeedbackAndSuggestionsActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rgType = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvSubmit = null;

    // The anonymous listeners capture target, so they are removed from the views as well as
    // dropped here.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
