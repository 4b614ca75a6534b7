/*
 * Binds the views and the back click of SeachMoreBoleActivity, and undoes that binding. The
 * constructor looks up each required view by id in the source view, casts it to its field type and
 * stores it on the activity. Clicks on the back view go through a debouncing listener to
 * onViewClicked. unbind can run only once; it clears the fields and the listener.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeachMoreBoleActivity_ViewBinding implements Unbinder {
  private SeachMoreBoleActivity target;

  private View viewBack;

  @UiThread
  public SeachMoreBoleActivity_ViewBinding(SeachMoreBoleActivity target) {
    // With no source given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachMoreBoleActivity_ViewBinding(final SeachMoreBoleActivity target, View source) {
    this.target = target;

    View view;
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listView_recomms, "field 'listViewRecomms'", ListView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachMoreBoleActivity target = this.target;
    // A second call fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewRecomms = null;
    target.kong = null;
    target.editName = null;
    target.refreshLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
