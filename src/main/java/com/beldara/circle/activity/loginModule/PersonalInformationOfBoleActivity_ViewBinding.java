/*
 * Binds the views of PersonalInformationOfBoleActivity's layout into the activity's fields and
 * routes clicks on five of them to the activity's single onViewClicked handler, which tells them
 * apart by the clicked view. All binding happens once, in the constructor. unbind reverses it by
 * nulling the activity's fields and detaching the listeners. unbind may run only once per binding,
 * because the cleared target is what guards it. etName is looked up but gets no listener.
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
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;

public class PersonalInformationOfBoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private PersonalInformationOfBoleActivity target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener, whose anonymous class
   * holds a reference to the activity.
   */
  private View tvSexView;
  private View tvBirthdayView;
  private View tvBeGoodAtView;
  private View tvGoBoleQView;
  private View ivHeadView;

  @UiThread
  public PersonalInformationOfBoleActivity_ViewBinding(PersonalInformationOfBoleActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationOfBoleActivity_ViewBinding(final PersonalInformationOfBoleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this text names the field in
    // the error; castView likewise fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // The debouncing listener suppresses a rapid repeat click before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_be_good_at, "field 'tvBeGoodAt' and method 'onViewClicked'");
    target.tvBeGoodAt = Utils.castView(view, R.id.tv_be_good_at, "field 'tvBeGoodAt'", TextView.class);
    tvBeGoodAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_boleQ, "field 'tvGoBoleQ' and method 'onViewClicked'");
    target.tvGoBoleQ = Utils.castView(view, R.id.tv_go_boleQ, "field 'tvGoBoleQ'", TextView.class);
    tvGoBoleQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etName needs no listener, so it is bound without a View field and has nothing to detach
    // later.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationOfBoleActivity target = this.target;
    // A second unbind fails here instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.tvBirthday = null;
    target.tvBeGoodAt = null;
    target.tvGoBoleQ = null;
    target.ivHead = null;
    target.etName = null;

    // Detaching each listener drops the anonymous instance that references the old activity, so a
    // view outliving it does not keep it reachable.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvBeGoodAtView.setOnClickListener(null);
    tvBeGoodAtView = null;
    tvGoBoleQView.setOnClickListener(null);
    tvGoBoleQView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
