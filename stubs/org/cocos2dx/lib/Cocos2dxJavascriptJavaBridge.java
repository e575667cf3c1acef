// Stand-in for the Cocos2d-x Java-to-JavaScript bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge).
// There is no JS engine: each script handed to evalString is kept and logged, so a run shows what
// the game was told.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        synchronized (scripts) {
            // Only this stub keeps scripts, and never clears them, so the list grows with every
            // call.
            scripts.add(script);
        }
        Log.i("Cocos2dxJsBridge", "evalString: " + script);
    }

    /** The scripts handed to evalString so far, oldest first. */
    public static List<String> getScripts() {
        synchronized (scripts) {
            return new ArrayList<>(scripts);
        }
    }
}
