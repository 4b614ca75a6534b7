// Stand-in for the TRTC (liteav) SDK's camera capture callback (com.tencent.liteav.videoproducer.capture.callback): calls carry no media, so a capture request or result handed to it is only kept as the latest one.
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Receives the capture requests and results that CaptureRequestRunnable and
 * CaptureResultRunnable hand over on the capture thread.
 */
public class CaptureStateCallback {

    private CaptureRequest lastRequest;
    private TotalCaptureResult lastResult;

    /**
     * Entry used by CaptureRequestRunnable.
     */
    static void access$11000(CaptureStateCallback owner, CaptureRequest request) {
        owner.onCaptureRequest(request);
    }

    /**
     * Entry used by CaptureResultRunnable.
     */
    static void access$11100(CaptureStateCallback owner, TotalCaptureResult result, CaptureRequest request) {
        owner.onCaptureResult(result, request);
    }

    synchronized void onCaptureRequest(CaptureRequest request) {
        lastRequest = request;
    }

    synchronized void onCaptureResult(TotalCaptureResult result, CaptureRequest request) {
        lastResult = result;
        lastRequest = request;
    }

    public synchronized CaptureRequest getLastRequest() {
        return lastRequest;
    }

    public synchronized TotalCaptureResult getLastResult() {
        return lastResult;
    }
}
