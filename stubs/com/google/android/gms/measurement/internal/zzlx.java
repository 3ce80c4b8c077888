// Stand-in for a play-services-measurement type (not served) that TaskRouter only names.
package com.google.android.gms.measurement.internal;

public final class zzlx {
}
