/*
 * Binds a MoreCandidateFragment to its layout. The constructor fills fifteen view fields by id and
 * hooks four LinearLayout rows (lin_chose_address, lin_chose_type, lin_chose, lin_chose_ed) to the
 * fragment's onViewClicked through debounced listeners. Each clickable row is looked up once, cast
 * to LinearLayout for the fragment's field, and also kept here as a plain View so unbind can
 * detach its listener. unbind may run only once; a second call throws, and afterwards neither the
 * fragment nor this object references the views.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreCandidateFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private MoreCandidateFragment target;

    /**
     * Each of these holds the same view as one of the fragment's lin fields. They are still
     * reachable after unbind nulls the fragment's fields, so their listeners can then be removed.
     */
    private View viewLinChoseAddress;
    private View viewLinChoseType;
    private View viewLinChose;
    private View viewLinChoseEd;

    @UiThread
    public MoreCandidateFragment_ViewBinding(final MoreCandidateFragment target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        // The description names both the field and the method, so an error for a missing id
        // reports both uses of it.
        view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
        // castView checks the view already found against LinearLayout instead of looking it up a
        // second time, and fails if the layout uses another type.
        target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
        viewLinChoseAddress = view;
        // All four rows feed the same onViewClicked, so the fragment must tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
        target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
        viewLinChoseType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views are only assigned to fields and get no listener, so nothing for them is kept
        // here.
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
        target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
        target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
        target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
        viewLinChose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEd = Utils.findRequiredViewAsType(source, R.id.tv_ed, "field 'tvEd'", TextView.class);
        target.ivEd = Utils.findRequiredViewAsType(source, R.id.iv_ed, "field 'ivEd'", ImageView.class);
        // This row is bound last, so it is the last listener that unbind detaches.
        view = Utils.findRequiredView(source, R.id.lin_chose_ed, "field 'linChoseEd' and method 'onViewClicked'");
        target.linChoseEd = Utils.castView(view, R.id.lin_chose_ed, "field 'linChoseEd'", LinearLayout.class);
        viewLinChoseEd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreCandidateFragment target = this.target;
        // Throws on a repeated unbind rather than dereferencing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the state counts as unbound even if a later step fails.
        this.target = null;

        // The fragment's fields are cleared first. This is safe because the clickable rows are
        // still held in this class's own fields for the listener removal below.
        target.tvAddress = null;
        target.ivAddress = null;
        target.linChoseAddress = null;
        target.tvType = null;
        target.ivType = null;
        target.linChoseType = null;
        target.kong = null;
        target.tvAllJob = null;
        target.ivAllJob = null;
        target.linChose = null;
        target.listView = null;
        target.refreshLayout = null;
        target.tvEd = null;
        target.ivEd = null;
        target.linChoseEd = null;

        // Removing each listener drops the anonymous class that captured the fragment.
        viewLinChoseAddress.setOnClickListener(null);
        viewLinChoseAddress = null;
        viewLinChoseType.setOnClickListener(null);
        viewLinChoseType = null;
        viewLinChose.setOnClickListener(null);
        viewLinChose = null;
        viewLinChoseEd.setOnClickListener(null);
        viewLinChoseEd = null;
    }
}
