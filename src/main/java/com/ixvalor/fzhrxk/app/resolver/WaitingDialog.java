/*
 * Builds its own layout in code, a centred spinner above a message. With cancelable off, neither
 * the back key nor a touch outside closes it. showFor shows the dialog and schedules its dismissal
 * on the main looper.
 */
package com.ixvalor.fzhrxk.app.resolver;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message that the user cannot cancel; showFor closes it again after the given
 * time.
 */
public class WaitingDialog extends Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public WaitingDialog(Context context, String message) {
        super(context);
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels, with the cast dropping any fraction: density 2.0 gives 48 px
        // and 2.625 gives 63 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        content.addView(text);
        setContentView(content);
    }

    public void showFor(long millis) {
        // Like any Dialog.show, this must run on the main thread.
        show();
        handler.postDelayed(() -> {
            // The check makes the delayed dismissal harmless if the dialog has already been closed
            // some other way.
            if (isShowing()) {
                dismiss();
            }
        }, millis);
    }
}
