/*
 * Turns a JSON command string into a call on GameUtils and hands any text result back to the
 * caller. handleCommand decodes the JSON into a BridgeCommand and compares its method name with
 * command names read from string resources. A match either runs an action, which yields an empty
 * string, or returns a queried value. Any failure, including bad JSON or a non-numeric parameter,
 * is logged as an event and also yields an empty string. Touches on this activity are reported to
 * DetectTouchUtils before normal dispatch.
 */
package game.artonal.bubble.com;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.withdraw.WithdrawRecordActivity;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.ads.GameUtils;
import com.ixvalor.fzhrxk.logging.LogHelper;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class CommandBridgeActivity extends WithdrawRecordActivity {

    /**
     * Parses a JSON bridge command, runs the matching action and returns its result,
     * or an empty string when the command yields nothing or fails.
     */
    public static String handleCommand(String str) {
        // Null or empty input returns at once, so nothing is parsed or logged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // A null command or method name makes the calls below throw, and the catch turns that
            // into an empty result.
            BridgeCommand command = JsonUtils.fromJson(str, BridgeCommand.class);
            LogUtils.d(ResourceUtils.getString(R.string.bridge_log_tag), str);
            String method = command.getMethod();
            // Names are compared exactly and the first match wins. A name that matches nothing
            // falls through to the empty result.
            if (method.equals(ResourceUtils.getString(R.string.cmd_open_web_page))) {
                GameUtils.openWebPage();
            } else if (method.equals(ResourceUtils.getString(R.string.cmd_open_user_agreement))) {
                GameUtils.openUserAgreement();
            } else if (method.equals(ResourceUtils.getString(R.string.cmd_open_withdraw_page))) {
                // Both parameters must be decimal integers. For example, param1 "abc" makes
                // parseInt throw NumberFormatException, which the catch logs.
                GameUtils.openWithdrawPage(Integer.parseInt(command.getParam1()), Integer.parseInt(command.getParam2()));
            } else if (method.equals(ResourceUtils.getString(R.string.cmd_get_user_info))) {
                // Branches that return are queries, while the others are actions whose result is
                // always the empty string below.
                return GameUtils.buildUserInfoJson();
            } else {
                if (method.equals(ResourceUtils.getString(R.string.cmd_vibrate))) {
                    GameUtils.vibrateByLevel(command.getParam1());
                } else if (method.equals(ResourceUtils.getString(R.string.cmd_get_user_id))) {
                    return GameUtils.getUserId();
                } else {
                    if (method.equals(ResourceUtils.getString(R.string.cmd_get_device_id))) {
                        return GameUtils.getDeviceId();
                    }
                    if (method.equals(ResourceUtils.getString(R.string.cmd_get_withdraw_levels))) {
                        return GameUtils.getWithdrawLevelList();
                    } else if (method.equals(ResourceUtils.getString(R.string.cmd_log_every_amount))) {
                        GameUtils.logEveryAmount();
                    } else if (method.equals(ResourceUtils.getString(R.string.cmd_show_splash_ad))) {
                        GameUtils.showSplashAd();
                    } else if (method.equals(ResourceUtils.getString(R.string.cmd_track_page_event))) {
                        GameUtils.trackPageEvent(command.getParam1());
                    } else if (method.equals(ResourceUtils.getString(R.string.cmd_show_video_ad))) {
                        GameUtils.showVideoAd(Integer.parseInt(command.getParam1()));
                    } else if (method.equals(ResourceUtils.getString(R.string.cmd_get_platform_type))) {
                        return GameUtils.getPlatformType();
                    } else {
                        if (method.equals(ResourceUtils.getString(R.string.cmd_get_channel_name))) {
                            return GameUtils.getChannelName();
                        }
                        // This is the only command matched ignoring case, so a name that differs
                        // from the resource value only in letter case still matches.
                        if (method.equalsIgnoreCase(ResourceUtils.getString(R.string.cmd_get_ad_delay))) {
                            // The delay is turned into text by string concatenation.
                            return GameUtils.getAdDelay() + "";
                        }
                        if (method.equals(ResourceUtils.getString(R.string.cmd_show_rewarded_ad))) {
                            // param1 must parse as an integer, and param2 is passed through
                            // unchanged and may be null.
                            GameUtils.showRewardedAd(Integer.parseInt(command.getParam1()), command.getParam2());
                        } else if (method.equals(ResourceUtils.getString(R.string.cmd_collect_pending_reward))) {
                            GameUtils.collectPendingReward();
                        } else if (method.equals(ResourceUtils.getString(R.string.cmd_get_withdraw_status))) {
                            return GameUtils.getWithdrawStatus();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Catching Throwable keeps errors from any action, not only parsing, from reaching the
            // caller. The raw input and the error message are logged.
            LogHelper.logEvent(ResourceUtils.getString(R.string.bridge_error_event), str, e.getMessage());
        }
        // Reached by every action command and by unknown names.
        return "";
    }

    /**
     * Reports each touch to DetectTouchUtils with "com.adjust" first, then returns whatever the
     * superclass dispatch returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.adjust", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
