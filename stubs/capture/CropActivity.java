package capture;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

/**
 * Stands in for canhub's CropImageActivity as its image-picker callback calls it: the picked image
 * goes on to the served activity's own handling.
 */
public class CropActivity extends CropImageActivity {
    public void handleUri(Uri uri) {
        onPickImageResult(uri);
    }
}
