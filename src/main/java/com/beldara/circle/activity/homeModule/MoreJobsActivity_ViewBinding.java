/*
 * Binds the activity's views by id from a root view, stores each into the matching field of the
 * target activity, and hooks six clickable views to the target's single onViewClicked handler. The
 * constructor runs once, after the activity's layout is in place. unbind() undoes that work in
 * reverse: it clears the target fields first, then detaches the click listeners from the views it
 * kept. The binding holds the target only between these two calls.
 */
package com.beldara.circle.activity.homeModule;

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

public class MoreJobsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as proof that the bindings
   * were already cleared.
   */
  private MoreJobsActivity target;

  /**
   * Each clickable view is also kept here, so unbind() can still remove its listener after the
   * target's fields have been set to null.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewChose;

  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  @UiThread
  public MoreJobsActivity_ViewBinding(MoreJobsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout is
    // found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreJobsActivity_ViewBinding(final MoreJobsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with the quoted description if the id is absent, so a layout
    // without this view breaks binding here rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view is kept in the local variable so the same instance can be cast into the field,
    // remembered for unbind(), and given a listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, which avoids
    // double navigation from one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, so the target must tell the sources apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that get no click handler are found and cast in one step and are not remembered by the
    // binding.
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
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose, "field 'chose' and method 'onViewClicked'");
    target.chose = Utils.castView(view, R.id.chose, "field 'chose'", LinearLayout.class);
    viewChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    viewLinChoseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups bind the list and its refresh container; nothing in the binding
    // attaches listeners to them.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so that the field can be cleared before the target's own
    // fields are cleared.
    MoreJobsActivity target = this.target;
    // Calling unbind() a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released with the layout even if the activity
    // object is kept alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.name = null;
    target.chose = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.linChoseAddress = null;
    target.tvType = null;
    target.ivType = null;
    target.linChoseType = null;
    target.tvAllJob = null;
    target.ivAllJob = null;
    target.linChose = null;
    target.listView = null;
    target.refreshLayout = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewChose.setOnClickListener(null);
    viewChose = null;
    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;
    viewLinChoseType.setOnClickListener(null);
    viewLinChoseType = null;
    viewLinChose.setOnClickListener(null);
    viewLinChose = null;
  }
}
