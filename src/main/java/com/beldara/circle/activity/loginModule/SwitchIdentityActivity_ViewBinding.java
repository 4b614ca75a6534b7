/*
 * Binds SwitchIdentityActivity's fields and onViewClicked handler to its layout for ButterKnife.
 * The two role images and the confirm text are each both a field and a click target, so each is
 * found once, cast, stored and given a debouncing listener. The two panels are fields only. unbind
 * clears the fields and detaches the three listeners, and a second call throws.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  private SwitchIdentityActivity target;

  private View viewJobSeeker;

  private View viewBole;

  private View viewOk;

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentityActivity_ViewBinding(final SwitchIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at bind time with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_job_seeker, "field 'ivJobSeeker' and method 'onViewClicked'");
    target.ivJobSeeker = Utils.castView(view, R.id.iv_job_seeker, "field 'ivJobSeeker'", ImageView.class);
    viewJobSeeker = view;
    // Taps that repeat before the previous one is handled are dropped before onViewClicked runs,
    // in addition to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bole, "field 'ivBole' and method 'onViewClicked'");
    target.ivBole = Utils.castView(view, R.id.iv_bole, "field 'ivBole'", ImageView.class);
    viewBole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBole = Utils.findRequiredViewAsType(source, R.id.ll_bole, "field 'llBole'", LinearLayout.class);
    target.llJobSeeker = Utils.findRequiredViewAsType(source, R.id.ll_jobSeeker, "field 'llJobSeeker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewOk = view;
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
    SwitchIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJobSeeker = null;
    target.ivBole = null;
    target.llBole = null;
    target.llJobSeeker = null;
    target.tvOk = null;

    // Removing the listeners breaks the views' references back to the activity.
    viewJobSeeker.setOnClickListener(null);
    viewJobSeeker = null;
    viewBole.setOnClickListener(null);
    viewBole = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
