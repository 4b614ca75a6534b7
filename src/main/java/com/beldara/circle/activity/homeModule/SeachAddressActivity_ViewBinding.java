/*
 * Only iv_back is both stored in a field and given a debounced click listener that forwards to
 * onViewClicked. tv_title, et_search and listView are looked up as fields only. unbind clears the
 * four fields, detaches that one listener and refuses to run a second time.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of SeachAddressActivity to its fields and sends clicks to onViewClicked.
 */
public class SeachAddressActivity_ViewBinding implements Unbinder {
  private SeachAddressActivity target;

  private View ivBackClickView;

  @UiThread
  public SeachAddressActivity_ViewBinding(SeachAddressActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachAddressActivity_ViewBinding(final SeachAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view is looked up once and then cast, so a wrong widget type is reported against the
    // field 'ivBack'.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachAddressActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.listView = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
