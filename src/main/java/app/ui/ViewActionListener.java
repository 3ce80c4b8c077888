/*
 * Click handler for the screenshot viewer whose action number picks the work: 0 shares the image
 * at the activity's path, 1 opens the crop screen on the original path through the activity's
 * result launcher, and any other value deletes the original file. On API 30 and later, deletion
 * looks up the image's MediaStore row and asks the system to confirm the delete. Otherwise, or
 * when no row matches, the path goes to MediaUtils.delete with a DeleteListener. An unset path
 * field throws UninitializedPropertyAccessException.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.se.screenrecording.CropImageActivity;
import com.se.screenrecording.SSViewActivity;

import java.io.File;
import java.util.Collection;
import java.util.Collections;

import callbacks.DeleteListener;
import media.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionListener implements View.OnClickListener {
    public final int action;
    public final SSViewActivity activity;

    public ViewActionListener(SSViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SSViewActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String currentPath = activity.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPath");
                    throw null;
                }
                File file = new File(currentPath);
                Context context = activity.getApplicationContext();
                // The authority is the package name plus ".provider" and has to match a
                // FileProvider declared for the app; getUriForFile throws IllegalArgumentException
                // for a file outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(activity, context.getPackageName() + ".provider", file);
                // The flag grants the receiving app read access to the content URI.
                Intent intent = new Intent("android.intent.action.SEND").setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CropImageActivity.class);
                String originalPath = activity.originalPath;
                if (originalPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalPath");
                    throw null;
                }
                // The result comes back to cropLauncher's callback; the crop screen's save action
                // returns the new file's location in a "path" extra.
                Intent cropIntent = intent.putExtra("path", originalPath);
                Intrinsics.checkNotNullExpressionValue(cropIntent, "putExtra(...)");
                activity.cropLauncher.launch(cropIntent);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String originalPath = activity.originalPath;
                if (originalPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalPath");
                    throw null;
                }
                // When the file no longer exists, nothing happens.
                if (new File(originalPath).exists()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(imagesUri, "EXTERNAL_CONTENT_URI");
                        String queryPath = activity.originalPath;
                        if (queryPath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("originalPath");
                            throw null;
                        }
                        // Matches rows whose _data column equals the full path; if several rows
                        // match, the loop keeps the _id of the last one.
                        Cursor cursor = contentResolver.query(imagesUri, new String[]{"_id"}, "_data=?", new String[]{queryPath}, null);
                        long id = 0;
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String idText = cursor.getString(cursor.getColumnIndex("_id"));
                                Intrinsics.checkNotNullExpressionValue(idText, "getString(...)");
                                id = Long.parseLong(idText);
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // With no matching row the id stays 0, which names no media; the file is
                        // then deleted directly, as on older versions.
                        if (id == 0) {
                            MediaUtils.delete(activity, queryPath, new DeleteListener(3, activity));
                            break;
                        }
                        // For example, a row with _id "57" gives id 57 and the content URI
                        // EXTERNAL_CONTENT_URI with /57 appended.
                        Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        ContentResolver deleteResolver = activity.getContentResolver();
                        Collection<Uri> uris = Collections.singletonList(uriWithAppendedId);
                        // createDeleteRequest deletes nothing by itself: the PendingIntent shows a
                        // system confirmation, and the user's choice reaches the activity's
                        // onActivityResult under request code 124.
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(deleteResolver, uris);
                        Intrinsics.checkNotNullExpressionValue(deleteRequest, "createDeleteRequest(...)");
                        // Kotlin has no checked exceptions; a failed send is rethrown unchecked.
                        try {
                            activity.startIntentSenderForResult(deleteRequest.getIntentSender(), 124, null, 0, 0, 0, null);
                        } catch (android.content.IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        // Below API 30 the path goes straight to MediaUtils.delete, with the same
                        // DeleteListener arguments as the no-row case.
                        String deletePath = activity.originalPath;
                        if (deletePath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("originalPath");
                            throw null;
                        }
                        MediaUtils.delete(activity, deletePath, new DeleteListener(3, activity));
                    }
                }
                break;
            }
        }
    }
}
