// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served here): one
// provider, ready at once, that records the bound use cases instead of opening a camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public CameraSelector boundSelector;
    public Preview boundPreview;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Done at once, whereas CameraX completes it only after initializing, and listeners run on
        // the given executor immediately.
        return new ListenableFuture<ProcessCameraProvider>() {
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public boolean isDone() {
                return true;
            }

            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    public void unbindAll() {
        boundSelector = null;
        boundPreview = null;
    }

    /**
     * Only records the pair and returns itself, where CameraX opens the camera and returns a
     * Camera.
     */
    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview) {
        boundSelector = selector;
        boundPreview = preview;
        return this;
    }
}
