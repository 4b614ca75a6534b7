/*
 * Adapts OkHttp's Callback. On OkHttp's thread it reads the body as text, logs it as JSON and
 * parses it with Gson into T. It then posts onUi with the result, or onFailed on a read or parse
 * error, to the handler from OkHttp3Utils. T is read from this object's generic superclass, so
 * each subclass must extend it directly with a concrete class argument.
 */
package com.beldara.circle.network;

import android.os.Handler;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class GsonObjectCallback<T> implements Callback {

    private Handler handler;

    public GsonObjectCallback() {
        // Fetched once per callback, so OkHttp3Utils must already supply a handler when the
        // callback is constructed.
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
    public void onResponse(Call call, Response response) throws IOException {
        // A read error here is passed to onFailed on the handler.
        String json;
        try {
            json = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Logger.json(json);
        Type type = getClass().getGenericSuperclass();
        // This cast runs outside the try and fails if T is itself generic, such as List<Foo>.
        Class<T> tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        Gson gson = new Gson();
        try {
            final T result = gson.fromJson(json, tClass);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onUi(result);
                }
            });
        } catch (Exception e) {
            // Like the network-failure path, this onFailed call is posted to the handler.
            e.printStackTrace();
            // Parse errors are not IOExceptions; wrap them so they reach onFailed
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    public abstract void onFailed(Call call, IOException e);

    public abstract void onUi(T result);
}
