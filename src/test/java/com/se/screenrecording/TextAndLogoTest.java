/*
 * Robolectric tests for the watermark settings screen, the gallery and editor that supply a custom
 * logo, and the service's text overlay. Each test builds a fresh activity against the "Prefs"
 * preferences file. It then checks both the stored value and the row label that the save
 * refreshes. When RecordingService.isRunning is set, the screen is also expected to send an intent
 * to the service, and the tests take these from the application shadow's started-service queue in
 * order. Dialogs are driven through ShadowDialog's latest dialog, and the main looper is idled
 * after a save so that posted work runs before the asserts.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.se.screenrecording.services.RecordingService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The text and logo watermark.
 */
@RunWith(RobolectricTestRunner.class)
public class TextAndLogoTest {
    /**
     * Application under test; its shadow records started services, and it resolves the string
     * resources the toasts are compared against.
     */
    private Application app;
    /**
     * The same preferences file the activity writes; tests read it back to prove a value was
     * saved.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Prefs", 0);
        // commit() writes synchronously, so the flag is in place before any activity in the test
        // is built.
        prefs.edit().putBoolean("show_text", true).commit();
    }

    @After
    public void tearDown() {
        // isRunning is static and outlives a single test, so it is cleared here; otherwise a later
        // test would see a running service and receive unexpected service intents.
        RecordingService.isRunning = false;
    }

    /**
     * Depth-first search of a view tree that returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the dialog of the given row, types the value and presses save. */
    private void enter(android.view.View row, String value) {
        // The click must open an AlertDialog; the cast below fails if the row shows another dialog
        // type, and editText returns null if the dialog has no input field.
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the save handler posted to the main thread, so preferences and labels are
        // settled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textAndSizeAreSavedAndSentToTheRunningService() {
        // With the flag set, each save is expected to start the service with an update intent.
        RecordingService.isRunning = true;
        TextAndLogoActivity activity = Robolectric.buildActivity(TextAndLogoActivity.class).setup().get();
        // The spaces around the value are deliberate: both the stored and the shown text must come
        // out trimmed.
        enter(activity.getBinding().textRow, "  My watermark ");
        assertEquals("My watermark", prefs.getString("text", null));
        assertEquals("My watermark", activity.getBinding().textValue.getText().toString());
        // getNextStartedService removes the intent from the queue, so the second check below sees
        // only the intent sent by the size save.
        assertEquals("com.action.main.update_text", shadowOf(app).getNextStartedService().getAction());
        enter(activity.getBinding().textSizeRow, "30");
        assertEquals(30, prefs.getInt("text_size", 0));
        assertEquals("30", activity.getBinding().textSizeValue.getText().toString());
        assertEquals("com.action.main.update_text", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void sizeOutOfRangeIsRefused() {
        TextAndLogoActivity activity = Robolectric.buildActivity(TextAndLogoActivity.class).setup().get();
        // 60 is expected to lie outside the accepted size range, so nothing new is stored and a
        // toast explains why.
        enter(activity.getBinding().textSizeRow, "60");
        // The default passed to getInt is 25, so this holds when the key was never written or
        // still holds 25; either way 60 was not saved.
        assertEquals(25, prefs.getInt("text_size", 25));
        assertEquals(app.getString(com.se.screen.recoder.R.string.invalid_text_size), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoSizeColourAndLogoChoicesAreSaved() {
        TextAndLogoActivity activity = Robolectric.buildActivity(TextAndLogoActivity.class).setup().get();
        activity.getBinding().logoSizeRow.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.SeekBar) dialog.findViewById(com.se.screen.recoder.R.id.seekbar)).setProgress(35);
        dialog.findViewById(com.se.screen.recoder.R.id.save).performClick();
        // Progress 35 is expected to be stored as 40 and shown as "40%", so the saved size is not
        // the raw seekbar progress.
        assertEquals(40, prefs.getInt("logo_size", 0));
        assertEquals("40%", activity.getBinding().logoSizeText.getText().toString());
        activity.getBinding().textBgColorRow.performClick();
        // The colour picker is shown as a fragment whose transaction runs asynchronously; idling
        // lets it commit so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog") != null);
        // Calls the picker callback directly with opaque green rather than driving the picker's
        // own views.
        activity.onColorSelected(1, 0xff00ff00);
        assertEquals(0xff00ff00, prefs.getInt("text_bg_color_new", 0));
        // Feeds a result the way the logo editor returns it, with the chosen file under "path";
        // the row shows only the file name.
        activity.onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_OK, new Intent().putExtra("path", "/data/logo.jpg")));
        assertEquals("/data/logo.jpg", prefs.getString("custom_logo_path", ""));
        assertEquals("logo.jpg", activity.getBinding().logoName.getText().toString());
        activity.getBinding().removeLogoButton.performClick();
        // Removing the logo stores an empty path rather than deleting the key, which is why a read
        // with a null default still returns "".
        assertEquals("", prefs.getString("custom_logo_path", null));
        assertEquals("App Icon", activity.getBinding().logoName.getText().toString());
    }

    @Test
    public void galleryTapReturnsTheImagePath() {
        // visible() attaches the window, which the RecyclerView needs before it can lay out
        // children.
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class).setup().visible().get();
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        images.add("/sdcard/DCIM/new.jpg");
        // Runs the gallery's list update synchronously on the test thread with a single image.
        new tasks.UiRunnable(gallery, images, 300, 7).run();
        androidx.recyclerview.widget.RecyclerView list = gallery.galleryBinding.itemsList;
        // Without an explicit measure and layout the list creates no child views and getChildAt(0)
        // would be null; 300 by 400 pixels leaves room for the first item.
        list.measure(0, 0);
        list.layout(0, 0, 300, 400);
        list.getChildAt(0).performClick();
        // Tapping an item finishes the gallery with RESULT_OK and the tapped file's path under
        // "imagePath".
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals("/sdcard/DCIM/new.jpg", shadowOf(gallery).getResultIntent().getStringExtra("imagePath"));
    }

    @Test
    public void pickedImageIsRotatedSavedAndItsPathComesBack() throws Exception {
        // Writes a real 60 by 40 PNG to the cache so that the editor gets a file it can decode.
        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class).setup().visible().get();
        // On start the editor asks the gallery for an image at once; the test answers that request
        // with the written file's path.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("imagePath", picked.getPath()));
        activity.getBinding().panelActions.performClick();
        // One click on panelActions is expected to leave the crop rotated by 90 degrees.
        assertEquals(90, activity.getBinding().cropView.getRotatedDegrees());
        activity.getBinding().imageButton.performClick();
        // Saving finishes asynchronously, so the loop polls up to 100 times at 20 ms, about two
        // seconds in all, and idles the main looper each time so the posted result can finish the
        // activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        // A non-empty file at the returned path shows the edited image was actually written.
        assertTrue(new File(path).length() > 0);
    }

    /** Native graphics decode the file as a device does: an empty file gives no bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingAnImageThatDidNotDecodeClosesTheProgressDialog() throws Exception {
        // A zero-byte file, which native decoding turns into no bitmap.
        File picked = new File(app.getCacheDir(), "empty.png");
        picked.createNewFile();
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class).setup().visible().get();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("imagePath", picked.getPath()));
        activity.getBinding().imageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving with nothing decoded must still dismiss the progress dialog, which is the latest
        // dialog shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawTextShowsTheSavedTextAndPickedFont() {
        // The service reads the saved text when it draws, so the text is stored first.
        prefs.edit().putString("text", "Saved text").commit();
        ShadowSettings.setCanDrawOverlays(true);
        // Gives every media source empty media info so that the shadow MediaPlayer accepts
        // whatever the service loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RecordingService service = Robolectric.buildService(RecordingService.class).create().get();
        // onStartCommand is called directly; the draw_text action is expected to add the text
        // overlay's layout to the window manager.
        service.onStartCommand(new Intent("com.action.main.draw_text"), 0, 1);
        assertEquals("Saved text", service.textOverlay.getTextView().getText().toString());
        android.view.WindowManager manager = (android.view.WindowManager) app.getSystemService("window");
        assertTrue(((ShadowWindowManagerImpl) shadowOf(manager)).getViews().contains(service.textOverlay.getTextLayout()));

        // From here the font row's choice must reach the already-created service through the
        // intent that the activity sends.
        RecordingService.isRunning = true;
        TextAndLogoActivity activity = Robolectric.buildActivity(TextAndLogoActivity.class).setup().get();
        // Item 2 of the font list is expected to be Serif.
        activity.getBinding().fontRow.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("Serif", activity.getBinding().fontNameText.getText().toString());
        // Robolectric only queues started-service intents, so the queued one is handed to the
        // existing service by hand with a new start id.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertEquals(Typeface.SERIF, service.textOverlay.getTextView().getTypeface());
    }
}
