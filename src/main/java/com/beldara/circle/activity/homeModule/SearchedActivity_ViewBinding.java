/*
 * Connects SearchedActivity's annotated fields and its back handler to views under a given root,
 * and later removes that connection. The one-argument constructor uses the window's decor view as
 * the root. The two-argument one looks up each id, checks its type, assigns it to the matching
 * field, and then attaches a debounced click listener on tv_back that calls onViewClicked. unbind
 * clears every field and the listener and may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SearchedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SearchedActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View tvBackView;

  @UiThread
  public SearchedActivity_ViewBinding(SearchedActivity target) {
    // The decor view spans the whole window, so the content views must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchedActivity_ViewBinding(final SearchedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.searched_edit, "field 'editSearch'", ContainsEmojiEditText.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.myMagicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'mViewPager'", ViewPager.class);
    target.linearLayout_entrance = Utils.findRequiredViewAsType(source, R.id.allType, "field 'linearLayout_entrance'", LinearLayout.class);
    target.linearLayout_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'linearLayout_content'", LinearLayout.class);
    target.ly_position = Utils.findRequiredViewAsType(source, R.id.ly_position, "field 'ly_position'", LinearLayout.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ly_find_someone = Utils.findRequiredViewAsType(source, R.id.ly_find_someone, "field 'ly_find_someone'", LinearLayout.class);
    target.iv_findSomeone = Utils.findRequiredViewAsType(source, R.id.iv_findSomeone, "field 'iv_findSomeone'", ImageView.class);
    target.tv_findSomeone = Utils.findRequiredViewAsType(source, R.id.tv_findSomeone, "field 'tv_findSomeone'", TextView.class);
    target.ly_dynamic = Utils.findRequiredViewAsType(source, R.id.ly_dynamic, "field 'ly_dynamic'", LinearLayout.class);
    target.iv_dynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'iv_dynamic'", ImageView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.ly_topic = Utils.findRequiredViewAsType(source, R.id.ly_topic, "field 'ly_topic'", LinearLayout.class);
    target.iv_topic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.ly_rl = Utils.findRequiredViewAsType(source, R.id.ly_rl, "field 'ly_rl'", LinearLayout.class);
    target.iv_rl = Utils.findRequiredViewAsType(source, R.id.iv_rl, "field 'iv_rl'", ImageView.class);
    target.tv_rl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tv_rl'", TextView.class);
    target.ly_qa = Utils.findRequiredViewAsType(source, R.id.ly_qa, "field 'ly_qa'", LinearLayout.class);
    target.iv_qa = Utils.findRequiredViewAsType(source, R.id.iv_qa, "field 'iv_qa'", ImageView.class);
    target.tv_qa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tv_qa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchedActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.linearLayout_entrance = null;
    target.linearLayout_content = null;
    target.ly_position = null;
    target.iv_position = null;
    target.tv_position = null;
    target.ly_find_someone = null;
    target.iv_findSomeone = null;
    target.tv_findSomeone = null;
    target.ly_dynamic = null;
    target.iv_dynamic = null;
    target.tv_dynamic = null;
    target.ly_topic = null;
    target.iv_topic = null;
    target.tv_topic = null;
    target.ly_rl = null;
    target.iv_rl = null;
    target.tv_rl = null;
    target.ly_qa = null;
    target.iv_qa = null;
    target.tv_qa = null;

    // Detaching the listener drops the anonymous class, and with it the view's reference back to
    // target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
