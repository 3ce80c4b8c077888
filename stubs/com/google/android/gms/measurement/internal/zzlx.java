// Stand-in for a play-services-measurement type (analytics is not rebuilt here) that TaskRouter only names.
package com.google.android.gms.measurement.internal;

public final class zzlx {
}
