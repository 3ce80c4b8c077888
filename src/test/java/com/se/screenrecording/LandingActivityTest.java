/*
 * Runs LandingActivity with and without the four runtime permissions and follows what it starts.
 * start optionally grants the permissions before building the activity and then drains the main
 * looper. Tests inspect the tab layout and view pager through getBinding, the activities and
 * services recorded by Robolectric's shadows, and the latest dialog. When the permissions are
 * granted but overlay drawing is not, the first activity started is DisplayOverAppNativeActivity,
 * so tests that are not about it consume that intent before checking later ones.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.se.screen.recoder.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import com.se.screenrecording.services.RecordingService;

import app.recorder.ui.ScreenshotListFragment;
import app.recorder.ui.SettingsFragment;
import app.recorder.ui.VideoListFragment;

/** The home screen as the app runs it: permissions, tabs, the denial dialog and the exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    /**
     * Granted in start and passed back as denied; the denied result array below holds one entry
     * for each, in the same order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private LandingActivity start(boolean granted) {
        if (granted) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Lets work posted during setup, such as fragment transactions and activity starts, run
        // before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void grantedShowsThreeTabsWithTheirFragments() {
        LandingActivity activity = start(true);
        TabLayout tabs = activity.getBinding().tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("Videos", tabs.getTabAt(0).getText().toString());
        assertEquals("Screenshots", tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.settings), tabs.getTabAt(2).getText().toString());
        Class<?>[] pages = {VideoListFragment.class, ScreenshotListFragment.class, SettingsFragment.class};
        for (int i = 0; i < 3; i++) {
            // Switching without smooth scroll changes the page at once; the idle that follows lets
            // that page's fragment be created and get its view.
            activity.getBinding().viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Each page is looked up by the tag "f" plus its position once shown, and it must be
            // of the expected class and already have a view.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.getView() != null);
        }
        // No overlay permission: the home screen asks for it instead of starting the bubble.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayOverAppNativeActivity.class.getName(), next.getComponent().getClassName());

        // The permission given in the system setting starts the bubble service and closes that screen.
        DisplayOverAppNativeActivity overlay = Robolectric.buildActivity(DisplayOverAppNativeActivity.class, next).setup().get();
        overlay.binding.titleText.performClick();
        Intent setting = shadowOf(overlay).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", setting.getAction());
        // The result comes back as RESULT_CANCELED, yet the overlay screen finishes and the
        // service starts, so the screen reacts to the permission now being granted rather than to
        // the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(overlay).receiveResult(setting, Activity.RESULT_CANCELED, null);
        assertTrue(overlay.isFinishing());
        // Services started through the application are recorded on the application's shadow, not
        // on the activity's.
        assertEquals(RecordingService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deniedShowsTheDialogWhoseButtonsWork() {
        LandingActivity activity = start(false);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Feeds the permission result directly instead of going through the system dialog, with
        // all four permissions denied.
        activity.onRequestPermissionsResult(100, PERMISSIONS, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(activity).getNextStartedActivity(); // the permission request itself
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The positive button opens the app's details settings page, and the home screen stays
        // open.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());

        // A second denial shows a fresh dialog; its negative button closes the home screen.
        activity.onRequestPermissionsResult(100, PERMISSIONS, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Presses back through the dispatcher, asserts that a BottomSheetDialog is showing and returns
     * it, so each case acts on a newly shown sheet.
     */
    private BottomSheetDialog back(LandingActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        return (BottomSheetDialog) dialog;
    }

    @Test
    public void backShowsTheExitSheet() {
        LandingActivity activity = start(true);
        // Discards the overlay-permission screen started at launch, so the next started activity
        // checked is the store page.
        shadowOf(activity).getNextStartedActivity();

        BottomSheetDialog sheet = back(activity);
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(5f);
        // A five-star rating dismisses the sheet after a delay of at most 800 ms of looper time,
        // and then the store details page for this app's package is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(sheet.isShowing());
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());

        sheet = back(activity);
        // "no" only dismisses the sheet and leaves the activity running; "yes" below both
        // dismisses it and finishes the activity.
        sheet.findViewById(R.id.no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        sheet = back(activity);
        sheet.findViewById(R.id.yes).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
    }
}
