/*
 * Binds MySelfMessageActivity's views. The constructor fills the activity's header, avatar and
 * ItemView profile-row fields by id and type. It sends clicks on the back icon and on the avatar
 * row to onViewClicked(View). Only those two clickable views are kept here, so unbind() can detach
 * their listeners after nulling every activity field. A second unbind() throws
 * IllegalStateException.
 */
package com.beldara.circle.activity.myselfModule;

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
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ItemView;

public class MySelfMessageActivity_ViewBinding implements Unbinder {
  private MySelfMessageActivity target;

  private View ivBackBound;
  private View llHeadBound;

  @UiThread
  public MySelfMessageActivity_ViewBinding(MySelfMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySelfMessageActivity_ViewBinding(final MySelfMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_ok is checked as an ImageView, not a TextView. The layout must put a view of that type
    // under this id, or binding throws.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", ImageView.class);
    // The avatar image itself gets no listener; clicks are taken on the surrounding ll_head row
    // instead.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These profile rows must be ItemView instances. A plain TextView under any of these ids would
    // make the type check throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ItemView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", ItemView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", ItemView.class);
    target.tvResidenceNow = Utils.findRequiredViewAsType(source, R.id.tv_residence_now, "field 'tvResidenceNow'", ItemView.class);
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, R.id.tv_personalized_signature, "field 'tvPersonalizedSignature'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfMessageActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail fast instead of
    // dereferencing already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.ivHead = null;
    target.llHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvIdentity = null;
    target.tvResidenceNow = null;
    target.tvPersonalizedSignature = null;

    ivBackBound.setOnClickListener(null);
    ivBackBound = null;
    llHeadBound.setOnClickListener(null);
    llHeadBound = null;
  }
}
