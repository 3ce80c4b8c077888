// Stand-in for one of play-services-measurement's upload components (analytics is not rebuilt here), with nothing of its own here.
package app.audience;

import com.google.android.gms.measurement.internal.zzmp;

public final class EventHelper extends UploadComponent {
    public EventHelper(zzmp manager) {
        super(manager);
    }
}
