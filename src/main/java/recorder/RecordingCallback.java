/*
 * Two outcomes of a recording: an error with a code and reason, or success.
 */
package recorder;

/** What a recording reports back (HBRecorder's listener). */
public interface RecordingCallback {
    void onRecordingError(int errorCode, String errorReason);

    void onRecordingSuccess();
}
