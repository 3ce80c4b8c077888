/*
 * Click handler for the crop screen whose action number picks the work: 0 saves the cropped bitmap
 * to a cache file and returns its path to the caller, and any other value turns the crop view a
 * further 90 degrees. Both actions reach the view through the activity's binding, and any
 * throwable escapes through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.se.screenrecording.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CropActionListener implements View.OnClickListener {
    public final int action;
    public final CropImageActivity activity;

    public CropActionListener(CropImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            CropImageActivity cropImageActivity = this.activity;
            switch (this.action) {
                case 0: {
                    Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                    // isCropping is set before the save and never cleared here, so repeated taps
                    // save and finish only once.
                    if (!cropImageActivity.isCropping) {
                        cropImageActivity.isCropping = true;
                        Bitmap croppedImage = cropImageActivity.getBinding().cropView.getCroppedImage();
                        // Every save uses the same cache file name, so each one overwrites the
                        // previous result.
                        File file = new File(cropImageActivity.getCacheDir(), "temp_image.png");
                        // Opening the stream creates or truncates the file; if getCroppedImage
                        // returns null, the file is left empty and its path is still returned.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        if (croppedImage != null) {
                            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }
                        fileOutputStream.close();
                        Intent intent = new Intent();
                        intent.putExtra("path", file.getPath());
                        // The caller reads the saved file location from the "path" extra.
                        cropImageActivity.setResult(Activity.RESULT_OK, intent);
                        cropImageActivity.finish();
                    }
                    break;
                }
                default: {
                    Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                    // Rotates a further 90 degrees, wrapping from 270 back to 0.
                    int rotatedDegrees = cropImageActivity.getBinding().cropView.getRotatedDegrees();
                    // An angle other than 0, 90, 180 or 270, such as 45, matches no branch and is
                    // left unchanged.
                    if (rotatedDegrees != 0) {
                        if (rotatedDegrees == 90) {
                            cropImageActivity.getBinding().cropView.setRotatedDegrees(180);
                        } else if (rotatedDegrees == 180) {
                            cropImageActivity.getBinding().cropView.setRotatedDegrees(270);
                        } else if (rotatedDegrees == 270) {
                            cropImageActivity.getBinding().cropView.setRotatedDegrees(0);
                        }
                    } else {
                        cropImageActivity.getBinding().cropView.setRotatedDegrees(90);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so checked I/O errors escape onClick.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
