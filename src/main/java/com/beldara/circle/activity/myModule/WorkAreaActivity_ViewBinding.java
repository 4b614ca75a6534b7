/*
 * Binds a WorkAreaActivity's title bar, area label and grid from its layout, and sends back-button
 * clicks to the activity's onViewClicked through a debouncing listener. unbind clears those fields
 * and that listener, and it throws if it is called a second time.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.MyGridView;

public class WorkAreaActivity_ViewBinding implements Unbinder {
  private WorkAreaActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view7f090378;

  @UiThread
  public WorkAreaActivity_ViewBinding(WorkAreaActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAreaActivity_ViewBinding(final WorkAreaActivity target, View source) {
    this.target = target;

    View view;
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
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    // The layout's view must be a MyGridView; if the cast fails, an error naming the gridview
    // field is thrown.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAreaActivity target = this.target;
    // target is null only after an earlier unbind, so this check stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.quyu = null;
    target.gridview = null;

    // Only the back button was given a listener, so it is the only listener to detach.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
