/*
 * Connects ResetPasswordForSettingActivity to its inflated layout: the constructor looks up each
 * view by id, casts it into the matching activity field and attaches debounced click listeners to
 * the six clickable views, all of which call onViewClicked. unbind reverses this, nulling the
 * activity's fields and detaching the listeners. The layout must already be in place when the
 * constructor runs, and unbind may be called only once.
 */
package com.beldara.circle.activity.myselfModule;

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
import com.beldara.circle.view.ContainsEmojiEditText;

/**
 * Holds the bound activity until unbind; a null target marks bindings that are already cleared.
 */
public class ResetPasswordForSettingActivity_ViewBinding implements Unbinder {
  private ResetPasswordForSettingActivity target;

  /**
   * Keeps references to the views that got listeners so that unbind can detach them even after the
   * activity's own fields are nulled.
   */
  private View ivBackClickView;
  private View tvGetVerificationCodeClickView;
  private View ivPasswordClickView;
  private View ivPasswordAgainClickView;
  private View tvContactCustomerServiceClickView;
  private View tvResetPwdClickView;

  @UiThread
  public ResetPasswordForSettingActivity_ViewBinding(ResetPasswordForSettingActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordForSettingActivity_ViewBinding(final ResetPasswordForSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout; the
    // description names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before doClick runs, a second
    // guard in front of the activity's own isFastClick() check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one step, and no reference is
    // kept here for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", TextView.class);
    target.cetVerificationCode = Utils.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cetPassword = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cetPassword'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onViewClicked'");
    target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    ivPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cetPasswordAgain = Utils.findRequiredViewAsType(source, R.id.cet_password_again, "field 'cetPasswordAgain'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_again, "field 'ivPasswordAgain' and method 'onViewClicked'");
    target.ivPasswordAgain = Utils.castView(view, R.id.iv_password_again, "field 'ivPasswordAgain'", ImageView.class);
    ivPasswordAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onViewClicked'");
    target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
    tvContactCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    tvResetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llServiceAgreement is bound to its field but gets no listener.
    target.llServiceAgreement = Utils.findRequiredViewAsType(source, R.id.ll_service_agreement, "field 'llServiceAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable and the field nulled first, so a second call sees
    // null and throws IllegalStateException.
    ResetPasswordForSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.cetPhone = null;
    target.cetVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.cetPassword = null;
    target.ivPassword = null;
    target.cetPasswordAgain = null;
    target.ivPasswordAgain = null;
    target.tvContactCustomerService = null;
    target.tvResetPwd = null;
    target.llServiceAgreement = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a path
    // back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvGetVerificationCodeClickView.setOnClickListener(null);
    tvGetVerificationCodeClickView = null;
    ivPasswordClickView.setOnClickListener(null);
    ivPasswordClickView = null;
    ivPasswordAgainClickView.setOnClickListener(null);
    ivPasswordAgainClickView = null;
    tvContactCustomerServiceClickView.setOnClickListener(null);
    tvContactCustomerServiceClickView = null;
    tvResetPwdClickView.setOnClickListener(null);
    tvResetPwdClickView = null;
  }
}
