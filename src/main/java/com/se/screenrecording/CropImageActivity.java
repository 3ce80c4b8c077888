/*
 * Screen that loads an image file, named by a path extra in the launching intent, into a crop
 * view. It wires the flip and rotate buttons to CropActionListener with action codes 0 and 1.
 */
package com.se.screenrecording;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

import app.bubble.CropLayoutBinding;

import app.ui.CropActionListener;
import app.ui.LazyInjectedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageActivity extends LazyInjectedActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public CropLayoutBinding binding;
    public boolean isCropping;

    public CropImageActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before the extras check, so binding must already be assigned
        // even when the activity finishes at once for lack of extras.
        setContentView(getBinding().root);
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String path = extras.getString("path");
        // A missing path extra, with other extras present, fails here with a null-pointer error
        // instead of finishing quietly.
        Intrinsics.checkNotNull(path);
        File file = new File(path);
        // The file is exposed through the FileProvider whose authority is the package name plus
        // .provider. getUriForFile throws IllegalArgumentException if the file lies outside that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        getBinding().cropView.setImageUriAsync(uri);
        getBinding().flipButton.setOnClickListener(new CropActionListener(this, 0));
        getBinding().rotateButton.setOnClickListener(new CropActionListener(this, 1));
    }

    /**
     * Throws UninitializedPropertyAccessException naming binding when it is unset; the trailing
     * throw null is never reached.
     */
    public final CropLayoutBinding getBinding() {
        CropLayoutBinding cropLayoutBinding = this.binding;
        if (cropLayoutBinding != null) {
            return cropLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
