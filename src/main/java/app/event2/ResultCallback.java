package app.event2;

import androidx.activity.result.ActivityResult;

/**
 * Single-method callback that receives an ActivityResult, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(ActivityResult result);
}
