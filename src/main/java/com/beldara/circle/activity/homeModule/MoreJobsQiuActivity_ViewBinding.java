/*
 * Wires MoreJobsQiuActivity to its layout. Nineteen required views are resolved into the
 * activity's fields, and six views get a debounced listener that forwards to onViewClicked. Five
 * of the six clickable views are also fields; tv_back is found only to receive a listener. The six
 * views are held in this object so unbind can detach their listeners after nulling the fields. The
 * target field serves as the bound flag, so a second unbind throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreJobsQiuActivity_ViewBinding implements Unbinder {
  private MoreJobsQiuActivity target;

  /**
   * Holds the clickable view only for unbind; the five fields after it serve the same purpose.
   */
  private View viewMore;

  private View viewChose;

  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  private View viewTvBack;

  @UiThread
  public MoreJobsQiuActivity_ViewBinding(MoreJobsQiuActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreJobsQiuActivity_ViewBinding(final MoreJobsQiuActivity target, View source) {
    this.target = target;
    View view;
    // iv_back is bound only as a field here; no click listener is attached to it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    // Each listener passes the tapped view, so onViewClicked has to tell the six sources apart by
    // id. Repeat taps that arrive before the main-thread reset are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose, "field 'chose' and method 'onViewClicked'");
    target.chose = Utils.castView(view, R.id.chose, "field 'chose'", LinearLayout.class);
    viewChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // The view is resolved once and reused for both the field cast and the listener, so both refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    viewLinChoseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The type check uses SmartRefreshLayout, so a layout with a different container under this id
    // fails here with IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
    // The field name differs from its id searched_edit. The description string names the field, so
    // lookup or cast errors mention editSearch, and the view must be a ContainsEmojiEditText.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.searched_edit, "field 'editSearch'", ContainsEmojiEditText.class);
    // No field receives tv_back; viewTvBack is its only reference and exists solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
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
    MoreJobsQiuActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.more = null;
    target.name = null;
    target.chose = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.linChoseAddress = null;
    target.tvType = null;
    target.ivType = null;
    target.linChoseType = null;
    target.tvAllJob = null;
    target.ivAllJob = null;
    target.linChose = null;
    target.listView = null;
    target.refreshLayout = null;
    target.title = null;
    target.tvTitle = null;
    target.kong = null;
    target.editSearch = null;

    // Detaching each listener removes the view's reference to the activity through the anonymous
    // class.
    viewMore.setOnClickListener(null);
    viewMore = null;

    viewChose.setOnClickListener(null);
    viewChose = null;

    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;

    viewLinChoseType.setOnClickListener(null);
    viewLinChoseType = null;

    viewLinChose.setOnClickListener(null);
    viewLinChose = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
