/*
 * Activity that shows a title-text layout and attaches a click listener to its title. At
 * construction it registers an activity-result launcher whose results go to ActivityResultHandler
 * with code 16.
 */
package com.se.screenrecording;

import callbacks.ActivityResultHandler;

import android.os.Bundle;

import com.google.android.material.datepicker.MediaHierarchyChangeListener;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.bubble.TitleTextBinding;

import app.ui.DisplayLandingSplashInjector;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayOverAppNativeActivity extends DisplayLandingSplashInjector {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public TitleTextBinding binding;
    public final ActivityResultLauncher launcher;

    public DisplayOverAppNativeActivity() {
        super(0);
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created in the constructor rather than on demand.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(16, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TitleTextBinding titleTextBinding = this.binding;
        // binding must be assigned before onCreate runs. An unset binding is reported by its
        // property name through Intrinsics.
        if (titleTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this assignment never
            // runs.
            titleTextBinding = null;
        }
        setContentView(titleTextBinding.root);
        // binding is read and checked again instead of reusing the local checked above; a non-null
        // binding passes both checks.
        TitleTextBinding titleTextBinding2 = this.binding;
        if (titleTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleTextBinding2 = null;
        }
        // MediaHierarchyChangeListener receives this activity and code 4.
        titleTextBinding2.titleText.setOnClickListener(new MediaHierarchyChangeListener(4, this));
    }
}
