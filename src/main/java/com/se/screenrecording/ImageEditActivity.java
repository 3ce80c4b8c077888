/*
 * Editor screen with a fixed-ratio crop view and four click targets bound to
 * ImageEditClickListener with codes 0 to 3. On creation it reads an optional title and an x/y
 * aspect ratio from the intent and applies the ratio to the crop view. It then immediately
 * launches ImageGalleryActivity with that title through cropLauncher, whose results go to
 * ActivityResultHandler with code 17.
 */
package com.se.screenrecording;

import callbacks.ActivityResultHandler;

import android.content.Intent;
import android.os.Bundle;

import com.canhub.cropper.CropImageView;
import com.se.screen.recoder.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.bubble.CropEditorBinding;

import app.ui.MultiActivityInjector;
import app.ui.ImageEditClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEditActivity extends MultiActivityInjector {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public CropEditorBinding binding;
    public final ActivityResultLauncher cropLauncher;

    public ImageEditActivity() {
        super(0);
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(17, this));
    }

    public final CropEditorBinding getBinding() {
        CropEditorBinding cropEditorBinding = this.binding;
        if (cropEditorBinding != null) {
            return cropEditorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // When the intent has no extras, these defaults stand: the edit_image title and a 1:1
        // ratio.
        String title = getString(R.string.edit_image);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        int aspectRatioX = 1;
        int aspectRatioY = 1;
        if (getIntent().getExtras() != null) {
            String stringExtra = getIntent().getStringExtra("title");
            // With extras present but no title string, the title falls back to app_name, not
            // edit_image. For example, extras holding only x=16 and y=9 give app_name at 16:9.
            if (stringExtra == null) {
                stringExtra = getResources().getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(stringExtra, "getString(...)");
            }
            title = stringExtra;
            // x and y fall back to 1 independently, so x=4 alone yields a 4:1 ratio.
            aspectRatioX = getIntent().getIntExtra("x", 1);
            aspectRatioY = getIntent().getIntExtra("y", 1);
        }
        CropImageView cropImageView = getBinding().cropView;
        cropImageView.setAspectRatio(aspectRatioX, aspectRatioY);
        // Locks the crop window to the ratio set just above, so the user cannot resize it freely.
        cropImageView.setFixedAspectRatio(true);
        getBinding().imageButton.setOnClickListener(new ImageEditClickListener(this, 0));
        getBinding().panelActions.setOnClickListener(new ImageEditClickListener(this, 1));
        getBinding().panelTop.setOnClickListener(new ImageEditClickListener(this, 2));
        getBinding().panelBottom.setOnClickListener(new ImageEditClickListener(this, 3));
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        intent.putExtra("title", title);
        // Because the launch happens in onCreate, the gallery opens every time this activity is
        // created, including recreation after a configuration change.
        this.cropLauncher.launch(intent);
    }
}
