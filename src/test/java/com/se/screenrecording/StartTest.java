/*
 * Covers the first start. SplashActivity chooses between LanguageActivity and LandingActivity by
 * the language_set flag in the "Prefs" shared preferences, and LanguageActivity writes the chosen
 * code, name and flag there before opening LandingActivity. nextScreen drains the main looper
 * before reading the next started intent, so work the activity posted has run. The second test
 * then builds a fresh LanguageActivity to check that the saved language is applied to its
 * resources.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.se.screen.recoder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
    }

    private static Intent nextScreen(android.app.Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensLanguageWithTickThenLanding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The showTick extra is set only on the first-run path, and without it the tick button is
        // hidden.
        assertTrue(next.hasExtra("showTick"));
        assertTrue(splash.isFinishing());

        // Once language_set is true, a newly built splash goes straight to the landing screen.
        prefs().edit().putBoolean("language_set", true).apply();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LandingActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSavedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("showTick", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_language);
        list.measure(0, 0);
        // The list is laid out 4000 pixels tall, so every row, including position 11, gets a view
        // holder.
        list.layout(0, 0, 480, 4000);
        // English, saved by default, is marked; French is the twelfth row.
        assertEquals("en", activity.selectedCode);
        View frenchRow = list.findViewHolderForAdapterPosition(11).itemView;
        frenchRow.performClick();
        // A second tap before the redrawn list is laid out finds no position and is ignored.
        frenchRow.performClick();
        activity.findViewById(R.id.tick).performClick();

        // Tapping the tick saves the code, the display name and the flag together.
        assertEquals("fr", prefs().getString("language_code", null));
        assertEquals("French", prefs().getString("language_name", null));
        assertTrue(prefs().getBoolean("language_set", false));
        Intent next = nextScreen(activity);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());

        LanguageActivity french = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A newly built activity resolves its strings in the saved language, so the app name comes
        // out in French.
        assertEquals("Enregistreur d'écran", french.getString(R.string.app_name));
        // Without the showTick extra, the tick button is hidden.
        assertEquals(View.GONE, french.findViewById(R.id.tick).getVisibility());
    }
}
