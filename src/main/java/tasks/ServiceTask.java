/*
 * Runs a deferred step of RecordingService: for any kind, invoke starts the screen recorder and
 * then refreshes the notification.
 */
package tasks;

import callbacks.Callback;

import com.se.screenrecording.services.RecordingService;

/** The service's deferred calls merged by kind; 6 starts the recorder once the countdown ends
 * and refreshes the notification, as the end of each command does. */
public final class ServiceTask implements Callback {
    public final int kind;
    public final RecordingService service;

    public ServiceTask(int kind, RecordingService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void invoke() {
        service.startScreenRecorder();
        // Called after the start, so the notification is rebuilt once the recorder has been
        // started.
        service.updateNotification();
    }
}
