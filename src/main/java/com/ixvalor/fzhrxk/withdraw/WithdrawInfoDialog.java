/*
 * Shows a dialog summarising a withdrawal: the amount as the heading, optional title and account
 * rows, today's date, and a platform logo picked from the info's content. The constructor inflates
 * the layout, then applyStyles sets images and label strings, then the fields are stored, then
 * bindViews finds the views and fills them. bindViews reads info and activity, so it must run
 * after both are assigned. The close and confirm views are handed to ButtonBinder with this
 * dialog, and onClick either dismisses or notifies the listener and then dismisses.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.util.DateFormatter;
import com.ixvalor.fzhrxk.tools.ViewAnimator;
import com.ixvalor.fzhrxk.ads.PriceFormatConfig;
import com.ixvalor.fzhrxk.ads.EventReporter;

public class WithdrawInfoDialog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Listener listener;
    public ImageView closeButton;
    public ImageView iconView;
    public ImageView logoView;
    public TextView dateView;
    public View firstRow;
    public View firstDivider;
    public TextView firstValueView;
    public View secondRow;
    public View secondDivider;
    public TextView secondValueView;
    public TextView confirmButton;
    public TextView titleView;
    public WithdrawInfo info;

    public WithdrawInfoDialog(Activity activity, WithdrawInfo info,Listener listener) {
        super(activity, R.style.Z5Z45mlTerbJ4O7q9);
        setContentView(R.layout.BjmPpu4Cvl0Td2R);
        // applyStyles must come after setContentView because its findViewById calls resolve
        // against the inflated layout; it only uses the passed context, so it can run before the
        // fields are set.
        applyStyles(activity);
        this.activity = activity;
        this.listener = listener;
        this.info = info;
        // bindViews stays last: calling it before info is assigned would dereference a null info.
        bindViews();
    }

    public final void bindViews() {
        closeButton = (ImageView) findViewById(R.id.BiQCBMA4trewJctzl);
        titleView = (TextView) findViewById(R.id.w9CaF1kvK3A858U1w);
        iconView = (ImageView) findViewById(R.id.MN7Z81bA5W5KRStD7);
        dateView = (TextView) findViewById(R.id.efwZal5scIJ5g);
        logoView = (ImageView) findViewById(R.id.PC8CH6bHfBbeaP);
        firstRow = findViewById(R.id.hckf8RXX5Il2SSnf86);
        firstDivider = findViewById(R.id.t04X5O3Q8Ng776zyUu);
        firstValueView = (TextView) findViewById(R.id.b9TAU2gQUknLT);
        secondRow = findViewById(R.id.zk8CgV4gj6mUZC6);
        secondDivider = findViewById(R.id.CTKWPMXPBRa60x7);
        secondValueView = (TextView) findViewById(R.id.TMSD5wJtlPncNi7xuAec);
        confirmButton = (TextView) findViewById(R.id.KzZ1pwe7WWf7);
        ButtonBinder.bind(this, closeButton, confirmButton);
        ViewAnimator.animate(closeButton, confirmButton);

        titleView.setText(info.getAmount());
        // The row and its divider are made visible only when the text is non-empty;
        // TextUtils.isEmpty treats both null and "" as empty, so either leaves the row as the
        // layout declares it.
        if (!TextUtils.isEmpty(info.getTitle())) {
            firstRow.setVisibility(View.VISIBLE);
            firstValueView.setText(info.getTitle());
            firstDivider.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(info.getAccountNumber())) {
            secondRow.setVisibility(View.VISIBLE);
            secondValueView.setText(info.getAccountNumber());
            secondDivider.setVisibility(View.VISIBLE);
        }
        // The date shown is the device's current time, not a value from info, formatted as
        // two-digit day, two-digit month and four-digit year separated by slashes.
        String time = DateFormatter.format(System.currentTimeMillis(),"dd/MM/yyyy");
        dateView.setText(time);
        // PriceFormatConfig maps the info's content to a drawable resource id, which ResourceUtils
        // then loads for the logo.
        logoView.setImageDrawable(ResourceUtils.getDrawable(activity, PriceFormatConfig.getPlatformLogoResId(info.getContent())));
    }

    public final void applyStyles(Context context) {
        findViewById(R.id.YXf7tcf1Q492EhXUxI).setBackground(ResourceUtils.getDrawable(context, R.mipmap.lfBnqH86hqi40ICQU));
        ((ImageView) findViewById(R.id.BiQCBMA4trewJctzl)).setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.GfEtcSON7NFuw));
        findViewById(R.id.KzZ1pwe7WWf7).setBackground(ResourceUtils.getDrawable(context, R.mipmap.Z5Z45mlTerbJ4O7q9));

        ((TextView) findViewById(R.id.Ybt6I5dhyqbvTPoLy0_qIO)).setText(ResourceUtils.getString(R.string.VHnxZK2MOQP));
        ((TextView) findViewById(R.id.dVUhOvVGdCB20tjG1)).setText(ResourceUtils.getString(R.string.e8uxi08NpEWJtMUSDOuluKZ));
        ((TextView) findViewById(R.id.zBDSR7eEERsBo)).setText(ResourceUtils.getString(R.string.Tdrb5Y8TjFOBa0eI));
        ((TextView) findViewById(R.id.okhVr6R4Argk0e)).setText(ResourceUtils.getString(R.string.MIj3bxRwYkVnn0));
        ((TextView) findViewById(R.id.bhOiWU2h10laZqGa)).setText(ResourceUtils.getString(R.string.MN7Z81bA5W5KRStD7));
        ((TextView) findViewById(R.id.JqnQViQa4pIuHnsqe)).setText(ResourceUtils.getString(R.string.VKb1Yhlpi));
        ((TextView) findViewById(R.id.KzZ1pwe7WWf7)).setText(ResourceUtils.getString(R.string.jtnKXS80HllYYb0sUpEh9BqUr));
    }

    @Override
    public void onClick(View v) {
        try {
            // When ClickGuard reports a block, the click is dropped entirely, so neither dismissal
            // nor the listener runs.
            if (ClickGuard.isBlocked()) return;
            int id = v.getId();
            // Ids other than close and confirm fall through both branches and do nothing.
            if (id == R.id.BiQCBMA4trewJctzl) {
                dismiss();
            } else if (id == R.id.KzZ1pwe7WWf7) {
                // confirm点击事件
                if (listener != null) listener.onConfirm(true);
                dismiss();
            }
        } catch (Throwable t) {
            // Throwable is caught so that any failure in click handling is logged and reported
            // under this category instead of reaching the caller.
            t.printStackTrace();
            EventReporter.reportCategorizedEvent("WithdrawInfoInputWindow", "exception", t.getMessage());
        }
    }


    /**
     * onConfirm is the callback for the confirm button; this dialog only ever passes true.
     */
    public interface Listener {
        void onConfirm(boolean success);
    }

}
