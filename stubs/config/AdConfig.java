// Stand-in for Firebase components' OptionalProvider (package-private in the served firebase-components
// 17.1.0). No such optional component (auth, App Check) is in this app, so none arrives and the
// handlers only wait.
package config;

import provider.ConfigProvider;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig implements ConfigProvider {
    public final List<Object> handlers = new ArrayList<>();

    public void subscribe(Object handler) {
        handlers.add(handler);
    }
}
