// Stand-in for a User Messaging Platform provider without state (not served).
package consent;

import com.google.android.gms.internal.consent_sdk.zzdr;

public final class ConsentStatusHolder implements zzdr {
    public static final ConsentStatusHolder INSTANCE = new ConsentStatusHolder();
}
