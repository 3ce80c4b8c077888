// Stand-in for Firebase Realtime Database's token provider and completion listener (not served), as the
// app-check token holder implements them.
package auth;

import core.TokenCallback;
import core.TokenListener;
import tree.Scheduler;

public interface TokenResultListener {
    void n(String error);

    void l(String token);

    void getToken(TokenCallback callback);

    void addTokenListener(Scheduler scheduler, TokenListener listener);

    void removeTokenListener();
}
