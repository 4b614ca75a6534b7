/*
 * Connects EducationdActivity's annotated fields to views found under a root view, and sends
 * clicks on the back, save, start month, end month and delete views to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the activity's decor view as the root. A
 * required lookup fails with an error naming the field or method when its id is missing or the
 * view has the wrong type. unbind clears every field and listener, and a second call throws.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ItemView;

public class EducationdActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EducationdActivity target;

  /**
   * The views held below are kept only so unbind can detach their click listeners.
   */
  private View view7f090378;

  private View view7f090902;

  private View view7f090762;

  private View view7f090250;

  private View view7f0906ad;

  @UiThread
  public EducationdActivity_ViewBinding(EducationdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationdActivity_ViewBinding(final EducationdActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a listener are looked up once, then cast. The description
    // string is what appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // The debouncing listener ignores a click that arrives right after another one. This comes
    // before the activity's own isFastClick check for back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with a field but no listener use a single typed lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", ItemView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", TextView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.topText, "field 'topText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jobTitle_lin = Utils.findRequiredViewAsType(source, R.id.jobTitle_lin, "field 'jobTitle_lin'", LinearLayout.class);
    target.jobDescription = Utils.findRequiredViewAsType(source, R.id.jobDescription, "field 'jobDescription'", ItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.reviewResume_Lin = Utils.findRequiredViewAsType(source, R.id.reviewResume_Lin, "field 'reviewResume_Lin'", LinearLayout.class);
    // The delete row gets a listener but no field, so its view is held only for unbind.
    view = Utils.findRequiredView(source, R.id.reviewResume, "method 'onViewClicked'");
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.companyName = null;
    target.jobTitle = null;
    target.topText = null;
    target.startTime = null;
    target.endTime = null;
    target.jobTitle_lin = null;
    target.jobDescription = null;
    target.scrollView = null;
    target.reviewResume_Lin = null;

    // Listeners are detached so the views stop holding the activity through the anonymous listener
    // classes.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
  }
}
