/*
 * Shows a titled modal dialog with a close icon and a confirm button, styled from drawable and
 * string resources. The constructor inflates the layout, applies the styles and sets the title. It
 * then wires both buttons to this dialog's onClick, which ignores rapid repeat taps, dismisses on
 * close, and on confirm calls the ConfirmListener with true before dismissing.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.tools.ViewAnimator;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public ConfirmListener listener;

    public ImageView closeButton;
    public TextView confirmButton;

    public ConfirmDialog(Activity activity, String title, ConfirmListener listener) {
        // The layout must be inflated before applyStyles and the title lookup, because
        // findViewById finds nothing until setContentView has run.
        super(activity, R.style.Z5Z45mlTerbJ4O7q9);
        setContentView(R.layout.wkhpcvqH_omPLm);
        applyStyles(activity);
        ((TextView) findViewById(R.id.Kf8FZjewz3XA)).setText(title);

        this.activity = activity;
        this.listener = listener;


        initViews();
    }

    public final void initViews() {
        closeButton = findViewById(R.id.BiQCBMA4trewJctzl);
        confirmButton = findViewById(R.id.xPlXzHL_tJN);
        ButtonBinder.bind(this, closeButton, confirmButton);
        ViewAnimator.animate(closeButton, confirmButton);
    }

    /**
     * Uses the context passed in, because it runs before the activity field is assigned.
     */
    public final void applyStyles(Context context) {
        findViewById(R.id.azJTW5FoTi1mig57N8ElVUg)
                .setBackground(ResourceUtils.getDrawable(context, R.mipmap.Kf8FZjewz3XA));
        ((ImageView) findViewById(R.id.BiQCBMA4trewJctzl))
                .setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.W3SBJZrmXp_TEFjeT7Tbg34p));
        findViewById(R.id.xPlXzHL_tJN)
                .setBackground(ResourceUtils.getDrawable(context, R.mipmap.W7wy92iYhZZ8Qtw));
        ((TextView) findViewById(R.id.xPlXzHL_tJN))
                .setText(ResourceUtils.getString(R.string.vC6tnGA39nUaaKdIRI));
    }

    @Override
    public void onClick(View view) {
        try {
            if (ClickGuard.isRapidClick()) {
                return;
            }

            if (view.getId() == R.id.BiQCBMA4trewJctzl) {
                dismiss();
            } else if (view.getId() == R.id.xPlXzHL_tJN) {
                // A null listener is allowed, and the dialog still closes. The close button never
                // calls the listener, so this code never passes it false.
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            EventReporter.reportCategorizedEvent("WQ", "exception", e.getMessage());
        }
    }

    public interface ConfirmListener {
        void onConfirm(boolean confirm);
    }
}
