// Stand-in for play-services-measurement's trigger registration (not served): the trigger's uri.
package com.google.android.gms.measurement.internal;

public final class zzmh {
    public String X;
}
