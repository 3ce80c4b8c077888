package inject;

/** The application component's name for qd.Provider. */
public interface ValueProvider extends qd.Provider {
}
