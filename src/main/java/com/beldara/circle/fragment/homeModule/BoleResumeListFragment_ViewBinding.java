/*
 * Binds a BoleResumeListFragment to its layout. The constructor finds five required views in the
 * source view, stores them in the fragment's fields, and then gives the btn and btn_up views
 * debounced click listeners that both call the fragment's onViewClicked. unbind clears those
 * fields and listeners, and it can run only once, because a second call finds target null and
 * throws.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoleResumeListFragment_ViewBinding implements Unbinder {
  private BoleResumeListFragment target;

  /**
   * These two views are kept only here so that unbind can detach their click listeners; the
   * fragment has no fields for them.
   */
  private View btnView;
  private View btnUpView;

  @UiThread
  public BoleResumeListFragment_ViewBinding(final BoleResumeListFragment target, View source) {
    this.target = target;

    View view;
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    // findRequiredView fails if the layout lacks R.id.btn, and the description string is used in
    // that failure message.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'onViewClicked'");
    btnUpView = view;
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
    BoleResumeListFragment target = this.target;
    // This check is what turns a second unbind into an IllegalStateException instead of a series
    // of null dereferences.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind stops at the check above.
    this.target = null;

    target.rankListview = null;
    target.refreshLayout = null;
    target.toFind = null;
    target.type_text = null;
    target.txt_msg = null;

    // Removing the listeners stops a late click from calling onViewClicked on a fragment whose
    // views are gone.
    btnView.setOnClickListener(null);
    btnView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
