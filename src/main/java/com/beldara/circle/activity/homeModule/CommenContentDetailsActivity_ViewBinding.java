/*
 * Binds the views of a CommenContentDetailsActivity layout to the activity's annotated fields and
 * routes clicks on three of them (ivBack, more and comment_t) to its onViewClicked handler. The
 * constructor finds and casts each view under the source view, and keeps the clickable ones in
 * fields of its own for unbind. unbind nulls the activity's fields and detaches those listeners.
 * It works only once, because after the first call target is null and a second call throws.
 */
package com.beldara.circle.activity.homeModule;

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
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommenContentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the null is what makes a repeated unbind throw.
     */
    private CommenContentDetailsActivity target;

    /**
     * Keeps the ivBack view so unbind can remove its listener; the next two fields hold the more
     * and comment_t views for the same reason.
     */
    private View view2131297144;

    private View view2131297655;

    private View view2131296694;

    @UiThread
    public CommenContentDetailsActivity_ViewBinding(CommenContentDetailsActivity target) {
        // Searches from the window's decor view, so every view in the activity's window can be
        // bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommenContentDetailsActivity_ViewBinding(final CommenContentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297144 = view;
        // Each click listener is a debouncing one, so a tap that comes before an earlier tap has
        // been handled is dropped; all three forward to onViewClicked, which picks its action by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call, and no reference to
        // them is kept in this class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
        target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
        target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praise_img, "field 'praiseImg'", ImageView.class);
        target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_t, "field 'comment_t' and method 'onViewClicked'");
        target.comment_t = Utils.castView(view, R.id.comment_t, "field 'comment_t'", TextView.class);
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // praiseLin is only bound here; its click listener is set by the activity itself in
        // initViewAndData, so unbind does not remove it.
        target.praiseLin = Utils.findRequiredViewAsType(source, R.id.praise_lin, "field 'praiseLin'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommenContentDetailsActivity target = this.target;
        // A second unbind fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.more = null;
        target.humanAvatar = null;
        target.humanName = null;
        target.content = null;
        target.createTime = null;
        target.praiseImg = null;
        target.praiseTxt = null;
        target.comment_t = null;
        target.praiseLin = null;
        target.layout = null;
        target.listView = null;
        target.refreshLayout = null;

        // Detaching the listeners drops their references to the activity, whose view fields were
        // nulled just above.
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131297655.setOnClickListener(null);
        view2131297655 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
