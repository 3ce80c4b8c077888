package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for play-services-ads' AdActivity (not served here): the activity full-screen ads are
 * shown in. Nothing is shown here, so it is never started.
 */
public final class AdActivity extends Activity {
}
