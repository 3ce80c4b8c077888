package app.inject;

/** The view-binding factory's name for javax.inject.Provider. */
public interface ValueProvider extends javax.inject.Provider {
}
