/*
 * Runnable whose fixed mode decides what happens when a handler runs it. Mode 0 does nothing. Mode
 * 1 advances the splash flow only while the manager's timeout is active. Any other mode advances
 * it whenever a navigator is set.
 */
package app.ads;

import app.ui.SplashNavigator;

public final class AdWaitRunnable implements Runnable {
    public final int mode;
    public final InterstitialAdManager manager;

    public AdWaitRunnable(InterstitialAdManager interstitialAdManager, int mode) {
        this.mode = mode;
        this.manager = interstitialAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (this.mode) {
            case 0:
                // does nothing
                return;
            case 1:
                SplashNavigator splashNavigator = interstitialAdManager.fullScreenCallback;
                // cancelTimeout clears isActive, so a cancelled wait does not navigate.
                if (splashNavigator != null && interstitialAdManager.isActive) {
                    splashNavigator.navigateNext();
                    return;
                }
                return;
            default:
                SplashNavigator navigator = interstitialAdManager.fullScreenCallback;
                if (navigator != null) {
                    navigator.navigateNext();
                    return;
                }
                return;
        }
    }
}
