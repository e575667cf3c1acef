/*
 * Pushes results from Java into the game's JavaScript runtime. Each public helper builds a call
 * expression, made of a function name read from string resources and an argument list (often a
 * JSON object in single quotes), and hands it to evalJs. evalJs logs the text and queues
 * Cocos2dxJavascriptJavaBridge.evalString on the GL thread. Exceptions are swallowed or only
 * printed, so callers never see a failure. addBalance also changes the shared static
 * WithdrawActivity.balance before notifying the script.
 */
package com.ixvalor.fzhrxk.ads;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.withdraw.WithdrawActivity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * JS回调
 */
public abstract class JsBridge {


    /**
     * The balance is updated before the script call is built, so it changes even if building that
     * call fails; an amount of 50 produces name('50').
     */
    public static void addBalance(int amount) {
        try {
            WithdrawActivity.balance += amount;
            evalJs(ResourceUtils.getString(R.string.cdzZHVqNGmmwKI8XTF) +
                    "('" +
                    amount +
                    "')");
        } catch (Throwable e) {
        }
    }

    public static void evalJs(String js) {
        try {
            com.blankj.utilcode.util.LogUtils.d(ResourceUtils.getString(R.string.ZwttSnTZD3u_H0ylp) + js);
            // Script evaluation must happen on the GL thread, so this only queues it. evalJs
            // returns before the script runs, and errors inside it are only logged.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Cocos2dxJavascriptJavaBridge.evalString(js);
                    } catch (Throwable e) {
                        com.blankj.utilcode.util.LogUtils.d(ResourceUtils.getString(R.string.ZwttSnTZD3u_H0ylp) + e.getMessage());
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void invokeNoArgs() {
        try {
            evalJs(ResourceUtils.getString(R.string.QzvfO5W20tTC) + "()");
        } catch (Throwable e) {
        }
    }

    public static void callNoArgHandler() {
        try {
            evalJs(ResourceUtils.getString(R.string.BZ9YQp0WH1VEYUa1iKr) + "()");
        } catch (Throwable e) {
        }
    }

    /**
     * Builds a two-key JSON object holding data and the number 1, escapes it, and passes it as one
     * quoted string to the same function that callbackFailure uses.
     */
    public static void callbackSuccess(Object data) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(ResourceUtils.getString(R.string.Dr7SNp1n5vaMn), data);
            obj.put(ResourceUtils.getString(R.string.UaSc6mIOW33yPZ), 1);
            evalJs(ResourceUtils.getString(R.string.aXLPHBiPl_2Qtbo0DO) + "('" + escapeJs(obj.toString()) + "')");
        } catch (Throwable e) {
        }
    }

    /**
     * Uses the same function as callbackSuccess but sends three keys with the values 0, 0 and 1.
     * This text holds only numbers and is sent without escapeJs.
     */
    public static void callbackFailure() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(ResourceUtils.getString(R.string.Dr7SNp1n5vaMn), 0);
            obj.put(ResourceUtils.getString(R.string.UaSc6mIOW33yPZ), 0);
            obj.put(ResourceUtils.getString(R.string.BiQCBMA4trewJctzl), 1);
            evalJs(ResourceUtils.getString(R.string.aXLPHBiPl_2Qtbo0DO) + "('" + obj.toString() + "')");
        } catch (Throwable e) {
        }
    }

    public static void sendEmptyPayload() {
        try {
            JSONObject obj = new JSONObject();
            // An empty JSONObject prints as {}, so the script receives name('{}').
            evalJs(ResourceUtils.getString(R.string.ilRJm90UTtGJSqe2) + "('" + obj.toString() + "')");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps data under a single key and sends it to the same function as sendEmptyPayload.
     */
    public static void  callbackObject(Object data) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(ResourceUtils.getString(R.string.qGxg4oHafS0uAIoxGCh), data);
            evalJs(ResourceUtils.getString(R.string.ilRJm90UTtGJSqe2) + "('" + escapeJs(obj.toString()) + "')");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Keeps the text intact inside a single-quoted JS string literal
    private static String escapeJs(String text) {
        // Backslashes are doubled before quotes are escaped; in the reverse order, the backslash
        // added before each quote would itself be doubled. For example, it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

}
