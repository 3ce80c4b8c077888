/*
 * Turns the bundles ScreenRecordService sends into either a listener error or a started-recording
 * event, checked in that order.
 */
package recorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.event.EventBus;
import events.RecordingStateEvent;

/**
 * ScreenRecordService's reports: an error ("errorReason", code "error") reaches the listener; a
 * started recording ("onStart") is told to the screens as RecordingStateEvent.
 */
public final class RecordingResultReceiver extends ResultReceiver {
    public final RecordState recorder;

    public RecordingResultReceiver(RecordState recorder, Handler handler) {
        super(handler);
        this.recorder = recorder;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        String errorReason = resultData.getString("errorReason");
        if (errorReason != null) {
            // The observer is stopped first so that a later close of the partial file cannot also
            // report success after the error.
            if (recorder.fileObserver != null) {
                recorder.fileObserver.stopWatching();
            }
            // getInt gives 0 when the bundle carries no error code.
            recorder.listener.onRecordingError(resultData.getInt("error"), errorReason);
        } else if (resultData.getString("onStart") != null) {
            EventBus.getDefault().post(new RecordingStateEvent(true));
        }
    }
}
