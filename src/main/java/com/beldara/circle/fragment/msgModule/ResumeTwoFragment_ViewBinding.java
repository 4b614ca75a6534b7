/*
 * Binds ResumeTwoFragment to its inflated layout. The constructor looks up five required views by
 * id and stores them in the fragment's fields. It also attaches debounced click listeners to the
 * two buttons, which forward to onViewClicked. unbind reverses this once, clearing fields and
 * listeners; a second call throws IllegalStateException.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ResumeTwoFragment_ViewBinding implements Unbinder {
  private ResumeTwoFragment target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View btnUpView;
  private View btnView;

  @UiThread
  public ResumeTwoFragment_ViewBinding(final ResumeTwoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the string names the field in that
    // message.
    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", ContainsEmojiEditText.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", LinearLayout.class);
    target.kongtu = Utils.findRequiredViewAsType(source, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'onViewClicked'");
    btnUpView = view;
    // Debouncing drops a click that comes too soon after the last one, so a quick double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.seachName = null;
    target.rank = null;
    target.kongtu = null;
    target.rankListview = null;
    target.refreshLayout = null;

    btnUpView.setOnClickListener(null);
    btnUpView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
