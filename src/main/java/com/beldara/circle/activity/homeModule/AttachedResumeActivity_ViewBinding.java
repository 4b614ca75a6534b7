/*
 * Connects an AttachedResumeActivity to its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's package-visible field. Clicks on four views
 * are routed to the activity's single onViewClicked handler. Those four views are also kept here
 * so that unbind can detach their listeners, and unbind may run only once.
 */
package com.beldara.circle.activity.homeModule;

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

/**
 * Binds the annotated views of AttachedResumeActivity to its fields and sends clicks to onViewClicked.
 */
public class AttachedResumeActivity_ViewBinding implements Unbinder {
  private AttachedResumeActivity target;

  private View ivBackClickView;

  private View llFileClickView;

  private View tvReuploadClickView;

  private View tvDeleteClickView;

  /**
   * The window's decor view is the root searched for every id, so setContentView must already have
   * run or the lookups fail.
   */
  @UiThread
  public AttachedResumeActivity_ViewBinding(AttachedResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachedResumeActivity_ViewBinding(final AttachedResumeActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView throws IllegalStateException naming this
    // description, so a missing iv_back fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a repeat tap until its main-thread reset runs, so a quick
    // double tap calls onViewClicked once. The handler must switch on p0's id to tell the four
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileInfo = Utils.findRequiredViewAsType(source, R.id.tv_file_info, "field 'tvFileInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_file, "field 'llFile' and method 'onViewClicked'");
    target.llFile = Utils.castView(view, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    llFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field exists for tv_reupload, so this view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_reupload, "method 'onViewClicked'");
    tvReuploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteClickView = view;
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
    AttachedResumeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivFileType = null;
    target.tvFileName = null;
    target.tvFileInfo = null;
    target.llFile = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // class.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llFileClickView.setOnClickListener(null);
    llFileClickView = null;
    tvReuploadClickView.setOnClickListener(null);
    tvReuploadClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
