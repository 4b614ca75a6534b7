/*
 * Binds HomeFourFragment to its layout. myAnswer is both a field and the source of a debounced
 * click that calls onViewClicked, while the horizontal list, the question list and the refresh
 * layout are only looked up and stored. unbind nulls the fields and the click listener, and it
 * throws if it is run a second time.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.HorizontalListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFourFragment_ViewBinding implements Unbinder {
  private HomeFourFragment target;

  private View myAnswerView;

  @UiThread
  public HomeFourFragment_ViewBinding(final HomeFourFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the view is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.myAnswer, "field 'myAnswer' and method 'onViewClicked'");
    target.myAnswer = Utils.castView(view, R.id.myAnswer, "field 'myAnswer'", LinearLayout.class);
    // Held separately so that unbind can still remove the listener after the fragment's field has
    // been cleared.
    myAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind stops at the check above.
    this.target = null;

    target.myAnswer = null;
    target.horizontalListView = null;
    target.listView = null;
    target.refreshLayout = null;

    myAnswerView.setOnClickListener(null);
    myAnswerView = null;
  }
}
