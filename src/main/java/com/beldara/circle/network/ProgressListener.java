/*
 * Callback contract for reporting the byte progress of a transfer.
 */
package com.beldara.circle.network;

/**
 * 下载进度回调：已读字节数、总字节数（未知时为 -1）、是否读完
 */
public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean isDone);
}
