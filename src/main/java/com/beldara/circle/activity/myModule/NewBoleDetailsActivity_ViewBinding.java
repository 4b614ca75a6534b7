/*
 * Binds NewBoleDetailsActivity to its layout the same way. It fills 17 activity fields from the
 * source view, and for the five clickable ids (back, save, name, sex, avatar edit) installs
 * debouncing listeners that forward to onViewClicked. Those five views are also kept here so
 * unbind can detach their listeners. unbind nulls all 17 fields and throws if called again.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class NewBoleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second call fail.
   */
  private NewBoleDetailsActivity target;

  /**
   * Held only so unbind can clear the back button's listener.
   */
  private View ivBackView;

  private View tvSaveView;

  private View nameView;

  private View sexView;

  private View avatarEditView;

  @UiThread
  public NewBoleDetailsActivity_ViewBinding(NewBoleDetailsActivity target) {
    // Searches from the decor view, so the views may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBoleDetailsActivity_ViewBinding(final NewBoleDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // On this screen tv_save is both stored in a field and clickable.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar image only displays. Avatar clicks arrive through avatar_edit instead.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    // The cast checks for the custom ItemView type, and a different view class under this id
    // throws at bind time.
    target.name = Utils.castView(view, R.id.name, "field 'name'", ItemView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", ItemView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ItemViews are display-only and get no listener.
    target.worklife = Utils.findRequiredViewAsType(source, R.id.worklife, "field 'worklife'", ItemView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", ItemView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ItemView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ItemView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", ItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    // avatar_edit is cast to LinearLayout, so the layout must declare that type.
    view = Utils.findRequiredView(source, R.id.avatar_edit, "field 'avatarEdit' and method 'onViewClicked'");
    target.avatarEdit = Utils.castView(view, R.id.avatar_edit, "field 'avatarEdit'", LinearLayout.class);
    avatarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ItemView.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", ItemView.class);
    target.humanIdentity = Utils.findRequiredViewAsType(source, R.id.humanIdentity, "field 'humanIdentity'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBoleDetailsActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.avatar = null;
    target.name = null;
    target.sex = null;
    target.worklife = null;
    target.telephone = null;
    target.email = null;
    target.wechat = null;
    target.age = null;
    target.scrollView = null;
    target.titleLin = null;
    target.avatarEdit = null;
    target.address = null;
    target.positionName = null;
    target.humanIdentity = null;

    // The listeners of all five clickable views are removed, and their references dropped, so none
    // still points at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    avatarEditView.setOnClickListener(null);
    avatarEditView = null;
  }
}
