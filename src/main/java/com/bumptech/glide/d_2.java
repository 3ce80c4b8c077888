/*
 * Holds one static helper that sets a bundle's class loader to the one that loaded this class. A
 * null bundle is returned unchanged, so the call can wrap a bundle that may be absent.
 */
package com.bumptech.glide;

import android.os.Bundle;

/**
 * R8-merged static helper (not Glide): the bundle class loader.
 */
public final class d_2 {

    // Makes the bundle's parcelables readable with the app's class loader.
    public static Bundle B(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(d_2.class.getClassLoader());
        }
        return bundle;
    }
}
