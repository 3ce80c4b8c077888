package com.bumptech.glide;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * R8-merged static helpers (not Glide): view lookup for the bindings, bundle class loader and
 * argument/state checks.
 */
public final class d_2 {

    // ViewBindings.findChildViewById.
    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // Makes the bundle's parcelables readable with the app's class loader.
    public static Bundle B(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(d_2.class.getClassLoader());
        }
        return bundle;
    }

    // Preconditions.checkState.
    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    // Preconditions.checkArgument.
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
