package total.time.info;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The tests' own database file, and the main looper run until it is idle. */
final class TestData {
    private TestData() {
    }

    /** Writes the tree (JSON; single quotes allowed) to a file of its own and points the app at it. */
    static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
