package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for CameraX's ListenableFuture type (androidx.camera, not served) on guava's.
 */
public interface ListenableProviderFuture extends ListenableFuture {
}
