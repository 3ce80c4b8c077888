/*
 * Drives RecordingService under Robolectric and checks its overlay UI through the list of views
 * attached to the shadow WindowManager. Most tests grant overlay permission and start the service
 * through start(), which keeps the ServiceController in a field so the same instance can later be
 * destroyed. One test only creates the service without the permission and expects it to stop
 * itself. Touch and click tests idle or advance the main looper so that posted work, such as
 * opening the menu or the long press, runs before the asserts. The toolbox test sends the toolbox
 * action twice and checks that the cross leaves no panel attached.
 */
package com.se.screenrecording.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import com.se.screen.recoder.R;

import app.chathead.FloatingWindow2;
import app.chathead.ChatHeadTouchListener;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The screenshot head's shutter sound (MediaPlayer.create) needs a known media source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Returns the views currently added to the window manager; tests check only whether a view is
     * in the list, never its position in it.
     */
    private List<View> windowViews() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) shadowOf(manager)).getViews();
    }

    /**
     * Set only by start(), so dropOnRemoveTargetStopsTheService can destroy the instance it
     * started; the toolbox test declares its own local controller instead.
     */
    private ServiceController<RecordingService> controller;

    private RecordingService start() {
        // Must come before create(), because the no-permission test shows that create() alone
        // already decides whether the service stops itself.
        ShadowSettings.setCanDrawOverlays(true);
        controller = Robolectric.buildService(RecordingService.class).create();
        // Flags 0 and startId 1 stand for the first start request; the toolbox test later reuses
        // startId 2 for a second request.
        controller.startCommand(0, 1);
        return controller.get();
    }

    @Test
    public void bubbleAndNotificationShowWithOverlayPermission() {
        RecordingService service = start();
        FloatingWindow2 bubble = service.chatHeadBubble;
        assertTrue(RecordingService.isRunning);
        assertTrue(windowViews().contains(bubble.chatHeadView));
        assertTrue(windowViews().contains(bubble.removeView));
        // The remove target is attached from the start, but hidden until a long press.
        assertEquals(View.GONE, bubble.removeView.getVisibility());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("come.se.screen.recording", notification.getChannelId());
    }

    @Test
    public void tapOnBubbleOpensTheMenu() {
        RecordingService service = start();
        FloatingWindow2 bubble = service.chatHeadBubble;
        bubble.chatHeadView.performClick();
        // Runs whatever the click posted to the main looper, so the menu is open before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bubble.getMenu().isOpen);
        assertEquals(4, bubble.getMenu().items.size());
        assertTrue(windowViews().contains(bubble.getMenu().overlayContainer));
    }

    @Test
    public void dropOnRemoveTargetStopsTheService() {
        RecordingService service = start();
        FloatingWindow2 bubble = service.chatHeadBubble;
        Point size = bubble.getScreenSize();
        // A fresh listener on the bubble rather than the view's own, so the test feeds events
        // straight into the touch logic.
        View.OnTouchListener listener = new ChatHeadTouchListener(bubble);
        long down = SystemClock.uptimeMillis();
        // Touches down near the left edge at half the screen height, for example y 960 on a screen
        // 1920 pixels high.
        listener.onTouch(bubble.chatHeadView, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, size.y / 2f, 0));
        // A long press shows the remove target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, bubble.removeView.getVisibility());
        // Drags to the bottom centre, where the test expects the remove target to catch the
        // bubble; the times 800 and 900 ms after the down fall after the 700 ms already idled.
        listener.onTouch(bubble.chatHeadView, MotionEvent.obtain(down, down + 800, MotionEvent.ACTION_MOVE, size.x / 2f, size.y - 1, 0));
        listener.onTouch(bubble.chatHeadView, MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, size.x / 2f, size.y - 1, 0));
        // The shadow application only records the stop request, so onDestroy has not run yet and
        // is triggered by hand below.
        Intent stopped = shadowOf((android.app.Application) context).getNextStoppedService();
        assertEquals(RecordingService.class.getName(), stopped.getComponent().getClassName());
        // Stopping ends in onDestroy, which takes the bubble off the screen.
        controller.destroy();
        assertFalse(RecordingService.isRunning);
        assertFalse(windowViews().contains(bubble.chatHeadView));
    }

    @Test
    public void withoutOverlayPermissionTheServiceStopsItself() {
        ShadowSettings.setCanDrawOverlays(false);
        // Only create() runs here, with no start command, so the permission check must happen in
        // onCreate.
        RecordingService service = Robolectric.buildService(RecordingService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(RecordingService.isRunning);
        // No bubble is built when the permission is missing.
        assertEquals(null, service.chatHeadBubble);
    }

    @Test
    public void toolboxActionShowsThePanel() {
        ShadowSettings.setCanDrawOverlays(true);
        // A local controller whose first start intent already carries the toolbox action.
        ServiceController<RecordingService> controller = Robolectric.buildService(RecordingService.class,
                new Intent("com.action.main.toolbox")).create().startCommand(0, 1);
        RelativeLayout panel = (RelativeLayout) controller.get().toolboxOverlay.binding;
        assertNotNull(panel);
        assertTrue(windowViews().contains(panel));

        // The notification's tools button pressed again: one panel, which the cross closes.
        controller.withIntent(new Intent("com.action.main.toolbox")).startCommand(0, 2);
        RelativeLayout second = (RelativeLayout) controller.get().toolboxOverlay.binding;
        second.findViewById(R.id.cross).performClick();
        // Neither panel may stay attached after the cross, so a repeated action cannot leave a
        // panel behind on screen.
        assertFalse(windowViews().contains(panel));
        assertFalse(windowViews().contains(second));
    }
}
