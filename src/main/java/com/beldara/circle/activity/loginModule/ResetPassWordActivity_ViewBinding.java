/*
 * Binds the reset-password screen's views to fields of a ResetPassWordActivity and wires its
 * clickable views to that activity. The two-argument constructor looks up each view by resource id
 * in the given root, assigns it to the matching activity field, and attaches a
 * DebouncingOnClickListener to five of them. Each listener forwards to the activity's single
 * onViewClicked method. The binding keeps the activity and those five clickable views so that
 * unbind can later null every field and detach the listeners. Unbind may run only once per
 * binding.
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

public class ResetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays set until unbind, and null afterwards marks the
   * binding as already cleared.
   */
  private ResetPassWordActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach this view to remove its listener
   * after those fields are nulled.
   */
  private View view7f090378;

  private View view7f09087a;

  private View view7f0903b7;

  private View view7f0903b8;

  private View view7f0908f7;

  @UiThread
  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassWordActivity_ViewBinding(final ResetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The quoted description names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before it is assigned; otherwise castView throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // Debouncing drops a rapid repeat click instead of calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call this same method, so onViewClicked has to tell the views apart
        // from the clicked argument, typically by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.tvWelcomeBoleQ = Utils.findRequiredViewAsType(source, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ'", TextView.class);
    target.tvFirstLoginWillRegister = Utils.findRequiredViewAsType(source, R.id.tv_first_login_will_register, "field 'tvFirstLoginWillRegister'", TextView.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", EditText.class);
    target.ivAccountDelVerificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.iv_account_del_verification_code_login, "field 'ivAccountDelVerificationCodeLogin'", ImageView.class);
    // Plain View fields use findRequiredView with no cast, since any view type fits.
    target.viewAccountLine = Utils.findRequiredView(source, R.id.view_account_line, "field 'viewAccountLine'");
    target.cetVerificationCode = Utils.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", EditText.class);
    // Same pattern as the back button: one lookup both fills the field and supplies the view that
    // gets a listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view7f09087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewVerificationCodeLine = Utils.findRequiredView(source, R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.cetPassword = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onViewClicked'");
    target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewResetPasswordOne = Utils.findRequiredView(source, R.id.view_reset_password_one, "field 'viewResetPasswordOne'");
    target.cetPasswordAgain = Utils.findRequiredViewAsType(source, R.id.cet_password_again, "field 'cetPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_again, "field 'ivPasswordAgain' and method 'onViewClicked'");
    target.ivPasswordAgain = Utils.castView(view, R.id.iv_password_again, "field 'ivPasswordAgain'", ImageView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewResetPasswordTwo = Utils.findRequiredView(source, R.id.view_reset_password_two, "field 'viewResetPasswordTwo'");
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    view7f0908f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable lookups like this one only fill the field; no view reference is kept for them.
    target.llServiceAgreement = Utils.findRequiredViewAsType(source, R.id.ll_service_agreement, "field 'llServiceAgreement'", LinearLayout.class);
    target.llVerificationCodeXml = Utils.findRequiredViewAsType(source, R.id.ll_verification_code_xml, "field 'llVerificationCodeXml'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassWordActivity target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // outlives it.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.tvWelcomeBoleQ = null;
    target.tvFirstLoginWillRegister = null;
    target.cetPhone = null;
    target.ivAccountDelVerificationCodeLogin = null;
    target.viewAccountLine = null;
    target.cetVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.viewVerificationCodeLine = null;
    target.cetPassword = null;
    target.ivPassword = null;
    target.viewResetPasswordOne = null;
    target.cetPasswordAgain = null;
    target.ivPasswordAgain = null;
    target.viewResetPasswordTwo = null;
    target.tvResetPwd = null;
    target.llServiceAgreement = null;
    target.llVerificationCodeXml = null;

    // Each anonymous listener captures the final target parameter. Removing it breaks the
    // view-to-activity reference, and the field is then dropped.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f09087a.setOnClickListener(null);
    view7f09087a = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0908f7.setOnClickListener(null);
    view7f0908f7 = null;
  }
}
