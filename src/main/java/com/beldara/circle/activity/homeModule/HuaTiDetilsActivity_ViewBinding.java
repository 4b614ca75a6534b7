/*
 * Wires HuaTiDetilsActivity's @BindView fields and @OnClick handler to the views of a layout: the
 * constructor looks up each view by id and assigns it into the activity, and unbind later clears
 * those fields. Five views, ivBack, look, sort1, sort0 and comeToAnswer, get a debouncing click
 * listener that forwards to onViewClicked. They are also kept in fields here so that unbind can
 * detach those listeners. The one-argument constructor binds against the window's decor view, so
 * the layout must already be set on the activity.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HuaTiDetilsActivity_ViewBinding implements Unbinder {
  private HuaTiDetilsActivity target;

  /**
   * Click-wired views are held here only so that unbind can clear their listeners.
   */
  private View ivBackView;

  private View lookView;

  private View sort1View;

  private View sort0View;

  private View comeToAnswerView;

  @UiThread
  public HuaTiDetilsActivity_ViewBinding(HuaTiDetilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiDetilsActivity_ViewBinding(final HuaTiDetilsActivity target, View source) {
    this.target = target;

    View view;
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listViewRecomms, "field 'listViewRecomms'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener lets a burst of rapid taps reach onViewClicked only once, which
    // limits duplicate follow or sort requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topicName, "field 'topicName'", TextView.class);
    target.contentNumber = Utils.findRequiredViewAsType(source, R.id.contentNumber, "field 'contentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", Button.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topicLogo = Utils.findRequiredViewAsType(source, R.id.topicLogo, "field 'topicLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort1, "field 'sort1' and method 'onViewClicked'");
    target.sort1 = Utils.castView(view, R.id.sort1, "field 'sort1'", TextView.class);
    sort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort0, "field 'sort0' and method 'onViewClicked'");
    target.sort0 = Utils.castView(view, R.id.sort0, "field 'sort0'", TextView.class);
    sort0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comeToAnswer, "field 'bt_comeToAnswer' and method 'onViewClicked'");
    target.bt_comeToAnswer = Utils.castView(view, R.id.comeToAnswer, "field 'bt_comeToAnswer'", Button.class);
    comeToAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind may run only once: target is nulled first, and a second call throws. The activity's
   * view fields are nulled before each stored view's click listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuaTiDetilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewRecomms = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.topicName = null;
    target.contentNumber = null;
    target.look = null;
    target.topicLogo = null;
    target.sort1 = null;
    target.sort0 = null;
    target.bt_comeToAnswer = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    sort1View.setOnClickListener(null);
    sort1View = null;
    sort0View.setOnClickListener(null);
    sort0View = null;
    comeToAnswerView.setOnClickListener(null);
    comeToAnswerView = null;
  }
}
