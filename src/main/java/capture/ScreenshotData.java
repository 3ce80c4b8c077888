/*
 * Holds a single captured Bitmap, fixed at construction, for the screenshot preview.
 */
package capture;

import android.graphics.Bitmap;

/** One captured screen image, shown as the screenshot preview. */
public final class ScreenshotData {
    public final Bitmap bitmap;

    public ScreenshotData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
