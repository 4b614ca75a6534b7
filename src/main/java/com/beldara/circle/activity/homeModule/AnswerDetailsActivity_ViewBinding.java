/*
 * Binds AnswerDetailsActivity's twenty-four view fields to views found under a root view. Taps on
 * six of them (look, edit_spinner_edit, dongtaifenxiang_img, praise_img, more and iv_back) are
 * routed to the single onViewClicked handler, which receives the tapped view. The constructor
 * fills every field before it returns. unbind reverses the work: it nulls each field, detaches the
 * six listeners and drops the target, after which a second unbind throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null afterwards signals that the bindings are
   * gone.
   */
  private AnswerDetailsActivity target;

  /**
   * This field and the five below hold the clickable views themselves, so unbind can detach their
   * listeners after the target's fields are nulled.
   */
  private View viewLook;

  private View viewEditSpinnerEdit;

  private View viewDongtaifenxiangImg;

  private View viewPraiseImg;

  private View viewMore;

  private View viewIvBack;

  @UiThread
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    // Uses the window's decor view as the search root. The activity's layout must therefore be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. Any
    // mismatch between layout and field types therefore fails here, at bind time.
    target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextView.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'commentTxt'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.Grid = Utils.findRequiredViewAsType(source, R.id._grid, "field 'Grid'", MyGridView.class);
    // Clickable views are looked up in two steps, find then cast, so the raw view can be stored
    // for listener removal as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", Button.class);
    viewLook = view;
    // Each of the six listeners forwards to the same onViewClicked. The debouncing listener
    // ignores a click that arrives while an earlier debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topDialog = Utils.findRequiredViewAsType(source, R.id.topDialog, "field 'topDialog'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.recommendNumber = Utils.findRequiredViewAsType(source, R.id.recommendNumber, "field 'recommendNumber'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
    target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
    target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", TextView.class);
    target.createTimeRecommendNumber = Utils.findRequiredViewAsType(source, R.id.createTimeRecommendNumber, "field 'createTimeRecommendNumber'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The view under refreshLayout must be a SmartRefreshLayout. Any other class makes this cast
    // fail.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_spinner_edit, "field 'editSpinnerEdit' and method 'onViewClicked'");
    target.editSpinnerEdit = Utils.castView(view, R.id.edit_spinner_edit, "field 'editSpinnerEdit'", TextView.class);
    viewEditSpinnerEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtaifenxiang_img, "field 'dongtaifenxiangImg' and method 'onViewClicked'");
    target.dongtaifenxiangImg = Utils.castView(view, R.id.dongtaifenxiang_img, "field 'dongtaifenxiangImg'", ImageView.class);
    viewDongtaifenxiangImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_img, "field 'praiseImg' and method 'onViewClicked'");
    target.praiseImg = Utils.castView(view, R.id.praise_img, "field 'praiseImg'", ImageView.class);
    viewPraiseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound last among the clickable views; its listener also forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetailsActivity target = this.target;
    // Guards against a double unbind. The target is read into a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-four fields, so the activity no longer holds these views after unbinding.
    target.praiseTxt = null;
    target.commentTxt = null;
    target.image = null;
    target.imageList = null;
    target.listView = null;
    target.Grid = null;
    target.look = null;
    target.topDialog = null;
    target.content = null;
    target.boleName = null;
    target.recommendNumber = null;
    target.followNumber = null;
    target.humanAvatar = null;
    target.humanName = null;
    target.readCount = null;
    target.createTimeRecommendNumber = null;
    target.layout = null;
    target.refreshLayout = null;
    target.editSpinnerEdit = null;
    target.dongtaifenxiangImg = null;
    target.praiseImg = null;
    target.more = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Each listener is set to null before its holder field is dropped. Otherwise the views would
    // keep referencing the activity through the anonymous listeners.
    viewLook.setOnClickListener(null);
    viewLook = null;

    viewEditSpinnerEdit.setOnClickListener(null);
    viewEditSpinnerEdit = null;

    viewDongtaifenxiangImg.setOnClickListener(null);
    viewDongtaifenxiangImg = null;

    viewPraiseImg.setOnClickListener(null);
    viewPraiseImg = null;

    viewMore.setOnClickListener(null);
    viewMore = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
