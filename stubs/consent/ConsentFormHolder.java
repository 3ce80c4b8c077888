// Stand-in for a User Messaging Platform provider without state (not served).
package consent;

import com.google.android.gms.internal.consent_sdk.zzdr;

public final class ConsentFormHolder implements zzdr {
    public static final ConsentFormHolder INSTANCE = new ConsentFormHolder();
}
