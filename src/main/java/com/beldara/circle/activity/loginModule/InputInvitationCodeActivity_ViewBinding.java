/*
 * Binds the invitation-code screen's views to fields of the target activity and sends clicks on
 * four views to its single onViewClicked handler. The constructor finds each required view under a
 * root view and casts it into the matching field. It keeps the clickable views so unbind can later
 * detach their listeners and clear the fields. Construction runs on the UI thread, and unbind may
 * be called only once.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.lwjfork.code.CodeEditText;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private InputInvitationCodeActivity target;

  /**
   * Each view here holds a click listener and is kept so unbind can detach it; the ib_next view
   * has no activity field and is held only here.
   */
  private View ivBackClickView;
  private View tvWelcomeBoleQClickView;
  private View llCustomerServiceClickView;
  private View ibNextClickView;

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this must run
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener suppresses rapid repeated clicks; every handler passes on the
    // clicked view so the activity can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ' and method 'onViewClicked'");
    target.tvWelcomeBoleQ = Utils.castView(view, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ'", TextView.class);
    tvWelcomeBoleQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get fields but no click handling, so unbind only clears them.
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.verifyCodeEditText, "field 'verifyCodeEditText'", CodeEditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    llCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'onViewClicked'");
    ibNextClickView = view;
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
    InputInvitationCodeActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of using listener views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWelcomeBoleQ = null;
    target.verifyCodeEditText = null;
    target.tvNext = null;
    target.llCustomerService = null;

    // Removing the listeners drops the anonymous handlers' references to the activity that the
    // views would otherwise keep.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvWelcomeBoleQClickView.setOnClickListener(null);
    tvWelcomeBoleQClickView = null;
    llCustomerServiceClickView.setOnClickListener(null);
    llCustomerServiceClickView = null;
    ibNextClickView.setOnClickListener(null);
    ibNextClickView = null;
  }
}
