/*
 * Shares one OkHttpClient and one main-looper Handler through a lazily created singleton. Every
 * entry point passes the caller's URL through resolve(), which may swap in the scheme, host and
 * port from the bole.server system property. The request is then built with newBuilder(), which
 * attaches a stored token header when one exists. POST and upload calls wrap the caller's Callback
 * in MainThreadCallback, so the body is read on a worker thread and the callback runs on the main
 * thread. Downloads skip that wrapper and report progress through a ProgressResponseBody that an
 * interceptor installs. A bad URL fails with an unexecuted placeholder Call, so the Call argument
 * passed to onFailure is never null.
 */
package com.beldara.circle.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.xutils.http.RequestParams;
import org.xutils.http.request.HttpRequest;
import org.xutils.http.request.UriRequestFactory;

/**
 * 网络请求工具：POST JSON、上传图片、下载文件。
 * 系统属性 bole.server 有值（如 http://127.0.0.1:8899）时，请求发往该地址，保留原地址的路径和参数；
 * 没有值时按原地址发出。xUtils 的 http/https 请求经 {@link #routeXutils()} 也按这个设置发出。
 */
public class OkHttp3Utils {

    private static final String TAG = "OkHttp3Utils";
    /**
     * The content type of every doPostJson body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The content type of each file part in uploadPic.
     */
    private static final MediaType IMAGE = MediaType.parse("image/*");

    /**
     * Created on the first getInstance() call and reused afterwards.
     */
    private static OkHttp3Utils mInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mHandler;

    private OkHttp3Utils() {
        // These timeouts apply to every request, including the download client that downloadFileMy
        // derives from this one.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper, so a runnable posted from any thread runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static OkHttp3Utils getInstance() {
        // The outer test avoids locking once the instance exists; the inner test stops two threads
        // that both saw null from each building a client.
        if (mInstance == null) {
            synchronized (OkHttp3Utils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttp3Utils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 主线程 Handler，回调用它把结果送回主线程
     */
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * POST 一段 JSON
     *
     * @param label    接口说明（只用于日志）
     * @param url      接口地址
     * @param json     请求体
     * @param callback GsonObjectCallback / StringCallBack
     */
    public static void doPostJson(String label, String url, String json, Callback callback) {
        // Logs the label, the URL and the body at debug level before the URL is checked.
        Log.d(TAG, label + " " + url + " " + json);
        HttpUrl httpUrl = resolve(url);
        // resolve returns null for a null or unparsable URL. The failure is posted, so onFailure
        // runs on the main thread after this method returns.
        if (httpUrl == null) {
            failOnMain(callback, url, new IOException("bad url: " + url));
            return;
        }
        // A null json is sent as an empty body instead of throwing.
        RequestBody body = RequestBody.create(JSON, json == null ? "" : json);
        Request request = newBuilder(httpUrl).post(body).build();
        getInstance().mOkHttpClient.newCall(request).enqueue(new MainThreadCallback(callback));
    }

    /**
     * 上传图片（multipart），每个本地文件一个 "file" 分段，params 作为普通表单字段
     */
    public static void uploadPic(String label, String url, Map<String, String> params, List<String> files, Callback callback) {
        Log.d(TAG, label + " " + url + " " + files);
        HttpUrl httpUrl = resolve(url);
        if (httpUrl == null) {
            failOnMain(callback, url, new IOException("bad url: " + url));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty string; keys are sent as given.
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        int parts = 0;
        if (files != null) {
            for (String path : files) {
                // Blank paths and files that don't exist are skipped without error, and parts
                // counts only the files actually attached. For example, ["", "/a.jpg" (exists),
                // "/gone.jpg"] gives parts = 1.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                if (file.exists()) {
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
                    parts++;
                }
            }
        }
        // Fails only when nothing was added at all; non-empty params with no files still go out.
        if (parts == 0 && (params == null || params.isEmpty())) {
            // 没有可上传的内容，MultipartBody 不能为空
            failOnMain(callback, httpUrl.toString(), new IOException("no file to upload"));
            return;
        }
        Request request = newBuilder(httpUrl).post(builder.build()).build();
        getInstance().mOkHttpClient.newCall(request).enqueue(new MainThreadCallback(callback));
    }

    /**
     * 下载文件：进度报给 listener，callback 在子线程收到响应并自行读取（写文件）
     */
    public void downloadFileMy(String url, final ProgressListener listener, Callback callback) {
        HttpUrl httpUrl = resolve(url);
        if (httpUrl == null) {
            // Unlike the two POST paths, this failure is reported synchronously on the calling
            // thread, not posted to the main thread.
            callback.onFailure(placeholderCall(url), new IOException("bad url: " + url));
            return;
        }
        // newBuilder() copies the main client's settings, but the interceptor is added only to
        // this copy, so other requests are not wrapped.
        OkHttpClient client = mOkHttpClient.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The network response body is replaced with a progress-reporting wrapper;
                        // the listener fires as the caller reads through it.
                        Response original = chain.proceed(chain.request());
                        return original.newBuilder()
                                .body(new ProgressResponseBody(original.body(), listener))
                                .build();
                    }
                })
                .build();
        Request request = newBuilder(httpUrl).get().build();
        // There is no MainThreadCallback here, so callback runs on an OkHttp worker thread and
        // must read and close the body itself.
        client.newCall(request).enqueue(callback);
    }

    /**
     * 从下载地址取文件名（最后一个 "/" 之后的部分）
     */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * 按 bole.server 设置换掉协议、主机和端口；路径和参数不变
     */
    static HttpUrl resolve(String url) {
        if (url == null) {
            return null;
        }
        // Trimming first keeps surrounding whitespace from making the parse fail.
        HttpUrl httpUrl = HttpUrl.parse(url.trim());
        if (httpUrl == null) {
            return null;
        }
        String server = System.getProperty("bole.server");
        // An unset or empty property means the URL is used exactly as parsed.
        if (TextUtils.isEmpty(server)) {
            return httpUrl;
        }
        HttpUrl origin = HttpUrl.parse(server.trim());
        // An unparsable property value is ignored, and the original URL is used instead of failing
        // the request.
        if (origin == null) {
            return httpUrl;
        }
        return httpUrl.newBuilder()
                .scheme(origin.scheme())
                .host(origin.host())
                .port(origin.port())
                .build();
    }

    /**
     * 让 xUtils（x.http()、x.image()）的 http/https 请求也按 bole.server 设置发出；应用启动时调用
     */
    public static void routeXutils() {
        // Replaces xUtils' request class for both schemes, so this must run before any xUtils
        // request that should be rerouted.
        UriRequestFactory.registerRequestClass("http", XutilsRequest.class);
        UriRequestFactory.registerRequestClass("https", XutilsRequest.class);
    }

    /**
     * xUtils 的 http 请求：地址按 resolve 换掉协议、主机和端口
     */
    public static class XutilsRequest extends HttpRequest {

        public XutilsRequest(RequestParams params, Type loadType) throws Throwable {
            super(params, loadType);
        }

        @Override
        protected String buildQueryUrl(RequestParams params) throws IOException {
            // super builds the full URL, including query parameters, and only then is its origin
            // rewritten.
            String url = super.buildQueryUrl(params);
            HttpUrl httpUrl = resolve(url);
            // A URL that resolve cannot parse is passed through unchanged instead of failing the
            // xUtils request.
            return httpUrl == null ? url : httpUrl.toString();
        }
    }

    private static Request.Builder newBuilder(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        // If mContext is still null, the request goes out without a token header instead of
        // failing.
        if (BoleCircleApp.mContext != null) {
            String token = PreferenceUtils.getString(BoleCircleApp.mContext, "token", "");
            if (!TextUtils.isEmpty(token)) {
                // An empty stored token adds no header at all.
                builder.header("token", token);
            }
        }
        return builder;
    }

    /**
     * 请求没有发出时也在主线程回调 onFailure（给一个未执行的 Call，回调参数不为 null）
     */
    private static void failOnMain(final Callback callback, String url, final IOException e) {
        // The placeholder Call is built on the caller's thread; only the callback itself is posted
        // to the main thread.
        final Call call = placeholderCall(url);
        getInstance().mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(call, e);
            }
        });
    }

    private static Call placeholderCall(String url) {
        // Falls back to a fixed local URL when url is null or unparsable, because a Request needs
        // a valid URL. This Call is never executed.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            httpUrl = HttpUrl.parse("http://localhost/");
        }
        return getInstance().mOkHttpClient.newCall(new Request.Builder().url(httpUrl).build());
    }

    /**
     * 在子线程读完响应体，再把响应交给主线程的 callback（解析失败时 onFailed 也就在主线程）
     */
    private static class MainThreadCallback implements Callback {
        /**
         * The caller's callback; every method of it is invoked from the main Handler.
         */
        private final Callback target;

        MainThreadCallback(Callback target) {
            this.target = target;
        }

        @Override
        public void onFailure(final Call call, final IOException e) {
            // Posted so that network failures reach target on the main thread, like successful
            // responses do.
            getInstance().mHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.onFailure(call, e);
                }
            });
        }

        @Override
        public void onResponse(final Call call, Response response) throws IOException {
            final Response buffered;
            try {
                ResponseBody body = response.body();
                MediaType type = body == null ? null : body.contentType();
                // The whole body is read here, on the OkHttp thread. The target then gets an
                // in-memory copy it can read on the main thread without network I/O.
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                buffered = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
            } catch (IOException e) {
                // A read failure becomes an onFailure, which is posted to the main thread like any
                // other failure.
                onFailure(call, e);
                return;
            } finally {
                // The original response is closed on every path; the buffered copy holds only
                // bytes and needs no connection.
                response.close();
            }
            getInstance().mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An IOException thrown by the target's own handling is routed to its
                        // onFailure on the same main-thread pass.
                        target.onResponse(call, buffered);
                    } catch (IOException e) {
                        target.onFailure(call, e);
                    }
                }
            });
        }
    }

    /**
     * 带下载进度的响应体
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressListener listener;
        /**
         * Created on the first source() call and cached, so later calls share one stream and one
         * byte count.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(progressSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                // The running total for this body across all read calls.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks the end of the stream and is not added to the total. For example,
                    // reads of 8192, 8192 and 100 and then -1 give a total of 16484, with done
                    // reported as true only on the final call.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (listener != null) {
                        // contentLength() can be -1 when the length is unknown, so a listener has
                        // to handle a total of -1.
                        listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }
}
