/*
 * Runs as a BackgroundTask that queries MediaStore for images sorted by descending _id and gathers
 * each row's _data path into a list. It then posts that list with requestId to the activity's UI
 * thread through a UiRunnable. The paths reach the UI only through runOnUiThread, so invoke itself
 * returns nothing but Unit.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.se.screenrecording.ImageGalleryActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import tasks.UiRunnable;
import tasks.BackgroundTask;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageLoader extends Lambda<Object> implements BackgroundTask {
    public final ImageGalleryActivity activity;
    /**
     * Handed unchanged to the UiRunnable along with the collected paths.
     */
    public final int requestId;

    public GalleryImageLoader(ImageGalleryActivity activity, int requestId) {
        // Arity 0 for the Lambda base, matching the no-argument invoke.
        super(0);
        this.activity = activity;
        this.requestId = requestId;
    }

    // Collects image file paths from the MediaStore, newest first, and hands them to the UI thread
    @Override
    public final Object invoke() {
        ImageGalleryActivity activity = this.activity;
        activity.getClass();
        ArrayList paths = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        String[] projection = {"_data", "bucket_display_name"};
        // A null cursor skips collection entirely, and an empty list is still posted to the UI
        // thread.
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, "_id DESC");
        if (cursor != null) {
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                // A row without a file path is skipped: the null check below would throw and leave
                // the cursor open.
                if (path == null) {
                    continue;
                }
                Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                paths.add(path);
            }
            cursor.close();
        }
        activity.runOnUiThread(new UiRunnable(activity, paths, this.requestId, 7));
        return Unit.INSTANCE;
    }
}
