/*
 * Packs a camera2 TotalCaptureResult, the CaptureRequest it answers and the owning
 * CaptureStateCallback into a Runnable, so result handling happens on whichever thread executes
 * the task.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultRunnable implements Runnable {
    private final CaptureRequest captureRequest;
    private final TotalCaptureResult captureResult;
    private final CaptureStateCallback owner;

    private CaptureResultRunnable(CaptureStateCallback owner, TotalCaptureResult captureResult, CaptureRequest captureRequest) {
        this.owner = owner;
        this.captureResult = captureResult;
        this.captureRequest = captureRequest;
    }

    public static Runnable create(CaptureStateCallback owner, TotalCaptureResult captureResult, CaptureRequest captureRequest) {
        return new CaptureResultRunnable(owner, captureResult, captureRequest);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Both values come from final fields set once at construction, so each call to run() hands
        // the owner the same result and request pair.
        CaptureStateCallback.access$11100(this.owner, this.captureResult, this.captureRequest);
    }
}
