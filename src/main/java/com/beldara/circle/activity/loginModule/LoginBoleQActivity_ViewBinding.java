/*
 * Looks up the login screen's views by resource id, stores them in fields of LoginBoleQActivity,
 * and sends clicks on many of them to the activity's single onViewClicked method. The constructor
 * handles one view at a time. A display-only view is looked up and cast straight into its field. A
 * clickable view is looked up as a plain View, cast into its field if it has one, kept in a
 * private field here, and given a DebouncingOnClickListener. unbind reverses this: it nulls every
 * activity field and removes every listener through the kept views. It can run only once per
 * binding.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.CheckBox;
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
import com.google.android.material.textfield.TextInputLayout;

public class LoginBoleQActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it, and unbind nulls it before anything else, so a
   * null value means the bindings are already cleared.
   */
  private LoginBoleQActivity target;

  /**
   * Each private View field holds a view that got a click listener, so unbind can remove it. Some
   * of these views (ll_service_agreement, iv_zfb, oneKeyLogin and others) have no activity field,
   * so this is the only reference to them.
   */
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

  private View ivWechatView;

  private View tvPassLoginView;

  private View ivBackView;

  private View tvServiceAgreementView;

  private View ivZfbView;

  private View oneKeyLoginView;

  private View tvOtherLoginView;

  private View tvPrivacyAgreementView;

  private View tvServiceAgreement2View;

  private View tvPrivacyAgreement2View;

  /**
   * Searches for every id under the activity's window decor view. The layout holding these ids
   * must already be attached, or the first required lookup throws.
   */
  @UiThread
  public LoginBoleQActivity_ViewBinding(LoginBoleQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through Utils.findRequiredView or findRequiredViewAsType, which throw if the
   * id is missing under source. The quoted string names the field and/or method, for the error
   * message. Binding therefore stops at the first absent id, and the activity fields after it stay
   * unset.
   */
  @UiThread
  public LoginBoleQActivity_ViewBinding(final LoginBoleQActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. After each step its value has been copied
    // into the matching private field, so reusing it loses nothing.
    View view;
    target.userInputLayout = Utils.findRequiredViewAsType(source, R.id.userInputLayout, "field 'userInputLayout'", TextInputLayout.class);
    target.etAccountVerificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_account_verification_code_login, "field 'etAccountVerificationCodeLogin'", EditText.class);
    // Clickable views with a field take two steps: a plain findRequiredView, then Utils.castView
    // into the field's type. This keeps the untyped View for the listener and the private field.
    // The description names both the field and onViewClicked because both depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_account_del_verification_code_login, "field 'ivAccountDelVerificationCodeLogin' and method 'onViewClicked'");
    target.ivAccountDelVerificationCodeLogin = Utils.castView(view, R.id.iv_account_del_verification_code_login, "field 'ivAccountDelVerificationCodeLogin'", ImageView.class);
    ivAccountDelVerificationCodeLoginView = view;
    // ButterKnife's debouncing listener drops a click that follows another debounced click too
    // closely, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked. That method gets
        // the clicked view and has to tell the sources apart, for example by view.getId().
        target.onViewClicked(p0);
      }
    });
    // et_verification_code is an EditText but is still registered for clicks. A tap on the input
    // field therefore also reaches onViewClicked.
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
    // Bound only for clicks: the description names just the method, and no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_service_agreement, "method 'onViewClicked'");
    llServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast type here is RelativeLayout. If the layout declares a different class for this id,
    // castView throws at bind time instead of failing later in the activity.
    view = Utils.findRequiredView(source, R.id.ll_verification_code_xml, "field 'llVerificationCodeXml' and method 'onViewClicked'");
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
    // Display-only view: no listener and no private View field, so unbind only nulls the activity
    // field.
    target.llPasswordXml = Utils.findRequiredViewAsType(source, R.id.ll_password_xml, "field 'llPasswordXml'", LinearLayout.class);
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
    // The next group of views are read-only references for the activity. None is clickable, so a
    // click on them never reaches onViewClicked.
    target.tvWelcomeBoleQ = Utils.findRequiredViewAsType(source, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ'", TextView.class);
    target.tv_bole = Utils.findRequiredViewAsType(source, R.id.tv_bole, "field 'tv_bole'", TextView.class);
    target.tvFirstLoginWillRegister = Utils.findRequiredViewAsType(source, R.id.tv_first_login_will_register, "field 'tvFirstLoginWillRegister'", TextView.class);
    // These separator views are looked up without a cast, so the activity fields are typed as
    // plain View.
    target.viewAccountLine = Utils.findRequiredView(source, R.id.view_account_line, "field 'viewAccountLine'");
    target.viewVerificationCodeLine = Utils.findRequiredView(source, R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.viewAccountLinePwdStyle = Utils.findRequiredView(source, R.id.view_account_line_pwd_style, "field 'viewAccountLinePwdStyle'");
    target.viewPasswordLinePwdStyle = Utils.findRequiredView(source, R.id.view_password_line_pwd_style, "field 'viewPasswordLinePwdStyle'");
    // Field names and ids do not always match: wechatLayout comes from wechat_lin, and below
    // rl_password comes from rl_ps. Renaming an id in the layout means changing it here, not just
    // the field.
    target.wechatLayout = Utils.findRequiredViewAsType(source, R.id.wechat_lin, "field 'wechatLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.entrance = Utils.findRequiredViewAsType(source, R.id.entrance, "field 'entrance'", TextView.class);
    target.ll_otherLogin = Utils.findRequiredViewAsType(source, R.id.ll_otherLogin, "field 'll_otherLogin'", LinearLayout.class);
    target.ll_oneKeyLogin = Utils.findRequiredViewAsType(source, R.id.ll_oneKeyLogin, "field 'll_oneKeyLogin'", LinearLayout.class);
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_ps, "field 'rl_password'", RelativeLayout.class);
    // Two separate CheckBox fields, cb_agreement and cb_ps_agreement. The activity sees them as
    // independent views, each bound from its own id.
    target.checkBox_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'checkBox_agreement'", CheckBox.class);
    target.checkBox_ps_agreement = Utils.findRequiredViewAsType(source, R.id.cb_ps_agreement, "field 'checkBox_ps_agreement'", CheckBox.class);
    // From here on, each clickable view has no activity field. Only its listener and the private
    // View reference are set up, so the activity can react to it only inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "method 'onViewClicked'");
    ivZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneKeyLogin, "method 'onViewClicked'");
    oneKeyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'onViewClicked'");
    tvOtherLoginView = view;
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
    // tv_service_agreement2 and tv_privacy_agreement2 are distinct ids from tv_service_agreement
    // and tv_privacy_agreement. All four route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement2, "method 'onViewClicked'");
    tvServiceAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement2, "method 'onViewClicked'");
    tvPrivacyAgreement2View = view;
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
    LoginBoleQActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than running
    // the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared comes before the field clearing. Even if a later step throws, a
    // repeat call is still rejected.
    this.target = null;

    // Nulling the activity's fields stops it holding the views after unbind. Code that touches
    // these fields afterwards gets a NullPointerException instead of a stale view.
    target.userInputLayout = null;
    target.etAccountVerificationCodeLogin = null;
    target.ivAccountDelVerificationCodeLogin = null;
    target.etVerificationCode = null;
    target.etGetVerificationCode = null;
    target.tvVerificationCodeLogin = null;
    target.llVerificationCodeXml = null;
    target.etAccountPwdStyle = null;
    target.ivAccountDelPwdStyle = null;
    target.etPassword = null;
    target.tvLoginPwdStyle = null;
    target.llForgetPassword = null;
    target.llPasswordXml = null;
    target.ivWechat = null;
    target.tvPassLogin = null;
    target.tvWelcomeBoleQ = null;
    target.tv_bole = null;
    target.tvFirstLoginWillRegister = null;
    target.viewAccountLine = null;
    target.viewVerificationCodeLine = null;
    target.viewAccountLinePwdStyle = null;
    target.viewPasswordLinePwdStyle = null;
    target.wechatLayout = null;
    target.ivBack = null;
    target.entrance = null;
    target.ll_otherLogin = null;
    target.ll_oneKeyLogin = null;
    target.rl_password = null;
    target.checkBox_agreement = null;
    target.checkBox_ps_agreement = null;

    // Listeners are removed through the stored views because several clickable views have no
    // activity field to reach them by. Each anonymous listener captured target, so removing it
    // also drops that reference from the view.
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
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    ivZfbView.setOnClickListener(null);
    ivZfbView = null;
    oneKeyLoginView.setOnClickListener(null);
    oneKeyLoginView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    tvServiceAgreement2View.setOnClickListener(null);
    tvServiceAgreement2View = null;
    // Last listener removal. After this, none of the views set up by the constructor is referenced
    // from this object.
    tvPrivacyAgreement2View.setOnClickListener(null);
    tvPrivacyAgreement2View = null;
  }
}
