/*
 * Connects the views of a fragment's layout to fields and a click handler on ModuleFourFragment,
 * and later undoes that. The constructor looks up each view by resource id inside the given root
 * view and stores typed references on the fragment's fields. It also wires nineteen views to the
 * fragment's single onViewClicked method through debouncing listeners. Every clickable view is
 * kept in a private field of this object so that unbind can detach its listener. The constructor
 * runs first; unbind may then run once, clearing the fragment's fields and every listener set
 * here, and a second call throws.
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
import com.beldara.circle.view.CircleImageView;

/**
 * Implements Unbinder so the owner can release all of these bindings with one call to unbind.
 */
public class ModuleFourFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. The constructor sets it and unbind sets it to null, so a null value
     * means the bindings are already cleared.
     */
    private ModuleFourFragment target;
    /**
     * Each of these nineteen fields holds one view that received a click listener, in the order
     * they are wired in the constructor. Unbind uses them to remove the listeners, including for
     * views that have no field on the fragment.
     */
    private View view7f09036e;
    private View view7f0907df;
    private View view7f090450;
    private View view7f090451;
    private View view7f090452;
    private View view7f090453;
    private View view7f0904a6;
    private View view7f0904c0;
    private View view7f090469;
    private View view7f090479;
    private View view7f0904e1;
    private View view7f09047a;
    private View view7f090621;
    private View view7f0900cc;
    private View view7f090487;
    private View view7f0905b5;
    private View view7f090497;
    private View view7f090488;
    private View view7f0904ca;

    /**
     * Runs on the main thread because it reads and changes views. If an id is missing from source,
     * or a view has the wrong type, the library throws, so the fragment's layout must contain
     * every id used here.
     */
    @UiThread
    public ModuleFourFragment_ViewBinding(final ModuleFourFragment target, View source) {
        this.target = target;
        // The description names both the field and the method because this view serves both; it
        // only shows up in the error message when the id is not found.
        View view = Utils.findRequiredView(source, R.id.iv_QRcode, "field 'ivQRcode' and method 'onViewClicked'");
        // castView checks the view already found against ImageView rather than searching again, so
        // one lookup serves both the fragment field and the listener.
        target.ivQRcode = Utils.castView(view, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
        this.view7f09036e = view;
        // Every listener here calls the same onViewClicked, so the fragment must tell the views
        // apart by v.getId(). The debouncing base class drops clicks that arrive before the main
        // thread has finished with the current one, so a quick double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step. No listener is set and no private
        // reference is kept, so unbind only has to null the fragment field.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvResumeIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_resume_integrity, "field 'tvResumeIntegrity'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.toResume, "field 'toResume' and method 'onViewClicked'");
        target.toResume = Utils.castView(view2, R.id.toResume, "field 'toResume'", LinearLayout.class);
        this.view7f0907df = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // ll1 to ll4 follow the same pattern as the QR code view: the found view is cast for the
        // fragment field and also stored here so unbind can detach its listener.
        View view3 = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view3, R.id.ll1, "field 'll1'", LinearLayout.class);
        this.view7f090450 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view4, R.id.ll2, "field 'll2'", LinearLayout.class);
        this.view7f090451 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view5, R.id.ll3, "field 'll3'", LinearLayout.class);
        this.view7f090452 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view6, R.id.ll4, "field 'll4'", LinearLayout.class);
        this.view7f090453 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVipScale = Utils.findRequiredViewAsType(source, R.id.iv_vip_scale, "field 'ivVipScale'", ImageView.class);
        View view7 = Utils.findRequiredView(source, R.id.ll_job_intention, "field 'llJobIntention' and method 'onViewClicked'");
        target.llJobIntention = Utils.castView(view7, R.id.ll_job_intention, "field 'llJobIntention'", LinearLayout.class);
        this.view7f0904a6 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.ll_personal_homepage, "field 'llPersonalHomepage' and method 'onViewClicked'");
        target.llPersonalHomepage = Utils.castView(view8, R.id.ll_personal_homepage, "field 'llPersonalHomepage'", LinearLayout.class);
        this.view7f0904c0 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.ll_become_bole, "field 'llBecomeBole' and method 'onViewClicked'");
        target.llBecomeBole = Utils.castView(view9, R.id.ll_become_bole, "field 'llBecomeBole'", LinearLayout.class);
        this.view7f090469 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_credit_center, "field 'llCreditCenter' and method 'onViewClicked'");
        target.llCreditCenter = Utils.castView(view10, R.id.ll_credit_center, "field 'llCreditCenter'", LinearLayout.class);
        this.view7f090479 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(view11, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        this.view7f0904e1 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        target.llCustomerService = Utils.castView(view12, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        this.view7f09047a = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.post_collection, "field 'post_collection' and method 'onViewClicked'");
        target.post_collection = Utils.castView(view13, R.id.post_collection, "field 'post_collection'", LinearLayout.class);
        this.view7f090621 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are bound only for clicks. No fragment field receives them, so
        // the private field is the only reference this class keeps and the only way unbind can
        // reach the listener.
        View view14 = Utils.findRequiredView(source, R.id.banner, "method 'onViewClicked'");
        this.view7f0900cc = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
        this.view7f090487 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.newBTN, "method 'onViewClicked'");
        this.view7f0905b5 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onViewClicked'");
        this.view7f090497 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.ll_fujian, "method 'onViewClicked'");
        this.view7f090488 = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click binding. A view added to this list needs its own private field and a matching
        // pair of lines in unbind, or its listener would stay attached.
        View view19 = Utils.findRequiredView(source, R.id.ll_purse, "method 'onViewClicked'");
        this.view7f0904ca = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up. CallSuper requires any subclass that overrides
     * this to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local lets the method clear this.target early and still reach
        // the fragment's fields.
        ModuleFourFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing, which
        // makes a double release visible.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as released; the null check above tests exactly this on the next call.
        this.target = null;
        // Nulls every view field the constructor set, so the fragment no longer references views
        // from a layout being discarded. Fragment code that reads these fields after unbind sees
        // null.
        target.ivQRcode = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvResumeIntegrity = null;
        target.toResume = null;
        target.tv1 = null;
        target.ll1 = null;
        target.tv2 = null;
        target.ll2 = null;
        target.tv3 = null;
        target.ll3 = null;
        target.tv4 = null;
        target.ll4 = null;
        target.ivVipScale = null;
        target.llJobIntention = null;
        target.llPersonalHomepage = null;
        target.llBecomeBole = null;
        target.llCreditCenter = null;
        target.llSetting = null;
        target.llCustomerService = null;
        target.post_collection = null;
        // Each listener captured the fragment as a final variable, so removing it breaks the link
        // from view to fragment. The reference held here is then dropped too. The pairs follow the
        // field order.
        this.view7f09036e.setOnClickListener(null);
        this.view7f09036e = null;
        this.view7f0907df.setOnClickListener(null);
        this.view7f0907df = null;
        this.view7f090450.setOnClickListener(null);
        this.view7f090450 = null;
        this.view7f090451.setOnClickListener(null);
        this.view7f090451 = null;
        this.view7f090452.setOnClickListener(null);
        this.view7f090452 = null;
        this.view7f090453.setOnClickListener(null);
        this.view7f090453 = null;
        this.view7f0904a6.setOnClickListener(null);
        this.view7f0904a6 = null;
        this.view7f0904c0.setOnClickListener(null);
        this.view7f0904c0 = null;
        this.view7f090469.setOnClickListener(null);
        this.view7f090469 = null;
        this.view7f090479.setOnClickListener(null);
        this.view7f090479 = null;
        this.view7f0904e1.setOnClickListener(null);
        this.view7f0904e1 = null;
        this.view7f09047a.setOnClickListener(null);
        this.view7f09047a = null;
        this.view7f090621.setOnClickListener(null);
        this.view7f090621 = null;
        this.view7f0900cc.setOnClickListener(null);
        this.view7f0900cc = null;
        this.view7f090487.setOnClickListener(null);
        this.view7f090487 = null;
        this.view7f0905b5.setOnClickListener(null);
        this.view7f0905b5 = null;
        this.view7f090497.setOnClickListener(null);
        this.view7f090497 = null;
        this.view7f090488.setOnClickListener(null);
        this.view7f090488 = null;
        // The last pair covers the ll_purse view; the number of pairs must stay equal to the
        // number of view fields.
        this.view7f0904ca.setOnClickListener(null);
        this.view7f0904ca = null;
    }
}
