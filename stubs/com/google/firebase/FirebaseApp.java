package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (Firebase start-up is not rebuilt here): start-up makes the one app instance,
 * which hands its context to the database stand-in.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // A different application context replaces the instance here; Firebase keeps the first
        // default app.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
