/*
 * Keeps its state in two static fields, pending and prompt, so every caller shares a single
 * re-login and a single prompt.
 */
package com.ixvalor.fzhrxk.splash;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.bubble.crush.artonal.game.R;
import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;

import dorvolix.dismount.RegisterInfo;

/**
 * Logs in again for a screen whose server call failed, through the splash's own requests: register
 * when no user id is stored yet, then login; the callback hears onLoggedIn when both succeeded.
 * One re-login runs at a time: it stays pending until the caller calls resetPending, or until a
 * request fails. show puts up a prompt whose button does the same and then calls onRetry.
 */
public final class LoginHelper {

    public interface LoginCallback {
        default void onLoggedIn() {
        }

        default void onRetry() {
        }
    }

    /**
     * Set when a re-login starts. Only a request error or resetPending clears it, so after a
     * success it stays set until someone calls resetPending.
     */
    private static boolean pending;
    /**
     * The prompt shown last, or null after dismiss.
     */
    private static Dialog prompt;

    private LoginHelper() {
    }

    public static void ensureLogin(LoginCallback callback) {
        if (pending) {
            return;
        }
        pending = true;
        // A stored user id skips registration; an empty or missing one sends the register request
        // first.
        if (!StringUtils.isEmpty(PrefsHelper.getString(GameStrings.userIdKey, ""))) {
            login(callback);
            return;
        }
        AdTracker.getInstance().register(new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                RegisterInfo info = JsonUtils.fromJson(response, RegisterInfo.class);
                // A reply that does not parse into RegisterInfo stores nothing, yet login still
                // runs.
                if (info != null) {
                    AppConfig.userId = info.getUuid();
                    AppConfig.registerTime = info.getTimestamp();
                    PrefsHelper.putString(GameStrings.userIdKey, info.getUuid());
                    PrefsHelper.putLong(GameStrings.registerTimeKey, info.getTimestamp());
                }
                login(callback);
            }

            @Override
            public void onError(String reason) {
                pending = false;
            }
        });
    }

    private static void login(LoginCallback callback) {
        AdTracker.getInstance().requestMoney(ApiConstants.baseInfoPath, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // pending stays set here; the callback or the caller clears it with resetPending.
                callback.onLoggedIn();
            }

            @Override
            public void onError(String reason) {
                pending = false;
            }
        });
    }

    public static void resetPending() {
        pending = false;
    }

    public static void show(LoginCallback callback) {
        // Only one prompt is up at a time; calling show while it is showing does nothing.
        if (prompt != null && prompt.isShowing()) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // Without a live top activity there is no window to host the dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Button retry = new Button(activity);
        retry.setText(R.string.login_retry);
        // A tap runs the same re-login; on success pending is cleared before onRetry, so a later
        // failure can log in again. The dialog stays up until dismiss is called.
        retry.setOnClickListener(v -> ensureLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                resetPending();
                callback.onRetry();
            }
        }));
        prompt = new Dialog(activity);
        prompt.setContentView(retry);
        prompt.show();
    }

    public static void dismiss() {
        if (prompt != null) {
            try {
                if (prompt.isShowing()) {
                    prompt.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its activity is already gone, and the window with it
            }
            // The reference is dropped even when dismissing failed.
            prompt = null;
        }
    }
}
