package events;

/** The floating screenshot head was closed. */
public final class ScreenshotHeadClosedEvent {
}
