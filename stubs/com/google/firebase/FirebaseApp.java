package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (not served here): start-up makes the one app instance and
 * does nothing else.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    FirebaseApp(Context context) {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
