/*
 * Looks up ConcernedPeopleActivity's views in a root view, assigns them to the activity's bound
 * fields and sends back-button taps to onViewClicked. unbind reverses this, once. Every lookup is
 * required, so the layout must contain each listed id before the constructor runs.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConcernedPeopleActivity_ViewBinding implements Unbinder {
  private ConcernedPeopleActivity target;

  @UiThread
  public ConcernedPeopleActivity_ViewBinding(ConcernedPeopleActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcernedPeopleActivity_ViewBinding(ConcernedPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Only the back button gets a click listener. It is also kept in ivBackView so unbind can
    // remove that listener after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    // Views without click handlers are found and cast directly. A missing id or a view of another
    // type fails with the given description.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_search, "field 'mRecyclerViewSearch'", RecyclerView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernedPeopleActivity target = this.target;
    // target is cleared first, so a second unbind throws here rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mRecyclerViewSearch = null;
    target.mPageStatus = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  /**
   * The only view reference this binding keeps for itself, used to detach the back listener.
   */
  private View ivBackView;
}
