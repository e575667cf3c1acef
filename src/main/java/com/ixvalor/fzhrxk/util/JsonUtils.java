/*
 * Wraps one shared Gson instance, built once, whose naming strategy reads SerializedKey. fromJson
 * and toJson both use it, so a model reads and writes with the same keys.
 */
package com.ixvalor.fzhrxk.util;

import com.adsdk.core.annotations.SerializedKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON of the models on Gson. A field's key is the value of its SerializedKey, else its name.
 */
public class JsonUtils {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        SerializedKey key = field.getAnnotation(SerializedKey.class);
        return key != null ? key.value() : field.getName();
    }).create();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
