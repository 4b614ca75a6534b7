/*
 * Connects an AdvancedSearchActivity to its layout with Butter Knife. The constructor looks up
 * seven required views and stores them in the activity's fields. It then attaches a click listener
 * to seven other views, and each listener forwards the click to the activity's OnClick method.
 * Those clickable views are kept in this object's own fields so unbind() can detach the listeners
 * later, and unbind() may run only once per binding.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class AdvancedSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null value marks the binding as already released.
   */
  private AdvancedSearchActivity target;

  /**
   * Holds the ll_pos view so unbind() can remove its listener, and each of the following view
   * fields does the same for one clickable view.
   */
  private View view2131297531;

  private View view2131297110;

  private View view2131297391;

  private View view2131297399;

  private View view2131296431;

  private View view2131296399;

  private View view2131296261;

  @UiThread
  public AdvancedSearchActivity_ViewBinding(AdvancedSearchActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchActivity_ViewBinding(final AdvancedSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class, so removing or retyping one of these views in the layout breaks binding on
    // screen start.
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    target.tv_gongling = Utils.findRequiredViewAsType(source, R.id.tv_gongling, "field 'tv_gongling'", TextView.class);
    // The field name differs from its id: school is filled from R.id.tv_school, and that view must
    // be an EditText.
    target.school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'school'", EditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.page_title_layout, "field 'titleLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Click-only views are not stored on the activity, and the local view variable is reused for
    // each of them.
    view = Utils.findRequiredView(source, R.id.ll_pos, "method 'OnClick'");
    view2131297531 = view;
    // DebouncingOnClickListener calls doClick only when another debounced click has not just been
    // handled, so a rapid double tap reaches OnClick once; all seven views share OnClick, which
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'OnClick'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'OnClick'");
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongling, "method 'OnClick'");
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'OnClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'OnClick'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131296261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields read as null.
    target.tv_pos = null;
    target.tv_address = null;
    target.tv_hangye = null;
    target.tv_gongling = null;
    target.school = null;
    target.titleLayout = null;
    target.title = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296261.setOnClickListener(null);
    view2131296261 = null;
  }
}
