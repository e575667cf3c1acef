/*
 * Collects account text and a radio choice from the user, then hands both to
 * GameUtils.showRewardedAd when confirm is pressed. The constructor inflates the layout, fills
 * drawables and strings into it, then looks up views and wires the close and confirm buttons.
 * findViewById depends on setContentView having run first. A true result from showRewardedAd
 * notifies the callback with true and closes the dialog, while false leaves the dialog open and
 * does not call the callback.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.tools.ViewAnimator;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.GameUtils;

public class WithdrawInfoInputDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public ImageView closeButton;
    public EditText inputField;
    public RadioGroup typeGroup;
    public TextView confirmButton;
    public ResultCallback callback;

    public interface ResultCallback {
        void onResult(boolean success);
    }

    public WithdrawInfoInputDialog(Activity activity,ResultCallback callback) {
        super(activity, R.style.Z5Z45mlTerbJ4O7q9);
        setContentView(R.layout.dVUhOvVGdCB20tjG1);
        // This runs before the activity field is assigned, so it must use only the passed context.
        applyResources(activity);

        this.activity = activity;
        this.callback = callback;
        bindViews();
    }

    public final void bindViews() {
        closeButton = findViewById(R.id.BiQCBMA4trewJctzl);
        typeGroup = findViewById(R.id.Lzs71BhkcSUk);
        inputField = findViewById(R.id.FEUuFFLSbtH_G);
        confirmButton = findViewById(R.id.xPlXzHL_tJN);

        // Passes this dialog, which is the View.OnClickListener, to ButtonBinder together with
        // both buttons. onClick then dispatches on the clicked view's id.
        ButtonBinder.bind(this, closeButton, confirmButton);
        ViewAnimator.animate(closeButton, confirmButton);
    }

    public final void applyResources(Context ctx) {
        findViewById(R.id.EOl9jt8eUItPHqhldp).setBackground(
                ResourceUtils.getDrawable(ctx, R.mipmap.UoTqf3WP2HfRrPdbhtMvh));
        ((ImageView) findViewById(R.id.BiQCBMA4trewJctzl)).setImageDrawable(
                ResourceUtils.getDrawable(ctx, R.mipmap.W3SBJZrmXp_TEFjeT7Tbg34p));
        findViewById(R.id.xPlXzHL_tJN).setBackground(
                ResourceUtils.getDrawable(ctx, R.mipmap.W7wy92iYhZZ8Qtw));

        ((TextView) findViewById(R.id.tL7AvgF5fjkE4)).setText(
                ResourceUtils.getString(R.string.fZ5WcDDjdaUNNjZd9UCD2LJW));
        ((TextView) findViewById(R.id.UaSc6mIOW33yPZ)).setText(
                ResourceUtils.getString(R.string._YEPD6zK9EUppBh10DpN));
        ((TextView) findViewById(R.id.cbCEASOz1z3FbQtetw)).setText(
                ResourceUtils.getString(R.string.k4zViclGb1GYp));
        ((TextView) findViewById(R.id.FymJ54RiYDPR)).setText(
                ResourceUtils.getString(R.string.t7PExwtzODy07aKh));
        ((TextView) findViewById(R.id.l1nVhg97kcQ4jqPXh)).setText(
                ResourceUtils.getString(R.string.TCm0D95YvWJRc1Ilyk));
        ((TextView) findViewById(R.id.ZwttSnTZD3u_H0ylp)).setText(
                ResourceUtils.getString(R.string.BbD1FHjJHH51WnxZS3dE3));
        ((TextView) findViewById(R.id.xPlXzHL_tJN)).setText(
                ResourceUtils.getString(R.string.KzZ1pwe7WWf7));
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard only when an EditText holds focus. Any exception here is
        // swallowed so that super.dismiss still runs.
        try {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception ignored) {}
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // While ClickGuard reports a block, the click is ignored entirely.
            if (ClickGuard.isBlocked()) return;

            int id = v.getId();
            if (id == R.id.BiQCBMA4trewJctzl) {
                dismiss();

            } else if (id == R.id.xPlXzHL_tJN) {
                String info = inputField.getText().toString();
                int checkedId = typeGroup.getCheckedRadioButtonId();
                int alipayId = R.id.FymJ54RiYDPR;
                int wechatId = R.id.l1nVhg97kcQ4jqPXh;

                // Account type: 2 or 3 for the matching radio button, otherwise 1
                int mode = 1;
                // For example, with no button checked, getCheckedRadioButtonId returns -1, which
                // matches neither id, so mode stays 1.
                if (checkedId == alipayId) mode = 2;
                else if (checkedId == wechatId) mode = 3;

                // The dialog closes and reports success only when this returns true. On false it
                // stays open with the typed text kept, so the user can try again.
                boolean result = GameUtils.showRewardedAd(mode, info);
                if (result) {
                    if (callback != null) callback.onResult(true);
                    dismiss();
                }
            }

        } catch (Throwable t) {
            // Any Throwable, including one from showRewardedAd or the callback, is printed and
            // reported under this category. The message passed along may be null.
            t.printStackTrace();
            EventReporter.reportCategorizedEvent("WithdrawInfoInputWindow", "exception", t.getMessage());
        }
    }
}
