/*
 * Decides at runtime whether the Android platform is present and, if it is, builds the
 * AndroidComponentsImpl instance. isMainLooperAvailable probes android.os.Looper by reflection, so
 * it also runs on a plain JVM. createAndroidComponents calls the public no-argument constructor
 * and turns any throwable into a null result.
 */
package com.ixvalor.fzhrxk.platform;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/** A utility class to help lazy loading of {@link AndroidComponentsImpl} */
public abstract class AndroidComponentsLoader {

    public static boolean isMainLooperAvailable() {
        try {
            // Looking Looper up by name avoids a hard link to Android classes; any reflection
            // failure falls through to false.
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooper.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // You're not on Android
        }
        return false;
    }

    public static AndroidComponents createAndroidComponents() {
        try {
            if (isAndroidComponentsAvailable()) {
                Class<?> androidComponentsImplClass = AndroidComponentsImpl.class;
                Constructor<?> androidComponentsImplConstructor = androidComponentsImplClass.getConstructor();
                return (AndroidComponents) androidComponentsImplConstructor.newInstance();
            }
        } catch (Throwable th) {
        }
        // Reached when anything in the try threw, including errors such as a missing class, so
        // callers get null rather than an exception.
        return null;
    }

    public static boolean isAndroidComponentsAvailable() {
        // Reading a static field forces the implementation class to be loaded
        int loaded = AndroidComponentsImpl.loadProbe;
        // Returns true whenever the static read succeeds; if the class cannot load, the error
        // propagates to createAndroidComponents and is caught there.
        return true;
    }
}
