/*
 * Binds the activity's views and click handlers from one root view, and undoes that binding in
 * unbind. Construction looks up each view by id, stores it in the activity's fields, and attaches
 * debounced click listeners to four views. All four listeners forward to the activity's single
 * OnClick. The binder keeps the target and the clicked views as its own state, so unbind can null
 * the activity's fields and detach the listeners. Calling unbind twice throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.view.ContainsEmojiEditText;

public class ExclusiveBoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private ExclusiveBoleActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the layout holds them
   * too.
   */
  private View tvRightView;

  private View backView;

  private View tvShanxuanView;

  private View tvBangzhaoView;

  @UiThread
  public ExclusiveBoleActivity_ViewBinding(ExclusiveBoleActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveBoleActivity_ViewBinding(final ExclusiveBoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception if the id is not in the layout or the view is not
    // of the given class, so a layout change fails here at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_right is both a field and a click source, so it is looked up once, then cast and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'OnClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the activity tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    target.iv_bangzhao = Utils.findRequiredViewAsType(source, R.id.iv_bangzhao, "field 'iv_bangzhao'", ImageView.class);
    target.containsEmojiEditText = Utils.findRequiredViewAsType(source, R.id.mSearchName, "field 'containsEmojiEditText'", ContainsEmojiEditText.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    // back, tv_shanxuan and tv_bangzhao are click sources only; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanxuan, "method 'OnClick'");
    tvShanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangzhao, "method 'OnClick'");
    tvBangzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveBoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second call fails at the check
    // above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.title = null;
    target.tv_right = null;
    target.iv_shaixuan = null;
    target.iv_bangzhao = null;
    target.containsEmojiEditText = null;
    target.mPageStatus = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvShanxuanView.setOnClickListener(null);
    tvShanxuanView = null;
    tvBangzhaoView.setOnClickListener(null);
    tvBangzhaoView = null;
  }
}
