/*
 * Plays one video from the "Url" intent extra full screen with ExoPlayer, showing a spinner while
 * it buffers and looping back to the start when it ends. onCreate builds the load control,
 * bandwidth meter, track selector and HTTP data source once, then initPlayer creates a player from
 * them. Lifecycle callbacks release the player and set it to null, saving the window and position
 * first. onResume rebuilds the player when it is null and seeks back to the saved point, so the
 * saved position and window fields carry state across each release and rebuild.
 */
package total.time.info;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class Rp2 extends AppCompatActivity {

    //AndroidExoPlayer
    SimpleExoPlayer exoPlayer;
    /**
     * Window index saved by releasePlayer and passed to seekTo in initPlayer; on first launch
     * playback starts in window 0.
     */
    int currentWindow = 0;
    /**
     * Position in milliseconds saved by releasePlayer and restored by initPlayer's seekTo; it
     * starts at 0.
     */
    long playBackPosition = 0;
    boolean playWhenReady = true;
    StyledPlayerView playerView;
    DefaultLoadControl loadControl;
    BandwidthMeter bandwidthMeter;
    DefaultHttpDataSource.Factory factory;
    ExtractorsFactory extractorsFactory;
    DefaultDataSourceFactory dataSourceFactory;
    DefaultRenderersFactory renderersFactory;
    DefaultTrackSelector trackSelector;
    String userAgent;
    String Url;
    String tipo,web;
    int contador = 0;
    /**
     * Static, so every instance of this activity shares one value; onCreate overwrites it from the
     * intent before initPlayer reads it.
     */
    public static String uriVideo = "";
    /**
     * Buffer thresholds in milliseconds: keep at least 4 s loaded and stop loading at 8 s.
     * Playback starts once 1.5 s is buffered and resumes after a stall once 2 s is buffered.
     */
    public static final int MIN_BUFFER_DURATION = 4000;
    public static final int MAX_BUFFER_DURATION = 8000;
    public static final int MIN_PLAYBACK_START_BUFFER = 1500;
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 2000;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rp2);

        //MANTENER PANTALLA ENCENDIDA
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        progressBar = findViewById(R.id.progress_bar_repro_pla);
        progressBar.setVisibility(View.VISIBLE);

        uriVideo = getIntent().getStringExtra("Url");

        //MODO FULL PANTALLA
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        playerView = findViewById(R.id.VideoView_plas);


        // The default target lets the library derive the byte limit from the selected tracks.
        // Because time is prioritised over size, the duration thresholds above decide when loading
        // stops.
        loadControl =
                new DefaultLoadControl.Builder()
                        .setAllocator(new DefaultAllocator(true, 16))
                        .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                        .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                        .setPrioritizeTimeOverSizeThresholds(true).build();

        // The same meter goes to the HTTP source as a transfer listener and to the player, so
        // adaptive track selection works from measured throughput.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        // Force-lowest-bitrate makes the selector take the lowest-bitrate track. The exceed flags
        // let it still choose a track when none fits the renderer, video or audio limits, instead
        // of choosing none.
        DefaultTrackSelector.Parameters params = trackSelector.getParameters()
                .buildUpon()
                .setAllowMultipleAdaptiveSelections(true)
                .setExceedRendererCapabilitiesIfNecessary(true)
                .setExceedVideoConstraintsIfNecessary(true)
                .setExceedAudioConstraintsIfNecessary(true)
                .setForceLowestBitrate(true)
                .build();
        trackSelector.setParameters(params);

        // Util.getUserAgent uses the second argument as the application-name part of the agent
        // string it builds.
        userAgent = Util.getUserAgent(this, "ExoplayerDemo/2.5.0(Linux;Android 6.0.1) ExoPlayerLib/2.8.4");
        factory = new DefaultHttpDataSource.Factory();
        factory.setUserAgent(userAgent);
        // Redirects between http and https are followed. Both timeouts are 60000 ms, so a stalled
        // connect or read fails only after one minute.
        factory.setAllowCrossProtocolRedirects(true);
        factory.setConnectTimeoutMs(60000);
        factory.setReadTimeoutMs(60000);
        // DefaultBandwidthMeter implements TransferListener, so this cast succeeds and bytes read
        // over HTTP feed the bandwidth estimate.
        factory.setTransferListener((TransferListener) bandwidthMeter);

        // Http and https URIs go through the HTTP factory above, while local schemes such as file
        // or content use the default source.
        dataSourceFactory = new DefaultDataSourceFactory(this, (TransferListener) bandwidthMeter, factory);

        // Must run last, because initPlayer reads bandwidthMeter, trackSelector, dataSourceFactory
        // and uriVideo, all set above.
        initPlayer();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // From API 24 multi-window can keep a paused activity visible, so the player is freed only
        // in onStop; below that onPause frees it.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch with API 24 or later, exoPlayer is already set by onCreate, so this is
        // skipped. After onStop has released the player, exoPlayer is null, so system bars are
        // hidden again before the rebuild.
        if (Util.SDK_INT < Build.VERSION_CODES.N || exoPlayer == null) {
            hideSystemUi();

        }
        // A player released in onStop or onPause is built again and resumes at the saved position.
        if (exoPlayer == null) {
            initPlayer();
        }
    }

    @Override
    protected void onPause() {
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }

        super.onPause();
    }

    private void hideSystemUi() {
        // Immersive sticky: the status and navigation bars stay hidden and reappear only briefly
        // after an edge swipe.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The null check makes a second call do nothing, and nulling the field is what tells onResume
     * to rebuild.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            // State must be read before release, since a released player no longer reports it.
            playWhenReady = exoPlayer.getPlayWhenReady();
            playBackPosition = exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
            exoPlayer.release();
            exoPlayer = null;
        }
    }
    private void initPlayer() {

        playerView.setVisibility(View.VISIBLE);
        // PREVIOUS_SYNC snaps each seek to the sync frame at or before the target, so a restored
        // position can land slightly earlier than the saved one.
        exoPlayer = new SimpleExoPlayer.Builder(this)
                .setSeekParameters(SeekParameters.PREVIOUS_SYNC).setBandwidthMeter(bandwidthMeter)
                .setTrackSelector(trackSelector).build();

        playerView.setPlayer(exoPlayer);

        ProgressiveMediaSource progressiveMediaSource = null;
        if (!uriVideo.equals(null)) {
            progressiveMediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(uriVideo)));

        }
        playerView.setKeepScreenOn(true);
        exoPlayer.setMediaSource(progressiveMediaSource);

        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        // Restores what releasePlayer saved; on a first start this is window 0 at 0 ms.
        exoPlayer.seekTo(currentWindow, playBackPosition);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                            // The spinner shows during buffering and is hidden once the player is
                            // ready or idle.
                            if (playbackState == Player.STATE_BUFFERING) {
                                progressBar.setVisibility(View.VISIBLE);
                            } else if (playbackState == Player.STATE_READY) {

                                progressBar.setVisibility(View.GONE);
                            }else if (playbackState == Player.STATE_ENDED) {
                                // Seeking to 0 after the end leaves playWhenReady true, so
                                // playback starts over and the video loops.
                                exoPlayer.seekTo(0);

                            } else if (playbackState == Player.STATE_IDLE){

                                progressBar.setVisibility(View.GONE);
                            }


            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {

                // Keeps currentWindow in step with the player after a seek or a window transition.
                int currentWindowIndex  = exoPlayer.getCurrentWindowIndex();
                if (currentWindowIndex != currentWindow) {
                    currentWindow = currentWindowIndex;
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        // Nothing is released here: onStop or onPause has already freed the player.
        super.onDestroy();

    }

}
