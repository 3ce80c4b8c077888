package widget;

import android.os.Parcel;
import android.os.Parcelable;

import ui.state.AbsSavedState;

/**
 * Stands in for the shrunk library's merged saved-state creator (androidx customview); kind 3
 * reads an AbsSavedState, whose parcel holds a null super state.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    /**
     * Stored but never read: every kind parses as kind 3.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
