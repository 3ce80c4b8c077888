/*
 * Touch handler for the video player that makes double-tap depend on the activity's locked flag
 * and feeds touches to the activity's gesture detector. Double-tap is switched off on every event
 * and switched back on only while the screen is unlocked. When unlocked, each event goes to the
 * gesture detector. Lifting the finger hides both skip buttons and returns the window to hidden
 * system bars.
 */
package app.ui;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.core.view.GestureDetectorCompat;

import app.bubble.VideoPlayerBinding;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.se.screenrecording.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapTouchListener implements View.OnTouchListener {

    public final VideoPlayerBinding binding;

    public final VideoPlayActivity activity;

    public DoubleTapTouchListener(VideoPlayerBinding binding, VideoPlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        VideoPlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DoubleTapPlayerView playerView = binding.playerView;
        // Disabling first on every event means the locked case needs no else branch to stay
        // disabled.
        playerView.setDoubleTapEnabled(false);
        if (!activity.locked) {
            playerView.setDoubleTapEnabled(true);
            GestureDetectorCompat gestureDetector = activity.gestureDetector;
            // A touch that arrives before the activity assigns gestureDetector throws rather than
            // being dropped.
            if (gestureDetector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gestureDetectorCompat");
                throw null;
            }
            gestureDetector.onTouchEvent(event);
            // On ACTION_UP both skip buttons are hidden and the system bars are adjusted through a
            // controller that matches the API level.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.skipBackButton.setVisibility(View.GONE);
                binding.skipForwardButton.setVisibility(View.GONE);
                Window window = activity.getWindow();
                // Pick the system bars controller matching the running API level
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false);
                    WindowInsetsController controller = window.getInsetsController();
                    controller.hide(WindowInsets.Type.systemBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the player view still runs its own
        // handling after this listener.
        return false;
    }
}
