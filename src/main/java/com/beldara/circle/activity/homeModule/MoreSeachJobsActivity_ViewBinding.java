/*
 * Connects MoreSeachJobsActivity to its layout. The constructor looks up each view by id, assigns
 * it to the matching field, and attaches click listeners that forward to onViewClicked; unbind
 * reverses all of this. The four clickable views are kept in fields of their own so that unbind
 * can detach their listeners after the activity's fields are cleared. unbind works only once per
 * instance, and a second call throws.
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
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreSeachJobsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MoreSeachJobsActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f090439;

  private View view7f09043b;

  private View view7f090438;

  private View view7f0900c7;

  @UiThread
  public MoreSeachJobsActivity_ViewBinding(MoreSeachJobsActivity target) {
    // All ids are resolved from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSeachJobsActivity_ViewBinding(final MoreSeachJobsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from the layout or the view is not of the given
    // type.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
    target.chose_lin = Utils.findRequiredViewAsType(source, R.id.chose_lin, "field 'chose_lin'", LinearLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // The view is looked up and cast in separate steps because it is also needed as a plain View
    // for its listener.
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    view7f090439 = view;
    // Clicks reach onViewClicked through a debouncing listener that filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
    // The back view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900c7 = view;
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
    MoreSeachJobsActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer refers to the views.
    target.tvAddress = null;
    target.kong = null;
    target.chose_lin = null;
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
    target.editName = null;

    // The listeners are detached because each one refers back to the activity.
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
