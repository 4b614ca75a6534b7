/*
 * Binds BoleJifenActivity's view fields to a layout and routes its clickable views to the
 * activity's onViewClicked. The constructor resolves 28 fields. Nine of them (register, taskDay,
 * the five taskOne to taskFive buttons, tvSave and ivBack) also get a debounced click listener and
 * are held in this class's view fields. The rest are plain lookups. unbind must run once: it nulls
 * all 28 activity fields, then detaches and drops the nine listeners so the views no longer reach
 * the activity.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;

/**
 * Each activity field written here must be a non-private member visible from this package, since
 * the binding assigns it directly.
 */
public class BoleJifenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private BoleJifenActivity target;

  /**
   * Holds the register view so unbind can detach its listener; the eight fields below do the same
   * for their own views.
   */
  private View viewRegister;

  private View viewTaskDay;

  private View viewTaskOne;

  private View viewTaskTwo;

  private View viewTaskThree;

  private View viewTaskFour;

  private View viewTaskFive;

  private View viewTvSave;

  private View viewIvBack;

  @UiThread
  public BoleJifenActivity_ViewBinding(BoleJifenActivity target) {
    // Convenience for binding a whole activity: searches from the window's decor view, so the
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and the first missing or mistyped id throws, leaving all later
   * fields unset.
   */
  @UiThread
  public BoleJifenActivity_ViewBinding(final BoleJifenActivity target, View source) {
    this.target = target;
    View view;
    // Plain lookup with no listener; findRequiredViewAsType both finds and casts the view.
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    // Finds the view once and reuses it for the field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    viewRegister = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has already passed
    // on, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All nine listeners call the same onViewClicked, which must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.taskDay, "field 'taskDay' and method 'onViewClicked'");
    target.taskDay = Utils.castView(view, R.id.taskDay, "field 'taskDay'", Button.class);
    viewTaskDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // taskOne to taskFive follow the identical pattern: Button cast, saved view, debounced
    // forward.
    view = Utils.findRequiredView(source, R.id.taskOne, "field 'taskOne' and method 'onViewClicked'");
    target.taskOne = Utils.castView(view, R.id.taskOne, "field 'taskOne'", Button.class);
    viewTaskOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskTwo, "field 'taskTwo' and method 'onViewClicked'");
    target.taskTwo = Utils.castView(view, R.id.taskTwo, "field 'taskTwo'", Button.class);
    viewTaskTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskThree, "field 'taskThree' and method 'onViewClicked'");
    target.taskThree = Utils.castView(view, R.id.taskThree, "field 'taskThree'", Button.class);
    viewTaskThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskFour, "field 'taskFour' and method 'onViewClicked'");
    target.taskFour = Utils.castView(view, R.id.taskFour, "field 'taskFour'", Button.class);
    viewTaskFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskFive, "field 'taskFive' and method 'onViewClicked'");
    target.taskFive = Utils.castView(view, R.id.taskFive, "field 'taskFive'", Button.class);
    viewTaskFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendNumber = Utils.findRequiredViewAsType(source, R.id.recommendNumber, "field 'recommendNumber'", TextView.class);
    // tvSave is a TextView and ivBack an ImageView, yet both join the same click routing as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name linearLayout does not match its id ll_tuijianhoutxuanren; the id is what the
    // layout must contain.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tuijianhoutxuanren, "field 'linearLayout'", LinearLayout.class);
    // Seven LinearLayout containers, one for each field from dayOneLl to daySevenLl.
    target.dayOneLl = Utils.findRequiredViewAsType(source, R.id.day_one_ll, "field 'dayOneLl'", LinearLayout.class);
    target.dayTwoLl = Utils.findRequiredViewAsType(source, R.id.day_two_ll, "field 'dayTwoLl'", LinearLayout.class);
    target.dayThreeLl = Utils.findRequiredViewAsType(source, R.id.day_three_ll, "field 'dayThreeLl'", LinearLayout.class);
    target.dayFourLl = Utils.findRequiredViewAsType(source, R.id.day_four_ll, "field 'dayFourLl'", LinearLayout.class);
    target.dayFiveLl = Utils.findRequiredViewAsType(source, R.id.day_five_ll, "field 'dayFiveLl'", LinearLayout.class);
    target.daySixLl = Utils.findRequiredViewAsType(source, R.id.day_six_ll, "field 'daySixLl'", LinearLayout.class);
    target.daySevenLl = Utils.findRequiredViewAsType(source, R.id.day_seven_ll, "field 'daySevenLl'", LinearLayout.class);
    // Seven matching TextViews, dayOneTv to daySevenTv, bound without listeners.
    target.dayOneTv = Utils.findRequiredViewAsType(source, R.id.day_one_tv, "field 'dayOneTv'", TextView.class);
    target.dayTwoTv = Utils.findRequiredViewAsType(source, R.id.day_two_tv, "field 'dayTwoTv'", TextView.class);
    target.dayThreeTv = Utils.findRequiredViewAsType(source, R.id.day_three_tv, "field 'dayThreeTv'", TextView.class);
    target.dayFourTv = Utils.findRequiredViewAsType(source, R.id.day_four_tv, "field 'dayFourTv'", TextView.class);
    target.dayFiveTv = Utils.findRequiredViewAsType(source, R.id.day_five_tv, "field 'dayFiveTv'", TextView.class);
    target.daySixTv = Utils.findRequiredViewAsType(source, R.id.day_six_tv, "field 'daySixTv'", TextView.class);
    target.daySevenTv = Utils.findRequiredViewAsType(source, R.id.day_seven_tv, "field 'daySevenTv'", TextView.class);
    // llYaoqing and tv_fenxiang_topic are plain lookups with no click listener.
    target.llYaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
    target.tv_fenxiang_topic = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_topic, "field 'tv_fenxiang_topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local first so this.target can be cleared before the fields are nulled.
    BoleJifenActivity target = this.target;
    // A second call throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the 28 fields the constructor set, including the nine clickable ones.
    target.integral = null;
    target.register = null;
    target.taskDay = null;
    target.taskOne = null;
    target.taskTwo = null;
    target.taskThree = null;
    target.taskFour = null;
    target.taskFive = null;
    target.recommendNumber = null;
    target.tvSave = null;
    target.ivBack = null;
    target.linearLayout = null;
    target.dayOneLl = null;
    target.dayTwoLl = null;
    target.dayThreeLl = null;
    target.dayFourLl = null;
    target.dayFiveLl = null;
    target.daySixLl = null;
    target.daySevenLl = null;
    target.dayOneTv = null;
    target.dayTwoTv = null;
    target.dayThreeTv = null;
    target.dayFourTv = null;
    target.dayFiveTv = null;
    target.daySixTv = null;
    target.daySevenTv = null;
    target.llYaoqing = null;
    target.tv_fenxiang_topic = null;

    // Detaches each listener before dropping its saved view, in the same order the listeners were
    // attached.
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    viewTaskDay.setOnClickListener(null);
    viewTaskDay = null;

    viewTaskOne.setOnClickListener(null);
    viewTaskOne = null;

    viewTaskTwo.setOnClickListener(null);
    viewTaskTwo = null;

    viewTaskThree.setOnClickListener(null);
    viewTaskThree = null;

    viewTaskFour.setOnClickListener(null);
    viewTaskFour = null;

    viewTaskFive.setOnClickListener(null);
    viewTaskFive = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
