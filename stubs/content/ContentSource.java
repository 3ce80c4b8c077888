package content;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Stands in for the implementation behind androidx.core's InputContentInfoCompat as the shrunk
 * callers name its members; hands on to the served InputContentInfoCompat.
 */
public final class ContentSource {
    public final InputContentInfoCompat info;

    public ContentSource(InputContentInfoCompat info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getInfo() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
