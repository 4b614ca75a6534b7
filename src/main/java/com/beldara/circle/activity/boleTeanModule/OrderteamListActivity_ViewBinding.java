/*
 * Connects OrderteamListActivity's annotated fields to views in its layout and routes clicks on
 * back and time_ll to its onViewClicked. The one-argument constructor searches the window's decor
 * view, and unbind clears each field and both click listeners. unbind can succeed only once.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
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

public class OrderteamListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private OrderteamListActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back view.
     */
    private View view7f0900c7;
    /**
     * Kept so unbind can remove the click listener set on the time_ll view.
     */
    private View view7f0907c8;

    @UiThread
    public OrderteamListActivity_ViewBinding(OrderteamListActivity target) {
        // Binds against the whole window, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderteamListActivity_ViewBinding(final OrderteamListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view7f0900c7 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not go
        // back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onViewClicked'");
        target.timeLl = Utils.castView(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
        view7f0907c8 = view;
        // Same debounced routing for the month selector, so a double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.inductionNum = Utils.findRequiredViewAsType(source, R.id.inductionNum, "field 'inductionNum'", TextView.class);
        target.totalPay = Utils.findRequiredViewAsType(source, R.id.totalPay, "field 'totalPay'", TextView.class);
        target.forecastAmount = Utils.findRequiredViewAsType(source, R.id.forecastAmount, "field 'forecastAmount'", TextView.class);
        target.kongtu = Utils.findRequiredViewAsType(source, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
        target.pListView = Utils.findRequiredViewAsType(source, R.id.p_listView, "field 'pListView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderteamListActivity target = this.target;
        // A second unbind throws, since target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleBiaoti = null;
        target.timeTv = null;
        target.timeLl = null;
        target.inductionNum = null;
        target.totalPay = null;
        target.forecastAmount = null;
        target.kongtu = null;
        target.pListView = null;
        target.refreshLayout = null;

        // Listeners are removed so the views stop holding a reference to the activity through the
        // click handlers.
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0907c8.setOnClickListener(null);
        view7f0907c8 = null;
    }
}
