/*
 * Binds the personal homepage's toolbar, header texts and images, tab indicators, pager, scroll
 * view and refresh layout to PersonalHomepageActivity's fields. It also sends taps from five views
 * to the activity's onViewClicked. The constructor runs all lookups against one root in a fixed
 * order. unbind clears every field, detaches the five listeners and marks the binding as used.
 * Because every lookup is required, the activity's layout must contain each id with a view of the
 * expected class.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.ButtonBarLayout;
import com.beldara.circle.view.JudgeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * One instance holds the activity and five click-source views from construction until unbind.
 */
public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks it to reject a second call.
   */
  private PersonalHomepageActivity target;

  /**
   * The click-source fields exist only so unbind can remove their listeners. Four of them point at
   * views that are also stored in activity fields.
   */
  private View viewTvHelpFind;

  private View viewIvUpdateMessage;

  private View viewIvBack;

  private View viewTvPrivateLetter;

  /**
   * This source has no activity field. It is looked up by a literal id and only forwards clicks.
   */
  private View view2131297170;

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    // The root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType both finds the view and checks its class. It throws an exception
    // quoting the field description if the id is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    // The cast requires a JudgeNestedScrollView or a subclass at this id; a plain scroll view of
    // another class fails at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.bottom_lin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottom_lin'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // For each clickable field, the view is found once, cast for the activity field and kept in
    // its click-source field, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_help_find, "field 'tv_help_find' and method 'onViewClicked'");
    target.tv_help_find = Utils.castView(view, R.id.tv_help_find, "field 'tv_help_find'", TextView.class);
    viewTvHelpFind = view;
    // Every listener passes the tapped view itself, so onViewClicked has to tell the five sources
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, R.id.tv_personalized_signature, "field 'tvPersonalizedSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update_message, "field 'ivUpdateMessage' and method 'onViewClicked'");
    target.ivUpdateMessage = Utils.castView(view, R.id.iv_update_message, "field 'ivUpdateMessage'", ImageView.class);
    viewIvUpdateMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.toolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_username, "field 'toolbarUsername'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tv_private_letter' and method 'onViewClicked'");
    target.tv_private_letter = Utils.castView(view, R.id.tv_private_letter, "field 'tv_private_letter'", TextView.class);
    viewTvPrivateLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so the view must exist but no activity field receives
    // it.
    view = Utils.findRequiredView(source, 2131297170, "method 'onViewClicked'");
    view2131297170 = view;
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
    PersonalHomepageActivity target = this.target;
    // This guard lets unbind complete at most once for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the order follows the
    // binding order.
    target.toolbar = null;
    target.magicIndicatorTitle = null;
    target.buttonBarLayout = null;
    target.scrollView = null;
    target.bottom_lin = null;
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivSex = null;
    target.tv_help_find = null;
    target.tvPersonalizedSignature = null;
    target.ivUpdateMessage = null;
    target.tvCompany = null;
    target.toolbarUsername = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tv_private_letter = null;

    // Each listener is detached before its field is nulled. Because the listeners capture target,
    // leaving them set would keep the activity reachable from the views.
    viewTvHelpFind.setOnClickListener(null);
    viewTvHelpFind = null;

    viewIvUpdateMessage.setOnClickListener(null);
    viewIvUpdateMessage = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvPrivateLetter.setOnClickListener(null);
    viewTvPrivateLetter = null;

    // The literal-id view is detached in the same way as the named ones.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
