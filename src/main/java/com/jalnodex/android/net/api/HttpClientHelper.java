/*
 * Runs one-off asynchronous GET requests through one shared OkHttpClient, and hands either the
 * body text or an error to a ResultCallback.
 */
package com.jalnodex.android.net.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientHelper {
    public interface ResultCallback {
        void onSuccess(String result);
        void onError(Exception e);
    }

    /**
     * Built once when the class loads and reused by every call, so all requests share its
     * connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void get(String url, ResultCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once. Both callbacks run on OkHttp's background threads, not the
        // Android main thread, so callers must switch threads before touching views.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes the response. A null
                    // callback still gets the body read and then discarded.
                    String result = response.body().string();
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    // A non-2xx reply is reported as an error carrying only the status code; the
                    // body is not read, only closed so the connection goes back to the pool.
                    response.close();
                    if (callback != null) {
                        callback.onError(new Exception("Request failed with code: " + response.code()));
                    }
                }
            }
        });
    }
}
