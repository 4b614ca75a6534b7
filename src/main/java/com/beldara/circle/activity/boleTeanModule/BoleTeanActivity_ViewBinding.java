/*
 * Binds BoleTeanActivity's view fields to a layout and routes 13 clickable views to the activity's
 * onViewClicked. Twenty-one views are stored in activity fields, and of these only ivBack also
 * gets a listener. Twelve further views are found only to receive a debounced click listener and
 * are held solely in this class's fields. Ids come partly from R.id and partly as literal ints,
 * and every lookup is required, so any id absent from the layout throws during construction.
 * unbind runs once, nulling the 21 fields and detaching all 13 listeners.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class BoleTeanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as gone.
   */
  private BoleTeanActivity target;

  /**
   * Each view-prefixed field is named after the literal id it was found by, and it exists so
   * unbind can remove that view's listener.
   */
  private View view2131297144;

  /**
   * The twelve fields from here down back views that have no activity field at all, so these saved
   * references are the only handle on them.
   */
  private View view2131298698;

  private View view2131297709;

  private View view2131296820;

  private View view2131298562;

  private View view2131296862;

  private View view2131297464;

  private View view2131297530;

  private View view2131297517;

  private View view2131297538;

  private View view2131297516;

  private View view2131297409;

  private View view2131297531;

  @UiThread
  public BoleTeanActivity_ViewBinding(BoleTeanActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleTeanActivity_ViewBinding(final BoleTeanActivity target, View source) {
    this.target = target;
    View view;
    // Field lookups come first, then the listener-only views; a throw partway through leaves every
    // later field unset.
    target.myshenfen = Utils.findRequiredViewAsType(source, R.id.myshenfen, "field 'myshenfen'", ImageView.class);
    // Uses a literal id instead of R.id. The string names the field and method for the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, 2131297144, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131297144, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // Debounced: a tap arriving just after one already forwarded is dropped, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listeners, using a mix of literal ids and R.id.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298617, "field 'tvTitle'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // upBole and upBole2 are bound as Buttons but get no listener here.
    target.upBole = Utils.findRequiredViewAsType(source, R.id.upBole, "field 'upBole'", Button.class);
    target.mylv = Utils.findRequiredViewAsType(source, R.id.mylv, "field 'mylv'", ImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.upBole2 = Utils.findRequiredViewAsType(source, R.id.upBole2, "field 'upBole2'", Button.class);
    // tvOne and tvTwo use literal ids while tvThree uses R.id; all three are required TextViews.
    target.tvOne = Utils.findRequiredViewAsType(source, 2131298501, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, 2131298637, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llDingdan = Utils.findRequiredViewAsType(source, R.id.ll_dingdan, "field 'llDingdan'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    // Cast to ImageView despite the ll prefix, so the layout element with this id must be an
    // ImageView or the lookup throws.
    target.llYaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'llYaoqing'", ImageView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llUpme = Utils.findRequiredViewAsType(source, R.id.ll_upme, "field 'llUpme'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    // The description names only the method, since this view has no activity field; the saved view
    // is its only reference.
    view = Utils.findRequiredView(source, 2131298698, "method 'onViewClicked'");
    view2131298698 = view;
    // Every listener forwards to the same onViewClicked, which must tell the 13 views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining listener-only views repeat the same find, save and attach steps, each with its
    // own literal id.
    view = Utils.findRequiredView(source, 2131297709, "method 'onViewClicked'");
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296820, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298562, "method 'onViewClicked'");
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296862, "method 'onViewClicked'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297464, "method 'onViewClicked'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297530, "method 'onViewClicked'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297517, "method 'onViewClicked'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297538, "method 'onViewClicked'");
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297516, "method 'onViewClicked'");
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297409, "method 'onViewClicked'");
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the twelve listener-only views.
    view = Utils.findRequiredView(source, 2131297531, "method 'onViewClicked'");
    view2131297531 = view;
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
    // The local copy lets this.target be cleared before the activity's fields are nulled.
    BoleTeanActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 activity fields the constructor set, ivBack included.
    target.myshenfen = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.titleLin = null;
    target.avatar = null;
    target.upBole = null;
    target.mylv = null;
    target.boleName = null;
    target.erweima = null;
    target.upBole2 = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvSave = null;
    target.llDingdan = null;
    target.llTeam = null;
    target.llYaoqing = null;
    target.llOne = null;
    target.llTwo = null;
    target.llUpme = null;
    target.llThree = null;

    // Detaches the 13 listeners in the order they were attached, then drops each saved view so
    // nothing here keeps it alive.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;

    view2131298698.setOnClickListener(null);
    view2131298698 = null;

    view2131297709.setOnClickListener(null);
    view2131297709 = null;

    view2131296820.setOnClickListener(null);
    view2131296820 = null;

    view2131298562.setOnClickListener(null);
    view2131298562 = null;

    view2131296862.setOnClickListener(null);
    view2131296862 = null;

    view2131297464.setOnClickListener(null);
    view2131297464 = null;

    view2131297530.setOnClickListener(null);
    view2131297530 = null;

    view2131297517.setOnClickListener(null);
    view2131297517 = null;

    view2131297538.setOnClickListener(null);
    view2131297538 = null;

    view2131297516.setOnClickListener(null);
    view2131297516 = null;

    view2131297409.setOnClickListener(null);
    view2131297409 = null;

    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
