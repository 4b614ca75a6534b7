/*
 * Binds PublicOrPrivateActivity's annotated view fields and click handler to views in its layout,
 * in the form of a ButterKnife generated binder. The constructor looks up each view by id under a
 * root view and casts it into the target's field. For the five clickable views (back, send and the
 * three rows) it installs a DebouncingOnClickListener that forwards to onViewClicked; the title
 * and icon views are bound without listeners. unbind reverses this once: it nulls every bound
 * field, detaches the listeners and drops the retained views.
 */
package com.beldara.circle.activity;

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

public class PublicOrPrivateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding has already been
   * released.
   */
  private PublicOrPrivateActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View ivBackClickView;
  private View tvSendClickView;
  private View llPublicClickView;
  private View llPrivateClickView;
  private View llAnonymousUblishingClickView;

  @UiThread
  public PublicOrPrivateActivity_ViewBinding(PublicOrPrivateActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicOrPrivateActivity_ViewBinding(final PublicOrPrivateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes this description if the id is absent. A
    // layout missing any of these ids therefore fails while binding, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // All five listeners forward to the same onViewClicked, which switches on the view id. The
    // debouncing base class ignores repeated clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only referenced, never clicked, are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPublic = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'ivPublic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_public, "field 'llPublic' and method 'onViewClicked'");
    target.llPublic = Utils.castView(view, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    llPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrivate = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'ivPrivate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_private, "field 'llPrivate' and method 'onViewClicked'");
    target.llPrivate = Utils.castView(view, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
    llPrivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAnonymousPublishing = Utils.findRequiredViewAsType(source, R.id.iv_anonymous_publishing, "field 'ivAnonymousPublishing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anonymous_ublishing, "field 'llAnonymousUblishing' and method 'onViewClicked'");
    target.llAnonymousUblishing = Utils.castView(view, R.id.ll_anonymous_ublishing, "field 'llAnonymousUblishing'", LinearLayout.class);
    llAnonymousUblishingClickView = view;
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
    PublicOrPrivateActivity target = this.target;
    // A second call to unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity must not touch its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.ivPublic = null;
    target.llPublic = null;
    target.ivPrivate = null;
    target.llPrivate = null;
    target.ivAnonymousPublishing = null;
    target.llAnonymousUblishing = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener and, through it, the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    llPublicClickView.setOnClickListener(null);
    llPublicClickView = null;
    llPrivateClickView.setOnClickListener(null);
    llPrivateClickView = null;
    llAnonymousUblishingClickView.setOnClickListener(null);
    llAnonymousUblishingClickView = null;
  }
}
