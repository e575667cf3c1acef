/*
 * Shows a payout screen: it loads the user's balance with a list of payout amounts, lets the user
 * pick or restore a payout account, and sends a withdrawal for a chosen amount. onCreate binds
 * views and calls loadWithdrawInfo, whose network callback passes the parsed AdPolicy through
 * uiHandler to the main thread; there it is stored in withdrawData and drawn by refreshView.
 * Tapping an amount opens a confirm dialog picked by the amount's title ("id", "br" or "ru"), and
 * confirming builds a PayoutRequest and sends it through submitWithdraw. A successful reply
 * reloads the page and posts a TypeMessage with flag 1 on the bus, while bus events with flags 2
 * and 3 also reload.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bubble.crush.artonal.game.R;
import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.game.core.base.EventActivity;
import com.ixvalor.fzhrxk.ads.JsBridge;
import com.ixvalor.fzhrxk.ads.AppBootstrap;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.ads.PriceFormatConfig;
import com.ixvalor.fzhrxk.queue.BusRegistry;
import org.greenrobot.eventbus.Subscribe;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.app.resolver.PrefsUtil;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.app.resolver.WaitingDialog;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import evleren.borshts.forcite.PayoutRequest;
import evleren.borshts.forcite.TagHolder;

import briralor.regill.uniters.unpent.playsome.AdPolicy;
import briralor.regill.uniters.unpent.playsome.DateInfo;

import com.ixvalor.fzhrxk.widget.LoadingDialog;
import com.ixvalor.fzhrxk.splash.LoginHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.ixvalor.fzhrxk.events.TypeMessage;

/**
 * Acts as the click listener for the six header and action buttons, so onClick routes every one of
 * them by view id.
 */
public abstract class WithdrawActivity extends EventActivity implements View.OnClickListener {

    public static int tag;

    public static int score;

    public static int balance;
    public RelativeLayout titleBar;
    public View contentView;
    public TextView balanceText;
    public LinearLayout bottomBar;
    public EditText amountInput;
    public RecyclerView amountList;
    public View emptyView;
    public View accountContainer;
    public RewardListAdapter amountAdapter;
    /**
     * Holds the last page data from the server, including the balance and amount list; it stays
     * null until the first load succeeds, which is why refreshView and showAccountPicker check it
     * first.
     */
    public AdPolicy withdrawData;
    /**
     * Set together with selectedPlatform, either from the account window or from the saved values
     * that refreshView restores; onAmountSelected refuses to go on unless both are set.
     */
    public WithdrawInfo selectedAccount;
    public AdPolicy.Platform selectedPlatform;
    public ImageView platformIcon;
    public TextView accountName;
    public TextView accountHint;
    /**
     * Runs on the main looper, so network results reach views only through here. what 256 carries
     * the parsed AdPolicy as msg.obj, and what 257 closes the screen.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 256:
                    try {
                        // The content area is shown only after the data is stored and drawn; if
                        // the cast throws, the catch leaves contentView unchanged.
                        withdrawData = (AdPolicy) msg.obj;
                        refreshView();
                        contentView.setVisibility(View.VISIBLE);
                    } catch (Throwable e) {

                    }
                    break;
                case 257:
                    finish();
                    break;
            }
        }
    };

    /**
     * Sends nothing when the dialog result is false. The account number goes out unchanged in both
     * the item and its detail, with an empty remark.
     */
    private void startBrTransfer(AdPolicy.Amount item, boolean confirmed) {
        if (confirmed) {
            PayoutRequest.CommonInfo payoutItem = new PayoutRequest.CommonInfo();
            PayoutRequest.Detail payoutInfo = new PayoutRequest.Detail();
            String account = selectedAccount.getAccountNumber();
            payoutItem.setQuantity(item.getQuantity());
            payoutItem.setTitle(item.getTitle());
            payoutItem.setUrl(selectedPlatform.getUrl());
            payoutItem.setPackageName(selectedPlatform.getPackageName());

            payoutItem.setAccountNumber(account);

            payoutItem.setInfo(payoutInfo);

            payoutInfo.setAccountNumber(account);
            payoutInfo.setRemark("");
            payoutInfo.setName(item.getTitle());
            payoutInfo.setPlatformUrl(selectedPlatform.getUrl());
            payoutInfo.setPlatformPackage(selectedPlatform.getPackageName());

            PayoutRequest request = new PayoutRequest();
            request.setMessage(ApiConstants.TYPE_WITHDRAW);
            request.setItem(payoutItem);
            request.setDescription(item.getDescription());

            submitWithdraw(request, selectedAccount);
        }
    }

    /**
     * Builds exactly the same request as startBrTransfer: same fields, unchanged account number
     * and empty remark.
     */
    private void startRuTransfer(AdPolicy.Amount item, boolean confirmed) {
        if (confirmed) {
            PayoutRequest.CommonInfo payoutItem = new PayoutRequest.CommonInfo();
            PayoutRequest.Detail payoutInfo = new PayoutRequest.Detail();
            String account = selectedAccount.getAccountNumber();
            payoutItem.setQuantity(item.getQuantity());
            payoutItem.setTitle(item.getTitle());
            payoutItem.setUrl(selectedPlatform.getUrl());
            payoutItem.setPackageName(selectedPlatform.getPackageName());

            payoutItem.setAccountNumber(account);

            payoutItem.setInfo(payoutInfo);

            payoutInfo.setAccountNumber(account);
            payoutInfo.setRemark("");
            payoutInfo.setName(item.getTitle());
            payoutInfo.setPlatformUrl(selectedPlatform.getUrl());
            payoutInfo.setPlatformPackage(selectedPlatform.getPackageName());

            PayoutRequest request = new PayoutRequest();
            request.setMessage(ApiConstants.TYPE_WITHDRAW);
            request.setItem(payoutItem);
            request.setDescription(item.getDescription());

            submitWithdraw(request, selectedAccount);
        }
    }

    /**
     * Sends nothing when the dialog result is false; only the account value and the remark differ
     * from the other two paths.
     */
    private void startIdTransfer(AdPolicy.Amount item, boolean confirmed) {
        if (confirmed) {

            PayoutRequest.CommonInfo payoutItem = new PayoutRequest.CommonInfo();
            PayoutRequest.Detail payoutInfo = new PayoutRequest.Detail();

            // The account sent is the platform name followed by the account number, e.g. name "X"
            // and number "123" give "X123". A null or empty number falls back to
            // selectedAccount.getTitle(), the holder's name entered in the account window.
            String account = selectedPlatform.getLabel() + selectedAccount.getAccountNumber();
            if (TextUtils.isEmpty(selectedAccount.getAccountNumber())) {
                account = selectedAccount.getTitle();
            }

            payoutItem.setQuantity(item.getQuantity());
            payoutItem.setTitle(item.getTitle());
            payoutItem.setUrl(selectedPlatform.getUrl());
            payoutItem.setPackageName(selectedPlatform.getPackageName());

            payoutItem.setAccountNumber(account);

            payoutItem.setInfo(payoutInfo);

            payoutInfo.setAccountNumber(account);
            // Unlike the br and ru paths, which send an empty remark, this path sends the
            // holder's name as the remark.
            payoutInfo.setRemark(selectedAccount.getTitle());
            payoutInfo.setName(item.getTitle());
            payoutInfo.setPlatformUrl(selectedPlatform.getUrl());
            payoutInfo.setPlatformPackage(selectedPlatform.getPackageName());

            PayoutRequest request = new PayoutRequest();
            request.setMessage(ApiConstants.TYPE_WITHDRAW);
            request.setItem(payoutItem);
            request.setDescription(item.getDescription());

            submitWithdraw(request, selectedAccount);
        }
    }

    /**
     * After a withdrawal succeeds, shows a waiting dialog through showFor(5000) and reloads the
     * page so the balance and list match the server again.
     */
    public final void showWithdrawWaiting(WithdrawInfo account, DateInfo data) {
        new WaitingDialog(this, ResourceUtils.getString(R.string.uiauPU_bB)).showFor(5000);
        refreshData();

    }

    public final void showAccountPicker() {
        // The window's type is the first amount's title, so before the first load has delivered
        // data (or after it failed), or with no amounts, the tap does nothing.
        if (withdrawData == null || withdrawData.getAmounts() == null || withdrawData.getAmounts().isEmpty()) {
            return;
        }
        // The callback replaces both selections at once and stores the platform type, holder name
        // and account number through saveTriple before redrawing the account row.
        Dialog dialog = new WithdrawInfoInputWindow(this, withdrawData.getAmounts().get(0).getTitle(), withdrawData.getPlatforms(), new WithdrawInfoInputWindow.WithdrawCallback() {
            @Override
            public void onConfirm(boolean isDialog, AdPolicy.Platform platform, WithdrawInfo info) {
                selectedPlatform = platform;
                selectedAccount = info;

                AppConfig.saveTriple(selectedPlatform.getType(), selectedAccount.getTitle(),
                        selectedAccount.getAccountNumber());

                refreshView();
            }
        });
            applyDialogWindow(dialog);
        dialog.show();

    }

    /**
     * Centers the dialog and stretches it to full screen width, with its height fitted to its
     * content; each dialog on this screen passes through here before show().
     */
    public final void applyDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Must run after setContentView and before initListeners, because amountAdapter is created
     * here and initListeners attaches its item listener.
     */
    public final void initViews() {
        titleBar = (RelativeLayout) findViewById(R.id.cEnY70BMIr4KpR7n1LELn);
        // The title bar spacer takes the status bar height, matching the immersive mode that
        // onCreate turns on just before.
        titleBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();

        contentView = findViewById(R.id.u4Wjm9T_b6SplXpM);

        balanceText = (TextView) findViewById(R.id.N1XdMPj17jP6HG);
        bottomBar = (LinearLayout) findViewById(R.id.IMU1SiTYiBeQpdiA);
        amountInput = (EditText) findViewById(R.id.ly6DXdn9);
        emptyView = findViewById(R.id.oFxMAK1cKqyPRtz9ioQO);
        accountContainer = findViewById(R.id.RzWntgw5BwqP3E);
        platformIcon = (ImageView) findViewById(R.id.cNH6NHsPvcD7xle);
        accountName = (TextView) findViewById(R.id.GfEtcSON7NFuw);
        accountHint = (TextView) findViewById(R.id.zcQO8he7o0KML0qQ1);
        amountList = (RecyclerView) findViewById(R.id.JReoKA_FQK);
        amountAdapter = new RewardListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        amountList.setLayoutManager(manager);
        amountList.setAdapter(amountAdapter);
    }

    /**
     * Redraws the balance, account row and amount list from withdrawData. It does nothing until
     * data has loaded, and the outer catch swallows every failure, so an exception part way
     * through leaves the later views untouched.
     */
    public void refreshView() {
        try {
            AdPolicy data = withdrawData;
            if (data == null) {
                return;
            }
            // getInterval() is the value shown as the balance; loadWithdrawInfo also stores it
            // through setBalanceValue.
            String formatted = AppBootstrap.formatValue(AppConfig.languageCode, data.getInterval());

            balanceText.setText(formatted);
            JsBridge.callNoArgHandler();
            ShowOnceGuard.enforceTimeLimit(withdrawData.getInterval());
            // Restore the saved account when none has been picked yet
            if (selectedPlatform == null || selectedAccount == null) {
                boolean checkType = true;
                String type = AppConfig.getPlatformKey();
                String account = AppConfig.getTimeValue();
                String amount = AppConfig.getBalance();
                // A saved account is restored only when both the platform key and the value from
                // getBalance are non-empty; the value from getTimeValue may be empty.
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(amount)) {
                    checkType = false;
                }

                if (checkType) {
                    AdPolicy.Platform platform = null;
                    WithdrawInfo withdrawInfo = null;
                    // Takes the first platform whose type matches the saved key, ignoring case, so
                    // a saved "ABC" matches a platform type "abc". If none matches, both
                    // selections stay null and the empty view is shown below.
                    for (AdPolicy.Platform p : withdrawData.getPlatforms()) {
                        if (type.equalsIgnoreCase(p.getType())) {
                            platform = p;
                            break;
                        }
                    }
                    if (platform != null) {
                        // The restored account gets its title from getTimeValue, its hint from
                        // getBalance and its platform from the matched type; no account number is
                        // set on it here.
                        withdrawInfo = new WithdrawInfo();
                        withdrawInfo.setTitle(account);
                        withdrawInfo.setHint(amount);
                        withdrawInfo.setPlatform(platform.getType());
                    }

                    if (platform != null && withdrawInfo != null) {
                        selectedPlatform = platform;
                        selectedAccount = withdrawInfo;
                    }
                }
            }

            if (selectedPlatform != null && selectedAccount != null) {
                emptyView.setVisibility(View.GONE);
                accountContainer.setVisibility(View.VISIBLE);
                platformIcon.setImageDrawable(ResourceUtils.getDrawable(this, PriceFormatConfig.getPlatformLogoResId(selectedAccount.getContent())));
                accountName.setText(selectedAccount.getAccountNumber());
                // The holder name row is hidden when the title is null or empty instead of showing
                // a blank line.
                if (TextUtils.isEmpty(selectedAccount.getTitle())) {
                    accountHint.setVisibility(View.GONE);
                } else {
                    accountHint.setVisibility(View.VISIBLE);
                    accountHint.setText(selectedAccount.getTitle());
                }
                // If any amount has rule group type 1, tryShowBannerOnce is called a single time
                // and the loop stops. An amount with a null rule group throws here, and the catch
                // then skips the list update below.
                for (AdPolicy.Amount a : withdrawData.getAmounts()) {
                    if (a.getRuleGroup().getGroupType() == 1) {
                        ShowOnceGuard.tryShowBannerOnce();
                        break;
                    }
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                accountContainer.setVisibility(View.GONE);
            }

            List<AdPolicy.Amount> amounts = withdrawData.getAmounts();
            // The adapter is updated only when the list has entries, so an empty list from the
            // server leaves the rows already shown in place.
            if (amounts.size() > 0) {
                amountAdapter.setData(withdrawData.getInterval(), amounts);
                amountAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) { }
    }

    /**
     * Posts a request tagged "money" with the common fields from AppConfig.buildRequest.
     * showLoading controls only whether the loading dialog opens, while both callbacks always
     * dismiss it in finally.
     */
    public final void loadWithdrawInfo(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.show();
        }
        TagHolder tag = new TagHolder();
        tag.setCommonInfo(AppConfig.buildRequest());
        tag.setMessage(ApiConstants.TYPE_MONEY);
        tag.setTag("money");

        JsonPostClient.post(RequestBuilder.wrap(tag), new JsonPostClient.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                try {
                    LogUtils.d(errorMessage);

                    // Each failed load goes through the login check and, once logged in, loads
                    // again with the loading dialog.
                    retryAfterPrompt();
                } catch (Exception e) {
                } finally {
                    LoadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String json) {
                try {
                    LogUtils.d("withdrawPage=" + json);
                    AdPolicy data = JsonUtils.fromJson(json, AdPolicy.class);
                    // The balance is saved before the handoff to the main thread; if parsing
                    // fails, nothing is saved or sent and the page stays as it was.
                    AppConfig.setBalanceValue(String.valueOf(data.getInterval()));
                    // Message.obtain reuses a pooled Message and carries the parsed data as obj
                    // under what 256, which handleMessage unpacks.
                    uiHandler.sendMessage(Message.obtain(uiHandler, 256, data));
                } catch (Exception e) {

                } finally {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Calls tryShowTipOnce before posting, then adds the common request fields so the server gets
     * the same base data as the page load. A failed post is only logged and shows the user
     * nothing.
     */
    public final void submitWithdraw(PayoutRequest request, WithdrawInfo account) {
        ShowOnceGuard.tryShowTipOnce();

        request.setCommonInfo(AppConfig.buildRequest());
        JsonPostClient.post(RequestBuilder.wrap(request), new JsonPostClient.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                LogUtils.d(errorMessage);
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.d("withdraw start=" + json);

                DateInfo reply = JsonUtils.fromJson(json, DateInfo.class);

                // A total of 1 marks success; any other value shows getEndDate() from the reply as
                // the toast text.
                if (reply.getTotal() == 1) {
                    showWithdrawWaiting(account, reply);
                    // Saves the platform type under the reply's order number, then posts flag 1 on
                    // the bus. onEvent here ignores flag 1, so this screen reloads only once,
                    // through showWithdrawWaiting.
                    PrefsUtil.save(reply.getOrderNo(), selectedPlatform.getType());
                    BusRegistry.getInstance().post(new TypeMessage(1));
                    // Passes -1 to JsBridge.addBalance after each accepted withdrawal, whatever
                    // amount was taken.
                    JsBridge.addBalance(-1);
                    ShowOnceGuard.tryShowPopupOnce();
                } else {
                    ToastUtils.showLong(reply.getEndDate());
                }

            }
        });
    }

    public final void showMessageDialog(String message) {
        // The static onDialogChoice does nothing, so the user's choice in this dialog has no
        // further effect.
        Dialog dialog = new ConfirmDialog(this, message, WithdrawActivity::onDialogChoice);
            applyDialogWindow(dialog);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while ClickGuard reports blocked, before any button is matched.
        if (ClickGuard.isBlocked()) {
            return;
        }
        int id = v.getId();

        if (id == R.id.lfBnqH86hqi40ICQU) {
            finish();

        } else if (id == R.id.TdyNwQjmCYhwo) {
            openRecords();

        } else if (id == R.id.up6jDFZbfGZZqtAfqem6ypX) {
            showHelpDialog();

        } else if (id == R.id.MwCGIfUz4IfIja4cnX) {
            showServiceDialog();

        } else if (id == R.id.L_ItgdToRwXxzeJZt) {
            // Trimmed first, so input made only of spaces counts as empty in checkAmountInput.
            String input = amountInput.getText().toString().trim();
            checkAmountInput(input);

        } else if (id == R.id.WNhWNOYTcXFf) {
            showAccountPicker();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before applyTheme and initViews look up views; loading comes
        // last, once the adapter and listeners exist.
        setContentView(R.layout.MN7Z81bA5W5KRStD7);
        applyTheme();
        ScreenUtils.applyImmersive(this);
        initViews();
        initListeners();
        loadWithdrawInfo(true);
    }

    public final void initListeners() {
        // Hands the six buttons to ButtonBinder with this activity as the listener, so their taps
        // reach onClick.
        ButtonBinder.bind(this, findViewById(R.id.lfBnqH86hqi40ICQU), findViewById(R.id.TdyNwQjmCYhwo), findViewById(R.id.up6jDFZbfGZZqtAfqem6ypX), findViewById(R.id.MwCGIfUz4IfIja4cnX), findViewById(R.id.L_ItgdToRwXxzeJZt), findViewById(R.id.WNhWNOYTcXFf));

        amountAdapter.setListener(new RewardListAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, int position, AdPolicy.Amount item) {
                onAmountSelected(item);
            }

            @Override
            public void onMessage(String msg) {
                // Messages from the list adapter reuse the same confirm dialog as the missing
                // account prompt.
                showMessageDialog(msg);
            }
        });
    }

    /**
     * Requires an account first: without one it shows a prompt and returns. An amount with rule
     * group type 4 only shows a toast and returns.
     */
    public final void onAmountSelected(AdPolicy.Amount item) {
        if (selectedPlatform == null || selectedAccount == null) {
            showMessageDialog(ResourceUtils.getString(R.string.nqQ3kzjvZtZfwMWzYIBi5cn));
            return;
        }

        if (item != null && item.getRuleGroup().getGroupType() == 4) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.N1XdMPj17jP6HG));
            return;
        }

        // Builds the amount text from the label and the formatted extra value. For example, label
        // "R$" with extra "10.5" gives "R$" followed by formatValue(title, 10.5). An extra that is
        // not a number throws NumberFormatException here.
        String formatted = item.getLabel() + AppBootstrap.formatValue(item.getTitle(), Double.parseDouble(item.getExtra()));
        selectedAccount.setAmount(formatted);
        Dialog dialog = null;
        // The title is matched ignoring case. A title other than "id", "br" or "ru" opens no
        // dialog, but tryShowDialogOnce below still runs.
        if ("id".equalsIgnoreCase(item.getTitle())) {
            dialog = new WithdrawInfoDialog(this, selectedAccount, confirmed -> {
                startIdTransfer(item, confirmed);
            });
        } else if ("br".equalsIgnoreCase(item.getTitle())) {
            dialog = new WithdrawInfoDialog(this, selectedAccount, confirmed -> {
                startBrTransfer(item, confirmed);
            });
        } else if ("ru".equalsIgnoreCase(item.getTitle())) {
            dialog = new WithdrawInfoDialog(this, selectedAccount, confirmed -> {
                startRuTransfer(item, confirmed);
            });
        }

        if (dialog != null) {
            applyDialogWindow(dialog);
            dialog.show();
        }
        ShowOnceGuard.tryShowDialogOnce();

    }

    public final void showHelpDialog() {
        // Uses the static no-op onHelpChoice, so closing the help dialog has no effect on the
        // screen.
        Dialog dialog = new WithdrawInfoInputDialog(this, WithdrawActivity::onHelpChoice);
            applyDialogWindow(dialog);
        dialog.show();
    }

    /**
     * Sets the backgrounds, icons and texts in code through ResourceUtils, so it must run after
     * setContentView; a missing view id makes the first lookup throw a NullPointerException.
     */
    public final void applyTheme() {
        View rootView = this.findViewById(R.id.JSeRbmvzIAZ);
        rootView.setBackground(ResourceUtils.getDrawable(this, R.mipmap.us03vqEoh9pAUd));

        ImageView backButton = this.findViewById(R.id.lfBnqH86hqi40ICQU);
        backButton.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.xPlXzHL_tJN));

        ImageView noticeButton = this.findViewById(R.id.MwCGIfUz4IfIja4cnX);
        noticeButton.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.HniqVqNJQ34BV));

        ImageView recordsButton = this.findViewById(R.id.TdyNwQjmCYhwo);
        recordsButton.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.zk8CgV4gj6mUZC6));

        ImageView balanceIcon = this.findViewById(R.id.MN7Z81bA5W5KRStD7);
        balanceIcon.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.FEUuFFLSbtH_G));

        TextView queryTab1Text = (TextView) this.findViewById(R.id.Awn6pnGEvyQ1NFoNQ);
        queryTab1Text.setBackground(ResourceUtils.getDrawable(this, R.mipmap.t56IrcPwhBaGa));

        ImageView platformLogo = this.findViewById(R.id.cNH6NHsPvcD7xle);
        platformLogo.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.u7mS6mBPRBvic2Yz));

        ImageView accountIcon = (ImageView) this.findViewById(R.id.ttTAmGtRbogbiY5hUV);
        accountIcon.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.MS8BolcPTqS5vBIr9OF7kBh));

        TextView queryTab2Text = this.findViewById(R.id.Q5xY9iWmMbsYzybC);
        queryTab2Text.setBackground(ResourceUtils.getDrawable(this, R.mipmap.t56IrcPwhBaGa));

        ImageView emptyIcon = (ImageView) this.findViewById(R.id.W3SBJZrmXp_TEFjeT7Tbg34p);
        emptyIcon.setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.oFxMAK1cKqyPRtz9ioQO));

        TextView titleText = (TextView) this.findViewById(R.id.oT7rH8APSOTeSjI);
        titleText.setText(ResourceUtils.getString(R.string.KwVGyMHmVfjN));

        TextView noteText1 = (TextView) this.findViewById(R.id.NJHmkGT7Rdz_fs8IKC);
        noteText1.setText(ResourceUtils.getString(R.string.hYZDvnHgPK3KIVh));

        TextView noteText2 = (TextView) this.findViewById(R.id.WMyL4khlvVxafrmxD5);
        noteText2.setText(ResourceUtils.getString(R.string.y97aTiJfq4n5K8Ps8g));

        TextView noteText3 = (TextView) this.findViewById(R.id.DQenGZlxMSIYX9w);
        noteText3.setText(ResourceUtils.getString(R.string.RHhef7v7EqnhMj));

        TextView queryTab1 = (TextView) this.findViewById(R.id.Awn6pnGEvyQ1NFoNQ);
        queryTab1.setText(ResourceUtils.getString(R.string.TzYZ3HIJyapyZkWTr27o0cEtH));

        TextView queryTab2 = (TextView) this.findViewById(R.id.Q5xY9iWmMbsYzybC);
        queryTab2.setText(ResourceUtils.getString(R.string.sLsD1GyZzgZrePc));
    }

    /**
     * Always reloads with the loading dialog. It runs after a successful withdrawal and on bus
     * flags 2 and 3.
     */
    public void refreshData() {
        LogUtils.d("refresh");
        loadWithdrawInfo(true);
    }

    public final void showServiceDialog() {
        // The notice dialog gets a listener that ignores every event, so this button only shows
        // information.
        NoticeDialog messageDialog = new NoticeDialog(this, new NoOpNoticeListener());
            applyDialogWindow(messageDialog);
        messageDialog.show();
    }

    public static void onDialogChoice(boolean cancelled) {
    }

    public static void onHelpChoice(boolean cancelled) {
    }

    public final void openRecords() {
        WithdrawRecordActivity.goWdRecords();
    }

    public final void retryAfterPrompt() {
        // The reload runs only after LoginHelper reports a login, and the pending state is reset
        // first.
        LoginHelper.ensureLogin(new LoginHelper.LoginCallback() {
            @Override
            public void onLoggedIn() {
                LoginHelper.resetPending();
                loadWithdrawInfo(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls JsBridge.invokeNoArgs after the base teardown each time the screen is destroyed.
        JsBridge.invokeNoArgs();
    }

    /**
     * Delivered on the main thread, so refreshData can touch views directly. Only flags 2 and 3
     * reload the page; flag 1 and any other value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeMessage msg) {
        switch (msg.getTypeFlag()) {
            case 2:

                refreshData();
                break;
            case 3:
                refreshData();

                break;
        }
    }

    public final void checkAmountInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to DetectTouchUtils before normal dispatch, and the result from
        // super is returned unchanged, so event handling stays the same.
        DetectTouchUtils.activityOnTouch("com.adjust", event);
        return super.dispatchTouchEvent(event);
    }
}
