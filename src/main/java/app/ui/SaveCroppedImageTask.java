/*
 * Background job that writes a cropped bitmap into the app's private image directory and hands the
 * result to the UI thread. invoke names the file after the current time in milliseconds and
 * compresses the bitmap into it. If the activity is still alive, it then posts a DelayedDismiss
 * carrying the dialog, the saved path or null, and the activity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import app.dispatch.DelayedDismiss;

import com.se.screenrecording.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import tasks.BackgroundTask;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCroppedImageTask extends Lambda<Object> implements BackgroundTask {
    public final ImageEditActivity activity;
    public final Bitmap bitmap;
    public final Dialog dialog;

    public SaveCroppedImageTask(ImageEditActivity activity, Bitmap bitmap, Dialog dialog) {
        // Arity 0 marks invoke as a function with no arguments. It always returns Unit.
        super(0);
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        ImageEditActivity activity = this.activity;
        // getDir creates imageDir if it does not exist.
        File directory = new ContextWrapper(activity.getApplicationContext()).getDir("imageDir", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(directory, "getDir(...)");
        // A clock reading of 123456 ms gives 123456.jpg, so two saves within the same millisecond
        // target the same file.
        File file = new File(directory, System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        // Write and close failures are logged, and a null path is passed on in their place; the
        // screens that read the result ignore a null path.
        boolean saved = false;
        try {
            stream = new FileOutputStream(file);
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    // A failed close also counts as a failed save, so the path is passed on only
                    // when both compress and close succeeded.
                    saved = false;
                    e2.printStackTrace();
                }
            }
        }
        String imagePath = saved ? file.getAbsolutePath() : null;

        // When the activity is finishing or destroyed, no UI callback is posted and the dialog is
        // left as it is.
        if (!activity.isFinishing()) {
            if (!activity.isDestroyed()) {
                activity.runOnUiThread(new DelayedDismiss(this.dialog, imagePath, activity, 22));
            }
        }

        return Unit.INSTANCE;
    }
}
