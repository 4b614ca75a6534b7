// Stand-in for the TRTC (liteav) SDK's camera capture callback (com.tencent.liteav.videoproducer.capture.callback): calls carry no media, so the capture requests and results handed to it are dropped.
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Receives the capture requests and results that CaptureRequestRunnable and
 * CaptureResultRunnable hand over on the capture thread.
 */
public class CaptureStateCallback {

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

    void onCaptureRequest(CaptureRequest request) {
    }

    void onCaptureResult(TotalCaptureResult result, CaptureRequest request) {
    }
}
