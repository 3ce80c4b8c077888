/*
 * Handles a dialog button click in one of three ways chosen by kind, casting payload to the type
 * that branch needs. Kinds 0 and 1 treat payload as an ImageGalleryActivity: kind 0 opens the
 * system app-details settings page for this package, dismisses the dialog and finishes the
 * activity, while kind 1 only finishes it. Any other kind treats payload as a callback and passes
 * it a crop source picked from the clicked item index.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.se.screenrecording.ImageGalleryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 falls to the callback
     * branch.
     */
    public final int kind;
    public final Object payload;

    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ImageGalleryActivity activity = (ImageGalleryActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                dialog.dismiss();
                activity.finish();
                return;
            case 1:
                Activity activity2 = (ImageGalleryActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            default:
                kotlin.jvm.functions.Function1 openSource = (kotlin.jvm.functions.Function1) this.payload;
                Intrinsics.checkNotNullParameter(openSource, "$openSource");
                // Item index 0 maps to CAMERA, and any other index, such as 1, maps to GALLERY.
                openSource.invoke(which == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                return;
        }
    }
}
