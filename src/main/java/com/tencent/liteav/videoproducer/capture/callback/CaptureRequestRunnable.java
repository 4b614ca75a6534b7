/*
 * Wraps a camera2 capture request and its owning CaptureStateCallback in a Runnable, so the
 * request reaches the owner later, on whichever thread runs the task.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;

final class CaptureRequestRunnable implements Runnable {
    private final CaptureRequest captureRequest;
    private final CaptureStateCallback owner;

    private CaptureRequestRunnable(CaptureStateCallback owner, CaptureRequest captureRequest) {
        this.owner = owner;
        this.captureRequest = captureRequest;
    }

    /**
     * Returns the plain Runnable type, so callers see only run() and can't reach the stored
     * fields.
     */
    public static Runnable create(CaptureStateCallback owner, CaptureRequest captureRequest) {
        return new CaptureRequestRunnable(owner, captureRequest);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        CaptureStateCallback.access$11000(this.owner, this.captureRequest);
    }
}
