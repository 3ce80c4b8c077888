package events;

/** The drawing head was closed. */
public final class DrawingOffEvent {
}
