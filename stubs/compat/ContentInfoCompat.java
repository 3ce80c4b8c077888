package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for androidx.core's ContentInfoCompat builder before API 31 (new in core 1.5; the app
 * is built on core 1.3.1): the clip, its source, link and extras; it is its own built value.
 */
public final class ContentInfoCompat implements ContentInfoBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Returns this builder, so later setters change the result; androidx.core builds a
        // separate copy.
        return this;
    }
}
