/*
 * Wires the views of a DevelopmentTrendActivity layout into the activity's fields and sends clicks
 * on nine views to the activity's single onViewClicked method, which tells them apart by the view
 * it is passed. The constructor looks up each id under a root view, casts it and stores it in the
 * activity. Views that get a listener are also kept in this object's own fields. unbind must run
 * once, after binding, and undoes both steps: it nulls the activity's fields and detaches every
 * listener set here.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class DevelopmentTrendActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind call is detected.
   */
  private DevelopmentTrendActivity target;

  /**
   * Views holding a click listener, kept here so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View ivBackClick;
  private View tvSendClick;
  private View ivOneClick;
  private View ivTwoClick;
  private View tvPublicOrPrivateClick;
  private View addVideoClick;
  private View rlVideoClick;
  private View ivZeroClick;
  /**
   * iv_del_video has no field in the activity, so this is the only reference to it.
   */
  private View ivDelVideoClick;

  @UiThread
  public DevelopmentTrendActivity_ViewBinding(DevelopmentTrendActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopmentTrendActivity_ViewBinding(final DevelopmentTrendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, carrying the quoted description, when the
    // id is absent under source or the view is not of the requested class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // For a clickable view, lookup and cast are split so the untyped view can also take the
    // listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable
    // posted to the view re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same handler; the activity must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_or_private, "field 'tvPublicOrPrivate' and method 'onViewClicked'");
    target.tvPublicOrPrivate = Utils.castView(view, R.id.tv_public_or_private, "field 'tvPublicOrPrivate'", TextView.class);
    tvPublicOrPrivateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.iv_videoImg, "field 'videoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_addVideo, "field 'addVideo' and method 'onViewClicked'");
    target.addVideo = Utils.castView(view, R.id.iv_addVideo, "field 'addVideo'", ImageView.class);
    addVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rl_video' and method 'onViewClicked'");
    target.rl_video = Utils.castView(view, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    rlVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zero, "field 'iv_zero' and method 'onViewClicked'");
    target.iv_zero = Utils.castView(view, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
    ivZeroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    // Only a listener is bound here; the description names just the method because no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_del_video, "method 'onViewClicked'");
    ivDelVideoClick = view;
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
    DevelopmentTrendActivity target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view tree while the activity object lives
    // on; code reading these fields afterwards gets null.
    target.recycler = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.etText = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.tvPublicOrPrivate = null;
    target.ll = null;
    target.videoImg = null;
    target.addVideo = null;
    target.rl_recycler = null;
    target.rl_video = null;
    target.iv_zero = null;
    target.tv_video_time = null;
    target.tag_recycler = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    ivOneClick.setOnClickListener(null);
    ivOneClick = null;
    ivTwoClick.setOnClickListener(null);
    ivTwoClick = null;
    tvPublicOrPrivateClick.setOnClickListener(null);
    tvPublicOrPrivateClick = null;
    addVideoClick.setOnClickListener(null);
    addVideoClick = null;
    rlVideoClick.setOnClickListener(null);
    rlVideoClick = null;
    ivZeroClick.setOnClickListener(null);
    ivZeroClick = null;
    ivDelVideoClick.setOnClickListener(null);
    ivDelVideoClick = null;
  }
}
