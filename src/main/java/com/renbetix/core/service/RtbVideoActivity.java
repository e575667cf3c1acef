package com.renbetix.core.service;

import static com.blankj.utilcode.util.LogUtils.v;
import static com.blankj.utilcode.util.LogUtils.d;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bubble.crush.artonal.game.R;
import com.game.core.base.EventActivity;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.app.resolver.AdLinkOpener;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.interstitial.AdCallback;
import com.ixvalor.fzhrxk.video.VideoPlayer;
import org.greenrobot.eventbus.Subscribe;
import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.ixvalor.fzhrxk.player.PlayerListenerNotifier;
import com.google.android.exoplayer2.video.VideoSize;
import com.ixvalor.fzhrxk.video.VideoRendererEvents;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import game.artonal.bubble.com.TouchTrackingContainer;

import briralor.regill.uniters.unpent.playsome.AdMedia;

import org.greenrobot.eventbus.ThreadMode;

import com.ixvalor.fzhrxk.events.TypeMessage;

/**
 * Full-screen video ad screen. It reports start, impression, click, close, error and completion to
 * the static rtbTracker, and it keeps the back key from closing the screen.
 */
public abstract class RtbVideoActivity extends EventActivity implements VideoRendererEventListener, Player.EventListener, View.OnClickListener {

    public SimpleExoPlayer player;
    public String videoUrl="";

    public AdMedia rtbAd=null;
    public int rtbType = 0;
    public int actType=0;
    public PlayerView playerView;
    public View overlayView;
    public TextView countdownText;
    public ImageView skipButton;

    public boolean playWhenReady = true;
    public int windowIndex = 0;
    public long playbackPosition = 0;
    public CountDownTimer countdownTimer;
    public boolean timerStarted = false; // Flag to track if timer started
    public boolean ended = false;
    public long endPosition=0;

    /**
     * Static and shared by every instance. It must be set through setRtbTracker before an ad is
     * launched, because every callback here calls into it.
     */
    public static AdCallback rtbTracker;

    public static void setRtbTracker(AdCallback rtbTrackerNew){
        rtbTracker=rtbTrackerNew;
    }

    /**
     * In debug mode nothing is launched. The extra keys must match the ones read in onCreate.
     */
    public static void launchRtbVideo(AdMedia rtbAd, int rtbType, int actType){
        if (AppConfig.isDebugMode()) {
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), TouchTrackingContainer.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("rtbAD", rtbAd);
        intent.putExtra("rtbType", rtbType);
        intent.putExtra("actType", actType);
        ActivityUtils.startActivity(intent);
        launchTag("parah");
        launchCode(6517);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setupWindow(this);
        setContentView(R.layout.cEnY70BMIr4KpR7n1LELn);
        setupImages();
        // These one-shot guards gate the start and completion reports in onPlayerStateChanged.
        timerStarted = false; // Reset the flag
        ended = false;
        playerView = findViewById(R.id.wkhpcvqH_omPLm);
        overlayView = findViewById(R.id.nQVqDan9x_kX6);
        countdownText = findViewById(R.id.Tdrb5Y8TjFOBa0eI);
        skipButton = findViewById(R.id.dWONtwxihmCH_0H5z13XV);

        ButtonBinder.bind(this, skipButton, playerView, findViewById(R.id.us03vqEoh9pAUd));

        // If an extra is missing or the ad has no media file, the error is only logged. videoUrl
        // then stays empty, and rtbAd may be null.
        try {
            rtbAd = (AdMedia)getIntent().getSerializableExtra("rtbAD");
            rtbType = getIntent().getIntExtra("rtbType", 0);
            actType = getIntent().getIntExtra("actType", 0);
            videoUrl=rtbAd.getMediaFile().getUrl();
            d("RtbVideoActivity2", "rtb===="+videoUrl);
        } catch( Exception ex){
            Log.e("TAG", "Error : "+ex.toString());
        }


        // rtbType 0 gives a 5 s countdown and any other value gives 15 s, ticking once per second.
        // The timer only starts once playback first reaches READY.
        countdownTimer = new CountDownTimer(rtbType==0?5000:15000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms shows "4". In the last tick under 1000 ms
                // the skip button appears before onFinish runs.
                long secondsLeft = millisUntilFinished / 1000;
                if (secondsLeft > 0) {
                    countdownText.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.GONE);
                    countdownText.setText("" + secondsLeft);
                } else {
                    countdownText.setVisibility(View.GONE);
                    skipButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Timer finished
                countdownText.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            }
        };
        createStamp(402L);
        createCode(5934);
    }

    public final void setupImages(){
        // This local shadows the field and refers to a different view. The view held by the field
        // skipButton is the third one set below.
        ImageView skipButton = findViewById(R.id.MS8BolcPTqS5vBIr9OF7kBh);
        skipButton.setImageDrawable( ResourceUtils.getDrawable(this, R.mipmap.t7PExwtzODy07aKh) );

        TextView countDownTv = findViewById(R.id.Tdrb5Y8TjFOBa0eI);
        countDownTv.setBackground(ResourceUtils.getDrawable(this, R.mipmap.qnXE3WljFMVYN391D5dAY));

        ImageView voiceButton = findViewById(R.id.dWONtwxihmCH_0H5z13XV);
        voiceButton.setImageDrawable( ResourceUtils.getDrawable(this, R.mipmap.t7PExwtzODy07aKh) );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is swallowed here, so onBackPressed is never reached by it. The screen
        // closes only through the skip button, message 292 or a player error.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consume the back button event
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported to SafeDK before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.adjust", event);
        return super.dispatchTouchEvent(event);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Repeated taps within ClickGuard's interval are dropped.
        if (ClickGuard.isFastClick()) {
            return;
        }
        try {
            int id = view.getId();
            if (id == R.id.dWONtwxihmCH_0H5z13XV) {
                // As for message 292, finish() runs even if the tracker is unset or throws.
                try {
                    rtbTracker.onAdClosed(rtbAd);
                } catch (Exception ignored) {}
                finish();
            } else if (id == R.id.wkhpcvqH_omPLm || id == R.id.us03vqEoh9pAUd) {
                // The click-through only opens after playback has reached READY, so taps while
                // loading do nothing.
                if (timerStarted) {
                    AdLinkOpener.open(this, rtbAd.getVideoClicks().getClickThrough());
                    rtbTracker.onAdClicked(rtbAd);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API 24+ the player lives from onStart to onStop, and below that from onResume to
        // onPause. actType 0 plays with volume 10, while other types play muted.
        if (Util.SDK_INT >= 24) {
            if(actType==0){
                startPlayback(10);
            }else{
                startPlayback(0);
            }
            d("RtbVideoActivity2", "onStart()...");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // On API 24+ onStart has already built the player, so this branch normally runs only below
        // 24. The volume follows actType as in onStart.
        if (Util.SDK_INT < 24 || player == null) {
            if(actType==0) {
                startPlayback(10);
            }else{
                startPlayback(0);
            }
            d("RtbVideoActivity2", "onResume()...");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT < 24) {
            // Every actType releases here and so keeps its position for onResume.
            releasePlayer();
            d("RtbVideoActivity2", "onPause()...");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
            d("RtbVideoActivity2", "onStop()...");
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so that a pending tick cannot touch views after the screen is
        // gone.
        releasePlayer();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A player is built only when none exists. Either way it then seeks to the saved window and
     * position, which are 0 and 0 on first launch.
     */
    public final void startPlayback(int volume) {
        if (player == null) {
            VideoPlayer playerFactory = new VideoPlayer();
            playerFactory.setContext(this);
            playerFactory.setUrl(videoUrl);
            player = playerFactory.initPlayer();
            player.setVolume(volume);
            playerView.setPlayer(player);
            // Add the event listener to the player
            player.addListener(this);
            player.setPlayWhenReady(true);
        }
        // A shutter color of 0 is transparent, so no black frame shows before the first rendered
        // frame.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        d("RtbVideoActivity2", "playbackPosition==="+playbackPosition);
        player.seekTo(windowIndex, playbackPosition);
        playbackCode(4432);
        seekCode(9414);
        playbackTag("amyl");
        seekTag("brawnily");
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMsgEvent(TypeMessage msg) {
        switch (msg.getTypeFlag()) {
            case 292: {
                try {
                    // This is wrapped on its own so that finish() still runs if the tracker is
                    // unset or throws.
                    rtbTracker.onAdClosed(rtbAd);
                }catch (Exception ignored){}
                finish();
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("InlinedApi")
    public final void hideSystemUi() {
        // Called on every onResume, because the system can bring the bars back while the screen is
        // paused.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // Player.EventListener implementation

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerNotifier.notifyTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerNotifier.notifyMediaItemTransition(this, mediaItem, reason);
    }




    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        PlayerListenerNotifier.notifyLoadingChanged(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerListenerNotifier.notifyIsPlayingChanged(this, isPlaying);
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    public void onExperimentalOffloadSchedulingEnabledChanged(boolean offloadSchedulingEnabled) {
        PlayerListenerNotifier.notifyOffloadSchedulingChanged(this, offloadSchedulingEnabled);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerNotifier.notifyPlayWhenReadyChangedWithReason(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        PlayerListenerNotifier.notifyPlaybackStateChanged(this, playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        PlayerListenerNotifier.notifyPlaybackSuppressionChanged(this, playbackSuppressionReason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        d("RtbVideoActivity2", "ExoPlaybackException: " + e);
        try {
            rtbTracker.onAdFailed(rtbAd);
        }catch (Exception exp){
            exp.printStackTrace();
        }
        // After the tracker call, so the screen closes even if the tracker is unset or throws.
        finish();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName,long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
        VideoRendererEvents.frameProcessingOffset(this, totalProcessingOffsetUs, frameCount);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        v("RtbVideoActivity2", "playWhenReady: "+playWhenReady+" playbackState: "+playbackState);
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                d("RtbVideoActivity2", "");
                break;
            case Player.STATE_READY:
                d("RtbVideoActivity2", "");
                try {
                    // READY recurs after buffering and after the player is rebuilt. The flag makes
                    // the start and impression reports and the countdown happen once per instance.
                    if (!timerStarted) {
                        rtbTracker.onAdStart(rtbAd);
                        rtbTracker.onAdShow(rtbAd);
                        timerStarted = true;
                        countdownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Player.STATE_ENDED:
                d("RtbVideoActivity2", "");
                try {
                    // This reports completion once. endPosition is kept so that releasePlayer can
                    // tell whether the saved position is at the end.
                    if (!ended) {
                        rtbTracker.onAdComplete(rtbAd);
                        ended = true;
                        endPosition = player.getCurrentPosition();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * This saves the position so the next startPlayback can resume there. A finished video
     * restarts from 0: for example, ending at 30000 ms and saving 30000 ms resets the position to
     * 0.
     */
    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            d("RtbVideoActivity2", "releasePlayer()..."+"=="+ended+","+playbackPosition+","+endPosition+","+windowIndex);
            if(ended){
                // Video finished playing, reset playbackPosition to 0
                if(playbackPosition>=endPosition){
                    playbackPosition = 0;
                }
            }
            player.release();
            // Clearing the reference is what lets startPlayback and onResume build a fresh player.
            player = null;
        }
    }

    // Offset helpers whose results are discarded by their callers
    public static int playbackCode(int value) {
        return value + 68794;
    }

    public static int seekCode(int value) {
        return value + 58900;
    }

    public static String seekTag(String value) {
        return value + "hallo";
    }

    public static String playbackTag(String value) {
        return value + "florent";
    }

    public static String launchTag(String value) {
        return value + "ergusia";
    }

    public static int createCode(int value) {
        return value + 89231;
    }

    public static int launchCode(int value) {
        return value + 52561;
    }

    public static long createStamp(long value) {
        return value + 77141L;
    }
}
