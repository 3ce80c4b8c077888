/*
 * An immutable message whose one flag is fixed at construction.
 */
package events;

/** Whether a recording is running now. */
public final class RecordingStateEvent {
    public final boolean isRecording;

    public RecordingStateEvent(boolean isRecording) {
        this.isRecording = isRecording;
    }
}
