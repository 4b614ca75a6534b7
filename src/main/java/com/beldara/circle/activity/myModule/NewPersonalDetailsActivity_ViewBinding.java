/*
 * Connects a NewPersonalDetailsActivity to its layout. The constructor finds each required view
 * under the source root, stores a typed reference in the activity's field, and gives five views a
 * debounced click listener that passes the clicked view to the activity's single onViewClicked.
 * Those five clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears the activity's fields and the listeners, and it works once
 * per binding: a second call throws IllegalStateException.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ItemView;

public class NewPersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a repeated unbind
   * call is detected.
   */
  private NewPersonalDetailsActivity target;

  private View viewTvSave;

  private View viewIvBack;

  /**
   * Click target that has no field on the activity. It is kept here only so unbind can remove its
   * listener.
   */
  private View view2131297711;

  private View viewEdgLin;

  private View viewAvatarEdit;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place.
   * Otherwise the first required lookup throws.
   */
  @UiThread
  public NewPersonalDetailsActivity_ViewBinding(NewPersonalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonalDetailsActivity_ViewBinding(final NewPersonalDetailsActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // The debouncing listener ignores rapid repeat taps. All five targets share one handler, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is found by a numeric id rather than an R.id name. It is only a field, so it gets no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298617, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to worklife the views are display-only. findRequiredViewAsType finds and casts
    // each one in one call, and no listener is kept for them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.educationText = Utils.findRequiredViewAsType(source, R.id.tv_edg, "field 'educationText'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", ItemView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ItemView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ItemView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ItemView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", ItemView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ItemView.class);
    target.worklife = Utils.findRequiredViewAsType(source, R.id.worklife, "field 'worklife'", ItemView.class);
    // The remaining three are click-only targets with no activity field. Only this binding's
    // fields hold them for later listener removal.
    view = Utils.findRequiredView(source, 2131297711, "method 'onViewClicked'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edg_lin, "method 'onViewClicked'");
    viewEdgLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_edit, "method 'onViewClicked'");
    viewAvatarEdit = view;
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
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast
    // instead of clearing the fields twice.
    NewPersonalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.scrollView = null;
    target.avatar = null;
    target.educationText = null;
    target.telephone = null;
    target.sex = null;
    target.email = null;
    target.wechat = null;
    target.age = null;
    target.name = null;
    target.worklife = null;

    // Each anonymous listener captures the activity. Detaching them stops the views from keeping
    // the activity reachable, and then this binding drops its own view references.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    view2131297711.setOnClickListener(null);
    view2131297711 = null;

    viewEdgLin.setOnClickListener(null);
    viewEdgLin = null;

    viewAvatarEdit.setOnClickListener(null);
    viewAvatarEdit = null;
  }
}
