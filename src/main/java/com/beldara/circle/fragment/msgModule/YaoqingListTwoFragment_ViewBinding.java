/*
 * Binds YaoqingListTwoFragment's empty view and expandable list by id when constructed. unbind
 * clears both fields once; calling it again throws IllegalStateException.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class YaoqingListTwoFragment_ViewBinding implements Unbinder {
  private YaoqingListTwoFragment target;

  @UiThread
  public YaoqingListTwoFragment_ViewBinding(YaoqingListTwoFragment target, View source) {
    this.target = target;

    target.kongtu = Utils.findRequiredViewAsType(source, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
    target.help_listView = Utils.findRequiredViewAsType(source, R.id.help_listView, "field 'help_listView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoqingListTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.kongtu = null;
    target.help_listView = null;
  }
}
