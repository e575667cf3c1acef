/*
 * Declares the two callbacks HttpClient reports to, one for each request method; each call gets
 * either the reply body or the failed Call with its exception, never both.
 */
package com.ixvalor.fzhrxk.net;

import okhttp3.Call;

/**
 * Callbacks of HttpClient. They run on the main thread.
 */
public interface HttpCallback {

    /** For HttpClient.post: the body of the reply, as a String. */
    interface StringCallback {
        void onResponse(Object body);

        void onFailure(Call call, Exception e);
    }

    /** For HttpClient.execute. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Call call, Exception e);
    }
}
