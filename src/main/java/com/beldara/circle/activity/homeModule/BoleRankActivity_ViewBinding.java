/*
 * Binds BoleRankActivity's view fields and click handlers to the views of its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and assigns it to
 * the activity. It attaches a debouncing click listener to the back button and the two tab labels,
 * each of which forwards to onViewClicked. unbind nulls every field and removes those listeners,
 * and it may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.CheckBox;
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
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Must be created after the activity's content view is set, because every lookup is required.
 */
public class BoleRankActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it to mark the bindings as released.
   */
  private BoleRankActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTextWeek;

  private View viewTextAll;

  @UiThread
  public BoleRankActivity_ViewBinding(BoleRankActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleRankActivity_ViewBinding(final BoleRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_week, "field 'textWeek' and method 'onViewClicked'");
    target.textWeek = Utils.castView(view, R.id.text_week, "field 'textWeek'", TextView.class);
    viewTextWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onViewClicked'");
    target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
    viewTextAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weekImg = Utils.findRequiredViewAsType(source, R.id.week_img, "field 'weekImg'", LinearLayout.class);
    target.allImg = Utils.findRequiredViewAsType(source, R.id.all_img, "field 'allImg'", LinearLayout.class);
    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", ContainsEmojiEditText.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", LinearLayout.class);
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.rankImage, "field 'rankImage'", CircleImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.rankText, "field 'rankText'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
    target.rankName = Utils.findRequiredViewAsType(source, R.id.rankName, "field 'rankName'", TextView.class);
    target.rankP = Utils.findRequiredViewAsType(source, R.id.rankP, "field 'rankP'", ImageView.class);
    target.rankNum = Utils.findRequiredViewAsType(source, R.id.rankNum, "field 'rankNum'", TextView.class);
    target.rankCb = Utils.findRequiredViewAsType(source, R.id.rankCb, "field 'rankCb'", CheckBox.class);
    target.rankCbnum = Utils.findRequiredViewAsType(source, R.id.rankCbnum, "field 'rankCbnum'", TextView.class);
    target.detilsItem = Utils.findRequiredViewAsType(source, R.id.detils_item, "field 'detilsItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoleRankActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as released.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.textWeek = null;
    target.textAll = null;
    target.weekImg = null;
    target.allImg = null;
    target.seachName = null;
    target.rank = null;
    target.rankListview = null;
    target.refreshLayout = null;
    target.rankImage = null;
    target.rankText = null;
    target.touxiang = null;
    target.rankName = null;
    target.rankP = null;
    target.rankNum = null;
    target.rankCb = null;
    target.rankCbnum = null;
    target.detilsItem = null;

    // Removing the listeners stops these views from holding on to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTextWeek.setOnClickListener(null);
    viewTextWeek = null;
    viewTextAll.setOnClickListener(null);
    viewTextAll = null;
  }
}
