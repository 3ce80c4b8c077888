/*
 * Robolectric tests of the whole recording path. It runs from settings picked on the Settings tab
 * through the start action on RecordingService, screen-capture consent and the countdown overlay
 * to ScreenRecordService configuring MediaRecorder, then stopping and the saved-file result. One
 * service instance lives through a test, and each command delivers a new intent to it through the
 * same controller. Intents the app sends to services are pulled from the application shadow's
 * queue and handed on by hand, since Robolectric starts nothing itself. The DeviceMediaRecorder
 * shadow makes prepare fail for one encoder and format pair, which the second test uses to check
 * that the refusal reaches a toast.
 */
package com.se.screenrecording.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.FileObserver;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.se.screen.recoder.R;
import com.se.screenrecording.PermissionForRecordingActivity;
import com.se.screenrecording.recoder.ScreenRecordService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.bubble.SettingsBinding;
import app.event.EventBus;
import app.recorder.ui.SettingsFragmentTest;
import app.event.Subscribe;
import events.ProjectionResultEvent;
import events.RecordingSavedEvent;
import prefs.AppPreferences;

/** A recording from the service's start action to the saved file, and a setting the device refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingFlowTest.DeviceMediaRecorder.class)
public class RecordingFlowTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private ServiceController<RecordingService> controller;
    public final List<Object> events = new ArrayList<>();
    /**
     * Bindings of the Settings tab, opened on the first pick and reused by later picks in the same
     * test.
     */
    private SettingsBinding settings;
    /**
     * The recorder service built in record(); the first test destroys it itself after stopping.
     */
    private ServiceController<ScreenRecordService> recording;

    /** The device's recorder: it refuses VP8 outside a WebM file. */
    @Implements(MediaRecorder.class)
    public static class DeviceMediaRecorder extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void prepare() {
            // Only VP8 with an output format other than WEBM fails; every other pair prepares as
            // the standard shadow does.
            if (getVideoEncoder() == MediaRecorder.VideoEncoder.VP8 && getOutputFormat() != MediaRecorder.OutputFormat.WEBM) {
                RecordingFlowTest.<RuntimeException>raise(new IOException("prepare failed."));
            }
            super.prepare();
        }
    }

    /** MediaRecorder.prepare() throws a checked IOException, which the shadow's signature does not declare. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T {
        // The cast to a type variable is unchecked and erased, so the Throwable is rethrown
        // unchanged, while the caller, with T inferred as RuntimeException, needs no throws
        // clause.
        throw (T) t;
    }

    @Subscribe
    public void saved(RecordingSavedEvent event) {
        events.add(event);
    }

    /** Screen-capture consent as the system returns it: a projection token in the result data. */
    static Intent consent() {
        // A dynamic proxy answers every IMediaProjection call: boolean methods return true, int
        // methods return their first argument or 0 when there is none, and all others return null.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return true;
                    if (type == int.class) return args != null ? args[0] : 0;
                    return null;
                });
        Binder token = new Binder();
        // attachInterface makes queryLocalInterface with this descriptor return the proxy, so code
        // that converts the binder gets the proxy without any IPC.
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    private RecordingService start(String action) {
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildService(RecordingService.class).create();
        // Registration follows create, so only events posted from the first command on are
        // collected.
        EventBus.getDefault().register(this);
        return command(action);
    }

    private RecordingService command(String action) {
        // Every command reuses start id 1 and reaches the same service instance with the new
        // intent.
        return controller.withIntent(new Intent(action)).startCommand(0, 1).get();
    }

    /** Hands the next intent the app sent to a service of the given class. */
    private Intent nextStarted(Class<?> service) {
        // Intents meant for other services are taken off the queue and dropped along the way;
        // returns null once the queue is empty.
        Intent intent;
        do {
            intent = shadowOf(context).getNextStartedService();
        } while (intent != null && !service.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Relies on every test having called start(), since controller is only set there.
        controller.destroy();
    }

    /** Opens the Settings tab and picks each label in its row's dialog: audio, encoder, resolution, rate, orientation, bitrate, format. */
    private void pick(String... labels) {
        // The tab is opened only once per test; later picks reuse its bindings.
        if (settings == null) {
            settings = SettingsFragmentTest.settingsOf(SettingsFragmentTest.openSettingsTab().get());
        }
        View[] rows = {settings.containerGeneral, settings.rowAbout, settings.rowFaceCam, settings.rowFeedback,
                settings.rowResolution, settings.rowPrivacy, settings.rowRate};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // labels[i] is chosen in the dialog opened by rows[i], and it is matched by its exact
            // text among the dialog's items.
            shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(labels[i]));
        }
    }

    private CharSequence notificationRecordLabel(RecordingService service) {
        // Inflates the RemoteViews of the last foreground notification to read the record button's
        // text, which tells an idle service from a recording one.
        View views = shadowOf(service).getLastForegroundNotification().contentView.apply(context, null);
        return ((TextView) views.findViewById(R.id.record)).getText();
    }

    /** From the start action: consent, the countdown, then the recorder the service hands its settings to. */
    private ShadowMediaRecorder record(RecordingService service) {
        Intent ask = shadowOf(context).getNextStartedActivity();
        // The start action is expected to have launched the consent activity first.
        assertEquals(PermissionForRecordingActivity.class.getName(), ask.getComponent().getClassName());
        PermissionForRecordingActivity activity = Robolectric.buildActivity(PermissionForRecordingActivity.class, ask).setup().get();
        // Answers the system capture prompt the activity opened; with consent given, the activity
        // finishes.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, consent());
        assertTrue(activity.isFinishing());

        // The consent goes on to the countdown, shown for count_down_value + 1 seconds.
        controller.withIntent(nextStarted(RecordingService.class)).startCommand(0, 2);
        View countdown = (View) service.countdownOverlay.e;
        assertTrue(windowViews().contains(countdown));
        // No recorder is started while the countdown shows, and the notification still offers
        // Record.
        assertEquals(null, nextStarted(ScreenRecordService.class));
        assertEquals(context.getString(R.string.record), notificationRecordLabel(service));
        // The device lists the recorder service as running once it has been started.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, ScreenRecordService.class);
        shadowOf(context.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // Advances the looper by five seconds, past the countdown in this test; the overlay is
        // then gone and the notification offers Pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(windowViews().contains(countdown));
        assertEquals(context.getString(R.string.pause), notificationRecordLabel(service));

        // The recorder intent sent when the countdown ends goes to a new ScreenRecordService,
        // whose MediaRecorder must then be recording.
        recording = Robolectric.buildService(ScreenRecordService.class, nextStarted(ScreenRecordService.class)).create().startCommand(0, 1);
        ShadowMediaRecorder media = shadowOf(recording.get().mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        return media;
    }

    @Test
    public void recordingRunsThroughCountdownAndRecorderThenStopShowsTheResult() throws Exception {
        // Labels follow pick's row order.
        pick("Microphone", "H264", "720p", "30 FPS", "Portrait", "4 Mbps", "MP4");
        RecordingService service = start("com.action.main.start_recording");
        ShadowMediaRecorder media = record(service);
        assertEquals(MediaRecorder.AudioSource.MIC, media.getAudioSource());
        assertEquals(MediaRecorder.VideoEncoder.H264, media.getVideoEncoder());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, media.getOutputFormat());
        // Portrait 720p is expected to give a video 720 wide by 1280 high, and 4 Mbps is 4,000,000
        // bits per second.
        assertEquals(720, media.getVideoWidth());
        assertEquals(1280, media.getVideoHeight());
        assertEquals(30, media.getVideoFrameRate());
        assertEquals(4000000, media.getVideoEncodingBitRate());
        String path = service.recordState.outputPath;
        assertEquals(path, media.getOutputPath());
        assertTrue(path.contains("ScreenRecorder"));

        // Stop: the recorder service ends, the device closes the written file.
        command("com.action.main.stop_recording");
        // Stopping is expected to stop ScreenRecordService; Robolectric only records that, so the
        // test destroys the service itself and empties the running list.
        assertEquals(ScreenRecordService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());
        recording.destroy();
        shadowOf(context.getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, media.getState());
        // Writes 16 bytes so that the file the observer reports is not empty.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[16]);
        }
        // Signals a close after writing on the output file, which the service's FileObserver turns
        // into a RecordingSavedEvent carrying that path.
        service.recordState.fileObserver.onEvent(FileObserver.CLOSE_WRITE, new File(path).getName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(path, ((RecordingSavedEvent) events.get(0)).path);
        View result = (View) service.videoResultOverlay.extra;
        assertTrue(windowViews().contains(result));
        // A click on the result overlay is expected to close it.
        result.performClick();
        assertFalse(windowViews().contains(result));

        // A second recording with the same service and settings tab: landscape 480p is expected to
        // give 854 by 480, and 8 Mbps 8,000,000 bits per second.
        pick("Camcorder", "MPEG 4 SP", "480p", "24 FPS", "Landscape", "8 Mbps", "3GP");
        command("com.action.main.start_recording");
        media = record(service);
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, media.getAudioSource());
        assertEquals(MediaRecorder.VideoEncoder.MPEG_4_SP, media.getVideoEncoder());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, media.getOutputFormat());
        assertEquals(854, media.getVideoWidth());
        assertEquals(480, media.getVideoHeight());
        assertEquals(24, media.getVideoFrameRate());
        assertEquals(8000000, media.getVideoEncodingBitRate());
    }

    @Test
    public void aSettingTheDeviceRefusesReachesTheCallbacksMessage() {
        // Turns the countdown off and stores raw encoder and output-format values that this test
        // expects the device recorder to refuse.
        new AppPreferences(context).editor.putBoolean("count_down_enable", false).putInt("video_encoder", 5)
                .putInt("video_output_format", 1).commit();
        RecordingService service = start("com.action.main.show_image");
        // Consent is posted on the bus directly instead of going through the consent activity.
        EventBus.getDefault().post(new ProjectionResultEvent(consent(), Activity.RESULT_OK));
        controller.withIntent(nextStarted(RecordingService.class)).startCommand(0, 2);
        // The recorder service is started but not kept; its prepare is expected to fail.
        Robolectric.buildService(ScreenRecordService.class, nextStarted(ScreenRecordService.class)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The failure reaches the user as a toast with the not-supported message.
        assertEquals(context.getString(R.string.settings_not_supported_message), ShadowToast.getTextOfLatestToast());
        // The service still holds its record state after the refusal.
        assertNotNull(service.recordState);
    }
}
