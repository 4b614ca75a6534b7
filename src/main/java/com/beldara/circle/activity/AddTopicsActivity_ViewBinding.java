/*
 * Binds AddTopicsActivity's views by id: eight fields in all, covering the header, the search box,
 * the search and recommended lists, the topic strip and the refresh layout. The back and send
 * views are wired to onViewClicked through DebouncingOnClickListener. The one-argument constructor
 * searches from the window's decor view. unbind nulls every bound field, detaches both click
 * listeners, and throws on a second call.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddTopicsActivity_ViewBinding implements Unbinder {
    private AddTopicsActivity target;

    private View view7f090378;
    private View view7f090908;

    @UiThread
    public AddTopicsActivity_ViewBinding(AddTopicsActivity target) {
        // The lookups only succeed after the activity's layout has been set on its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTopicsActivity_ViewBinding(final AddTopicsActivity target, View source) {
        this.target = target;

        View view;
        // This lookup fails if the view is missing, and the cast fails if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // The view is stored so its listener can be removed in unbind.
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view7f090908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup as type checks that the found view has the expected class and throws if it
        // does not.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
        target.mRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_search, "field 'mRecyclerViewSearch'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTopicsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a second unbind hits the null check and
        // throws.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSend = null;
        target.etSearch = null;
        target.mRecyclerViewSearch = null;
        target.recyclerView = null;
        target.tag_recycler = null;
        target.refreshLayout = null;

        // Detaching both listeners releases the activity they point to. Both fields must still be
        // set here, so unbind relies on the constructor having completed.
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090908.setOnClickListener(null);
        view7f090908 = null;
    }
}
