/*
 * Binds ReportMainActivity's views to its fields and sends clicks on the back icon and the submit
 * button to onViewClicked. The constructor looks up each view under the source root as a required
 * view of the expected type; a missing or wrongly typed view fails at bind time. The two clickable
 * views are kept so that unbind can detach their listeners. unbind clears the target reference
 * first, nulls all eleven bound fields, then removes both listeners, and throws if it is called a
 * second time.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ReportMainActivity_ViewBinding implements Unbinder {
  private ReportMainActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener; the next field does the same for the
   * submit button.
   */
  private View view2131297144;

  private View view2131296540;

  @UiThread
  public ReportMainActivity_ViewBinding(ReportMainActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportMainActivity_ViewBinding(final ReportMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // The debouncing listener drops a click that arrives while an earlier one is pending, which
    // keeps a quick double tap from submitting the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", RadioButton.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", RadioButton.class);
    target.b3 = Utils.findRequiredViewAsType(source, R.id.b3, "field 'b3'", RadioButton.class);
    target.b4 = Utils.findRequiredViewAsType(source, R.id.b4, "field 'b4'", RadioButton.class);
    target.b5 = Utils.findRequiredViewAsType(source, R.id.b5, "field 'b5'", RadioButton.class);
    target.RG = Utils.findRequiredViewAsType(source, R.id.RG, "field 'RG'", RadioGroup.class);
    // The submit button is both stored in a field and given a listener, since the activity changes
    // its background when a reason is checked.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131296540 = view;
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
    ReportMainActivity target = this.target;
    // A null target means unbind already ran, so the call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.b1 = null;
    target.b2 = null;
    target.b3 = null;
    target.b4 = null;
    target.b5 = null;
    target.RG = null;
    target.btn = null;

    // Detaching the listeners drops their captured references to the activity.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}
