/*
 * Wires a MoreBoleFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields, then gives tv_shanxuan and tv_bangzhao debounced click
 * listeners that both forward to the fragment's onViewClicked. The two clickable views are kept
 * here so unbind can detach their listeners. unbind may run only once: it clears the fragment's
 * fields and the listeners, so the fragment no longer holds these views.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreBoleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MoreBoleFragment target;

    /**
     * Kept only so unbind can remove the listener, since the fragment has no field for this view.
     */
    private View viewTvShanxuan;
    private View viewTvBangzhao;

    @UiThread
    public MoreBoleFragment_ViewBinding(final MoreBoleFragment target, View source) {
        this.target = target;

        View view;
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", LinearLayout.class);
        target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listView_recomms, "field 'listViewRecomms'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
        target.iv_bangzhao = Utils.findRequiredViewAsType(source, R.id.iv_bangzhao, "field 'iv_bangzhao'", ImageView.class);
        // Only a click is bound for this id, so the view is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.tv_shanxuan, "method 'onViewClicked'");
        viewTvShanxuan = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bangzhao, "method 'onViewClicked'");
        viewTvBangzhao = view;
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
        MoreBoleFragment target = this.target;
        // A second call fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kong = null;
        target.listViewRecomms = null;
        target.refreshLayout = null;
        target.iv_shaixuan = null;
        target.iv_bangzhao = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // fragment.
        viewTvShanxuan.setOnClickListener(null);
        viewTvShanxuan = null;
        viewTvBangzhao.setOnClickListener(null);
        viewTvBangzhao = null;
    }
}
