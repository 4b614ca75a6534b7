/*
 * Connects ChatSettingActivity's declared view fields to views found under a root view and sends
 * clicks on iv_back, ll_report and ll_information to target.onViewClicked. The fields must be set
 * before the activity uses them, and the switches and the top row are only looked up here, not
 * given click listeners. unbind reverses all assignments and detaches the listeners; it may be
 * called once per instance.
 */
package com.beldara.circle.activity.chatModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.beldara.circle.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  private View clickLlInformation;

  private View clickBack;

  private View clickLlReport;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // The decor view is used as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.svIsTop = Utils.findRequiredViewAsType(source, R.id.sv_is_top, "field 'svIsTop'", SwitchView.class);
    target.svBlacklist = Utils.findRequiredViewAsType(source, R.id.sv_blacklist, "field 'svBlacklist'", SwitchView.class);
    // ll_information is both stored in a field and made clickable, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_information, "field 'llInformation' and method 'onViewClicked'");
    target.llInformation = Utils.castView(view, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    clickLlInformation = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'linearLayoutTop'", LinearLayout.class);
    // iv_back and ll_report have no field on the target, so clickBack and clickLlReport are the
    // only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    clickLlReport = view;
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
    ChatSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.titleLin = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPeopleCount = null;
    target.svIsTop = null;
    target.svBlacklist = null;
    target.llInformation = null;
    target.linearLayoutTop = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    clickLlInformation.setOnClickListener(null);
    clickLlInformation = null;
    clickBack.setOnClickListener(null);
    clickBack = null;
    clickLlReport.setOnClickListener(null);
    clickLlReport = null;
  }
}
