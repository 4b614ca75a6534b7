/*
 * Binds AnswerContentDetailsActivity's views with ButterKnife. The constructor finds fourteen
 * views by id under the given root and stores them in the activity's fields. It sets debouncing
 * click listeners on the back icon, the more icon and the comment text, and each one calls
 * onViewClicked. unbind, allowed once, nulls those fields and removes the three listeners.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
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
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnswerContentDetailsActivity_ViewBinding implements Unbinder {
  private AnswerContentDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener; viewMore and viewCommentT do the same for
   * their views.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewCommentT;

  @UiThread
  public AnswerContentDetailsActivity_ViewBinding(AnswerContentDetailsActivity target) {
    // Searches the window's decor view, so every bound id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerContentDetailsActivity_ViewBinding(final AnswerContentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing, so a removed
    // or renamed layout id breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are typed to the custom CircleImageView and MyListView, and the lookup fails if
    // the layout's view is a different class.
    target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
    target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praise_img, "field 'praiseImg'", ImageView.class);
    target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_t, "field 'comment_t' and method 'onViewClicked'");
    target.comment_t = Utils.castView(view, R.id.comment_t, "field 'comment_t'", TextView.class);
    viewCommentT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // praiseLin gets no listener here; the activity sets its click handler itself after reading
    // the intent record.
    target.praiseLin = Utils.findRequiredViewAsType(source, R.id.praise_lin, "field 'praiseLin'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerContentDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.humanAvatar = null;
    target.humanName = null;
    target.content = null;
    target.createTime = null;
    target.praiseImg = null;
    target.praiseTxt = null;
    target.comment_t = null;
    target.praiseLin = null;
    target.layout = null;
    target.listView = null;
    target.refreshLayout = null;

    // Listeners are detached through the saved views because the activity's fields were nulled
    // just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCommentT.setOnClickListener(null);
    viewCommentT = null;
  }
}
