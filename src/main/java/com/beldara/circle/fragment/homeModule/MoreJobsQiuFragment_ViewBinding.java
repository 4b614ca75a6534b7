/*
 * Binds the views of a MoreJobsQiuFragment layout to the fragment's fields and sends taps on eight
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * in the given source view and casts it where the field needs a specific type. It also keeps its
 * own reference to every view that gets a click listener. unbind reverses this: it nulls the
 * fragment's fields and detaches the listeners through those kept references. unbind must follow
 * the constructor exactly once, because a second call throws IllegalStateException.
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

public class MoreJobsQiuFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MoreJobsQiuFragment target;

    /**
     * Kept only so unbind can detach its click listener; the seven view fields below serve the
     * same purpose for the other clickable views.
     */
    private View view7f090438;

    private View view7f090878;

    private View view7f09096f;

    private View view7f09094b;

    private View view7f090437;

    private View view7f09043c;

    private View view7f09090f;

    private View view7f0904da;

    /**
     * Any id missing from source makes the required-view lookup fail with an exception that quotes
     * the description string, so the layout must contain every id listed here.
     */
    @UiThread
    public MoreJobsQiuFragment_ViewBinding(final MoreJobsQiuFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same object can be
        // cast into the field and stored for unbind.
        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
        target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
        target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
        view7f090438 = view;
        // The debouncing listener drops a burst of rapid taps instead of calling onViewClicked
        // once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the tapped view, so onViewClicked has to tell the eight
                // sources apart from the view itself, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
        target.tv_shanxuan_num = Utils.findRequiredViewAsType(source, R.id.tv_shanxuan_num, "field 'tv_shanxuan_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fujin, "field 'tvfujin' and method 'onViewClicked'");
        target.tvfujin = Utils.castView(view, R.id.tv_fujin, "field 'tvfujin'", TextView.class);
        view7f090878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zuixin, "field 'tvzuixin' and method 'onViewClicked'");
        target.tvzuixin = Utils.castView(view, R.id.tv_zuixin, "field 'tvzuixin'", TextView.class);
        view7f09096f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvtuijian' and method 'onViewClicked'");
        target.tvtuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvtuijian'", TextView.class);
        view7f09094b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_address, "field 'linaddress' and method 'onViewClicked'");
        target.linaddress = Utils.castView(view, R.id.lin_address, "field 'linaddress'", LinearLayout.class);
        view7f090437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_location, "field 'linlocation' and method 'onViewClicked'");
        target.linlocation = Utils.castView(view, R.id.lin_location, "field 'linlocation'", LinearLayout.class);
        view7f09043c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        // tv_shanxuan and ll_screening have no field on the fragment; they are looked up only to
        // attach a listener, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_shanxuan, "method 'onViewClicked'");
        view7f09090f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screening, "method 'onViewClicked'");
        view7f0904da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call super, or the fragment fields and listeners stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoreJobsQiuFragment target = this.target;
        // Guards against a double unbind, since the fields and listener views below would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second call fails at the guard instead of partway
        // through.
        this.target = null;

        target.tvAddress = null;
        target.ivAddress = null;
        target.tvAllJob = null;
        target.ivAllJob = null;
        target.linChose = null;
        target.listView = null;
        target.refreshLayout = null;
        target.iv_shaixuan = null;
        target.tv_shanxuan_num = null;
        target.tvfujin = null;
        target.tvzuixin = null;
        target.tvtuijian = null;
        target.kong = null;
        target.linaddress = null;
        target.linlocation = null;
        target.tv_location = null;

        // Listeners are removed through the kept view references, because the fragment fields were
        // just nulled and two of the clickable views never had a field.
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f090878.setOnClickListener(null);
        view7f090878 = null;
        view7f09096f.setOnClickListener(null);
        view7f09096f = null;
        view7f09094b.setOnClickListener(null);
        view7f09094b = null;
        view7f090437.setOnClickListener(null);
        view7f090437 = null;
        view7f09043c.setOnClickListener(null);
        view7f09043c = null;
        view7f09090f.setOnClickListener(null);
        view7f09090f = null;
        view7f0904da.setOnClickListener(null);
        view7f0904da = null;
    }
}
