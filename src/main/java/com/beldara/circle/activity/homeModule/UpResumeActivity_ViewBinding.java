/*
 * Ties UpResumeActivity's layout to its fields and click handler. The four rows one_lin to
 * four_lin and the back button are each stored in a field and given a debounced listener that
 * calls onViewClicked. tv_title, tv_save and title_lin are stored as fields only and get no
 * listener here. The clicked views are also kept in this binding, so unbind can detach their
 * listeners after nulling all eight activity fields; a second unbind throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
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

public class UpResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a repeated unbind fail.
   */
  private UpResumeActivity target;

  private View viewOneLin;

  private View viewTwoLin;

  private View viewThreeLin;

  private View viewFourLin;

  private View viewIvBack;

  @UiThread
  public UpResumeActivity_ViewBinding(UpResumeActivity target) {
    // Starts the lookups at the decor view, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpResumeActivity_ViewBinding(final UpResumeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a LinearLayout. So a layout change that drops or retypes a row fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.one_lin, "field 'oneLin' and method 'onViewClicked'");
    target.oneLin = Utils.castView(view, R.id.one_lin, "field 'oneLin'", LinearLayout.class);
    viewOneLin = view;
    // All five listeners share onViewClicked, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_lin, "field 'twoLin' and method 'onViewClicked'");
    target.twoLin = Utils.castView(view, R.id.two_lin, "field 'twoLin'", LinearLayout.class);
    viewTwoLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_lin, "field 'threeLin' and method 'onViewClicked'");
    target.threeLin = Utils.castView(view, R.id.three_lin, "field 'threeLin'", LinearLayout.class);
    viewThreeLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_lin, "field 'fourLin' and method 'onViewClicked'");
    target.fourLin = Utils.castView(view, R.id.four_lin, "field 'fourLin'", LinearLayout.class);
    viewFourLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_save is bound as a plain field here, so any click behaviour for it has to be set by the
    // activity itself.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneLin = null;
    target.twoLin = null;
    target.threeLin = null;
    target.fourLin = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;

    viewOneLin.setOnClickListener(null);
    viewOneLin = null;

    viewTwoLin.setOnClickListener(null);
    viewTwoLin = null;

    viewThreeLin.setOnClickListener(null);
    viewThreeLin = null;

    viewFourLin.setOnClickListener(null);
    viewFourLin = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
