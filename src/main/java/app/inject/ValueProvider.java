package app.inject;

/** The view-binding factory's name for qd.Provider. */
public interface ValueProvider extends qd.Provider {
}
