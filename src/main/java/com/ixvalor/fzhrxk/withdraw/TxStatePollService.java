/*
 * Polls a server for the state of the transaction whose id PrefsUtil returns, and shows a
 * PayoutResultPopup once a reply ends polling. startPolling sends the first query at once. Each
 * reply either schedules the next query through a main-thread Handler with growing delays, or
 * stops polling. stopPolling cancels pending polls, resets the retry count and calls
 * PrefsUtil.save. Unbinding or destroying the service stops polling, and in-process clients reach
 * the instance through LocalBinder.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.AppContextHolder;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.app.resolver.PrefsUtil;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;

import evleren.borshts.forcite.NameHolder;

import briralor.regill.uniters.unpent.playsome.AdInfo;

import java.util.concurrent.TimeUnit;

public abstract class TxStatePollService extends Service {
    /**
     * Of the two message codes, only pollWhat triggers a query, and removeMessages uses it to
     * cancel a pending poll.
     */
    public final int pollWhat = 267600424;

    public final int stopWhat = 267600425;

    /**
     * Bound to the main looper, so each delayed poll, and the query it starts, runs on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == pollWhat) {
                pollNow(TxStatePollService.this);
            }
        }
    };

    public class LocalBinder extends Binder {
        public TxStatePollService getService() {
            return TxStatePollService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final IBinder binder = new LocalBinder();

    /**
     * Exponent for the next delay; scheduleNext raises it before computing the delay, and
     * stopPolling resets it to 1.
     */
    public int retryCount = 1;
    public int maxDelayMillis = 120 * 1000;


    public final void queryTxState() {
        String txId = PrefsUtil.getTxId();
        // With no stored transaction id there is nothing to query, so polling ends here.
        if (TextUtils.isEmpty(txId)) {
            stopPolling();
            return;
        }

        LogUtils.d("httpPostQueryTxState", "httpPostQueryTxState");
        NameHolder nameHolder = new NameHolder();
        nameHolder.setCommonInfo(AppConfig.buildRequest());
        nameHolder.setMessage(ApiConstants.TX_STATE_PATH);
        nameHolder.setName(txId);

        JsonPostClient.post(RequestBuilder.build(nameHolder), new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("httpPostQueryTxState", response);
                AdInfo info = JsonUtils.fromJson(response, AdInfo.class);
                int duration = info.getDuration();
                // 0 keeps polling; 1 or 2 ends polling and shows the result
                if (duration == 0) {
                    scheduleNext();
                } else if (duration == 1 || duration == 2) {
                    stopPolling();
                    Context context = null;
                    try {
                        // The popup prefers the top activity; if that lookup throws, the
                        // application context is used instead.
                        context = ActivityUtils.getTopActivity();
                    } catch (Exception e) {
                        e.printStackTrace();
                        context = AppContextHolder.getContext();
                    }
                    new PayoutResultPopup(context, info).showPopupWindow();
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.d("httpPostQueryTxState", error);
                stopPolling();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPolling();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopPolling();
        return super.onUnbind(intent);
    }

    // Exponential backoff, capped at maxDelayMillis
    public void scheduleNext() {
        // The first call raises retryCount from 1 to 2, giving 2^2 = 4 s. Later calls give 8, 16,
        // 32 and 64 s, then 2^7 = 128 s = 128000 ms, which is capped to 120000 ms.
        retryCount++;
        long delay = backoffMillis(retryCount);
        if (delay > maxDelayMillis) {
            delay = maxDelayMillis;
        }

        handler.sendEmptyMessageDelayed(pollWhat, delay);
    }

    public void stopPolling() {
        handler.removeMessages(pollWhat);
        handler.sendEmptyMessage(stopWhat);
        retryCount = 1;
        PrefsUtil.save("", "");
    }

    public static long backoffMillis(double number) {
        // Computes 2 to the given power in seconds, truncated to a whole number, then converts it
        // to milliseconds; for example, 3 gives 8000.
        return TimeUnit.SECONDS.toMillis((long) Math.pow(2, number));
    }

    // Starts a poll cycle now; its replies schedule the next polls with the backoff above.
    public void startPolling() {
        // Removing any pending poll first keeps an already scheduled poll from running alongside
        // this new cycle.
        handler.removeMessages(pollWhat);
        queryTxState();
    }

    public static void pollNow(TxStatePollService service) {
        service.queryTxState();
    }
}
