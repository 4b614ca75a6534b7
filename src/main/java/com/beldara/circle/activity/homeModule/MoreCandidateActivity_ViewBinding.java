/*
 * Wires MoreCandidateActivity's layout views into its fields and sends clicks on six of them, the
 * back button, the more icon and four filter rows, to one onViewClicked method. The two-argument
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the activity. The six clickable views are also held here, because unbind needs them to remove
 * their listeners after it has cleared the activity's fields. A binding can be unbound only once;
 * a second call throws.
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

public class MoreCandidateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the binding has already been released.
   */
  private MoreCandidateActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can detach its listener.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  private View viewLinChoseEd;

  @UiThread
  public MoreCandidateActivity_ViewBinding(MoreCandidateActivity target) {
    // Uses the window's decor view as the search root, so each id has to be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCandidateActivity_ViewBinding(final MoreCandidateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the
    // layout lacks the id, so a missing view shows up when binding, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here calls the same handler, which has to branch on the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each filter row pairs a text and an icon with a clickable container; only the container gets
    // the click listener.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    viewLinChoseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The third filter row has a text, an icon and its container, bound in the same order as the
    // others.
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The list and refresh layout are bound before the last filter row, but all fields are set
    // before the constructor returns.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEd = Utils.findRequiredViewAsType(source, R.id.tv_ed, "field 'tvEd'", TextView.class);
    target.ivEd = Utils.findRequiredViewAsType(source, R.id.iv_ed, "field 'ivEd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_ed, "field 'linChoseEd' and method 'onViewClicked'");
    target.linChoseEd = Utils.castView(view, R.id.lin_chose_ed, "field 'linChoseEd'", LinearLayout.class);
    viewLinChoseEd = view;
    // The last of the six listeners; its container is also kept so unbind can clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCandidateActivity target = this.target;
    // A repeated call is rejected here instead of nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen view fields stops the activity from holding views of a layout that has
    // been torn down.
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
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
    target.tvEd = null;
    target.ivEd = null;
    target.linChoseEd = null;

    // Listeners capture the activity, so each is removed and its view reference dropped to release
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;
    viewLinChoseType.setOnClickListener(null);
    viewLinChoseType = null;
    viewLinChose.setOnClickListener(null);
    viewLinChose = null;
    viewLinChoseEd.setOnClickListener(null);
    viewLinChoseEd = null;
  }
}
