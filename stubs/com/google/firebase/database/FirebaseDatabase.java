// Stand-in for the Firebase Realtime Database client (not served by any registry here): the
// database is a JSON file, named by the system property "firebase.database.file"
// (default stubs/database.json). See Query for how it is read.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
