// Stand-in for play-services-measurement's upload state store (analytics is not rebuilt here): an upload component with
// its stored first-start timestamp.
package com.google.android.gms.measurement.internal;

import app.audience.UploadComponent;

public final class zzls extends UploadComponent {
    public final zzgi j0 = new zzgi();

    public zzls(zzmp manager) {
        super(manager);
    }
}
