/*
 * Connects SearchMoreBoleFragment to its inflated layout. The constructor finds each required view
 * by id in source, stores it in the fragment's field and sends taps on chose_lin to onViewClicked.
 * unbind undoes all of this.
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
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchMoreBoleFragment_ViewBinding implements Unbinder {
  private SearchMoreBoleFragment target;

  private View viewChoseLin;

  @UiThread
  public SearchMoreBoleFragment_ViewBinding(final SearchMoreBoleFragment target, View source) {
    this.target = target;

    View view;
    target.file_size_tv = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'file_size_tv'", TextView.class);
    // The view is kept in viewChoseLin as well as cast into the field, so unbind can remove its
    // listener even after the field is cleared.
    view = Utils.findRequiredView(source, R.id.chose_lin, "field 'choseLin' and method 'onViewClicked'");
    target.choseLin = Utils.castView(view, R.id.chose_lin, "field 'choseLin'", LinearLayout.class);
    viewChoseLin = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listViewRecomms, "field 'listViewRecomms'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pp_PageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreBoleFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_size_tv = null;
    target.choseLin = null;
    target.listViewRecomms = null;
    target.refreshLayout = null;
    target.mPageStatus = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewChoseLin.setOnClickListener(null);
    viewChoseLin = null;
  }
}
