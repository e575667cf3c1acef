/*
 * All five entry points delegate to JsonUtils.toJson, so the same object gives identical output
 * whichever one is called. Changing the shared serialisation changes every request at once.
 */
package com.ixvalor.fzhrxk.app.resolver;

import com.ixvalor.fzhrxk.util.JsonUtils;

/**
 * The body of a server request: the request object as JSON, under the keys of its fields'
 * annotations. Every form of request goes out the same way.
 */
public abstract class RequestBuilder {
    public static String toJson(Object request) {
        return JsonUtils.toJson(request);
    }

    public static String toInfoJson(Object request) {
        return toJson(request);
    }

    public static String toRegisterJson(Object request) {
        return toJson(request);
    }

    public static String build(Object request) {
        return toJson(request);
    }

    public static String wrap(Object request) {
        return toJson(request);
    }
}
