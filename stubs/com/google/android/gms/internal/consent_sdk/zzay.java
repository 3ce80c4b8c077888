// Stand-in for the User Messaging Platform's component builder (not served): set the form info, build.
package com.google.android.gms.internal.consent_sdk;

import model.EntryBuilder;

public interface zzay {
    EntryBuilder b();

    zzay d(zzbs formInfo);
}
