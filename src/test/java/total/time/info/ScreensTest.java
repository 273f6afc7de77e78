/*
 * Robolectric tests of Info_pla, Activador and mas_Cles, each built by start from an intent
 * carrying alternating name and value extras. The web screens are checked through ShadowWebView,
 * which records loaded urls and back calls instead of rendering.
 */
package total.time.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** Film details and the two web screens, started with the extras their callers send. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void infoPlaShowsTheFilmAndItsButtonPlaysIt() {
        // Genero and Imagen are sent as the list does, though only the title and description are
        // asserted.
        Info_pla activity = start(Info_pla.class, "Titulo", "Pelicula 1", "Url", "http://tv.test/1.mp4",
                "Imagen", "http://img.test/1.jpg", "Genero", "Drama", "Descripcion", "Sobre la pelicula");
        assertEquals("Pelicula 1", ((TextView) activity.findViewById(R.id.titulo_pla)).getText().toString());
        assertEquals("Sobre la pelicula", ((TextView) activity.findViewById(R.id.info_pla)).getText().toString());

        activity.findViewById(R.id.boton_ver_pla).performClick();
        // The button must start Rp2 carrying the same Url extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Rp2.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://tv.test/1.mp4", intent.getStringExtra("Url"));
    }

    @Test
    public void activadorLoadsTheUrlPage() {
        Activador activity = start(Activador.class, "Url", "http://act.test/");
        WebView web = activity.findViewById(R.id.webView_activador);
        // ShadowWebView remembers the last loadUrl argument.
        assertEquals("http://act.test/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void masClesLoadsTheUrlGoesBackInThePageAndUpFinishes() {
        mas_Cles activity = start(mas_Cles.class, "Url", "http://mas.test/");
        WebView web = activity.findViewById(R.id.webView_masCles);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://mas.test/", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // WebView hands keys to the browser engine, which Robolectric lacks: call its key listener
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // A single ACTION_DOWN back event is reused for both checks.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With no history the listener returns false, leaving the key to the activity.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        // Once the page can go back, the listener consumes the key, calls goBack once and the
        // screen stays open.
        shadow.setCanGoBack(true);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The action bar's up arrow reports android.R.id.home, which is expected to finish the
        // activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
