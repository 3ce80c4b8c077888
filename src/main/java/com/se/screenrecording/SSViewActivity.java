/*
 * Shows one screenshot file, whose path comes from the "path" launch extra, loading it with Glide
 * into the binding's image view. The share, crop and delete buttons are routed to
 * ViewActionListener. When a result arrives for request 124 with RESULT_OK, it shows a deletion
 * toast and goes back. cropLauncher is registered once, in the constructor.
 */
package com.se.screenrecording;

import callbacks.ActivityResultHandler;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.se.screen.recoder.R;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;

import app.bubble.ScreenshotViewBinding;

import app.ui.MultiActivityInjector;
import app.ui.ViewActionListener;

import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SSViewActivity extends MultiActivityInjector {
    public static final int INITIAL_STATE = 0;
    public String path;
    public String originalPath;
    public final ActivityResultLauncher<Intent> cropLauncher;
    public ScreenshotViewBinding binding;

    /**
     * Throws rather than returning null if called before onCreate has inflated the binding.
     */
    public final ScreenshotViewBinding getBinding() {
        ScreenshotViewBinding candidate = this.binding;
        if (candidate != null) {
            return candidate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124: request to delete the screenshot
        if (resultCode == RESULT_OK && requestCode == 124) {
            String message = getResources().getString(R.string.screen_shot_delete_successfull);
            AppUtils.showToast(this, message);
            // onBackPressed closes this screen right after the toast.
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenshotViewBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        // With no extras at all the activity finishes at once, and the layout set above is never
        // filled.
        if (getIntent().getExtras() == null) {
            this.finish();
        } else {
            String extra = getIntent().getExtras().getString("path");
            // A bundle without "path" gives both fields an empty string instead of null, so both
            // start non-null and equal.
            this.originalPath = this.path = extra == null ? "" : extra;
            Glide.with(this).load(new File(this.originalPath)).into(getBinding().image);
            // All three buttons share one listener class, distinguished only by the second
            // argument: 0 share, 1 crop, 2 delete.
            getBinding().shareButton.setOnClickListener(new ViewActionListener(this, 0));
            getBinding().cropButton.setOnClickListener(new ViewActionListener(this, 1));
            getBinding().deleteButton.setOnClickListener(new ViewActionListener(this, 2));
        }
    }

    public SSViewActivity() {
        super(3);
        // Registration happens during construction, which meets the AndroidX rule that
        // registerForActivityResult be called before the activity is started. Results go to an
        // ActivityResultHandler built with 20 and this activity.
        this.cropLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(20, this));
    }
}
