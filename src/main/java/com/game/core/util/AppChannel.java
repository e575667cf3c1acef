/*
 * Finds the current process name, from Application.getProcessName on API 28 and above, and
 * otherwise by matching this pid in ActivityManager's list of running processes. isMainProcess
 * treats any name without a colon as the main process.
 */
package com.game.core.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

/**
 * The name of the current process, and whether it is the app's main process (the one named after
 * the package; the others are named "package:suffix").
 */
public final class AppChannel {

    private AppChannel() {
    }

    public static boolean isMainProcess() {
        String name = getProcessName();
        // A name that could not be found counts as the main process, so a failed lookup never
        // switches off main-process work.
        return name == null || !name.contains(":");
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Reached when the service or its process list is unavailable, or when no entry has this
        // pid.
        return null;
    }
}
