/*
 * Binds QualificationActivity's title and back image under the given root. No click listeners are
 * installed here, so unbind only clears these two fields and the target. The back image's click is
 * set up by the activity itself.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // The window decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, 2131297188, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
  }
}
