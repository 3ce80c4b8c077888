/*
 * Sends an activity result to one of three screens chosen by kind. The target is cast to the type
 * that kind expects, so a kind paired with the wrong target throws ClassCastException. Kind 20
 * reads the path extra into SSViewActivity and reloads its image. Kind 17 decodes a picked file
 * into ImageEditActivity's crop view. Every other kind treats the target as a plain Activity that
 * is waiting on the overlay permission.
 */
package callbacks;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.se.screenrecording.ImageEditActivity;
import com.se.screenrecording.SSViewActivity;

import java.io.File;
import util.AppUtils;

/**
 * Activity results merged by the shrinker; kind 16 is DisplayOverAppNativeActivity back from the
 * system's overlay setting: once the permission is given the bubble service starts
 * (AppUtils.startBubbleService) and the screen closes. Kind 17 is
 * ImageEditActivity back from the gallery: the picked "imagePath" is loaded into the crop view; with
 * no image picked the editor closes. Kind 20 is SSViewActivity back from CropImageActivity: the
 * cropped image (its "path" extra) is shown and shared from then on.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 20: {
                SSViewActivity viewActivity = (SSViewActivity) target;
                // A cancelled or data-less result leaves the path already shown, and its image,
                // untouched.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    viewActivity.path = result.getData().getStringExtra("path");
                    // Every crop is written to the same temp_image.png, so Glide's caches would give back the
                    // previous crop.
                    Glide.with(viewActivity).load(new File(viewActivity.path)).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(viewActivity.getBinding().image);
                }
                return;
            }
            case 17: {
                ImageEditActivity activity = (ImageEditActivity) target;
                // Any missing piece (a result that is not OK, no data, or no imagePath extra)
                // closes the editor, since there is nothing to crop.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getStringExtra("imagePath") != null) {
                    activity.getBinding().cropView.setImageBitmap(BitmapFactory.decodeFile(result.getData().getStringExtra("imagePath")));
                } else {
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity = (Activity) target;
                // Below API 23 overlays need no runtime grant, so the service starts at once. If
                // the user came back without granting, nothing happens and the screen stays open.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                    AppUtils.startBubbleService(activity);
                    activity.finish();
                }
                return;
            }
        }
    }
}
