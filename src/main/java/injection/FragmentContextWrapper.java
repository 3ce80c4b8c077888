/*
 * Wraps a fragment's context so that the layout inflater it hands out is bound to this wrapper;
 * views inflated through that inflater get the wrapper, and so the fragment, as their context.
 * Every other system service is passed to the base context.
 */
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentContextWrapper shape: a fragment's context and its inflater. */
public final class FragmentContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private final LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
        // With no inflater given, one is cloned from the base context's inflater on first request.
        this.baseInflater = null;
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            LayoutInflater base = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
            // Cloned once and cached. cloneInContext keeps the base inflater's factories but binds
            // the clone to this wrapper.
            inflater = base.cloneInContext(this);
        }
        return inflater;
    }
}
