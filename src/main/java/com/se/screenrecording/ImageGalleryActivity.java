/*
 * Gallery screen that loads images in the background once access to read external storage is
 * granted. onCreate starts GalleryImageLoader with the current screen width if the permission is
 * already held; otherwise it requests the permission with code 100. onRequestPermissionsResult
 * starts the same loader on a grant. On a denial it shows a dialog with settings and cancel
 * buttons handled by DialogClickListener codes 0 and 1.
 */
package com.se.screenrecording;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.se.screen.recoder.R;

import androidx.core.content.ContextCompat;

import app.bubble.ItemListBinding;

import app.ui.MultiActivityInjector;
import app.ui.DialogClickListener;
import app.ui.GalleryImageLoader;

import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryActivity extends MultiActivityInjector {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public ItemListBinding galleryBinding;
    /**
     * Ties the permission request to its result callback; results arriving with any other request
     * code are ignored below.
     */
    public final int permissionRequestCode = 100;

    public ImageGalleryActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ItemListBinding itemListBinding = this.galleryBinding;
        if (itemListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageGalleryBinding");
            itemListBinding = null;
        }
        setContentView(itemListBinding.root);
        // The screen width in pixels is read at this moment and handed to the loader.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            AppUtils.runInBackground(new GalleryImageLoader(this, screenWidth));
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.permissionRequestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // An empty grantResults array, which arrives when the request is interrupted, counts
            // as a denial. Only the first entry is checked because a single permission was
            // requested.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // setCancelable(false) stops the back key and outside taps from dismissing the
                // dialog, so the user must pick one of the two buttons.
                new AlertDialog.Builder(this).setMessage(getString(R.string.allow_permission_message)).setCancelable(false).setPositiveButton(getString(R.string.settings), new DialogClickListener(0, this)).setNegativeButton("Cancel", new DialogClickListener(1, this)).create().show();
            } else {
                // Starts the same background load as onCreate, reading the width at the moment the
                // permission is granted.
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                AppUtils.runInBackground(new GalleryImageLoader(this, screenWidth));
            }
        }
    }
}
