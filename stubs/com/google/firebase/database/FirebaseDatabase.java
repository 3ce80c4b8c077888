package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Stand-in for Firebase's Realtime Database (not served here): the database is a JSON file in the
 * app's files folder on this machine; nothing goes over the network.
 */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final File file;
    private final FirebaseApp app;

    private FirebaseDatabase(FirebaseApp app, Context context) {
        this.app = app;
        file = new File(context.getFilesDir(), "firebase-database.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app, app.getApplicationContext());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
