/*
 * Builds and posts a single notification, titled with the app label, whose tap relaunches the
 * app's launch activity with a boolean extra. The id is fixed, so each call replaces the earlier
 * notification instead of adding another. setOnlyAlertOnce keeps a replacement silent while the
 * earlier one is still showing. Nothing is posted when the notification service or the launch
 * intent is missing.
 */
package com.ixvalor.fzhrxk.app.resolver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * The app's one notification. Tapping it opens the launcher activity (the splash) with
 * EXTRA_FROM_NOTICE set, which the splash reports as an open from the notice; updateNotification
 * posts it again in place.
 */
public final class NotificationHelper {

    public static final String EXTRA_FROM_NOTICE = "EXTRA_FROM_NOTICE";
    private static final String CHANNEL_ID = "notice";
    private static final int NOTIFICATION_ID = 1;
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public void updateNotification() {
        Context context = Utils.getApp();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when the package declares no launcher activity, which the next check turns into a
        // silent return.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (manager == null || intent == null) {
            return;
        }
        intent.putExtra(EXTRA_FROM_NOTICE, true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras. FLAG_IMMUTABLE is required when targeting API 31 and above.
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps that channel's importance, and only
            // its name can change, here to the current label.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Channels do not exist before API 26, so the builder that takes only a context is
            // used.
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        // A notification cannot be posted without a small icon, so an app with no icon resource
        // (icon 0) falls back to the system default app icon.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentIntent(tap)
                .setOnlyAlertOnce(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
