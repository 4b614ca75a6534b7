/*
 * Connects EnterNewPhoneNumberActivity's fields to the views in its layout and routes taps on four
 * of them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. The four clickable views also get a DebouncingOnClickListener and are kept in
 * the viewSource fields. unbind later uses those fields to remove the listeners, then clears every
 * view reference.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;

public class EnterNewPhoneNumberActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private EnterNewPhoneNumberActivity target;

    /**
     * Each of the four clickable views is stored so unbind can remove its listener. They are, in
     * order: back, get code, contact service, and confirm.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;

    @UiThread
    public EnterNewPhoneNumberActivity_ViewBinding(EnterNewPhoneNumberActivity target) {
        // Searches the activity's whole decor view, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public EnterNewPhoneNumberActivity_ViewBinding(final EnterNewPhoneNumberActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is not in the layout, so a missing view fails here
        // instead of causing a null field later. The string names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewSource = view;
        // All four listeners call the same onViewClicked, which picks the action by view id. The
        // debouncing wrapper filters rapid repeat taps before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are only looked up and cast, and no reference is
        // kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
        target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ContainsEmojiEditText.class);
        target.cetVerificationCode = Utils.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", ContainsEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onViewClicked'");
        target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_to_modify_mobile_number, "field 'tvConfirmToModifyMobileNumber' and method 'onViewClicked'");
        target.tvConfirmToModifyMobileNumber = Utils.castView(view, R.id.tv_confirm_to_modify_mobile_number, "field 'tvConfirmToModifyMobileNumber'", TextView.class);
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EnterNewPhoneNumberActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later call hits the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.titleLin = null;
        target.cetPhone = null;
        target.cetVerificationCode = null;
        target.tvGetVerificationCode = null;
        target.tvContactCustomerService = null;
        target.tvConfirmToModifyMobileNumber = null;

        // Removing the listeners stops them from holding the activity after unbinding.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
    }
}
