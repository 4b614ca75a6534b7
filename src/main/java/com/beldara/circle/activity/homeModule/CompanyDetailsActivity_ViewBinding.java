/*
 * Binds CompanyDetailsActivity to its layout. The constructor looks up each bound id under the
 * source view, checks it against the field's type and assigns it. For ivBack, chakangenduo and
 * companyAddress it also installs a DebouncingOnClickListener that forwards the tap to
 * onViewClicked. Those three views are kept in fields so unbind can detach their listeners after
 * it nulls every target field. unbind works once; a second call throws IllegalStateException.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.HorizontalListView;
import com.donkingliang.labels.LabelsView;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind fail.
     */
    private CompanyDetailsActivity target;

    /**
     * Kept only so unbind can detach this view's click listener after the target's own field has
     * been cleared.
     */
    private View ivBackView;

    private View chakangenduoView;

    private View companyAddressView;

    @UiThread
    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing from the
        // layout; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores repeat taps that arrive too quickly and passes accepted
        // ones to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are looked up and type-checked in one call.
        target.contentNumber = Utils.findRequiredViewAsType(source, R.id.contentNumber, "field 'contentNumber'", TextView.class);
        target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", TextView.class);
        target.companyDetilsTxt = Utils.findRequiredViewAsType(source, R.id.companyDetils_txt, "field 'companyDetilsTxt'", TextView.class);
        target.compSincerity = Utils.findRequiredViewAsType(source, R.id.compSincerity, "field 'compSincerity'", TextView.class);
        target.evaluateNumber = Utils.findRequiredViewAsType(source, R.id.evaluateNumber, "field 'evaluateNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chakangenduo, "field 'chakangenduo' and method 'onViewClicked'");
        target.chakangenduo = Utils.castView(view, R.id.chakangenduo, "field 'chakangenduo'", ImageView.class);
        chakangenduoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.companyDetils = Utils.findRequiredViewAsType(source, R.id.companyDetils, "field 'companyDetils'", LinearLayout.class);
        target.companyAddressTxt = Utils.findRequiredViewAsType(source, R.id.companyAddress_txt, "field 'companyAddressTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.companyAddress, "field 'companyAddress' and method 'onViewClicked'");
        target.companyAddress = Utils.castView(view, R.id.companyAddress, "field 'companyAddress'", LinearLayout.class);
        companyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
        target.companyPhoto = Utils.findRequiredViewAsType(source, R.id.companyPhoto, "field 'companyPhoto'", LinearLayout.class);
        target.ratingbar2 = Utils.findRequiredViewAsType(source, R.id.ratingbar2, "field 'ratingbar2'", RatingBar.class);
        target.enterLogo = Utils.findRequiredViewAsType(source, R.id.enterLogo, "field 'enterLogo'", ImageView.class);
        target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
        target.companyPingfen = Utils.findRequiredViewAsType(source, R.id.companyPingfen, "field 'companyPingfen'", LinearLayout.class);
        target.companyMsg = Utils.findRequiredViewAsType(source, R.id.companyMsg, "field 'companyMsg'", LinearLayout.class);
        target.companyAll = Utils.findRequiredViewAsType(source, R.id.companyAll, "field 'companyAll'", ScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tagRecyclerView'", RecyclerView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDetailsActivity target = this.target;
        // Clearing target first means any later unbind call lands on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no references to its views, so its code must
        // not use these fields again.
        target.ivBack = null;
        target.contentNumber = null;
        target.enterName = null;
        target.companyDetilsTxt = null;
        target.compSincerity = null;
        target.evaluateNumber = null;
        target.chakangenduo = null;
        target.companyDetils = null;
        target.companyAddressTxt = null;
        target.companyAddress = null;
        target.horizontalListView = null;
        target.companyPhoto = null;
        target.ratingbar2 = null;
        target.enterLogo = null;
        target.flowview = null;
        target.companyPingfen = null;
        target.companyMsg = null;
        target.companyAll = null;
        target.recyclerView = null;
        target.tagRecyclerView = null;
        target.labels = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        chakangenduoView.setOnClickListener(null);
        chakangenduoView = null;
        companyAddressView.setOnClickListener(null);
        companyAddressView = null;
    }
}
