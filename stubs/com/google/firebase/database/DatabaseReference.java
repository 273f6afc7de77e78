// Stand-in for the Firebase Realtime Database client: a path in the JSON tree of Query.
package com.google.firebase.database;

import java.util.Arrays;

public class DatabaseReference extends Query {
    DatabaseReference(String[] path) {
        super(path, 0, null);
    }

    public DatabaseReference child(String name) {
        String[] path = Arrays.copyOf(this.path, this.path.length + 1);
        path[this.path.length] = name;
        return new DatabaseReference(path);
    }
}
