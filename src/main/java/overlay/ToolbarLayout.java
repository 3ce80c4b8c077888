/*
 * Keeps one of the recording service's overlay windows and takes it off the screen. The
 * constructor stores the service, window manager and inflater as plain Objects, so each use casts
 * them back. The kind decides which of binding and extra holds the shown root view. For kind 15,
 * extra is filled with a new AppPreferences at once.
 */
package overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.se.screenrecording.services.RecordingService;

import prefs.AppPreferences;

/**
 * Two of the service's full-screen overlays merged by kind: 15 the toolbox panel (binding is its
 * root view, extra the preferences), 14 the recording result (binding is the VideoResultBinding,
 * extra its root view).
 */
public final class ToolbarLayout {
    public final Object service;
    public final Object windowManager;
    public final Object inflater;
    public final int kind;
    public Object binding;
    public Object extra;

    public ToolbarLayout(RecordingService service, WindowManager windowManager, LayoutInflater inflater, int kind) {
        this.service = service;
        this.windowManager = windowManager;
        this.inflater = inflater;
        this.kind = kind;
        if (kind == 15) {
            this.extra = new AppPreferences(service);
        }
    }

    /** Takes the overlay off the screen; nothing happens when it is not shown. */
    public final void remove() {
        // Kind 15 keeps its root view in binding; every other kind keeps it in extra.
        View view = (View) (kind == 15 ? binding : extra);
        if (view == null) {
            return;
        }
        try {
            ((WindowManager) windowManager).removeView(view);
        } catch (Exception e) {
            // not attached
        }
        // Clearing the field makes a second remove return at the null check.
        if (kind == 15) {
            binding = null;
        } else {
            extra = null;
        }
    }
}
