package qd;

/** javax.inject.Provider under its shrunk name: hands out one kind of object. */
public interface Provider {
    Object get();
}
