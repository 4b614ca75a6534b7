/*
 * Binds the views of a ChoseCandidateActivity layout to the activity's fields and routes clicks on
 * four of them (ivBack, choseJob, rest and yes) to the activity's single onViewClicked handler.
 * The constructor looks up each view under the source view and casts it to the field's type. It
 * keeps each clickable view in a field of its own so that unbind can later detach its listener.
 * unbind clears the activity's fields and those listeners, and it can succeed only once because a
 * second call throws.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.MyGridView;

public class ChoseCandidateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as its guard against a second unbind.
     */
    private ChoseCandidateActivity target;

    /**
     * Holds the ivBack view so unbind can remove its click listener; the next three fields do the
     * same for choseJob, rest and yes.
     */
    private View view2131297144;

    private View view2131296654;

    private View view2131297951;

    private View view2131298802;

    @UiThread
    public ChoseCandidateActivity_ViewBinding(ChoseCandidateActivity target) {
        // The window's decor view is the search root, so any view in the activity's whole window
        // can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoseCandidateActivity_ViewBinding(final ChoseCandidateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297144 = view;
        // The debouncing listener drops a tap that comes before an earlier tap has been handled;
        // all four listeners call the same handler, so onViewClicked must tell the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener, so no reference is kept here and unbind only has to null
        // the activity's field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
        target.gridviewsex = Utils.findRequiredViewAsType(source, R.id.gridviewsex, "field 'gridviewsex'", MyGridView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chose_job, "field 'choseJob' and method 'onViewClicked'");
        target.choseJob = Utils.castView(view, R.id.chose_job, "field 'choseJob'", LinearLayout.class);
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rest, "field 'rest' and method 'onViewClicked'");
        target.rest = Utils.castView(view, R.id.rest, "field 'rest'", Button.class);
        view2131297951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
        view2131298802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseCandidateActivity target = this.target;
        // After the first unbind target is null, so any later call fails here before it touches
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.titleLin = null;
        target.gridview = null;
        target.gridviewsex = null;
        target.job = null;
        target.choseJob = null;
        target.rest = null;
        target.yes = null;

        // Removing each listener stops the anonymous listener from keeping a reference to the
        // activity after unbind.
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131297951.setOnClickListener(null);
        view2131297951 = null;
        view2131298802.setOnClickListener(null);
        view2131298802 = null;
    }
}
