package compat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for androidx.core's ContentInfoCompat builder interface (core 1.5, not served; 1.3.1
 * is).
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
