package app.ui;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import app.bubble.VideoPlayerBinding;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.se.screenrecording.VideoPlayActivity;

import o1.o2_2;
import o1.p2_2;
import o1.q2_2;
import o1.r2_2;

/**
 * Touch handler for the VideoPlayActivity player view. It always returns false, so the event is
 * never consumed and still reaches the view's own handling.
 */
public final class DoubleTapTouchListener implements View.OnTouchListener {

    public final VideoPlayerBinding binding;

    public final VideoPlayActivity activity;

    public DoubleTapTouchListener(VideoPlayerBinding binding, VideoPlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = VideoPlayActivity.DEFAULT_VALUE;
        VideoPlayerBinding apply = binding;
        zb.f_2.i(apply, "$this_apply");
        VideoPlayActivity activity = this.activity;
        zb.f_2.i(activity, "this$0");
        DoubleTapPlayerView playerView = apply.playerView;
        // Double tap is switched off first and turned back on only while the screen is unlocked,
        // so a locked screen never reacts to double taps.
        playerView.setDoubleTapEnabled(false);
        if (!activity.locked) {
            playerView.setDoubleTapEnabled(true);
            t3.f_2 gestureDetector = activity.gestureDetector;
            // gestureDetector must be set before the first touch arrives; if it is null the call
            // throws.
            if (gestureDetector == null) {
                zb.f_2.B("gestureDetectorCompat");
                throw null;
            }
            ((GestureDetector) ((jc.c_2) (o1.k_2) gestureDetector.Y).Y).onTouchEvent(event);
            // On ACTION_UP (1) both skip buttons become GONE (8) and the system bars are adjusted
            // through a controller that matches the API level.
            if (event.getAction() == 1) {
                apply.skipBackButton.setVisibility(8);
                apply.skipForwardButton.setVisibility(8);
                ke.z_2.D(activity.getWindow(), false);
                Window window = activity.getWindow();
                sa.d_2 viewController = new sa.d_2(apply.root);
                int sdk = Build.VERSION.SDK_INT;
                // Pick the system bars controller matching the running API level
                zb.e_2 controller;
                if (sdk >= 30) {
                    r2_2 controller30 = new r2_2(window.getInsetsController(), viewController);
                    controller = controller30;
                    controller30.g0 = window;
                } else if (sdk >= 26) {
                    controller = new q2_2(window, viewController);
                } else if (sdk >= 23) {
                    controller = new p2_2(window, viewController);
                } else {
                    controller = new o2_2(window, viewController);
                }
                controller.t();
                controller.B();
            }
        }
        return false;
    }
}
