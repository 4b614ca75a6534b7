/*
 * Binds a ChooseIdentityActivity's views to its fields and sends clicks on four views to its
 * Onclick method, then undoes this on unbind. The constructor looks up each view by id under the
 * given root, fills the activity's fields, and keeps each clickable view in a field of its own so
 * unbind can detach that view's listener later. unbind must follow a completed binding and may run
 * only once, because a second call finds target already null and throws.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * 选择身份
 */

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
    private ChooseIdentityActivity target;

    /**
     * Each of these holds one clickable view only so that unbind can remove its listener; they are
     * not read anywhere else.
     */
    private View view2131297026;
    private View view2131297030;
    private View view2131296407;
    private View view2131297144;

    @UiThread
    public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
        // Searches the window's decor view, so the activity's content must already be set, or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
        this.target = target;

        View view;
        target.jobSeekerChecked = Utils.findRequiredViewAsType(source, R.id.image_checked, "field 'jobSeekerChecked'", ImageView.class);
        target.boleChecked = Utils.findRequiredViewAsType(source, R.id.image_bole_checked, "field 'boleChecked'", ImageView.class);
        target.rlJobSeekerContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'rlJobSeekerContent'", RelativeLayout.class);
        target.rlBoleContent = Utils.findRequiredViewAsType(source, R.id.ll_bole_content, "field 'rlBoleContent'", RelativeLayout.class);
        // This view fills a field and also gets a click handler, so it is looked up once and then
        // cast, rather than found twice.
        view = Utils.findRequiredView(source, R.id.image_job_seeker, "field 'image_job_seeker' and method 'Onclick'");
        target.image_job_seeker = Utils.castView(view, R.id.image_job_seeker, "field 'image_job_seeker'", ImageView.class);
        view2131297026 = view;
        // All four clickable views share target.Onclick, which receives the clicked view and must
        // tell them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_bole, "field 'image_bole' and method 'Onclick'");
        target.image_bole = Utils.castView(view, R.id.image_bole, "field 'image_bole'", ImageView.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        // ib_next and iv_back get no field; they are looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.ib_next, "method 'Onclick'");
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseIdentityActivity target = this.target;
        // Guards against a second unbind, or an unbind after the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated call reach the guard above.
        this.target = null;

        target.jobSeekerChecked = null;
        target.boleChecked = null;
        target.rlJobSeekerContent = null;
        target.rlBoleContent = null;
        target.image_job_seeker = null;
        target.image_bole = null;

        // Removing the listeners drops the anonymous handlers, and each of them holds a reference
        // to the activity.
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
    }
}
