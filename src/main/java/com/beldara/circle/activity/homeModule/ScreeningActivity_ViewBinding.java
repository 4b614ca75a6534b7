/*
 * Connects ScreeningActivity's annotated view fields and its click handler to views found under a
 * given root, and undoes those links on unbind. The one-argument constructor uses the window's
 * decor view as that root, so the content view must already be set. Each view is looked up and
 * type-checked at bind time. Six of them get listeners that forward to onViewClick, and those
 * views are kept in fields so their listeners can be removed later.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ScreeningActivity target;

  /**
   * Each click-bound view is held here only so that unbind can remove its listener.
   */
  private View qzzBxView;
  private View ptyxView;
  private View qyrzView;
  private View zftjView;
  private View blBxView;
  private View blJzView;

  @UiThread
  public ScreeningActivity_ViewBinding(ScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source) {
    this.target = target;

    View view;
    // This lookup fails at once if the id is absent. The message names both the field and the
    // handler that need the view.
    view = Utils.findRequiredView(source, R.id.text_qzz_bx, "field 'text_qzz_bx' and method 'onViewClick'");
    target.text_qzz_bx = Utils.castView(view, R.id.text_qzz_bx, "field 'text_qzz_bx'", TextView.class);
    qzzBxView = view;
    // Filters out rapid repeat taps before passing the view on. onViewClick then tells the buttons
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ptyx, "field 'text_ptyx' and method 'onViewClick'");
    target.text_ptyx = Utils.castView(view, R.id.text_ptyx, "field 'text_ptyx'", TextView.class);
    ptyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_qyrz, "field 'text_qyrz' and method 'onViewClick'");
    target.text_qyrz = Utils.castView(view, R.id.text_qyrz, "field 'text_qyrz'", TextView.class);
    qyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_zftj, "field 'text_zftj' and method 'onViewClick'");
    target.text_zftj = Utils.castView(view, R.id.text_zftj, "field 'text_zftj'", TextView.class);
    zftjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These three layouts only have their visibility changed, so they are bound without listeners.
    target.ll_gwlx_one = Utils.findRequiredViewAsType(source, R.id.ll_gwlx_one, "field 'll_gwlx_one'", LinearLayout.class);
    target.ll_gwlx_two = Utils.findRequiredViewAsType(source, R.id.ll_gwlx_two, "field 'll_gwlx_two'", LinearLayout.class);
    target.ll_gwlx_three = Utils.findRequiredViewAsType(source, R.id.ll_gwlx_three, "field 'll_gwlx_three'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_bl_bx, "field 'text_bl_bx' and method 'onViewClick'");
    target.text_bl_bx = Utils.castView(view, R.id.text_bl_bx, "field 'text_bl_bx'", TextView.class);
    blBxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bl_jz, "field 'text_bl_jz' and method 'onViewClick'");
    target.text_bl_jz = Utils.castView(view, R.id.text_bl_jz, "field 'text_bl_jz'", TextView.class);
    blJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningActivity target = this.target;
    // A second call fails instead of acting on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_qzz_bx = null;
    target.text_ptyx = null;
    target.text_qyrz = null;
    target.text_zftj = null;
    target.ll_gwlx_one = null;
    target.ll_gwlx_two = null;
    target.ll_gwlx_three = null;
    target.text_bl_bx = null;
    target.text_bl_jz = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    qzzBxView.setOnClickListener(null);
    qzzBxView = null;
    ptyxView.setOnClickListener(null);
    ptyxView = null;
    qyrzView.setOnClickListener(null);
    qyrzView = null;
    zftjView.setOnClickListener(null);
    zftjView = null;
    blBxView.setOnClickListener(null);
    blBxView = null;
    blJzView.setOnClickListener(null);
    blJzView = null;
  }
}
