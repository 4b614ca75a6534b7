/*
 * Wires MoreBoleActivity's layout views into its fields and sends clicks on the back button, the
 * more icon and the filter row to its onViewClicked method. Each id is looked up under a root
 * view, cast to the field's type and stored on the activity. The three clickable views are also
 * kept here so that unbind can detach their listeners after it clears the activity's fields.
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

public class MoreBoleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MoreBoleActivity target;

  /**
   * The three view fields are held only so unbind can remove their click listeners.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewChoseLin;

  @UiThread
  public MoreBoleActivity_ViewBinding(MoreBoleActivity target) {
    // Searches from the window's decor view, so all ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBoleActivity_ViewBinding(final MoreBoleActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing from the layout, findRequiredView throws an IllegalStateException
    // whose message uses this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click was
    // handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This is the count badge that onEvent shows or hides when a filter list arrives.
    target.file_size_tv = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'file_size_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_lin, "field 'choseLin' and method 'onViewClicked'");
    target.choseLin = Utils.castView(view, R.id.chose_lin, "field 'choseLin'", LinearLayout.class);
    viewChoseLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listView_recomms, "field 'listViewRecomms'", ListView.class);
    // The refresh layout must be bound before the activity sets its listeners and starts the first
    // refresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBoleActivity target = this.target;
    // Fails on a second call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from referring to views of a destroyed layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.file_size_tv = null;
    target.more = null;
    target.choseLin = null;
    target.listViewRecomms = null;
    target.refreshLayout = null;

    // Each listener captures the activity, so removing them breaks the link from the views back to
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewChoseLin.setOnClickListener(null);
    viewChoseLin = null;
  }
}
