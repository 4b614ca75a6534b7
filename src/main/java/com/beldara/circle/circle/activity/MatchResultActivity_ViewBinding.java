/*
 * Binds MatchResultActivity's view fields by looking up ids under a root view, and routes clicks
 * from six views (bangzhao, fasixin, tv_guanzhu, tv_resume, iv_update_message and back) to the
 * activity's OnClick. Build it on the UI thread after the layout is inflated, because every lookup
 * is required and throws if an id is missing or has the wrong type. unbind undoes the work once:
 * it clears the fields, then detaches each listener.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.Button;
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
import com.beldara.circle.view.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MatchResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MatchResultActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners; they are not read anywhere
   * else.
   */
  private View viewBangzhao;

  private View viewFasixin;

  private View viewTvGuanzhu;

  private View viewTvResume;

  private View viewIvUpdateMessage;

  private View viewBack;

  @UiThread
  public MatchResultActivity_ViewBinding(MatchResultActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's window are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchResultActivity_ViewBinding(final MatchResultActivity target, View source) {
    this.target = target;
    View view;
    // The description string only feeds the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.bangzhao, "field 'bangzhao' and method 'OnClick'");
    // castView fails with a message naming the field if the view is not a Button.
    target.bangzhao = Utils.castView(view, R.id.bangzhao, "field 'bangzhao'", Button.class);
    viewBangzhao = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap on
    // any bound view, further taps on any of them are ignored until the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasixin, "field 'fasixin' and method 'OnClick'");
    target.fasixin = Utils.castView(view, R.id.fasixin, "field 'fasixin'", Button.class);
    viewFasixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'OnClick'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    viewTvGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tv_resume' and method 'OnClick'");
    target.tv_resume = Utils.castView(view, R.id.tv_resume, "field 'tv_resume'", TextView.class);
    viewTvResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.ll_bt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'll_bt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_update_message, "field 'iv_update_message' and method 'OnClick'");
    target.iv_update_message = Utils.castView(view, R.id.iv_update_message, "field 'iv_update_message'", ImageView.class);
    viewIvUpdateMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The field mViewPager is bound to the id ViewPager. The names differ, so renaming either one
    // breaks this line.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
    target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    // back has a click binding but no field in the activity, so viewBack is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call fails at the check above rather than nulling
    // fields twice.
    this.target = null;

    // Dropping the fields lets the activity release its view references.
    target.bangzhao = null;
    target.fasixin = null;
    target.tv_guanzhu = null;
    target.tv_resume = null;
    target.mMagicIndicator = null;
    target.ll_bt = null;
    target.iv_update_message = null;
    target.ll_address = null;
    target.tv_fans_num = null;
    target.tv_attention_num = null;
    target.tv_zan_num = null;
    target.content = null;
    target.tv_address = null;
    target.mViewPager = null;
    target.humanAvatar = null;
    target.humanName = null;
    target.iv_sex = null;
    target.tv_pos = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    viewBangzhao.setOnClickListener(null);
    viewBangzhao = null;

    viewFasixin.setOnClickListener(null);
    viewFasixin = null;

    viewTvGuanzhu.setOnClickListener(null);
    viewTvGuanzhu = null;

    viewTvResume.setOnClickListener(null);
    viewTvResume = null;

    viewIvUpdateMessage.setOnClickListener(null);
    viewIvUpdateMessage = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
