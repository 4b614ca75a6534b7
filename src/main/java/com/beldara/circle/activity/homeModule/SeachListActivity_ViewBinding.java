/*
 * Connects SeachListActivity's view fields and back-button click handler to a view tree, and
 * releases them in unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each view by id through Butter Knife's Utils, which report
 * the named field when a view is missing or has the wrong type. unbind nulls every bound field and
 * the stored back view, and it can run only once.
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

public class SeachListActivity_ViewBinding implements Unbinder {
  private SeachListActivity target;

  /**
   * The back view is kept so that unbind can clear its click listener.
   */
  private View backClickView;

  @UiThread
  public SeachListActivity_ViewBinding(SeachListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachListActivity_ViewBinding(final SeachListActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.kongtu = Utils.findRequiredViewAsType(source, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
    target.pListView = Utils.findRequiredViewAsType(source, R.id.p_listView, "field 'pListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.back = null;
    target.kongtu = null;
    target.pListView = null;
    target.refreshLayout = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
