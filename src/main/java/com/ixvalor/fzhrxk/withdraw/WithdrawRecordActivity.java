/*
 * Shows a scrolling list of records fetched page by page through a JSON POST request whose message
 * type is WITHDRAW_LIST_TYPE. onCreate inflates the layout, fills fixed images and texts, then
 * initViews wires the RecyclerView to a LoadMoreAdapter and fetches page 1. Page 1 travels through
 * mHandler to the main looper before it touches views. Later pages are asked for by the adapter's
 * load-more callback and go straight into the adapter. mPage is the page counter shared by both
 * paths. A failed first load opens the login prompt, whose retry starts again from page 1.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bubble.crush.artonal.game.R;
import com.game.core.base.EventActivity;
import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsBridge;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import evleren.borshts.forcite.HOLDBACK;

import game.artonal.bubble.com.CommandBridgeActivity;

import briralor.regill.uniters.unpent.playsome.AdUnitList;

import com.ixvalor.fzhrxk.widget.LoadingDialog;
import com.ixvalor.fzhrxk.splash.LoginHelper;

public abstract class WithdrawRecordActivity extends EventActivity implements View.OnClickListener {

    /**
     * These two what-codes carry a first-page result to mHandler: a parsed list or a failure with
     * no payload.
     */
    private static final int MSG_RESPONSE = 0x100;
    private static final int MSG_RESPONSE_ERROR = 0x101;
    /**
     * Last page number requested; it is set back to 1 by loadFirstPage and raised by one before
     * each loadNextPage.
     */
    private int mPage = 1;
    private View llRecordNodata, ivCloseBtn;
    private RecyclerView recyclerView;
    private LoadMoreAdapter mGameRecordsAdapter;
    private AdUnitList startResponse;
    private RelativeLayout mSystemBar;

    /**
     * Starts CommandBridgeActivity from whatever activity is on top; FLAG_ACTIVITY_NEW_TASK lets
     * the start work even if the caller is not an activity context.
     */
    public static void goWdRecords() {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), CommandBridgeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Bound to the main looper, so view and adapter changes for the first page run on the UI
     * thread whatever thread the POST callback uses.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESPONSE:
                    try {
                        startResponse = (AdUnitList) msg.obj;
                        // A null response, a null list or a list of size 0 all count as "no
                        // records", so the empty view is shown instead of the list.
                        if (startResponse != null && startResponse.getList() != null && startResponse.getList().size() > 0) {
                            llRecordNodata.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mGameRecordsAdapter.addItems(startResponse.getList());
                            mGameRecordsAdapter.finishLoading();
                        } else {
                            llRecordNodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                    break;
                // On failure only the empty view is shown; the login prompt was already opened by
                // the error callback.
                case MSG_RESPONSE_ERROR:
                    llRecordNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * 第一次加载数据
     */
    public final void loadFirstPage() {
        // Resetting the counter means the next load-more after a first-page reload asks for page
        // 2.
        mPage = 1;
        LoadingDialog.show();
        final HOLDBACK holdback = new HOLDBACK();
        holdback.setCommonInfo(AppConfig.buildRequest());
        holdback.setMessage(ApiConstants.WITHDRAW_LIST_TYPE);
        holdback.setPage(mPage);
        // The result comes back asynchronously; the dialog is dismissed on both success and error
        // so it never stays open.
        JsonPostClient.post(RequestBuilder.build(holdback), new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String body) {
                LoadingDialog.dismiss();
                LogUtils.d("infos", "withdrawPageList=" + body);
                AdUnitList response = JsonUtils.fromJson(body, AdUnitList.class);
                mHandler.sendMessage(Message.obtain(mHandler, MSG_RESPONSE, response));
            }

            @Override
            public void onError(String error) {
                LoadingDialog.dismiss();
                LogUtils.d(error);
                // The login prompt's retry calls loadFirstPage again, so each first-page failure
                // can bring the prompt back.
                reloadOnLoginReady();
                mHandler.sendMessage(Message.obtain(mHandler, MSG_RESPONSE_ERROR));
            }
        });
    }

    /*
     * loading the neat page of data we got it
     * */
    public final void loadNextPage(int page) {
        // The loading row is appended before the request and removed when its answer comes.
        mGameRecordsAdapter.addLoadingItem();
        // The loading row is now the last item, so its position is the item count minus one.
        mGameRecordsAdapter.notifyItemInserted(mGameRecordsAdapter.getItemCount() - 1);
        final HOLDBACK holdback = new HOLDBACK();
        holdback.setCommonInfo(AppConfig.buildRequest());
        holdback.setMessage(ApiConstants.WITHDRAW_LIST_TYPE);
        holdback.setPage(page);
        JsonPostClient.post(RequestBuilder.build(holdback), new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String body) {
                // The loading row must go before new items are added, so the rows appended by
                // addItems follow the existing records directly.
                mGameRecordsAdapter.removeLoadingItem();
                LogUtils.d("infos", "withdrawPageList=" + body);
                AdUnitList response = JsonUtils.fromJson(body, AdUnitList.class);
                if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                    mGameRecordsAdapter.addItems(response.getList());
                } else {
                    // An empty or unparseable page ends paging: the adapter is told there is no
                    // more data.
                    mGameRecordsAdapter.setHasMore(false);
                }
                mGameRecordsAdapter.finishLoading();
            }

            @Override
            public void onError(String error) {
                LogUtils.d(error);
                // The loading row goes and loading ends, so this page is asked for again when the
                // last row is next bound.
                mPage = page - 1;
                // Going back one page lets the next load-more, which adds one, ask for the failed
                // page again; for example, a failure on page 3 sets mPage to 2, and the retry
                // requests 3.
                mGameRecordsAdapter.removeLoadingItem();
                // After removal the former loading row's index equals the new count; for example,
                // 5 records plus a loading row at index 5 leave a count of 5, and index 5 is
                // reported removed.
                mGameRecordsAdapter.notifyItemRemoved(mGameRecordsAdapter.getItemCount());
                mGameRecordsAdapter.loading = false;
            }
        });
    }

    public final void initViews() {
        mSystemBar = findViewById(R.id.cEnY70BMIr4KpR7n1LELn);
        // Sizes the top spacer to the status bar height, since applyImmersive lets content draw
        // behind that bar.
        mSystemBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        llRecordNodata = findViewById(R.id.t7PExwtzODy07aKh);
        llRecordNodata.setVisibility(View.GONE);
        ivCloseBtn = findViewById(R.id.lfBnqH86hqi40ICQU);
        recyclerView = findViewById(R.id.Ugm6TN5uE6LyTRKLs);
        // The listener does not load directly. It posts to the RecyclerView, so the page counter
        // and the adapter change outside whatever RecyclerView pass called onLoadMore.
        mGameRecordsAdapter = new LoadMoreAdapter(WithdrawRecordActivity.this, new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mPage = mPage + 1;
                        loadNextPage(mPage);
                    }
                });
            }
        });
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(2));
        recyclerView.setAdapter(mGameRecordsAdapter);
        ButtonBinder.bind(this, ivCloseBtn);
        // Loading has to come last here, because the response handler uses llRecordNodata,
        // recyclerView and the adapter, which are all assigned above.
        loadFirstPage();
    }

    public final void bindViewContent() {
        findViewById(R.id.JSeRbmvzIAZ).setBackground(ResourceUtils.getDrawable(this, R.mipmap.us03vqEoh9pAUd));
        ((ImageView) findViewById(R.id.lfBnqH86hqi40ICQU)).setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.xPlXzHL_tJN));
        ((ImageView) findViewById(R.id.WCqCqRffjgKC5JOIte)).setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.EHsCfX9zJdbNIQHQaQPfCq));
        ((TextView) findViewById(R.id.JkucwH0wNzJL9)).setText(ResourceUtils.getString(R.string.R75Tmaqd8MJfl82PIe));
        ((TextView) findViewById(R.id.zYNwgX3Ue9lPuzlnj)).setText(ResourceUtils.getString(R.string.jZwJGgb7bzhEMzSPZn2S6qx));
        ((TextView) findViewById(R.id.ID6ktSkUP7M)).setText(ResourceUtils.getString(R.string.Z1LjsgVQSZfjp));
        ((TextView) findViewById(R.id.nS1OP6MrcRz1r45NymOGf)).setText(ResourceUtils.getString(R.string.ePdGW_Sr1eWbgZAjD));
        ((TextView) findViewById(R.id.bJ9XR9sw1c4g_fUTUMIDj)).setText(ResourceUtils.getString(R.string.GENeuoRkJ_ctpeOj));
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickGuard reports as too fast are dropped, so a double tap on close cannot
        // call finish twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.lfBnqH86hqi40ICQU) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because bindViewContent and initViews look up views by id
        // in it.
        setContentView(R.layout.Kf8FZjewz3XA);
        bindViewContent();
        ScreenUtils.applyImmersive(this);
        initViews();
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
    public void onDestroy() {
        super.onDestroy();
        JsBridge.invokeNoArgs();
    }

    /**
     * Shows the login prompt; on retry it closes the prompt and reloads from page 1.
     */
    public final void reloadOnLoginReady() {
        LoginHelper.show(new LoginHelper.LoginCallback() {
            @Override
            public void onRetry() {
                LoginHelper.dismiss();
                loadFirstPage();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is passed to DetectTouchUtils before normal dispatch, and super's
        // result is returned unchanged, so touch handling itself is unaffected.
        DetectTouchUtils.activityOnTouch("com.adjust", ev);
        return super.dispatchTouchEvent(ev);
    }
}
