/*
 * Connects a ModuleFourBoleFragment to the views of its layout. The constructor looks up each view
 * by id under source, stores it in the fragment's fields with a type check, and gives the
 * clickable ones a listener that forwards every click to the fragment's single onViewClicked(View)
 * method. Each clickable view is also kept in a private field here, because unbind must later
 * remove those listeners. unbind runs once, when the views go away: it clears the fragment's
 * fields and the listeners so the layout no longer points back at the fragment, and a second call
 * throws.
 */
package com.beldara.circle.fragment;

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

public class ModuleFourBoleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; once it is null, the binding counts as already cleared.
   */
  private ModuleFourBoleFragment target;

  /**
   * The view* fields keep a reference to each view that got a listener. They exist so that unbind
   * can reach those views again, including the five that have no field in the fragment.
   */
  private View viewLlShowAll;

  private View viewTvResumeIntegrity;

  private View viewIvQRcode;

  private View viewToResume;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewUpBole;

  private View viewUpBole2;

  private View viewTuijian;

  private View viewPass;

  private View viewMianshi;

  private View viewQueren;

  private View viewEnd;

  private View viewLlInvitationCode;

  private View viewLlSetting;

  private View viewLlCustomerService;

  private View viewLlBecomeBole;

  private View viewLlPersonalHomepage;

  private View viewLlTeam;

  private View viewLlCreditCenter;

  private View viewPostCollection;

  private View viewWantMan;

  private View viewLlFriends;

  private View viewBanner;

  private View viewNewBTN;

  /**
   * Must be constructed on the main thread, since it reads views and sets listeners on them.
   */
  @UiThread
  public ModuleFourBoleFragment_ViewBinding(final ModuleFourBoleFragment target, View source) {
    this.target = target;
    // Reused for each lookup below; it holds the current view only until the matching view* field
    // takes it.
    View view;
    // findRequiredView throws with the description string (naming the field and method) when the
    // id is missing under source, so the binding cannot complete without ll_show_all.
    view = Utils.findRequiredView(source, R.id.ll_show_all, "field 'llShowAll' and method 'onViewClicked'");
    // castView checks that the view really is a LinearLayout before the assignment; a different
    // widget type also ends in an exception naming the field.
    target.llShowAll = Utils.castView(view, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    viewLlShowAll = view;
    // The debouncing listener drops rapid repeat clicks and calls doClick for the one it accepts.
    // The clicked view is passed on so that onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked in one step; they get no listener and
    // therefore no view* field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field's declared type is ImageView, so the view with this id must be an ImageView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_resume_integrity, "field 'tvResumeIntegrity' and method 'onViewClicked'");
    target.tvResumeIntegrity = Utils.castView(view, R.id.tv_resume_integrity, "field 'tvResumeIntegrity'", ImageView.class);
    viewTvResumeIntegrity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // invitationCode and tv1 to tv4 are plain TextView fields with no click handling.
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitationCode, "field 'invitationCode'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // Same pattern as ll_show_all: a required lookup, a typed store and a forwarding listener,
    // here expecting an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_QRcode, "field 'ivQRcode' and method 'onViewClicked'");
    target.ivQRcode = Utils.castView(view, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    viewIvQRcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toResume, "field 'toResume' and method 'onViewClicked'");
    target.toResume = Utils.castView(view, R.id.toResume, "field 'toResume'", LinearLayout.class);
    viewToResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll1 to ll4 each get their own listener, but all of them end in the same onViewClicked, which
    // has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // upBole and upBole2 are bound as Button, so both ids must be Buttons in the layout.
    view = Utils.findRequiredView(source, R.id.upBole, "field 'upBole' and method 'onViewClicked'");
    target.upBole = Utils.castView(view, R.id.upBole, "field 'upBole'", Button.class);
    viewUpBole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upBole2, "field 'upBole2' and method 'onViewClicked'");
    target.upBole2 = Utils.castView(view, R.id.upBole2, "field 'upBole2'", Button.class);
    viewUpBole2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuijian, pass, mianshi, queren and end follow the same LinearLayout pattern with a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'onViewClicked'");
    target.tuijian = Utils.castView(view, R.id.tuijian, "field 'tuijian'", LinearLayout.class);
    viewTuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", LinearLayout.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mianshi, "field 'mianshi' and method 'onViewClicked'");
    target.mianshi = Utils.castView(view, R.id.mianshi, "field 'mianshi'", LinearLayout.class);
    viewMianshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", LinearLayout.class);
    viewQueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", LinearLayout.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining LinearLayout rows, up to ll_credit_center, are bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_invitationCode, "field 'llInvitationCode' and method 'onViewClicked'");
    target.llInvitationCode = Utils.castView(view, R.id.ll_invitationCode, "field 'llInvitationCode'", LinearLayout.class);
    viewLlInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_become_bole, "field 'llBecomeBole' and method 'onViewClicked'");
    target.llBecomeBole = Utils.castView(view, R.id.ll_become_bole, "field 'llBecomeBole'", LinearLayout.class);
    viewLlBecomeBole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_homepage, "field 'llPersonalHomepage' and method 'onViewClicked'");
    target.llPersonalHomepage = Utils.castView(view, R.id.ll_personal_homepage, "field 'llPersonalHomepage'", LinearLayout.class);
    viewLlPersonalHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    viewLlTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_center, "field 'llCreditCenter' and method 'onViewClicked'");
    target.llCreditCenter = Utils.castView(view, R.id.ll_credit_center, "field 'llCreditCenter'", LinearLayout.class);
    viewLlCreditCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From post_collection on, views are looked up only for their clicks. No fragment field
    // receives them, so the view* field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.post_collection, "method 'onViewClicked'");
    viewPostCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wantMan, "method 'onViewClicked'");
    viewWantMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    viewLlFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "method 'onViewClicked'");
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newBTN's click also goes to onViewClicked; the fragment can reach this view only through
    // that callback's argument.
    view = Utils.findRequiredView(source, R.id.newBTN, "method 'onViewClicked'");
    viewNewBTN = view;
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
    // Copies target to a local first, so the field can be nulled at once while the fragment's
    // fields are still cleared through the local.
    ModuleFourBoleFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set in the constructor, so the fragment stops holding views after
    // its view is gone.
    target.llShowAll = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvResumeIntegrity = null;
    target.invitationCode = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ivQRcode = null;
    target.toResume = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.upBole = null;
    target.upBole2 = null;
    target.tuijian = null;
    target.pass = null;
    target.mianshi = null;
    target.queren = null;
    target.end = null;
    target.llInvitationCode = null;
    target.llSetting = null;
    target.llCustomerService = null;
    target.llBecomeBole = null;
    target.llPersonalHomepage = null;
    target.llTeam = null;
    target.llCreditCenter = null;

    // Removing the listener detaches the anonymous listener, which holds the fragment, from the
    // view; then this object's own reference to the view is released.
    viewLlShowAll.setOnClickListener(null);
    viewLlShowAll = null;

    viewTvResumeIntegrity.setOnClickListener(null);
    viewTvResumeIntegrity = null;

    viewIvQRcode.setOnClickListener(null);
    viewIvQRcode = null;

    viewToResume.setOnClickListener(null);
    viewToResume = null;

    viewLl1.setOnClickListener(null);
    viewLl1 = null;

    viewLl2.setOnClickListener(null);
    viewLl2 = null;

    viewLl3.setOnClickListener(null);
    viewLl3 = null;

    viewLl4.setOnClickListener(null);
    viewLl4 = null;

    viewUpBole.setOnClickListener(null);
    viewUpBole = null;

    viewUpBole2.setOnClickListener(null);
    viewUpBole2 = null;

    viewTuijian.setOnClickListener(null);
    viewTuijian = null;

    viewPass.setOnClickListener(null);
    viewPass = null;

    viewMianshi.setOnClickListener(null);
    viewMianshi = null;

    viewQueren.setOnClickListener(null);
    viewQueren = null;

    viewEnd.setOnClickListener(null);
    viewEnd = null;

    viewLlInvitationCode.setOnClickListener(null);
    viewLlInvitationCode = null;

    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;

    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;

    viewLlBecomeBole.setOnClickListener(null);
    viewLlBecomeBole = null;

    viewLlPersonalHomepage.setOnClickListener(null);
    viewLlPersonalHomepage = null;

    viewLlTeam.setOnClickListener(null);
    viewLlTeam = null;

    viewLlCreditCenter.setOnClickListener(null);
    viewLlCreditCenter = null;

    // The five click-only views are cleared the same way, even though the fragment never held
    // them.
    viewPostCollection.setOnClickListener(null);
    viewPostCollection = null;

    viewWantMan.setOnClickListener(null);
    viewWantMan = null;

    viewLlFriends.setOnClickListener(null);
    viewLlFriends = null;

    viewBanner.setOnClickListener(null);
    viewBanner = null;

    // Last step: after this, neither the fragment nor this object holds any view from the layout.
    viewNewBTN.setOnClickListener(null);
    viewNewBTN = null;
  }
}
