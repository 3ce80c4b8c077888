package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import widget.StateCreator;

/**
 * Holds the saved state of a view together with the saved state of its super class.
 */
public abstract class AbsSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    /**
     * A {@link android.os.Parcelable.Creator} used by the {@link AbsSavedState} class
     */
    public static final Parcelable.Creator<AbsSavedState> CREATOR =
            new StateCreator(3);

    @SuppressWarnings("SpellCheckingInspection")
    public final Parcelable superState;

    /**
     * Constructor used to make the EMPTY_STATE singleton
     */
    public AbsSavedState() {
        this.superState = null;
    }

    /**
     * Constructs the {@link AbsSavedState} from a {@link Parcel}.
     * A missing super state is stored as {@link #EMPTY_STATE}.
     *
     * @param source the {@link Parcel} with the state
     * @param loader class loader for the state
     */
    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);

        // A null super state read from the parcel becomes EMPTY_STATE, so an unparceled instance
        // never holds null here.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Constructs the {@link AbsSavedState} from the objects
     * {@link Parcelable} for the super class.
     *
     * @param superState the {@link Parcelable} from super class
     */
    public AbsSavedState(Parcelable superState) {
        // Null is rejected; callers with no super state pass EMPTY_STATE instead.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }

        // EMPTY_STATE is stored as null, so writeToParcel writes null and reading it back yields
        // EMPTY_STATE again.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
