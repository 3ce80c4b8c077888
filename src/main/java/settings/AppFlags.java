package settings;

/** App-wide switches. */
public final class AppFlags {
    /** Whether the result card is shown after a recording is saved. */
    public static boolean showRecordingResult = true;
}
