/*
 * Binds the invitation-code screen's views by id from a root view and sends clicks on the back
 * image, the welcome text and the next text to the activity's one onViewClicked handler. The three
 * clickable views are also kept in fields. This lets unbind detach their listeners after it has
 * nulled the activity's own view fields.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.lwjfork.code.CodeEditText;

public class BoleInvitationCodeActivity_ViewBinding implements Unbinder {
  private BoleInvitationCodeActivity target;

  private View ivBackView;

  private View tvWelcomeBoleQView;

  private View tvNextView;

  @UiThread
  public BoleInvitationCodeActivity_ViewBinding(BoleInvitationCodeActivity target) {
    // With no root given, the window's decor view is the root, so the lookups search the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleInvitationCodeActivity_ViewBinding(final BoleInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails fast if the id is missing from the layout; the description string
    // only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove this view's listener later; the activity field alone would be
    // nulled first.
    ivBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ' and method 'onViewClicked'");
    target.tvWelcomeBoleQ = Utils.castView(view, R.id.tv_welcome_boleQ, "field 'tvWelcomeBoleQ'", TextView.class);
    tvWelcomeBoleQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code edit text gets no click listener, so unlike the other views it needs no stored
    // field for unbind.
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_test, "field 'verifyCodeEditText'", CodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    BoleInvitationCodeActivity target = this.target;
    // A second unbind call throws rather than doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWelcomeBoleQ = null;
    target.verifyCodeEditText = null;
    target.tvNext = null;

    // Listeners are removed so these views stop holding anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWelcomeBoleQView.setOnClickListener(null);
    tvWelcomeBoleQView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
