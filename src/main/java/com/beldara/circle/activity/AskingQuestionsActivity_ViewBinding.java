/*
 * Connects the activity's view fields and click handler to a view tree. The constructor finds each
 * id under source and casts it to the field's type. For the back, save and add-type views it also
 * keeps the view in a field of its own and installs a debounced listener. unbind reverses this
 * once, nulling the activity's seven fields and detaching the three listeners.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of AskingQuestionsActivity to its fields and sends clicks to onViewClicked.
 */
public class AskingQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private AskingQuestionsActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View ivBackClickView;

  private View tvSaveClickView;

  private View tvAddTypeClickView;

  @UiThread
  public AskingQuestionsActivity_ViewBinding(AskingQuestionsActivity target) {
    // Looks up every id from the window's decor view, so the layout must already be set on the
    // window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskingQuestionsActivity_ViewBinding(final AskingQuestionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // field's type. A layout change that drops or retypes a view therefore fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_type, "field 'tvAddType' and method 'onViewClicked'");
    target.tvAddType = Utils.castView(view, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    tvAddTypeClickView = view;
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
    AskingQuestionsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etQuestion = null;
    target.tvCount = null;
    target.mRecyclerView = null;
    target.tvAddType = null;

    // Removing the listeners keeps the views from reaching the activity after its fields are
    // cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvAddTypeClickView.setOnClickListener(null);
    tvAddTypeClickView = null;
  }
}
