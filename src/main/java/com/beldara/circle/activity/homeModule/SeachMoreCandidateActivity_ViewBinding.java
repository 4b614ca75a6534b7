/*
 * Binds the views of SeachMoreCandidateActivity and wires five clickable views (the address, type,
 * lin_chose and lin_chose_ed rows and the back view) to its onViewClicked method, then undoes all
 * of it in unbind. Each view is looked up by id in the source view and cast to the field's type.
 * The string passed with each lookup names the field or method in the error raised when the id is
 * missing or the type does not match. The clickable views are also kept in private fields, so
 * unbind can detach their listeners after the activity's fields are nulled.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeachMoreCandidateActivity_ViewBinding implements Unbinder {
  private SeachMoreCandidateActivity target;

  /**
   * Each of these five fields holds the same view as a clickable field of the activity. It is kept
   * here so unbind can remove its listener after the activity's field is cleared.
   */
  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  private View viewLinChoseEd;

  private View viewBack;

  @UiThread
  public SeachMoreCandidateActivity_ViewBinding(SeachMoreCandidateActivity target) {
    // Uses the window's decor view as the root to search, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachMoreCandidateActivity_ViewBinding(final SeachMoreCandidateActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // For a clickable view, the lookup and the cast are separate steps because the one found view
    // both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler and passes itself in, so the activity
        // receives the view that was clicked.
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    viewLinChoseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEd = Utils.findRequiredViewAsType(source, R.id.tv_ed, "field 'tvEd'", TextView.class);
    target.ivEd = Utils.findRequiredViewAsType(source, R.id.iv_ed, "field 'ivEd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_ed, "field 'linChoseEd' and method 'onViewClicked'");
    target.linChoseEd = Utils.castView(view, R.id.lin_chose_ed, "field 'linChoseEd'", LinearLayout.class);
    viewLinChoseEd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editName is bound as ContainsEmojiEditText, so edit_name in the layout must be that class or
    // a subclass of it.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachMoreCandidateActivity target = this.target;
    // Guards against a second unbind; target is cleared just below, so only the first call passes
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvAddress = null;
    target.ivAddress = null;
    target.linChoseAddress = null;
    target.tvType = null;
    target.ivType = null;
    target.linChoseType = null;
    target.kong = null;
    target.tvAllJob = null;
    target.ivAllJob = null;
    target.linChose = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tvEd = null;
    target.ivEd = null;
    target.linChoseEd = null;
    target.editName = null;
    target.back = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // at this point.
    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;
    viewLinChoseType.setOnClickListener(null);
    viewLinChoseType = null;
    viewLinChose.setOnClickListener(null);
    viewLinChose = null;
    viewLinChoseEd.setOnClickListener(null);
    viewLinChoseEd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
