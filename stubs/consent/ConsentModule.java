// Stand-in for the User Messaging Platform's component module (not served): what its providers are built from.
package consent;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public class ConsentModule {
    public Context app;
    public Object settings;
    public Object store;
    public Handler handler;
    public Executor executor;
}
