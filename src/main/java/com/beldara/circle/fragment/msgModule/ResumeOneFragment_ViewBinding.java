/*
 * Connects ResumeOneFragment's view fields to views found by id and routes clicks on kongtu to
 * onViewClicked. unbind undoes both, clearing the fields and removing the click listener.
 */
package com.beldara.circle.fragment.msgModule;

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

public class ResumeOneFragment_ViewBinding implements Unbinder {
  private ResumeOneFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f09040f;

  @UiThread
  public ResumeOneFragment_ViewBinding(final ResumeOneFragment target, View source) {
    this.target = target;

    View view;
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", TextView.class);
    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", ContainsEmojiEditText.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", LinearLayout.class);
    target.jobTitle_lin = Utils.findRequiredViewAsType(source, R.id.jobTitle_lin, "field 'jobTitle_lin'", LinearLayout.class);
    // kongtu is both a field and a click source, so it is looked up once as a plain View and then
    // cast, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.kongtu, "field 'kongtu' and method 'onViewClicked'");
    target.kongtu = Utils.castView(view, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
    view7f09040f = view;
    // ButterKnife's debouncing listener drops clicks that follow one another too closely, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Any required view that is missing or of the wrong type makes the lookup throw, so a layout
    // change has to keep these ids.
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeOneFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitle = null;
    target.seachName = null;
    target.rank = null;
    target.jobTitle_lin = null;
    target.kongtu = null;
    target.rankListview = null;
    target.refreshLayout = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // fragment.
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
  }
}
