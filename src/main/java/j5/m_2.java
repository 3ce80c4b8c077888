package j5;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImage;

/**
 * The cropper's CropImage.ActivityResult under its shrunk name, with the constructor in the order
 * the result is parcelled (the served 4.5.0 takes the rotation before the whole-image rect).
 */
public class m_2 extends CropImage.ActivityResult {

    public m_2(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        super(originalUri, uriContent, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
    }
}
