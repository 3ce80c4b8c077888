// Stand-in for FirebaseApp (Firebase start-up is not rebuilt here): its context, persistence key and deleted state.
package platform;

import android.content.Context;

public class AppInstance {
    /**
     * Read directly, so no deleted check runs, unlike FirebaseApp.getApplicationContext().
     */
    public final Context applicationContext;
    private final String persistenceKey;
    public boolean deleted;

    public AppInstance(Context applicationContext, String persistenceKey) {
        this.applicationContext = applicationContext;
        this.persistenceKey = persistenceKey;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
