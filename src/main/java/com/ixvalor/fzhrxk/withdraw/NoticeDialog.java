/*
 * Shows a modal notice dialog whose title, scrollable body text and button label come from string
 * resources. The constructor inflates the layout and styles it. It then registers only the close
 * icon with this dialog's click handling. onClick drops rapid repeat taps and dismisses the dialog
 * when the close icon is tapped.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.tools.ViewAnimator;

public class NoticeDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public NoticeListener listener;

    public ImageView closeButton;

    public NoticeDialog(Activity activity, NoticeListener listener) {
        super(activity, R.style.Z5Z45mlTerbJ4O7q9);
        setContentView(R.layout.EHsCfX9zJdbNIQHQaQPfCq);
        applyStyles(activity);

        this.activity = activity;
        this.listener = listener;


        initViews();
    }

    /**
     * Only the close icon is bound and animated here, and onClick handles only its id.
     */
    public final void initViews() {
        closeButton = findViewById(R.id.BiQCBMA4trewJctzl);
        ButtonBinder.bind(this, closeButton);
        ViewAnimator.animate(closeButton);
    }

    public final void applyStyles(Context context) {
        findViewById(R.id.A5fKffdeTOQz)
                .setBackground(ResourceUtils.getDrawable(context, R.mipmap.UoTqf3WP2HfRrPdbhtMvh));
        ((ImageView) findViewById(R.id.BiQCBMA4trewJctzl))
                .setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.W3SBJZrmXp_TEFjeT7Tbg34p));
        findViewById(R.id.xPlXzHL_tJN)
                .setBackground(ResourceUtils.getDrawable(context, R.mipmap.W7wy92iYhZZ8Qtw));
        ((TextView) findViewById(R.id.Ez_Ra1i6ozElBRtQ))
                .setText(ResourceUtils.getString(R.string.Q5xY9iWmMbsYzybC));
        ((TextView) findViewById(R.id.WW9rqT9wOey))
                .setText(
                        ResourceUtils.getString(R.string.FEUuFFLSbtH_G).replace("\\n",
                                System.getProperty("line.separator")));
        ((TextView) findViewById(R.id.WW9rqT9wOey)).setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) findViewById(R.id.xPlXzHL_tJN))
                .setText(ResourceUtils.getString(R.string.KzZ1pwe7WWf7));
    }

    @Override
    public void onClick(View view) {
        try {
            if (ClickGuard.isRapidClick()) {
                return;
            }

            if (view.getId() == R.id.BiQCBMA4trewJctzl) {
                dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            EventReporter.reportCategorizedEvent("WQ", "exception", e.getMessage());
        }
    }

    public interface NoticeListener {
    }
}
