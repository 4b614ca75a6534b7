/*
 * Connects SearchMoreCandidateFragment to its inflated layout. The constructor finds every
 * required view by id in source and stores it in the fragment's fields. Four LinearLayouts
 * (address, type, all-jobs and ed choosers) are each stored in the fragment and also kept locally.
 * Their taps go to the one onViewClicked(View), which must tell them apart by view id. unbind
 * clears the fragment fields, detaches the four listeners and then refuses to run a second time.
 */
package com.beldara.circle.fragment.homeModule;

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
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchMoreCandidateFragment_ViewBinding implements Unbinder {
  private SearchMoreCandidateFragment target;

  /**
   * The four view fields below hold the clickable rows only so unbind can detach their listeners
   * after the fragment's own fields are nulled.
   */
  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  private View viewLinChoseEd;

  /**
   * Each Utils.findRequired* call throws if the id is missing from source, so a layout without any
   * of these ids fails here rather than later on a null field.
   */
  @UiThread
  public SearchMoreCandidateFragment_ViewBinding(final SearchMoreCandidateFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // The message string names both the field and the method, so an error for a missing view shows
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    // The listener captures the final target, so it keeps a reference to the fragment until unbind
    // clears it.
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
    // The "all job" row follows the same pattern: its text and icon are bound above and the row
    // itself is clickable.
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The ed row's text and icon are bound before its clickable container, the same order as the
    // other three rows.
    target.tvEd = Utils.findRequiredViewAsType(source, R.id.tv_ed, "field 'tvEd'", TextView.class);
    target.ivEd = Utils.findRequiredViewAsType(source, R.id.iv_ed, "field 'ivEd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_ed, "field 'linChoseEd' and method 'onViewClicked'");
    target.linChoseEd = Utils.castView(view, R.id.lin_chose_ed, "field 'linChoseEd'", LinearLayout.class);
    viewLinChoseEd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mPageStatus is bound last and has no click handler.
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pp_PageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  /**
   * Must run at most once per binding: target is read, checked and nulled first, so a second call
   * throws IllegalStateException before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchMoreCandidateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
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
    target.mPageStatus = null;

    // Listeners are cleared through the saved views because the fragment's fields were already set
    // to null above.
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
