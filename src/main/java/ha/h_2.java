package ha;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * FirebaseApp under its shrunk name: g = initializeApp.
 */
public final class h_2 {
    public static FirebaseApp g(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
