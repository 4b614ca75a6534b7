/*
 * Binds the details activity's ten view fields and three click sources from one root view, and
 * undoes that binding in unbind. The click sources are tv_right, back and layout. All three get
 * debounced listeners that call the activity's OnClick, which picks the action by view id. The
 * binder keeps the target and the three clicked views so unbind can null the activity's fields and
 * detach the listeners. A second unbind call throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExclusiveBoleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction; a null value tells unbind that the bindings were already released.
   */
  private ExclusiveBoleDetailsActivity target;

  /**
   * Kept only so unbind can clear the listeners of the three click sources.
   */
  private View tvRightView;

  private View backView;

  private View layoutView;

  @UiThread
  public ExclusiveBoleDetailsActivity_ViewBinding(ExclusiveBoleDetailsActivity target) {
    // The decor view is the root of the activity window, so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveBoleDetailsActivity_ViewBinding(final ExclusiveBoleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so layout mismatches
    // fail as soon as the activity binds.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.boleAvatar = Utils.findRequiredViewAsType(source, R.id.boleAvatar, "field 'boleAvatar'", CircleImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.bole_name, "field 'boleName'", TextView.class);
    target.rcNum = Utils.findRequiredViewAsType(source, R.id.rcNum, "field 'rcNum'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    // tv_right is bound only as a click source here, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'OnClick'");
    tvRightView = view;
    // Debouncing ignores repeat taps that come in quick succession, so a double tap starts only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The layout view opens the match screen, but only once the details have loaded.
    view = Utils.findRequiredView(source, R.id.layout, "method 'OnClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveBoleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.title = null;
    target.boleAvatar = null;
    target.boleName = null;
    target.rcNum = null;
    target.look = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;

    // Detaching the listeners drops their references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
