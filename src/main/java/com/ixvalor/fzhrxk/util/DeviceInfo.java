/*
 * Reads each device fact straight from system services, settings or network interfaces on every
 * call, with nothing cached. Some methods take a Context, and others use the app from
 * Utils.getApp(). Missing services, connections and values mostly turn into an empty string or 0.
 */
package com.ixvalor.fzhrxk.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.TimeZone;

/**
 * Device facts for the common request info, read from the Android APIs. The flag getters answer 1
 * for yes and 0 for no.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 1: the screen width, 2: the screen height, in pixels. */
    public static int getIntField(Context context, int field) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any field other than 1 gives the height; for example, 0 or 3 also return heightPixels.
        return field == 1 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static String getDensity(Context context) {
        // The density factor as text; for example, a density of 3.0 gives "3.0".
        return String.valueOf(context.getResources().getDisplayMetrics().density);
    }

    /** The two-letter country code of the mobile network, "" without one. */
    public static String getNetworkCountryIso() {
        TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // The code comes from the registered network, not from the SIM, and can be empty when no
        // mobile network is available.
        return manager == null ? "" : manager.getNetworkCountryIso();
    }

    public static String getTimeZoneName() {
        return TimeZone.getDefault().getID();
    }

    /** The hardware address of the Wi-Fi interface (wlan0), "" when there is none. */
    public static String getMacAddress(Context context) {
        try {
            // Only the first interface named wlan0 that has a hardware address counts. Any
            // exception, including one from a null interface list, ends in "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(nif.getName()) && mac != null) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte is printed as two upper-case hex digits, joined by colons; for
                        // example, bytes 0x0A and 0xFF give "0A:FF".
                        text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return text.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Of the current Wi-Fi connection: 1 the network name (SSID), 2 the access point (BSSID). */
    public static String getWifiField(Context context, int field) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            // Any field other than 1 reads the BSSID. A missing service, connection or value gives
            // "".
            String value = info == null ? null : field == 1 ? info.getSSID() : info.getBSSID();
            return value == null ? "" : value;
        } catch (SecurityException e) {
            // without the Wi-Fi state permission
            return "";
        }
    }

    public static int hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked or unknown states all give 0.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
    }

    public static int isProxySet(Context context) {
        // Looks only at the JVM's http.proxyHost property; the context is not used.
        return TextUtils.isEmpty(System.getProperty("http.proxyHost")) ? 0 : 1;
    }

    public static int isVpnConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs Android 6 (API 23), so older versions always answer 0.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no active network the capabilities are null, which gives 0.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
    }

    public static int isAdbEnabled(Context context) {
        // A missing setting reads as 0, which counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1 ? 1 : 0;
    }

    /** Whether the developer option "don't keep activities" is on. */
    public static boolean isAlwaysFinishActivities(Application application) {
        // Any nonzero value counts as on; unlike the flag getters above, this returns a boolean.
        return Settings.Global.getInt(application.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0;
    }
}
