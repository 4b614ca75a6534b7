/*
 * Binds HiringQuicklyActivity's annotated fields to views in its layout and routes four clickable
 * views to its OnClick method, then undoes all of it in unbind. The constructor looks up each view
 * by id under the given root and fails if one is absent; unbind clears the fields and listeners
 * and can run only once.
 */
package com.beldara.circle.circle.activity;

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
import com.beldara.circle.view.ContainsEmojiEditText;

public class HiringQuicklyActivity_ViewBinding implements Unbinder {
    private HiringQuicklyActivity target;

    /**
     * Each of these holds a view that received a click listener so that unbind can remove it;
     * view7f09043b is the lin_chose_type row, which is also bound as a field.
     */
    private View view7f09043b;
    private View view7f090378;
    private View view7f090439;
    private View view7f090438;

    @UiThread
    public HiringQuicklyActivity_ViewBinding(HiringQuicklyActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set as the
        // content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HiringQuicklyActivity_ViewBinding(final HiringQuicklyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.emojiEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'emojiEditText'", ContainsEmojiEditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'lin_chose_type' and method 'OnClick'");
        target.lin_chose_type = Utils.castView(view, R.id.lin_chose_type, "field 'lin_chose_type'", LinearLayout.class);
        view7f09043b = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a
        // double tap does not open two popups or pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_chose_address, "method 'OnClick'");
        view7f090439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_chose, "method 'OnClick'");
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HiringQuicklyActivity target = this.target;
        // A second unbind throws, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emojiEditText = null;
        target.listView = null;
        target.address = null;
        target.tv_type = null;
        target.lin_chose_type = null;

        view7f09043b.setOnClickListener(null);
        view7f09043b = null;
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
    }
}
