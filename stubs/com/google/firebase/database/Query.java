// Stand-in for the Firebase Realtime Database client. The whole tree is a JSON file whose path the
// system property "firebase.database.file" names (default stubs/database.json); a missing file is
// an empty database. The file is read each time a listener is added, and the listener is called
// back on the main looper, never inside the call that adds it. Children come in key order;
// limitToFirst and startAfter cut that order. A listener added with addValueEventListener is kept
// until removeEventListener (or an error): its query is read again each second, and it is called
// again when what it reads has changed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class Query {
    private static final Set<ValueEventListener> KEPT = new HashSet<>();

    final String[] path;
    private final int limit;
    private final String startAfter;

    Query(String[] path, int limit, String startAfter) {
        this.path = path;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query orderByKey() {
        return this;
    }

    public Query limitToFirst(int limit) {
        return new Query(path, limit, startAfter);
    }

    public Query startAfter(String key) {
        return new Query(path, limit, key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        KEPT.add(listener);
        watch(listener, send(listener, null));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        KEPT.remove(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        send(listener, null);
    }

    /** Posts what this query reads to the listener unless it is the text last sent; returns the text. */
    private String send(ValueEventListener listener, String last) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = read();
            String text = String.valueOf(snapshot.value);
            if (!text.equals(last)) {
                main.post(() -> listener.onDataChange(snapshot));
            }
            return text;
        } catch (IOException | JSONException e) {
            KEPT.remove(listener);
            main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            return null;
        }
    }

    private void watch(ValueEventListener listener, String sent) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (KEPT.contains(listener)) {
                watch(listener, send(listener, sent));
            }
        }, 1000);
    }

    private DataSnapshot read() throws IOException, JSONException {
        Object value;
        try {
            String file = System.getProperty("firebase.database.file", "stubs/database.json");
            value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (NoSuchFileException e) {
            value = null;
        }
        DataSnapshot node = new DataSnapshot(null, value);
        for (String name : path) {
            node = node.child(name);
        }
        if (!(node.value instanceof JSONObject) || (limit == 0 && startAfter == null)) {
            return node;
        }
        JSONObject all = (JSONObject) node.value;
        JSONObject page = new JSONObject();
        for (String child : DataSnapshot.sortedKeys(all)) {
            if (startAfter != null && DataSnapshot.KEY_ORDER.compare(child, startAfter) <= 0) {
                continue;
            }
            if (limit > 0 && page.length() == limit) {
                break;
            }
            page.put(child, all.get(child));
        }
        return new DataSnapshot(node.getKey(), page.length() == 0 ? null : page);
    }
}
