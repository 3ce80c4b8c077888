// Stand-in for play-services-measurement's job component (analytics is not rebuilt here): an upload component with nothing of its own here.
package com.google.android.gms.measurement.internal;

import app.audience.UploadComponent;

public final class zzmj extends UploadComponent {
    public zzmj(zzmp manager) {
        super(manager);
    }
}
