/*
 * Fetches the install referrer from the Play install referrer service and reports the referrer
 * string and click time to a server as a JSON ad event. connectReferrerService opens a client, and
 * on an OK setup it stores the details in the static cachedDetails before calling reportReferrer.
 * A failed post or a thrown exception schedules message 30001 on a main-looper Handler five
 * seconds later. The retry calls reportReferrer(null), which falls back to cachedDetails, so
 * retries can send only after a successful fetch has filled that cache.
 */
package com.ixvalor.fzhrxk.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.ixvalor.fzhrxk.constants.EventKeys;
import com.ixvalor.fzhrxk.events.AdEventNames;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.ixvalor.fzhrxk.logging.LogHelper;
import torvebex.spillers.AdEvent;
import torvebex.spillers.BaseRequest;

public class InstallReferrerManager {

    /**
     * Volatile, so a thread that sees a non-null instance from the double-checked locking in
     * getInstance also sees it fully constructed.
     */
    public static volatile InstallReferrerManager instance;
    /**
     * Replaced on each connect and set to null when the service disconnects.
     */
    public InstallReferrerClient referrerClient;
    /**
     * Static, so it is shared by every instance and outlives the client; retries read it because
     * they pass null.
     */
    public static ReferrerDetails cachedDetails;

    /**
     * Counts retries already made; the handler allows a retry only while this is below 3.
     */
    public int retryCount = 0;
    /**
     * Start time used to log the elapsed stepMillis in the setup and disconnect callbacks.
     */
    public long connectStartTime = 0;
    // Message 30001 retries the referrer report, at most three times.
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 30001) {
                // Drops any other queued 30001 so that overlapping failures lead to one retry, not
                // several.
                retryHandler.removeMessages(30001);
                // Worked case: the first send fails, and retries run at counts 0, 1 and 2, which
                // raises the count to 3. A fourth failure finds the count at 3 and schedules
                // nothing more, so there are at most four sends in all.
                if (retryCount < 3) {
                    retryCount++;
                    reportReferrer(null);
                } else {
                    retryHandler.removeCallbacks(null);
                }
            }
        }
    };

    public static InstallReferrerManager getInstance() {
        if (instance == null) {
            synchronized (InstallReferrerManager.class) {
                if (instance == null) {
                    instance = new InstallReferrerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without sending or scheduling anything when both the argument and the cache are
     * null.
     */
    public final void reportReferrer(ReferrerDetails referrerDetails) {
        if (referrerDetails == null) {
            referrerDetails = cachedDetails;
        }
        if (referrerDetails == null) return;

        try {
            String referrer = referrerDetails.getInstallReferrer();
            // The click timestamp in seconds is sent as its decimal string; for example, 42
            // becomes "42".
            long clickTime = referrerDetails.getReferrerClickTimestampSeconds();
            BaseRequest request = AdEvent.builder()
                    .fbInstallReferrer(referrer)
                    .ggClickTime(clickTime + "")
                    .build();
            request.setCommonInfo(AppConfig.buildRequest());
            request.setMessage(AdEventNames.referrerMessage);
            String json = RequestBuilder.toJson(request);
            LogHelper.logEvent(EventKeys.installReferrerKey,  "req", "retryCount=" + retryCount);
            // The handler runs on the main looper, so a retry scheduled here runs on the main
            // thread whatever thread calls onError.
            JsonPostClient.post(json, new JsonPostClient.ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    LogHelper.logEvent(EventKeys.installReferrerKey,  "req_success", "retryCount=" + retryCount);
                }

                @Override
                public void onError(String error) {
                    LogHelper.logEvent(EventKeys.installReferrerKey,  "req_fail", error + ", retryCount=" + retryCount);
                    retryHandler.sendEmptyMessageDelayed(30001, 5000);
                }
            });
        } catch (Exception e) {
            // A failure while the request is built or serialized uses the same retry path and
            // delay as a failed post.
            retryHandler.sendEmptyMessageDelayed(30001, 5000);
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    public void connectReferrerService() {
        try {
            // Ends any earlier client before a new one is built, so repeated calls do not leave an
            // old connection open.
            if (referrerClient != null) {
                referrerClient.endConnection();
            }

            connectStartTime = System.currentTimeMillis();
            LogHelper.logEvent(EventKeys.installReferrerKey,  "start", "");
            referrerClient = InstallReferrerClient.newBuilder(AppContextHolder.getContext()).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                        try {
                            String prefKey = EventKeys.installReferrerKey;
                            LogHelper.logEvent(prefKey,  "onInstallReferrerSetupFinished", responseCode + ", stepMillis=" + (System.currentTimeMillis() - connectStartTime));
                            // Any other response code is only logged; the finally block still
                            // closes the connection.
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK
                            ) {
                                ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                                if (referrerDetails != null) {
                                    // Cached before the report so that retries after a failed post
                                    // can resend the same details.
                                    cachedDetails = referrerDetails;
                                    LogHelper.logEvent(prefKey,  "OK", "referrerUrl=" + referrerDetails.getInstallReferrer()
                                    + ", referrerClickTime=" + referrerDetails.getReferrerClickTimestampSeconds()
                                    + ", appInstallTime=" + referrerDetails.getInstallBeginTimestampSeconds()
                                    + ", instantExperienceLaunched=" + referrerDetails.getGooglePlayInstantParam()
                                    );
                                    reportReferrer(referrerDetails);
                                } else {
                                    LogHelper.logEvent(prefKey,  "OK", "ReferrerDetails == null ");
                                }
                            }
                        } catch (Throwable e) {
                            LogHelper.logEvent(EventKeys.installReferrerKey,  "onInstallReferrerSetupFinished", responseCode + "=" + e.getMessage());
                            e.printStackTrace();
                        } finally {
                            // Closed on every path, a failed fetch included.
                            if (referrerClient != null) {
                                referrerClient.endConnection();
                            }
                        }

                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    LogHelper.logEvent(EventKeys.installReferrerKey,  "onInstallReferrerServiceDisconnected", "stepMillis=" + (System.currentTimeMillis() - connectStartTime));
                    // Cleared so that the finally block and the next connect do not use a
                    // disconnected client.
                    referrerClient = null;
                }
            });

        } catch (Throwable e) {
            // A failure while building or starting the client is only logged and does not schedule
            // a retry.
            e.printStackTrace();
            LogHelper.logEvent(EventKeys.installReferrerKey,  "start", e.getMessage());
        }
    }
}
