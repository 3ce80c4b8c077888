/*
 * Tests SSViewActivity and CropImageActivity on real PNGs written into the screenshot folder. png
 * always writes the same shot.png, replacing the old one, and start launches an activity with the
 * file's path as the "path" extra and drains the main looper. The crop test chains the two
 * activities as the app does: the viewer's crop button starts CropImageActivity for a result, the
 * test runs that activity itself, and the result intent is handed back to the viewer. The viewer's
 * path and displayed image are then checked, and shown waits for the image to load.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import storage.PathUtils;

/** SSViewActivity's delete and crop, and CropImageActivity's rotate and save. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotViewerTest {
    /**
     * The bitmap is blank, because the tests check orientation only through its width and height.
     */
    private File png(int width, int height) throws Exception {
        File folder = PathUtils.getScreenshotFolder();
        folder.mkdirs();
        File file = new File(folder, "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private <T extends Activity> T start(Class<T> type, File file) {
        // The class name is set with an explicit package, so the intent resolves to the app's
        // activity.
        Intent intent = new Intent().setClassName("com.se.screen.recoder", type.getName()).putExtra("path", file.getPath());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void deleteBelowApi30RemovesTheFileAndCloses() throws Exception {
        File file = png(20, 10);
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 29 makes the activity take its pre-30 delete path; the finally block
        // restores the real value even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            SSViewActivity activity = start(SSViewActivity.class, file);
            activity.getBinding().deleteButton.performClick();
            assertFalse(file.exists());
            assertTrue(activity.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void cropRotatesSavesAndComesBackToTheViewer() throws Exception {
        File file = png(200, 100);
        // As on a device, the public Pictures folder lies under external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(file.getParentFile().getParentFile().getParentFile().toPath());
        SSViewActivity viewer = start(SSViewActivity.class, file);
        viewer.getBinding().cropButton.performClick();
        // The for-result request is kept, so its intent can be passed back to receiveResult later.
        ShadowActivity.IntentForResult request = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(file.getPath(), request.intent.getStringExtra("path"));

        CropImageActivity crop = start(CropImageActivity.class, file);
        // The cropper's own loader sizes bitmaps through GL, which Robolectric lacks: the image is set directly.
        crop.getBinding().cropView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        // The crop rectangle covers the whole 200 by 100 image, so only the rotation changes the
        // output.
        crop.getBinding().cropView.setCropRect(new Rect(0, 0, 200, 100));
        crop.getBinding().rotateButton.performClick();
        assertEquals(90, crop.getBinding().cropView.getRotatedDegrees());
        // One rotation gives 90 degrees, and clicking flipButton then writes the result and
        // finishes the cropper, as the assertions below show.
        crop.getBinding().flipButton.performClick();
        assertTrue(crop.isFinishing());
        Intent result = shadowOf(crop).getResultIntent();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getStringExtra("path"), bounds);
        // A 200 wide by 100 tall image turned by 90 degrees comes out 100 wide and 200 tall.
        assertEquals(100, bounds.outWidth);
        assertEquals(200, bounds.outHeight);

        shadowOf(viewer).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The viewer adopts the path from the result intent.
        assertEquals(result.getStringExtra("path"), viewer.path);
        Drawable shown = shown(viewer);
        // The viewer now shows a portrait image, taller than wide.
        assertTrue(shown.getIntrinsicHeight() > shown.getIntrinsicWidth());

        // A second crop, turned back to landscape, is written to the same file and shown.
        viewer.getBinding().cropButton.performClick();
        request = shadowOf(viewer).getNextStartedActivityForResult();
        crop = start(CropImageActivity.class, new File(viewer.path));
        crop.getBinding().cropView.setImageBitmap(BitmapFactory.decodeFile(viewer.path));
        // This time the rectangle is 100 by 200, the whole rotated image, and another 90 degree
        // turn brings it back to 200 by 100.
        crop.getBinding().cropView.setCropRect(new Rect(0, 0, 100, 200));
        crop.getBinding().rotateButton.performClick();
        crop.getBinding().flipButton.performClick();
        shadowOf(viewer).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        shown = shown(viewer);
        assertTrue(shown.getIntrinsicWidth() > shown.getIntrinsicHeight());
    }

    /** Glide decodes off the main thread: waits for the viewer's image. */
    private static Drawable shown(SSViewActivity viewer) throws Exception {
        // Tries up to 100 times with a 20 ms sleep, about 2 s. If no drawable appears it returns
        // null, and the caller's size checks then throw.
        for (int i = 0; i < 100 && viewer.getBinding().image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewer.getBinding().image.getDrawable();
    }
}
