package com.se.screenrecording.services;

import android.app.Application;
import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.view.LayoutInflater;
import android.view.WindowManager;

import chathead.RecordingServiceInjector;
import injection.GeneratedComponentManager;
import prefs.AppPreferences;

/**
 * Test application while AppClass cannot start on this branch (its ads managers are not here yet):
 * its component injects the service the way AppComponent.injectRecordingService does.
 */
public class ServiceTestApp extends Application implements GeneratedComponentManager {
    @Override
    public Object getComponent() {
        return (RecordingServiceInjector) service -> {
            service.appSharedPreferences = new AppPreferences(this);
            service.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            service.inflater = LayoutInflater.from(this);
            service.mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            service.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        };
    }
}
