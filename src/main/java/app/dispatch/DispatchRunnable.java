/*
 * Runs one of several deferred actions chosen by kind, each acting on the stored target with the
 * stored int argument. One kind goes through a set of capture sessions after a camera device
 * error, and on a camera-service error aborts each open session and closes its deferrable
 * surfaces. Another passes the int to an event handler. Another turns an audio focus change code
 * into state and mode updates on a focus controller, or a release on permanent loss. The default
 * branch works on the view of a side sheet behavior when one is present.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.media.AudioManager;
import android.view.View;

import com.google.android.exoplayer2.C;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;

public final class DispatchRunnable implements Runnable {

    // Selects which task body runs.
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Callers pass the int argument first, then kind, then target, which differs from the order of
     * the fields.
     */
    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractCollection collection = (LinkedHashSet) this.target;
                int error = this.argument;
                // LinkedHashSet yields the sessions in insertion order.
                for (Session session : (AbstractCollection<Session>) collection) {
                    CaptureSession captureSession = (CaptureSession) session;
                    // Only on a camera service error are open sessions aborted and their surfaces
                    // closed. The check and the close happen under the session lock, so the state
                    // cannot change between them.
                    if (error == CameraDevice.StateCallback.ERROR_CAMERA_SERVICE) {
                        Object lock = captureSession.lock;
                        synchronized (lock) {
                            // Sessions that are closed or have no deferrable surfaces are left
                            // untouched.
                            if (captureSession.isOpen() && captureSession.deferrableSurfaces != null) {
                                captureSession.abort("Close DeferrableSurfaces for CameraDevice error.");
                                for (surfaces.DeferrableSurface surface : (List<surfaces.DeferrableSurface>) captureSession.deferrableSurfaces) {
                                    surface.close();
                                }
                            }
                        }
                    } else {
                        captureSession.getClass();
                    }
                }
                return;
            case 1:
                ((handlers.EventHandler) this.target).handle(this.argument);
                return;
            case 2:
                app.callbacks.AudioFocusController audioFocusController = ((app.callbacks.FocusHolder) this.target).controller;
                audioFocusController.getClass();
                int focusChange = this.argument;
                // A transient loss that may duck lowers to state 3 unless the content is speech,
                // in which case it is handled like a plain transient loss.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        audio.Focus audioAttributes = audioFocusController.attributes;
                        if (!(audioAttributes != null && audioAttributes.type == C.AUDIO_CONTENT_TYPE_SPEECH)) {
                            audioFocusController.setState(3);
                            return;
                        }
                    }
                    // A plain transient loss, or a duckable loss for speech content, sets mode 0
                    // and then state 2.
                    audioFocusController.setMode(0);
                    audioFocusController.setState(2);
                    return;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // A permanent loss, so focus is released rather than only paused.
                    audioFocusController.setMode(-1);
                    audioFocusController.release();
                    return;
                } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                    // Any other code is only logged, and the controller is left as it was.
                    StateUtil.warn("Unknown focus change type: ", focusChange, "AudioFocusManager");
                    return;
                } else {
                    // A gain sets state 1 and then mode 1, which is the reverse of the order used
                    // for a transient loss.
                    audioFocusController.setState(1);
                    audioFocusController.setMode(1);
                    return;
                }
            default:
                View view = (View) ((SideSheetBehavior) this.target).p.get();
                // When no view is available, nothing happens.
                if (view != null) {
                    ((SideSheetBehavior) this.target).z(view, this.argument, false);
                    return;
                }
                return;
        }
    }
}
