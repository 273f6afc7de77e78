/*
 * Shows a video either by playing a stream URL in ExoPlayer or by showing a web page in a WebView,
 * with the intent extra "web" choosing the mode. In the "si" and "yes" modes the page is loaded
 * only so its network requests can be watched: the first URL containing "m3u8" is stored in the
 * static uriVideo, and initPlayer then plays it natively and destroys the WebView. The "ok" and
 * "web2" modes leave the page visible and hide the player. The "no" mode plays the "Url" extra
 * directly. The lifecycle callbacks release the player and rebuild it at the saved window and
 * position held in currentWindow, playBackPosition and playWhenReady.
 */
package total.time.info;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Rp1 extends AppCompatActivity {
    StyledPlayerView playerView;

    /**
     * Static, so one value is shared by every instance of the activity and outlives it. It is set
     * from the "Url" extra in "no" mode, or from the first captured playlist URL. initPlayer reads
     * only this field.
     */
    public static String uriVideo = "";
    /**
     * Holds the most recently captured playlist URL. It is written alongside uriVideo each time a
     * capture is accepted.
     */
    public static String uriVideo2 = "";

    SimpleExoPlayer exoPlayer;

    DefaultTrackSelector trackSelector;
    DefaultHttpDataSource.Factory factory;
    BandwidthMeter bandwidthMeter;
    DefaultDataSourceFactory dataSourceFactory;
    ExtractorsFactory extractorsFactory ;
    DefaultLoadControl loadControl;

    Handler mainHandler;
    DefaultRenderersFactory renderersFactory;

    WebView webView;
    ProgressBar progressBar;

    String web;
    String userAgent;
    String Url;
    String Reiniciar;
    /**
     * Saved playback state. releasePlayer writes it and initPlayer seeks to it, so a rebuilt
     * player resumes where the old one stopped. The zero defaults start the first player at the
     * beginning.
     */
    int currentWindow = 0;
    long playBackPosition = 0;
    boolean playWhenReady = true;
    /**
     * Chooses the media source in initPlayer: "hls", "pro" (progressive), "dash" or "ss"
     * (SmoothStreaming).
     */
    String tipo;
    /**
     * Counts accepted playlist captures in the sniffing modes and decides when initPlayer runs.
     * onBackPressed also writes it.
     */
    int contador = 0;
    FrameLayout frameLayout;

    /**
     * Fullscreen view handed over by the page in "ok" mode, or null when none is shown. It is
     * paired with mCustomViewCallback, which must be told when the view is dismissed.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    private InterstitialAd mInterstitialAd;

    /**
     * Values in milliseconds. The minimum and maximum buffer are both 60000 (one minute). Playback
     * starts after 2500 ms of buffered media and resumes after a stall once 2000 ms is buffered.
     */
    public static final int MIN_BUFFER_DURATION = 1000 * 60 * 1;
    public static final int MAX_BUFFER_DURATION = 1000 * 60 * 1;
    public static final int MIN_PLAYBACK_START_BUFFER = 1000 * 2 + 500;
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 1000 * 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rp1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        tipo = getIntent().getStringExtra("tipo");

        // The "web" extra must be present, since equals is called on it here and again in
        // onDestroy. A value matching none of the five branches leaves Url unset, and no branch
        // below runs, so only the spinner is shown.
        web = getIntent().getStringExtra("web");
        if (web.equals("si")) {
            Url = getIntent().getStringExtra("Url");
        } else if (web.equals("no")) {
            uriVideo = getIntent().getStringExtra("Url");
        } else if (web.equals("ok")) {
            Url = getIntent().getStringExtra("Url");
        } else if (web.equals("yes")) {
            Url = getIntent().getStringExtra("Url");
        } else if (web.equals("web2")) {
            Url = getIntent().getStringExtra("Url");
        }

        progressBar = findViewById(R.id.progress2);
        progressBar.setVisibility(ProgressBar.VISIBLE);

        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Hides the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);

        playerView = findViewById(R.id.videoView);

        // DefaultAllocator(true, 16) trims its memory on reset and hands out 16-byte segments.
        // With size thresholds not prioritised, buffering may stop once the target byte count is
        // reached even if the time target is not.
        loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER,   MIN_PLAYBACK_RESUME_BUFFER)
                .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build();

        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        mainHandler = new Handler();

        // PREFER tries extension renderers before the platform decoders.
        renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        AdaptiveTrackSelection.Factory trackSelectFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this,trackSelectFactory);
        // Together, the 50x50 size cap and force-lowest-bitrate steer selection towards the
        // smallest, cheapest video track.
        DefaultTrackSelector.Parameters parameters =trackSelector.getParameters().buildUpon()
                .setMaxVideoSize(50,50)
                .setForceLowestBitrate(true)
                .build();

        trackSelector.setParameters(parameters);

        // The given string is passed as the application-name part of the user agent that Util
        // builds for the HTTP requests.
        userAgent = Util.getUserAgent(this, "ExoplayerDemo/2.5.0(Linux;Android 6.0.1) ExoPlayerLib/2.8.4");
        factory = new DefaultHttpDataSource.Factory();
        factory.setUserAgent(userAgent);
        factory.setAllowCrossProtocolRedirects(true);
        // Connect and read timeouts are 60 seconds each.
        factory.setConnectTimeoutMs(60000);
        factory.setReadTimeoutMs(60000);
        factory.setTransferListener((TransferListener) bandwidthMeter);

        // Wraps the HTTP factory so that http(s) URIs go over the network and local schemes such
        // as file or content are read directly. Every media source factory in initPlayer uses it.
        dataSourceFactory = new DefaultDataSourceFactory(this, (TransferListener) bandwidthMeter, factory);
        extractorsFactory= new DefaultExtractorsFactory();

        if (web.equals("si")) {

            // Lets the page's own player start without a tap, so that it requests its playlist and
            // a capture can happen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);}

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                    try {
                        // This is a substring test on the whole URL, so "m3u8" in a path or query
                        // string both match.
                        if (url.contains("m3u8")) {
                            // capturar uri.
                            runOnUiThread(new Runnable(){
                                @Override
                                public void run() {
                                    // In this mode the first playlist URL starts playback at once.
                                    // contador goes from 0 to 1, uriVideo and uriVideo2 both take
                                    // that URL, and contador>=1 is then true. Later requests fail
                                    // contador<1 and are dropped.
                                    if(contador<1) {
                                        if (contador==0){
                                            uriVideo=url;}
                                        uriVideo2=url;
                                        contador = contador+1;
                                        playerView.setVisibility(View.VISIBLE);

                                    if (contador>=1) {
                                        initPlayer();
                                        webView.stopLoading();
                                        progressBar.setVisibility(ProgressBar.GONE);
                                        }
                                    }
                                }

                            });

                            // Returning null lets the WebView fetch the request itself, so the
                            // page keeps loading until stopLoading runs on the UI thread.
                            return null;
                        }

                    } catch (Exception e) {
                        // Any exception is only logged, and the request then proceeds as normal.
                        e.printStackTrace();
                    }
                    return null;
                }

                // Builds a replacement response whose body is the UTF-8 bytes of "Access Denied",
                // labelled text/css. It returns null if encoding throws.
                private WebResourceResponse getResponseData() {
                    WebResourceResponse response = null;
                    try {
                        InputStream inputStream = new ByteArrayInputStream(
                                "Access Denied".getBytes("UTF-8"));

                        response = new WebResourceResponse("text/css",
                                "UTF-8", inputStream);
                    } catch (IOException e) {
                    }
                    return response;
                }
            });
            webView.loadUrl(Url);
        } else if (web.equals("no")) {
            // No page is involved: uriVideo already holds the "Url" extra, so playback starts at
            // once.
            initPlayer();


        } else if (web.equals("ok")) {
            // The page is shown as-is and plays its own media; the native player stays hidden.
            webView.loadUrl(Url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            frameLayout = findViewById(R.id.container_rp1);

            webView.setWebChromeClient(new WebChromeClient() {
                // Handles an HTML5 element going fullscreen. The WebView is hidden and the
                // element's view is moved into container_rp1 with immersive system UI flags.
                public void onShowCustomView(View view, CustomViewCallback callback) {

                    super.onShowCustomView(view, callback);
                    // A second request while one view is already fullscreen is refused through its
                    // callback, so at most one custom view is ever attached.
                    if (mCustomView != null) { // if there is already an item in full screen, exit full screen
                        callback.onCustomViewHidden();
                        return;
                    }
                    mCustomView = view;
                    webView.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.addView(view);
                    mCustomViewCallback = callback;
                    frameLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  );
                }

                @Override
                public void onHideCustomView() {
                    // Reverses onShowCustomView. Clearing mCustomView last lets the next
                    // onShowCustomView pass its null check.
                    super.onHideCustomView();
                    if (mCustomView == null) // If there is no fullscreen item to exit, exit
                        return;

                    webView.setVisibility(View.VISIBLE);
                    mCustomView.setVisibility(View.GONE);
                    frameLayout.removeView(mCustomView); // Remove the full-screen layout from the frame
                    frameLayout.setVisibility(View.GONE);
                    // Must be called so the page leaves fullscreen on its side too.
                    mCustomViewCallback.onCustomViewHidden(); // Tell the WebChromeClient that we have exited full screen.
                    mCustomView = null;


                }
            });
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(ProgressBar.GONE);
            playerView.setVisibility(View.GONE);

        } else if (web.equals("yes")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            // para Web reproductor de video.
            webView.setWebViewClient(new WebViewClient() {


                @Override
                public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                    try {
                        if (url.contains("m3u8")) {

                            // capturar uri.
                            runOnUiThread(new Runnable(){
                                @Override
                                public void run() {
                                    // Playback starts on the second capture, not the first. First
                                    // m3u8: contador 0 passes, uriVideo=url1, uriVideo2=url1,
                                    // contador becomes 1, and 1>=2 fails. Second: contador 1
                                    // passes, uriVideo2=url2, contador becomes 2, and initPlayer
                                    // runs, but it plays uriVideo, which is still url1. A third
                                    // capture sees contador 2 and is dropped.
                                    if(contador<=1) {
                                        if (contador==0){
                                            uriVideo=url;}
                                        uriVideo2=url;
                                        contador = contador+1;
                                        playerView.setVisibility(View.VISIBLE);

                                        if (contador>=2) {
                                            initPlayer();
                                            webView.stopLoading();
                                            progressBar.setVisibility(ProgressBar.GONE);
                                        }
                                    }
                                }

                            });

                            return null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                private WebResourceResponse getResponseData() {
                    WebResourceResponse response = null;
                    try {
                        InputStream inputStream = new ByteArrayInputStream(
                                "Access Denied".getBytes("UTF-8"));

                        response = new WebResourceResponse("text/css",
                                "UTF-8", inputStream);
                    } catch (IOException e) {
                    }
                    return response;
                }
            });
            webView.loadUrl(Url);
        } else if (web.equals("web2")) {
            // A plain browsing mode with no request interception and the player hidden.
            webView.setDrawingCacheEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            // Lets http resources load inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // A bare WebViewClient keeps link navigation inside this WebView.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(Url);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(ProgressBar.GONE);
            playerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        // In "si" mode this makes every capture still queued on the UI thread fail contador<1, so
        // none starts the player while the activity is closing.
        contador=1;

        // The interstitial is shown when one is held. The back press then proceeds in both
        // branches.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
        }
    }

    @Override
    protected void onStop() {

        // On API 24 and up the player is released in onStop, because an activity can stay visible
        // while paused (for example in multi-window). Older versions release in onPause instead.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the immersive flags on older versions, or whenever no player currently exists.
        if (Util.SDK_INT < Build.VERSION_CODES.N || exoPlayer == null) {
            hideSystemUi();
        }
        // A player released in onStop or onPause is built again where one was playing, and resumes
        // at the saved position.
        if (exoPlayer == null && playerView.getPlayer() != null) {
            initPlayer();
        }
    }

    @Override
    protected void onPause() {
        // Paired with onStop: below API 24 the player is freed as soon as the activity pauses.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }
        super.onPause();
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        // Low profile, fullscreen and hidden navigation, with IMMERSIVE_STICKY so that swiped-in
        // bars hide again by themselves.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Saves the play state, position and window before releasing, then nulls the field. onResume
     * tests that null to decide whether to rebuild. It does nothing when no player exists.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            playWhenReady=exoPlayer.getPlayWhenReady();
            playBackPosition= exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void initPlayer() {
        // Each call builds a fresh player from uriVideo and tipo, attaches it to playerView, and
        // replaces any player previously held in the field.
        playerView.setVisibility(View.VISIBLE);

        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        //validar video.
        BaseMediaSource mediaSource=null;

        // A tipo matching none of the four values leaves mediaSource null.
        if(tipo.equals("hls")) {
            if (!uriVideo.equals(null)) {
                // Chunkless preparation lets HLS prepare from the playlist alone, without first
                // downloading media chunks.
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .setAllowChunklessPreparation(true).createMediaSource(MediaItem.fromUri(Uri.parse(uriVideo)));
            }

        } else if(tipo.equals("pro")) {
            if (!uriVideo.equals(null)) {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(uriVideo)));

            }

        } else if(tipo.equals("dash")) {
            if (!uriVideo.equals(null)) {
                mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(uriVideo)));
            }

        }else if(tipo.equals("ss")) {
            if (!uriVideo.equals(null)) {
                mediaSource = new SsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(uriVideo)));
            }
        }
        playerView.setKeepScreenOn(true);
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        // Restores the window and position saved by releasePlayer. On a first start both are 0.
        exoPlayer.seekTo(currentWindow,playBackPosition);
        // Once native playback begins, the page is torn down so its own media and network activity
        // stop.
        webView.destroy();


        // The listener only drives the spinner, loops at the end, and keeps currentWindow up to
        // date. The other callbacks are empty.
        exoPlayer.addListener(new Player.Listener()  {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

                // The spinner is visible while buffering and hidden when ready or idle.
                if (playbackState == Player.STATE_BUFFERING)
                    progressBar.setVisibility(ProgressBar.VISIBLE);

                else if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(ProgressBar.GONE);
                } else if (playbackState == Player.STATE_ENDED) {
                    // Rewinds to the start of the current window. Because playWhenReady is still
                    // true, playback starts over.
                    exoPlayer.seekTo(0);
                }else if (playbackState == Player.STATE_IDLE){
                    progressBar.setVisibility(ProgressBar.GONE);
                }
                }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Keeps currentWindow equal to the window being played after seeks or transitions
                // between releases.
                int latestWindowIndex = exoPlayer.getCurrentWindowIndex();
                if (latestWindowIndex != currentWindow) {
                    currentWindow = latestWindowIndex;}
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
            @Override
            public void onRepeatModeChanged(int repeatMode) {}
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
            @Override
            public void onPlayerError(ExoPlaybackException error) {}
            @Override
            public void onEvents(Player player, Player.Events events) {}
            @Override
            public void onCues(List<Cue> cues) {}
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // frameLayout is assigned only in "ok" mode, so this guard keeps the other modes from
        // using a null container. WebView.destroy is then called in every mode.
        if (web.equals("ok")) {
            frameLayout.removeView(webView);
            webView.removeAllViews();

        }
        webView.destroy();

    }

}
