/*
 * Links a ProjectActivity to its layout. The back, save, start-time, end-time and delete views get
 * debounced listeners, and those views are also held here so unbind can later detach the
 * listeners. reviewResume has no activity field and is reachable only through this binding. unbind
 * releases every field and listener once and throws on a repeated call.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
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

import com.beldara.circle.view.ItemView;

/**
 * Binds the annotated views of ProjectActivity to its fields and sends clicks to onViewClicked.
 */
public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and the check at the start of unbind relies
   * on that.
   */
  private ProjectActivity target;

  /**
   * This field and the four after it each hold one click target, used only by unbind to remove its
   * listener.
   */
  private View ivBackClickView;

  private View tvSaveClickView;

  private View startTimeClickView;

  private View endTimeClickView;

  private View reviewResumeClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be in place
   * before this runs.
   */
  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleLin, projectName, jobTitle, projectDescription and reviewResume_Lin get no listener
    // here. ProjectActivity attaches its own listeners to the three ItemViews.
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", ItemView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectDescription = Utils.findRequiredViewAsType(source, R.id.projectDescription, "field 'projectDescription'", ItemView.class);
    target.reviewResume_Lin = Utils.findRequiredViewAsType(source, R.id.reviewResume_Lin, "field 'reviewResume_Lin'", LinearLayout.class);
    // reviewResume is click-only. ProjectActivity has no field for it, and its branch in
    // onViewClicked shows the delete confirmation.
    view = Utils.findRequiredView(source, R.id.reviewResume, "method 'onViewClicked'");
    reviewResumeClickView = view;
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
    // Taking a local copy and nulling this.target first makes any later unbind call throw instead
    // of clearing fields again.
    ProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten activity view fields are released so the activity drops its references to the view
    // tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.projectName = null;
    target.jobTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.projectDescription = null;
    target.reviewResume_Lin = null;

    // Each listener captures the activity, so it is detached before this binding drops its own
    // reference to the view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    reviewResumeClickView.setOnClickListener(null);
    reviewResumeClickView = null;
  }
}
