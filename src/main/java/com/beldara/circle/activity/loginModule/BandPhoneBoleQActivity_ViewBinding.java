/*
 * Connects the views of BandPhoneBoleQActivity's layout to that activity's fields, sends clicks on
 * seventeen of them to its single onViewClicked method, and undoes all of this in unbind. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. It stores the view on the activity and, for clickable views, also keeps a private
 * reference and installs a debouncing listener. unbind clears the activity's fields and detaches
 * every listener that was installed, and calling it a second time throws.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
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

public class BandPhoneBoleQActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BandPhoneBoleQActivity target;

  /**
   * Each of these fields holds a clickable view only so that unbind can remove its listener later.
   */
  private View etAccountVerificationCodeLoginView;
  private View ivAccountDelVerificationCodeLoginView;
  private View etVerificationCodeView;
  private View etGetVerificationCodeView;
  private View tvVerificationCodeLoginView;
  private View llServiceAgreementView;
  private View llVerificationCodeXmlView;
  private View etAccountPwdStyleView;
  private View ivAccountDelPwdStyleView;
  private View etPasswordView;
  private View tvLoginPwdStyleView;
  private View llForgetPasswordView;
  private View llPasswordXmlView;
  private View ivWechatView;
  private View tvPassLoginView;
  /**
   * The tv_service_agreement and tv_privacy_agreement views have no activity field, so these two
   * references are the only place they are kept.
   */
  private View tvServiceAgreementView;
  private View tvPrivacyAgreementView;

  @UiThread
  public BandPhoneBoleQActivity_ViewBinding(BandPhoneBoleQActivity target) {
    // Searches the window's decor view, so this only works after the activity's content view has
    // been set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandPhoneBoleQActivity_ViewBinding(final BandPhoneBoleQActivity target, View source) {
    this.target = target;

    // A single scratch variable reused by every block, so each block saves its view into a field
    // before the next lookup overwrites it.
    View view;
    // Each clickable block follows one pattern: find the view, cast it into the activity field,
    // keep the raw View for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.et_account_verification_code_login, "field 'etAccountVerificationCodeLogin' and method 'onViewClicked'");
    target.etAccountVerificationCodeLogin = Utils.castView(view, R.id.et_account_verification_code_login, "field 'etAccountVerificationCodeLogin'", EditText.class);
    etAccountVerificationCodeLoginView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so the listener keeps
        // reaching the activity after unbind clears this.target, until unbind also removes the
        // listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_del_verification_code_login, "field 'ivAccountDelVerificationCodeLogin' and method 'onViewClicked'");
    target.ivAccountDelVerificationCodeLogin = Utils.castView(view, R.id.iv_account_del_verification_code_login, "field 'ivAccountDelVerificationCodeLogin'", ImageView.class);
    ivAccountDelVerificationCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode' and method 'onViewClicked'");
    target.etVerificationCode = Utils.castView(view, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    etVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_get_verification_code, "field 'etGetVerificationCode' and method 'onViewClicked'");
    target.etGetVerificationCode = Utils.castView(view, R.id.et_get_verification_code, "field 'etGetVerificationCode'", TextView.class);
    etGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin' and method 'onViewClicked'");
    target.tvVerificationCodeLogin = Utils.castView(view, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin'", TextView.class);
    tvVerificationCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_agreement, "field 'llServiceAgreement' and method 'onViewClicked'");
    target.llServiceAgreement = Utils.castView(view, R.id.ll_service_agreement, "field 'llServiceAgreement'", LinearLayout.class);
    llServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verification_code_xml, "field 'llVerificationCodeXml' and method 'onViewClicked'");
    // The field is typed RelativeLayout despite its ll prefix, so the layout must declare this id
    // as a RelativeLayout or the cast throws.
    target.llVerificationCodeXml = Utils.castView(view, R.id.ll_verification_code_xml, "field 'llVerificationCodeXml'", RelativeLayout.class);
    llVerificationCodeXmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_pwd_style, "field 'etAccountPwdStyle' and method 'onViewClicked'");
    target.etAccountPwdStyle = Utils.castView(view, R.id.et_account_pwd_style, "field 'etAccountPwdStyle'", EditText.class);
    etAccountPwdStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_del_pwd_style, "field 'ivAccountDelPwdStyle' and method 'onViewClicked'");
    target.ivAccountDelPwdStyle = Utils.castView(view, R.id.iv_account_del_pwd_style, "field 'ivAccountDelPwdStyle'", ImageView.class);
    ivAccountDelPwdStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd_style, "field 'tvLoginPwdStyle' and method 'onViewClicked'");
    target.tvLoginPwdStyle = Utils.castView(view, R.id.tv_login_pwd_style, "field 'tvLoginPwdStyle'", TextView.class);
    tvLoginPwdStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget_password, "field 'llForgetPassword' and method 'onViewClicked'");
    target.llForgetPassword = Utils.castView(view, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
    llForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_xml, "field 'llPasswordXml' and method 'onViewClicked'");
    target.llPasswordXml = Utils.castView(view, R.id.ll_password_xml, "field 'llPasswordXml'", LinearLayout.class);
    llPasswordXmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get a field but no click listener, so the field is the only reference to
    // clear in unbind.
    target.wechat_lin = Utils.findRequiredViewAsType(source, R.id.wechat_lin, "field 'wechat_lin'", LinearLayout.class);
    target.tvWelcomeBoleQ = Utils.findRequiredViewAsType(source, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ'", TextView.class);
    target.tvFirstLoginWillRegister = Utils.findRequiredViewAsType(source, R.id.tv_first_login_will_register, "field 'tvFirstLoginWillRegister'", TextView.class);
    // The line views are bound with findRequiredView and no cast, so these fields take any View
    // subclass.
    target.viewAccountLine = Utils.findRequiredView(source, R.id.view_account_line, "field 'viewAccountLine'");
    target.viewVerificationCodeLine = Utils.findRequiredView(source, R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.viewAccountLinePwdStyle = Utils.findRequiredView(source, R.id.view_account_line_pwd_style, "field 'viewAccountLinePwdStyle'");
    target.viewPasswordLinePwdStyle = Utils.findRequiredView(source, R.id.view_password_line_pwd_style, "field 'viewPasswordLinePwdStyle'");
    target.ll_otherLogin = Utils.findRequiredViewAsType(source, R.id.ll_otherLogin, "field 'll_otherLogin'", LinearLayout.class);
    target.ll_oneKeyLogin = Utils.findRequiredViewAsType(source, R.id.ll_oneKeyLogin, "field 'll_oneKeyLogin'", LinearLayout.class);
    // The field rl_password is filled from the id rl_ps, so renaming either side must keep the two
    // paired.
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_ps, "field 'rl_password'", RelativeLayout.class);
    target.tvBole = Utils.findRequiredViewAsType(source, R.id.tv_bole, "field 'tvBole'", TextView.class);
    // Bound for clicks only: the description names just the method, and the activity gets no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onViewClicked'");
    tvPrivacyAgreementView = view;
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
    BandPhoneBoleQActivity target = this.target;
    // Clearing this.target right after the check means a repeated call fails here, even if a later
    // line in the first call threw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the old layout's views; any later use
    // of them from the activity sees null.
    target.etAccountVerificationCodeLogin = null;
    target.ivAccountDelVerificationCodeLogin = null;
    target.etVerificationCode = null;
    target.etGetVerificationCode = null;
    target.tvVerificationCodeLogin = null;
    target.llServiceAgreement = null;
    target.llVerificationCodeXml = null;
    target.etAccountPwdStyle = null;
    target.ivAccountDelPwdStyle = null;
    target.etPassword = null;
    target.tvLoginPwdStyle = null;
    target.llForgetPassword = null;
    target.llPasswordXml = null;
    target.ivWechat = null;
    target.tvPassLogin = null;
    target.wechat_lin = null;
    target.tvWelcomeBoleQ = null;
    target.tvFirstLoginWillRegister = null;
    target.viewAccountLine = null;
    target.viewVerificationCodeLine = null;
    target.viewAccountLinePwdStyle = null;
    target.viewPasswordLinePwdStyle = null;
    target.ll_otherLogin = null;
    target.ll_oneKeyLogin = null;
    target.rl_password = null;
    target.tvBole = null;

    // Each listener captured the activity, so leaving them attached would keep the activity
    // reachable from its views. These references are non-null only if the constructor completed.
    etAccountVerificationCodeLoginView.setOnClickListener(null);
    etAccountVerificationCodeLoginView = null;
    ivAccountDelVerificationCodeLoginView.setOnClickListener(null);
    ivAccountDelVerificationCodeLoginView = null;
    etVerificationCodeView.setOnClickListener(null);
    etVerificationCodeView = null;
    etGetVerificationCodeView.setOnClickListener(null);
    etGetVerificationCodeView = null;
    tvVerificationCodeLoginView.setOnClickListener(null);
    tvVerificationCodeLoginView = null;
    llServiceAgreementView.setOnClickListener(null);
    llServiceAgreementView = null;
    llVerificationCodeXmlView.setOnClickListener(null);
    llVerificationCodeXmlView = null;
    etAccountPwdStyleView.setOnClickListener(null);
    etAccountPwdStyleView = null;
    ivAccountDelPwdStyleView.setOnClickListener(null);
    ivAccountDelPwdStyleView = null;
    etPasswordView.setOnClickListener(null);
    etPasswordView = null;
    tvLoginPwdStyleView.setOnClickListener(null);
    tvLoginPwdStyleView = null;
    llForgetPasswordView.setOnClickListener(null);
    llForgetPasswordView = null;
    llPasswordXmlView.setOnClickListener(null);
    llPasswordXmlView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
  }
}
