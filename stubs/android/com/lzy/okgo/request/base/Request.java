// Stand-in for OkGo's com.lzy.okgo.request.base.Request: collects url and parameters, sends the
// request through OkHttp off the main thread and reports to a Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** A null value is sent as an empty string. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        List<String> values = new ArrayList<>();
        // OkGo itself skips a pair whose value is null instead of sending it as an empty string.
        values.add(value == null ? "" : value);
        params.put(key, values);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    protected abstract String getMethod();

    protected abstract RequestBody generateRequestBody();

    protected okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.method(getMethod(), generateRequestBody()).build();
    }

    public void execute(final Callback<T> callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });

        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Throwable e) {
            deliverError(callback, e, null);
            return;
        }
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final int retryCount = OkGo.getInstance().getRetryCount();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                // This stub retries on any IOException, while OkGo retries only on a
                // SocketTimeoutException, up to the same count.
                if (retried < retryCount && !call.isCanceled()) {
                    retried++;
                    client.newCall(request).enqueue(this);
                    return;
                }
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Every status outside 200–299 is an error in this stub, while OkGo treats only
                // 404 and codes from 500 up as errors and converts the body of any other response.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, new IOException("HTTP " + response.code() + " " + response.message()), response);
                    return;
                }
                T body;
                try {
                    // Runs here, on OkHttp's background thread.
                    body = callback.convertResponse(response);
                } catch (Throwable e) {
                    response.close();
                    deliverError(callback, e, response);
                    return;
                }
                final Response<T> result = Response.success(body, response);
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final Callback<T> callback, Throwable e, okhttp3.Response rawResponse) {
        final Response<T> result = Response.error(e, rawResponse);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(result);
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
