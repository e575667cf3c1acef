/*
 * Shows a withdraw information dialog whose background, four images and seven texts come from app
 * resources, with seven tappable option views. The constructor inflates the layout, fills it,
 * stores the activity and listener, then binds the options. onClick turns the tapped option's id
 * into a number from 0 to 6, hands it to the listener and closes the dialog. Any exception on that
 * path is printed and sent to EventReporter instead of being thrown.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;

import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.ads.EventReporter;

public class AccountSuffixDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    /**
     * Read at click time, so replacing it after construction changes who hears the next selection.
     */
    public OnOptionSelectedListener listener;

    /**
     * The dialog takes its theme from R.style.WithdrawDialog and is fully built once the
     * constructor returns.
     */
    public AccountSuffixDialog(Activity activity, OnOptionSelectedListener listener) {
        // setContentView must run before setupContent and bindClickListeners, because both look up
        // views in the inflated layout.
        super(activity, R.style.WithdrawDialog);
        setContentView(R.layout.dialog_withdraw_info);
        // Runs before the activity field is assigned, so it uses the constructor argument instead.
        setupContent(activity);
        this.activity = activity;
        this.listener = listener;
        bindClickListeners();
    }

    /**
     * Option views 0 to 6 map to the same numbers passed to onOptionSelected in onClick.
     */
    public final void bindClickListeners() {
        // Passes this dialog along with the seven option views; onClick recognises exactly these
        // seven ids.
        ButtonBinder.bind(this,
            findViewById(R.id.option_0),
            findViewById(R.id.option_1),
            findViewById(R.id.option_2),
            findViewById(R.id.option_3),
            findViewById(R.id.option_4),
            findViewById(R.id.option_5),
            findViewById(R.id.option_6)
        );
    }

    /**
     * Every looked-up view must exist in dialog_withdraw_info: a missing id makes findViewById
     * return null, and the chained call then throws NullPointerException.
     */
    public final void setupContent(Context context) {
        // Drawables are loaded through the passed context, while the texts are read through
        // ResourceUtils.getString without one.
        findViewById(R.id.dialog_content).setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_withdraw_dialog));
        ((ImageView) findViewById(R.id.info_image_1)).setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.ic_withdraw_info_1));
        ((ImageView) findViewById(R.id.info_image_2)).setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.ic_withdraw_info_2));
        ((ImageView) findViewById(R.id.info_image_3)).setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.ic_withdraw_info_3));
        ((ImageView) findViewById(R.id.info_image_4)).setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.ic_withdraw_info_4));

        ((TextView) findViewById(R.id.info_text_1)).setText(ResourceUtils.getString(R.string.withdraw_info_text_1));
        ((TextView) findViewById(R.id.info_text_2)).setText(ResourceUtils.getString(R.string.withdraw_info_text_2));
        ((TextView) findViewById(R.id.info_text_3)).setText(ResourceUtils.getString(R.string.withdraw_info_text_3));
        ((TextView) findViewById(R.id.info_text_4)).setText(ResourceUtils.getString(R.string.withdraw_info_text_4));
        ((TextView) findViewById(R.id.info_text_5)).setText(ResourceUtils.getString(R.string.withdraw_info_text_5));
        ((TextView) findViewById(R.id.info_text_6)).setText(ResourceUtils.getString(R.string.withdraw_info_text_6));
        ((TextView) findViewById(R.id.info_text_7)).setText(ResourceUtils.getString(R.string.withdraw_info_text_7));
    }

    @Override
    public void onClick(View v) {
        try {
            // Repeated fast taps are ignored, so one tap selects one option and dismisses the
            // dialog once.
            if (ClickGuard.isFastClick()) {
                // Returning here also skips dismiss, so a rejected tap leaves the dialog open.
                return;
            }

            // For example, a tap on option_4 calls onOptionSelected(4) and then dismiss.
            int viewId = v.getId();
            // The listener is called before dismiss. A null listener still lets the dialog close.
            if (viewId == R.id.option_0) {
                if (listener != null) listener.onOptionSelected(0);
                dismiss();
            } else if (viewId == R.id.option_1) {
                if (listener != null) listener.onOptionSelected(1);
                dismiss();
            } else if (viewId == R.id.option_2) {
                if (listener != null) listener.onOptionSelected(2);
                dismiss();
            } else if (viewId == R.id.option_3) {
                if (listener != null) listener.onOptionSelected(3);
                dismiss();
            } else if (viewId == R.id.option_4) {
                if (listener != null) listener.onOptionSelected(4);
                dismiss();
            } else if (viewId == R.id.option_5) {
                if (listener != null) listener.onOptionSelected(5);
                dismiss();
            } else if (viewId == R.id.option_6) {
                if (listener != null) listener.onOptionSelected(6);
                dismiss();
            } else {
                // Any other clicked view only closes the dialog and reports no option.
                dismiss();
            }
        } catch (Throwable th) {
            // getMessage may return null, and that null is passed on as the reported value.
            th.printStackTrace();
            // Errors from the listener or from dismiss are logged and reported instead of being
            // thrown out of the click handler.
            EventReporter.reportCategorizedEvent("WithdrawInfoInputWindow", "exception", th.getMessage());
        }
    }

    /**
     * Receives one int from 0 to 6, once for each accepted option tap.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int option);
    }
}
