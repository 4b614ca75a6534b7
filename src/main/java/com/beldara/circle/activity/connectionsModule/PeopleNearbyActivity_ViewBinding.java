/*
 * Wires PeopleNearbyActivity's views through ButterKnife. The constructor looks up each view by id
 * under a root view and assigns it to the activity's field. Clicks on the back icon, the more icon
 * and the noPermiss layout go to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the three listeners, and may be called only once.
 */
package com.beldara.circle.activity.connectionsModule;

import android.view.View;
import android.widget.ImageView;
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

public class PeopleNearbyActivity_ViewBinding implements Unbinder {
  private PeopleNearbyActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's field is cleared;
   * viewMore and viewNoPermiss serve the same purpose.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewNoPermiss;

  @UiThread
  public PeopleNearbyActivity_ViewBinding(PeopleNearbyActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleNearbyActivity_ViewBinding(final PeopleNearbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled, and passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.noPermiss, "field 'noPermiss' and method 'onViewClicked'");
    target.noPermiss = Utils.castView(view, R.id.noPermiss, "field 'noPermiss'", LinearLayout.class);
    viewNoPermiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleNearbyActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.listView = null;
    target.refreshLayout = null;
    target.noPermiss = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewNoPermiss.setOnClickListener(null);
    viewNoPermiss = null;
  }
}
