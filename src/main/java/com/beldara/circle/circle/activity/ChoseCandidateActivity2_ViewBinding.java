/*
 * Binds ChoseCandidateActivity2's fields to views in its layout with Butter Knife. Clicks on
 * iv_back, chose_job, rest and yes are routed to the activity's onViewClicked. The constructor
 * stores each found view in the activity and keeps the four clickable ones in its own fields.
 * unbind() later sets the activity's fields to null and detaches those listeners, and it may be
 * called only once.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.MyGridView;

public class ChoseCandidateActivity2_ViewBinding implements Unbinder {
  private ChoseCandidateActivity2 target;

  /**
   * Kept so unbind() can clear the listener on iv_back, and the next three fields do the same for
   * chose_job, rest and yes.
   */
  private View view2131297144;

  private View view2131297951;

  private View view2131298802;

  private View view2131298863;

  @UiThread
  public ChoseCandidateActivity2_ViewBinding(ChoseCandidateActivity2 target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCandidateActivity2_ViewBinding(final ChoseCandidateActivity2 target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and then type-checked by castView, so a wrong class in the
    // layout throws an exception naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // The debounced listener forwards to onViewClicked, which tells the four views apart by id,
    // and the same pattern repeats for each clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gridviewsex = Utils.findRequiredViewAsType(source, R.id.gridviewsex, "field 'gridviewsex'", MyGridView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_job, "field 'choseJob' and method 'onViewClicked'");
    target.choseJob = Utils.castView(view, R.id.chose_job, "field 'choseJob'", LinearLayout.class);
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rest, "field 'rest' and method 'onViewClicked'");
    target.rest = Utils.castView(view, R.id.rest, "field 'rest'", Button.class);
    view2131298802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    view2131298863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are plain lookups with no listener, so they need no slot for unbinding.
    target.working_recycler = Utils.findRequiredViewAsType(source, R.id.working_recycler, "field 'working_recycler'", RecyclerView.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_schoolName, "field 'etSchoolName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCandidateActivity2 target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are set to null, and activity code that reads them afterwards gets
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.gridview = null;
    target.gridviewsex = null;
    target.job = null;
    target.choseJob = null;
    target.rest = null;
    target.yes = null;
    target.working_recycler = null;
    target.etSchoolName = null;

    // The listeners capture target, so they are removed before the stored views are dropped.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131298802.setOnClickListener(null);
    view2131298802 = null;
    view2131298863.setOnClickListener(null);
    view2131298863 = null;
  }
}
