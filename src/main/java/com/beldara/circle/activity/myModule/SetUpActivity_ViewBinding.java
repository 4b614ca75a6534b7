/*
 * Connects SetUpActivity's fields and click handling to its layout. The constructor looks up each
 * required view by id. It stores the view into the matching activity field where one exists. For
 * eleven clickable views it keeps the view in a field here and installs a debouncing listener that
 * forwards the click to target.onViewClicked. unbind reverses this by clearing the activity
 * fields, then detaching and dropping every stored listener. The constructor must run before
 * unbind, and unbind works only once, since target is null afterwards.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.Button;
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

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SetUpActivity target;

  /**
   * Each view* field keeps one clickable view so that unbind can remove its listener, including
   * views that have no field on the activity.
   */
  private View viewIvBack;

  private View viewShoujihaoLl;

  private View viewMimaLin;

  private View viewTixingLl;

  private View viewFankuiLl;

  private View viewWeLl;

  private View viewLoginOrNot;

  private View viewSwitchIdentity;

  private View viewRest;

  private View viewPrivacySetting;

  private View viewAgreementsRules;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Searches from the activity window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error. castView then checks the view against the field's declared type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses a click that follows another too quickly. All handlers
    // call the same onViewClicked, which has to tell the sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views are display-only: they are bound into typed fields but get no listener, so
    // unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.shoujiLeft = Utils.findRequiredViewAsType(source, R.id.shouji_left, "field 'shoujiLeft'", TextView.class);
    target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoujihao_ll, "field 'shoujihaoLl' and method 'onViewClicked'");
    target.shoujihaoLl = Utils.castView(view, R.id.shoujihao_ll, "field 'shoujihaoLl'", RelativeLayout.class);
    viewShoujihaoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mima_lin, "field 'mimaLin' and method 'onViewClicked'");
    target.mimaLin = Utils.castView(view, R.id.mima_lin, "field 'mimaLin'", RelativeLayout.class);
    viewMimaLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixing_ll, "field 'tixingLl' and method 'onViewClicked'");
    target.tixingLl = Utils.castView(view, R.id.tixing_ll, "field 'tixingLl'", LinearLayout.class);
    viewTixingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_ll, "field 'fankuiLl' and method 'onViewClicked'");
    target.fankuiLl = Utils.castView(view, R.id.fankui_ll, "field 'fankuiLl'", RelativeLayout.class);
    viewFankuiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_ll, "field 'weLl' and method 'onViewClicked'");
    target.weLl = Utils.castView(view, R.id.we_ll, "field 'weLl'", RelativeLayout.class);
    viewWeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginOrNot, "field 'LoginOrNot' and method 'onViewClicked'");
    target.LoginOrNot = Utils.castView(view, R.id.LoginOrNot, "field 'LoginOrNot'", Button.class);
    viewLoginOrNot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_identity, "field 'switchIdentity' and method 'onViewClicked'");
    target.switchIdentity = Utils.castView(view, R.id.switch_identity, "field 'switchIdentity'", RelativeLayout.class);
    viewSwitchIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This and the next two views have a click handler but no activity field, so only viewRest,
    // viewPrivacySetting and viewAgreementsRules keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rest, "method 'onViewClicked'");
    viewRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting, "method 'onViewClicked'");
    viewPrivacySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreements_rules, "method 'onViewClicked'");
    viewAgreementsRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // A second unbind call lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means that even a partial unbind marks the binding as
    // cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.shoujiLeft = null;
    target.shoujihao = null;
    target.shoujihaoLl = null;
    target.mimaLin = null;
    target.tixingLl = null;
    target.fankuiLl = null;
    target.weLl = null;
    target.LoginOrNot = null;
    target.switchIdentity = null;

    // Detaching each listener stops the views from holding anonymous listeners that reference the
    // activity once the binding is gone.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewShoujihaoLl.setOnClickListener(null);
    viewShoujihaoLl = null;
    viewMimaLin.setOnClickListener(null);
    viewMimaLin = null;
    viewTixingLl.setOnClickListener(null);
    viewTixingLl = null;
    viewFankuiLl.setOnClickListener(null);
    viewFankuiLl = null;
    viewWeLl.setOnClickListener(null);
    viewWeLl = null;
    viewLoginOrNot.setOnClickListener(null);
    viewLoginOrNot = null;
    viewSwitchIdentity.setOnClickListener(null);
    viewSwitchIdentity = null;
    viewRest.setOnClickListener(null);
    viewRest = null;
    viewPrivacySetting.setOnClickListener(null);
    viewPrivacySetting = null;
    viewAgreementsRules.setOnClickListener(null);
    viewAgreementsRules = null;
  }
}
