/*
 * Shared state for one interstitial flow: the loaded ad, the splash navigator to resume, the
 * loading dialog and one timeout task posted on a handler. scheduleTimeout sets isActive when it
 * posts that task, and cancelTimeout clears it when a task exists. The runnables and callbacks
 * read isActive to learn whether a wait is still in force.
 */
package app.ads;

import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.SplashNavigator;

import dialog.LoadingDialog;

import network.InternetManager;

import prefs.AppPreferences;

public final class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public SplashNavigator fullScreenCallback;
    public LoadingDialog loadingDialog;
    public Runnable timeoutTask;
    public boolean canLoad = true;
    public boolean adShown = false;
    public boolean isActive = false;
    public int requestIndex = 0;
    public final InternetManager internetManager;
    public final AppPreferences appPreferences;
    public final Handler handler;
    public final int[] adUnitIds;
    public final AdWaitRunnable loadTask;

    public InterstitialAdManager(InternetManager internetManager, AppPreferences appSharedPreferences, Handler handler) {
        this.internetManager = internetManager;
        this.appPreferences = appSharedPreferences;
        this.handler = handler;
        this.adUnitIds = new int[0];
        this.loadTask = new AdWaitRunnable(this, 0);
    }

    public final void cancelTimeout() {
        try {
            Runnable runnable = this.timeoutTask;
            if (runnable != null) {
                this.isActive = false;
                Handler handler = this.handler;
                handler.removeCallbacks(runnable);
            }
        } catch (Exception ignored) {
        }
    }

    public final void scheduleTimeout(long delaySec) {
        // Only one timeout is pending at a time, so a call made while active is ignored and the
        // first delay stands.
        if (this.isActive) {
            return;
        }
        this.isActive = true;
        Runnable runnable = this.timeoutTask;
        // delaySec is in seconds, so a value of 1 posts after 1000 ms.
        this.handler.postDelayed(runnable, delaySec * 1000);
    }
}
