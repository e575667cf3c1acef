package com.ixvalor.fzhrxk.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.app.resolver.PrefsUtil;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.app.resolver.ValidationUtils;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.PriceFormatConfig;

import briralor.regill.uniters.unpent.playsome.AdPolicy;

import java.util.List;

/**
 * A bottom-style dialog that collects withdrawal account details for the type strings "id", "br"
 * and "ru". The user picks a platform from a list, fills the input group for that type, and submit
 * validates the input, builds a WithdrawInfo, hands it to the callback and dismisses. Any other
 * type shows no input group, and submit then passes a null WithdrawInfo to the callback.
 */
public class WithdrawInfoInputWindow extends Dialog implements View.OnClickListener {



    /**
     * Lists the platforms. refreshPlatformList picks a two-column grid for several entries and a
     * single column for one.
     */
    private RecyclerView platformList;
    /**
     * Holds the selection state. selectedPlatform is always read back from it after
     * setSelectedIndex, never computed here.
     */
    private PlatformAdapter adapter;
    /**
     * Visible only after a platform has been selected, whether by the in-range preselection or by
     * an item click.
     */
    private View expandArrow;
    /**
     * Shown only when type is "id" and a platform is selected.
     */
    private View idGroup;
    /**
     * updateFields hides this for the localeKey4 and localeKey5 platform types. submit then
     * requires only the account, not the name.
     */
    private View phoneGroup;
    private TextView hintText;
    private EditText nameInput;

    private EditText accountInput;
    /**
     * Acts as a gate for "br": submit refuses while it is hidden. updateFields hides it and
     * showStatus shows it.
     */
    private View tipGroup;
    /**
     * Holds the view whose click opens the AccountSuffixDialog in onClick.
     */
    private View closeButton;
    private TextView nameError;
    private TextView subtitleText;
    private TextView ownerNameText;
    private ImageView statusImage;
    private TextView messageText;
    private View brGroup;


    private EditText brAccountInput;
    /**
     * Its text is appended to the br account, both in validateBrAccount and in submit, but only
     * while it is visible.
     */
    private TextView prefixText;
    private TextView brErrorText;
    /**
     * Shown by updateFields for "id". Together with phoneGroup's visibility, it decides which
     * checks submit runs.
     */
    private View nameGroup;
    private View ruGroup;
    /**
     * Only while this is visible does a "ru" submit require a non-empty phone that passes
     * validatePhone.
     */
    private View ruInputGroup;
    private EditText ruAccountInput;
    private TextView ruErrorText;
    /**
     * The only call site is submit, which always passes true for success together with the
     * selected platform.
     */
    public interface WithdrawCallback {
        void onConfirm(boolean success, AdPolicy.Platform platform, WithdrawInfo info);
    }
    private Activity activity;
    /**
     * Compared case-insensitively with "id", "br" and "ru" in updateFields and submit.
     */
    private String type;
    /**
     * May be null or empty, in which case the list is hidden and no platform is preselected.
     */
    private List<AdPolicy.Platform> platforms;
    /**
     * Null until refreshPlatformList preselects an entry or an item is clicked. The br and ru
     * paths call getType on it.
     */
    private AdPolicy.Platform selectedPlatform;

    /**
     * Starts at 0, so the first platform is preselected whenever the list is non-empty.
     */
    private int selectedIndex = 0;
    private WithdrawCallback callback;

    /**
     * setContentView must run before applyTheme and initViews, because both call findViewById. The
     * fields must be set before initViews, which builds the adapter with this.activity.
     * refreshPlatformList runs last because it needs the adapter and the looked-up views.
     */
    public WithdrawInfoInputWindow(Activity act, String type, List<AdPolicy.Platform> platforms, WithdrawCallback callback) {
        super(act, R.style.Z5Z45mlTerbJ4O7q9);
        this.setContentView(R.layout.lfBnqH86hqi40ICQU);
        applyTheme(act);
        this.activity = act;
        this.type = type;
        this.platforms = platforms;
        this.callback = callback;
        initViews();
        refreshPlatformList();
    }

    /**
     * Index comes from the AccountSuffixDialog callback. Only 0 to 6 change anything, and any
     * other value leaves the views as they were. Each of 0 to 6 makes tipGroup visible, which
     * submit requires for "br". Only 0 to 3 show statusImage.
     */
    private void showStatus(int i) {
        if (i == 0) {
            this.statusImage.setVisibility(View.VISIBLE);
            this.statusImage.setImageDrawable(ResourceUtils.getDrawable(this.activity,R.mipmap.BiQCBMA4trewJctzl));
            this.messageText.setText(ResourceUtils.getString(R.string.ly6DXdn9));
            this.tipGroup.setVisibility(View.VISIBLE);
            // The suffix text shown here is the one validateBrAccount and submit append to the br
            // account.
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.DBz39xmpR_unHwDz));
        } else if (i == 1) {
            this.statusImage.setVisibility(View.VISIBLE);
            this.statusImage.setImageDrawable(ResourceUtils.getDrawable(this.activity,R.mipmap.u4SwcpKJAwVWciUTl));
            this.messageText.setText(ResourceUtils.getString(R.string._z8ZjgijsjTglw4q));
            this.tipGroup.setVisibility(View.VISIBLE);
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.tcUW7s_Rk7ZQ0i));
        } else if (i == 2) {
            this.statusImage.setVisibility(View.VISIBLE);
            this.statusImage.setImageDrawable(ResourceUtils.getDrawable(this.activity,R.mipmap.cNH6NHsPvcD7xle));
            this.messageText.setText(ResourceUtils.getString(R.string.g35Bo6K7cq35pHt0H));
            this.tipGroup.setVisibility(View.VISIBLE);
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.HNq1fCx5FtRtASt));
        } else if (i == 3) {
            this.statusImage.setVisibility(View.VISIBLE);
            this.statusImage.setImageDrawable(ResourceUtils.getDrawable(this.activity,R.mipmap.JkucwH0wNzJL9));
            this.messageText.setText(ResourceUtils.getString(R.string.NseukJTxJK));
            this.tipGroup.setVisibility(View.VISIBLE);
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.bOTLJwQImBI0L2iOX));
        } else if (i == 4) {
            this.statusImage.setVisibility(View.GONE);
            this.messageText.setText(ResourceUtils.getString(R.string.W7wy92iYhZZ8Qtw));
            this.tipGroup.setVisibility(View.VISIBLE);
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.DEZTZ5uNFPjg7vON2EUl4));
        } else if (i == 5) {
            this.statusImage.setVisibility(View.GONE);
            this.messageText.setText(ResourceUtils.getString(R.string.qsWQDaBH568O2));
            this.tipGroup.setVisibility(View.VISIBLE);
            this.prefixText.setVisibility(View.VISIBLE);
            this.prefixText.setText(resolveText(R.string.SIQOTNpFIcF7));
        } else if (i == 6) {
            this.statusImage.setVisibility(View.GONE);
            this.messageText.setText(ResourceUtils.getString(R.string.OON7ckKzN_uRublZL6R));
            this.tipGroup.setVisibility(View.VISIBLE);
            // Index 6 hides prefixText, so for that choice the br account is validated and sent
            // without any suffix.
            this.prefixText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the string resource with every "#" replaced by "@". For example, a resource "a#b"
     * yields "a@b".
     */
    private String resolveText(int resId) {
        return ResourceUtils.getString(resId).replace("#", "@");
    }

    /**
     * All three groups are hidden first so that switching platform leaves at most one visible. If
     * type is none of id, br or ru, all stay hidden. The id group waits for a selected platform,
     * whose fields it shows; the ru branch reads selectedPlatform inside its try.
     */
    private void updateFields() {
        AdPolicy.Platform platform = this.selectedPlatform;
        this.idGroup.setVisibility(View.GONE);
        this.brGroup.setVisibility(View.GONE);
        this.ruGroup.setVisibility(View.GONE);
        // Only the id branch requires a selected platform. The br branch never reads it, and the
        // ru branch reads it inside a try.
        if ("id".equalsIgnoreCase(type) && platform != null) {
            this.idGroup.setVisibility(View.VISIBLE);
            // For the localeKey4 and localeKey5 types the phone group is hidden. In submit, that
            // routes these types to the account-only check.
            if(!platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey4)&&!platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey5)){
                this.phoneGroup.setVisibility(View.VISIBLE);
            }else{
                this.phoneGroup.setVisibility(View.GONE);
            }
            this.hintText.setText(ResourceUtils.getString(R.string.e8uxi08NpEWJtMUSDOuluKZ));
            this.nameError.setText(ResourceUtils.getString(R.string.oT7rH8APSOTeSjI));
            this.nameGroup.setVisibility(View.VISIBLE);
            this.ownerNameText.setText(platform.getLabel());
            try {
                // Prefills the inputs from PrefsUtil.formatValue. The name is keyed by the
                // platform type and the account by the type plus "account". Any exception leaves
                // the fields as they were.
                this.nameInput.setText(PrefsUtil.formatValue(platform.getType()));
                this.accountInput.setText(PrefsUtil.formatValue(platform.getType() + "account"));
            } catch (Exception e){}
        } else if ("br".equalsIgnoreCase(type)) {
            this.brGroup.setVisibility(View.VISIBLE);
            this.brAccountInput.setHint(ResourceUtils.getString(R.string.vkpLmueSTVLK2A));
            // Every platform click re-runs this, so after switching platform the user must pick a
            // suffix again before a br submit passes the tipGroup check.
            this.tipGroup.setVisibility(View.GONE);
        } else if ("ru".equalsIgnoreCase(type)) {
            this.ruGroup.setVisibility(View.VISIBLE);
            try {
                // With no selected platform, getType throws here and the catch leaves the field
                // unchanged.
                this.ruAccountInput.setText(PrefsUtil.formatValue(platform.getType() + "account"));
            } catch (Exception e){}
        }
    }

    /**
     * Sets backgrounds, images, hints and texts at runtime through ResourceUtils. It needs the
     * content view already set. Several ids here belong to inputs that initViews later stores in
     * fields, such as the name, account, br and ru inputs.
     */
    private void applyTheme(Context ctx) {
        findViewById(R.id.LchAvgSMfYVlUXB3sBlg).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.FvEt5llPPO7ikkC));
        findViewById(R.id.mstNR1krx2a0eD8jT6uAN).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.Z1LjsgVQSZfjp));
        ((ImageView) findViewById(R.id.yLJbe9ZMnYCL7l)).setImageDrawable(ResourceUtils.getDrawable(ctx,R.mipmap.MN7Z81bA5W5KRStD7));
        findViewById(R.id.CR6dNYZMoT426).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.okhVr6R4Argk0e));
        ((ImageView) findViewById(R.id.QSQik_Pu2b8d6y5)).setImageDrawable(ResourceUtils.getDrawable(ctx,R.mipmap.CMH0AiXKUqqzGrxuKA));
        findViewById(R.id.J3kf0vD1Nase20DBW6D).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.okhVr6R4Argk0e));
        findViewById(R.id.PdtZXNQSEEGRxWn).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.dVUhOvVGdCB20tjG1));
        ((ImageView) findViewById(R.id.NseukJTxJK)).setImageDrawable(ResourceUtils.getDrawable(ctx,R.mipmap.ZDyVt9hDhyuqT_Zp1));
        ((ImageView) findViewById(R.id.aXLPHBiPl_2Qtbo0DO)).setImageDrawable(ResourceUtils.getDrawable(ctx,R.mipmap.CMH0AiXKUqqzGrxuKA));
        findViewById(R.id.qM05NN4LmGCwm2Y8p9l2Fpo).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.okhVr6R4Argk0e));
        ((ImageView) findViewById(R.id.BjmPpu4Cvl0Td2R)).setImageDrawable(ResourceUtils.getDrawable(ctx,R.mipmap.CMH0AiXKUqqzGrxuKA));
        findViewById(R.id.i9xyKXq0qDc).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.okhVr6R4Argk0e));
        findViewById(R.id.ujU5rBlOJrYd).setBackground(ResourceUtils.getDrawable(ctx,R.mipmap.Z5Z45mlTerbJ4O7q9));
        ((EditText) findViewById(R.id.LGqa3say)).setHint(ResourceUtils.getString(R.string.WNhWNOYTcXFf));
        ((EditText) findViewById(R.id.J3kf0vD1Nase20DBW6D)).setHint(ResourceUtils.getString(R.string.PqBjcch9672G));
        ((EditText) findViewById(R.id.qM05NN4LmGCwm2Y8p9l2Fpo)).setHint(ResourceUtils.getString(R.string.vkpLmueSTVLK2A));
        ((EditText) findViewById(R.id.i9xyKXq0qDc)).setHint(ResourceUtils.getString(R.string.CbVM5tsIAz8CHl6FRw));
        ((TextView) findViewById(R.id.SIQOTNpFIcF7)).setText(ResourceUtils.getString(R.string.myQ7H37RLS6lscx9Q_SQf));
        ((TextView) findViewById(R.id.WcCpnGgwGrtk)).setText(ResourceUtils.getString(R.string.M28NE8wAkXZuDhG));
        ((TextView) findViewById(R.id.myQ7H37RLS6lscx9Q_SQf)).setText(ResourceUtils.getString(R.string.Tdrb5Y8TjFOBa0eI));
        ((TextView) findViewById(R.id.WDPx7TecqOsItx4xdvi)).setText(ResourceUtils.getString(R.string.oT7rH8APSOTeSjI));
        ((TextView) findViewById(R.id.W6tUrjBGivRyZqBMr_gV0pAW)).setText(ResourceUtils.getString(R.string.e8uxi08NpEWJtMUSDOuluKZ));
        ((TextView) findViewById(R.id.uVu86GNpn2Vb_sFbDe7)).setText(ResourceUtils.getString(R.string.wmMkEwBsiFHeKxh0rGn4rTND));
        ((TextView) findViewById(R.id.JKEnbg1ybNh)).setText(ResourceUtils.getString(R.string.o5bkLhV_u));
        ((TextView) findViewById(R.id.dd84qQV6FJ3O)).setText(ResourceUtils.getString(R.string.e8uxi08NpEWJtMUSDOuluKZ));
        ((TextView) findViewById(R.id.qnXE3WljFMVYN391D5dAY)).setText(ResourceUtils.getString(R.string.azJTW5FoTi1mig57N8ElVUg));
        ((TextView) findViewById(R.id.h1hX2PLj10D)).setText(ResourceUtils.getString(R.string.FvEt5llPPO7ikkC));
        ((TextView) findViewById(R.id.ujU5rBlOJrYd)).setText(ResourceUtils.getString(R.string.jtnKXS80HllYYb0sUpEh9BqUr));
    }

    /**
     * Checks the ru phone. showToast is false from the focus listener, which only updates
     * ruErrorText, and true from submit, which also toasts. It returns false on empty input or
     * when ValidationUtils.isValidNumber fails. Only for the localeKey13 platform type does it
     * also require 11 to 20 characters and no leading "7". Any exception, including a null
     * selectedPlatform, makes the check pass.
     */
    private boolean validatePhone(boolean showToast) {
        try {

            String phone = ruAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ruErrorText.setText(ResourceUtils.getString(R.string.azJTW5FoTi1mig57N8ElVUg));
                if (showToast) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.CbVM5tsIAz8CHl6FRw));
                }
                return false;
            }
            // Spaces are removed before the number and length checks. For example, "8 912 345 67
            // 89" becomes "89123456789", which has 11 characters.
            phone = phone.replace(" ", "");
            if (!ValidationUtils.isValidNumber(phone)) {
                ruErrorText.setText(ResourceUtils.getString(R.string.EOl9jt8eUItPHqhldp));
                if (showToast) {
                    ToastUtils.showShort(R.string.EOl9jt8eUItPHqhldp);
                }
                return false;
            } else {
                AdPolicy.Platform platform = this.selectedPlatform;
                // Other platform types are accepted once isValidNumber passes.
                if (platform
                        .getType()
                        .equalsIgnoreCase(PriceFormatConfig.localeKey13)) {
                    if (phone.length() >= 11 && phone.length() <= 20) {
                        // "79" is tested first, since every "79" number also starts with "7" and
                        // would otherwise get the general message. For example, "79123456789" (11
                        // characters) hits this branch, "71234567890" hits the next one, and
                        // "89123456789" returns true.
                        if (phone.startsWith("79")) {
                            ruErrorText.setText(ResourceUtils.getString(R.string.IMU1SiTYiBeQpdiA));
                            if (showToast) {
                                ToastUtils.showShort(ResourceUtils.getString(R.string.IMU1SiTYiBeQpdiA));
                            }
                            return false;
                        }

                        if (phone.startsWith("7")) {
                            ruErrorText.setText(ResourceUtils.getString(R.string.ttTAmGtRbogbiY5hUV));
                            if (showToast) {
                                ToastUtils.showShort(ResourceUtils.getString(R.string.ttTAmGtRbogbiY5hUV));
                            }
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        // Reached when the stripped length falls outside 11 to 20. For example,
                        // "12345" (5 characters) is rejected here.
                        ruErrorText.setText(ResourceUtils.getString(R.string.ldzSHU2K7LhH1));
                        if (showToast) {
                            ToastUtils.showShort(ResourceUtils.getString(R.string.ldzSHU2K7LhH1));
                        }
                        return false;
                    }
                }

                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * With several platforms the list uses a two-column grid, and with exactly one it uses a
     * single column. Either way the list is made visible.
     */
    private void refreshPlatformList() {
        if (this.platforms != null && !this.platforms.isEmpty()) {
            if (this.platforms.size() != 1) {
                this.platformList.setLayoutManager(new GridLayoutManager(this.activity, 2));
                this.platformList.setVisibility(View.VISIBLE);
            } else {
                this.platformList.setLayoutManager(new LinearLayoutManager(this.activity));
                this.platformList.setVisibility(View.VISIBLE);
            }
            this.adapter.setData(this.platforms);
            // In the constructor selectedIndex is 0, so a non-empty list always takes this branch
            // and the first platform is preselected.
            if (this.selectedIndex >= 0 && this.selectedIndex < this.platforms.size()) {
                this.adapter.setSelectedIndex(this.selectedIndex);
                this.selectedPlatform = this.adapter.getSelectedPlatform();
                this.expandArrow.setVisibility(View.VISIBLE);
            } else {
                this.expandArrow.setVisibility(View.GONE);
            }
        } else {
            this.platformList.setVisibility(View.GONE);
        }

        // Runs even for a null or empty list, so the field groups always match type and the
        // current selection.
        updateFields();

    }


    private void setDialogLayout(Dialog d) {
        Window window = d.getWindow();
        // The dialog spans the full width at the bottom of the screen. This is set before show().
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For each type, builds a WithdrawInfo whose title is the name ("id") or empty, whose hint is
     * the account with spaces removed (with the suffix appended for "br"), and whose platform is
     * the selected type. A failed check toasts and returns without calling the callback or
     * dismissing. Exceptions propagate to onClick's catch, which reports them and leaves the
     * dialog open.
     */
    private void submit() {
        WithdrawInfo info = null;
        String nameValue;
        String accountValue;
        if ("id".equalsIgnoreCase(this.type)) {
            if (this.selectedPlatform == null) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.nqQ3kzjvZtZfwMWzYIBi5cn));
                return;
            }
            nameValue = this.nameInput.getText().toString().trim();
            accountValue = this.accountInput.getText().toString().trim();
            // With both groups visible, the name and the account are both required. With only
            // nameGroup visible, the account alone is required. With neither visible, no check
            // runs and the values are sent as typed.
            if (this.nameGroup.getVisibility() == View.VISIBLE && this.phoneGroup.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(nameValue)) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.PqBjcch9672G));
                    return;
                }

                if (TextUtils.isEmpty(accountValue)) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.WNhWNOYTcXFf));
                    return;
                }
                // The true argument makes validateIdAccount toast as well as set nameError, except
                // for a failed number check, which only sets the text.
                if (!validateIdAccount(true)) return;
            } else if (this.nameGroup.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(accountValue)) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.WNhWNOYTcXFf));
                    return;
                }
                if (!validateIdAccount(true)) return;
            }
            // validateIdAccount strips spaces the same way, so the stored account is the string
            // that was checked.
            accountValue = accountValue.replace(" ", "");
            info = new WithdrawInfo();
            info.setTitle(nameValue);
            info.setHint(accountValue);
            info.setPlatform(this.selectedPlatform.getType());
        } else if ("br".equalsIgnoreCase(this.type)) {
            accountValue = this.brAccountInput.getText().toString().trim();
            accountValue = accountValue.replace(" ", "");
            // Blocks submit until a suffix has been chosen in the picker, because showStatus is
            // what makes tipGroup visible.
            if (this.tipGroup.getVisibility() != View.VISIBLE) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.vkpLmueSTVLK2A));
                return;
            }
            if (TextUtils.isEmpty(accountValue)) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.vkpLmueSTVLK2A));
                return;
            }
            if (!this.validateBrAccount(true)) return;
            // Appends the suffix exactly as validateBrAccount does, so the value sent equals the
            // value validated. For example, "ab c" with prefix "@p" becomes "abc@p".
            if (prefixText.getVisibility() == View.VISIBLE) {
                accountValue += prefixText.getText();
            }
            info = new WithdrawInfo();
            info.setTitle("");
            info.setHint(accountValue);
            info.setPlatform(this.selectedPlatform.getType());
        } else if ("ru".equalsIgnoreCase(this.type)) {
            accountValue = ruAccountInput.getText().toString().trim();
            // When ruInputGroup is hidden, the ru text is sent without any check, even if it is
            // empty.
            if (ruInputGroup.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(accountValue)) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.CbVM5tsIAz8CHl6FRw));
                    return;
                }
                if (!validatePhone(true)) return;
            }
            accountValue = accountValue.replace(" ", "");

            info = new WithdrawInfo();
            info.setTitle("");
            info.setHint(accountValue);
            info.setPlatform(this.selectedPlatform.getType());
        }

        // The callback is optional. dismiss runs whether or not one is set.
        if (this.callback != null) {
            this.callback.onConfirm(true, this.selectedPlatform, info);
        }

        this.dismiss();
    }

    /**
     * Each AccountSuffixDialog index is forwarded to showStatus. setDialogLayout places the picker
     * at the bottom, full width, before it is shown.
     */
    private void showSuffixPicker() {
        Dialog dialog = new AccountSuffixDialog(this.activity, (index) -> {
            showStatus(index);
        });
        this.setDialogLayout(dialog);
        dialog.show();
    }

    /**
     * Looks up the views and wires three things. Focus-loss validators run with showToast false,
     * so they only update the error texts. Platform clicks re-select and refresh the fields. The
     * three clickable views are bound to onClick.
     */
    private void initViews() {
        this.platformList = this.findViewById(R.id.vxTcbMnNwDQiSC);
        this.adapter = new PlatformAdapter(this.activity);
        this.platformList.setAdapter(this.adapter);
        this.expandArrow = this.findViewById(R.id.wi6AgZ1EFp542YxlYmT);
        this.idGroup = this.findViewById(R.id.q6tUAArxAW6fHjRRXqZ6xPv);

        this.phoneGroup = this.findViewById(R.id.rOd8HBVqZpbvHJifNWr3d7);
        this.hintText = this.findViewById(R.id.W6tUrjBGivRyZqBMr_gV0pAW);
        this.nameInput =this.findViewById(R.id.J3kf0vD1Nase20DBW6D);
        this.nameGroup = this.findViewById(R.id.iruK61kAq);
        this.subtitleText = this.findViewById(R.id.myQ7H37RLS6lscx9Q_SQf);
        this.ownerNameText =this.findViewById(R.id.y97aTiJfq4n5K8Ps8g);
        this.accountInput = this.findViewById(R.id.LGqa3say);
        this.nameError = this.findViewById(R.id.WDPx7TecqOsItx4xdvi);
        // Leaving the account input re-validates it quietly, so nameError reflects the current
        // text before submit.
        this.accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    validateIdAccount(false);
                }
            }
        });
        this.brGroup = this.findViewById(R.id.CMH0AiXKUqqzGrxuKA);
        this.closeButton = this.findViewById(R.id.PdtZXNQSEEGRxWn);
        this.statusImage =this.findViewById(R.id.YjxTwKLWvvK5qoeTHGAt);
        this.messageText = this.findViewById(R.id.uVu86GNpn2Vb_sFbDe7);
        this.tipGroup = this.findViewById(R.id.scLAh5fYMcCb);
        this.brAccountInput = this.findViewById(R.id.qM05NN4LmGCwm2Y8p9l2Fpo);
        this.prefixText = this.findViewById(R.id.VxWvCRZ2N0vgeR7TwW6g);
        this.brErrorText = this.findViewById(R.id.JKEnbg1ybNh);
        // Leaving the br input re-validates it quietly. The suffix is included when prefixText is
        // visible.
        this.brAccountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    validateBrAccount(false);
                }
            }
        });
        this.ruGroup = this.findViewById(R.id.BHyl5BtD3nCrnVsK);
        this.ruInputGroup =this.findViewById(R.id.N84RZnsMFwN);
        this.ruAccountInput = this.findViewById(R.id.i9xyKXq0qDc);
        this.ruErrorText = this.findViewById(R.id.qnXE3WljFMVYN391D5dAY);
        // Leaving the ru input re-validates the phone quietly, which updates only ruErrorText.
        this.ruAccountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    validatePhone(false);
                }
            }
        });
        this.adapter.setOnItemClickListener(new PlatformAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The adapter is updated first, because selectedPlatform is read back from it
                // below.
                adapter.setSelectedIndex(pos);
                platformList.smoothScrollToPosition(pos);
                expandArrow.setVisibility(View.VISIBLE);
                selectedIndex = pos;
                selectedPlatform = adapter.getSelectedPlatform();
                // Re-runs updateFields so the visible group and the prefilled values follow the
                // newly selected platform.
                updateFields();
            }
        });
        // The close view is bound with submit and the picker, so onClick's close branch can run.
        ButtonBinder.bind(this, findViewById(R.id.ujU5rBlOJrYd),findViewById(R.id.PdtZXNQSEEGRxWn),findViewById(R.id.BiQCBMA4trewJctzl));
    }

    /**
     * The soft keyboard is hidden before the window goes away. Exceptions are swallowed so
     * super.dismiss() always runs.
     */
    @Override
    public void dismiss() {
        try {
            // The keyboard is hidden only when an EditText holds focus, using that view's window
            // token.
            if (this.getCurrentFocus() instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (this.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception ignored) {}

        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // ClickGuard.isRapidClick drops repeated clicks, so a double tap cannot submit or open
            // the picker twice.
            if(ClickGuard.isRapidClick())return;
            int id = view.getId();
            // The three ids bound in initViews map to closing the dialog, opening the suffix
            // picker and submitting.
            if (id == R.id.BiQCBMA4trewJctzl) {
                this.dismiss();
            } else if (id == R.id.PdtZXNQSEEGRxWn) {
                this.showSuffixPicker();
            } else if (id == R.id.ujU5rBlOJrYd) {
                this.submit();
            }
        }catch (Throwable e){
            e.printStackTrace();
            EventReporter.reportCategorizedEvent("WithdrawInfoInputWindow", "exception", e.getMessage());
        }
    }

    /**
     * Checks the id account. Empty text sets nameError and toasts when showToast is true. Spaces
     * are removed before ValidationUtils.isValidNumber, and a failure there sets only nameError,
     * with no toast. For the localeKey4, localeKey5, localeKey6 and localeKey7 types, the stripped
     * length must be 7 to 12. For example, "0812 3456 789" (11 characters) passes and "123456"
     * fails. An exception returns true.
     */
    private boolean validateIdAccount(boolean showToast) {
        try {
            String value = accountInput.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                nameError.setText(ResourceUtils.getString(R.string.oT7rH8APSOTeSjI));
                if (showToast) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.WNhWNOYTcXFf));
                }
                return false;
            }
            value = value.replace(" ", "");
            if (!ValidationUtils.isValidNumber(value)) {
                nameError.setText(ResourceUtils.getString(R.string.EOl9jt8eUItPHqhldp));
                return false;
            } else {
                AdPolicy.Platform platform = this.selectedPlatform;
                if ((platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey4) || platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey6) || platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey5) || platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey7)) &&
                        (value.length() < 7 || value.length() > 12)) {
                        nameError.setText(ResourceUtils.getString(R.string.fO8lJ8pzbdr));
                        if (showToast) {
                            ToastUtils.showShort(ResourceUtils.getString(R.string.fO8lJ8pzbdr));
                        }
                        return false;
                }

                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Checks the br account with the visible suffix appended and spaces removed, first with
     * ValidationUtils.isValidBrAccount. For the localeKey10 type, it also caps the combined length
     * at 64. For example, 60 characters plus a 5-character suffix gives 65, which is rejected. An
     * exception returns true.
     */
    private boolean validateBrAccount(boolean showToast) {
        try {

            String value = brAccountInput.getText().toString().trim();
            if (prefixText.getVisibility() == View.VISIBLE) {
                value += prefixText.getText().toString();
            }
            value = value.replace(" ", "");
            if (!ValidationUtils.isValidBrAccount(value)) {
                brErrorText.setText(ResourceUtils.getString(R.string.RMaMSeHTGXgn_XS));
                if (showToast) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.RMaMSeHTGXgn_XS));
                }
                return false;
            } else {
                AdPolicy.Platform platform = selectedPlatform;
                if (platform.getType().equalsIgnoreCase(PriceFormatConfig.localeKey10) && value.length() > 64) {
                    brErrorText.setText(ResourceUtils.getString(R.string.RMaMSeHTGXgn_XS));
                    if (showToast) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.RMaMSeHTGXgn_XS));
                    }
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

}
