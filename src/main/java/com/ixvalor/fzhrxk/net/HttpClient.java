/*
 * Sends requests through one shared OkHttpClient and turns each answer into exactly one call on
 * the caller's callback, posted to the main looper. post() and execute() only build the Request
 * and adapt their public callback types to the private Success and Failure shapes. enqueue() runs
 * the call asynchronously and reads the whole body on OkHttp's thread. It then picks success or
 * failure by status before handing over to the main thread.
 */
package com.ixvalor.fzhrxk.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP on OkHttp. A 2xx reply hands its body on as a String; a network error or any other status
 * goes to onFailure. Both reach the caller on the main thread, since the callers touch views.
 */
public abstract class HttpClient {
    /**
     * Shared so that every request made here reuses one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static void post(String url, String json, Map<String, String> headers, HttpCallback.StringCallback callback) {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(json, JSON));
        // headers must not be null, since its entry set is iterated. header() replaces any earlier
        // value of the same name.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        enqueue(request.build(), callback::onResponse, callback::onFailure);
    }

    public static void execute(String url, HttpCallback.Callback<String> callback) {
        enqueue(new Request.Builder().url(url).build(), callback::onSuccess, callback::onFailure);
    }

    private interface Success {
        void run(String body);
    }

    private interface Failure {
        void run(Call call, Exception e);
    }

    private static void enqueue(Request request, Success success, Failure failure) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> failure.run(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    // The body is read in full before try-with-resources closes the Response, so
                    // the lambdas posted below hold only a String. For example, a 404 reply reads
                    // its body, then posts failure with an IOException whose message is "HTTP
                    // 404".
                    String body = reply.body().string();
                    if (reply.isSuccessful()) {
                        main.post(() -> success.run(body));
                    } else {
                        main.post(() -> failure.run(call, new IOException("HTTP " + reply.code())));
                    }
                } catch (IOException e) {
                    // A failed body read takes the same path as a network error, so it also
                    // reaches the caller on the main thread.
                    onFailure(call, e);
                }
            }
        });
    }
}
