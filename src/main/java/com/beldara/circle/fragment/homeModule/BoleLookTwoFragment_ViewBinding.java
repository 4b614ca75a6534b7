/*
 * Assigns BoleLookTwoFragment's WebView field from the inflated layout by id, failing if it is
 * missing or of another type. unbind sets the field back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class BoleLookTwoFragment_ViewBinding implements Unbinder {
  private BoleLookTwoFragment target;

  @UiThread
  public BoleLookTwoFragment_ViewBinding(BoleLookTwoFragment target, View source) {
    this.target = target;

    target.fee_webview = Utils.findRequiredViewAsType(source, R.id.fee_webview, "field 'fee_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoleLookTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fee_webview = null;
  }
}
