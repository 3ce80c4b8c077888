// Stand-in for CameraX's FutureCallback (androidx.camera is not served); Guava's FutureCallback
// (served) has the same two methods.
package futures;

import com.google.common.util.concurrent.FutureCallback;

public interface Supplier extends FutureCallback {
}
