package inject;

/** The application component's name for javax.inject.Provider. */
public interface ValueProvider extends javax.inject.Provider {
}
