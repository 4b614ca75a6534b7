/*
 * Finds each view of a SelectSingeJobActivity under a root view and assigns it to the matching
 * activity field. It also connects the back, clear and R.id.view views to onViewClicked(View)
 * through debounced listeners; unbind() nulls those fields and detaches the listeners. Every
 * lookup is required, so the layout must provide all of these ids, including top, which must be a
 * LinearLayout. The clickable views are kept in this object's own fields because the activity's
 * fields are nulled before the listeners are removed.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class SelectSingeJobActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the bindings were already released.
   */
  private SelectSingeJobActivity target;

  /**
   * Kept so unbind() can remove this view's click listener. The next two fields do the same for
   * the other clickable views.
   */
  private View view2131297144;

  private View view2131298562;

  private View view2131298723;

  @UiThread
  public SelectSingeJobActivity_ViewBinding(SelectSingeJobActivity target) {
    // Searches from the window's decor view, so the activity must have set its content first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSingeJobActivity_ViewBinding(final SelectSingeJobActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming this field and method if iv_back is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // The debouncing listener swallows a quick repeat click, so onViewClicked runs only once for
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView4, "field 'mRecyclerView4'", RecyclerView.class);
    // Throws if the view found under top is not a LinearLayout.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    view2131298723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView5 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView5, "field 'mRecyclerView5'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSingeJobActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etSearch = null;
    target.tvCount = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.top = null;
    target.view = null;
    target.mRecyclerView5 = null;

    // Uses the saved references, because the activity fields were just set to null.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131298562.setOnClickListener(null);
    view2131298562 = null;
    view2131298723.setOnClickListener(null);
    view2131298723 = null;
  }
}
