/*
 * Finds the views of ModuleThreeFragment's layout under a root view, stores them in the fragment's
 * fields, and sends taps on seven of them to the fragment's single onViewClicked(View) handler.
 * The constructor does all of this in one pass on the UI thread, so the layout must already be
 * inflated into source. unbind later undoes it by nulling every bound field and removing every
 * listener it attached. The private *ClickView fields exist only so unbind can reach the views
 * that got listeners, including ll_module_four, which has a listener but no fragment field.
 */
package com.beldara.circle.fragment;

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
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.beldara.circle.view.CircleImageView;

public class ModuleThreeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ModuleThreeFragment target;

  /**
   * Each *ClickView field keeps a view that received a listener, so unbind can remove it without
   * looking the view up again.
   */
  private View seachClickView;

  private View addClickView;

  private View llModuleOneClickView;

  private View llModuleTwoClickView;

  private View ivModuleThreeClickView;

  private View renmaiClickView;

  private View llModuleFourClickView;

  @UiThread
  public ModuleThreeFragment_ViewBinding(final ModuleThreeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string in its message,
    // when the id is not under source, so a layout without one of these ids fails here at
    // construction rather than at first use.
    view = Utils.findRequiredView(source, R.id.seach, "field 'seach' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout needs a matching change to the fragment field.
    target.seach = Utils.castView(view, R.id.seach, "field 'seach'", ImageView.class);
    seachClickView = view;
    // Every listener forwards to the same onViewClicked, so the fragment has to tell sources apart
    // from the View it receives, for example by id; DebouncingOnClickListener drops a second tap
    // that arrives before the main thread has finished with the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_module_one, "field 'llModuleOne' and method 'onViewClicked'");
    target.llModuleOne = Utils.castView(view, R.id.ll_module_one, "field 'llModuleOne'", LinearLayout.class);
    llModuleOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_module_two, "field 'llModuleTwo' and method 'onViewClicked'");
    target.llModuleTwo = Utils.castView(view, R.id.ll_module_two, "field 'llModuleTwo'", LinearLayout.class);
    llModuleTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_module_three, "field 'ivModuleThree' and method 'onViewClicked'");
    target.ivModuleThree = Utils.castView(view, R.id.iv_module_three, "field 'ivModuleThree'", ImageView.class);
    ivModuleThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_module_three and ll_module_three are bound as plain fields with no listener; of the three
    // module_three views only iv_module_three reacts to taps.
    target.tvModuleThree = Utils.findRequiredViewAsType(source, R.id.tv_module_three, "field 'tvModuleThree'", TextView.class);
    target.llModuleThree = Utils.findRequiredViewAsType(source, R.id.ll_module_three, "field 'llModuleThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.renmai, "field 'renmai' and method 'onViewClicked'");
    target.renmai = Utils.castView(view, R.id.renmai, "field 'renmai'", LinearLayout.class);
    renmaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", CircleImageView.class);
    target.findCount = Utils.findRequiredViewAsType(source, R.id.findCount, "field 'findCount'", CircleImageView.class);
    target.recomCount = Utils.findRequiredViewAsType(source, R.id.recomCount, "field 'recomCount'", CircleImageView.class);
    target.sysCount = Utils.findRequiredViewAsType(source, R.id.sysCount, "field 'sysCount'", CircleImageView.class);
    // ll_module_four is required and clickable but is not stored on the fragment, so the fragment
    // can reach it only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_module_four, "method 'onViewClicked'");
    llModuleFourClickView = view;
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
    ModuleThreeFragment target = this.target;
    // A second unbind fails fast here, because the first call cleared this.target before touching
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these fields gets null.
    target.seach = null;
    target.add = null;
    target.llModuleOne = null;
    target.llModuleTwo = null;
    target.ivModuleThree = null;
    target.tvModuleThree = null;
    target.llModuleThree = null;
    target.renmai = null;
    target.conversationLayout = null;
    target.count = null;
    target.findCount = null;
    target.recomCount = null;
    target.sysCount = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment through the captured target parameter.
    seachClickView.setOnClickListener(null);
    seachClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    llModuleOneClickView.setOnClickListener(null);
    llModuleOneClickView = null;
    llModuleTwoClickView.setOnClickListener(null);
    llModuleTwoClickView = null;
    ivModuleThreeClickView.setOnClickListener(null);
    ivModuleThreeClickView = null;
    renmaiClickView.setOnClickListener(null);
    renmaiClickView = null;
    llModuleFourClickView.setOnClickListener(null);
    llModuleFourClickView = null;
  }
}
