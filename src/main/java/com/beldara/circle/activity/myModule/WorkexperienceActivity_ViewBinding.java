/*
 * Connects WorkexperienceActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks each view up by id under the given root, casts it to the field's type and
 * stores it on the activity. Five of the views also get a debouncing click listener that forwards
 * to onViewClicked, and those views are kept here so unbind can detach their listeners. unbind
 * clears every bound field and listener and may be called only once.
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

public class WorkexperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WorkexperienceActivity target;

  /**
   * The five fields of this kind hold views that received click listeners, kept only so unbind can
   * remove those listeners.
   */
  private View view7f090378;

  private View view7f090902;

  private View view7f090762;

  private View view7f090250;

  private View view7f0906ad;

  @UiThread
  public WorkexperienceActivity_ViewBinding(WorkexperienceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkexperienceActivity_ViewBinding(final WorkexperienceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, then
    // calls onViewClicked with the clicked view, whose id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", ItemView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", ItemView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.topText, "field 'topText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", LinearLayout.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", ItemView.class);
    target.jobDescription = Utils.findRequiredViewAsType(source, R.id.jobDescription, "field 'jobDescription'", ItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.reviewResume_Lin = Utils.findRequiredViewAsType(source, R.id.reviewResume_Lin, "field 'reviewResume_Lin'", LinearLayout.class);
    // The delete row has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.reviewResume, "method 'onViewClicked'");
    view7f0906ad = view;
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
    WorkexperienceActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not use them after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.companyName = null;
    target.jobTitle = null;
    target.topText = null;
    target.startTime = null;
    target.endTime = null;
    target.itemTime = null;
    target.department = null;
    target.jobDescription = null;
    target.scrollView = null;
    target.reviewResume_Lin = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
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
