// Stand-in for androidx.camera.core.Preview (CameraX is not served here): a use case that only
// remembers its surface provider.
package androidx.camera.core;

public final class Preview {
    public interface SurfaceProvider {
    }

    public SurfaceProvider surfaceProvider;

    /**
     * Only stores the provider; CameraX would send surface requests to it.
     */
    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
