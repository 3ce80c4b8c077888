/*
 * Handles a button click in a dialog shown by LandingActivity. Kind 0 opens the system app-details
 * settings page for this package and dismisses the dialog, leaving the activity running. Any other
 * kind finishes the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.se.screenrecording.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LandingDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LandingActivity activity;

    public LandingDialogListener(LandingActivity landingActivity, int kind) {
        this.kind = kind;
        this.activity = landingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                LandingActivity landingActivity = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with the package name forms a package: URI, which tells the
                // settings screen which app's details to show.
                intent.setData(Uri.fromParts("package", landingActivity.getPackageName(), null));
                landingActivity.startActivity(intent);
                dialog.dismiss();
                return;
            default:
                LandingActivity landingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity2, "this$0");
                landingActivity2.finish();
                return;
        }
    }
}
