/*
 * Binds the activity's view fields to the layout and wires up its click handling. The constructor
 * looks up each id in the source view, which defaults to the window's decor view, and assigns the
 * result to the matching field. For four views (back, save, name and sex) it also keeps the view
 * and installs a debouncing listener that forwards to onViewClicked. unbind reverses this: it
 * nulls every bound field, detaches those four listeners and drops the target, so a second call
 * throws.
 */
package com.beldara.circle.activity.homeModule;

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

public class ResumeEditManActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ResumeEditManActivity target;

  /**
   * Views that received a click listener are kept only so unbind can detach it later.
   */
  private View view2131297144;

  private View view2131298562;

  private View view2131297711;

  private View view2131298085;

  @UiThread
  public ResumeEditManActivity_ViewBinding(ResumeEditManActivity target) {
    // Uses the decor view as the lookup root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEditManActivity_ViewBinding(final ResumeEditManActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method for the error raised when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // The debouncing listener filters out rapid repeated clicks before passing the view to
    // onViewClicked, whose switch dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", ItemView.class);
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", ItemView.class);
    view2131298085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", ItemView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", TextView.class);
    target.jobTitleLin = Utils.findRequiredViewAsType(source, R.id.jobTitle_lin, "field 'jobTitleLin'", LinearLayout.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.ageLin = Utils.findRequiredViewAsType(source, R.id.age_lin, "field 'ageLin'", LinearLayout.class);
    target.worklife = Utils.findRequiredViewAsType(source, R.id.worklife, "field 'worklife'", TextView.class);
    target.worklifeLin = Utils.findRequiredViewAsType(source, R.id.worklife_lin, "field 'worklifeLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeEditManActivity target = this.target;
    // Guards against a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its view references after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.name = null;
    target.sex = null;
    target.telephone = null;
    target.email = null;
    target.scrollView = null;
    target.jobTitle = null;
    target.jobTitleLin = null;
    target.age = null;
    target.ageLin = null;
    target.worklife = null;
    target.worklifeLin = null;

    // Listeners are detached from the kept views so they no longer call into the activity.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131298562.setOnClickListener(null);
    view2131298562 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131298085.setOnClickListener(null);
    view2131298085 = null;
  }
}
