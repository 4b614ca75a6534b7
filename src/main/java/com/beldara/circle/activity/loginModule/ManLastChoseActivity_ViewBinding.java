/*
 * Binds ManLastChoseActivity's four view fields by id under the decor view or a given root.
 * Debounced clicks on tv_next go to onViewClicked. unbind nulls the fields and detaches that
 * listener, and throws if called a second time.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.MyListView;

public class ManLastChoseActivity_ViewBinding implements Unbinder {
  private ManLastChoseActivity target;

  /**
   * Raw tv_next view, kept so unbind can remove its listener.
   */
  private View tvNextView;

  @UiThread
  public ManLastChoseActivity_ViewBinding(ManLastChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManLastChoseActivity_ViewBinding(final ManLastChoseActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.listViewOne = Utils.findRequiredViewAsType(source, R.id.listView_one, "field 'listViewOne'", MyListView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    // tv_next is looked up once and serves as both the field value and the click source. A missing
    // id throws here.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    ManLastChoseActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.listViewOne = null;
    target.listView = null;
    target.tvNext = null;

    // Removing the listener drops the reference the anonymous listener captured to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
