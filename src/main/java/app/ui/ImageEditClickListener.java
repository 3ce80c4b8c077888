package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import app.helpers.DialogUtils;

import com.canhub.cropper.CropImageView;
import com.se.screen.recoder.R;
import com.se.screenrecording.ImageEditActivity;
import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the action: 0 saves the crop, 1 rotates, 2 flips horizontally and any other value
 * flips vertically.
 */
public final class ImageEditClickListener implements View.OnClickListener {

    public final int kind;
    public final ImageEditActivity activity;

    public ImageEditClickListener(ImageEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Show a progress dialog and save the cropped image in the background
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_process_image, null, false);
                // The root of the inflated layout must be a LinearLayout, because it is cast to
                // one below.
                if (dialogView == null) {
                    throw new NullPointerException("rootView");
                }
                LinearLayout layout = (LinearLayout) dialogView;
                Dialog dialog = DialogUtils.createDialog(layout, activity.getActivity());
                // Not cancelable by the user. The dialog is passed to SaveCroppedImageTask only
                // when getCroppedImage returns a bitmap; otherwise it is closed here.
                dialog.setCancelable(false);
                dialog.show();
                Bitmap croppedImage = activity.getBinding().cropView.getCroppedImage();
                if (croppedImage != null) {
                    AppUtils.runInBackground(new SaveCroppedImageTask(activity, croppedImage, dialog));
                } else {
                    dialog.dismiss();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().cropView.rotateImage(90);
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CropImageView cropView = activity.getBinding().cropView;
                // Flips the image, so a second click restores the previous state.
                cropView.flipImageHorizontally();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CropImageView cropView2 = activity.getBinding().cropView;
                cropView2.flipImageVertically();
                return;
        }
    }
}
