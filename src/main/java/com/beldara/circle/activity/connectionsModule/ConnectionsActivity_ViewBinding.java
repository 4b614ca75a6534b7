/*
 * Connects ConnectionsActivity's annotated fields to views from its layout and sends clicks from
 * six of those views to target.onViewClicked. The constructor looks up each id under a root view,
 * casts it to the field's type and assigns it, and installs a debouncing click listener where a
 * click method is declared. It keeps its own references to the clickable views so that unbind can
 * remove their listeners. Unbind clears the activity's view fields, and a second unbind is
 * rejected.
 */
package com.beldara.circle.activity.connectionsModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConnectionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null and uses that to detect a repeated
   * call.
   */
  private ConnectionsActivity target;

  /**
   * Kept only so unbind can detach the listeners it installs below; the fields that are not
   * clickable have no matching entry.
   */
  private View ivBackClickView;
  private View tvSaveClickView;
  private View etSearchClickView;
  private View llMyConnectionsClickView;
  private View llInviteFriendsClickView;
  private View llPeopleNearbyClickView;

  @UiThread
  public ConnectionsActivity_ViewBinding(ConnectionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectionsActivity_ViewBinding(final ConnectionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.iv_back is missing from the layout. The description string
    // names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field named if the type
    // does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so onViewClicked runs once per
    // distinct tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle only needs lookup and cast; it has no click handler, so no view is stored for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    etSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_connections, "field 'llMyConnections' and method 'onViewClicked'");
    target.llMyConnections = Utils.castView(view, R.id.ll_my_connections, "field 'llMyConnections'", LinearLayout.class);
    llMyConnectionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friends, "field 'llInviteFriends' and method 'onViewClicked'");
    target.llInviteFriends = Utils.castView(view, R.id.ll_invite_friends, "field 'llInviteFriends'", LinearLayout.class);
    llInviteFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_people_nearby, "field 'llPeopleNearby' and method 'onViewClicked'");
    target.llPeopleNearby = Utils.castView(view, R.id.ll_people_nearby, "field 'llPeopleNearby'", LinearLayout.class);
    llPeopleNearbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound without listeners, matching their absence from the
    // activity's @OnClick list.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionsActivity target = this.target;
    // Guards against a second unbind, because target and the stored views are already null after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds references into the layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_save = null;
    target.titleLin = null;
    target.etSearch = null;
    target.llMyConnections = null;
    target.llInviteFriends = null;
    target.llPeopleNearby = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.linearLayout = null;

    // Listeners are removed before the stored references are dropped; otherwise the views would
    // keep pointing at the activity through the anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    llMyConnectionsClickView.setOnClickListener(null);
    llMyConnectionsClickView = null;
    llInviteFriendsClickView.setOnClickListener(null);
    llInviteFriendsClickView = null;
    llPeopleNearbyClickView.setOnClickListener(null);
    llPeopleNearbyClickView = null;
  }
}
