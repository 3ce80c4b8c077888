package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stands in for Material's SideSheetBehavior (1.8+, not in the served 1.2.1): its view reference
 * and settling to a state.
 */
public class SideSheetBehavior {
    public WeakReference p;
    public int state;

    public void z(View view, int state, boolean dragged) {
        this.state = state;
    }
}
