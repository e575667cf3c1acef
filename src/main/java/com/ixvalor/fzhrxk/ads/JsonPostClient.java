/*
 * Posts a JSON body to the configured base URL with app-identifying headers and reduces the reply
 * to one string result or error message for a ResultCallback. The reply is parsed as ApiResponse,
 * and only resCode 0 counts as success. On success, a non-empty data field goes through
 * ResponseParser and empty data yields "". Network failures report "net error", exceptions while
 * handling the reply report "analysis error", and other codes report the server's message. The
 * callback may be null.
 */
package com.ixvalor.fzhrxk.ads;

import dorvolix.dismount.ApiResponse;

import com.ixvalor.fzhrxk.config.Endpoints;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.net.HttpCallback;
import com.ixvalor.fzhrxk.net.HttpClient;
import com.ixvalor.fzhrxk.util.ResponseParser;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 提交接口请求
 */
public abstract class JsonPostClient{
    public static void post(String json, final ResultCallback callback)  {

        HashMap<String, String> params = new HashMap<>();

        // Both identification entries carry the same AppConfig.appName value.
        params.put("appCode", AppConfig.appName);
        params.put("code", AppConfig.appName);
        params.put("Content-Type", "application/json; charset=utf-8");
        HttpClient.post(Endpoints.BASE_URL, json, params, new HttpCallback.StringCallback(){
            @Override
            public void onFailure(Call call, Exception e) {
                if (callback != null) {
                    callback.onError("net error");
                }
            }

            // Not annotated as an override; it is reached through onResponse below.
            public void onSuccess(String str) {
                try{
                    ApiResponse response = JsonUtils.fromJson(str, ApiResponse.class);

                    // A null parse result falls through to the else branch, where getMessage
                    // throws and the catch reports "analysis error".
                    if (response != null&&response.getResCode()==0) {
                        com.blankj.utilcode.util.LogUtils.i(response);
                        String data = response.getData();
                        String result = "";

                        // Null or empty data skips ResponseParser, so success delivers "".
                        if (!StringUtils.isEmpty(data)) {
                            result =  ResponseParser.parseData(data);
                            com.blankj.utilcode.util.LogUtils.d(result);
                        }

                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(response.getMessage());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("analysis error");
                    }
                }
            }

            // The raw response body arrives as a string
            @Override
            public void onResponse(Object o) {
                onSuccess((String) o);
            }
        });
    }

    /**
     * Exactly one of these methods is called per request when parsing completes normally or fails
     * with an Exception.
     */
    public interface ResultCallback {
        void onSuccess(String json);
        void onError(String msg);
    }
}
