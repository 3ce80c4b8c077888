package com.se.screenrecording.recoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The recording service started with the recorder's settings. Only its outline is here: it keeps
 * the output path and takes the "pause"/"resume" actions; the capture itself (MediaProjection,
 * MediaRecorder) is later work.
 */
public class ScreenRecordService extends Service {
    public static String outputFilePath;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() == null) {
            outputFilePath = intent.getStringExtra("path");
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
