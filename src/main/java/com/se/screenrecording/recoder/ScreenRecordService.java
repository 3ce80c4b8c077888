/*
 * Runs one screen recording per service instance. onStartCommand turns the launching Intent's
 * extras into a configured MediaRecorder, gets a MediaProjection from the consent result, and
 * points a mirroring VirtualDisplay at the recorder's input surface before starting it. A non-null
 * mediaRecorder field means a recording exists, so later start intents are ignored and only pause
 * and resume reach the recorder. Every way out (a setup failure, the size limit seen by onInfo,
 * the projection's own stop callback) ends in stopSelf. onDestroy then closes the file and frees
 * the recorder, the display and the projection, in that order.
 */
package com.se.screenrecording.recoder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.se.screen.recoder.R;

/**
 * The recording itself, started by RecordingService.startScreenRecorder with the recorder's
 * settings as extras: the screen-capture consent ("code", "data") gives a MediaProjection whose
 * VirtualDisplay draws into a MediaRecorder writing "path". Actions "pause" and "resume" (API 24+)
 * reach the running recorder; stopping the service ends the file. Failures go back through the
 * "listener" ResultReceiver ("error", "errorReason"): 38 settings the device refuses, 48 the
 * maximum file size reached; a started recording reports "onStart".
 */
public class ScreenRecordService extends Service implements MediaRecorder.OnInfoListener {
    /**
     * Static, so it outlives the instance. It is overwritten at the start of every recording
     * attempt, including attempts that then fail.
     */
    public static String outputFilePath;

    /**
     * Non-null from the first start command until the instance is destroyed; onStartCommand reads
     * that as "already recording".
     */
    public MediaRecorder mediaRecorder;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    /**
     * May be null when the caller gives no listener; report and the start notice then send
     * nothing.
     */
    public ResultReceiver listener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service after killing its
        // process. With no extras there is nothing to record, so the restart is declined.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        if ("pause".equals(action) || "resume".equals(action)) {
            // pause and resume exist only from API 24; below that, or before any recorder exists,
            // these actions are silently ignored.
            if (mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if ("pause".equals(action)) {
                    mediaRecorder.pause();
                } else {
                    mediaRecorder.resume();
                }
            }
            return START_STICKY;
        }
        // A second start while a recorder exists is dropped, so the running file is never
        // replaced.
        if (mediaRecorder != null) {
            return START_STICKY;
        }
        // The service must be in the foreground with the media-projection type before
        // getMediaProjection is called; newer Android versions refuse the projection otherwise.
        showNotification(intent.getIntExtra("notificationSmallVector", R.mipmap.ic_launcher));
        listener = intent.getParcelableExtra("listener");
        outputFilePath = intent.getStringExtra("path");
        try {
            // Create, configure, prepare: the recorder's input surface exists only after prepare,
            // and createVirtualDisplay below needs it.
            mediaRecorder = new MediaRecorder();
            configure(intent);
            mediaRecorder.prepare();
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            // code and data are the result code and Intent from the screen-capture consent. The
            // fallback -1 has the same value as Activity.RESULT_OK.
            mediaProjection = manager.getMediaProjection(intent.getIntExtra("code", -1), (Intent) intent.getParcelableExtra("data"));
            // The callback is registered before createVirtualDisplay, which recent Android
            // versions require, and its calls arrive on the main looper.
            mediaProjection.registerCallback(new ProjectionCallback(this), new Handler(Looper.getMainLooper()));
            // Uses the same width and height that configure gave the recorder. density falls back
            // to 1 when the caller gives none.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecordService", videoWidth(intent), videoHeight(intent),
                    intent.getIntExtra("density", 1), DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mediaRecorder.getSurface(), null, null);
            // start is the last step that can throw. Any exception before it leaves the recorder
            // unstarted and lands in the catch.
            mediaRecorder.start();
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("onStart", "onStart");
                listener.send(Activity.RESULT_OK, bundle);
            }
        } catch (Exception e) {
            // The device refused this combination of settings (MediaRecorder error -38 and the like).
            report(38, Log.getStackTraceString(e));
            // stopSelf leads to onDestroy, which releases whatever was created before the failure.
            stopSelf();
        }
        // Sticky on every path that gets this far, the failure path included; a failed instance is
        // already stopping.
        return START_STICKY;
    }

    /** Sources, container, encoders and sizes from the extras, in the order MediaRecorder needs. */
    public final void configure(Intent intent) {
        // Without enableCustomSettings, the source, format and encoder names in the extras are
        // ignored in favour of MIC, MPEG_4 and H264, and the bitrate and frame rate are derived
        // below.
        boolean custom = intent.getBooleanExtra("enableCustomSettings", false);
        // Audio is on by default. When it is off, no audio source or encoder is set at all, which
        // gives a video-only file.
        boolean audio = intent.getBooleanExtra("audio", true);
        if (audio) {
            mediaRecorder.setAudioSource(audioSource(custom ? intent.getStringExtra("audioSource") : "MIC"));
        }
        // SURFACE input means the frames come from the Surface that the VirtualDisplay draws into,
        // not from a camera.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(outputFormat(custom ? intent.getStringExtra("outputFormat") : "MPEG_4"));
        // The rotation hint in degrees is written into the container; it is 0 when absent.
        mediaRecorder.setOrientationHint(intent.getIntExtra("orientation", 0));
        mediaRecorder.setOutputFile(intent.getStringExtra("path"));
        mediaRecorder.setVideoSize(videoWidth(intent), videoHeight(intent));
        mediaRecorder.setVideoEncoder(videoEncoder(custom ? intent.getStringExtra("videoEncoder") : "H264"));
        if (audio) {
            // Zero or negative values, absent extras included, fall back to 128000 bit/s and 44100
            // Hz.
            int audioBitrate = intent.getIntExtra("audioBitrate", 0);
            int audioSamplingRate = intent.getIntExtra("audioSamplingRate", 0);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioEncodingBitRate(audioBitrate > 0 ? audioBitrate : 128000);
            mediaRecorder.setAudioSamplingRate(audioSamplingRate > 0 ? audioSamplingRate : 44100);
        }
        if (custom) {
            // Custom mode takes the extras as given, with defaults of 40000000 bit/s and 30 frames
            // per second.
            mediaRecorder.setVideoEncodingBitRate(intent.getIntExtra("videoBitrate", 40000000));
            mediaRecorder.setVideoFrameRate(intent.getIntExtra("videoFrameRate", 30));
        } else {
            int width = videoWidth(intent);
            int height = videoHeight(intent);
            // The derived bitrate is 5 bits per pixel per second with quality on, else 1. For
            // example, a 1080 × 2400 video gives 12,960,000 or 2,592,000 bit/s.
            mediaRecorder.setVideoEncodingBitRate(intent.getBooleanExtra("quality", true) ? width * height * 5 : width * height);
            mediaRecorder.setVideoFrameRate(30);
        }
        // 0, the default, leaves the file size unlimited. A positive limit makes onInfo end the
        // recording once the limit is reached.
        long maxFileSize = intent.getLongExtra("maxFileSize", 0L);
        if (maxFileSize > 0) {
            mediaRecorder.setMaxFileSize(maxFileSize);
        }
        // Without this listener, onInfo would never learn that the size limit was reached.
        mediaRecorder.setOnInfoListener(this);
    }

    /** The chosen width, or the screen's when none was chosen. */
    public final int videoWidth(Intent intent) {
        int width = intent.getIntExtra("width", 0);
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Same rule as videoWidth: a missing or non-positive height means the current display height
     * in pixels.
     */
    public final int videoHeight(Intent intent) {
        int height = intent.getIntExtra("height", 0);
        return height > 0 ? height : getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The name CAMCODER is spelled as it stands here. Any other name, null included, gives
     * DEFAULT.
     */
    public static int audioSource(String name) {
        if ("CAMCODER".equals(name)) {
            return MediaRecorder.AudioSource.CAMCORDER;
        }
        if ("MIC".equals(name)) {
            return MediaRecorder.AudioSource.MIC;
        }
        return MediaRecorder.AudioSource.DEFAULT;
    }

    /**
     * An unknown or null name gives the platform's DEFAULT encoder instead of failing here.
     */
    public static int videoEncoder(String name) {
        if ("H264".equals(name)) {
            return MediaRecorder.VideoEncoder.H264;
        }
        if ("H263".equals(name)) {
            return MediaRecorder.VideoEncoder.H263;
        }
        if ("HEVC".equals(name)) {
            return MediaRecorder.VideoEncoder.HEVC;
        }
        if ("MPEG_4_SP".equals(name)) {
            return MediaRecorder.VideoEncoder.MPEG_4_SP;
        }
        if ("VP8".equals(name)) {
            return MediaRecorder.VideoEncoder.VP8;
        }
        return MediaRecorder.VideoEncoder.DEFAULT;
    }

    /**
     * Only MPEG_4, THREE_GPP and WEBM are mapped; any other name, null included, gives DEFAULT.
     */
    public static int outputFormat(String name) {
        if ("MPEG_4".equals(name)) {
            return MediaRecorder.OutputFormat.MPEG_4;
        }
        if ("THREE_GPP".equals(name)) {
            return MediaRecorder.OutputFormat.THREE_GPP;
        }
        if ("WEBM".equals(name)) {
            return MediaRecorder.OutputFormat.WEBM;
        }
        return MediaRecorder.OutputFormat.DEFAULT;
    }

    @Override
    public final void onInfo(MediaRecorder recorder, int what, int extra) {
        // Only the size limit is handled, and other info codes are ignored. stopSelf lets
        // onDestroy finish the file at its current length.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            report(48, "Max file size reached");
            stopSelf();
        }
    }

    /**
     * Errors go out with RESULT_OK, just like the start notice; the receiver tells them apart by
     * the error and errorReason keys.
     */
    public final void report(int error, String errorReason) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("error", error);
            bundle.putString("errorReason", errorReason);
            listener.send(Activity.RESULT_OK, bundle);
        }
    }

    /** A foreground service may hold a screen capture; the channel is the bubble service's. */
    public final void showNotification(int icon) {
        // Notification channels exist only from API 26. Creating a channel again with an existing
        // id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("come.se.screen.recording", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, "come.se.screen.recording")
                .setSmallIcon(icon)
                .setContentTitle(getString(R.string.recording_in_progress))
                .build();
        // From API 29 the foreground type must name media projection for a capture to be allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(101, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: stop and release the recorder to close the file, then the display that
        // fed it, then the projection.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any frame was written.
            }
            mediaRecorder.release();
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A start-only service: binding returns no IBinder.
        return null;
    }

    /** The capture was ended by the system (consent withdrawn): the recording stops. */
    public static final class ProjectionCallback extends MediaProjection.Callback {
        /**
         * Lets the system's stop reach the running service.
         */
        public final ScreenRecordService service;

        public ProjectionCallback(ScreenRecordService service) {
            this.service = service;
        }

        @Override
        public void onStop() {
            // Runs on the main thread through the Handler given at registration, and leads into
            // the same teardown as any other stop.
            service.stopSelf();
        }
    }
}
