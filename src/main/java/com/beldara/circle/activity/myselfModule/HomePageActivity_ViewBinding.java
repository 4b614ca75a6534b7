/*
 * Connects HomePageActivity to its layout for ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes clicks on nine views to the
 * activity's single onViewClicked(View), which tells them apart by the clicked view. Those nine
 * clickable views are also kept in this object's own fields, so unbind() can still detach their
 * listeners after the activity fields are nulled. Binding must happen after the content view is
 * set, because a missing id or a wrong view type throws at once. unbind() may be called only once;
 * afterwards every activity view field is null.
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

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private HomePageActivity target;

  /**
   * These hold each view that was given a click listener, separately from the activity's fields,
   * so unbind() can reach them after clearing the activity. backBound has no matching activity
   * field.
   */
  private View ivHeadBound;
  private View ivUpdateMessageBound;
  private View tvPrivateLetterBound;
  private View tvHelpFindBound;
  private View tvPrivateLetterTwoBound;
  private View tvAreYouConcernedBound;
  private View tvPrivateLetterThreeBound;
  private View tvApplyFindBound;
  private View backBound;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Binds against the window's decor view, so each id is searched in the whole window content.
    // Because it calls getWindow(), this form only works for an activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description string, when
    // R.id.iv_head is absent. A layout change that drops the id therefore fails at bind time
    // rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is another type.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadBound = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run. A quick double tap on any bound view therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through tv_personalized_signature are display only. Each is found and
    // type-checked in one call and gets no listener.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, R.id.tv_personalized_signature, "field 'tvPersonalizedSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update_message, "field 'ivUpdateMessage' and method 'onViewClicked'");
    target.ivUpdateMessage = Utils.castView(view, R.id.iv_update_message, "field 'ivUpdateMessage'", ImageView.class);
    ivUpdateMessageBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tvPrivateLetter' and method 'onViewClicked'");
    target.tvPrivateLetter = Utils.castView(view, R.id.tv_private_letter, "field 'tvPrivateLetter'", TextView.class);
    tvPrivateLetterBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_find, "field 'tvHelpFind' and method 'onViewClicked'");
    target.tvHelpFind = Utils.castView(view, R.id.tv_help_find, "field 'tvHelpFind'", TextView.class);
    tvHelpFindBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container and the other ll_ layouts below are only stored for the activity to use;
    // clicks are taken on the text views inside them.
    target.llPrivateLetterAndHelpFind = Utils.findRequiredViewAsType(source, R.id.ll_private_letter_and_help_find, "field 'llPrivateLetterAndHelpFind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_private_letter_two, "field 'tvPrivateLetterTwo' and method 'onViewClicked'");
    target.tvPrivateLetterTwo = Utils.castView(view, R.id.tv_private_letter_two, "field 'tvPrivateLetterTwo'", TextView.class);
    tvPrivateLetterTwoBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrivateLetter = Utils.findRequiredViewAsType(source, R.id.ll_private_letter, "field 'llPrivateLetter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_are_you_concerned, "field 'tvAreYouConcerned' and method 'onViewClicked'");
    target.tvAreYouConcerned = Utils.castView(view, R.id.tv_are_you_concerned, "field 'tvAreYouConcerned'", TextView.class);
    tvAreYouConcernedBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter_three, "field 'tvPrivateLetterThree' and method 'onViewClicked'");
    target.tvPrivateLetterThree = Utils.castView(view, R.id.tv_private_letter_three, "field 'tvPrivateLetterThree'", TextView.class);
    tvPrivateLetterThreeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_find, "field 'tvApplyFind' and method 'onViewClicked'");
    target.tvApplyFind = Utils.castView(view, R.id.tv_apply_find, "field 'tvApplyFind'", TextView.class);
    tvApplyFindBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrivateLetterAndApplyFind = Utils.findRequiredViewAsType(source, R.id.ll_private_letter_and_apply_find, "field 'llPrivateLetterAndApplyFind'", LinearLayout.class);
    target.llFollowFans = Utils.findRequiredViewAsType(source, R.id.ll_follow_fans, "field 'llFollowFans'", LinearLayout.class);
    target.llAddressFrom = Utils.findRequiredViewAsType(source, R.id.ll_address_from, "field 'llAddressFrom'", LinearLayout.class);
    // iv_back is bound only for its click. The activity holds no field for it, so backBound is the
    // only reference that unbind() can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backBound = view;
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
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvAddress = null;
    target.tvTitle = null;
    target.tvPersonalizedSignature = null;
    target.ivUpdateMessage = null;
    target.tvPrivateLetter = null;
    target.tvHelpFind = null;
    target.llPrivateLetterAndHelpFind = null;
    target.tvPrivateLetterTwo = null;
    target.llPrivateLetter = null;
    target.tvAreYouConcerned = null;
    target.tvPrivateLetterThree = null;
    target.tvApplyFind = null;
    target.llPrivateLetterAndApplyFind = null;
    target.llFollowFans = null;
    target.llAddressFrom = null;

    // Every Bound field is assigned in the constructor, so none is null here on the first
    // unbind(). Setting a null listener breaks the reference from the view back to the activity.
    ivHeadBound.setOnClickListener(null);
    ivHeadBound = null;
    ivUpdateMessageBound.setOnClickListener(null);
    ivUpdateMessageBound = null;
    tvPrivateLetterBound.setOnClickListener(null);
    tvPrivateLetterBound = null;
    tvHelpFindBound.setOnClickListener(null);
    tvHelpFindBound = null;
    tvPrivateLetterTwoBound.setOnClickListener(null);
    tvPrivateLetterTwoBound = null;
    tvAreYouConcernedBound.setOnClickListener(null);
    tvAreYouConcernedBound = null;
    tvPrivateLetterThreeBound.setOnClickListener(null);
    tvPrivateLetterThreeBound = null;
    tvApplyFindBound.setOnClickListener(null);
    tvApplyFindBound = null;
    backBound.setOnClickListener(null);
    backBound = null;
  }
}
