// Stand-in for one of play-services-measurement's upload components (analytics is not rebuilt here): at start-up it notes the time it
// was started.
package app.audience;

import com.google.android.gms.measurement.internal.zzmp;

public final class ConfigHelper extends UploadComponent {
    public long startedAt;

    public ConfigHelper(zzmp manager) {
        super(manager);
    }

    public void onStartup() {
        startedAt = manager.b().currentTimeMillis();
    }
}
