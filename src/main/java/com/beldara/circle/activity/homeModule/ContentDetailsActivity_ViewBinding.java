/*
 * Binds the content-details screen's views to fields on ContentDetailsActivity and routes clicks
 * from six of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id in a source view and casts it to the field's type, failing at once if a view
 * is absent or of the wrong type. Each clickable view is also kept in a private field. unbind uses
 * those fields to detach the click listeners after clearing every activity field, and it can run
 * only once per instance.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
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
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ContentDetailsActivity target;

  /**
   * Keeps the back image view so unbind can remove the listener set on it; the five fields below
   * do the same for the other clickable views.
   */
  private View view7f090378;

  private View view7f090577;

  private View view7f090514;

  private View view7f090238;

  private View view7f090625;

  private View view7f090228;

  @UiThread
  public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailsActivity_ViewBinding(final ContentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when the
    // id is not found under source; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // The debouncing listener filters rapid repeated clicks and forwards the rest to
    // onViewClicked, which must tell the six clickable views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; it is used for views that need no
    // click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view7f090577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
    target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
    target.createTimeRecommendNumber = Utils.findRequiredViewAsType(source, R.id.createTimeRecommendNumber, "field 'createTimeRecommendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", Button.class);
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topDialog = Utils.findRequiredViewAsType(source, R.id.topDialog, "field 'topDialog'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.Grid = Utils.findRequiredViewAsType(source, R.id._grid, "field 'Grid'", MyGridView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'commentTxt'", TextView.class);
    target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_spinner_edit, "field 'editSpinnerEdit' and method 'onViewClicked'");
    target.editSpinnerEdit = Utils.castView(view, R.id.edit_spinner_edit, "field 'editSpinnerEdit'", TextView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_img, "field 'praiseImg' and method 'onViewClicked'");
    target.praiseImg = Utils.castView(view, R.id.praise_img, "field 'praiseImg'", ImageView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtaifenxiang_img, "field 'dongtaifenxiangImg' and method 'onViewClicked'");
    target.dongtaifenxiangImg = Utils.castView(view, R.id.dongtaifenxiang_img, "field 'dongtaifenxiangImg'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the picture library's R class, not the app's, so the layout must hold a
    // view carrying that library id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailsActivity target = this.target;
    // Guards against a double unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail the guard above.
    this.target = null;

    // Nulls every field the constructor wrote, so the activity no longer holds the views once
    // unbinding is done.
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.humanAvatar = null;
    target.humanName = null;
    target.createTimeRecommendNumber = null;
    target.look = null;
    target.topDialog = null;
    target.content = null;
    target.Grid = null;
    target.imageList = null;
    target.image = null;
    target.readCount = null;
    target.layout = null;
    target.listView = null;
    target.refreshLayout = null;
    target.commentTxt = null;
    target.praiseTxt = null;
    target.editSpinnerEdit = null;
    target.praiseImg = null;
    target.dongtaifenxiangImg = null;
    target.recyclerView = null;

    // Removes the anonymous listeners, which capture target, so the views stop calling back into
    // the activity.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
