/*
 * Binds BoleLastChoseActivity's four views to its fields and sends tv_next clicks to
 * onViewClicked. unbind clears those fields, removes that one listener, and throws if called
 * twice.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.MyListView;

public class BoleLastChoseActivity_ViewBinding implements Unbinder {
  private BoleLastChoseActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed below.
   */
  private View tvNextView;

  @UiThread
  public BoleLastChoseActivity_ViewBinding(BoleLastChoseActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleLastChoseActivity_ViewBinding(final BoleLastChoseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view class throws IllegalStateException
    // naming the quoted field.
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.listViewOne = Utils.findRequiredViewAsType(source, R.id.listView_one, "field 'listViewOne'", MyListView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Debounced, so a quick double tap reaches onViewClicked once; the listener captures the
    // activity, which is why unbind removes it.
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
    BoleLastChoseActivity target = this.target;
    // A second unbind sees null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.listViewOne = null;
    target.listView = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
