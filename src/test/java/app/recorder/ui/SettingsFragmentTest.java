/*
 * Robolectric tests that drive the settings page of the home screen by clicking its rows. They
 * then check the saved preferences, the labels, the services and activities started, and the
 * dialogs and toasts. Each test opens a fresh home screen through openSettingsTab and reads the
 * same "Prefs" file the app writes, so the app's writes show up directly.
 */
package app.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bubble.SettingsBinding;
import app.event.EventBus;
import com.se.screen.recoder.R;
import com.se.screenrecording.IssueActivity;
import com.se.screenrecording.LandingActivity;
import com.se.screenrecording.LanguageActivity;
import events.CloseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings tab as the app shows it: choice rows, switches, the countdown and rate dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, the mode AppPreferences uses for the same file.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);
    private ActivityController<LandingActivity> landing;
    private LandingActivity activity;

    /** The home screen with its permissions granted, on the Settings tab; what it started on the way is cleared. */
    public static ActivityController<LandingActivity> openSettingsTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first so that permission checks pass while the home screen is set up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        // Page 2 is the settings page; false skips the scroll animation.
        landing.get().getBinding().viewPager.setCurrentItem(2, false);
        // Idling the main looper lets the pager create and attach the page's fragment before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        // getNextStartedActivity removes one intent per call, so the empty loop drains the queue
        // and later checks see only what the test starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return landing;
    }

    public static SettingsBinding settingsOf(LandingActivity home) {
        // A page fragment that has not been created yet gives null here, and the call throws.
        return ((SettingsFragment) home.getSupportFragmentManager().findFragmentByTag("f2")).getBinding();
    }

    private SettingsBinding open() {
        landing = openSettingsTab();
        activity = landing.get();
        return settingsOf(activity);
    }

    @Test
    public void languageRowSavesTheTappedLanguageAndTheHomeScreenShowsIt() {
        SettingsBinding binding = open();
        assertEquals("English", binding.labelLanguage.getText().toString());
        binding.rowLanguage.performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = language.getBinding().languageList;
        // Measuring and laying out a 480 by 4000 area binds enough rows for
        // findViewHolderForAdapterPosition to find position 11.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(11).itemView.performClick(); // French
        // Laying out again lets the rebinding after the click show in the marks.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Only the tapped row keeps the mark.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.language_selected).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.language_selected).getVisibility());
        assertEquals("fr", prefs.getString("language_code", null));
        assertEquals("French", prefs.getString("language_name", null));

        language.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(language.isFinishing());
        // The home screen goes through stop and restart; the French tab title checked next shows
        // that the saved language was applied.
        landing.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        LandingActivity french = landing.get();
        // The tab title is localized, so this checks the applied language and not only the saved
        // label.
        assertEquals("Paramètres", french.getBinding().tabLayout.getTabAt(2).getText().toString());
        french.getBinding().viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("French", settingsOf(french).labelLanguage.getText().toString());
    }

    private String nextAction() {
        // Removes and returns the next started service; it throws if none was started.
        return shadowOf(app).getNextStartedService().getAction();
    }

    @Test
    public void choiceIsSavedAndLabelled() {
        SettingsBinding binding = open();
        // The label shows its starting text before any choice is made.
        assertEquals("1080p", binding.labelFaceCam.getText().toString());
        binding.rowAbout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks item 1 of the list dialog; the saved value is the item index.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, prefs.getInt("video_encoder", 0));
        assertEquals("H264", binding.labelAbout.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void switchesSavePreferencesAndSendActions() {
        SettingsBinding binding = open();
        binding.rowCamera.performClick();
        // The default true passed to getBoolean makes a missing key fail the check, so only a
        // written false passes.
        assertFalse(prefs.getBoolean("recordAudio", true));
        binding.rowFloating.performClick();
        assertEquals("com.action.main.screen_shot", nextAction());
        binding.rowOrientation.performClick();
        assertEquals("com.action.main.camera", nextAction());
        // The flag is set by hand so the test can see the close event clear it.
        prefs.edit().putBoolean("is_camera_on", true).apply();
        // The face-cam window closing turns the switch off, which tells the service and clears the flag.
        EventBus.getDefault().post(new CloseEvent());
        assertFalse(binding.switchVideo.isChecked());
        assertEquals("com.action.main.camera_dismiss", nextAction());
        assertFalse(prefs.getBoolean("is_camera_on", true));
    }

    private Dialog countdown(SettingsBinding binding, String value) {
        // Returns the dialog so the caller can check whether the input was refused, which leaves
        // the dialog open.
        binding.rowFrameRate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editText)).setText(value);
        dialog.findViewById(R.id.saveButton).performClick();
        return dialog;
    }

    @Test
    public void countdownAcceptsThreeToSixty() {
        SettingsBinding binding = open();
        assertTrue(countdown(binding, "2").isShowing());
        assertEquals(app.getString(R.string.countdown_timer_less_then_error), ShadowToast.getTextOfLatestToast());
        assertTrue(countdown(binding, "61").isShowing());
        assertEquals(app.getString(R.string.countdown_timer_must_be_less_then_60_second), ShadowToast.getTextOfLatestToast());
        // The last toast already has the over-60 text, so it is cleared to prove that the next
        // input shows its own toast.
        ShadowToast.reset();
        // 3000000000 is larger than the int maximum 2147483647, and it must still be refused with
        // the over-60 message.
        assertTrue(countdown(binding, "3000000000").isShowing());
        assertEquals(app.getString(R.string.countdown_timer_must_be_less_then_60_second), ShadowToast.getTextOfLatestToast());
        // The default 3 is also what getInt returns when nothing was saved, so this shows that
        // either nothing or 3 is stored after the refused inputs.
        assertEquals(3, prefs.getInt("count_down_value", 3));
        assertFalse(countdown(binding, "10").isShowing());
        assertEquals(10, prefs.getInt("count_down_value", 3));
        assertEquals("10", binding.labelQuality.getText().toString());
    }

    private Intent rate(SettingsBinding binding, float stars) {
        binding.rowMicrophone.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.saveButton).performClick();
        // Both high and low ratings close the dialog.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStoreOnlyForHighRatings() {
        SettingsBinding binding = open();
        // Five stars open the store's details page for this package.
        assertEquals("market://details?id=" + app.getPackageName(), rate(binding, 5f).getData().toString());
        Intent low = rate(binding, 2f);
        // Two stars open IssueActivity by component, with no data URI.
        assertNull(low.getData());
        assertEquals(IssueActivity.class.getName(), low.getComponent().getClassName());
    }
}
