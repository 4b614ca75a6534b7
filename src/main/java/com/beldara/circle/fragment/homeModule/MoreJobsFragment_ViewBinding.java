/*
 * Binds eleven view fields of a MoreJobsFragment and routes four clickable views to its
 * onViewClicked(View). The views lin_chose and lin_chose_address are both fields and click
 * sources, so each is looked up once, cast to LinearLayout, and also kept here for removing its
 * listener. The views tv_shanxuan and ll_screening are click sources only. unbind() first nulls
 * every fragment field and then strips the four listeners, and it rejects a second call.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreJobsFragment_ViewBinding implements Unbinder {
  private MoreJobsFragment target;

  /**
   * This is the same object as target.linChose. It is held separately because unbind() clears
   * target's field before it removes the listener.
   */
  private View viewLinChose;

  private View viewLinChoseAddress;

  /**
   * The fragment has no field for this view; only its click is bound.
   */
  private View viewTvShanxuan;

  private View viewLlScreening;

  @UiThread
  public MoreJobsFragment_ViewBinding(final MoreJobsFragment target, View source) {
    this.target = target;
    View view;
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    // The message names both the field and the handler, so an error for a missing view points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    // castView checks the type right after lookup, so a non-LinearLayout at this id throws here
    // and not later as a ClassCastException.
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The field refreshLayout is read from id mSmartRefreshLayout, so if either name changes, this
    // line must change with it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
    target.tv_shanxuan_num = Utils.findRequiredViewAsType(source, R.id.tv_shanxuan_num, "field 'tv_shanxuan_num'", TextView.class);
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    // Every listener in this class calls the same handler, so onViewClicked has to branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Found as a plain View because only its click is bound, so any view type at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tv_shanxuan, "method 'onViewClicked'");
    viewTvShanxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screening, "method 'onViewClicked'");
    viewLlScreening = view;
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
    MoreJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a repeat call stops at the check above.
    this.target = null;

    target.ivAddress = null;
    target.ivAllJob = null;
    target.linChose = null;
    target.listView = null;
    target.refreshLayout = null;
    target.kong = null;
    target.tv_shanxuan_num = null;
    target.iv_shaixuan = null;
    target.linChoseAddress = null;
    target.tvAllJob = null;
    target.tvAddress = null;

    // viewLinChose is still set here even though target.linChose was nulled above.
    viewLinChose.setOnClickListener(null);
    viewLinChose = null;

    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;

    viewTvShanxuan.setOnClickListener(null);
    viewTvShanxuan = null;

    viewLlScreening.setOnClickListener(null);
    viewLlScreening = null;
  }
}
