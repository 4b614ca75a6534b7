/*
 * Connects a MsgFragment to its layout. The constructor looks up five required views and stores
 * them in the fragment's fields. It then attaches debounced click listeners to three rows, and all
 * three forward to the fragment's single OnClick handler. unbind undoes this once, clearing the
 * fragment fields and detaching the listeners; a second call throws.
 */
package com.beldara.circle.circle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MsgFragment_ViewBinding implements Unbinder {
    private MsgFragment target;

    /**
     * Row views are kept here, not on the fragment, so that unbind can detach their listeners
     * later.
     */
    private View rlAttentionView;
    private View rlPlView;
    private View rlZanView;

    @UiThread
    public MsgFragment_ViewBinding(final MsgFragment target, View source) {
        this.target = target;

        // A required lookup throws and names the field if the id is absent or has the wrong type,
        // so a layout mismatch shows up when binding rather than later.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_attention = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.tv_attention, "field 'tv_attention'", TextView.class);
        target.tv_pl = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.tv_pl, "field 'tv_pl'", TextView.class);
        target.tv_zan = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.tv_zan, "field 'tv_zan'", TextView.class);
        rlAttentionView = Utils.findRequiredView(source, com.beldara.circle.R.id.rl_attention, "method 'OnClick'");
        // Debouncing drops a click that follows another too quickly; each row passes its own view
        // as p0 to the shared OnClick.
        rlAttentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        rlPlView = Utils.findRequiredView(source, com.beldara.circle.R.id.rl_pl, "method 'OnClick'");
        rlPlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        rlZanView = Utils.findRequiredView(source, com.beldara.circle.R.id.rl_zan, "method 'OnClick'");
        rlZanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgFragment target = this.target;
        // target doubles as the bound flag and is nulled before the fields are cleared, so a
        // repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.tv_attention = null;
        target.tv_pl = null;
        target.tv_zan = null;

        rlAttentionView.setOnClickListener(null);
        rlAttentionView = null;
        rlPlView.setOnClickListener(null);
        rlPlView = null;
        rlZanView.setOnClickListener(null);
        rlZanView = null;
    }
}
