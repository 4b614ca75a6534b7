/*
 * Binds the views and click handlers of SearchExclusiveBoleActivity by id, including the
 * recycler_layout container, and releases them in unbind. Lookups run against the given root view
 * or, from the one-argument constructor, the window's decor view. tv_continue and iv_back both
 * forward clicks to the activity's OnClick, which receives the clicked view and so tells them
 * apart by id.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.RadarView;

public class SearchExclusiveBoleActivity_ViewBinding implements Unbinder {
  private SearchExclusiveBoleActivity target;

  /**
   * Kept only so unbind can remove the tv_continue listener.
   */
  private View view7f090853;

  /**
   * Kept only so unbind can remove the iv_back listener.
   */
  private View view7f0903a4;

  @UiThread
  public SearchExclusiveBoleActivity_ViewBinding(SearchExclusiveBoleActivity target) {
    // Delegates with the decor view as root; the activity's layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchExclusiveBoleActivity_ViewBinding(final SearchExclusiveBoleActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required view must exist with the stated type, or binding stops with an exception
    // naming the field.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'circleImageView'", CircleImageView.class);
    target.circleImageView1 = Utils.findRequiredViewAsType(source, R.id.circleImageView1, "field 'circleImageView1'", CircleImageView.class);
    target.circleImageView2 = Utils.findRequiredViewAsType(source, R.id.circleImageView2, "field 'circleImageView2'", CircleImageView.class);
    target.circleImageView3 = Utils.findRequiredViewAsType(source, R.id.circleImageView3, "field 'circleImageView3'", CircleImageView.class);
    target.circleImageView4 = Utils.findRequiredViewAsType(source, R.id.circleImageView4, "field 'circleImageView4'", CircleImageView.class);
    target.circleImageView5 = Utils.findRequiredViewAsType(source, R.id.circleImageView5, "field 'circleImageView5'", CircleImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // One lookup serves both the field and the click binding of tv_continue.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'OnClick'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view7f090853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // recycler_layout is bound as a LinearLayout; a different view type under that id fails the
    // cast check.
    target.recycler_layout = Utils.findRequiredViewAsType(source, R.id.recycler_layout, "field 'recycler_layout'", LinearLayout.class);
    // The back button is bound only for its click, with no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f0903a4 = view;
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
    SearchExclusiveBoleActivity target = this.target;
    // Guards against a double unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarView = null;
    target.title = null;
    target.circleImageView = null;
    target.circleImageView1 = null;
    target.circleImageView2 = null;
    target.circleImageView3 = null;
    target.circleImageView4 = null;
    target.circleImageView5 = null;
    target.tvText = null;
    target.tv_continue = null;
    target.recyclerView = null;
    // All view fields are set to null, so the activity holds no bound views after unbind.
    target.recycler_layout = null;

    // The listeners are removed from the views themselves, since those anonymous listeners capture
    // target.
    view7f090853.setOnClickListener(null);
    view7f090853 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
