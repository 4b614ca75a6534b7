/*
 * Downloads videos for list positions into a cache directory on one background thread, so a video
 * can play from a local file once it has fully arrived. addPreloadTask records a task per URL.
 * pausePreload cancels tasks behind the scroll direction, and resumePreload restarts the ones
 * ahead and drops finished ones. getPlayUrl returns the file URI only when the final file exists.
 * mIsStartPreload, shared between these methods, decides whether newly added tasks start right
 * away. Each file is named by the MD5 of its URL, and the download goes to a .tmp file that is
 * renamed only when complete.
 */
package com.beldara.circle.video.cache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 短视频预加载：在后台把列表中各页的视频下载到缓存目录，已完整下载的视频直接播放本地文件。
 * 滑动时暂停身后的下载，停下后继续前方的下载
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";
    /**
     * 单个视频最多缓存的字节数，超过的不缓存
     */
    private static final long MAX_CACHE_BYTES = 50L * 1024 * 1024;

    private static PreloadManager sPreloadManager;

    /**
     * A single thread runs the downloads one at a time, in the order they were submitted.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * 视频地址 -> 预加载任务
     */
    private final LinkedHashMap<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * Holds both finished .video files and in-progress .tmp files.
     */
    private final File mCacheDir;
    /**
     * 滑动中为 false，此时新加的任务先不开始
     */
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        mCacheDir = new File(base, "video-cache");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            // The application context is used when available, so the singleton holds no Activity.
            sPreloadManager = new PreloadManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务
     *
     * @param rawUrl   视频地址
     * @param position 在列表中的位置
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // Null or empty URLs are skipped, and so are URLs whose final file already exists.
        if (rawUrl == null || rawUrl.isEmpty() || cacheFile(rawUrl).exists()) {
            return;
        }
        PreloadTask task = mPreloadTasks.get(rawUrl);
        if (task == null) {
            task = new PreloadTask(rawUrl, position, cacheFile(rawUrl));
            mPreloadTasks.put(rawUrl, task);
        } else {
            // Adding a known URL again only updates its position, which pause and resume compare
            // against.
            task.mPosition = position;
        }
        // While scrolling the task is only recorded. resumePreload starts it later if it lies
        // ahead.
        if (mIsStartPreload) {
            task.executeOn(mExecutorService);
        }
    }

    /**
     * 取消并移除一个预加载任务
     */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 取消并移除所有预加载任务
     */
    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * 滑动中：暂停身后的下载（向上翻时是 position 之后的，向下翻时是 position 之前的）
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            // With position 5, a forward scroll cancels tasks at 5 and below, and a reverse scroll
            // cancels tasks at 5 and above. A task already past its cancel check may still finish.
            if (isReverseScroll ? task.mPosition >= position : task.mPosition <= position) {
                task.cancel();
            }
        }
    }

    /**
     * 停止滑动：继续前方的下载
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        List<PreloadTask> done = new ArrayList<>();
        for (PreloadTask task : mPreloadTasks.values()) {
            // Finished tasks are collected here and removed after the loop, because removing from
            // the map while iterating its values would throw.
            if (task.mFile.exists()) {
                done.add(task);
            } else if (isReverseScroll ? task.mPosition < position : task.mPosition > position) {
                // With position 5, a forward scroll starts tasks above 5 and a reverse scroll
                // starts tasks below 5.
                task.executeOn(mExecutorService);
            }
        }
        for (PreloadTask task : done) {
            mPreloadTasks.remove(task.mRawUrl);
        }
    }

    /**
     * 播放地址：已完整缓存的返回本地文件，否则返回原地址
     */
    public String getPlayUrl(String rawUrl) {
        if (rawUrl == null || rawUrl.isEmpty()) {
            return rawUrl;
        }
        File file = cacheFile(rawUrl);
        // Only the renamed final file counts as cached; a partial .tmp never does.
        return file.exists() ? Uri.fromFile(file).toString() : rawUrl;
    }

    private File cacheFile(String rawUrl) {
        // Gives 32 hex characters plus ".video". If MD5 is unavailable, the String hash is used
        // instead.
        return new File(mCacheDir, md5(rawUrl) + ".video");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes as two hex digits, for example -1 becomes
                // "ff".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * 下载一个视频到缓存文件：先写临时文件，完整后改名
     */
    private static class PreloadTask implements Runnable {
        final String mRawUrl;
        final File mFile;
        volatile int mPosition;
        private volatile boolean mCanceled;
        private boolean mExecuted;

        PreloadTask(String rawUrl, int position, File file) {
            mRawUrl = rawUrl;
            mPosition = position;
            mFile = file;
        }

        /**
         * A queued or running task is not submitted twice. Its cancel flag is still cleared, so a
         * re-request lets a running download continue.
         */
        synchronized void executeOn(ExecutorService executorService) {
            if (mFile.exists()) {
                return;
            }
            mCanceled = false;
            if (mExecuted) {
                return;
            }
            mExecuted = true;
            executorService.submit(this);
        }

        /**
         * Only a task that is queued or running can be marked cancelled. run checks the flag at
         * start, and download checks it after each read.
         */
        synchronized void cancel() {
            if (mExecuted) {
                mCanceled = true;
            }
        }

        @Override
        public void run() {
            if (!mCanceled) {
                download();
            }
            // Resetting this lets a later executeOn submit the task again, whether the download
            // succeeded, failed or was cancelled.
            synchronized (this) {
                mExecuted = false;
            }
        }

        private void download() {
            File dir = mFile.getParentFile();
            // If the cache directory can't be created, the download is given up.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return;
            }
            File temp = new File(mFile.getPath() + ".tmp");
            HttpURLConnection connection = null;
            boolean complete = false;
            try {
                connection = (HttpURLConnection) new URL(mRawUrl).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any non-2xx status, such as 404, ends the task without creating a file.
                if (connection.getResponseCode() / 100 != 2) {
                    return;
                }
                // A length of -1 means the server sent no size. In that case the limit is enforced
                // while reading instead.
                long length = connection.getContentLengthLong();
                if (length > MAX_CACHE_BYTES) {
                    return;
                }
                long total = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Returning here leaves complete false, so the finally block deletes the
                        // partial temp file.
                        if (mCanceled) {
                            return;
                        }
                        total += read;
                        if (total > MAX_CACHE_BYTES) {
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                // If the server announced 1000 bytes but only 800 arrived, the file is not
                // complete and the temp file is deleted. An unknown length is accepted once the
                // stream ends. A failed rename also counts as incomplete.
                complete = length < 0 || total == length;
                if (complete) {
                    complete = temp.renameTo(mFile);
                }
            } catch (IOException | RuntimeException e) {
                // Failures are only logged. A later executeOn can try again.
                Log.d(TAG, "preload failed: " + mRawUrl);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (!complete) {
                    temp.delete();
                }
            }
        }
    }
}
