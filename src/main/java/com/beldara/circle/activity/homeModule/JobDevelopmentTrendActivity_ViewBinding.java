/*
 * Wires JobDevelopmentTrendActivity to its layout. The constructor resolves sixteen required views
 * into the activity's fields. It attaches a debounced click listener to five of them, and each
 * listener forwards to the one onViewClicked handler. Those five views are also held here because
 * unbind needs them to detach the listeners after it has nulled the activity's fields. Binding
 * must follow setContentView, and unbind may run only once.
 */
package com.beldara.circle.activity.homeModule;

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

public class JobDevelopmentTrendActivity_ViewBinding implements Unbinder {
  private JobDevelopmentTrendActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the four view fields
   * below.
   */
  private View viewIvBack;

  private View viewIvOne;

  private View viewIvTwo;

  private View viewTvSend;

  private View viewTvPublicOrPrivate;

  @UiThread
  public JobDevelopmentTrendActivity_ViewBinding(JobDevelopmentTrendActivity target) {
    // Searches the whole decor view, so every id must be present somewhere in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDevelopmentTrendActivity_ViewBinding(final JobDevelopmentTrendActivity target, View source) {
    this.target = target;
    View view;
    // The title here is looked up by the id tvTitle, so the layout must use that exact id for
    // binding to succeed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each view that is both a field and a click source is found once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // doClick receives the tapped view, so onViewClicked must dispatch on its id to separate
    // iv_back, iv_one, iv_two, tv_send and tv_public_or_private. The debouncing base class drops a
    // repeat tap until its main-thread reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    // findRequiredViewAsType does the lookup and the type check in one call. It throws
    // IllegalStateException when the id is missing or the view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    viewIvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    viewIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_or_private, "field 'tvPublicOrPrivate' and method 'onViewClicked'");
    target.tvPublicOrPrivate = Utils.castView(view, R.id.tv_public_or_private, "field 'tvPublicOrPrivate'", TextView.class);
    viewTvPublicOrPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain fields with no listener. A layout lacking any of these ids
    // makes binding fail with an exception naming that field.
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", LinearLayout.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", TextView.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDevelopmentTrendActivity target = this.target;
    // Clearing target below marks the binding as released, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.etText = null;
    target.recycler = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.tvSend = null;
    target.tvPublicOrPrivate = null;
    target.job = null;
    target.positionName = null;
    target.salary = null;
    target.enterName = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.ll = null;

    // Detaching each listener removes the view's hold on the activity through the anonymous class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewIvOne.setOnClickListener(null);
    viewIvOne = null;

    viewIvTwo.setOnClickListener(null);
    viewIvTwo = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;

    viewTvPublicOrPrivate.setOnClickListener(null);
    viewTvPublicOrPrivate = null;
  }
}
