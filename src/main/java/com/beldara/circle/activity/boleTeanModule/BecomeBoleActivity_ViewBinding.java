/*
 * Butter Knife binding for BecomeBoleActivity. The constructor finds each @BindView id under the
 * given root, checks its type and assigns it to the activity's field. For the six ids listed in
 * @OnClick, it also attaches a debounced listener that passes the clicked view to onViewClicked.
 * Each of those six views is kept in its own field so that unbind can detach its listener. unbind
 * clears the target, every bound field and every listener, and throws if called a second time.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class BecomeBoleActivity_ViewBinding implements Unbinder {
  private BecomeBoleActivity target;

  /**
   * These six fields hold the clickable views in binding order: iv_back, tv_save, one_lin,
   * two_lin, three_lin, become.
   */
  private View view7f090378;

  private View view7f090902;

  private View view7f0905d8;

  private View view7f090971;

  private View view7f0907c2;

  private View view7f0900d4;

  @UiThread
  public BecomeBoleActivity_ViewBinding(BecomeBoleActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeBoleActivity_ViewBinding(final BecomeBoleActivity target, View source) {
    this.target = target;

    int resId = R.id.iv_back;
    // findRequiredView throws with the quoted description if the id is absent, and castView then
    // checks that the view is an ImageView.
    View tmpView = Utils.findRequiredView(source, resId, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(tmpView, resId, "field 'ivBack'", ImageView.class);
    view7f090378 = tmpView;
    // DebouncingOnClickListener ignores repeat clicks that come in a short window, then passes the
    // view on so the activity can branch on its id.
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    resId = R.id.tv_save;
    tmpView = Utils.findRequiredView(source, resId, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(tmpView, resId, "field 'tvSave'", TextView.class);
    view7f090902 = tmpView;
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mansize = Utils.findRequiredViewAsType(source, R.id.mansize, "field 'mansize'", TextView.class);
    resId = R.id.one_lin;
    tmpView = Utils.findRequiredView(source, resId, "field 'oneLin' and method 'onViewClicked'");
    target.oneLin = Utils.castView(tmpView, resId, "field 'oneLin'", Button.class);
    view7f0905d8 = tmpView;
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = R.id.two_lin;
    tmpView = Utils.findRequiredView(source, resId, "field 'twoLin' and method 'onViewClicked'");
    target.twoLin = Utils.castView(tmpView, resId, "field 'twoLin'", Button.class);
    view7f090971 = tmpView;
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = R.id.three_lin;
    tmpView = Utils.findRequiredView(source, resId, "field 'threeLin' and method 'onViewClicked'");
    target.threeLin = Utils.castView(tmpView, resId, "field 'threeLin'", Button.class);
    view7f0907c2 = tmpView;
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = R.id.become;
    tmpView = Utils.findRequiredView(source, resId, "field 'become' and method 'onViewClicked'");
    target.become = Utils.castView(tmpView, resId, "field 'become'", Button.class);
    view7f0900d4 = tmpView;
    tmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeBoleActivity target = this.target;
    // Throws on a repeated unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.mansize = null;
    target.oneLin = null;
    target.twoLin = null;
    target.threeLin = null;
    target.become = null;
    target.scrollView = null;
    target.name = null;
    target.enterName = null;

    // Removing each listener drops the anonymous classes that reference the activity from the
    // views.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f090971.setOnClickListener(null);
    view7f090971 = null;
    view7f0907c2.setOnClickListener(null);
    view7f0907c2 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
