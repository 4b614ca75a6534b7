/*
 * Binds the MainActivity layout: a frame container, five groups each made of an icon, a label and
 * a clickable row, and a message count badge. The constructor resolves each id under a root view
 * into the activity's fields. The five rows also get debounced listeners that all call
 * onViewClicked, and they are kept here so unbind can detach them. unbind must be called once
 * after binding; it nulls every field it set and removes each listener.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value marks the bindings as released.
   */
  private MainActivity target;

  /**
   * Clickable row views, stored so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View llModuleOneClick;
  private View llModuleTwoClick;
  private View llModuleThreeClick;
  private View llModuleFourClick;
  private View llModuleMainClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so setContentView must come before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing under source or the view has another class.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.ivModuleOne = Utils.findRequiredViewAsType(source, R.id.iv_module_one, "field 'ivModuleOne'", ImageView.class);
    target.tvModuleOne = Utils.findRequiredViewAsType(source, R.id.tv_module_one, "field 'tvModuleOne'", TextView.class);
    // Rows are looked up untyped first, so the same view can receive the listener and be cached
    // before the cast result is stored.
    view = Utils.findRequiredView(source, R.id.ll_module_one, "field 'llModuleOne' and method 'onViewClicked'");
    target.llModuleOne = Utils.castView(view, R.id.ll_module_one, "field 'llModuleOne'", LinearLayout.class);
    llModuleOneClick = view;
    // DebouncingOnClickListener blocks further debounced clicks until a re-enable runnable posted
    // on the view runs, so a quick double tap triggers only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share one handler; the activity tells them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivModuleTwo = Utils.findRequiredViewAsType(source, R.id.iv_module_two, "field 'ivModuleTwo'", ImageView.class);
    target.tvModuleTwo = Utils.findRequiredViewAsType(source, R.id.tv_module_two, "field 'tvModuleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_module_two, "field 'llModuleTwo' and method 'onViewClicked'");
    target.llModuleTwo = Utils.castView(view, R.id.ll_module_two, "field 'llModuleTwo'", LinearLayout.class);
    llModuleTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivModuleThree = Utils.findRequiredViewAsType(source, R.id.iv_module_three, "field 'ivModuleThree'", ImageView.class);
    target.tvModuleThree = Utils.findRequiredViewAsType(source, R.id.tv_module_three, "field 'tvModuleThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_module_three, "field 'llModuleThree' and method 'onViewClicked'");
    target.llModuleThree = Utils.castView(view, R.id.ll_module_three, "field 'llModuleThree'", LinearLayout.class);
    llModuleThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivModuleFour = Utils.findRequiredViewAsType(source, R.id.iv_module_four, "field 'ivModuleFour'", ImageView.class);
    target.tvModuleFour = Utils.findRequiredViewAsType(source, R.id.tv_module_four, "field 'tvModuleFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_module_four, "field 'llModuleFour' and method 'onViewClicked'");
    target.llModuleFour = Utils.castView(view, R.id.ll_module_four, "field 'llModuleFour'", LinearLayout.class);
    llModuleFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivModuleMain = Utils.findRequiredViewAsType(source, R.id.iv_module_main, "field 'ivModuleMain'", ImageView.class);
    target.tvModuleMain = Utils.findRequiredViewAsType(source, R.id.tv_module_main, "field 'tvModuleMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_module_main, "field 'llModuleMain' and method 'onViewClicked'");
    target.llModuleMain = Utils.castView(view, R.id.ll_module_main, "field 'llModuleMain'", LinearLayout.class);
    llModuleMainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // msgCount is typed as CircleImageView, so the layout element must be that class or a
    // subclass, or castView fails.
    target.msgCount = Utils.findRequiredViewAsType(source, R.id.msgCount, "field 'msgCount'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity holds no views; code touching these fields after unbind sees
    // null.
    target.flMain = null;
    target.ivModuleOne = null;
    target.tvModuleOne = null;
    target.llModuleOne = null;
    target.ivModuleTwo = null;
    target.tvModuleTwo = null;
    target.llModuleTwo = null;
    target.ivModuleThree = null;
    target.tvModuleThree = null;
    target.llModuleThree = null;
    target.ivModuleFour = null;
    target.tvModuleFour = null;
    target.llModuleFour = null;
    target.ivModuleMain = null;
    target.tvModuleMain = null;
    target.llModuleMain = null;
    target.msgCount = null;

    // Detaching the listeners drops the reference to the activity that the views held through the
    // anonymous listeners.
    llModuleOneClick.setOnClickListener(null);
    llModuleOneClick = null;
    llModuleTwoClick.setOnClickListener(null);
    llModuleTwoClick = null;
    llModuleThreeClick.setOnClickListener(null);
    llModuleThreeClick = null;
    llModuleFourClick.setOnClickListener(null);
    llModuleFourClick = null;
    llModuleMainClick.setOnClickListener(null);
    llModuleMainClick = null;
  }
}
