/*
 * Connects BoleResumeListActivity to its layout: it finds each view by ID, casts it to the field's
 * type and stores it in the activity. Five buttons get click listeners that all forward to
 * onViewClicked, and the views of these buttons are kept so unbind can detach them. unbind clears
 * every field and listener and may run only once per binding.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoleResumeListActivity_ViewBinding implements Unbinder {
  private BoleResumeListActivity target;

  private View btnView;
  private View textWeekView;
  private View textAllView;
  private View tvBackView;
  private View btnUpView;

  @UiThread
  public BoleResumeListActivity_ViewBinding(BoleResumeListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleResumeListActivity_ViewBinding(final BoleResumeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from the layout or the view has another
    // type, so a layout change fails at bind time instead of on first use.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.searched_edit, "field 'editSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    // The view is kept only so unbind can remove its click listener later.
    btnView = view;
    // DebouncingOnClickListener drops a further click until the main thread has posted its
    // re-enable, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_week, "field 'textWeek' and method 'onViewClicked'");
    target.textWeek = Utils.castView(view, R.id.text_week, "field 'textWeek'", TextView.class);
    textWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onViewClicked'");
    target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
    textAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weekImg = Utils.findRequiredViewAsType(source, R.id.week_img, "field 'weekImg'", LinearLayout.class);
    target.allImg = Utils.findRequiredViewAsType(source, R.id.all_img, "field 'allImg'", LinearLayout.class);
    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", ContainsEmojiEditText.class);
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    // tv_back and btn_up are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'onViewClicked'");
    btnUpView = view;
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
    BoleResumeListActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer holds the activity.
    this.target = null;

    target.editSearch = null;
    target.btn = null;
    target.textWeek = null;
    target.textAll = null;
    target.weekImg = null;
    target.allImg = null;
    target.seachName = null;
    target.rankListview = null;
    target.refreshLayout = null;
    target.toFind = null;
    target.type_text = null;
    target.txt_msg = null;

    // Removing the listeners keeps the views from holding this binding and, through it, the
    // activity.
    btnView.setOnClickListener(null);
    btnView = null;
    textWeekView.setOnClickListener(null);
    textWeekView = null;
    textAllView.setOnClickListener(null);
    textAllView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
