// Stand-in for CameraX camera2's SessionConfigurationCompat (androidx.camera is not served).
package session;

public final class SessionConfig {
    public final SessionSettings settings;

    public SessionConfig(SessionSettings settings) {
        this.settings = settings;
    }
}
