/*
 * Connects ChoiceTwoActivity's views to its fields by resource id and sends clicks on save, back
 * and clear to onViewClicked through debouncing listeners. unbind clears the fields and listeners
 * again and may run only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Created for one activity instance; the target is held until unbind.
 */
public class ChoiceTwoActivity_ViewBinding implements Unbinder {
  private ChoiceTwoActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f090902;

  private View view7f090378;

  private View view7f0901a8;

  @UiThread
  public ChoiceTwoActivity_ViewBinding(ChoiceTwoActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceTwoActivity_ViewBinding(final ChoiceTwoActivity target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    View view;
    // tv_save is looked up once and serves as both a bound field and a click source, which is why
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTwo, "field 'mRecyclerViewTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view7f0901a8 = view;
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
    ChoiceTwoActivity target = this.target;
    // A second call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvIntroduce = null;
    target.tv_save = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTwo = null;

    // Listeners are detached before the references are dropped so the views no longer call back
    // into the activity.
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
