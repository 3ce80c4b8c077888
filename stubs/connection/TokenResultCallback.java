// Stand-in for Firebase Realtime Database's token provider and completion listener as TaskRouter
// implements them (not served): get a token, register for changes, and hear the result.
package connection;

import core.TaskScheduler;
import database.TokenCallback;
import database.TokenChangeListener;

public interface TokenResultCallback {
    void onResult(TokenCallback callback);

    void dispatchEvent(TaskScheduler executor, TokenChangeListener listener);

    void onTaskSuccess(String token);

    void onTaskFailure(String message);
}
