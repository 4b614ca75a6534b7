/*
 * Binds PeopleNearbyActivity's annotated view fields and click handler to views found under a root
 * view, and undoes this in unbind. The constructor fills the six view fields, then gives each of
 * four clickable views a DebouncingOnClickListener that forwards to target.OnClick. It keeps each
 * of those views so unbind can detach its listener. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.fashare.stack_layout.StackLayout;

public class PeopleNearbyActivity_ViewBinding implements Unbinder {
  private PeopleNearbyActivity target;

  private View view7f0904b7;

  private View view7f090464;

  private View view7f0908b6;

  private View view7f0903a4;

  @UiThread
  public PeopleNearbyActivity_ViewBinding(PeopleNearbyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleNearbyActivity_ViewBinding(final PeopleNearbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.stackLayout = Utils.findRequiredViewAsType(source, R.id.stackView, "field 'stackLayout'", StackLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rl_attention_empty = Utils.findRequiredViewAsType(source, R.id.rl_attention_empty, "field 'rl_attention_empty'", RelativeLayout.class);
    target.rl_attention_num = Utils.findRequiredViewAsType(source, R.id.rl_attention_num, "field 'rl_attention_num'", RelativeLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvAttentionNum'", TextView.class);
    // All four listeners call the same OnClick, which tells the views apart by id. The debouncing
    // listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'OnClick'");
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'OnClick'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'OnClick'");
    view7f0908b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'OnClick'");
    view7f0903a4 = view;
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
    PeopleNearbyActivity target = this.target;
    // target is cleared before anything else, which makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stackLayout = null;
    target.title = null;
    target.rl_attention_empty = null;
    target.rl_attention_num = null;
    target.ll_data = null;
    target.tvAttentionNum = null;

    // Detaching the listeners stops the views from holding references to the activity through this
    // binding.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f0908b6.setOnClickListener(null);
    view7f0908b6 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
