/*
 * Connects ResultActivity's layout to the activity. The constructor looks up four views by id and
 * stores them in the activity's fields. It also hooks the back, cancel and confirm views to the
 * activity's single onViewClicked, which has to tell them apart by view id. Those three clickable
 * views are kept in this object, so unbind can detach their listeners. unbind then clears
 * everything and can run only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View viewIvBack;

  private View viewResultCancelBtn;

  private View viewResultConfirmBtn;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;
    View view;
    target.resultUAvatar = Utils.findRequiredViewAsType(source, R.id.resultUAvatar, "field 'resultUAvatar'", CircleImageView.class);
    target.resultUName = Utils.findRequiredViewAsType(source, R.id.resultUName, "field 'resultUName'", TextView.class);
    target.resultTime = Utils.findRequiredViewAsType(source, R.id.resultTime, "field 'resultTime'", TextView.class);
    // The field titleBiaoti is filled from the tv_title id, not from an id matching its own name.
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBiaoti'", TextView.class);
    // This view is bound only for the click, and the activity has no field for it.
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultCancelBtn, "method 'onViewClicked'");
    viewResultCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultConfirmBtn, "method 'onViewClicked'");
    viewResultConfirmBtn = view;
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
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultUAvatar = null;
    target.resultUName = null;
    target.resultTime = null;
    target.titleBiaoti = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewResultCancelBtn.setOnClickListener(null);
    viewResultCancelBtn = null;

    viewResultConfirmBtn.setOnClickListener(null);
    viewResultConfirmBtn = null;
  }
}
