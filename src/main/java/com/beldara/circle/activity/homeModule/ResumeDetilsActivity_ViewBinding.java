/*
 * Wires ResumeDetilsActivity's layout to the activity: eleven views are stored in the activity's
 * fields, and ten views send clicks to the one onViewClicked method. Five views (tv_save,
 * zonghepaixu, juli, xinzi, pingfen) serve as both a field and a click source, so each is looked
 * up once with findRequiredView and then cast. Five others (yulan_lin, lin_Address, open, close,
 * tv_back) are click-only. The binding keeps its own reference to every clicked view, because
 * unbind must remove those listeners even for views the activity never stores.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ResumeDetilsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks the bindings as
   * already released.
   */
  private ResumeDetilsActivity target;

  private View viewTvSave;

  private View viewZonghepaixu;

  private View viewJuli;

  private View viewXinzi;

  private View viewPingfen;

  private View viewYulanLin;

  private View viewLinAddress;

  private View viewOpen;

  private View viewClose;

  private View viewTvBack;

  @UiThread
  public ResumeDetilsActivity_ViewBinding(ResumeDetilsActivity target) {
    // Searches from the window's decor view, so the activity's content view must be in place
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetilsActivity_ViewBinding(final ResumeDetilsActivity target, View source) {
    this.target = target;
    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // The field rig_tv is filled from the tv_save id. Looking the view up once and casting it
    // afterwards means a missing id is reported against both the field and the method. A type
    // mismatch is reported against the field 'rig_tv' alone.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'rig_tv' and method 'onViewClicked'");
    target.rig_tv = Utils.castView(view, R.id.tv_save, "field 'rig_tv'", TextView.class);
    viewTvSave = view;
    // Every listener forwards to the same onViewClicked, so that method has to branch on p0's id.
    // The debouncing base class drops a repeat tap that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zonghepaixu, "field 'zonghepaixu' and method 'onViewClicked'");
    target.zonghepaixu = Utils.castView(view, R.id.zonghepaixu, "field 'zonghepaixu'", TextView.class);
    viewZonghepaixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juli, "field 'juli' and method 'onViewClicked'");
    target.juli = Utils.castView(view, R.id.juli, "field 'juli'", TextView.class);
    viewJuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinzi, "field 'xinzi' and method 'onViewClicked'");
    target.xinzi = Utils.castView(view, R.id.xinzi, "field 'xinzi'", TextView.class);
    viewXinzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingfen, "field 'pingfen' and method 'onViewClicked'");
    target.pingfen = Utils.castView(view, R.id.pingfen, "field 'pingfen'", TextView.class);
    viewPingfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    // MyListView and SmartRefreshLayout are specific widget types, so a layout element of any
    // other type makes this cast fail at bind time rather than later.
    target.quanzhi_listView = Utils.findRequiredViewAsType(source, R.id.quanzhi_listView, "field 'quanzhi_listView'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title_biaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'title_biaoti'", TextView.class);
    // Click-only bindings start here. These views get no field in the activity, only a reference
    // in this binding so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.yulan_lin, "method 'onViewClicked'");
    viewYulanLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Address, "method 'onViewClicked'");
    viewLinAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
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
    ResumeDetilsActivity target = this.target;
    // A second unbind reaches this check with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, and then each stored listener is detached.
    // After this the views no longer hold the anonymous listeners that capture the activity.
    target.avatar = null;
    target.rig_tv = null;
    target.tvAddress = null;
    target.zonghepaixu = null;
    target.juli = null;
    target.xinzi = null;
    target.pingfen = null;
    target.type = null;
    target.quanzhi_listView = null;
    target.refreshLayout = null;
    target.title_biaoti = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    viewZonghepaixu.setOnClickListener(null);
    viewZonghepaixu = null;

    viewJuli.setOnClickListener(null);
    viewJuli = null;

    viewXinzi.setOnClickListener(null);
    viewXinzi = null;

    viewPingfen.setOnClickListener(null);
    viewPingfen = null;

    viewYulanLin.setOnClickListener(null);
    viewYulanLin = null;

    viewLinAddress.setOnClickListener(null);
    viewLinAddress = null;

    viewOpen.setOnClickListener(null);
    viewOpen = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
