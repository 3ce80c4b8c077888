package app.ads;

import app.ui.MultiActivityInjector;

/**
 * Base of the activities that can show a native ad (BaseNativeAdActivity); back press on them asks
 * showExitDialog, which the home screen overrides with its exit sheet.
 */
public abstract class FloatingControlActivity extends MultiActivityInjector {

    public FloatingControlActivity(int kind) {
        super(kind);
    }

    public final g.o_2 hostActivity() {
        return this;
    }

    public void showExitDialog() {
        finish();
    }
}
