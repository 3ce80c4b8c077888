package app.dispatch;

import android.view.View;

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
     * Parameter order is argument, kind, target, which differs from the field order.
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
                int i = this.argument;
                for (Session session : (AbstractCollection<Session>) collection) {
                    CaptureSession captureSession = (CaptureSession) session;
                    // Only when `argument` is 5 are open sessions aborted and their surfaces
                    // closed. The check and the close happen under the session lock, so the state
                    // cannot change between them.
                    if (i == 5) {
                        Object lock = captureSession.lock;
                        synchronized (lock) {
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
                int i2 = this.argument;
                // -3 (transient loss, may duck) lowers to state 3 unless the attributes have type
                // 1, in which case it is handled like -2 (transient loss).
                if (i2 == -3 || i2 == -2) {
                    if (i2 != -2) {
                        audio.Focus audioAttributes = audioFocusController.attributes;
                        if (!(audioAttributes != null && audioAttributes.type == 1)) {
                            audioFocusController.setState(3);
                            return;
                        }
                    }
                    audioFocusController.setMode(0);
                    audioFocusController.setState(2);
                    return;
                } else if (i2 == -1) {
                    // -1 is a permanent loss, so focus is released rather than only paused.
                    audioFocusController.setMode(-1);
                    audioFocusController.release();
                    return;
                } else if (i2 != 1) {
                    StateUtil.warn("Unknown focus change type: ", i2, "AudioFocusManager");
                    return;
                } else {
                    audioFocusController.setState(1);
                    audioFocusController.setMode(1);
                    return;
                }
            default:
                View view = (View) ((SideSheetBehavior) this.target).p.get();
                // If the view is already gone, the call does nothing.
                if (view != null) {
                    ((SideSheetBehavior) this.target).z(view, this.argument, false);
                    return;
                }
                return;
        }
    }
}
