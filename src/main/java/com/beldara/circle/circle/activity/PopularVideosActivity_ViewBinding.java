/*
 * Looks up the activity's title, tab indicator, two pagers and five radio buttons in a view tree,
 * stores them in the activity's fields, and routes clicks on the back view to the activity's
 * OnClick. The constructor must run after the layout is in place, because every lookup is
 * required. unbind reverses the work: it clears each field and detaches the listener, and it may
 * be called only once per binding.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class PopularVideosActivity_ViewBinding implements Unbinder {
  private PopularVideosActivity target;

  private View viewBackView;

  @UiThread
  public PopularVideosActivity_ViewBinding(PopularVideosActivity target) {
    // With no root given, every lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularVideosActivity_ViewBinding(final PopularVideosActivity target, View source) {
    this.target = target;
    View view;
    // A required lookup throws if the id is absent or the view is not a TextView, so a layout
    // change shows up here rather than as a later null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButton5'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'OnClick'");
    viewBackView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap on the back view calls OnClick once.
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
    PopularVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind fail the check above.
    this.target = null;

    target.title = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.viewPager2 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;

    // Removing the listener drops its hold on the activity, so the activity can be freed once it
    // is unbound.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
  }
}
