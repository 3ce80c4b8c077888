/*
 * Holds the values a screen recording is started with, and checks or stops the recording service.
 * Callers set the public fields before starting. The file observer and service intent are kept
 * here so the result receiver can reach them. isBusyRecording and stopScreenRecording act on
 * ScreenRecordService by class.
 */
package recorder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.se.screenrecording.recoder.ScreenRecordService;

/**
 * The recorder's settings and state (HBRecorder): the service fills the settings before a
 * recording, and ScreenRecordService is started with them.
 */
public final class RecordState {
    public final Context context;
    public final RecordingCallback listener;
    public int notificationSmallIcon;
    public boolean enableCustomSettings;
    public long maxFileSize;
    public boolean recordAudio = true;
    public String audioSource = "MIC";
    public String videoEncoder = "DEFAULT";
    public String outputFormat = "DEFAULT";
    public int orientation;
    public int width;
    public int height;
    public int videoFrameRate = 30;
    public int videoBitrate = 40000000;
    public int density;
    public String outputPath;
    public int resultCode;
    public RecordingFileObserver fileObserver;
    public Intent serviceIntent;
    public boolean isPaused = false;

    public RecordState(Context context, RecordingCallback listener) {
        // Keeping the application context avoids holding on to an activity; the density is read
        // from the context that was passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** True while ScreenRecordService runs. */
    public final boolean isBusyRecording() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE asks for every running service; a service matches only by its full
            // class name.
            for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ScreenRecordService.class.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void stopScreenRecording() {
        context.stopService(new Intent(context, ScreenRecordService.class));
    }
}
