package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of AgreementsAndRulesActivity to its fields and sends clicks to onViewClicked.
 */
public class AgreementsAndRulesActivity_ViewBinding implements Unbinder {
  private AgreementsAndRulesActivity target;

  private View ivBackClickView;

  private View llUserAgreementClickView;

  private View llPrivacyPolicyClickView;

  @UiThread
  public AgreementsAndRulesActivity_ViewBinding(AgreementsAndRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementsAndRulesActivity_ViewBinding(final AgreementsAndRulesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onViewClicked'");
    llUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    llPrivacyPolicyClickView = view;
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
    AgreementsAndRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llUserAgreementClickView.setOnClickListener(null);
    llUserAgreementClickView = null;
    llPrivacyPolicyClickView.setOnClickListener(null);
    llPrivacyPolicyClickView = null;
  }
}
