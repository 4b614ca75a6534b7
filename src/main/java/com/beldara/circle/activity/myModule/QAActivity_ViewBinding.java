/*
 * Connects QAActivity's views to its fields by id and routes taps on the back button to
 * onViewClicked; unbind undoes both. The two-argument constructor searches a given root view, and
 * the one-argument form uses the activity window's decor view. Each lookup is required, so a
 * missing id or a view of the wrong type fails at bind time with the field name in the message.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of QAActivity to its fields and sends clicks to onViewClicked.
 */
public class QAActivity_ViewBinding implements Unbinder {
  private QAActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back button, after the activity field
   * has been nulled.
   */
  private View ivBackClickView;

  @UiThread
  public QAActivity_ViewBinding(QAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAActivity_ViewBinding(final QAActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswerOne = Utils.findRequiredViewAsType(source, R.id.tv_answer_one, "field 'tvAnswerOne'", TextView.class);
    target.tvAnswerTwo = Utils.findRequiredViewAsType(source, R.id.tv_answer_two, "field 'tvAnswerTwo'", TextView.class);
    target.tvAnswerThree = Utils.findRequiredViewAsType(source, R.id.tv_answer_three, "field 'tvAnswerThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above instead of clearing
    // twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvAnswerOne = null;
    target.tvAnswerTwo = null;
    target.tvAnswerThree = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
