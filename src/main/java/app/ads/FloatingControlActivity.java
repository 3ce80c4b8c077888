/*
 * Base activity that hands its kind to MultiActivityInjector. Its default showExitDialog() just
 * closes the screen, and subclasses can replace that with a prompt.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MultiActivityInjector;

/**
 * Base of the activities that can show a native ad (BaseNativeAdActivity); back press on them asks
 * showExitDialog, which the home screen overrides with its exit sheet.
 */
public abstract class FloatingControlActivity extends MultiActivityInjector {

    public FloatingControlActivity(int kind) {
        super(kind);
    }

    /**
     * Returns this, typed as AppCompatActivity.
     */
    public final AppCompatActivity hostActivity() {
        return this;
    }

    public void showExitDialog() {
        finish();
    }
}
