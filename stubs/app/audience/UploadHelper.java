// Stand-in for one of play-services-measurement's upload components (analytics is not rebuilt here), with nothing of its own here.
package app.audience;

import com.google.android.gms.measurement.internal.zzmp;

public final class UploadHelper extends UploadComponent {
    public UploadHelper(zzmp manager) {
        super(manager);
    }
}
