/*
 * Connects a ToMoneyActivity to its layout. The constructor looks up each required view by id and
 * casts it into the activity's fields. Three of those views get debounced click listeners, and
 * each listener forwards the clicked view to the activity's onViewClicked. unbind reverses this:
 * it nulls the activity's fields and detaches those listeners. It may be called only once per
 * binding.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ToMoneyActivity_ViewBinding implements Unbinder {
  private ToMoneyActivity target;

  /**
   * Kept so unbind can clear this view's click listener later; the two view fields below serve the
   * same purpose for the other clickable views.
   */
  private View view7f090378;

  private View view7f0907e1;

  private View view7f0907e7;

  @UiThread
  public ToMoneyActivity_ViewBinding(ToMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToMoneyActivity_ViewBinding(final ToMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.headimgurl = Utils.findRequiredViewAsType(source, R.id.headimgurl, "field 'headimgurl'", ImageView.class);
    target.weChatName = Utils.findRequiredViewAsType(source, R.id.weChatName, "field 'weChatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toWechat, "field 'toWechat' and method 'onViewClicked'");
    target.toWechat = Utils.castView(view, R.id.toWechat, "field 'toWechat'", LinearLayout.class);
    view7f0907e1 = view;
    // Same forwarding as the back button; onViewClicked tells the three views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tomoney, "field 'tomoney' and method 'onViewClicked'");
    target.tomoney = Utils.castView(view, R.id.tomoney, "field 'tomoney'", Button.class);
    view7f0907e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'titleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToMoneyActivity target = this.target;
    // target doubles as the bound flag. It is nulled just below on the first call, so a second
    // call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.headimgurl = null;
    target.weChatName = null;
    target.toWechat = null;
    target.money = null;
    target.tomoney = null;
    target.titleContent = null;

    // Clearing each listener drops the anonymous listener objects, which hold the activity, from
    // the view tree.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f0907e1.setOnClickListener(null);
    view7f0907e1 = null;
    view7f0907e7.setOnClickListener(null);
    view7f0907e7 = null;
  }
}
