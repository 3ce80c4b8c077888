package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Stands in for androidx.core's ContentInfoCompat builder on API 31 and later (new in core 1.5;
 * the app is built on core 1.3.1): builds the platform ContentInfo.
 */
public final class ContentInfoApi31 implements ContentInfoBuilder {
    public final ContentInfo.Builder builder;

    public ContentInfoApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
