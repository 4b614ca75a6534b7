/*
 * Looks up the four bound views of MoreSameJobActivity in its layout and routes taps on iv_back to
 * onViewClicked. unbind reverses both and may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views of MoreSameJobActivity to its fields and sends clicks to onViewClicked.
 */
public class MoreSameJobActivity_ViewBinding implements Unbinder {
  private MoreSameJobActivity target;

  private View ivBackClickView;

  @UiThread
  public MoreSameJobActivity_ViewBinding(MoreSameJobActivity target) {
    // Uses the window's decor view as the search root, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSameJobActivity_ViewBinding(final MoreSameJobActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException whose message includes this field-and-method
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The listener is debounced, so a second tap before the main-thread reset is ignored and the
    // back handler runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSameJobActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.listView = null;
    target.refreshLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
