/*
 * Robolectric run that walks every tab of MainActivity, printing each list's item count and, for
 * text rows, the attached row titles, then saves one screenshot per tab. NATIVE graphics mode lets
 * the decor view draw real pixels into the bitmap, and the qualifier fixes the window at 411 by
 * 800 dp.
 */
package total.time.info;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README: mvn -B -q test -Dtest=StartApp): the host's part only. It launches
 * MainActivity on stubs/database.json, selects each tab, prints what the tab shows and saves the
 * window as target/start-<tab>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class StartApp {
    /**
     * Indexed by tab position, so the order must match MainActivity's tabs.
     */
    private static final int[] LISTS = {R.id.rv_Pdos, R.id.recycler_plas, R.id.rv_Cls};
    /**
     * A 0 marks the channel grid, whose tiles carry no title text, so only a count is printed for
     * it.
     */
    private static final int[] TEXTS = {R.id.et_nombreInfo, R.id.txt_nombre_pla, 0};

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Two seconds of looper time let the selected tab's database reads deliver before
            // printing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String title = String.valueOf(tabs.getTabAt(i).getText());
            System.out.println("== " + title);
            RecyclerView list = activity.findViewById(LISTS[i]);
            // A list that never received an adapter counts as 0 items.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            System.out.println("  " + count + (TEXTS[i] == 0 ? " tiles" : " rows"));
            if (TEXTS[i] != 0) {
                for (int r = 0; r < list.getChildCount(); r++) {
                    System.out.println("  " + ((TextView) list.getChildAt(r).findViewById(TEXTS[i])).getText());
                }
            }
            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The tab title becomes part of the file name, for example target/start-Eventos.png;
            // the target directory must already exist.
            try (FileOutputStream out = new FileOutputStream("target/start-" + title + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
