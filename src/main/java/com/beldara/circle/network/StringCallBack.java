/*
 * Adapts an OkHttp callback so subclasses receive the raw response body as a string, with both
 * success and failure delivered through the handler taken from OkHttp3Utils at construction.
 * Subclasses must implement onUi and may override onFailed.
 */
package com.beldara.circle.network;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 返回原始字符串的回调，onUi / onFailed 都在主线程执行
 */
public abstract class StringCallBack implements Callback {

    private Handler handler;

    public StringCallBack() {
        handler = OkHttp3Utils.getInstance().getHandler();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(call, e);
            }
        });
    }

    @Override
    public void onResponse(final Call call, Response response) throws IOException {
        // The body is read here on the calling thread, and a read error is rerouted through
        // onFailure, so onFailed runs instead of onUi; the HTTP status is not checked.
        final String result;
        try {
            result = response.body().string();
        } catch (final IOException e) {
            onFailure(call, e);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUi(result);
            }
        });
    }

    public abstract void onUi(String result);

    public void onFailed(Call call, IOException e) {
    }
}
