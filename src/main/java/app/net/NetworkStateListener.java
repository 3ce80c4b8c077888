/*
 * A single callback that receives the new network type as an int.
 */
package app.net;

/**
 * Told when the network type changes.
 */
public interface NetworkStateListener {
    void onStateChanged(int state);
}
