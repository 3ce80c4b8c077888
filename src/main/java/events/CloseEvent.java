package events;

/** The face-cam window was closed. */
public final class CloseEvent {
}
