/*
 * Connects CertificateActivity to its layout. It looks up eight views from the source view into
 * the activity's fields, and attaches a click listener to the back arrow, the save text, the
 * start-time text and the delete row, each forwarding to the activity's single onViewClicked. Each
 * clickable view is also kept in a private field so unbind can later detach its listener. unbind
 * may be called once, after which both the activity's fields and these references are null.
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

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  /**
   * These private references to the four clickable views exist only for unbind; the delete row
   * among them has no counterpart field in the activity.
   */
  private View view7f090378;

  private View view7f090902;

  private View view7f090762;

  private View view7f0906ad;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // Searches the whole window, so the layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in rapid succession, which
    // limits double taps on the back, save and delete views.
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
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.reviewResume_Lin = Utils.findRequiredViewAsType(source, R.id.reviewResume_Lin, "field 'reviewResume_Lin'", LinearLayout.class);
    // The delete row is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.reviewResume, "method 'onViewClicked'");
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.companyName = null;
    target.startTime = null;
    target.scrollView = null;
    target.reviewResume_Lin = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
  }
}
