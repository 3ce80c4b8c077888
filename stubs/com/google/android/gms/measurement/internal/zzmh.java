// Stand-in for play-services-measurement's trigger registration (analytics is not rebuilt here): the trigger's uri.
package com.google.android.gms.measurement.internal;

public final class zzmh {
    public String X;
}
