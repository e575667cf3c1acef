/*
 * Passes server payload text through unchanged, and pulls one string field out of a JSON reply.
 */
package com.ixvalor.fzhrxk.app.resolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Readers of server payloads. The payloads are plain JSON text, so the converters hand them on as
 * they are.
 */
public abstract class AppConstants {
    public static String convertResponse(String data) {
        return data;
    }

    public static String convertPayload(String data) {
        return data;
    }

    /**
     * The ad plan id of the withdraw page reply (key "adPlanId", the name the event reports send it
     * under), or "" when it has none.
     */
    public static String parseAdFlag(String result) {
        try {
            // optString gives "" for a missing key. Text that does not parse as a JSON object
            // lands in the catch, which also yields "".
            return new JSONObject(result).optString("adPlanId");
        } catch (JSONException e) {
            return "";
        }
    }
}
