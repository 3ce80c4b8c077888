package compat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for androidx.core's ContentInfoCompat builder interface (new in core 1.5; the app is
 * built on core 1.3.1).
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
