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

/**
 * Loads every image path from the MediaStore. The requestId is passed through unchanged to the UI
 * runnable with the result list.
 */
public final class GalleryImageLoader extends Lambda<Object> implements BackgroundTask {
    public final ImageGalleryActivity activity;
    public final int requestId;

    public GalleryImageLoader(ImageGalleryActivity imageGalleryActivity, int requestId) {
        super(0);
        this.activity = imageGalleryActivity;
        this.requestId = requestId;
    }

    // Collects image file paths from the MediaStore, newest first, and hands them to the UI thread
    @Override
    public final Object invoke() {
        int i = ImageGalleryActivity.DEFAULT_REQUEST_CODE;
        ImageGalleryActivity activity = this.activity;
        activity.getClass();
        ArrayList arrayList = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        String[] strArr = {"_data", "bucket_display_name"};
        // Sorting by _id descending puts the most recently inserted rows first.
        Cursor query = activity.getContentResolver().query(uri, strArr, null, null, "_id DESC");
        // With a null cursor the list stays empty, and that empty list is still posted to the UI.
        if (query != null) {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                // A row without a file path is skipped: the null check below would throw and leave
                // the cursor open.
                if (string == null) {
                    continue;
                }
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                arrayList.add(string);
            }
            query.close();
        }
        activity.runOnUiThread(new UiRunnable(activity, arrayList, this.requestId, 7));
        return Unit.INSTANCE;
    }
}
