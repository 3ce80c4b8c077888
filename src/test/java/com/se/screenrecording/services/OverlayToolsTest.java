/*
 * Robolectric tests that start RecordingService with a toolbox action and drive the overlay it
 * adds. The overlays are the screenshot head with its consent and capture, the floating camera
 * window, and the drawing head with its canvas. The test instance registers on the app EventBus
 * before each test, and its subscriber methods collect posted events in arrival order into events,
 * which the tests index. Windows are checked through the shadow window manager's list of added
 * views. The service controller kept in a field is destroyed after each test, unless a test
 * already did so and cleared it.
 */
package com.se.screenrecording.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.se.drawview.widget.DrawView;
import com.se.screen.recoder.R;
import com.se.screenrecording.PermissionForSSActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.chathead.CameraBubble;
import app.chathead.FloatingWindow;
import app.chathead.RecordingControls;
import app.event.EventBus;
import app.event.Subscribe;
import events.CloseEvent;
import events.RecordingStoppedEvent;
import events.ScreenshotSavedEvent;
import com.se.drawview.widget.PaintOptions;

/** The toolbox overlays run by the service: screenshot head, face-cam window, drawing head and canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayToolsTest {
    /**
     * One application for the whole test; its shadow yields the activities the service starts, and
     * its window manager lists the overlays.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private ServiceController<RecordingService> controller;
    /**
     * Filled by the subscriber methods below while this instance is registered on the bus.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void screenshot(ScreenshotSavedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void screenshotClosed(RecordingStoppedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void cameraClosed(CloseEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Gives every media source empty media info so that the shadow MediaPlayer accepts
        // whatever the service loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Lets the service add its overlay windows.
        ShadowSettings.setCanDrawOverlays(true);
        // Registered before any service starts, so no event posted during start is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from collecting events in a later test.
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            controller.destroy();
        }
    }

    private RecordingService start(String action) {
        // Builds the service with the action intent and delivers it once with start id 1; idling
        // then lets posted work such as the consent request run.
        controller = Robolectric.buildService(RecordingService.class, new Intent(action)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Calls the view's OnTouchListener directly with a down and an up at the same point, 50 ms
        // apart and with no move between, as a tap on an overlay head.
        View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
        listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        listener.onTouch(view, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static void stroke(View view, float x) {
        // Down at (x, 10), move to (x + 30, 40), up there: one diagonal stroke beginning at x, so
        // strokes at x 10 and x 100 are separate paths.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 30, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + 30, 40, 0));
    }

    private static Map<?, ?> paths(DrawView view) throws Exception {
        // Reads DrawView's private paths map by reflection; the tests take its values as
        // PaintOptions in stroke order, so they rely on the map iterating in insertion order.
        Field field = DrawView.class.getDeclaredField("paths");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(view);
    }

    /** The consent screen that the head started, answered as a user who allows the capture. */
    private static void grantConsent(Intent ask) {
        // setup() makes the activity start the system consent request, and that request is
        // answered with the projection from RecordingFlowTest.consent().
        PermissionForSSActivity activity = Robolectric.buildActivity(PermissionForSSActivity.class, ask).setup().get();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                RecordingFlowTest.consent());
    }

    @Test
    public void screenshotTapWithGrantedProjectionSavesTheImage() {
        RecordingService service = start("com.action.main.screen_shot");
        RecordingControls head = service.screenshotOverlay;
        assertTrue(windowViews().contains(head.getControlLayout()));
        // The head asks for capture consent by starting PermissionForSSActivity.
        Intent ask = shadowOf(context).getNextStartedActivity();
        assertEquals(PermissionForSSActivity.class.getName(), ask.getComponent().getClassName());
        grantConsent(ask);
        // Once consent is given, the head creates a virtual display that mirrors the screen.
        assertNotNull(head.getVirtualDisplay());

        // The mirrored display draws a frame into the reader.
        Surface surface = head.getImageReader().getSurface();
        // lockCanvas on the reader's surface returns a canvas whose posted frame becomes the image
        // the reader holds.
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.RED);
        surface.unlockCanvasAndPost(canvas);
        tap(head.getControlLayout());
        // The head hides itself on tap before it takes the capture.
        assertEquals(View.GONE, head.getControlLayout().getVisibility());
        // Advances the main looper by 100 ms so the capture work scheduled after the tap runs and
        // the saved event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        File file = new File(((ScreenshotSavedEvent) events.get(0)).path);
        assertTrue(file.length() > 0);
        assertEquals("ScreenRecorder", file.getParentFile().getName());
        // The newest window is taken as the preview of the saved image; one second later it is
        // expected to be removed.
        View preview = windowViews().get(windowViews().size() - 1);
        assertNotNull(preview.findViewById(R.id.image));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(windowViews().contains(preview));

        // Dismissing removes the head and posts RecordingStoppedEvent, which lands at index 1,
        // after the saved event.
        controller.withIntent(new Intent("com.action.main.screen_shot_dismiss")).startCommand(0, 2);
        assertFalse(windowViews().contains(head.getControlLayout()));
        assertTrue(events.get(1) instanceof RecordingStoppedEvent);

        // Opened again, the head asks for consent anew and mirrors the screen again.
        controller.withIntent(new Intent("com.action.main.screen_shot")).startCommand(0, 3);
        ask = shadowOf(context).getNextStartedActivity();
        assertEquals(PermissionForSSActivity.class.getName(), ask.getComponent().getClassName());
        grantConsent(ask);
        assertNotNull(head.getVirtualDisplay());
    }

    @Test
    public void screenshotHeadClosedBeforeConsentStillReleasesTheCaptureWhenTheServiceStops() {
        RecordingService service = start("com.action.main.screen_shot");
        RecordingControls head = service.screenshotOverlay;
        Intent ask = shadowOf(context).getNextStartedActivity();
        // Dismisses before consent is answered and grants it afterwards; the head still ends up
        // with a virtual display.
        controller.withIntent(new Intent("com.action.main.screen_shot_dismiss")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        grantConsent(ask);
        // The display id lets DisplayManager confirm that the display exists now and is gone once
        // the service is destroyed.
        int display = head.getVirtualDisplay().getDisplay().getDisplayId();
        DisplayManager displays = context.getSystemService(DisplayManager.class);
        assertNotNull(displays.getDisplay(display));

        controller.destroy();
        // Cleared so that tearDown does not destroy the service a second time.
        controller = null;
        assertNull(displays.getDisplay(display));
    }

    @Test
    public void cameraWindowBindsFlipsAndCloses() throws Exception {
        RecordingService service = start("com.action.main.camera");
        FloatingWindow camera = service.cameraWindow;
        assertTrue(windowViews().contains(camera.getRootView()));
        ProcessCameraProvider provider = (ProcessCameraProvider) ProcessCameraProvider.getInstance(context).get();
        // boundSelector holds the camera selector last bound; the window binds the back camera
        // first.
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, provider.boundSelector);
        // The window records in preferences that the camera is on.
        assertTrue(service.appSharedPreferences.preferences.getBoolean("is_camera_on", false));

        // Flip rebinds to the front camera; idling lets the rebind that was posted to the main
        // thread run.
        camera.getRootView().findViewById(R.id.flip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, provider.boundSelector);

        camera.getRootView().findViewById(R.id.cross).performClick();
        assertFalse(windowViews().contains(camera.getRootView()));
        // Closing the window removes it and posts CloseEvent, the only event in this test.
        assertTrue(events.get(0) instanceof CloseEvent);
    }

    @Test
    public void drawingCanvasStrokesColoursUndoRedoAndClose() throws Exception {
        RecordingService service = start("com.action.main.drawing");
        CameraBubble drawing = service.drawingOverlay;
        assertTrue(windowViews().contains(drawing.chatHeadView));
        // A tap on the drawing head opens the canvas window.
        tap(drawing.chatHeadView);
        View canvas = drawing.getRootLayout();
        assertTrue(windowViews().contains(canvas));
        DrawView drawView = canvas.findViewById(R.id.draw_view);

        // The first stroke uses the default black; after red is picked the second stroke is red,
        // which gives two entries in paths.
        stroke(drawView, 10);
        canvas.findViewById(R.id.image_color_red).performClick();
        stroke(drawView, 100);
        Object[] options = paths(drawView).values().toArray();
        assertEquals(2, options.length);
        assertEquals(Color.BLACK, ((PaintOptions) options[0]).getColor());
        assertEquals(Color.RED, ((PaintOptions) options[1]).getColor());

        // Undo removes the last stroke, and redo restores it with its red paint.
        canvas.findViewById(R.id.image_draw_undo).performClick();
        assertEquals(1, paths(drawView).size());
        canvas.findViewById(R.id.image_draw_redo).performClick();
        options = paths(drawView).values().toArray();
        assertEquals(2, options.length);
        assertEquals(Color.RED, ((PaintOptions) options[1]).getColor());

        canvas.findViewById(R.id.cross).performClick();
        assertFalse(windowViews().contains(canvas));
        // Closing the canvas removes its window and shows the head again.
        assertEquals(View.VISIBLE, drawing.chatHeadView.getVisibility());
    }
}
