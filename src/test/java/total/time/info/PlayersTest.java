/*
 * Robolectric tests of the two player screens, each built through setup with the extras its
 * callers send. rp1 builds Rp1 for a url, tipo and web mode. player reads the player attached to
 * the StyledPlayerView, and playing returns the uri of its current media item. The web modes are
 * driven by calling the WebView client's shouldInterceptRequest directly with addresses, as if the
 * loaded page had requested them.
 */
package total.time.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Rp1 in each of its modes and Rp2, started with the extras their callers send. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Returns the controller rather than the activity so that tests can drive its lifecycle.
     */
    private ActivityController<Rp1> rp1(String url, String tipo, String web) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rp1.class)
                .putExtra("Url", url).putExtra("tipo", tipo).putExtra("web", web);
        return Robolectric.buildActivity(Rp1.class, intent).setup();
    }

    /** The user leaves the screen for the home screen and comes back to it. */
    private static void leaveAndReturn(ActivityController<?> controller) {
        // restart comes between stop and start, in the order Android uses when a stopped activity
        // returns to the foreground.
        controller.pause().stop().restart().start().resume();
    }

    private static Player player(Rp1 activity) {
        return ((StyledPlayerView) activity.findViewById(R.id.videoView)).getPlayer();
    }

    private static String playing(Player player) {
        // Reads back the uri the player was given, not what it has buffered.
        return player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void rp1PlaysTheUrlDirectlyForEachType() {
        // For 'hls' and 'pro' with web 'no', the url goes straight to the player.
        assertEquals("http://tv.test/live.m3u8", playing(player(rp1("http://tv.test/live.m3u8", "hls", "no").get())));
        assertEquals("http://tv.test/film.mp4", playing(player(rp1("http://tv.test/film.mp4", "pro", "no").get())));

        ActivityController<Rp1> controller = rp1("http://tv.test/live.m3u8", "hls", "no");
        // After leaving and returning, the exoPlayer field must still be playing the original url.
        leaveAndReturn(controller);
        assertEquals("http://tv.test/live.m3u8", playing(controller.get().exoPlayer));
    }

    @Test
    public void rp1WithSiPlaysTheFirstPlaylistThePageRequests() {
        Rp1 activity = rp1("http://tv.test/page.html", "hls", "si").get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://tv.test/page.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A request that is not a playlist must not create a player.
        client.shouldInterceptRequest(web, "http://tv.test/style.css");
        assertNull(player(activity));
        // The first .m3u8 address requested becomes the media, and playback starts at once.
        client.shouldInterceptRequest(web, "http://tv.test/a.m3u8");
        assertEquals("http://tv.test/a.m3u8", playing(player(activity)));
        assertTrue(player(activity).getPlayWhenReady());

        // A variant playlist requested after the master one keeps the player that plays
        Player first = player(activity);
        client.shouldInterceptRequest(web, "http://tv.test/a-720.m3u8");
        assertSame(first, player(activity));
    }

    @Test
    public void rp1WithYesPlaysTheFirstPlaylistAfterTheSecondRequest() {
        // In 'yes' mode the first playlist request creates no player; the player appears on the
        // second request yet plays the first address.
        Rp1 activity = rp1("http://tv.test/page.html", "hls", "yes").get();
        WebView web = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.shouldInterceptRequest(web, "http://tv.test/a.m3u8");
        assertNull(player(activity));
        client.shouldInterceptRequest(web, "http://tv.test/b.m3u8");
        assertEquals("http://tv.test/a.m3u8", playing(player(activity)));
    }

    @Test
    public void rp1WithOkOrWeb2ShowsThePage() {
        for (String mode : new String[] {"ok", "web2"}) {
            // Tipo is empty in these modes; the page must show, the video view must be hidden and
            // no player may exist.
            Rp1 activity = rp1("http://tv.test/" + mode + ".html", "", mode).get();
            WebView web = activity.findViewById(R.id.webView);
            assertEquals("http://tv.test/" + mode + ".html", shadowOf(web).getLastLoadedUrl());
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.videoView).getVisibility());
            assertNull(player(activity));
        }
    }

    @Test
    public void rp2PlaysTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rp2.class)
                .putExtra("Url", "http://tv.test/film.mp4");
        ActivityController<Rp2> controller = Robolectric.buildActivity(Rp2.class, intent).setup();
        // Rp2's player view has its own id, VideoView_plas.
        Player player = ((StyledPlayerView) controller.get().findViewById(R.id.VideoView_plas)).getPlayer();
        assertEquals("http://tv.test/film.mp4", playing(player));
        assertTrue(player.getPlayWhenReady());

        // The same lifecycle round trip as for Rp1, checked through Rp2's exoPlayer field.
        leaveAndReturn(controller);
        assertEquals("http://tv.test/film.mp4", playing(controller.get().exoPlayer));
    }
}
