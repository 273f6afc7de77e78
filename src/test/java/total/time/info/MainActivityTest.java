/*
 * Robolectric tests of the main screen, run against a database tree that TestData.database writes
 * to a temporary JSON file. launch writes the tree, builds MainActivity through setup and drains
 * the main looper so the one-shot reads have delivered. showTab, pullToRefresh and the click
 * helpers then drive the screen, and assertStarted checks the next intent recorded by the
 * activity's shadow. Every test launches its own activity. A test that swaps the tree midway must
 * wait with aSecondLater before kept listeners see the change.
 */
package total.time.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static total.time.info.TestData.aSecondLater;
import static total.time.info.TestData.database;
import static total.time.info.TestData.idle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two events plus a banner text; e2, with Web 'si', is the card the tap check uses. Plas and
     * Cles are absent, so the other tabs take their empty paths.
     */
    private static final String EVENTS = "{version2:{Informacion:{pdos:'Hoy en directo'}, Pdos:{"
            + "e1:{Titulo:'Final',url:'http://tv.test/final.m3u8',Tipo:'hls',Web:'no'},"
            + "e2:{Titulo:'Clasico',url:'http://tv.test/clasico.html',Tipo:'hls',Web:'si'}}}}";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void launch(String json) throws Exception {
        // The tree is written before setup because the event fragment starts its reads inside
        // onCreateView during setup.
        database(json);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains queued main-looper work so the database callbacks have filled the views before
        // any assertion.
        idle();
    }

    private void showTab(int index) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).select();
        // Lets the newly selected page's fragment finish its reads.
        idle();
    }

    /**
     * Reads the given text view in each row currently attached to the RecyclerView, so only
     * laid-out rows count, not the adapter's full size.
     */
    private List<String> texts(int list, int text) {
        RecyclerView rv = activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    private void pullToRefresh(int id) {
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull gesture would.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(activity.findViewById(id), "mListener");
        listener.onRefresh();
        idle();
    }

    private Intent started() {
        // getNextStartedActivity consumes the intent, so each call sees the next start, and null
        // once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen started is {@code screen}, with the extras given as name, value pairs. */
    private void assertStarted(Class<?> screen, String... extras) {
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Extras come as alternating name and value; for example "Url", "x", "tipo", "hls" checks
        // two extras. An odd count runs past the array.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void startShowsTheThreeTabsInOrder() throws Exception {
        // An empty tree is enough, since the tabs and pager items do not depend on data.
        launch("{}");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Eventos", tabs.getTabAt(0).getText());
        assertEquals("Películas", tabs.getTabAt(1).getText());
        assertEquals("Canales", tabs.getTabAt(2).getText());
        // getItem builds new fragments on each call, so these checks test the adapter's mapping,
        // not the fragments on screen.
        FragmentPagerAdapter pager = (FragmentPagerAdapter) ((ViewPagerFixed) activity.findViewById(R.id.view_pager)).getAdapter();
        assertTrue(pager.getItem(0) instanceof EvFragment);
        assertTrue(pager.getItem(1) instanceof PlFragment);
        assertTrue(pager.getItem(2) instanceof StFragment);
    }

    @Test
    public void eventsShowCardsAndInfoAndATapOpensRp1() throws Exception {
        launch(EVENTS);
        assertEquals(List.of("Final", "Clasico"), texts(R.id.rv_Pdos, R.id.et_nombreInfo));
        assertEquals("Hoy en directo", text(R.id.texto_info_pdos));
        assertEquals(View.GONE, visibility(R.id.progress_bar));

        RecyclerView rv = activity.findViewById(R.id.rv_Pdos);
        // Tapping the second card must send e2's fields, including Web 'si'.
        rv.getChildAt(1).findViewById(R.id.Card_Info).performClick();
        assertStarted(Rp1.class, "Url", "http://tv.test/clasico.html", "tipo", "hls", "web", "si");

        // After the tree is replaced and refreshed, only the new event shows; its missing url,
        // Tipo and Web do not stop the card from appearing.
        database("{version2:{Pdos:{e3:{Titulo:'Gran premio'}}}}");
        pullToRefresh(R.id.swipeRefreshLayoutPdos);
        assertEquals(List.of("Gran premio"), texts(R.id.rv_Pdos, R.id.et_nombreInfo));
    }

    @Test
    public void eventsWithoutDataHideTheInfoAndSpinnerAndToast() throws Exception {
        // Only an empty Plas node exists, so neither Informacion/pdos nor Pdos is found.
        launch("{version2:{Plas:{}}}");
        assertEquals(View.GONE, visibility(R.id.texto_info_pdos));
        assertEquals(View.GONE, visibility(R.id.progress_bar));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_Pdos)).getChildCount());
        assertEquals("No hay contenido para ver", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Keys are zero-padded as p01, p02 and so on so that key order matches number order; unpadded,
     * p10 would sort before p2. films(12) therefore ends with p12, 'Pelicula 12'.
     */
    private static String films(int count) {
        List<String> plas = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            plas.add(String.format("p%02d:{Titulo:'Pelicula %d',url:'http://tv.test/%d.mp4',"
                    + "Imagen:'http://img.test/%d.jpg',Genero:'Drama',Descripcion:'Sobre %d'}", i, i, i, i, i));
        }
        return "{version2:{Informacion:{plas:'Estrenos'}, Plas:{" + String.join(",", plas) + "}}}";
    }

    @Test
    public void filmsLoadInPagesOfTenAndATapOpensInfoPla() throws Exception {
        // Twelve films against pages of ten: the first page holds Pelicula 1 to 10.
        launch(films(12));
        showTab(1);
        RecyclerView rv = activity.findViewById(R.id.recycler_plas);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("Pelicula 1", texts(R.id.recycler_plas, R.id.txt_nombre_pla).get(0));
        assertEquals("Estrenos", text(R.id.texto_info_plas));

        rv.getChildAt(1).findViewById(R.id.card_plas).performClick();
        assertStarted(Info_pla.class, "Titulo", "Pelicula 2", "Url", "http://tv.test/2.mp4",
                "Imagen", "http://img.test/2.jpg", "Genero", "Drama", "Descripcion", "Sobre 2");

        // The first scroll reaches the list end and idle lets the next page deliver; the second
        // scroll attaches the appended rows so the last one read is Pelicula 12.
        rv.scrollBy(0, 100000);
        idle();
        rv.scrollBy(0, 100000);
        List<String> shown = texts(R.id.recycler_plas, R.id.txt_nombre_pla);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("Pelicula 12", shown.get(shown.size() - 1));

        // A later change in a page already loaded adds no second copy of that page
        database(films(12).replace("Sobre 11'", "Sobre la once'"));
        aSecondLater();
        assertEquals(12, rv.getAdapter().getItemCount());

        pullToRefresh(R.id.swipeRefreshLayout_Plas);
        // A refresh restarts paging, so the count drops back to the first ten.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("Pelicula 1", texts(R.id.recycler_plas, R.id.txt_nombre_pla).get(0));
    }

    @Test
    public void filmsWithoutDataToast() throws Exception {
        // EVENTS has no Plas node, and the films tab is built as the pager's adjacent page. It
        // must hide its spinner and banner, and the one toast comes from it because the events tab
        // has data.
        launch(EVENTS);
        assertEquals(View.GONE, visibility(R.id.progress_bar_plas));
        assertEquals(View.GONE, visibility(R.id.texto_info_plas));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No hay contenido para ver", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelsGridAndCardsOpenTheirScreens() throws Exception {
        // c1 is a stream with Tipo 'dash'. c2 has an empty Tipo and Web and a non-image Imagen,
        // and its tap is expected to open the url with ACTION_VIEW.
        launch("{version2:{Informacion:{cles:'Canales hoy'}, Activador:{url2:'http://act.test/'},"
                + " masCles:{url2:'http://mas.test/'}, Cles:{"
                + "c1:{Imagen:'http://img.test/c1.png',url:'http://tv.test/c1.mpd',Tipo:'dash',Web:'no'},"
                + "c2:{Imagen:'App recomendada',url:'http://apps.test/app',Tipo:'',Web:''}}}}");
        showTab(2);
        RecyclerView rv = activity.findViewById(R.id.rv_Cls);
        assertEquals(2, rv.getChildCount());
        assertEquals("Canales hoy", text(R.id.texto_info_cls));

        rv.getChildAt(0).findViewById(R.id.Img_Cls).performClick();
        assertStarted(Rp1.class, "Url", "http://tv.test/c1.mpd", "tipo", "dash", "web", "no");

        rv.getChildAt(1).findViewById(R.id.Img_Cls).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://apps.test/app", intent.getDataString());

        assertEquals(View.VISIBLE, visibility(R.id.Card_activador));
        assertEquals(View.VISIBLE, visibility(R.id.Card_masCles));
        activity.findViewById(R.id.Card_activador).performClick();
        idle();
        assertStarted(Activador.class, "Url", "http://act.test/");
        activity.findViewById(R.id.Card_masCles).performClick();
        idle();
        assertStarted(mas_Cles.class, "Url", "http://mas.test/");

        // With Activador removed from the tree, a tap on its card is expected to hide the card and
        // start nothing.
        database("{version2:{masCles:{url2:'http://mas.test/'}}}");
        activity.findViewById(R.id.Card_activador).performClick();
        idle();
        assertEquals(View.GONE, visibility(R.id.Card_activador));
        assertNull(started());
    }

    @Test
    public void channelsFollowChangesWithOneListenerUntilClosed() throws Exception {
        // One channel and no Pdos; after the refresh, the toast count becomes the baseline.
        String channels = "{version2:{Cles:{c1:{Imagen:'http://img.test/c1.png',url:'http://tv.test/c1.mpd',Tipo:'dash',Web:'no'}}}}";
        launch(channels);
        showTab(2);
        pullToRefresh(R.id.swipeRefreshLayout);
        int toasts = ShadowToast.shownToastCount();

        // Swapping to a tree without Cles must raise exactly one more toast a second later,
        // showing that a single kept listener reacted, not one per load.
        database("{version2:{Pdos:{e1:{Titulo:'Final'}}}}");
        aSecondLater();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        database(channels);
        aSecondLater();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_Cls)).getAdapter().getItemCount());

        // After destroy, a further change to the tree must not reach the fragment; the test ends
        // there, so any exception it raised would fail it.
        controller.pause().stop().destroy();
        database("{}");
        aSecondLater();
    }

    @Test
    public void channelsWithoutDataHideTheCardsAndToast() throws Exception {
        // Events and films exist, but Cles, Activador, masCles and Informacion/cles do not.
        launch("{version2:{Pdos:{e1:{Titulo:'Final'}}, Plas:{p1:{Titulo:'Pelicula 1'}}}}");
        showTab(2);
        assertEquals(View.GONE, visibility(R.id.Card_activador));
        assertEquals(View.GONE, visibility(R.id.Card_masCles));
        assertEquals(View.GONE, visibility(R.id.texto_info_cls));
        assertEquals(View.GONE, visibility(R.id.progress_bar_cls));
        assertEquals("No hay contenido para ver", ShadowToast.getTextOfLatestToast());
    }
}
