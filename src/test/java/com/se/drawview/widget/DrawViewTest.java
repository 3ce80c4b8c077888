/*
 * Drives a DrawView inflated from the bubble drawing layout with synthetic touch events and reads
 * its private paths map by reflection. It checks that one down, move and up gesture leaves exactly
 * one stored stroke and that undo removes it. touch builds each event, dispatches it through the
 * view and recycles it, while paths reads the field afresh on every call, so each count reflects
 * the view's state at that moment.
 */
package com.se.drawview.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.se.screen.recoder.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawViewTest {

    private static Map<?, ?> paths(DrawView view) throws Exception {
        // The field is private, so reflection is the only way to count strokes here; if the field
        // is renamed, getDeclaredField throws NoSuchFieldException and the test fails before any
        // assertion.
        Field field = DrawView.class.getDeclaredField("paths");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(view);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final 0 is the meta state, so the event
        // carries no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void strokeIsKeptAndUndone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.bubble_drawing_view, null, false);
        DrawView drawView = root.findViewById(R.id.draw_view);

        touch(drawView, MotionEvent.ACTION_DOWN, 10f, 10f);
        touch(drawView, MotionEvent.ACTION_MOVE, 40f, 30f);
        touch(drawView, MotionEvent.ACTION_UP, 40f, 30f);
        assertEquals(1, paths(drawView).size());

        drawView.undo();
        assertEquals(0, paths(drawView).size());
    }
}
