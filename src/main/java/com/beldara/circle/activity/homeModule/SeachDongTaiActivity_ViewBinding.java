/*
 * Binds the four views SeachDongTaiActivity declares from a source view and forwards debounced
 * clicks on the back view to its no-argument onViewClicked(). unbind nulls those fields and
 * removes the listener, and throws if called twice.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.view.ContainsEmojiEditText;
import com.luck.picture.lib.R;

public class SeachDongTaiActivity_ViewBinding implements Unbinder {
    private SeachDongTaiActivity target;

    /**
     * Kept so unbind can remove the back view's listener.
     */
    private View view2131296455;

    @UiThread
    public SeachDongTaiActivity_ViewBinding(SeachDongTaiActivity target) {
        // Searches from the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeachDongTaiActivity_ViewBinding(final SeachDongTaiActivity target, View source) {
        this.target = target;

        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editName = Utils.findRequiredViewAsType(source, com.beldara.circle.R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
        view = Utils.findRequiredView(source, com.beldara.circle.R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, com.beldara.circle.R.id.back, "field 'back'", TextView.class);
        view2131296455 = view;
        // The debouncing listener drops repeat taps until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw.
        SeachDongTaiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.editName = null;
        target.back = null;

        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
