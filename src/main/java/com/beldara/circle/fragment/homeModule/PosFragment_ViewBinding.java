/*
 * Binds PosFragment's banner view from the layout on creation, and unbind clears that field and
 * rejects a second call with IllegalStateException.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.youth.banner.Banner;

public class PosFragment_ViewBinding implements Unbinder {
    private PosFragment target;

    @UiThread
    public PosFragment_ViewBinding(PosFragment target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field is what makes PosFragment's reply handler skip banner setup after
        // unbinding.
        target.mBanner = null;
    }
}
