/*
 * Binds PastExperienceActivity's @BindView fields and its @OnClick handler. The constructor
 * resolves each id in the source view, checks its type, and attaches debounced listeners to the
 * back, work and education rows, all of which call onViewClicked(View). The three clickable views
 * are held here, so unbind() can remove their listeners after nulling the activity's fields. A
 * second unbind() throws IllegalStateException.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ExpandLayout;
import com.beldara.circle.view.MyListView;

public class PastExperienceActivity_ViewBinding implements Unbinder {
  private PastExperienceActivity target;

  /**
   * llBackBound has no activity field; it exists only so unbind() can detach the back row's
   * listener.
   */
  private View llWorkExperienceBound;
  private View llEducationExperienceBound;
  private View llBackBound;

  @UiThread
  public PastExperienceActivity_ViewBinding(PastExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastExperienceActivity_ViewBinding(final PastExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.ivWorkExperience = Utils.findRequiredViewAsType(source, R.id.iv_work_experience, "field 'ivWorkExperience'", ImageView.class);
    // The view is found untyped first, so the same object can fill llWorkExperience after the
    // LinearLayout check and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience' and method 'onViewClicked'");
    target.llWorkExperience = Utils.castView(view, R.id.ll_work_experience, "field 'llWorkExperience'", LinearLayout.class);
    llWorkExperienceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView and ExpandLayout are the app's own view classes. A layout element of any other
    // class under these ids makes binding throw.
    target.workExperienceMyListView = Utils.findRequiredViewAsType(source, R.id.work_experience_my_listView, "field 'workExperienceMyListView'", MyListView.class);
    target.rlWorkExperience = Utils.findRequiredViewAsType(source, R.id.rl_work_experience, "field 'rlWorkExperience'", RelativeLayout.class);
    target.workExperienceExpandLayout = Utils.findRequiredViewAsType(source, R.id.work_experience_expandLayout, "field 'workExperienceExpandLayout'", ExpandLayout.class);
    target.ivEducationExperience = Utils.findRequiredViewAsType(source, R.id.iv_education_experience, "field 'ivEducationExperience'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_education_experience, "field 'llEducationExperience' and method 'onViewClicked'");
    target.llEducationExperience = Utils.castView(view, R.id.ll_education_experience, "field 'llEducationExperience'", LinearLayout.class);
    llEducationExperienceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.educationExperienceMyList = Utils.findRequiredViewAsType(source, R.id.education_experience_my_list, "field 'educationExperienceMyList'", MyListView.class);
    target.rlEducationExperience = Utils.findRequiredViewAsType(source, R.id.rl_education_experience, "field 'rlEducationExperience'", RelativeLayout.class);
    target.educationExperienceExpandLayout = Utils.findRequiredViewAsType(source, R.id.education_experience_expandLayout, "field 'educationExperienceExpandLayout'", ExpandLayout.class);
    // ll_back matches the first case in the activity's onViewClicked, which closes the screen
    // through removeCurrentActivity().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackBound = view;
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
    PastExperienceActivity target = this.target;
    // target is null only after an earlier unbind(), so this check stops the second call before it
    // touches fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkExperience = null;
    target.llWorkExperience = null;
    target.workExperienceMyListView = null;
    target.rlWorkExperience = null;
    target.workExperienceExpandLayout = null;
    target.ivEducationExperience = null;
    target.llEducationExperience = null;
    target.educationExperienceMyList = null;
    target.rlEducationExperience = null;
    target.educationExperienceExpandLayout = null;

    // Each listener captures the activity, so clearing it lets the row views drop their reference
    // to the activity.
    llWorkExperienceBound.setOnClickListener(null);
    llWorkExperienceBound = null;
    llEducationExperienceBound.setOnClickListener(null);
    llEducationExperienceBound = null;
    llBackBound.setOnClickListener(null);
    llBackBound = null;
  }
}
